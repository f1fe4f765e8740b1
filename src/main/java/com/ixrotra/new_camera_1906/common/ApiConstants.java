/*
 * Holds the fixed headers for resource-server requests in one shared map.
 */
package com.ixrotra.new_camera_1906.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Request settings of the resource server.
 */
public class ApiConstants {

    /** Headers sent with every resource-server request. */
    public static final Map<String, String> HEADER;

    static {
        Map<String, String> header = new HashMap<>();
        header.put("Accept", "application/json");
        // The unmodifiable wrapper makes put calls throw, so no caller can change the shared
        // headers.
        HEADER = Collections.unmodifiableMap(header);
    }
}
