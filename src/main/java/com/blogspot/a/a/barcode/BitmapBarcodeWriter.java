/*
 * Renders text as a barcode bitmap with ZXing. MultiFormatWriter encodes the contents into a
 * BitMatrix, with UTF-8 as the character set hint, and each matrix cell is then copied into an
 * ARGB_4444 bitmap one pixel at a time. Only DataMatrix output is afterwards rescaled to the
 * requested width and height. Other formats keep the size of the matrix.
 */
package com.blogspot.a.a.barcode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

public class BitmapBarcodeWriter {

    private static final String TAG = BitmapBarcodeWriter.class.getSimpleName();

    // make bitmap of barcode
    public static Bitmap encode(String contents, BarcodeFormat format, int desiredHeight,
            int desiredWidth, int onColor) {
        Bitmap bitmap = null;
        Log.d(TAG, "getBitmap(" + contents + ", " + desiredHeight + ") BEGIN");
        try {
            BitMatrix result;
            MultiFormatWriter writer = new MultiFormatWriter();

            // The hint tells ZXing which character set to use when the contents hold non-ASCII
            // text.
            Hashtable hints = new Hashtable();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8"); //$NON-NLS-1$

            // encode takes width before height.
            result = writer.encode(contents, format, desiredWidth, desiredHeight, hints);

            int width = result.getWidth();
            int height = result.getHeight();
            // The bitmap takes the matrix size, not the requested size, so each pixel stands for
            // one matrix cell.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    // set modules are opaque black
                    bitmap.setPixel(x, y, result.get(x, y) ? Color.BLACK : onColor);
                }
            }

            // DataMatrix output is scaled to the requested size
            if (BarcodeFormat.DATA_MATRIX == format) {
                // With filtering turned off, scaling uses nearest-neighbour sampling, so module
                // edges stay sharp instead of blurred.
                bitmap = Bitmap.createScaledBitmap(bitmap, desiredWidth, desiredHeight, false);
            }
        } catch (Exception e) {
            // Any failure, including a WriterException from encoding, is rethrown unchecked, so a
            // failed encode shows up as an exception and not as a null return.
            throw new RuntimeException(e);
        } finally {
            Log.d(TAG, "getBitmap END");
        }
        return bitmap;
    }

}
