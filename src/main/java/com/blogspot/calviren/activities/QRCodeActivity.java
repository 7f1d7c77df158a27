/*
 * Screen that turns text into a barcode image using the chosen code type and background colour,
 * and can share the image as a PNG. onCreate builds two icon spinners from the QRCodeType and
 * Background values, restores both selections and the text from preferences, and attaches
 * QRTypeListener, QRBackgroundListener and a one-shot QRLayoutListener. QRLayoutListener sets
 * qrSize from the measured image view, and gen encodes with qrSize, which stays 0 until that
 * listener runs. gen keeps its last random sample in lastText to tell sample text from typed text;
 * share writes the last encoded bitmap to code.png and sends it.
 */
package com.blogspot.calviren.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.blogspot.commons.android.activity.BaseActivity;
import com.blogspot.a.a.barcode.BitmapBarcodeWriter;
import com.blogspot.a.a.prefs.EnumProperty;
import com.blogspot.a.a.prefs.PrefsUtil;
import com.blogspot.calrenor.IconSpinner;
import com.blogspot.calrenor.TextItem;
import com.blogspot.calviren.R;
import com.blogspot.calviren.backgrounds.Background;
import com.blogspot.calviren.backgrounds.QRCodeType;

import java.io.File;
import java.io.FileOutputStream;

public class QRCodeActivity extends BaseActivity {
    private static final String TAG = QRCodeActivity.class.getSimpleName();

    private IconSpinner typeSelector;
    private IconSpinner backgroundSelector;
    private EditText inputText;
    private Bitmap qrBitmap;
    ImageView qrImage;
    /**
     * Edge length in pixels, set by QRLayoutListener; half-size types use qrSize / 2 as the first
     * size.
     */
    int qrSize;

    /**
     * Persisted under keys qrcode.type.enum and qrcode.background.enum, with QR_Code and White as
     * defaults.
     */
    EnumProperty typeSetting = new EnumProperty("qrcode.type.enum", QRCodeType.class, QRCodeType.QR_Code);
    EnumProperty backgroundSetting = new EnumProperty("qrcode.background.enum", Background.class, Background.White);
    /**
     * Most recent random sample written to the field; null until gen first fills one, and not
     * stored in preferences.
     */
    private String lastText;

    private void showInputError(EditText et, int str) {
        et.requestFocus();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            et.setError(Html.fromHtml("<font color='#FF0000'>" + getText(str) + "</font>"));
        } else {
            et.setError(getText(str));
        }
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void gen(View w) {
        QRCodeType type = (QRCodeType) typeSelector.getSelectedItem();
        String text = inputText.getText().toString();
        // Puts in a fresh random sample when the field is empty or still holds the previous sample.
        // Typed or restored text is kept.
        if (text.length() == 0 || text.equals(lastText)) {
            lastText = type.randomText();
            text = lastText;
            inputText.setText(lastText);
            inputText.setSelection(inputText.getText().length());
        }
        // Invalid text is flagged on the field and nothing is encoded, so the previous image
        // stays.
        if (type.isValid(text)) {
            inputText.setError(null);
        } else {
            showInputError(inputText, type.getErrorResId());
            return;
        }

        Background background = (Background) backgroundSelector.getSelectedItem();
        try {
            // For half-size types the first size argument is halved, for example qrSize 600 gives
            // 300 and 600.
            qrBitmap = BitmapBarcodeWriter.encode(text, type.getFormat(), type.isHalfSize() ? qrSize / 2 : qrSize, qrSize, background.getColorValue());
            qrImage.setImageBitmap(qrBitmap);
        } catch (Exception e) {
            // Capacity overflow is told apart by the exception message text; other failures get a
            // generic toast and are logged.
            if (e.getMessage().contains("input data too big")) {
                Toast.makeText(this, "Input data too big", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "An error has occurred", Toast.LENGTH_SHORT).show();
                Log.e(TAG, e.getMessage(), e);
            }
        }
    }

    @Override
    protected Boolean isMainActivity() {
        return false;
    }

    @Override
    public void onCreate(Bundle in) {
        super.onCreate(in);

        LayoutHelper.setLayout(this, R.layout.qrcode, R.layout.titlebar);
        inputText = (EditText) findViewById(R.id.qrcode_text);
        qrImage = (ImageView) findViewById(R.id.qrcode_image);

        final View v = findViewById(R.id.container);
        typeSelector = new IconSpinner(v, R.id.qrcode_type, QRCodeType.values());
        backgroundSelector = new IconSpinner(v, R.id.qrcode_background, Background.values());

        typeSelector.setSelectedItem((TextItem) typeSetting.getValue(this));
        typeSelector.setOnItemSelectedListener(new QRTypeListener(this));

        backgroundSelector.setSelectedItem((TextItem) backgroundSetting.getValue(this));
        backgroundSelector.setOnItemSelectedListener(new QRBackgroundListener(this));
        // Empty by default; gen treats empty text as a request for a random sample.
        PrefsUtil.bindTextView(this, inputText, "qrcode.text", "");

        final ViewTreeObserver vto = qrImage.getViewTreeObserver();
        // Adding a listener to an observer that is no longer alive throws, hence the check.
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new QRLayoutListener(this));
        }
    }

    @SuppressLint("WorldReadableFiles")
    public void share(View w) {
        try {
            // Nothing is shared until a bitmap has been encoded.
            if (qrBitmap != null) {
                // Overwrites code.png in the app's files directory each time; MODE_WORLD_READABLE
                // lets the receiving app open the file URI.
                FileOutputStream out = openFileOutput("code.png", Context.MODE_WORLD_READABLE);
                qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                // Closed before sharing so the PNG is fully written when the receiver reads it.
                out.close();
                File file = new File(getFilesDir(), "code.png");
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/png");
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                startActivityForResult(Intent.createChooser(shareIntent, getText(R.string.common__share_with)), 0);
            }
        } catch (Exception e) {
            Toast.makeText(this, "An error has occurred", Toast.LENGTH_SHORT).show();
            Log.e(TAG, e.getMessage(), e);
        }
    }


}
