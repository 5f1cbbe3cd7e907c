/*
 * Stands in for that part of App Inventor's runtime: YailRuntimeError, a failure that the runtime
 * finds while running a screen's blocks.
 */
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException
{
  private final String errorType;

  public YailRuntimeError(String message, String errorType)
  {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType()
  {
    return errorType;
  }
}
