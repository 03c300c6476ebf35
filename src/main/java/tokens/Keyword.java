/*
 * Single shared Keyword value; it adds nothing beyond being a Lexeme subtype.
 */
package tokens;

public final class Keyword extends Lexeme {
   public static final Keyword INSTANCE = new Keyword();
}
