/*
 * Stands in for that part of App Inventor's runtime: Button, a button in its container whose tap
 * fires Click.
 */
package com.google.appinventor.components.runtime;

public class Button extends android.widget.Button implements Component
{
  public Button(final ComponentContainer container)
  {
    super(container.getForm());
    container.addView(this);
    setOnClickListener(view -> EventDispatcher.dispatchEvent(container.getForm(), this, "Click"));
  }

  public void BackgroundColor(int argb)
  {
    setBackgroundColor(argb);
  }

  public void FontSize(float size)
  {
    setTextSize(size);
  }

  public void Text(String text)
  {
    setText(text);
  }
}
