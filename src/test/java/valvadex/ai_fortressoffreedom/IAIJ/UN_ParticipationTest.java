/*
 * Robolectric tests of the UN_Participation screen, each launching a fresh screen through
 * Start.launch so that it starts from its launcher intent. They check the layout that the screen
 * builds, that its buttons either load a page in WebViewer1 or request another screen, and that
 * failures in event handlers or while building show the runtime's error alert or are logged. They
 * also check that the generated ModuleMethods reject calls with the wrong argument count or type.
 * The helpers read back the loaded page, background colours, interned symbols and the latest
 * alert.
 */
package valvadex.ai_fortressoffreedom.IAIJ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.util.List;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The jobs of the screen, launched as Android launches it.
 */
@RunWith(RobolectricTestRunner.class)
public class UN_ParticipationTest
{
  /**
   * The page WebViewer1 has after launch; the tests expect it to stay unchanged after a tap that
   * opens another screen or a handler call that fails.
   */
  private static final String HOME_PAGE = "http://un.org/en/index.html";
  /**
   * Click events carry no arguments, so dispatchEvent is given an empty array.
   */
  private static final Object[] NO_ARGS = new Object[0];

  private static UN_Participation launch() throws Exception
  {
    // The cast fails if the launcher intent names any activity other than UN_Participation.
    return (UN_Participation)Start.launch();
  }

  private static String page(UN_Participation form)
  {
    // WebViewer's HomeUrl and GoToUrl both go through loadUrl, so this reads whichever of them ran
    // last.
    return shadowOf(form.WebViewer1).getLastLoadedUrl();
  }

  private static int background(View view)
  {
    // The cast holds only for views coloured through setBackgroundColor, which is how the stubs'
    // BackgroundColor setters colour them.
    return ((ColorDrawable)view.getBackground()).getColor();
  }

  private static Symbol symbol(String name)
  {
    // LostViewerScreen compares the result with ==, so the same name must give back the same
    // symbol.
    return misc.string$To$Symbol(name);
  }

  private static void assertAlert(String title, String message)
  {
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(alert.isShowing());
    assertEquals(title, shadowOf(alert).getTitle().toString());
    assertEquals(message, shadowOf(alert).getMessage().toString());
    // RuntimeErrorAlert puts its button text on the neutral button, the one whose click finishes
    // the activity.
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
  }

  @Test
  public void screenShowsItsComponentsInOrder() throws Exception
  {
    UN_Participation form = launch();
    assertEquals("UN_Participation", form.getTitle().toString());
    assertFalse(form.getActionBar().isShowing());
    ViewGroup column = (ViewGroup)((ViewGroup)form.findViewById(android.R.id.content)).getChildAt(0);
    // Form.BackgroundColor colours the vertical column that Form.onCreate sets as the content
    // view, not the window.
    assertEquals(0xFF0000FF, background(column));
    assertEquals(4, column.getChildCount());
    assertSame(form.Label1, column.getChildAt(0));
    assertEquals("", form.Label1.getText().toString());
    assertSame(form.HorizontalArrangement1, column.getChildAt(1));
    assertEquals(1, form.HorizontalArrangement1.getChildCount());
    assertSame(form.Button3, form.HorizontalArrangement1.getChildAt(0));
    assertSame(form.HorizontalArrangement2, column.getChildAt(2));
    assertSame(form.WebViewer1, column.getChildAt(3));
    assertEquals("UN Participation: Click here to vote! ", form.Button3.getText().toString());
    assertEquals(0xFFFFFF00, background(form.Button3));
    // getTextSize is in pixels, so the exact match with FontSize relies on the default test
    // density, where one sp equals one pixel.
    assertEquals(15.5f, form.Button3.getTextSize(), 0);
    String[] texts = { "UN Audio", "UN News", "UN Calendar", "Home" };
    float[] sizes = { 11, 12, 12, 11 };
    // texts, sizes and buttons are parallel arrays: index i holds the expected child at position i
    // of HorizontalArrangement2.
    View[] buttons = { form.Button6, form.Button5, form.Button4, form.Button7 };
    assertEquals(buttons.length, form.HorizontalArrangement2.getChildCount());
    for (int i = 0; i < buttons.length; i++)
    {
      assertSame(buttons[i], form.HorizontalArrangement2.getChildAt(i));
      assertEquals(texts[i], ((TextView)buttons[i]).getText().toString());
      assertEquals(sizes[i], ((TextView)buttons[i]).getTextSize(), 0);
    }
    assertEquals(HOME_PAGE, page(form));
  }

  @Test
  public void webButtonsLoadTheirPages() throws Exception
  {
    UN_Participation form = launch();
    // Each click runs Button's listener, which hands Click to the form once for each name
    // registered for that event.
    form.Button6.performClick();
    assertEquals("https://play.google.com/store/apps/details?id=com.audionowdigital.player.unitednations&hl=en", page(form));
    form.Button5.performClick();
    assertEquals("https://play.google.com/store/apps/details?id=org.un.mobile.news&hl=en", page(form));
    form.Button4.performClick();
    assertEquals("https://play.google.com/store/apps/details?id=org.un.mobile.calendar&hl=en", page(form));
  }

  @Test
  public void screenButtonsRequestTheirScreens() throws Exception
  {
    UN_Participation form = launch();
    form.Button3.performClick();
    // getNextStartedActivity removes the intent it returns, so the next check sees Button7's
    // request rather than Button3's again.
    assertEquals("valvadex.ai_fortressoffreedom.IAIJ.UN_Proposition",
        shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    form.Button7.performClick();
    assertEquals("valvadex.ai_fortressoffreedom.IAIJ.Screen1",
        shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    assertEquals(HOME_PAGE, page(form));
  }

  @Test
  public void failingHandlerShowsTheErrorAlertThatEndsTheScreen() throws Exception
  {
    UN_Participation form = launch();
    // A YailRuntimeError gives the alert its error type as the title
    form.addToFormEnvironment(symbol("WebViewer1"), Boolean.FALSE);
    // false means the handler failed; the lookup of WebViewer1 now finds FALSE, which
    // runtime.lookupComponent turns into a YailRuntimeError.
    assertFalse(form.dispatchEvent(form.Button6, "Button6", "Click", NO_ARGS));
    assertAlert("No such component", "There is no component named WebViewer1");
    // Any other failure is a Runtime Error
    form.addToFormEnvironment(symbol("Button5$Click"), "not a procedure");
    // Calling a string as the handler fails with an error that is not a YailRuntimeError.
    assertFalse(form.dispatchEvent(form.Button5, "Button5", "Click", NO_ARGS));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    // The alert by itself does not end the screen; only its button does.
    assertFalse(form.isFinishing());
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // The dialog hands the click on through the main looper
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(form.isFinishing());
  }

  @Test
  public void eventsReachOnlyTheComponentBoundUnderTheirName() throws Exception
  {
    UN_Participation form = launch();
    // Button6 itself is not the component bound as Button5
    assertFalse(form.dispatchEvent(form.Button6, "Button5", "Click", NO_ARGS));
    assertEquals(HOME_PAGE, page(form));
    // A name that nothing is bound to is unregistered at its first event, so binding it later
    // does not bring its events back
    EventDispatcher.registerEventForDelegation(form, "Ghost", "Click");
    form.Button6.performClick();
    // A one-element array, because the anonymous Procedure can capture only an effectively final
    // local and must still count.
    final int[] ghostClicks = { 0 };
    form.addToFormEnvironment(symbol("Ghost"), form.Button6);
    form.addToFormEnvironment(symbol("Ghost$Click"), new Procedure()
    {
      @Override
      public Object applyN(Object[] args)
      {
        return ++ghostClicks[0];
      }
    });
    form.Button6.performClick();
    // Zero proves the handler bound after the first click never ran.
    assertEquals(0, ghostClicks[0]);
  }

  /**
   * A screen whose description fails while run() queues it.
   */
  public static class FailingRunScreen extends UN_Participation
  {
    @Override
    public void addToFormDoAfterCreation(Object thunk)
    {
      // The test below expects this failure to surface as a Runtime Error alert that carries the
      // exception's message.
      throw new IllegalStateException("queue refused");
    }
  }

  /**
   * A screen that loses WebViewer1 between making it and setting its properties.
   */
  public static class LostViewerScreen extends UN_Participation
  {
    @Override
    public Object lookupInFormEnvironment(Symbol name, Object otherwise)
    {
      // Every other name goes through the normal lookup, so only WebViewer1 appears missing.
      return name == symbol("WebViewer1") ? otherwise : super.lookupInFormEnvironment(name, otherwise);
    }
  }

  @Test
  public void errorsWhileTheScreenBuildsAreShownOrSent() throws Throwable
  {
    // setup runs create, start and resume, so a failure while building shows its alert before
    // setup returns.
    Robolectric.buildActivity(FailingRunScreen.class).setup();
    assertAlert("Runtime Error", "queue refused");
    Robolectric.buildActivity(LostViewerScreen.class).setup();
    assertAlert("No such component", "There is no component named WebViewer1");
    UN_Participation form = launch();
    form.send$Mnerror.apply1("lost connection");
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("RetValManager");
    // The last log entry is read because earlier entries under the same tag may already be there;
    // RetValManager.sendError writes at error level.
    assertEquals("lost connection", logs.get(logs.size() - 1).msg);
  }

  @Test
  public void frameChecksTheArgumentsOfEachMethod() throws Throwable
  {
    UN_Participation form = launch();
    // A plain string is not a Symbol, so the method's match check rejects it with WrongType before
    // it is applied.
    assertThrows(WrongType.class, () -> form.lookup$Mnin$Mnform$Mnenvironment.apply1("WebViewer1"));
    assertThrows(WrongType.class, () -> form.Button6$Click.apply1("extra"));
    assertThrows(WrongType.class, () -> form.dispatchEvent.apply4(form.Button6, "Button6", "Click", "no array"));
    // None of the rejected calls reached a handler, so the page is still the home page.
    assertEquals(HOME_PAGE, page(form));
    assertSame(Boolean.TRUE, form.dispatchEvent.apply4(form.Button6, "Button6", "Click", NO_ARGS));
    assertEquals("https://play.google.com/store/apps/details?id=com.audionowdigital.player.unitednations&hl=en", page(form));
    // The error type becomes the alert's title and the message its text.
    form.process$Mnexception.apply1(new YailRuntimeError("bad block", "Bad Block"));
    assertAlert("Bad Block", "bad block");
  }
}
