/*
 * Builds one App Inventor screen: a label, two horizontal rows holding five buttons, and a web
 * viewer, plus click handlers that either open another screen or send the web viewer to a fixed
 * page. run walks the components in declaration order and either adds each one, its handler and
 * its Click event to the live runtime at once, or queues them in four lists held on the form.
 * $define calls run, then drains those lists in a fixed order: events, global variables, deferred
 * form properties, then component creation, property setup and initialization. The form
 * environment maps component names, handler names and the form's own name to objects, and
 * dispatchEvent reads it to route each incoming event. Every ModuleMethod built in the constructor
 * carries a selector that UN_ParticipationFrame maps back onto a method here.
 */
package valvadex.ai_fortressoffreedom.IAIJ;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Screen form that is also a Runnable module body; its run methods only record what to build, and
 * the actual components exist only after $define has drained the queues.
 */
public class UN_Participation extends Form implements Runnable
{
  /**
   * Static handle to the current form; run sets it to null and $define sets it to this only after
   * run returns, so it stays null while the queues are being filled.
   */
  public static UN_Participation UN_Participation;
  /**
   * Each component with properties has two init thunks: the plain one goes to
   * addComponentWithinRepl in the REPL branch of run, the Copy one goes into the queue through
   * addToComponents; both pairs set the same properties.
   */
  static ModuleMethod nullThunk = null;
  static ModuleMethod button4InitThunkCopy = null;
  static ModuleMethod button7InitThunk = null;
  static ModuleMethod button7InitThunkCopy = null;
  static ModuleMethod webViewerInitThunk = null;
  static ModuleMethod webViewerInitThunkCopy = null;
  /**
   * Wrapped in a Promise and queued outside REPL mode, so $define sets the form's properties after
   * global variables exist and before components are created.
   */
  static ModuleMethod formInitThunk = null;
  static ModuleMethod button3InitThunk = null;
  static ModuleMethod button3InitThunkCopy = null;
  static ModuleMethod button6InitThunk = null;
  static ModuleMethod button6InitThunkCopy = null;
  static ModuleMethod button5InitThunk = null;
  static ModuleMethod button5InitThunkCopy = null;
  static ModuleMethod button4InitThunk = null;
  /**
   * Symbols the runtime and the form environment use as keys; all are built once in the static
   * block and compared by identity in lookups.
   */
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  /**
   * Fully qualified class names: the plain copy is queued and later given to Invoke.make, the Repl
   * copy is passed to addComponentWithinRepl.
   */
  static final FString webViewer1Type;
  static final SimpleSymbol homeUrlSymbol;
  static final FString webViewer1ReplType;
  static final SimpleSymbol button7ClickSymbol;
  static final SimpleSymbol textTypeSymbol;
  /**
   * Passed as the position argument of the runtime call made in Button7's click handler; each
   * clicking button has its own.
   */
  static final PairWithPosition button7ClickPosition;
  static final FString button7Type;
  static final SimpleSymbol button7Symbol;
  static final FString button7ReplType;
  static final SimpleSymbol button4ClickSymbol;
  static final PairWithPosition button4ClickPosition;
  static final FString button4Type;
  static final SimpleSymbol button4Symbol;
  static final FString button4ReplType;
  static final SimpleSymbol button5ClickSymbol;
  static final PairWithPosition button5ClickPosition;
  static final FString button5Type;
  /**
   * Font size shared by Button5 and Button4; Button6 and Button7 use fontSize11, Button3 uses
   * button3FontSize (15.5).
   */
  static final IntNum fontSize12;
  static final SimpleSymbol button5Symbol;
  static final FString button5ReplType;
  static final SimpleSymbol button6ClickSymbol;
  static final PairWithPosition button6ClickPosition;
  static final SimpleSymbol goToUrlSymbol;
  static final SimpleSymbol webViewer1Symbol;
  static final FString button6Type;
  static final IntNum fontSize11;
  static final SimpleSymbol button6Symbol;
  static final FString button6ReplType;
  static final FString horizontalArrangement2Type;
  static final SimpleSymbol horizontalArrangement2Symbol;
  static final FString horizontalArrangement2ReplType;
  static final SimpleSymbol clickSymbol;
  static final SimpleSymbol button3ClickSymbol;
  static final PairWithPosition button3ClickPosition;
  static final FString button3Type;
  static final SimpleSymbol textPropertySymbol;
  static final DFloNum button3FontSize;
  static final SimpleSymbol fontSizeSymbol;
  /**
   * Background color of Button3; blueColor below is the form's background.
   */
  static final IntNum yellowColor;
  static final SimpleSymbol button3Symbol;
  static final FString button3ReplType;
  static final FString horizontalArrangement1Type;
  static final SimpleSymbol horizontalArrangement1Symbol;
  static final FString horizontalArrangement1ReplType;
  static final FString label1Type;
  static final SimpleSymbol label1Symbol;
  static final FString label1ReplType;
  static final SimpleSymbol booleanTypeSymbol;
  static final SimpleSymbol titleVisibleSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol numberTypeSymbol;
  static final IntNum blueColor;
  static final SimpleSymbol backgroundColorSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol theNullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol formNameSymbol;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields are set to null in run and filled in $define through SlotSet by the
   * component's symbol, so each field name must match its symbol exactly.
   */
  public Button Button3;
  public Button Button4;
  public Button Button5;
  public Button Button6;
  public Button Button7;
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  public Label Label1;
  public WebViewer WebViewer1;
  /**
   * Queue of four-element lists (container symbol, type name, component symbol, init thunk or
   * FALSE), newest first because entries are prepended.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Queue of (component . event) pairs registered for delegation in $define.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Queue of promises forced in $define after global variables are created.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps component symbols, handler symbols such as Button3$Click and the form's own symbol to
   * their objects.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Named "UN_Participation-global-vars" by run; receives each global variable's evaluated thunk.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Queue of (variable thunk) two-element lists, newest first.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure objects for the form's helpers; each one's selector must match a case in
   * UN_ParticipationFrame's switches.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  /**
   * Handler procedures bound in the form environment under their own names, which is where
   * lookupHandler finds them when a Click arrives.
   */
  public final ModuleMethod Button3$Click;
  public final ModuleMethod Button6$Click;
  public final ModuleMethod Button5$Click;
  public final ModuleMethod Button4$Click;
  public final ModuleMethod Button7$Click;

  /**
   * Builds every constant before any instance exists; any failure is rethrown unchecked through
   * rethrow$.
   */
  static
  {
    try
    {
      lookupHandlerSymbol = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSymbol = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      webViewer1Type = new FString("com.google.appinventor.components.runtime.WebViewer");
      homeUrlSymbol = (SimpleSymbol)new SimpleSymbol("HomeUrl").readResolve();
      webViewer1ReplType = new FString("com.google.appinventor.components.runtime.WebViewer");
      button7ClickSymbol = (SimpleSymbol)new SimpleSymbol("Button7$Click").readResolve();
      textTypeSymbol = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      button7ClickPosition = PairWithPosition.make(textTypeSymbol, LList.Empty,
          "/tmp/1460651151228_0.8335091807073935-0/youngandroidproject/../src/valvadex/ai_sampleuser/IAIJ/UN_Participation.yail",
          356430);
      button7Type = new FString("com.google.appinventor.components.runtime.Button");
      button7Symbol = (SimpleSymbol)new SimpleSymbol("Button7").readResolve();
      button7ReplType = new FString("com.google.appinventor.components.runtime.Button");
      button4ClickSymbol = (SimpleSymbol)new SimpleSymbol("Button4$Click").readResolve();
      button4ClickPosition = PairWithPosition.make(textTypeSymbol, LList.Empty,
          "/tmp/1460651151228_0.8335091807073935-0/youngandroidproject/../src/valvadex/ai_sampleuser/IAIJ/UN_Participation.yail",
          311444);
      button4Type = new FString("com.google.appinventor.components.runtime.Button");
      button4Symbol = (SimpleSymbol)new SimpleSymbol("Button4").readResolve();
      button4ReplType = new FString("com.google.appinventor.components.runtime.Button");
      button5ClickSymbol = (SimpleSymbol)new SimpleSymbol("Button5$Click").readResolve();
      button5ClickPosition = PairWithPosition.make(textTypeSymbol, LList.Empty,
          "/tmp/1460651151228_0.8335091807073935-0/youngandroidproject/../src/valvadex/ai_sampleuser/IAIJ/UN_Participation.yail",
          266384);
      button5Type = new FString("com.google.appinventor.components.runtime.Button");
      fontSize12 = IntNum.make(12);
      button5Symbol = (SimpleSymbol)new SimpleSymbol("Button5").readResolve();
      button5ReplType = new FString("com.google.appinventor.components.runtime.Button");
      button6ClickSymbol = (SimpleSymbol)new SimpleSymbol("Button6$Click").readResolve();
      button6ClickPosition = PairWithPosition.make(textTypeSymbol, LList.Empty,
          "/tmp/1460651151228_0.8335091807073935-0/youngandroidproject/../src/valvadex/ai_sampleuser/IAIJ/UN_Participation.yail",
          221350);
      goToUrlSymbol = (SimpleSymbol)new SimpleSymbol("GoToUrl").readResolve();
      webViewer1Symbol = (SimpleSymbol)new SimpleSymbol("WebViewer1").readResolve();
      button6Type = new FString("com.google.appinventor.components.runtime.Button");
      fontSize11 = IntNum.make(11);
      button6Symbol = (SimpleSymbol)new SimpleSymbol("Button6").readResolve();
      button6ReplType = new FString("com.google.appinventor.components.runtime.Button");
      horizontalArrangement2Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement2Symbol = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement2").readResolve();
      horizontalArrangement2ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      clickSymbol = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      button3ClickSymbol = (SimpleSymbol)new SimpleSymbol("Button3$Click").readResolve();
      button3ClickPosition = PairWithPosition.make(textTypeSymbol, LList.Empty,
          "/tmp/1460651151228_0.8335091807073935-0/youngandroidproject/../src/valvadex/ai_sampleuser/IAIJ/UN_Participation.yail",
          155733);
      button3Type = new FString("com.google.appinventor.components.runtime.Button");
      textPropertySymbol = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
      button3FontSize = DFloNum.make(15.5);
      fontSizeSymbol = (SimpleSymbol)new SimpleSymbol("FontSize").readResolve();
      // Colors are stored as IntNum words, low word first
      int[] yellowWords = new int[2];
      // Only the low word is set and the second stays 0, so the two-word IntNum is read as a
      // non-negative number even though the low word is negative.
      yellowWords[0] = -256;
      yellowColor = IntNum.make(yellowWords);
      button3Symbol = (SimpleSymbol)new SimpleSymbol("Button3").readResolve();
      button3ReplType = new FString("com.google.appinventor.components.runtime.Button");
      horizontalArrangement1Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement1Symbol = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement1").readResolve();
      horizontalArrangement1ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      label1Type = new FString("com.google.appinventor.components.runtime.Label");
      label1Symbol = (SimpleSymbol)new SimpleSymbol("Label1").readResolve();
      label1ReplType = new FString("com.google.appinventor.components.runtime.Label");
      booleanTypeSymbol = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      titleVisibleSymbol = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
      titleSymbol = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      numberTypeSymbol = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      int[] blueWords = new int[2];
      blueWords[0] = -16776961;
      blueColor = IntNum.make(blueWords);
      backgroundColorSymbol = (SimpleSymbol)new SimpleSymbol("BackgroundColor").readResolve();
      appNameSymbol = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      theNullValueSymbol = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      formNameSymbol = (SimpleSymbol)new SimpleSymbol("UN_Participation").readResolve();
    }
    catch (Throwable undeclared)
    {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Creates one frame shared by all procedures and points it back at this form, so frame selectors
   * that call instance methods reach this object.
   */
  public UN_Participation()
  {
    ModuleInfo.register(this);
    UN_ParticipationFrame frame = new UN_ParticipationFrame();
    frame.form = this;
    // The selector numbers passed here must agree with the case labels in UN_ParticipationFrame;
    // changing one side alone sends calls to the wrong method.
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);
    // These thunks are static but bound to this instance's frame, so each new form replaces them
    // with thunks that call through its own frame.
    nullThunk = new ModuleMethod(frame, 15, null, 0);
    nullThunk.setProperty("source-location", "/tmp/runtime8396469363798997812.scm:542");
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    formInitThunk = new ModuleMethod(frame, 17, null, 0);
    button3InitThunk = new ModuleMethod(frame, 18, null, 0);
    button3InitThunkCopy = new ModuleMethod(frame, 19, null, 0);
    this.Button3$Click = new ModuleMethod(frame, 20, button3ClickSymbol, 0);
    button6InitThunk = new ModuleMethod(frame, 21, null, 0);
    button6InitThunkCopy = new ModuleMethod(frame, 22, null, 0);
    this.Button6$Click = new ModuleMethod(frame, 23, button6ClickSymbol, 0);
    button5InitThunk = new ModuleMethod(frame, 24, null, 0);
    button5InitThunkCopy = new ModuleMethod(frame, 25, null, 0);
    this.Button5$Click = new ModuleMethod(frame, 26, button5ClickSymbol, 0);
    button4InitThunk = new ModuleMethod(frame, 27, null, 0);
    button4InitThunkCopy = new ModuleMethod(frame, 28, null, 0);
    this.Button4$Click = new ModuleMethod(frame, 29, button4ClickSymbol, 0);
    button7InitThunk = new ModuleMethod(frame, 30, null, 0);
    button7InitThunkCopy = new ModuleMethod(frame, 31, null, 0);
    this.Button7$Click = new ModuleMethod(frame, 32, button7ClickSymbol, 0);
    webViewerInitThunk = new ModuleMethod(frame, 33, null, 0);
    webViewerInitThunkCopy = new ModuleMethod(frame, 34, null, 0);
  }

  /**
   * One-argument form used by dispatchEvent and the creation loop; an unbound name yields
   * Boolean.FALSE, which never equals a component.
   */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Runs the module body with output discarded: the context's consumer is swapped for
   * VoidConsumer, and ModuleBody.runCleanup receives the saved consumer and any failure.
   */
  @Override
  public void run()
  {
    CallContext callContext = CallContext.getInstance();
    Consumer savedConsumer = callContext.consumer;
    callContext.consumer = VoidConsumer.instance;
    Throwable failure;
    try
    {
      run(callContext);
      failure = null;
    }
    catch (Throwable thrown)
    {
      failure = thrown;
    }
    ModuleBody.runCleanup(callContext, failure, savedConsumer);
  }

  /**
   * Resets the per-form state, then handles each component in declaration order, with every
   * container before its children; that order lets $define's reversed queue create
   * HorizontalArrangement1 before Button3 inside it.
   */
  public final void run(CallContext callContext) throws Throwable
  {
    Consumer consumer = callContext.consumer;
    // The runtime module is found and run before any of its statics are read; a module that is not
    // a Runnable becomes a WrongType error.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try
    {
      runtimeRunnable = (Runnable)runtimeModule;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Two environments named from the form symbol, e.g. "UN_Participation" and
    // "UN_Participation-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formNameSymbol));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formNameSymbol), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    UN_Participation = null;
    this.form$Mnname$Mnsymbol = formNameSymbol;
    // Emptying the queues here means a repeated run starts from nothing rather than appending to
    // old entries.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnableAgain;
    try
    {
      runtimeRunnableAgain = (Runnable)runtimeModuleAgain;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
    }
    runtimeRunnableAgain.run();
    // In REPL mode the form's properties are set at once; otherwise initForm is deferred as a
    // promise that $define forces.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(formNameSymbol, appNameSymbol, "IAIJ", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, backgroundColorSymbol, blueColor, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, titleSymbol, "UN_Participation", textTypeSymbol);
      // Only the last property call's result is written to the consumer, which run has set to
      // discard output.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formNameSymbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol), consumer);
    }
    else
    {
      addToFormDoAfterCreation(new Promise(formInitThunk));
    }
    // Each component repeats one pattern: null its field, then add it live or queue (container
    // type name thunk); Label1 passes FALSE, meaning no properties to set.
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, label1ReplType, label1Symbol, Boolean.FALSE), consumer);
    }
    else
    {
      addToComponents(formNameSymbol, label1Type, label1Symbol, Boolean.FALSE);
    }
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, horizontalArrangement1ReplType, horizontalArrangement1Symbol, Boolean.FALSE), consumer);
    }
    else
    {
      addToComponents(formNameSymbol, horizontalArrangement1Type, horizontalArrangement1Symbol, Boolean.FALSE);
    }
    this.Button3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // Button3 goes inside HorizontalArrangement1, which must already be queued so it exists when
      // Button3 is constructed.
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, button3ReplType, button3Symbol, button3InitThunk), consumer);
    }
    else
    {
      addToComponents(horizontalArrangement1Symbol, button3Type, button3Symbol, button3InitThunkCopy);
    }
    // Binds the handler under Button3$Click, the name lookupHandler builds from ("Button3",
    // "Click").
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(button3ClickSymbol, this.Button3$Click);
    }
    else
    {
      addToFormEnvironment(button3ClickSymbol, this.Button3$Click);
    }
    // Live mode registers delegation with the runtime's current form at once; queued mode stores
    // (Button3 . Click) for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button3", "Click");
    }
    else
    {
      addToEvents(button3Symbol, clickSymbol);
    }
    // HorizontalArrangement2 holds Button6, Button5, Button4 and Button7, in that order.
    this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, horizontalArrangement2ReplType, horizontalArrangement2Symbol, Boolean.FALSE), consumer);
    }
    else
    {
      addToComponents(formNameSymbol, horizontalArrangement2Type, horizontalArrangement2Symbol, Boolean.FALSE);
    }
    this.Button6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Symbol, button6ReplType, button6Symbol, button6InitThunk), consumer);
    }
    else
    {
      addToComponents(horizontalArrangement2Symbol, button6Type, button6Symbol, button6InitThunkCopy);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(button6ClickSymbol, this.Button6$Click);
    }
    else
    {
      addToFormEnvironment(button6ClickSymbol, this.Button6$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button6", "Click");
    }
    else
    {
      addToEvents(button6Symbol, clickSymbol);
    }
    this.Button5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Symbol, button5ReplType, button5Symbol, button5InitThunk), consumer);
    }
    else
    {
      addToComponents(horizontalArrangement2Symbol, button5Type, button5Symbol, button5InitThunkCopy);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(button5ClickSymbol, this.Button5$Click);
    }
    else
    {
      addToFormEnvironment(button5ClickSymbol, this.Button5$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button5", "Click");
    }
    else
    {
      addToEvents(button5Symbol, clickSymbol);
    }
    this.Button4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Symbol, button4ReplType, button4Symbol, button4InitThunk), consumer);
    }
    else
    {
      addToComponents(horizontalArrangement2Symbol, button4Type, button4Symbol, button4InitThunkCopy);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(button4ClickSymbol, this.Button4$Click);
    }
    else
    {
      addToFormEnvironment(button4ClickSymbol, this.Button4$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button4", "Click");
    }
    else
    {
      addToEvents(button4Symbol, clickSymbol);
    }
    this.Button7 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Symbol, button7ReplType, button7Symbol, button7InitThunk), consumer);
    }
    else
    {
      addToComponents(horizontalArrangement2Symbol, button7Type, button7Symbol, button7InitThunkCopy);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(button7ClickSymbol, this.Button7$Click);
    }
    else
    {
      addToFormEnvironment(button7ClickSymbol, this.Button7$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button7", "Click");
    }
    else
    {
      addToEvents(button7Symbol, clickSymbol);
    }
    // WebViewer1 sits on the form after both rows; Button4, Button5 and Button6 call GoToUrl on
    // it.
    this.WebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, webViewer1ReplType, webViewer1Symbol, webViewerInitThunk), consumer);
    }
    else
    {
      addToComponents(formNameSymbol, webViewer1Type, webViewer1Symbol, webViewerInitThunkCopy);
    }
    // Called only after every component, handler and event above has been added or queued.
    runtime.initRuntime();
  }

  /**
   * Body of formInitThunk (selector 17): sets app name, background color and title, and hides the
   * title; only the last call's result is returned.
   */
  static Object initForm() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(formNameSymbol, appNameSymbol, "IAIJ", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formNameSymbol, backgroundColorSymbol, blueColor, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formNameSymbol, titleSymbol, "UN_Participation", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(formNameSymbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol);
  }

  /**
   * Selector 18 thunk used in REPL mode; initButton3Copy (selector 19) is the queued twin, so a
   * property change must be made in both.
   */
  static Object initButton3() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(button3Symbol, backgroundColorSymbol, yellowColor, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button3Symbol, fontSizeSymbol, button3FontSize, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button3Symbol, textPropertySymbol, "UN Participation: Click here to vote! ", textTypeSymbol);
  }

  static Object initButton3Copy() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(button3Symbol, backgroundColorSymbol, yellowColor, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button3Symbol, fontSizeSymbol, button3FontSize, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button3Symbol, textPropertySymbol, "UN Participation: Click here to vote! ", textTypeSymbol);
  }

  /**
   * setThisForm comes first so the runtime primitive acts on this form; the screen name
   * "UN_Proposition" is the single list argument.
   */
  public Object Button3$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("UN_Proposition"), button3ClickPosition, "open another screen");
  }

  /**
   * Selector 21 thunk; initButton6Copy (selector 22) sets the same two properties for the queued
   * path.
   */
  static Object initButton6() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(button6Symbol, fontSizeSymbol, fontSize11, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button6Symbol, textPropertySymbol, "UN Audio", textTypeSymbol);
  }

  static Object initButton6Copy() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(button6Symbol, fontSizeSymbol, fontSize11, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button6Symbol, textPropertySymbol, "UN Audio", textTypeSymbol);
  }

  /**
   * Calls GoToUrl on WebViewer1 with a one-element argument list holding a fixed page address.
   */
  public Object Button6$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol, LList.list1("https://play.google.com/store/apps/details?id=com.audionowdigital.player.unitednations&hl=en"), button6ClickPosition);
  }

  /**
   * Selector 24 thunk; the Copy twin (selector 25) must stay identical.
   */
  static Object initButton5() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(button5Symbol, fontSizeSymbol, fontSize12, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button5Symbol, textPropertySymbol, "UN News", textTypeSymbol);
  }

  static Object initButton5Copy() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(button5Symbol, fontSizeSymbol, fontSize12, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button5Symbol, textPropertySymbol, "UN News", textTypeSymbol);
  }

  /**
   * Same pattern as Button6$Click with a different fixed page.
   */
  public Object Button5$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol, LList.list1("https://play.google.com/store/apps/details?id=org.un.mobile.news&hl=en"), button5ClickPosition);
  }

  /**
   * Selector 27 thunk; the Copy twin is selector 28.
   */
  static Object initButton4() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(button4Symbol, fontSizeSymbol, fontSize12, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button4Symbol, textPropertySymbol, "UN Calendar", textTypeSymbol);
  }

  static Object initButton4Copy() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(button4Symbol, fontSizeSymbol, fontSize12, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button4Symbol, textPropertySymbol, "UN Calendar", textTypeSymbol);
  }

  /**
   * Same pattern as Button6$Click with a different fixed page.
   */
  public Object Button4$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol, LList.list1("https://play.google.com/store/apps/details?id=org.un.mobile.calendar&hl=en"), button4ClickPosition);
  }

  /**
   * Selector 30 thunk; the Copy twin is selector 31.
   */
  static Object initButton7() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(button7Symbol, fontSizeSymbol, fontSize11, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button7Symbol, textPropertySymbol, "Home", textTypeSymbol);
  }

  static Object initButton7Copy() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(button7Symbol, fontSizeSymbol, fontSize11, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button7Symbol, textPropertySymbol, "Home", textTypeSymbol);
  }

  /**
   * Opens the screen named "Screen1" through the same primitive Button3 uses.
   */
  public Object Button7$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), button7ClickPosition, "open another screen");
  }

  /**
   * Sets only HomeUrl; selectors 33 and 34 reach this method and its Copy twin.
   */
  static Object initWebViewer() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "http://un.org/en/index.html", textTypeSymbol);
  }

  static Object initWebViewerCopy() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "http://un.org/en/index.html", textTypeSymbol);
  }

  public void androidLogForm(Object message)
  {
  }

  /**
   * Environment.put on a symbol already bound replaces its value, so a later binding under the
   * same name wins.
   */
  public void addToFormEnvironment(Symbol name, Object value)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // Falls back to the given default when the environment is missing or the name is unbound
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Unlike the lookups it has no null check, so form$Mnenvironment must already have been created
   * by run before this is called.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Same as addToFormEnvironment but writes to the global-variable environment.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Prepends, and $define walks this list without reversing it, so events are registered in
   * reverse order: Button7, Button4, Button5, Button6, then Button3.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends; $define reverses the list once so components are created in the order run queued
   * them.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Two-element list; $define reads the thunk with cadr and applies it.
   */
  public void addToGlobalVars(Object var, Object valThunk)
  {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends; $define reverses before forcing, so promises run in the order they were added.
   */
  public void addToFormDoAfterCreation(Object promise)
  {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(promise, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Forwards the message's string form, or null for a null message, to RetValManager.
   */
  public void sendError(Object message)
  {
    RetValManager.sendError(message == null ? null : message.toString());
  }

  /**
   * Calls getMessage on the exception through Kawa's named-part lookup, then shows an alert titled
   * with the YailRuntimeError's error type or "Runtime Error", passing "End Application" as the
   * last argument.
   */
  public void processException(Object exception)
  {
    try
    {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSymbol));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          exception instanceof YailRuntimeError ? ((YailRuntimeError)exception).getErrorType() : "Runtime Error",
          "End Application");
    }
    catch (Throwable undeclared)
    {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Converts the name to a symbol; the handler runs only when that symbol is bound to this exact
   * component object, and the result is true only if the handler returned normally.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    boolean handled = false;
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentSymbol))
    {
      // Identity check: a name bound to some other object makes the method return false without
      // unregistering.
      if (lookupInFormEnvironment(componentSymbol) == component)
      {
        Object handler = lookupHandler(componentName, eventName);
        try
        {
          // The argument array becomes a Scheme list; a Click with no arguments gives an empty
          // list, matching the zero-argument handlers.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (Throwable thrown)
        {
          // A failing handler is logged and reported through processException, and the method
          // returns false instead of throwing.
          androidLogForm(thrown.getMessage());
          thrown.printStackTrace();
          processException(thrown);
        }
      }
    }
    else
    {
      // A component name not bound at all is dropped from delegation, so later events for it are
      // not routed to this form.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }
    return handled;
  }

  /**
   * EventDispatcher.makeFullEventName joins the two names into the handler's key, e.g. ("Button6",
   * "Click") to Button6$Click; an unbound key yields Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Builds the screen in a fixed order: run, bind the form, register events, create globals, force
   * promises, then three passes over the component queue.
   */
  @Override
  public void $define()
  {
    try
    {
      // Makes Scheme the default language before the module body runs.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // An exception from run is reported but does not stop $define, which goes on with whatever
        // was queued before the failure.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Binding the form under its own symbol lets components whose container is formNameSymbol,
      // such as Label1 and WebViewer1, find this form as their container.
      UN_Participation = this;
      addToFormEnvironment(formNameSymbol, this);
      Pair eventPair;
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr())
      {
        try
        {
          eventPair = (Pair)rest;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try
      {
        // Prepended, so after the reverse below the null-value global is created after any
        // variables queued earlier; its thunk returns null.
        addToGlobalVars(theNullValueSymbol, nullThunk);
        Pair varPair;
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = varPair.getCdr())
        {
          try
          {
            varPair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try
          {
            varSymbol = (Symbol)var;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // Applies the value thunk and stores its result, so a global's initial value is computed
          // once here.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair thunkPair;
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr())
        {
          try
          {
            thunkPair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          // In queued mode this is where initForm runs, setting the form's properties before any
          // component is built.
          misc.force(thunkPair.getCar());
        }
        // Reversed once and reused by all three passes, so creation, property setup and
        // initialization all follow the order run queued the components in.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        // Create every component inside its container
        Pair createPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr())
        {
          try
          {
            createPair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = createPair.getCar();
          // Queue entries are (container type name thunk): car is the container, cadr the type
          // name, caddr the name.
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try
          {
            containerSymbol = (Symbol)containerName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must have been created earlier in this loop or be the form itself;
          // otherwise the lookup gives Boolean.FALSE as the container.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Constructs the class named by the type string, passing the container object as the
          // constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new object in the form field whose name is the component's symbol, e.g.
          // Button3.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try
          {
            componentSymbol = (Symbol)componentName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
        }
        // Run each component's property initializer
        Pair initPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr())
        {
          try
          {
            initPair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          // The fourth element is the Copy init thunk, or Boolean.FALSE for Label1 and the two
          // arrangements, which are skipped.
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initThunk);
        }
        Pair initializePair;
        // Third pass: callInitialize runs on each component only after every component's
        // properties have been set.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr())
        {
          try
          {
            initializePair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError error)
      {
        processException(error);
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Joins symbol names into one symbol in argument order, e.g. symbols Button3 and $Click give
   * Button3$Click; a non-symbol argument raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] args) throws Throwable
  {
    LList names = LList.Empty;
    Object rest = LList.makeList(args, 0);
    while (rest != LList.Empty)
    {
      Pair pair;
      try
      {
        pair = (Pair)rest;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try
      {
        symbol = (Symbol)car;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      // Names are collected newest first, and reverseInPlace restores argument order before they
      // are joined.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try
    {
      sequence = (CharSequence)joined;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Body of nullThunk (selector 15), giving the null-value global the value null.
   */
  static Object returnNull()
  {
    return null;
  }

  /**
   * The unchecked generic cast lets any Throwable escape without a throws clause; the
   * RuntimeException return type only lets callers write throw rethrow$(...).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
