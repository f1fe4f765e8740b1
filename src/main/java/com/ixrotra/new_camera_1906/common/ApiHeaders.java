/*
 * Holds the fixed JSON headers sent with ID-photo requests in one shared map.
 */
package com.ixrotra.new_camera_1906.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Request settings of the ID-photo server.
 */
public class ApiHeaders {

    /** Headers sent with every ID-photo request; the body is JSON. */
    public static final Map<String, String> DEFAULT_HEADERS;

    static {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "application/json; charset=utf-8");
        // The wrapper is unmodifiable, so every request reads the same two headers and no caller
        // can add or change one.
        DEFAULT_HEADERS = Collections.unmodifiableMap(headers);
    }
}
