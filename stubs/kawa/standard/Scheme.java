/*
 * A small replacement for Kawa 1.x's kawa.standard.Scheme, the part that the UN_Participation
 * screen calls: the language, with apply and the call of a procedure held as a value.
 */
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

import java.util.Arrays;

public class Scheme extends Language
{
  private static final Scheme instance = new Scheme();

  /**
   * Applied to a procedure and a list, calls the procedure with the list's items.
   */
  public static final Procedure apply = new Procedure()
  {
    @Override
    public Object applyN(Object[] args) throws Throwable
    {
      // Only (apply proc list); Scheme's apply also takes single arguments before the list.
      return ((Procedure)args[0]).applyN(((LList)args[1]).toArray());
    }
  };

  /**
   * Calls its first argument with the others.
   */
  public static final Procedure applyToArgs = new Procedure()
  {
    @Override
    public Object applyN(Object[] args) throws Throwable
    {
      return ((Procedure)args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  public static Scheme getInstance()
  {
    return instance;
  }
}
