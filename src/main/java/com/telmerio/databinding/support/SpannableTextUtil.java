/*
 * Binding adapter for boldHighlight that makes the text before the first comma bold.
 */
package com.telmerio.databinding.support;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class SpannableTextUtil {

	@BindingAdapter({"boldHighlight"})
	public static void highlightToComma(TextView textView, String text) {
		SpannableStringBuilder spanString = new SpannableStringBuilder(text);
		// For "Smith, John", indexOf gives 5, so characters 0 to 4 ("Smith") become bold; with no
		// comma the text is set unstyled.
		int position = text.indexOf(",");
		if (position != -1) {
			spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, position,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		textView.setText(spanString);
	}
}
