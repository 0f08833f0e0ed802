package com.evdavio.baselibrary.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Colours and links key words inside a text.
 */
public class SpannableHelper {
    /**
     * Makes each occurrence of the key word clickable and coloured.
     */
    public static SpannableStringBuilder setKeyWordClickable(SpannableStringBuilder builder, String keyWord, int color, ClickableSpan span) {
        String text = builder.toString();
        for (int start = text.indexOf(keyWord); start >= 0 && !keyWord.isEmpty(); start = text.indexOf(keyWord, start + keyWord.length())) {
            int end = start + keyWord.length();
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Returns the text with each occurrence of the key word in the given colour.
     */
    public static CharSequence setLightKeyWord(int color, String text, String keyWord) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyWord)) return builder;
        for (int start = text.indexOf(keyWord); start >= 0; start = text.indexOf(keyWord, start + keyWord.length())) {
            builder.setSpan(new ForegroundColorSpan(color), start, start + keyWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
