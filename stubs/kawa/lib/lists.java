/*
 * A small replacement for Kawa 1.x's kawa.lib.lists, the part that the UN_Participation screen
 * calls: building and reading Scheme lists.
 */
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists
{
  public static final Procedure car = carAfter(0);
  public static final Procedure cadr = carAfter(1);
  public static final Procedure caddr = carAfter(2);
  public static final Procedure cadddr = carAfter(3);
  public static final Procedure cdr = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
    {
      return ((Pair)args[0]).getCdr();
    }
  };

  public static Pair cons(Object car, Object cdr)
  {
    return Pair.make(car, cdr);
  }

  /**
   * A new list of the same items in the other order; the given list is left as it is.
   */
  public static LList reverse(LList list)
  {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair)rest).getCdr())
      reversed = Pair.make(((Pair)rest).getCar(), reversed);
    return reversed;
  }

  // The car of the list once that many pairs are skipped: car, cadr, caddr, cadddr
  private static Procedure carAfter(final int skipped)
  {
    return new Procedure()
    {
      @Override
      public Object applyN(Object[] args)
      {
        Object rest = args[0];
        for (int i = 0; i < skipped; i++)
          rest = ((Pair)rest).getCdr();
        return ((Pair)rest).getCar();
      }
    };
  }
}
