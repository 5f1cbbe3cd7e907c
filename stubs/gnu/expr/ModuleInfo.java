/*
 * A small replacement for Kawa 1.x's gnu.expr.ModuleInfo, the part that the UN_Participation
 * screen calls: the one instance of each module class.
 */
package gnu.expr;

import java.util.HashMap;
import java.util.Map;

public class ModuleInfo
{
  private static final Map<String, Object> instances = new HashMap<>();

  public static void register(Object module)
  {
    instances.put(module.getClass().getName(), module);
  }

  /**
   * The recorded instance of the named module class; the first call makes and records one.
   */
  public static Object find(String className) throws ReflectiveOperationException
  {
    Object module = instances.get(className);
    if (module == null)
    {
      module = Class.forName(className).getConstructor().newInstance();
      register(module);
    }
    return module;
  }
}
