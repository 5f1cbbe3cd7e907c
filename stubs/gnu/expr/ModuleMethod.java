/*
 * A small replacement for Kawa 1.x's gnu.expr.ModuleMethod, the part that the UN_Participation
 * screen calls: one method of a module, named by its selector number.
 */
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure
{
  public final ModuleBody module;
  public final int selector;
  private final Object name;
  // The least count of arguments plus the most shifted left 12 bits; negative takes any count
  private final int numArgs;
  private final Map<String, Object> properties = new HashMap<>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public void setProperty(String key, Object value)
  {
    properties.put(key, value);
  }

  /**
   * The module's matchK checks the call first; only a call that it takes reaches applyK.
   */
  @Override
  public Object applyN(Object[] args) throws Throwable
  {
    if (numArgs < 0)
      return module.applyN(this, args);
    CallContext ctx = CallContext.getInstance();
    switch (args.length)
    {
      case 0:
        check(module.match0(this, ctx), args);
        return module.apply0(this);
      case 1:
        check(module.match1(this, args[0], ctx), args);
        return module.apply1(this, args[0]);
      case 2:
        check(module.match2(this, args[0], args[1], ctx), args);
        return module.apply2(this, args[0], args[1]);
      case 4:
        check(module.match4(this, args[0], args[1], args[2], args[3], ctx), args);
        return module.apply4(this, args[0], args[1], args[2], args[3]);
      // Three arguments land here unchecked, unlike Kawa's ModuleMethod, which checks them with
      // match3 before apply3.
      default:
        return module.applyN(this, args);
    }
  }

  // A negative code rejects the call; its low 12 bits count the argument at fault from 1, or are 0
  // for a wrong count
  private void check(int code, Object[] args)
  {
    if (code < 0)
    {
      int argNo = code & 0xfff;
      throw new WrongType(null, toString(), argNo, argNo == 0 ? null : args[argNo - 1]);
    }
  }

  @Override
  public String toString()
  {
    return String.valueOf(name);
  }
}
