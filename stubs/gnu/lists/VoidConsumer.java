/*
 * A small replacement for Kawa 1.x's gnu.lists.VoidConsumer, the part that the UN_Participation
 * screen calls: a consumer that drops what it is given.
 */
package gnu.lists;

public class VoidConsumer implements Consumer
{
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object value)
  {
  }
}
