/*
 * Editing tools; EditConfig enables every constant by default.
 */
package com.privenex.libraryv2.model;

public enum EditTool {
    ADJUST,
    FILTER,
    CROP,
    ROTATE,
    STICKER,
    TEXT,
    PAINT,
    BEAUTY,
    MOSAIC,
    WATERMARK
}
