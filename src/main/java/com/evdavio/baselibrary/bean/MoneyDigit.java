package com.evdavio.baselibrary.bean;

/**
 * An amount split for display: the whole part ("12") and the fraction with its point (".50",
 * or "" when there is none).
 */
public class MoneyDigit {
    private final String digit;
    private final String fraction;

    public MoneyDigit(String digit, String fraction) {
        this.digit = digit;
        this.fraction = fraction;
    }

    public String getDigit() {
        return digit;
    }

    public String getFraction() {
        return fraction;
    }
}
