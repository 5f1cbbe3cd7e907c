/*
 * Stands in for that part of App Inventor's runtime: ComponentContainer, what holds components
 * (the form, an arrangement). A component is made with its container and adds its view to it.
 */
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer
{
  Form getForm();

  void addView(View view);
}
