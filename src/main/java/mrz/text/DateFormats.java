/*
 * Builds two shared yyMMdd parsers with US locale that differ only in how a two-digit year is
 * mapped to a century.
 */
package mrz.text;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public abstract class DateFormats {
   public static final SimpleDateFormat twoDigitYearFormat;
   public static final SimpleDateFormat plainDateFormat;

   static {
      SimpleDateFormat format = new SimpleDateFormat("yyMMdd", Locale.US);
      Calendar calendar;
      // two-digit years are read as falling within the last hundred years
      (calendar = Calendar.getInstance()).add(1, -100);
      format.set2DigitYearStart(calendar.getTime());
      twoDigitYearFormat = format;
      // Keeps SimpleDateFormat's default pivot, which places two-digit years from 80 years before
      // to 20 years after creation.
      plainDateFormat = new SimpleDateFormat("yyMMdd", Locale.US);
   }
}
