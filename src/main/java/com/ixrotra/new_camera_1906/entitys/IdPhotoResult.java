package com.ixrotra.new_camera_1906.entitys;

import java.io.Serializable;

/**
 * Holds code and msg alongside the data payload. All fields are boxed and may be null. IdPhotoData
 * is Serializable too, so the whole result can be serialized.
 */
public class IdPhotoResult implements Serializable {

    private Integer code;
    private IdPhotoData data;
    private String msg;
    private Long time;

    public Integer getCode() {
        return code;
    }

    public IdPhotoData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Long getTime() {
        return time;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(IdPhotoData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
