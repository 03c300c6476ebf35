/*
 * Single shared Delimiter value; it adds nothing beyond being a Token subtype.
 */
package tokens;

public final class Delimiter extends Token {
   public static final Delimiter INSTANCE = new Delimiter();
}
