/*
 * Small text helpers for pattern checks, masking of phone and ID numbers, splitting, joining,
 * clipboard copy and money display. The money methods format to two decimals with "#.00" and US
 * symbols. BigDecimal then either keeps the trailing zeros or strips them. cnMoneyFormat first
 * scales large amounts into 万 (10^4) or 亿 (10^8) units, and getMoneyDigit splits the decimalFormat
 * result into integer and fraction text for MoneyDigit.
 */
package com.evdavio.baselibrary.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.evdavio.baselibrary.bean.MoneyDigit;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * Eleven digits starting with 1; meant for isMatcher.
     */
    public static final String TELEPHONE_REGEX = "^1[0-9]{10}$";

    public static boolean isMatcher(String matcherString, String patternString) {
        // Null, empty or whitespace-only input returns false before any regex work. The pattern is
        // compiled on each call, and matches() requires the whole string to match.
        if (isNoChars(matcherString)) {
            return false;
        }
        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(matcherString);
        return matcher.matches();
    }

    /**
     * 检查字符串规定的长度
     *
     * @param str    内容
     * @param length 长度
     * @return
     */
    public static boolean checkLength(String str, int length) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Null or empty input is false even when length is 0.
        return length == str.length();
    }

    /**
     * 手机号中间四位替换*
     *
     * @param phone
     * @return
     */
    public static String telephoneMask(String phone) {
        // phone must not be null. Every 3+4+4 digit run is rewritten, so "13812345678" becomes
        // "138****5678". A string with no such run is returned as it is.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"); // 将手机号中间四位替换为*
    }

    public static String idCardNumMask(String number) {
        if (number == null) {
            return null;
        }
        // Only 15- or 18-character values are masked, by replacing their last six characters. An
        // 18-character number keeps its first 12. Other lengths come back unchanged.
        if (number.length() == 15 || number.length() == 18) {
            number = number.substring(0, number.length() - 6);
            number += "******";
        }
        return number;
    }

    /**
     * 字符串复制到粘贴板
     *
     * @param context
     * @param copyData
     */
    public static final void copy(Context context, String copyData) {

        // 得到剪贴板管理器
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // Replaces the current primary clip with a plain-text clip holding copyData.
        clip.setPrimaryClip(ClipData.newPlainText("示例应用", copyData));
    }

    /**
     * 字符判空
     *
     * @param str
     * @return
     */
    public static boolean isNoChars(CharSequence str) {
        // trim() drops leading and trailing characters up to U+0020, so a string of spaces or tabs
        // counts as having no characters.
        return str == null || TextUtils.isEmpty(str) || TextUtils.isEmpty(str.toString().trim());
    }

    public static List<String> split(String source, String splitStr) {
        List<String> result = new ArrayList<>();
        if (!TextUtils.isEmpty(source)) {
            // splitStr is a regular expression, and empty pieces are dropped. For example, "a,,b,"
            // with "," gives [a, b].
            String[] array = source.split(splitStr);
            for (String anArray : array) {
                if (!TextUtils.isEmpty(anArray)) {
                    result.add(anArray);
                }
            }
        }
        return result;
    }

    /**
     * 利用DecimalFormat类
     *
     * @param value 将要需要格式化的金钱数字
     * @return 格式化后的金钱格式
     */
    public static String cnMoneyFormat(double value, boolean showLastZero) {
        // Example: 123456 is at least 10^4 and below 10^8, so 12.3456 is formatted as "12.35" and
        // gets "万". Exactly 10000 gives "1万", or "1.00万" with showLastZero.
        if (value < 10000) {
            return moneyFormat(value, showLastZero);
        } else if (value < 100000000) {
            return moneyFormat(value / 10000, showLastZero) + "万";
        }
        return moneyFormat(value / 100000000, showLastZero) + "亿";
    }

    public static String moneyFormat(double value) {
        return moneyFormat(value, false);
    }

    /**
     * 利用DecimalFormat类
     *
     * @param value 将要需要格式化的金钱数字
     * @return 格式化后的金钱格式
     */
    public static String moneyFormat(double value, boolean showLastZero) {
        // "#.00" always keeps two decimals, rounding half-even, with a point whatever the device's
        // locale. The BigDecimal step either keeps them ("3.00") or strips trailing zeros ("3").
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        // "#.00" drops the leading zero for values below 1, so 0.5 becomes ".50". BigDecimal still
        // parses that and prints "0.5". Zero gives ".00", which prints as "0" when stripped.
        String d = df.format(value);
        if (showLastZero) {
            return new BigDecimal(d).toPlainString();
        } else {
            return new BigDecimal(d).stripTrailingZeros().toPlainString();
        }
    }

    /**
     * Values 1 to 9 get a leading zero, 10 and above are unchanged, and zero or negatives give
     * "00".
     */
    public static String getDoubleDigit(long digit) {
        if (digit > 0 && digit < 10) {
            return "0" + digit;
        } else if (digit >= 10) {
            return String.valueOf(digit);
        } else {
            return "00";
        }
    }

    /**
     * Same steps as moneyFormat(double, boolean): two half-even decimals, then keep or strip the
     * trailing zeros.
     */
    public static String decimalFormat(double value, boolean showLastZero) {
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        String d = df.format(value);
        if (showLastZero) {
            return new BigDecimal(d).toPlainString();
        } else {
            return new BigDecimal(d).stripTrailingZeros().toPlainString();
        }
    }

    /**
     * 返回两个对象，一个是金额的整数部分，一个是金额的小数部分
     * @param value
     * @param showLastZero
     * @return
     */
    public static MoneyDigit getMoneyDigit(double value, boolean showLastZero) {
        String money = decimalFormat(value, showLastZero);
        // Split on the literal point. 12.5 gives "12" and ".5". A stripped whole amount such as
        // "3" has no point, so the fraction stays "".
        String[] array = money.split("\\.");
        String digit = array[0];
        String fraction = "";
        if(array.length>1){
            fraction = "."+array[1];
        }
        return new MoneyDigit(digit, fraction);
    }

    /**
     * Empty entries are skipped and each kept entry is followed by a comma. With isHeader, [a, b]
     * gives ",a,b,"; without it gives "a,b". A null or empty list returns null, and a list of
     * empty entries "".
     */
    public static String addComma(List<String> data, boolean isHeader) {
        if (data == null || data.size() < 1) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < data.size(); i++) {
            if (!TextUtils.isEmpty(data.get(i))) {
                stringBuffer.append(data.get(i) + ",");
            }
        }
        if (!TextUtils.isEmpty(stringBuffer) && isHeader) {
            // 在第一位插入一个逗号
            stringBuffer.insert(0, ",");
        }
        if (isHeader) {
            // 返回以逗号开头的所有字符串
            return stringBuffer.toString();
        } else {
            // 返回的所有字符串
            return stringBuffer.length() > 0 ? stringBuffer.substring(0, stringBuffer.length() - 1) : "";
        }
    }

}
