/*
 * Renders text as a square QR code bitmap. The ZXing writer builds a module matrix at the
 * requested size, each cell becomes a coloured or white pixel, and a logo can be drawn scaled into
 * the centre. An encoding failure returns null instead of throwing.
 */
package com.quarevo.zxing.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes, optionally with a logo in the middle.
 */
public class CodeUtils {

    public static Bitmap createQRCode(String content, int size) {
        // The plain form draws black modules with no logo.
        return createQRCode(content, size, null, 0, Color.BLACK);
    }

    /**
     * @param ratio the logo's width as a part of the code's width
     */
    public static Bitmap createQRCode(String content, int size, Bitmap logo, float ratio, int color) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // High correction keeps the code readable under the logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // A one-module quiet zone, instead of ZXing's default of four, leaves more of the
        // requested size for the code itself.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            return null;
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? color : Color.WHITE;
            }
        }
        // The copy makes the bitmap mutable, which Canvas needs in order to draw the logo onto it.
        Bitmap bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
        if (logo != null && ratio > 0) {
            // For example, size 400 and ratio 0.2 give side 80 and left 160, so the logo covers
            // 160 to 240 on both axes.
            int side = (int) (size * ratio);
            int left = (size - side) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, left, left + side, left + side), null);
        }
        return bitmap;
    }
}
