/*
 * A value object with no setters; imageRes is a primitive int resource id, so it can never be
 * null, while text can be.
 */
package com.ixrotra.new_camera_1906.entitys;

/**
 * One page of the guide banner: an image resource and its caption.
 */
public class GuideBannerEntity {

    private int imageRes;
    private String text;

    public GuideBannerEntity(int imageRes, String text) {
        this.imageRes = imageRes;
        this.text = text;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getText() {
        return text;
    }
}
