/*
 * A small replacement for Kawa 1.x's gnu.lists.Consumer, the part that the UN_Participation screen
 * calls: where a module writes its results.
 */
package gnu.lists;

public interface Consumer
{
  void writeObject(Object value);
}
