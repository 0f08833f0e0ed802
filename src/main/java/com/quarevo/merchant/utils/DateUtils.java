/*
 * Formats a duration given in seconds as a Chinese day/hour/minute/second string, and keeps shared
 * date pattern strings with SimpleDateFormat instances built from them.
 */
package com.quarevo.merchant.utils;

import java.text.SimpleDateFormat;

/**
 * 时间帮助类
 */
public class DateUtils {

    /**
     * 年月日格式
     */
    public static final String YYYYMMDD_PATTERN = "yyyy-MM-dd";
    /**
     * 年月日时分秒格式
     */
    public static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * 年月格式
     */
    public static final String YYYYMM_PATTERN = "yyyy-MM";
    /**
     * Built once from the patterns above, using the default locale and time zone.
     */
    public static SimpleDateFormat yyyymmddSdf = new SimpleDateFormat(YYYYMMDD_PATTERN);
    public static SimpleDateFormat dateSdf = new SimpleDateFormat(DATE_PATTERN);
    public static SimpleDateFormat yyyymmSdf = new SimpleDateFormat(YYYYMM_PATTERN);

    /**
     * 时间戳转换为天时分秒
     *
     * @param time 秒
     * @return String
     */
    public static String timestampFormat4(long time) {
        // Negative input returns the zero duration instead of printing negative parts.
        if (time < 0) {
            return "00分00秒";
        }
        // Example: 90061 gives day 1, hour 3661/3600 = 1, minute 90061 % 3600 = 61, which splits
        // into second 1 and minute 1, producing "1天01小时01分01秒".
        long day = time / (24 * 3600);
        long hour = time % (24 * 3600) / 3600;
        long minute = time % 3600;
        long second = minute % 60;
        minute /= 60;
        StringBuilder sbTime = new StringBuilder();
        // Days are printed unpadded and hours with two digits, and both only when non-zero;
        // minutes and seconds always appear, so 5 becomes "00分05秒".
        if (day > 0) {
            sbTime.append(day).append("天");
        }
        if (hour > 0) {
            if (hour < 10) {
                sbTime.append("0");
            }
            sbTime.append(hour).append("小时");
        }
        if (minute <= 0) {
            sbTime.append("00分");
        } else if (minute < 10) {
            sbTime.append("0").append(minute).append("分");
        } else {
            sbTime.append(minute).append("分");
        }
        if (second <= 0) {
            sbTime.append("00秒");
        } else if (second < 10) {
            sbTime.append("0").append(second).append("秒");
        } else {
            sbTime.append(second).append("秒");
        }
        return sbTime.toString();
    }

}
