/*
 * Parses and formats timestamps with one shared SimpleDateFormat and uses it to decide whether an
 * expiry has passed.
 */
package payment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    /**
     * The pattern needs milliseconds and a zone offset; input missing either fails to parse.
     */
    private static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ";
    /**
     * SimpleDateFormat is not thread-safe, and this shared instance is used without any
     * synchronization.
     */
    private static final SimpleDateFormat FORMATTER = new SimpleDateFormat(PATTERN);

    /**
     * Empty, null or unparseable input counts as expired. An expiration equal to the current
     * instant still counts as not expired.
     */
    public static boolean isNotExpired(String expiration) {
        if (expiration == null || expiration.length() == 0) {
            return false;
        }

        try {
            final Date expire = parse(expiration);
            final Date now = new Date(System.currentTimeMillis());

            // compareTo returns 0 or less when now is at or before the expiry. For example, an
            // expiry one second ahead gives -1 and true, and one a second past gives 1 and false.
            return now.compareTo(expire) <= 0;
        } catch (ParseException e) {
            // Ignore
        }

        return false;
    }

    public static Date parse(String expiration) throws ParseException {
        // A ParseException goes to the caller here, while isNotExpired treats it as expired.
        return FORMATTER.parse(expiration);
    }

    public static String format(Date date) {
        if (date == null) {
            return null;
        }

        // The output uses the formatter's default time zone, because nothing here sets one.
        return FORMATTER.format(date);
    }
}
