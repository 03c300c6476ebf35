/*
 * Empty abstract base extended here by Keyword, Literal and Operator, each held as one shared
 * instance.
 */
package tokens;

public abstract class Lexeme {
}
