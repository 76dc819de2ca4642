package com.telmerio.databinding.support;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingConversion;

public class MiscBindings {

	/**
	 * Sets the view's height in pixels, e.g. a dimension read from resources.
	 */
	@BindingAdapter({"android:layout_height"})
	public static void setLayoutHeight(View view, float height) {
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.height = (int) height;
		view.setLayoutParams(layoutParams);
	}

	/**
	 * Lets a colour int be bound where a Drawable is expected, e.g. a background.
	 */
	@BindingConversion
	public static ColorDrawable convertColorToDrawable(int color) {
		return new ColorDrawable(color);
	}
}
