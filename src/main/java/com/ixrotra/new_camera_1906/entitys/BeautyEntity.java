/*
 * A name paired with an int resource id; both are fixed at construction because the class has no
 * setters.
 */
package com.ixrotra.new_camera_1906.entitys;

/**
 * One beauty menu entry: its name and the image resource of its icon.
 */
public class BeautyEntity {

    private String name;
    private int bg;

    public BeautyEntity(String name, int bg) {
        this.name = name;
        this.bg = bg;
    }

    public String getName() {
        return name;
    }

    public int getBg() {
        return bg;
    }
}
