/*
 * Single shared Separator value; it adds nothing beyond being a Token subtype.
 */
package tokens;

public final class Separator extends Token {
   public static final Separator INSTANCE = new Separator();
}
