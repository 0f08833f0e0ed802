/*
 * Converts between date strings and Date objects, and turns dates, timestamps and second counts
 * into short Chinese display labels. Most string inputs must be in DATE_PATTERN ("yyyy-MM-dd
 * HH:mm:ss"). When parsing fails, parse returns null and the string-based helpers fall back to the
 * input, "", 0 or true. Day-relative labels come from cutting both the target date and the current
 * time to local midnight, by formatting to yyyy-MM-dd and parsing back. The gap is then divided by
 * one day's milliseconds, and the day count is mapped to a label.
 */
package com.evdavio.baselibrary.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * 时间格式 .
     */
    public static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 日期格式 .
     */
    public static final String YYYYMMDD_PATTERN = "yyyy-MM-dd";
    /**
     * 日期格式 .
     */
    public static final String YYYYMM_PATTERN = DATE_PATTERN.substring(0, 7);
    /**
     * 时间格式 .
     */
    public static final String MMDD_PATTERN = "MM-dd";
    /**
     * 时分.
     */
    public static final String HHMM_PATTERN = "HH:mm";


    /**
     * Resolves to "MM-dd HH:mm", which getRecentTime uses for dates outside its three named days.
     */
    public static final String MMDDHHMM_PATTERN = MMDD_PATTERN+" "+HHMM_PATTERN;

    /**
     * Day labels, relative to today, that getDateDetail and getRecentTime return.
     */
    public static final String TODAY = "今天";
    public static final String TOMORROW = "明天";
    public static final String AFTER_TOMORROW = "后天";
    public static final String YESTERDAY = "昨天";
    public static final String BEFORE_YESTERDAY = "前天";
    /**
     * Weekday labels that showDateDetail returns when the day gap falls outside -2 to 2.
     */
    public static final String MONDAY = "周一";
    public static final String TUESDAY = "周二";
    public static final String WEDNESDAY = "周三";
    public static final String THURSDAY = "周四";
    public static final String FRIDAY = "周五";
    public static final String SATURDAY = "周六";
    public static final String SUNDAY = "周日";

    /**
     * Shared formatters used by getDateDetail and getRecentTime, in the default locale and time
     * zone.
     */
    public static SimpleDateFormat yyyymmddSdf = new SimpleDateFormat(
            YYYYMMDD_PATTERN);
    public static SimpleDateFormat mmddSdf = new SimpleDateFormat(
            MMDD_PATTERN);

    public static SimpleDateFormat dateSdf = new SimpleDateFormat(
            DATE_PATTERN);
    public static SimpleDateFormat hhmmSdf = new SimpleDateFormat(
            HHMM_PATTERN);
    public static SimpleDateFormat mmddhhmmSdf = new SimpleDateFormat(
            MMDDHHMM_PATTERN);
    public static final String yyyyMMddSlash = "yyyy/MM/dd";
    public static final String yyyyMMddHHmm = "yyyy-MM-dd HH:mm";
    public static final DateFormat yyyyMMddSlashDf = new SimpleDateFormat(yyyyMMddSlash);
    public static final DateFormat yyyymmSdf = new SimpleDateFormat(YYYYMM_PATTERN);

    /**
     * 字符串时间转化为date.
     *
     * @param str
     * @param pattern
     * @return
     */
    public static Date parse(String str, String pattern) {
        // A new formatter is built on every call. Any exception, such as a ParseException or a bad
        // pattern, is printed and turned into a null result. SimpleDateFormat is lenient by
        // default, so out-of-range fields roll over instead of failing.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            return sdf.parse(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Callers such as format(String, String), isPassDateTime and isBefore treat null as "could
        // not parse".
        return null;
    }

    /**
     * date转换为字符串.
     *
     * @param date
     * @param pattern
     * @return
     */

    public static String format(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    /**
     * 格式化字符串时间 .
     *
     * @param str
     * @param pattern
     * @return
     */
    public static String format(String str, String pattern) {
        // The input is always read as DATE_PATTERN; pattern only shapes the output. For example,
        // input "... 14:09:30" with HHMM_PATTERN gives "14:09".
        Date date = parse(str, DATE_PATTERN);
        if (date == null) {
            return "";
        }
        return format(date, pattern);
    }

    /**
     * 根据日期返回时间详细,与今天比较 .
     * 明天 星期二
     *
     * @param d
     * @return
     */
    public static String getDateDetail(Date d) {
        try {
            // Formatting to yyyy-MM-dd and parsing back drops the time of day, leaving the local
            // midnight of today.
            long today = yyyymmddSdf.parse(yyyymmddSdf.format(new Date())).getTime();
            Date temp = yyyymmddSdf.parse(yyyymmddSdf.format(d));
            long time = temp.getTime();
            // Both values are midnights, so the gap is whole days. For a date two days ahead:
            // 172800000 / 86400000 = 2, which gives AFTER_TOMORROW. Past dates give negative
            // codes.
            int code = (int) ((time - today) / (24 * 60 * 60 * 1000));// 获取间隔天数
            return showDateDetail(code, d);
        } catch (ParseException e) {
            // If the midnight round trip fails, the method falls back to a plain month-day string.
            return mmddSdf.format(d);
        }

    }

    /**
     * 获取稍后时间格式 今天，明天等 .
     *
     * @param timeStr
     * @return
     */
    public static String getRecentTime(String timeStr) {
        try {
            // timeStr must match DATE_PATTERN. Any failure falls through to returning timeStr
            // unchanged.
            Date date = dateSdf.parse(timeStr);
            // dateSdf produces the full date-time text. DateFormat.parse(String) reads only the
            // leading yyyy-MM-dd part and ignores the rest, which yields midnight.
            long today = yyyymmddSdf.parse(dateSdf.format(new Date())).getTime();
            Date temp = yyyymmddSdf.parse(dateSdf.format(date));
            long time = temp.getTime();
            int code = (int) ((time - today) / (24 * 60 * 60 * 1000));// 获取间隔天数
            // Today, tomorrow and the day after get a label plus HH:mm. Every other gap, including
            // past days, gets "MM-dd HH:mm". For example, a gap of 1 at 08:05 gives "明天 08:05".
            switch (code) {
                case 0:
                    return TODAY + " " + hhmmSdf.format(date);
                case 1:
                    return TOMORROW + " " + hhmmSdf.format(date);
                case 2:
                    return AFTER_TOMORROW + " " + hhmmSdf.format(date);
                default:
                    return mmddhhmmSdf.format(date);
            }
        } catch (Exception e1) {
        }
        return timeStr;
    }

    /**
     * 根据间隔天数返回时间格式 .
     * * 暂时只用到 三天的展示
     *
     * @param code 天数间隔
     * @return
     */
    private static String showDateDetail(int code, Date d) {
        // Gaps from -2 to 2 get named days. Any other gap falls back to d's weekday, where
        // Calendar numbers Sunday as 1 through Saturday as 7.
        switch (code) {
            case -2:
                return BEFORE_YESTERDAY;
            case -1:
                return YESTERDAY;
            case 0:
                return TODAY;
            case 1:
                return TOMORROW;
            case 2:
                return AFTER_TOMORROW;
            default:
                Calendar cal = Calendar.getInstance();
                cal.setTime(d);
                switch (cal.get(Calendar.DAY_OF_WEEK)) {
                    case 1:
                        return SUNDAY;
                    case 2:
                        return MONDAY;
                    case 3:
                        return TUESDAY;
                    case 4:
                        return WEDNESDAY;
                    case 5:
                        return THURSDAY;
                    case 6:
                        return FRIDAY;
                    case 7:
                        return SATURDAY;
                    default:
                        break;
                }
                break;
        }
        // Reached only when DAY_OF_WEEK lies outside 1 to 7.
        return null;
    }

    /**
     * 返回示例 2：09
     *
     * @param str
     * @return
     */
    public static String getHm(String str) {
        // Extracts the time of day from a DATE_PATTERN string; "... 02:09:00" gives "02:09". The
        // input comes back unchanged if parsing fails.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
        SimpleDateFormat sdf2 = new SimpleDateFormat(HHMM_PATTERN);

        try {
            return sdf2.format(sdf.parse(str));
        } catch (Exception e1) {
        }
        return str;
    }

    /**
     * 字符串时间转换为毫秒值，解析失败返回0
     *
     * @param str
     * @return
     */
    public static long getTimeMillis(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);

        try {
            // Milliseconds since the epoch, read in the default time zone. Any failure, including
            // null input, yields 0.
            return sdf.parse(str).getTime();
        } catch (Exception e1) {
        }
        return 0;
    }


    /***
     * 将时间戳转换为时间 d天h小时m分s秒
     */
    public static String timestampFormat4(long duration) {
        return timestampFormat4(duration, true);
    }


    /**
     * @param showSeconds：是否显示秒
     */
    public static String timestampFormat4(long duration, boolean showSeconds) {
        // duration is in seconds, as the divisors below show. A negative value returns "00分00秒",
        // with no hours part.
        if (duration < 0)
            return "00" + "分" + "00" + "秒";
        long day = 24 * 60 * 60;
        long hour = 60 * 60;
        long minute = 60;
        long second = 1;
        long days;
        long hours;
        long minutes;
        long seconds;
        // Worked example: 90061 gives days 1, hours 3661/3600 = 1, minutes 61/60 = 1 and seconds
        // 1, so the result is "1天01小时01分01秒".
        days = duration / day;
        hours = duration % day / hour;
        minutes = duration % hour / minute;
        seconds = duration % minute / second;

        StringBuilder sb = new StringBuilder();
        // Days appear only when non-zero. Hours always appear, with a leading zero for 1 to 9 and
        // "00" for zero.
        if (days > 0) {
            sb.append(days);
            sb.append("天");
        }
        if (hours > 0) {
            if (hours < 10)
                sb.append("0");
            sb.append(hours);
            sb.append("小时");
        } else {
            sb.append("00小时");
        }
        if (minutes <= 0) {
            sb.append("00分");
        } else if (0 <= minutes && minutes < 10) {
            sb.append("0");
            sb.append(minutes);
            sb.append("分");
        } else {
            sb.append(minutes);
            sb.append("分");
        }
        // When showSeconds is false the seconds part is left out entirely.
        if (showSeconds) {
            if (seconds <= 0) {
                sb.append("00秒");
            } else if (0 <= seconds && seconds < 10) {
                sb.append("0");
                sb.append(seconds);
                sb.append("秒");
            } else {
                sb.append(seconds);
                sb.append("秒");
            }
        }

        return sb.toString();
    }

    /*
     * @Description : 环信时间处理
     */
    public static String emchatTimeFormat(long timestamp) {
        // timestamp is in milliseconds and is compared against the current time in the default
        // time zone.
        String timestampString = null;
        Calendar calendar = Calendar.getInstance();

        Calendar temp = Calendar.getInstance();
        temp.setTimeInMillis(timestamp);
        SimpleDateFormat simpleDateFormat;
        // Same year, week of year and day of month counts as today and shows only the time. Same
        // year alone adds month and day. Other years add the year too. "a" inserts the Chinese
        // AM/PM marker before the unpadded 12-hour hour.
        if ((temp.get(Calendar.YEAR) == calendar.get(Calendar.YEAR))
                && (temp.get(Calendar.WEEK_OF_YEAR) == calendar.get(Calendar.WEEK_OF_YEAR))
                && (temp.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH))) {
            simpleDateFormat = new SimpleDateFormat("ah:mm", Locale.CHINA);
        } else if (temp.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
            simpleDateFormat = new SimpleDateFormat("MM月dd日 ah:mm", Locale.CHINA);
        } else {
            simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 ah:mm", Locale.CHINA);
        }
        Date date = new Date(timestamp);
        timestampString = simpleDateFormat.format(date);

        return timestampString;
    }

    /**
     * 判断时间是否过期
     *
     * @param date
     * @return true 过期 false 未过期
     */
    public static boolean isPassDateTime(String date) {
        // A string that cannot be parsed counts as expired.
        Date d1 = parse(date, DATE_PATTERN);
        if (d1 == null) {
            return true;
        }
        long now = System.currentTimeMillis();
        // The check is strict: a time equal to now is not yet expired.
        return d1.getTime() < now;
    }

    /**
     * 第一个时间是否在第二个时间之前
     *
     * @param date1
     * @param date2
     * @return true 第一个时间 在第二个时间之前
     */
    public static boolean isBefore(String date1, String date2) {
        // Both strings must be in DATE_PATTERN; if either is not, the answer is false.
        Date d1 = parse(date1, DATE_PATTERN);
        Date d2 = parse(date2, DATE_PATTERN);
        return d1 != null && d2 != null && d1.before(d2);
    }

}
