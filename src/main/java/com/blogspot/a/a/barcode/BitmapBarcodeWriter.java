package com.blogspot.a.a.barcode;

import android.graphics.Bitmap;
import android.util.Log;

import com.a.a.a_2;
import com.a.a.b.b;
import com.a.a.c_2;
import com.a.a.e_2;

import java.util.Hashtable;

public class BitmapBarcodeWriter {

    private static final String TAG = BitmapBarcodeWriter.class.getSimpleName();

    // make bitmap of barcode
    public static Bitmap encode(String contents, a_2 format, int desiredHeight,
            int desiredWidth, int onColor) {
        Bitmap bitmap = null;
        Log.d(TAG, "getBitmap(" + contents + ", " + desiredHeight + ") BEGIN");
        try {
            b result;
            e_2 writer = new e_2();

            Hashtable hints = new Hashtable();
            hints.put(c_2.CHARACTER_SET, "UTF-8"); //$NON-NLS-1$

            // encode takes height before width, but this call passes width first.
            result = writer.a(contents, format, desiredWidth, desiredHeight, hints);

            int width = result.b();
            int height = result.c();
            // ARGB_4444 keeps only 4 bits per channel, so onColor is stored at that precision.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    // set modules are opaque black
                    bitmap.setPixel(x, y, result.a(x, y) ? 0xFF000000 : onColor);
                }
            }

            // DataMatrix output is scaled to the requested size
            if (a_2.DATA_MATRIX == format) {
                // Filtering is off so module edges stay hard; other formats keep the size the
                // writer returned.
                bitmap = Bitmap.createScaledBitmap(bitmap, desiredWidth, desiredHeight, false);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            Log.d(TAG, "getBitmap END");
        }
        return bitmap;
    }

}
