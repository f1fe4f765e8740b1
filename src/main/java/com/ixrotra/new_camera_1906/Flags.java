/*
 * Holds one public flag constant, boxed as Boolean and set to true.
 */
package com.ixrotra.new_camera_1906;

public final  class Flags {
    public static final Boolean defaultFlag = true;
}
