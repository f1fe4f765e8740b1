/*
 * Pairs a name with a float array, storing the caller's array itself rather than a copy.
 */
package com.ixrotra.new_camera_1906.entitys;

public class MyFilter {
    public String name;
    public float[] filter;

    public MyFilter(String name, float[] filter) {
        this.filter = filter;
        this.name = name;
    }

    public MyFilter() {
    }
}
