/*
 * Turns objects into JSON through one Gson instance kept for the process, since Gson can be reused
 * across calls and threads.
 */
package com.evdavio.baselibrary.utils;

import com.google.gson.Gson;

/**
 * Shared Gson for request bodies.
 */
public class GsonConvert {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
