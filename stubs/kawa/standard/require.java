/*
 * A small replacement for Kawa 1.x's kawa.standard.require, the part that the UN_Participation
 * screen calls: finding a module that the screen requires.
 */
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require
{
  /**
   * The one instance of the named module class.
   */
  public static Object find(String className) throws ReflectiveOperationException
  {
    return ModuleInfo.find(className);
  }
}
