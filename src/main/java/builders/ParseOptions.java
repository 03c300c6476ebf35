package builders;

/**
 * Options handed to a Builder; the parsers take none yet.
 */
public class ParseOptions {
}
