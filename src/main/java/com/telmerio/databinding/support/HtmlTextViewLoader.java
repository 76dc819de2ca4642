/*
 * Binding adapter for htmlTextValue that renders an HTML string into a TextView as styled text
 * through Html.fromHtml.
 */
package com.telmerio.databinding.support;

import android.text.Html;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class HtmlTextViewLoader {

	@BindingAdapter({"htmlTextValue"})
	public static void loadImage(TextView textView, String html) {
		textView.setText(Html.fromHtml(html));
	}
}
