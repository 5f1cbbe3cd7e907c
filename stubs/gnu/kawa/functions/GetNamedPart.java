/*
 * A small replacement for Kawa 1.x's gnu.kawa.functions.GetNamedPart, the part that the
 * UN_Participation screen calls: obj:name, the method of that name bound to its object.
 */
package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart
{
  /**
   * Applied to an object and a name, gives a procedure that calls the object's public method of
   * that name with as many arguments as it is given.
   */
  public static final Procedure getNamedPart = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
    {
      final Object obj = args[0];
      final String name = args[1].toString();
      return new Procedure()
      {
        @Override
        public Object applyN(Object[] methodArgs) throws Throwable
        {
          // Takes the first public method with this many parameters, where Kawa picks among
          // overloads by argument types.
          for (Method method : obj.getClass().getMethods())
          {
            if (method.getName().equals(name) && method.getParameterCount() == methodArgs.length)
            {
              Class<?>[] types = method.getParameterTypes();
              for (int i = 0; i < types.length; i++)
                methodArgs[i] = convert(methodArgs[i], types[i]);
              try
              {
                return method.invoke(obj, methodArgs);
              }
              catch (InvocationTargetException e)
              {
                throw e.getCause();
              }
            }
          }
          throw new NoSuchMethodException(obj.getClass().getName() + "." + name);
        }
      };
    }
  };

  // A Scheme number becomes the primitive that the parameter takes
  private static Object convert(Object arg, Class<?> type)
  {
    if (arg instanceof Number && type == int.class)
      return ((Number)arg).intValue();
    if (arg instanceof Number && type == float.class)
      return ((Number)arg).floatValue();
    return arg;
  }
}
