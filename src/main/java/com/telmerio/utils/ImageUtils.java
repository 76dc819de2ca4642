/*
 * Loads remote images into ImageView widgets with Picasso after passing each URL through
 * UrlUtils.INSTANCE.getHttpsUrl. Both loaders catch IllegalArgumentException, which Picasso throws
 * for an invalid request such as an empty path, and log it, leaving the view unchanged.
 * setSrcVideoThumbnail screens out empty URLs and sets the placeholder directly.
 */
package com.telmerio.utils;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.telmerio.manager.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ImageUtils {

    private static final String LOG_TAG = ImageUtils.class.getSimpleName();

    /**
     * fit() waits for the view's size and scales to it, and centerInside keeps the whole image
     * visible. The placeholder shows only on failure, not while loading.
     */
    public static void loadImage(ImageView imageView, String url, int placeholderResId) {
        try {
            String modifiedUrlString = UrlUtils.INSTANCE.getHttpsUrl(url);
            Picasso.get()
                    .load(modifiedUrlString)
                    .fit()
                    .centerInside()
                    .error(placeholderResId)
                    .into(imageView);
        } catch (IllegalArgumentException e) {
            Log.e(LOG_TAG, "loadImage: error: " + e.getLocalizedMessage());
        }
    }

    public static void loadImageAutoHeight(ImageView imageView, String url, int placeholderResId){
        try{
            String modifiedUrlString = UrlUtils.INSTANCE.getHttpsUrl(url);
            RequestCreator request = Picasso.get()
                    .load(modifiedUrlString);
            // A width of 0 means the view is not laid out yet; then no resize is applied and the
            // image loads at full size. With a width, height 0 keeps the aspect ratio: a 600x400
            // image in a 300-pixel view becomes 300x200.
            if (imageView.getWidth() > 0) {
                request.resize(imageView.getWidth(), 0);
            }
            request.error(placeholderResId)
                    .into(imageView);
        } catch (IllegalArgumentException e) {
            Log.e(LOG_TAG, "loadImage: error: " + e.getLocalizedMessage());
        }
    }

    public static void setSrcVideoThumbnail(View view, String url) {
        try {
            // A view that is not an ImageView is ignored without error.
            if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;
                if (!TextUtils.isEmpty(url)) {
                    loadImage(imageView, url, R.drawable.placeholder_image);
                } else {
                    imageView.setImageResource(R.drawable.placeholder_image);
                }
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "error: " + e.getMessage());
        }
    }


}
