/*
 * Stand-in for the com.viterbi base framework, which no package registry serves: written from the
 * app's callers. A failed request: the HTTP status (or -1) and a message.
 */
package com.viterbi.common.entitys;

public class APIException extends Exception {

    private final int code;

    public APIException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
