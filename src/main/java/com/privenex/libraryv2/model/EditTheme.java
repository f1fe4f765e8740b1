/*
 * Single-value enum for the editor's look; DARK_IMMERSIVE is the only constant.
 */
package com.privenex.libraryv2.model;

/**
 * The editor's look.
 */
public enum EditTheme {
    DARK_IMMERSIVE
}
