/*
 * Empty abstract base extended here by Delimiter, Separator and Whitespace, each held as one
 * shared instance.
 */
package tokens;

public abstract class Token {
}
