/*
 * Single shared Operator value; it adds nothing beyond being a Lexeme subtype.
 */
package tokens;

public final class Operator extends Lexeme {
   public static final Operator INSTANCE = new Operator();
}
