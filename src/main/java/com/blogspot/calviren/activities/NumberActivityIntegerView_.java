/*
 * Adds layout inflation and view binding to IntegerRangeLayout. Each constructor registers this
 * view on its private notifier. onFinishInflate inflates number_integer into the view a single
 * time and fires the notifier, whose callback binds the from and to edits, the count spinner and
 * the no-repeat checkbox, then calls setUpInputs.
 */
package com.blogspot.calviren.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.blogspot.calviren.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NumberActivityIntegerView_ extends IntegerRangeLayout
    implements HasViews, OnViewChangedListener {

  private boolean inflated = false;

  private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

  public NumberActivityIntegerView_(Context context) {
    super(context);
    setupAnnotations();
  }

  public NumberActivityIntegerView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupAnnotations();
  }

  public NumberActivityIntegerView_(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setupAnnotations();
  }

  private void setupAnnotations() {
    // Registration happens while this view's notifier is the current one; the previous notifier is
    // put back so other views are unaffected.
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
    toEdit = hasViews.internalFindViewById(R.id.number_int_to);
    countSpinner = hasViews.internalFindViewById(R.id.number_integer__quantity);
    noRepeatCheck = hasViews.internalFindViewById(R.id.number_no_repetitions);
    fromEdit = hasViews.internalFindViewById(R.id.number_int_from);
    // This needs all four fields bound, so it must stay after the lookups.
    setUpInputs();
  }

  @Override
  public void onFinishInflate() {
    // The guard adds the layout only once; the superclass callback runs afterwards either way.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.number_integer, this);
      notifier.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }
}
