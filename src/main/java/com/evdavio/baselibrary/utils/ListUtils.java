/*
 * Null-tolerant list helpers: a null list counts as empty and joins to "", so callers need no null
 * check.
 */
package com.evdavio.baselibrary.utils;

import java.util.List;

/**
 * Null-safe list helpers.
 */
public class ListUtils {
    public static boolean isListNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public static String stringListAppend(List<String> list, String separator) {
        return list == null ? "" : String.join(separator, list);
    }
}
