/*
 * A small replacement for Kawa 1.x's gnu.mapping.SimpleSymbol, the part that the UN_Participation
 * screen calls: symbols interned by name.
 */
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol
{
  // One symbol a name, so that symbols of equal names compare with ==
  private static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  public SimpleSymbol(String name)
  {
    super(name);
  }

  /**
   * Returns the one interned symbol of this name, this one if it is the first.
   */
  public Object readResolve()
  {
    SimpleSymbol known = interned.putIfAbsent(getName(), this);
    return known == null ? this : known;
  }
}
