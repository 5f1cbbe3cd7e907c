/*
 * Stands in for that part of App Inventor's runtime: WebViewer, a web view in its container.
 */
package com.google.appinventor.components.runtime;

import android.webkit.WebView;

public class WebViewer extends WebView implements Component
{
  public WebViewer(ComponentContainer container)
  {
    super(container.getForm());
    container.addView(this);
  }

  /**
   * The page that the viewer opens with.
   */
  public void HomeUrl(String url)
  {
    loadUrl(url);
  }

  public void GoToUrl(String url)
  {
    loadUrl(url);
  }
}
