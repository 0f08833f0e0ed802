/*
 * Writes a Bitmap as a PNG into a directory under a time-stamped name and returns the resulting
 * path.
 */
package com.quarevo.merchant.utils;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUtils {
    /**
     * Returns null only for a null bitmap; on an I/O failure the error is logged and the path is
     * still returned, whether or not the file was written.
     */
    public static String saveBitmap2Sdcard(Bitmap b, String path) {
        if (b == null) {
            return null;
        }
        File folder = new File(path);

        if (!folder.exists()) {
            // Creates any missing parent directories as well; the boolean result is not checked.
            folder.mkdirs();
        }

        File f = new File(folder, getFileName() + ".png");
        BufferedOutputStream bos = null;
        try {
            if (!f.exists()) {
                f.createNewFile();
            }
            bos = new BufferedOutputStream(new FileOutputStream(f));
            // The quality value of 100 has no effect here, because PNG is lossless and ignores it.
            b.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != bos) {
                    bos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return f.getAbsolutePath();
    }

    public static String getFileName() {
        Date date = new Date(System.currentTimeMillis());
        // The pattern gives month, day, hour, minute, second and milliseconds with no year; for
        // example, 5 March at 14:07:09.123 gives "0305140709123".
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmssSS");
        return format.format(date);
    }
}
