/*
 * Carries a server reply as code, msg and data. There are no setters or constructor, so the fields
 * stay 0 and null until something outside fills them.
 */
package com.ixrotra.new_camera_1906.entitys;

/**
 * The resource server's answer: code 10000 means success, and data then holds the URL of the JSON.
 */
public class VtbBaseResult {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
