/*
 * Adds layout inflation and view binding to CoinFlipView. Each constructor registers this view
 * with its own OnViewChangedNotifier. onFinishInflate then inflates number_01 into the view once
 * and fires that notifier, which calls onViewChanged to look up the quantity spinner and run
 * initQuantitySpinner.
 */
package com.blogspot.calviren.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.blogspot.calviren.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NumberActivity01View_ extends CoinFlipView
    implements HasViews, OnViewChangedListener {

  private boolean inflated = false;

  private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

  public NumberActivity01View_(Context context) {
    super(context);
    setupAnnotations();
  }

  public NumberActivity01View_(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupAnnotations();
  }

  public NumberActivity01View_(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setupAnnotations();
  }

  private void setupAnnotations() {
    // The static current notifier is swapped in only for the registration and then restored, so
    // this view's listener lands on its own notifier and not on one belonging to an enclosing
    // view.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    quantitySpinner = hasViews.internalFindViewById(R.id.number_01__quantity);
    // The spinner must be assigned before this call, which sets it up.
    initQuantitySpinner();
  }

  @Override
  public void onFinishInflate() {
    // The flag keeps repeated onFinishInflate calls from inflating the layout twice.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.number_01, this);
      notifier.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }
}
