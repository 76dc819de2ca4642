package com.telmerio.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmerio.manager.R;
import com.squareup.picasso.Picasso;

public class RoundImageTwoLineListItem extends LinearLayout {

    /**
     * Prefix that setLine2 searches for to find a link.
     */
    public static final String TELMERIO_DEEPLINK_HOST = "pitcheromanager://";

    private static final String LOG_TAG = RoundImageTwoLineListItem.class.getSimpleName();

    private ImageView icon;
    private View dividerTop;
    private View dividerTopSmall;
    private View dividerBottom;
    private View dividerBottomSmall;
    private TextView line1;
    private TextView line2;

    private Picasso picasso;

    /**
     * Created once, from the application context so no Activity is held, and reused by every row.
     */
    private static Picasso sharedPicasso;

    public RoundImageTwoLineListItem(Context context) {
        super(context);

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Runs before a subclass's constructor body and field initializers, so overrides must not
        // depend on them.
        inflateView(layoutInflater, null);

        initializeViews(context);

        line1.setText("");
        line2.setText("");

        dividerTop.setVisibility(GONE);
        dividerTopSmall.setVisibility(GONE);
        dividerBottom.setVisibility(GONE);
        dividerBottomSmall.setVisibility(GONE);
    }

    public RoundImageTwoLineListItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageTwoLineListItem);

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflateView(layoutInflater, a);

        initializeViews(context);

        String str1 = a.getString(R.styleable.RoundImageTwoLineListItem_line1);
        line1.setText(str1 == null ? "" : str1);
        String str2 = a.getString(R.styleable.RoundImageTwoLineListItem_line2);
        line2.setText(str2 == null ? "" : str2);

        // A resource reference wins; otherwise the same attribute is read as a string and loaded
        // as a URL. -1 marks that there is no reference.
        int resId = a.getResourceId(R.styleable.RoundImageTwoLineListItem_image, -1);
        if (resId != -1) {
            icon.setImageResource(resId);
        } else {
            String imageURL = a.getString(R.styleable.RoundImageTwoLineListItem_image);
            if (imageURL != null) {
                // Loading needs picasso, so this must come after initializeViews.
                setImage(imageURL.toString());
            }
        }

        dividerTop.setVisibility(a.getBoolean(R.styleable.RoundImageTwoLineListItem_dividerTop, false) ? VISIBLE : GONE);
        dividerTopSmall.setVisibility(a.getBoolean(R.styleable.RoundImageTwoLineListItem_dividerTopSmall, false) ? VISIBLE : GONE);
        dividerBottom.setVisibility(a.getBoolean(R.styleable.RoundImageTwoLineListItem_dividerBottom, false) ? VISIBLE : GONE);
        dividerBottomSmall.setVisibility(a.getBoolean(R.styleable.RoundImageTwoLineListItem_dividerBottomSmall, false) ? VISIBLE : GONE);

        // Recycled only after the last attribute read.
        a.recycle();
    }

    protected void inflateView(LayoutInflater layoutInflater, TypedArray a) {
        // The plain constructor passes null, which always selects the normal layout.
        boolean reverseStyle = a != null ? a.getBoolean(R.styleable.RoundImageTwoLineListItem_reverseStyle, false) : false;
        layoutInflater.inflate(reverseStyle ? R.layout.round_image_two_line_list_item_reverse : R.layout.round_image_two_line_list_item, this);
    }

    private void initializeViews(Context context) {

        // findViewById yields null for ids missing from the inflated layout, and later setters
        // would then fail on them.
        icon = (ImageView) findViewById(R.id.icon);
        line1 = (TextView) findViewById(R.id.line1);
        line2 = (TextView) findViewById(R.id.line2);
        dividerTop = findViewById(R.id.dividerTop);
        dividerTopSmall = findViewById(R.id.dividerTopSmall);
        dividerBottom = findViewById(R.id.dividerBottom);
        dividerBottomSmall = findViewById(R.id.dividerBottomSmall);

        // All items share one Picasso, whose listener only prints load failures.
        if (sharedPicasso == null) {
            Picasso.Builder builder = new Picasso.Builder(context.getApplicationContext());
            builder.listener(new Picasso.Listener() {
                @Override
                public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
                    e.printStackTrace();
                }
            });

            sharedPicasso = builder.build();
        }
        picasso = sharedPicasso;

    }

    public void setImage(String url) {
        // No fade-in; on failure ic_error is shown and the shared listener prints the stack trace.
        picasso.load(url)
                .noFade()
                .error(R.drawable.ic_error)
                .into(icon);
    }

    public void setImage(Drawable drawable) {
        icon.setImageDrawable(drawable);
    }

    public void setLine1(String line1Text) {
        line1.setText(line1Text);
    }

    public void setLine2(String line2Text) {
        // Null or empty text, or a missing line2 view, leaves the previous text in place.
        if (line2 != null && !TextUtils.isEmpty(line2Text)) {
            if (line2Text.contains(TELMERIO_DEEPLINK_HOST)) {
                int beginIndex = line2Text.indexOf(TELMERIO_DEEPLINK_HOST);
                String urlSection = line2Text.substring(beginIndex);
                int endIndex = urlSection.indexOf(" ");

                if (endIndex == -1) {
                    endIndex = urlSection.indexOf(",");
                }
                if (endIndex == -1) {
                    endIndex = urlSection.indexOf(".");
                }
                if (endIndex == -1) {
                    endIndex = urlSection.indexOf(";");
                }
                if (endIndex == -1) {
                    Log.e(LOG_TAG, "error: cant find end of link");
                }
                // endIndex is relative to urlSection; no delimiter means the link runs to the end
                endIndex = endIndex == -1 ? line2Text.length() : beginIndex + endIndex;

                String linkText = line2Text.substring(beginIndex, endIndex);
                // replace wraps every occurrence of the link text, not only the first.
                String newText = line2Text.replace(linkText, "<a href='" + linkText + "'>" + linkText + "</a>");
                Log.i(LOG_TAG, "text: " + newText);
                // The whole string is parsed as HTML, so tags or entities already in the text are
                // interpreted too.
                line2.setText(Html.fromHtml(newText));
                // Without this movement method the anchor would render but not respond to taps.
                line2.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                line2.setText(line2Text);
            }
        }
    }

    /**
     * The divider setters switch between VISIBLE and GONE, so a hidden divider takes no space.
     */
    public void setDividerBottom(boolean show) {
        dividerBottom.setVisibility(show ? VISIBLE : GONE);
    }

    public void setDividerBottomSmall(boolean show) {
        dividerBottomSmall.setVisibility(show ? VISIBLE : GONE);
    }

    public void setDividerTop(boolean show) {
        dividerTop.setVisibility(show ? VISIBLE : GONE);
    }

    public void setDividerTopSmall(boolean show) {
        dividerTopSmall.setVisibility(show ? VISIBLE : GONE);
    }

}
