/*
 * Stands in for that part of App Inventor's runtime: HandlesEventDispatching, what an event is
 * handed to (the form).
 */
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching
{
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
