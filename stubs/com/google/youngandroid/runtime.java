/*
 * Stands in for that part of App Inventor's runtime: the YAIL runtime module, which a screen's
 * blocks call to set properties, call component methods and primitives, and open screens. Built
 * on the Form stand-in; the companion's REPL is not behind it.
 */
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import kawa.lib.misc;
import kawa.standard.Scheme;

public class runtime implements Runnable
{
  // True only in the companion app, whose REPL builds a screen one block at a time
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  // The form whose blocks run now
  public static Object $Stthis$Mnform$St;
  private static final SimpleSymbol numberType = misc.string$To$Symbol("number");
  private static final SimpleSymbol textType = misc.string$To$Symbol("text");
  private static final SimpleSymbol booleanType = misc.string$To$Symbol("boolean");

  /**
   * Applied to a screen name, opens that screen.
   */
  public static final Procedure open$Mnanother$Mnscreen = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
    {
      ((Form)$Stthis$Mnform$St).switchForm(args[0].toString());
      return Values.empty;
    }
  };

  /**
   * The module's definitions are made when the class loads, so running it has nothing left to do.
   */
  @Override
  public void run()
  {
  }

  public static void initRuntime()
  {
    setThisForm();
  }

  public static void setThisForm()
  {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object type) throws Throwable
  {
    return invoke(lookupComponent(componentName), propertyName, new Object[] { coerce(value, type) });
  }

  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) throws Throwable
  {
    return invoke(lookupComponent(componentName), methodName, coerceArgs(args, types));
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object blockName) throws Throwable
  {
    return ((Procedure)procedure).applyN(coerceArgs(args, types));
  }

  /**
   * Makes the component at once, in the REPL, where the screen is not built by $define.
   */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk) throws Throwable
  {
    Object component = Invoke.make.apply2(type, lookupComponent(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
    addToCurrentFormEnvironment((Symbol)componentName, component);
    if (initThunk != Boolean.FALSE)
      Scheme.applyToArgs.apply1(initThunk);
    ((Form)$Stthis$Mnform$St).callInitialize(component);
    return Values.empty;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable
  {
    formMethod("add$Mnto$Mnform$Mnenvironment").apply2(name, value);
  }

  // The current form's component of that name, found through the form's own environment
  private static Object lookupComponent(Object name) throws Throwable
  {
    Object component = formMethod("lookup$Mnin$Mnform$Mnenvironment").apply1(name);
    if (component == Boolean.FALSE)
      throw new YailRuntimeError("There is no component named " + name, "No such component");
    return component;
  }

  // One of the ModuleMethods that the generated form holds in its public fields
  private static Procedure formMethod(String fieldName) throws Throwable
  {
    return (Procedure)SlotGet.field.apply2($Stthis$Mnform$St, fieldName);
  }

  private static Object invoke(Object component, Object name, Object[] args) throws Throwable
  {
    try
    {
      return ((Procedure)GetNamedPart.getNamedPart.apply2(component, name)).applyN(args);
    }
    catch (NoSuchMethodException e)
    {
      throw new YailRuntimeError(component.getClass().getSimpleName() + " has no " + name, "No such method");
    }
  }

  // A number stays a number and a boolean a boolean; anything becomes its text
  private static Object coerce(Object value, Object type)
  {
    // Only text, number and boolean are handled, and text such as "5" is not read as a number; App
    // Inventor's runtime also parses numeric text and knows other types.
    if (type == textType)
      return value.toString();
    if (type == numberType && value instanceof Number || type == booleanType && value instanceof Boolean)
      return value;
    throw new YailRuntimeError("Cannot use " + value + " as " + type, "Coercion failure");
  }

  private static Object[] coerceArgs(Object args, Object types)
  {
    Object[] values = ((LList)args).toArray();
    Object[] valueTypes = ((LList)types).toArray();
    for (int i = 0; i < values.length; i++)
      values[i] = coerce(values[i], valueTypes[i]);
    return values;
  }
}
