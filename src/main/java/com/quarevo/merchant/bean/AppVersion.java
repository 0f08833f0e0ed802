/*
 * Read-only holder for the newest published version: its numeric code, its display name and its
 * description text.
 */
package com.quarevo.merchant.bean;

/**
 * The newest published version of the app.
 */
public class AppVersion {
    private int versionCode;
    private String versionName;
    private String content;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }
}
