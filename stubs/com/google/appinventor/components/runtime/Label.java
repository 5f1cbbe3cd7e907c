/*
 * Stands in for that part of App Inventor's runtime: Label, a text view in its container.
 */
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends TextView implements Component
{
  public Label(ComponentContainer container)
  {
    super(container.getForm());
    container.addView(this);
  }
}
