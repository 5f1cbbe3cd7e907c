/*
 * A small replacement for Kawa 1.x's gnu.expr.Language, the part that the UN_Participation screen
 * calls: the language that evaluation uses by default.
 */
package gnu.expr;

public abstract class Language
{
  private static Language defaults;

  public static void setDefaults(Language lang)
  {
    defaults = lang;
  }
}
