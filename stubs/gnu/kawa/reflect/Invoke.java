/*
 * A small replacement for Kawa 1.x's gnu.kawa.reflect.Invoke, the part that the UN_Participation
 * screen calls: make, which builds an instance of a class named at run time.
 */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke
{
  /**
   * Applied to a class name and one argument, gives a new instance of that class through its
   * public constructor that takes the argument.
   */
  public static final Procedure make = new Procedure()
  {
    @Override
    public Object applyN(Object[] args) throws Throwable
    {
      // Only one-argument constructors are tried; Kawa's make passes any number of arguments.
      for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors())
      {
        Class<?>[] types = constructor.getParameterTypes();
        if (types.length == 1 && types[0].isInstance(args[1]))
        {
          try
          {
            return constructor.newInstance(args[1]);
          }
          catch (InvocationTargetException e)
          {
            throw e.getCause();
          }
        }
      }
      throw new NoSuchMethodException(args[0] + "(" + args[1] + ")");
    }
  };
}
