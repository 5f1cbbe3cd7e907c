/*
 * A small replacement for Kawa 1.x's gnu.kawa.functions.Format, the part that the UN_Participation
 * screen calls: format strings with ~A directives.
 */
package gnu.kawa.functions;

public class Format
{
  /**
   * Fills each ~A of the format, args[start], with the next argument after it, as display writes
   * it.
   */
  public static String formatToString(int start, Object... args)
  {
    // Only ~A is replaced; Kawa's format also expands ~S, ~D and the other directives.
    String[] parts = args[start].toString().split("~A", -1);
    StringBuilder out = new StringBuilder(parts[0]);
    for (int i = 1; i < parts.length; i++)
      out.append(args[start + i]).append(parts[i]);
    return out.toString();
  }
}
