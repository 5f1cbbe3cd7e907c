/*
 * A small replacement for Kawa 1.x's gnu.expr.ModuleBody, the part that the UN_Participation
 * screen calls: a module's method table, which a subclass fills by selector number.
 */
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public abstract class ModuleBody
{
  // The match code of a call that no selector takes: a wrong count, naming no argument
  private static final int NO_MATCH = 0xfff10000;

  public int match0(ModuleMethod proc, CallContext ctx)
  {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx)
  {
    return NO_MATCH;
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
  {
    return NO_MATCH;
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    return NO_MATCH;
  }

  public Object apply0(ModuleMethod method) throws Throwable
  {
    throw reject(method);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable
  {
    throw reject(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    throw reject(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    throw reject(method);
  }

  /**
   * Takes the calls of any other count, and of the methods that take any count.
   */
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable
  {
    throw reject(method);
  }

  private static WrongType reject(ModuleMethod method)
  {
    return new WrongType(null, method.toString(), 0, null);
  }

  /**
   * Ends a module's run: puts the saved consumer back, then rethrows what the run threw.
   */
  public static void runCleanup(CallContext ctx, Throwable thrown, Consumer saved)
  {
    ctx.consumer = saved;
    if (thrown != null)
      ModuleBody.<RuntimeException>rethrow(thrown);
  }

  // The cast to T is unchecked, so any throwable passes without being declared
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
