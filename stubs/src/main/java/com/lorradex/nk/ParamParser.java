/*
 * Plain stand-in for the ad SDK glue's parameter parser (ad services are not rebuilt here): reads
 * the call code that a parameter array carries under CODE_KEY; calls with other codes go to the
 * replaceable fallback.
 */
package com.lorradex.nk;

import android.util.SparseArray;

import java.util.function.Function;

public class ParamParser {

    public static final int CODE_KEY = 0;

    public static Function<SparseArray<Object>, Object> fallback = arg -> null;

    public static Parsed parse(SparseArray<Object> arg) {
        return new Parsed(arg);
    }

    public static class Parsed {
        private final Bundle bundle;

        Parsed(SparseArray<Object> arg) {
            bundle = new Bundle(arg == null ? null : arg.get(CODE_KEY));
        }

        public Bundle getBundle() {
            return bundle;
        }
    }

    public static class Bundle {
        private final Object code;

        Bundle(Object code) {
            this.code = code;
        }

        public int intValue(int defaultValue) {
            return code instanceof Number ? ((Number) code).intValue() : defaultValue;
        }
    }
}
