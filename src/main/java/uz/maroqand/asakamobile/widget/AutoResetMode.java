/*
 * Source-retained annotation listing four int modes; Parser.fromInt turns any int into one of
 * them.
 */
package uz.maroqand.asakamobile.widget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@interface AutoResetMode {
    int UNDER = 0;
    int OVER = 1;
    int ALWAYS = 2;
    int NEVER = 3;

    class Parser {
        public static int fromInt(final int value) {
            // Known values map to themselves; anything else, such as 7 or -1, falls back to UNDER.
            return switch (value) {
                case NEVER -> NEVER;
                case ALWAYS -> ALWAYS;
                case OVER -> OVER;
                default -> UNDER;
            };
        }
    }
}
