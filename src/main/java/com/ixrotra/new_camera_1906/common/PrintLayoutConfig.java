/*
 * Supplies the one fixed print-layout endpoint through a getter, so callers never hold the address
 * themselves.
 */
package com.ixrotra.new_camera_1906.common;

/**
 * Where the ID photo and its print sheet are made.
 */
public class PrintLayoutConfig {

    private static final String PRINT_LAYOUT_URL = "https://idphoto.example.com/api/idphoto/printLayout";

    public static String getPrintLayoutUrl() {
        return PRINT_LAYOUT_URL;
    }
}
