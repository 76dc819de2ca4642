/*
 * Binding adapters that put images into ImageViews. URL variants convert the address with
 * UrlUtils.getHttpsUrl and load it with Picasso, showing a download placeholder while loading and
 * an error drawable on failure. The resId variant sets a drawable resource directly.
 */
package com.telmerio.databinding.support;

import android.util.Log;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.telmerio.manager.R;
import com.telmerio.utils.CloudFrontHelper;
import com.telmerio.utils.UrlUtils;
import com.squareup.picasso.Picasso;

public class ImageLoader {

	@BindingAdapter({"imageUrl"})
	public static void loadImage(final ImageView imageView, String url) {
		// An exception from URL conversion or request setup is logged and swallowed, leaving the
		// view as it was.
		try {
			String httpsUrl = UrlUtils.INSTANCE.getHttpsUrl(url);
			Picasso.get().load(httpsUrl)
					.noFade()
					.placeholder(R.drawable.ic_file_download)
					.error(R.drawable.ic_error)
					.into(imageView);
		} catch (Exception e) {
			Log.e("ImageLoader", "loadImage error: " + e.getLocalizedMessage());
		}
	}

	@BindingAdapter({"imageUrlAvatar"})
	public static void loadImageAvatar(final ImageView imageView, String url) {
		try {
			String httpsUrl = UrlUtils.INSTANCE.getHttpsUrl(url);
			// A null converted URL skips loading; the plain imageUrl adapter has no such check.
			if (httpsUrl == null) {
				return;
			}
			// CloudFrontHelper builds a URL with width 200 for the avatar.
			String resizedUrl = new CloudFrontHelper(httpsUrl).setWidth(200).getUrl();
			Picasso.get().load(resizedUrl)
					.noFade()
					.placeholder(R.drawable.ic_file_download)
					.error(R.drawable.ic_error)
					.into(imageView);
		} catch (Exception e) {
			Log.e("ImageLoader", "loadImage error: " + e.getLocalizedMessage());
		}
	}

	@BindingAdapter(value = {"resId"})
	public static void loadImage(ImageView view, int resId) {
		// -1 means no image, so the view keeps its current drawable.
		if (-1 != resId) {
			view.setImageResource(resId);
		}
	}
}
