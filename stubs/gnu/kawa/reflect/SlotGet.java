/*
 * A small replacement for Kawa 1.x's gnu.kawa.reflect.SlotGet, the part that the UN_Participation
 * screen calls: field, which reads an object's field named at run time.
 */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet
{
  /**
   * Applied to an object and a name, gives the object's public field of that name.
   */
  public static final Procedure field = new Procedure()
  {
    @Override
    public Object applyN(Object[] args) throws Throwable
    {
      return args[0].getClass().getField(args[1].toString()).get(args[0]);
    }
  };
}
