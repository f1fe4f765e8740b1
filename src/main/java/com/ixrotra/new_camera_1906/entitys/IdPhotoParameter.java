/*
 * Parameter bundle for an ID photo, holding image text, background and print background colors,
 * dpi, dress, and photo and print sizes in the units the names give. Boxed Integer fields stay
 * null until set, so an unset value can be told apart from zero.
 */
package com.ixrotra.new_camera_1906.entitys;

public class IdPhotoParameter {
    private String base64;
    private String bgColor;
    private String printBgColor;
    /**
     * Unboxing a null getter result into an int throws NullPointerException, so check for null
     * first.
     */
    private Integer dpi;
    private String dress;
    private Integer mmHeight;
    private Integer mmWidth;
    /**
     * Print width and height are kept apart from mmWidth and mmHeight; no field here derives one
     * pair from the other.
     */
    private Integer printMmWidth;
    private Integer printMmHeight;


    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }


    public Integer getDpi() {
        return dpi;
    }

    public void setDpi(Integer dpi) {
        this.dpi = dpi;
    }

    public String getDress() {
        return dress;
    }

    public void setDress(String dress) {
        this.dress = dress;
    }

    public Integer getMmHeight() {
        return mmHeight;
    }

    public void setMmHeight(Integer mmHeight) {
        this.mmHeight = mmHeight;
    }

    public Integer getMmWidth() {
        return mmWidth;
    }

    public void setMmWidth(Integer mmWidth) {
        this.mmWidth = mmWidth;
    }
    public Integer getPrintMmHeight() {
        return printMmHeight;
    }

    public void setPrintMmHeight(Integer printMmHeight) {
        this.printMmHeight = printMmHeight;
    }

    public Integer getPrintMmWidth() {
        return printMmWidth;
    }

    public void setPrintMmWidth(Integer printMmWidth) {
        this.printMmWidth = printMmWidth;
    }

    public String getPrintBgColor() {
        return printBgColor;
    }

    public void setPrintBgColor(String printBgColor) {
        this.printBgColor = printBgColor;
    }
}
