/*
 * A small replacement for Kawa 1.x's kawa.lib.strings, the part that the UN_Participation screen
 * calls: string-append, as a method and as a procedure of this module.
 */
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

public class strings extends ModuleBody
{
  private static final strings module = new strings();
  // A negative count takes any number of arguments
  public static final ModuleMethod string$Mnappend = new ModuleMethod(module, 1, "string-append", -4096);

  public static FString stringAppend(Object... args)
  {
    StringBuilder out = new StringBuilder();
    for (Object arg : args)
      out.append(arg);
    return new FString(out.toString());
  }

  // string-append is this module's one method
  @Override
  public Object applyN(ModuleMethod method, Object[] args)
  {
    return stringAppend(args);
  }
}
