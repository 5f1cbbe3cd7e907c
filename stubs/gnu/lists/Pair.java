/*
 * A small replacement for Kawa 1.x's gnu.lists.Pair, the part that the UN_Participation screen
 * calls: a list's first item and the rest of it.
 */
package gnu.lists;

public class Pair extends LList
{
  Object car;
  Object cdr;

  Pair(Object car, Object cdr)
  {
    this.car = car;
    this.cdr = cdr;
  }

  public static Pair make(Object car, Object cdr)
  {
    return new Pair(car, cdr);
  }

  public Object getCar()
  {
    return car;
  }

  public Object getCdr()
  {
    return cdr;
  }
}
