package com.evdavio.baselibrary.bean;

/**
 * The server's answer envelope with a payload.
 */
public class BaseData<T> extends BaseDataSimple {
    public T data;

    public T getData() {
        return data;
    }
}
