/*
 * Exercises the code-image screen end to end. It checks the initial spinner labels and icons, the
 * random sample text and its square image, and regeneration on a transparent background. It also
 * checks that EAN-13 rejects text it cannot take, that the PNG is shared through a chooser intent,
 * and that text and spinner choices come back in a new activity. The main test is one long
 * sequence in which each step depends on the screen state left by the steps before it, so
 * reordering steps changes what later assertions see.
 */
package com.blogspot.calviren.activities;

import static com.blogspot.calviren.activities.Screens.press;
import static com.blogspot.calviren.activities.Screens.select;
import static com.blogspot.calviren.activities.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.blogspot.calviren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class QRCodeActivityTest {
    private final QRCodeActivity activity = Robolectric.setupActivity(QRCodeActivity.class);
    private final EditText input = (EditText) activity.findViewById(R.id.qrcode_text);

    /**
     * Casts the drawable to BitmapDrawable, so it throws if the image view holds any other kind of
     * drawable or none at all.
     */
    private Bitmap image() {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.qrcode_image)).getDrawable()).getBitmap();
    }

    /**
     * Every pixel must be opaque black or exactly the given background, and at least one must be
     * black, so an image that is all background fails; background 0 means fully transparent.
     */
    private static void assertColours(Bitmap bitmap, int background) {
        boolean dark = false;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                // The pixel's hex value is the failure message, so a stray colour shows up in the
                // report.
                assertTrue(Integer.toHexString(pixel), pixel == 0xFF000000 || pixel == background);
                dark |= pixel == 0xFF000000;
            }
        }
        assertTrue(dark);
    }

    private String label(int spinnerId) {
        Spinner spinner = (Spinner) activity.findViewById(spinnerId);
        // Reads the text1 child of the view the closed spinner shows, which is the label of the
        // current choice rather than a drop-down row.
        return ((TextView) spinner.getSelectedView().findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void encodesTextOfTheChosenTypeAndSharesIt() {
        assertEquals("QR Code", label(R.id.qrcode_type));
        assertEquals("White", label(R.id.qrcode_background));
        // The closed background spinner shows an icon beside its label.
        assertNotNull(((ImageView) activity.findViewById(R.id.qrcode_background).findViewById(android.R.id.icon1)).getDrawable());
        Spinner backgrounds = (Spinner) activity.findViewById(R.id.qrcode_background);
        // Builds the drop-down row for position 0 straight from the adapter with no view to reuse;
        // row 0 reads Transparent, while the default shown choice reads White.
        View row = backgrounds.getAdapter().getDropDownView(0, null, backgrounds);
        assertEquals("Transparent", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(android.R.id.icon1)).getDrawable());
        // qrSize is read directly from the activity, and the image shown at start must be a square
        // of that size.
        int size = activity.qrSize;
        assertTrue(size > 0);
        // The starting text is a random run of 8 to 16 letters and digits.
        assertTrue(input.getText().toString(), input.getText().toString().matches("[A-Za-z0-9]{8,16}"));
        Bitmap sample = image();
        assertEquals(size, sample.getWidth());
        assertEquals(size, sample.getHeight());
        assertColours(sample, 0xFFFFFFFF);

        text(activity, R.id.qrcode_text, "hello world");
        // Position 0 is the Transparent row, so after regenerating, the image is checked against
        // background 0.
        select(activity, R.id.qrcode_background, 0);
        press(activity, R.string.common__generate);
        assertEquals("hello world", input.getText().toString());
        // sameAs compares pixels, so the new text must produce a different picture from the
        // sample.
        assertFalse(sample.sameAs(image()));
        assertColours(image(), 0);

        Bitmap shown = image();
        // With hello world still entered, switching to type 3 sets the EAN-13 error and leaves the
        // very same Bitmap instance on screen.
        select(activity, R.id.qrcode_type, 3);
        assertEquals(activity.getText(R.string.code__error_ean_13), input.getError());
        assertSame(shown, image());

        // Generating with empty text under EAN-13 fills in a 12-digit sample and clears the error;
        // the image is qrSize wide and half as tall, for example 400 by 200, with integer
        // division.
        text(activity, R.id.qrcode_text, "");
        press(activity, R.string.common__generate);
        assertTrue(input.getText().toString().matches("\\d{12}"));
        assertNull(input.getError());
        assertEquals(size, image().getWidth());
        assertEquals(size / 2, image().getHeight());

        // Moving to type position 1 must replace the 12-digit text, and the image becomes square
        // again.
        select(activity, R.id.qrcode_type, 1);
        assertFalse(input.getText().toString().matches("\\d{12}"));
        assertEquals(size, image().getHeight());

        // Sharing writes code.png under the files directory and starts a chooser around an
        // image/png intent whose stream is that file's Uri; decoding the file confirms it holds a
        // full-width image.
        press(activity, R.string.common__share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        File file = new File(activity.getFilesDir(), "code.png");
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(size, BitmapFactory.decodeFile(file.getPath()).getWidth());

        // Text typed without generating, together with type position 1 and background 0, must
        // reappear in a freshly set-up activity.
        text(activity, R.id.qrcode_text, "kept between visits");
        QRCodeActivity reopened = Robolectric.setupActivity(QRCodeActivity.class);
        assertEquals("kept between visits", ((EditText) reopened.findViewById(R.id.qrcode_text)).getText().toString());
        assertEquals(1, ((Spinner) reopened.findViewById(R.id.qrcode_type)).getSelectedItemPosition());
        assertEquals(0, ((Spinner) reopened.findViewById(R.id.qrcode_background)).getSelectedItemPosition());
    }

    @Test
    public void shareBeforeAnyImageDoesNothing() {
        // create() stops after onCreate, unlike setupActivity; share(null) at that point must
        // start nothing and write no file.
        QRCodeActivity fresh = Robolectric.buildActivity(QRCodeActivity.class).create().get();
        fresh.share(null);
        assertNull(shadowOf(fresh).getNextStartedActivity());
        assertFalse(new File(fresh.getFilesDir(), "code.png").exists());
    }
}
