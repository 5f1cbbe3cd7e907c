/*
 * A small replacement for Kawa 1.x's gnu.kawa.reflect.SlotSet, the part that the UN_Participation
 * screen calls: set-field!, which sets an object's field named at run time.
 */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

public class SlotSet
{
  /**
   * Applied to an object, a name and a value, sets the object's public field of that name.
   */
  public static final Procedure set$Mnfield$Ex = new Procedure()
  {
    @Override
    public Object applyN(Object[] args) throws Throwable
    {
      args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
      return Values.empty;
    }
  };
}
