/*
 * Holds a wallpaper's two strings, read only through getters. It is Serializable, so instances can
 * pass through Java serialization as they are.
 */
package com.ixrotra.new_camera_1906.entitys;

import java.io.Serializable;

/**
 * One wallpaper of the catalogue: its image URL and its category.
 */
public class WallpaperEntity implements Serializable {

    private String imgUrl;
    private String type;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getType() {
        return type;
    }
}
