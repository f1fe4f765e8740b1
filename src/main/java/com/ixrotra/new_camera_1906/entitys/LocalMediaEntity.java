/*
 * Serializable record of one local media item with its path, a video flag and a dateAdded value.
 */
package com.ixrotra.new_camera_1906.entitys;

import java.io.Serializable;

public class LocalMediaEntity implements Serializable {

    private String path;
    private boolean video;
    private long dateAdded;

    public long getDateAdded() {
        return dateAdded;
    }

    public String getPath() {
        return path;
    }

    public boolean isVideo() {
        return video;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    /**
     * Leaves path null, video false and dateAdded 0 until the setters run.
     */
    public LocalMediaEntity(){}

    /**
     * Fills all three fields at once; nothing checks path for null or dateAdded for range.
     */
    public LocalMediaEntity(String path, boolean video, long dateAdded) {
        this.path = path;
        this.video = video;
        this.dateAdded = dateAdded;
    }
}
