// Stand-in for the PersianDate library (not served here): converts a Gregorian date to the
// Jalali (Persian) calendar.
package persiandate;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class PersianDate {
    private static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    // indexed by Calendar.DAY_OF_WEEK - 1, from Sunday
    private static final String[] WEEKDAYS = {"یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه"};
    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
    private final int year, month, day, weekday;

    public PersianDate(GregorianCalendar date) {
        int gy = date.get(Calendar.YEAR), gm = date.get(Calendar.MONTH) + 1, gd = date.get(Calendar.DAY_OF_MONTH);
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + DAYS_BEFORE_MONTH[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        year = (int) jy;
        month = (int) (days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30);
        day = (int) (days < 186 ? 1 + days % 31 : 1 + (days - 186) % 30);
        weekday = date.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public int getYear() {
        return year;
    }

    public int getDayOfMonth() {
        return day;
    }

    public String getMonthName() {
        return MONTHS[month - 1];
    }

    public String getWeekdayName() {
        return WEEKDAYS[weekday];
    }
}
