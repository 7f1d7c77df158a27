/*
 * Adds layout inflation and view binding to DistributionView. Each constructor registers this view
 * with its own notifier, and onFinishInflate inflates number_float once and then fires it.
 * onViewChanged fills the superclass fields for the distribution spinner, the uniform, Gaussian,
 * exponential and Pareto sections, their input fields, and the quantity and precision spinners. It
 * then calls the superclass's initViews.
 */
package com.blogspot.calviren.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.blogspot.calviren.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NumberActivityFloatView_ extends DistributionView
    implements HasViews, OnViewChangedListener {

  private boolean inflated = false;

  private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

  public NumberActivityFloatView_(Context context) {
    super(context);
    setupAnnotations();
  }

  public NumberActivityFloatView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupAnnotations();
  }

  public NumberActivityFloatView_(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setupAnnotations();
  }

  private void setupAnnotations() {
    // Swapping the static notifier only during registration ties this listener to this view's
    // notifier and restores whatever notifier was current before.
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
    // These lookups search this view's children after inflation; any id absent from number_float
    // leaves its field null.
    uniformLayout = hasViews.internalFindViewById(R.id.number_float_uniform_section);
    alphaField = hasViews.internalFindViewById(R.id.number_float_alpha);
    quantitySpinner = hasViews.internalFindViewById(R.id.number_float__quantity);
    toField = hasViews.internalFindViewById(R.id.number_float_to);
    standardDeviationField = hasViews.internalFindViewById(R.id.number_float_standard_deviation);
    exponentialLayout = hasViews.internalFindViewById(R.id.number_float_exp_section);
    meanField = hasViews.internalFindViewById(R.id.number_float_mean);
    precisionSpinner = hasViews.internalFindViewById(R.id.number_float__precision);
    lambdaField = hasViews.internalFindViewById(R.id.number_float_lambda);
    alphaLayout = hasViews.internalFindViewById(R.id.number_float_pareto_section);
    normalLayout = hasViews.internalFindViewById(R.id.number_float_gauss_section);
    distributionSpinner = hasViews.internalFindViewById(R.id.number_distribution);
    fromField = hasViews.internalFindViewById(R.id.number_float_from);
    // This runs last because it reads the fields assigned above.
    initViews();
  }

  @Override
  public void onFinishInflate() {
    // Inflating before the notification ensures the child ids exist when onViewChanged looks them
    // up; the flag stops a second inflation.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.number_float, this);
      notifier.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }
}
