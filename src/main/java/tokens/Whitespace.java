package tokens;

/**
 * Single shared Whitespace value; it adds nothing beyond being a Token subtype.
 */
public final class Whitespace extends Token {
   public static final Whitespace INSTANCE = new Whitespace();
}
