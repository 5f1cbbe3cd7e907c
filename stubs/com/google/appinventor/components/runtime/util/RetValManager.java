/*
 * Stands in for that part of App Inventor's runtime: RetValManager, which hands results and errors
 * to the companion app. A built app has no companion, so an error is logged.
 */
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager
{
  private static final String LOG_TAG = "RetValManager";

  public static void sendError(String message)
  {
    Log.e(LOG_TAG, String.valueOf(message));
  }
}
