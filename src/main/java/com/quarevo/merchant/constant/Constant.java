package com.quarevo.merchant.constant;

import android.os.Environment;

import java.io.File;

/**
 * App-wide constants and switches.
 */
public class Constant {
    /**
     * Folder where the app saves images for the user.
     */
    public static final String FILE_APPLICATION = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            + File.separator + "merchant";

    /**
     * The server's review-mode switch (getPushOnOff); while on, WeChat Pay is hidden.
     */
    public static boolean isVerify = false;
}
