/*
 * A small replacement for Kawa 1.x's gnu.mapping.WrongType, the part that the UN_Participation
 * screen calls: a call rejected for one of its arguments.
 */
package gnu.mapping;

public class WrongType extends RuntimeException
{
  public WrongType(ClassCastException cause, String procName, int argNo, Object argValue)
  {
    super("Argument " + argNo + " of " + procName + " has the wrong type: " + argValue, cause);
  }
}
