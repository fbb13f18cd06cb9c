package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the server's dates ("2024-05-01T12:34:56.123456-05:00", "2024-05-01", times "09:00:00",
 * durations "00:05:00") and writes the texts the screens show, in Spanish, in the device's time
 * zone.
 */
public final class DateFormatter {

    public static final String[] MONTHS = {"enero", "febrero", "marzo", "abril", "mayo", "junio", "julio",
            "agosto", "septiembre", "octubre", "noviembre", "diciembre"};
    /**
     * Indexed by Calendar.DAY_OF_WEEK (1 = Sunday).
     */
    public static final String[] DAYS = {"", "Domingo", "Lunes", "Martes", "Miércoles", "Jueves", "Viernes",
            "Sábado"};

    private static final Pattern DATE_TIME = Pattern.compile(
            "(\\d{4}-\\d{2}-\\d{2})(?:[T ](\\d{2}:\\d{2}(?::\\d{2})?)(?:\\.\\d+)?)?\\s*(Z|[+-]\\d{2}:?\\d{2})?");
    private static final Pattern TIME = Pattern.compile("(\\d{1,2}):(\\d{2})(?::(\\d{2}))?");

    private DateFormatter() {
    }

    //region parsing

    /**
     * The server's date or date-time as a Calendar; null when the text is null or not a date.
     */
    public static Calendar parseCalendar(String date) {
        if (date == null) {
            return null;
        }
        Matcher matcher = DATE_TIME.matcher(date.trim());
        if (!matcher.matches()) {
            return null;
        }
        String time = matcher.group(2) == null ? "00:00:00" : matcher.group(2);
        if (time.length() == 5) {
            time += ":00";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String zone = matcher.group(3);
        if (zone != null) {
            format.setTimeZone(TimeZone.getTimeZone(zone.equals("Z") ? "UTC" : "GMT" + zone));
        }
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(matcher.group(1) + " " + time));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    public static Calendar toCalendar(String date) {
        return parseCalendar(date);
    }

    /**
     * The server's format for a date-time the app sends, e.g. a programmed date.
     */
    public static String format(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(calendar.getTime());
    }

    /**
     * A time of day ("09:00:00") on the first day of the epoch; combineWithDate moves it to a day.
     */
    public static Date parseHour(String hour) {
        Matcher matcher = TIME.matcher(hour == null ? "" : hour.trim());
        if (!matcher.matches()) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(0);
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(matcher.group(1)));
        calendar.set(Calendar.MINUTE, Integer.parseInt(matcher.group(2)));
        calendar.set(Calendar.SECOND, matcher.group(3) == null ? 0 : Integer.parseInt(matcher.group(3)));
        return calendar.getTime();
    }

    /**
     * The day of now at the hour of time.
     */
    public static Calendar combineWithDate(Calendar now, Date time) {
        Calendar hour = Calendar.getInstance();
        hour.setTime(time);
        Calendar combined = (Calendar) now.clone();
        combined.set(Calendar.HOUR_OF_DAY, hour.get(Calendar.HOUR_OF_DAY));
        combined.set(Calendar.MINUTE, hour.get(Calendar.MINUTE));
        combined.set(Calendar.SECOND, hour.get(Calendar.SECOND));
        combined.set(Calendar.MILLISECOND, 0);
        return combined;
    }

    /**
     * A duration "HH:MM:SS" in milliseconds; 0 when there is none.
     */
    public static long parseDeltaTime(String delta) {
        Matcher matcher = TIME.matcher(delta == null ? "" : delta.trim());
        if (!matcher.matches()) {
            return 0;
        }
        long seconds = Long.parseLong(matcher.group(1)) * 3600 + Long.parseLong(matcher.group(2)) * 60
                + (matcher.group(3) == null ? 0 : Long.parseLong(matcher.group(3)));
        return seconds * 1000;
    }

    /**
     * Milliseconds from the server's date-time until now; 0 when there is no date.
     */
    public static long millisSince(String date) {
        Calendar calendar = parseCalendar(date);
        return calendar == null ? 0 : System.currentTimeMillis() - calendar.getTimeInMillis();
    }

    public static long elapsedMillis(String date) {
        return millisSince(date);
    }

    /**
     * What is left of maxMillis since searchingDate, in minutes (never below 0).
     */
    public static double getRemainingTime(String searchingDate, long maxMillis) {
        return Math.max(0, maxMillis - millisSince(searchingDate)) / 60000.0;
    }

    /**
     * Whether now is within start–end on a day from startDay to endDay (1 = Monday … 7 = Sunday,
     * as the server counts). An end before the start runs past midnight.
     */
    public static boolean isWithinSchedule(Calendar now, Calendar start, Calendar end, int startDay, int endDay) {
        int day = (now.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        boolean onDay = startDay <= endDay ? day >= startDay && day <= endDay : day >= startDay || day <= endDay;
        boolean onTime = start.before(end) ? !now.before(start) && !now.after(end) : !now.before(start) || !now.after(end);
        return onDay && onTime;
    }
    //endregion

    //region display

    /**
     * The month name of a Calendar.MONTH value (0 = enero).
     */
    public static String monthName(int month) {
        return MONTHS[month];
    }

    public static String getMonthName(int month) {
        return monthName(month);
    }

    public static String formatMonth(int month) {
        return monthName(month);
    }

    /**
     * The day name of a Calendar.DAY_OF_WEEK value (1 = Domingo).
     */
    public static String dayName(int dayOfWeek) {
        return DAYS[dayOfWeek];
    }

    public static String formatDayOfWeek(int dayOfWeek) {
        return dayName(dayOfWeek);
    }

    public static String formatAmPm(int hourOfDay) {
        return hourOfDay < 12 ? "am" : "pm";
    }

    /**
     * The hour on a 12-hour clock (0 and 12 show as 12), from Calendar.HOUR or HOUR_OF_DAY.
     */
    public static String formatHour(int hour) {
        return String.valueOf(hour % 12 == 0 ? 12 : hour % 12);
    }

    /**
     * A time of day ("21:00:00") as "9:00 pm"; the text as it came when it is no time.
     */
    public static String formatHour(String hour) {
        Date date = parseHour(hour);
        if (date == null) {
            return hour;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return formatTime(calendar);
    }

    /**
     * The time of a Calendar, e.g. "9:05 am".
     */
    public static String formatTime(Calendar calendar) {
        return String.format(Locale.US, "%s:%02d %s", formatHour(calendar.get(Calendar.HOUR_OF_DAY)),
                calendar.get(Calendar.MINUTE), formatAmPm(calendar.get(Calendar.HOUR_OF_DAY)));
    }

    /**
     * The time of the server's date-time or time of day; "" when there is none.
     */
    public static String formatTime(String date) {
        Calendar calendar = parseCalendar(date);
        if (calendar != null) {
            return formatTime(calendar);
        }
        return date == null ? "" : formatHour(date);
    }

    /**
     * The day of a Calendar as "dd/MM/yyyy"; also the key of the delivery windows of a day.
     */
    public static String formatDate(Calendar calendar) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendar.getTime());
    }

    /**
     * The day of the server's date or date-time as "dd/MM/yyyy"; "" when there is none.
     */
    public static String formatDate(String date) {
        Calendar calendar = parseCalendar(date);
        return calendar == null ? "" : formatDate(calendar);
    }

    /**
     * The day of the server's date-time as "Lunes 5 mayo"; "" when there is none.
     */
    public static String formatDay(String date) {
        Calendar calendar = parseCalendar(date);
        if (calendar == null) {
            return "";
        }
        return String.format(Locale.US, "%s %d %s", dayName(calendar.get(Calendar.DAY_OF_WEEK)),
                calendar.get(Calendar.DAY_OF_MONTH), monthName(calendar.get(Calendar.MONTH)));
    }

    /**
     * The day a delivery window starts, shown after the window's hours.
     */
    public static String formatDeliveryFrom(String deliveryFrom) {
        return formatDay(deliveryFrom);
    }

    /**
     * A programmed date as "Lunes 5 mayo, 9:00 am"; "" when there is none.
     */
    public static String formatProgrammedDate(String date) {
        Calendar calendar = parseCalendar(date);
        return calendar == null ? "" : String.format("%s, %s", formatDay(date), formatTime(calendar));
    }
    //endregion
}
