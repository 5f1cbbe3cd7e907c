package valvadex.ai_fortressoffreedom.IAIJ;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: launches the app from its launcher intent, as Android does, and prints the screen.
 * Each tap named in -Dtap (for example -Dtap=Button6,Button3) is then performed in that order,
 * followed by what it did. Run it with: mvn -q test -Dtest=Start -Dtap=Button6,Button3
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
  /**
   * Starts the activity that the launcher intent names, through create, start and resume.
   */
  static Activity launch() throws ClassNotFoundException
  {
    Context context = RuntimeEnvironment.getApplication();
    // Null when the manifest names no launcher activity, and getComponent below then throws.
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  @Test
  public void start() throws Exception
  {
    Activity screen = launch();
    System.out.println(screen.getTitle() + " (title bar " + (screen.getActionBar().isShowing() ? "shown" : "hidden") + ")");
    // Child 0 of the content frame is the view that the screen passed to setContentView.
    print(((ViewGroup)screen.findViewById(android.R.id.content)).getChildAt(0), "");
    // Without -Dtap this splits into one empty name, and "a,,b" gives one between, which the check
    // below skips.
    for (String tap : System.getProperty("tap", "").split(","))
    {
      if (tap.isEmpty())
        continue;
      // Only public fields are found, so each tap must name a public view field of the screen
      // class.
      View view = (View)screen.getClass().getField(tap).get(screen);
      // Taken before the click, so an alert already showing is not reported as this tap's.
      AlertDialog alertBefore = ShadowAlertDialog.getLatestAlertDialog();
      view.performClick();
      System.out.println("Tap " + tap + ": " + whatItDid(screen, alertBefore));
    }
  }

  // One line a view, its children indented below it
  private static void print(View view, String indent)
  {
    String line = indent + view.getClass().getSimpleName();
    if (view instanceof WebView)
      line += " showing " + shadowOf((WebView)view).getLastLoadedUrl();
    else if (view instanceof TextView)
      line += " \"" + ((TextView)view).getText() + "\" size " + ((TextView)view).getTextSize();
    if (view.getBackground() instanceof ColorDrawable)
      line += String.format(" background %08X", ((ColorDrawable)view.getBackground()).getColor());
    System.out.println(line);
    // A WebView is a ViewGroup too, but only its URL is printed, not its children.
    if (view instanceof ViewGroup && !(view instanceof WebView))
    {
      for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++)
        print(((ViewGroup)view).getChildAt(i), indent + "  ");
    }
  }

  private static String whatItDid(Activity screen, AlertDialog alertBefore) throws Exception
  {
    // Checked in this order: a requested screen, then a new alert, then the page. Taking the next
    // started intent consumes it, so a later tap does not report it again.
    Intent started = shadowOf(screen).getNextStartedActivity();
    if (started != null)
      return "requested screen " + started.getComponent().getClassName();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    if (alert != alertBefore)
      return "alert \"" + shadowOf(alert).getTitle() + "\": " + shadowOf(alert).getMessage();
    WebView viewer = (WebView)screen.getClass().getField("WebViewer1").get(screen);
    return "page " + shadowOf(viewer).getLastLoadedUrl();
  }
}
