/*
 * Rewrites image URLs so a resizing service delivers them. URLs whose host is listed in
 * resizerDomains are parsed into an HttpUrl, and their size and transformer query parameters are
 * removed. Chained setters can then add a width or a transformer, and getUrl returns the result.
 * Any other URL is wrapped as the url parameter of CLOUD_FRONT_URL with the fit transformer.
 * Instance methods share and replace the parsedUrl field. rawUrl is kept so makeHttps can still
 * wrap a URL that is not resizable.
 */
package com.telmerio.utils;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import okhttp3.HttpUrl;

public class CloudFrontHelper {

    private static final String CLOUD_FRONT_URL = "https://cdn-a.example";
    public static final int TRANSFORMER_SQUARE = 0;
    public static final int TRANSFORMER_FIT = 1;

    private static String  QUERY_PARAM_WIDTH        = "w";
    private static String  QUERY_PARAM_HEIGHT       = "h";
    private static String  QUERY_PARAM_TRANSFORMER  = "t";
    private static String  QUERY_PARAM_URL          = "url";

    /**
     * isResizable needs an exact host match, so subdomains of these hosts do not count.
     */
    public static final String[] resizerDomains = {
            "img-res.clubsite.example",
            "img-gen.clubsite.example",
            "cdn-a.example",
            "cdn-b.example",
            "resizer-lb.example",
            "resizer.clubsite.example",
    };

    @IntDef({TRANSFORMER_SQUARE, TRANSFORMER_FIT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Transformer {}

    private final String rawUrl;
    private HttpUrl parsedUrl;

    /**
     * A listed-host URL with w=100 comes back with https and without w. An unlisted URL comes back
     * as CLOUD_FRONT_URL carrying url=<host and path> and t=fit.
     */
    public static String processUrl(String url) {
        CloudFrontHelper helper = new CloudFrontHelper(url);
        if (helper.isResizable()) {
            return helper.makeHttps().getUrl();
        }
        else {
            return makeCloudFront(url);
        }
    }

    public static String makeCloudFront(String url) {
        if(!TextUtils.isEmpty(url)) {
            // The replace is not anchored to the start, so these scheme prefixes are removed
            // wherever they appear in the string. Null or empty input is returned unchanged.
            String processedUrl = url.replace("http://", "").replace("https://", "");

            Uri uri = Uri.parse(CLOUD_FRONT_URL).buildUpon()
                    .appendQueryParameter(QUERY_PARAM_URL, processedUrl)
                    .appendQueryParameter(QUERY_PARAM_TRANSFORMER, getTransformer(TRANSFORMER_FIT))
                    .build();

            return uri.toString();
        }
        else {
            return url;
        }
    }

    /**
     * HttpUrl.parse returns null for text that is not an http or https URL. In that case
     * isResizable is false and getUrl returns "".
     */
    public CloudFrontHelper(String url) {
        this.rawUrl = url;
        if (!TextUtils.isEmpty(url)) {
            this.parsedUrl = HttpUrl.parse(url);
            // Removes any existing h, w and t values, so sizes set later replace those rather than
            // duplicating them.
            stripQueryParams();
        }
    }

    public CloudFrontHelper setWidth(int width) {
        if (isResizable()) {
            // setQueryParameter replaces an existing w value. The call does nothing for URLs that
            // are not resizable.
            parsedUrl = parsedUrl.newBuilder()
                    .setQueryParameter(QUERY_PARAM_WIDTH, String.valueOf(width))
                    .build();
        }
        return this;
    }

    public CloudFrontHelper setTransformer(@Transformer int transformer) {
        if (isResizable()) {
            parsedUrl = parsedUrl.newBuilder()
                    .setQueryParameter(QUERY_PARAM_TRANSFORMER, getTransformer(transformer))
                    .build();
        }
        return this;
    }

    private static String getTransformer(@Transformer int transformer) {
        switch (transformer) {
            case TRANSFORMER_SQUARE:
                return "square";
            case TRANSFORMER_FIT:
            // Unknown values fall back to "fit".
            default:
                return "fit";
        }
    }

    public String getUrl() {
        return parsedUrl != null ? parsedUrl.toString() : "";
    }

    public boolean isResizable() {
        if (parsedUrl != null) {
            String host = parsedUrl.host();
            for (String resizerDomain : CloudFrontHelper.resizerDomains) {
                if (resizerDomain.equals(host)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * For a URL that is not resizable, parsedUrl is rebuilt from rawUrl as a wrapped URL. The host
     * of CLOUD_FRONT_URL is in resizerDomains, so later setters apply to that wrapped URL.
     */
    public CloudFrontHelper makeHttps() {
        if (isResizable()) {
            if (!parsedUrl.isHttps()) {
                parsedUrl = parsedUrl.newBuilder()
                        .scheme("https")
                        .build();
            }
        }
        else if (!TextUtils.isEmpty(rawUrl)) {
            parsedUrl = HttpUrl.parse(makeCloudFront(rawUrl));
        }
        return this;
    }

    /**
     * Also removes h, although no setter adds it back.
     */
    private void stripQueryParams() {
        if (isResizable()) {
            parsedUrl = parsedUrl.newBuilder().removeAllQueryParameters(QUERY_PARAM_HEIGHT)
                    .removeAllQueryParameters(QUERY_PARAM_WIDTH)
                    .removeAllQueryParameters(QUERY_PARAM_TRANSFORMER)
                    .build();
        }
    }
}
