/*
 * Formats the current clock into digits and text for naming files, using a fresh formatter on each
 * call.
 */
package com.ixrotra.new_camera_1906.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    private static long lastStamp;

    /**
     * The current time as the digits yyyyMMddHHmmssSSS, for file names. Two calls never give the
     * same value, even within one millisecond.
     */
    public static synchronized long currentDateParserLong() {
        long stamp = Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()));
        // If the clock gives the same stamp S twice, the second call returns S + 1. Results
        // therefore keep rising, but they may run ahead of the clock and need not be a valid time.
        lastStamp = Math.max(stamp, lastStamp + 1);
        return lastStamp;
    }

    /**
     * The current time as yyyyMMdd_HHmmss_SSS, for file names.
     */
    public static String getNowDate() {
        // Unlike currentDateParserLong, two calls in one millisecond give the same text.
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }
}
