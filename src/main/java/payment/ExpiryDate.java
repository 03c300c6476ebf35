/*
 * Holds a year, month and day and checks whether they form a real calendar date after 2000,
 * treating all zeros as unset. The no-argument constructor fills in today's date from the default
 * calendar.
 */
package payment;

import flexjson.JSON;

import java.util.Calendar;

public class ExpiryDate {

    private int year;
    private int month;
    private int day;

    public ExpiryDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
    public int getDay() {
        return day;
    }
    public int getMonth() {
        return month;
    }
    public int getYear() {
        return year;
    }
    
    /**
     * Kept out of JSON output so the check is not serialized as a field.
     */
    @JSON(include = false)
    public boolean isValid() {
        Calendar calendarSimulation = Calendar.getInstance();
        // Clearing drops the current time, so only the year and month set below decide the day
        // range.
        calendarSimulation.clear();

        // An all-zero date is interpreted as the user not setting a value
        if (year == 0 && month == 0 && day == 0) {
            return true;
        }

        // Years up to and including 2000 are rejected, as is any nonzero date with year zero.
        if (getYear() > 2000) {
            calendarSimulation.set(Calendar.YEAR, getYear());
            // Month must be within 1..12
            if (month < 1 || month > 12) {
                return false;
            }
            // Calendar months are zero indexed
            calendarSimulation.set(Calendar.MONTH, month - 1);

            // Follows the year and month set above, so leap years count: year 2024 month 2 gives
            // 29, 2023 gives 28.
            int maxMonthDay = calendarSimulation.getActualMaximum(Calendar.DAY_OF_MONTH);
            int minMonthDay = calendarSimulation.getActualMinimum(Calendar.DAY_OF_MONTH);

            return (minMonthDay <= day && day <= maxMonthDay);
        }

        return false;
    }

    @Override
    public String toString() {
        return "Date{" +
                "Year=" + year +
                ", Day=" + day +
                ", Month=" + month +
                '}';
    }
    
    public ExpiryDate() {
        // Sets the date to system date
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to match the 1..12 range isValid expects.
        month = cal.get(Calendar.MONTH) + 1;
        day = cal.get(Calendar.DATE);
    }
}
