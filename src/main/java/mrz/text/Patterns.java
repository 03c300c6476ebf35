/*
 * Shared Kotlin regexes matching runs of '<' and either the pair \n\r or a lone \r.
 */
package mrz.text;

import kotlin.text.Regex;

public abstract class Patterns {
   public static final Regex angleBrackets = new Regex("(<)+");
   public static final Regex lineBreaks = new Regex("(\n\r)|(\r)");
}
