package com.wallet.speedpay.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String getDateStr(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /**
     * Parses time in the device's time zone; an empty pattern means "yyyy-MM-dd HH:mm:ss".
     * null if it does not parse.
     */
    public static Date getDate(String time, String pattern) {
        try {
            return new SimpleDateFormat(TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern, Locale.US).parse(time);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * The instant as ISO 8601 in UTC, e.g. "2024-05-01T10:20:30Z"; "" for null.
     */
    public static String getISO8601Timestamp(Date date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /**
     * An ISO 8601 time from the server ("2024-05-01T10:20:30Z", "…T10:20:30.123456+08:00", no zone
     * = UTC) as local "yyyy-MM-dd HH:mm:ss". Unparseable text comes back unchanged, null as "".
     */
    public static String ISOTimeToFormat(String iso) {
        if (TextUtils.isEmpty(iso)) {
            return "";
        }
        // Fractions of a second of any length are dropped; "Z" and "+hh:mm"/"+hhmm" stay.
        String text = iso.trim().replaceFirst("\\.\\d+", "");
        if (!text.matches(".*(Z|[+-]\\d{2}:?\\d{2})$")) {
            text = text + "Z";
        }
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
            in.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = in.parse(text.replaceFirst("([+-]\\d{2})(\\d{2})$", "$1:$2"));
            return new SimpleDateFormat(DEFAULT_PATTERN, Locale.US).format(date);
        } catch (ParseException e) {
            return iso;
        }
    }

    public static Calendar initCurrentTime() {
        return Calendar.getInstance();
    }

    /**
     * Earliest date of the date pickers (birthday, ID expiry): 1 January, 100 years back.
     */
    public static Calendar getStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR) - 100, Calendar.JANUARY, 1);
        return calendar;
    }

    /**
     * Latest date of the same pickers: 31 December, 50 years ahead, so future ID expiry dates
     * can be picked.
     */
    public static Calendar initEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR) + 50, Calendar.DECEMBER, 31);
        return calendar;
    }
}
