/*
 * Animates a view open or shut by changing its layout height on each animation frame, with a
 * duration proportional to the height in dp. Both methods return that duration in milliseconds.
 * They return 0 for a null view, or when any step throws; in that case the view is hidden and the
 * exception is reported as non-fatal.
 */
package com.telmerio.features.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.telmerio.services.analytics.CrashlyticsHelper;

public class LinearLayoutUtils {

    public static long expandChildView(final View view, final int msPerDp) {
        if (view == null) return 0;
        try {
            // Measuring at the parent's current width lets wrapped content report its real height;
            // a view without a View parent is measured with no width limit, and height is always
            // unconstrained.
            int widthSpec = view.getParent() instanceof View
                    ? View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            final int targetHeight = view.getMeasuredHeight();

            // The height drops to one pixel before the view becomes visible, so it does not show
            // at full height before the first frame.
            view.getLayoutParams().height = 1;
            view.setVisibility(View.VISIBLE);
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // On the final frame the height goes back to WRAP_CONTENT, so later content
                    // changes can resize the view instead of it keeping the measured pixel height.
                    view.getLayoutParams().height = interpolatedTime == 1
                            ? ViewGroup.LayoutParams.WRAP_CONTENT
                            : (int) (targetHeight * interpolatedTime);
                    view.requestLayout();
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            // Expansion takes msPerDp milliseconds per dp of height
            long duration = (int) ((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density) * msPerDp);
            // Example: targetHeight 300 px at density 2.0 is 150 dp, and with msPerDp 2 the
            // duration is 300 ms; the dp value is cut to an int before multiplying.
            a.setDuration(duration);
            view.startAnimation(a);
            return duration;
        } catch (Exception e) {
            CrashlyticsHelper.INSTANCE.nonFatalException(e);
            view.setVisibility(View.GONE);
            return 0;
        }
    }

    public static int collapseChildView(final View view, final int msPerDp) {
        if (view == null) return 0;
        try {
            // This uses the last measured height, so the view must already have been laid out; an
            // unmeasured view gives 0 and a zero-length animation.
            final int initialHeight = view.getMeasuredHeight();

            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // The view ends GONE, not at height 0. Its layout height stays at the last
                    // stepped value, which expandChildView overwrites before growing it again.
                    if (interpolatedTime == 1) {
                        view.setVisibility(View.GONE);
                    } else {
                        view.getLayoutParams().height = (initialHeight - (int) (initialHeight * interpolatedTime));
                        view.requestLayout();
                    }
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            // Collapse takes msPerDp milliseconds per dp of height
            int duration = (int) ((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density) * msPerDp);
            a.setDuration(duration);
            view.startAnimation(a);
            return duration;
        } catch (Exception e) {
            CrashlyticsHelper.INSTANCE.nonFatalException(e);
            view.setVisibility(View.GONE);
            return 0;
        }
    }

}
