/*
 * Fades a view in or out with an alpha animation and sets its final visibility when the animation
 * ends. An optional listener receives every start, end and repeat callback. Each animation starts
 * only if the view is not already in the target state; otherwise nothing runs and the listener is
 * never called.
 */
package com.telmerio.utils;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AnimationsUtils {

    /**
     * Overload without a listener; the view is still hidden when the fade ends.
     */
    public static void fadeOut(final View v, int duration) {
        fadeOut(v, duration, null);
    }

    public static void fadeOut(final View v, int duration, final Animation.AnimationListener listener) {
        // Runs only for a VISIBLE view, so a view that is INVISIBLE or GONE is left exactly as it
        // is.
        if (v.getVisibility() != View.INVISIBLE && v.getVisibility() != View.GONE) {
            Animation animation1 = new AlphaAnimation(1.0f, 0.0f);
            // The accelerate interpolator makes the fade start slowly and speed up towards the
            // end.
            animation1.setInterpolator(new AccelerateInterpolator());
            animation1.setDuration(duration);
            animation1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (listener != null) {
                        listener.onAnimationStart(animation);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // fillAfter is not set, so the view would return to full opacity once the
                    // animation ends; hiding it here stops it reappearing. Visibility changes
                    // before the listener runs, so the listener already sees INVISIBLE.
                    v.setVisibility(View.INVISIBLE);
                    if (listener != null) {
                        listener.onAnimationEnd(animation);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    if (listener != null) {
                        listener.onAnimationRepeat(animation);
                    }
                }
            });
            v.startAnimation(animation1);
        }
    }

    public static void fadeIn(final View v, int duration) {
        fadeIn(v, duration, null);
    }

    public static void fadeIn(final View v, int duration, final Animation.AnimationListener listener) {
        // Runs for both INVISIBLE and GONE views; a view that is already VISIBLE gets no animation
        // and no callbacks.
        if (v.getVisibility() != View.VISIBLE) {
            Animation animation1 = new AlphaAnimation(0.0f, 1.0f);
            animation1.setInterpolator(new AccelerateInterpolator());
            animation1.setDuration(duration);
            animation1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (listener != null) {
                        listener.onAnimationStart(animation);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Unlike fadeOut, the listener's end callback runs before the visibility
                    // change, so it still sees the old visibility.
                    if (listener != null) {
                        listener.onAnimationEnd(animation);
                    }
                    v.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    if (listener != null) {
                        listener.onAnimationRepeat(animation);
                    }
                }
            });
            v.startAnimation(animation1);
        }
    }
}
