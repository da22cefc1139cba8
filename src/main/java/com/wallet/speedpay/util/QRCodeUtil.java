/*
 * Both public builders reject empty content or non-positive sizes, set ZXing hints and hand off to
 * encode. encode turns the BitMatrix into an ARGB_8888 bitmap of black and white pixels and
 * returns null when ZXing refuses the content. createQRCodeBitmap then paints the optional logo
 * over the centre of that bitmap.
 */
package com.wallet.speedpay.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes and Code-128 barcodes drawn with ZXing; null for empty content or when encoding fails.
 */
public class QRCodeUtil {

    /**
     * A size×size QR code; logo (may be null) is drawn in the middle at logoRatio of the width.
     */
    public static Bitmap createQRCodeBitmap(String content, int size, Bitmap logo, float logoRatio) {
        if (TextUtils.isEmpty(content) || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H lets roughly 30% of the symbol be lost and still decode, which leaves room for
        // the logo covering the middle.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // A one-module quiet zone around the QR code.
        hints.put(EncodeHintType.MARGIN, 1);
        Bitmap bitmap = encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        if (bitmap != null && logo != null && logoRatio > 0) {
            // Example: size 400 with logoRatio 0.2 gives logoSize 80 and left 160, so the logo
            // fills 160..240 on both axes.
            int logoSize = (int) (size * logoRatio);
            int left = (size - logoSize) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, left, left + logoSize, left + logoSize), null);
        }
        return bitmap;
    }

    /**
     * A width×height Code-128 barcode.
     */
    public static Bitmap encodeBarCodeBitmap(String content, int width, int height) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // No quiet zone, so the bars run to both edges of the requested width.
        hints.put(EncodeHintType.MARGIN, 0);
        return encode(content, BarcodeFormat.CODE_128, width, height, hints);
    }

    private static Bitmap encode(String content, BarcodeFormat format, int width, int height,
                                 Map<EncodeHintType, Object> hints) {
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
            // The bitmap takes the matrix's own size, which can be larger than requested when the
            // content needs more modules.
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Pixels are stored row by row, so index y*w+x is column x of row y.
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
