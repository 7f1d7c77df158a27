/*
 * Runs once after the first layout, removing itself, and sets the activity's qrSize to the image
 * view's width in portrait, otherwise to the smaller of width and height, so an 800 by 480 view in
 * landscape gives 480.
 */
package com.blogspot.calviren.activities;

import android.content.res.Configuration;
import android.view.ViewTreeObserver;

class QRLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final QRCodeActivity activity;

    QRLayoutListener(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.qrImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            activity.qrSize = activity.qrImage.getWidth();
        else activity.qrSize = activity.qrImage.getWidth() > activity.qrImage.getHeight() ? activity.qrImage
                .getHeight() : activity.qrImage.getWidth();
    }
}
