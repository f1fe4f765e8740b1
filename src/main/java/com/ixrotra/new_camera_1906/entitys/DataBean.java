/*
 * All fields are public and mutable. imageRes is boxed, so it can be null, unlike viewType.
 */
package com.ixrotra.new_camera_1906.entitys;

/**
 * One page of the youth banner.
 */
public class DataBean {

    public Integer imageRes;
    public String title;
    public int viewType;

    public DataBean(Integer imageRes, String title, int viewType) {
        this.imageRes = imageRes;
        this.title = title;
        this.viewType = viewType;
    }
}
