/*
 * Stands in for that part of App Inventor's runtime: HorizontalArrangement, a row in its container
 * that holds components itself.
 */
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class HorizontalArrangement extends LinearLayout implements Component, ComponentContainer
{
  public HorizontalArrangement(ComponentContainer container)
  {
    super(container.getForm());
    setOrientation(HORIZONTAL);
    container.addView(this);
  }

  @Override
  public Form getForm()
  {
    return (Form)getContext();
  }
}
