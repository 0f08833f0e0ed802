package com.evdavio.baselibrary.interces;

/**
 * Hands one value back to the caller.
 */
public interface TypeCallback<T> {
    void callback(T t);
}
