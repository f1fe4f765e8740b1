/*
 * Mutable holder for one selectable clothing option with a string id, name, source id string,
 * background int and a check flag.
 */
package com.ixrotra.new_camera_1906.entitys;

public class ClothesEntity {

    private String id;
    private String name;
    private String srcId;
    /**
     * Defaults to false until setCheck is called, so a new instance starts unselected.
     */
    private boolean check;
    private int bg;

    public int getBg() {
        return bg;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSrcId() {
        return srcId;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSrcId(String srcId) {
        this.srcId = srcId;
    }
}
