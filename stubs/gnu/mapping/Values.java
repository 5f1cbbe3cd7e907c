/*
 * A small replacement for Kawa 1.x's gnu.mapping.Values, the part that the UN_Participation screen
 * calls: the empty result of a call that returns nothing.
 */
package gnu.mapping;

import gnu.lists.Consumer;

public class Values
{
  public static final Values empty = new Values();

  /**
   * Writes a result to the consumer; the empty result writes nothing.
   */
  public static void writeValues(Object value, Consumer out)
  {
    if (value != empty)
      out.writeObject(value);
  }
}
