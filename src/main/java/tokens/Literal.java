/*
 * Single shared Literal value; it adds nothing beyond being a Lexeme subtype.
 */
package tokens;

public final class Literal extends Lexeme {
   public static final Literal INSTANCE = new Literal();
}
