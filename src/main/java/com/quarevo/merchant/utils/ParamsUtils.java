/*
 * Appends a map of parameters to a URL as a query string.
 */
package com.quarevo.merchant.utils;

import java.util.Map;

public class ParamsUtils {

    /**
     * Pairs are appended as given, without URL encoding, in the map's iteration order. For
     * example, url "a" with {x=1} gives "a?x=1", a null value is written as "x=null", and a null
     * or empty map returns the url unchanged.
     */
    public static final String appParams(String url, Map<String, String> params) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(url);
        if (params != null && params.size() > 0) {
            stringBuffer.append("?");
            for (String key : params.keySet()) {
                stringBuffer.append(key + "=" + params.get(key) + "&");
            }
            // 去掉末尾多余的 "&"
            return stringBuffer.substring(0, stringBuffer.length() - 1);
        }
        return stringBuffer.toString();
    }

}
