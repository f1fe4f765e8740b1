/*
 * Serializable holder for a selectable color option with a name, color string, argument code,
 * background resource and check flag. getDefault supplies a preset red entry.
 */
package com.ixrotra.new_camera_1906.entitys;

import com.cmyxji.zs.R;

import java.io.Serializable;

public class ColorEntity implements Serializable {
    /**
     * A fixed id keeps earlier serialized instances readable after fields are added.
     */
    private static final long serialVersionUID = 3930713688402179695L;
    private String name;
    private String color;
    private String colorArguCode;
    private int bg;
    private boolean check;

    public int getBg() {
        return bg;
    }

    public String getColor() {
        return color;
    }

    public String getColorArguCode() {
        return colorArguCode;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setColorArguCode(String colorArguCode) {
        this.colorArguCode = colorArguCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets only the color; name and code stay null, bg stays 0 and check stays false.
     */
    public ColorEntity(String color) {
        this.color = color;
    }

    public ColorEntity(){}

    /**
     * Builds a new object on each call, so callers can change the returned default without
     * affecting other callers. Its color is a six-digit hex string, and it starts unchecked.
     */
    public static ColorEntity getDefault(){
        ColorEntity defaultColor = new ColorEntity();
        defaultColor.setBg(R.mipmap.icon_yuan_1);
        defaultColor.setColorArguCode("red");
        defaultColor.setName("红色");
        defaultColor.setCheck(false);
        defaultColor.setColor("#b82b24");
        return defaultColor;
    }

}
