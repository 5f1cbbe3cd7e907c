/*
 * Stands in for that part of App Inventor's runtime: RuntimeErrorAlert, the dialog that shows a
 * runtime error and ends the screen.
 */
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public class RuntimeErrorAlert
{
  public static void alert(final Object activity, String message, String title, String buttonText)
  {
    new AlertDialog.Builder((Activity)activity)
        .setTitle(title)
        .setMessage(message)
        .setNeutralButton(buttonText, (dialog, which) -> ((Activity)activity).finish())
        .show();
  }
}
