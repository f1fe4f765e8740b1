/*
 * A getter and setter holder for three result values: two image strings and a boxed count. Nothing
 * is validated or derived, and each getter returns exactly what its setter last stored.
 */
package com.ixrotra.new_camera_1906.entitys;

import java.io.Serializable;

/**
 * The data payload of IdPhotoResult. It is Serializable so the enclosing result can be serialized.
 * All fields may be null, including idPhotoCount.
 */
public class IdPhotoData implements Serializable {

    private String idPhotoImage;
    /**
     * Because the count is boxed, assigning it to an int without a null check throws
     * NullPointerException when it is absent.
     */
    private Integer idPhotoCount;
    private String printLayoutImage;

    public String getIdPhotoImage() {
        return idPhotoImage;
    }

    public Integer getIdPhotoCount() {
        return idPhotoCount;
    }

    public String getPrintLayoutImage() {
        return printLayoutImage;
    }

    public void setIdPhotoImage(String idPhotoImage) {
        this.idPhotoImage = idPhotoImage;
    }

    public void setIdPhotoCount(Integer idPhotoCount) {
        this.idPhotoCount = idPhotoCount;
    }

    public void setPrintLayoutImage(String printLayoutImage) {
        this.printLayoutImage = printLayoutImage;
    }
}
