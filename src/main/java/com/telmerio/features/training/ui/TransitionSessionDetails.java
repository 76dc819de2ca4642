/*
 * Runs bounds, transform and clip-bounds changes together over 1500 ms with an
 * accelerate-decelerate curve.
 */
package com.telmerio.features.training.ui;

import android.content.Context;
import android.transition.ChangeBounds;
import android.transition.ChangeClipBounds;
import android.transition.ChangeTransform;
import android.transition.TransitionSet;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

public class TransitionSessionDetails extends TransitionSet {

    public TransitionSessionDetails() {
        init();
    }

    public TransitionSessionDetails(Context context, AttributeSet attrs) {
        // super reads the XML attributes first and init runs afterwards, so init's duration and
        // ordering override any set in XML.
        super(context, attrs);
        init();
    }

    private void init() {
        setOrdering(ORDERING_TOGETHER);
        setDuration(1500);
        setInterpolator(new AccelerateDecelerateInterpolator());
        addTransition(new ChangeBounds()).
                addTransition(new ChangeTransform()).
                addTransition(new ChangeClipBounds());

    }

}
