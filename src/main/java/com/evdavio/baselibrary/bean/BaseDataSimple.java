package com.evdavio.baselibrary.bean;

/**
 * The server's answer envelope: a code, a success flag and a message.
 */
public class BaseDataSimple {
    private int code;
    private boolean success;
    private String message;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
