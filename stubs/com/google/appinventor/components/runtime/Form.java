/*
 * Stands in for that part of App Inventor's runtime: Form, the screen's Activity. It lays its
 * components out in a vertical column and has the generated screen define itself.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching
{
  // The form on screen, which the runtime makes its current form
  private static Form activeForm;
  private LinearLayout column;
  private String appName;

  public static Form getActiveForm()
  {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    column = new LinearLayout(this);
    column.setOrientation(LinearLayout.VERTICAL);
    setContentView(column);
    activeForm = this;
    $define();
  }

  /**
   * The generated screen creates its components and sets their properties here.
   */
  public abstract void $define();

  @Override
  public Form getForm()
  {
    return this;
  }

  @Override
  public void addView(View view)
  {
    column.addView(view);
  }

  /**
   * Fires the component's Initialize event, once the whole screen is built.
   */
  public void callInitialize(Object component)
  {
    EventDispatcher.dispatchEvent(this, (Component)component, "Initialize");
  }

  /**
   * Opens the screen of that name: the activity of that name in this app's package.
   */
  public void switchForm(String screenName)
  {
    startActivity(new Intent().setClassName(this, getPackageName() + "." + screenName));
  }

  public void AppName(String name)
  {
    appName = name;
  }

  public void BackgroundColor(int argb)
  {
    column.setBackgroundColor(argb);
  }

  public void Title(String title)
  {
    setTitle(title);
  }

  public void TitleVisible(boolean visible)
  {
    if (visible)
      getActionBar().show();
    else
      getActionBar().hide();
  }
}
