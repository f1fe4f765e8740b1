/*
 * Gives the watermark its current date and time strings by delegating to WeatherTextFormatter, so
 * both use the same yyyy-MM-dd and HH:mm patterns.
 */
package com.privenex.libraryv2.watermark;

/**
 * The current date and time as the watermark shows them (the formats of WeatherTextFormatter).
 */
public final class WatermarkTimeUtils {

    private WatermarkTimeUtils() {
    }

    public static String getCurrentDate() {
        return WeatherTextFormatter.currentDateText();
    }

    public static String getCurrentTime() {
        return WeatherTextFormatter.currentTimeText();
    }
}
