/*
 * Formats the current date and time with fixed US-locale patterns, and builds a line made of a
 * weekday name and a weather text. formatWeekWeather parses its date with the same DATE_PATTERN
 * that currentDateText writes, so a string from currentDateText always yields a weekday.
 */
package com.privenex.libraryv2.watermark;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The watermark's date and time texts, and its "weekday + weather" line. The date format here is
 * the one formatWeekWeather reads.
 */
public final class WeatherTextFormatter {

    static final String DATE_PATTERN = "yyyy-MM-dd";
    static final String TIME_PATTERN = "HH:mm";
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, because Calendar numbers Sunday as 1 through
     * Saturday as 7.
     */
    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private WeatherTextFormatter() {
    }

    public static String currentDateText() {
        // A new SimpleDateFormat on each call means no formatter instance is shared between
        // threads; the class is not thread-safe.
        return new SimpleDateFormat(DATE_PATTERN, Locale.US).format(new Date());
    }

    public static String currentTimeText() {
        return new SimpleDateFormat(TIME_PATTERN, Locale.US).format(new Date());
    }

    /**
     * The weekday of the date followed by the weather, e.g. "星期三 晴"; either part is left out
     * when it is missing or the date can't be read. Null when there is nothing to show.
     */
    public static String formatWeekWeather(String date, String weather) {
        String week = null;
        if (!TextUtils.isEmpty(date)) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.US);
                // Non-lenient parsing rejects a month of 13 or a day past the month's end, instead
                // of rolling it into a later date.
                format.setLenient(false);
                Calendar calendar = Calendar.getInstance();
                // Trimming lets a date with spaces around it still parse.
                calendar.setTime(format.parse(date.trim()));
                week = WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
            } catch (ParseException ignored) {
                // an unreadable date shows no weekday
            }
        }
        // A null weather is treated like an empty one, so a readable date with no weather returns
        // the weekday alone.
        String w = weather == null ? "" : weather.trim();
        if (week == null && w.isEmpty()) {
            return null;
        }
        if (week == null) {
            return w;
        }
        return w.isEmpty() ? week : week + " " + w;
    }
}
