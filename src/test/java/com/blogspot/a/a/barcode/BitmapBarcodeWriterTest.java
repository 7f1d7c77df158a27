/*
 * Checks BitmapBarcodeWriter.encode against ZXing's own MultiFormatWriter, comparing bitmap size
 * and every pixel with the BitMatrix for the same text and format. It also checks that requested
 * sizes are kept for EAN_13 and Data Matrix. The writer takes height before width, the reverse of
 * MultiFormatWriter's order.
 */
package com.blogspot.a.a.barcode;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BitmapBarcodeWriterTest {

    @Test
    public void drawsZXingsModulesBlackOnTheBackgroundAtWidthByHeight() throws Exception {
        Object[][] cases = {{"hello", BarcodeFormat.QR_CODE, 0xFFFFFFFF}, {"590123412345", BarcodeFormat.EAN_13, 0}};
        for (Object[] c : cases) {
            // The UTF-8 hint is part of the reference encoding, so the writer's output is expected
            // to equal ZXing's under that hint.
            BitMatrix matrix = new MultiFormatWriter().encode((String) c[0], (BarcodeFormat) c[1], 200, 100,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            Bitmap bitmap = BitmapBarcodeWriter.encode((String) c[0], (BarcodeFormat) c[1], 100, 200, (Integer) c[2]);
            assertEquals(matrix.getWidth(), bitmap.getWidth());
            assertEquals(matrix.getHeight(), bitmap.getHeight());
            for (int x = 0; x < bitmap.getWidth(); x++) {
                for (int y = 0; y < bitmap.getHeight(); y++) {
                    // Set modules must be opaque black and all other pixels the case's background:
                    // opaque white for QR Code and 0 for EAN_13.
                    assertEquals(matrix.get(x, y) ? 0xFF000000 : (int) (Integer) c[2], bitmap.getPixel(x, y));
                }
            }
        }
        Bitmap ean = BitmapBarcodeWriter.encode("590123412345", BarcodeFormat.EAN_13, 50, 200, 0);
        assertEquals(200, ean.getWidth());
        assertEquals(50, ean.getHeight());
    }

    @Test
    public void dataMatrixIsScaledToTheRequestedSize() {
        Bitmap bitmap = BitmapBarcodeWriter.encode("hello", BarcodeFormat.DATA_MATRIX, 60, 120, 0xFFFFFFFF);
        assertEquals(120, bitmap.getWidth());
        assertEquals(60, bitmap.getHeight());
    }
}
