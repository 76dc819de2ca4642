/*
 * Wires a SocialShareFragment to its share form: Twitter, Facebook and share-image switches, a
 * text field with a character counter, an image preview, preloader and shared indicators, titles
 * and subtitles, a scroll view and a post button. Four of these views also get debounced click
 * listeners that call the fragment's matching handler, and each of those four is kept in a field
 * of its own. Unbind nulls every fragment field set here, then detaches the four listeners, and it
 * may run only once.
 */
package com.telmerio.features.matchCentre.scoring.socialShare;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmerio.manager.R;

public class SocialShareFragment_ViewBinding implements Unbinder {
  private SocialShareFragment target;

  /**
   * Holds the Twitter switch so that unbind can remove its click listener.
   */
  private View view2131362625;

  /**
   * Holds the Facebook switch so that unbind can remove its click listener.
   */
  private View view2131362091;

  /**
   * Holds the share-image switch so that unbind can remove its click listener.
   */
  private View view2131362471;

  /**
   * Holds the post button so that unbind can remove its click listener.
   */
  private View view2131362473;

  /**
   * There is no single-argument form, so the caller passes the fragment's inflated root view as
   * source; every lookup is required and throws on a missing id instead of leaving a field null.
   */
  public SocialShareFragment_ViewBinding(final SocialShareFragment target, View source) {
    this.target = target;

    View view;
    // Views that take a click are found untyped first, so the same reference can be cast into the
    // fragment field and also kept for unbind; the cast throws if the type does not match.
    view = Utils.findRequiredView(source, R.id.twitter_switch, "field 'twitterSwitch' and method 'onTwitterSwitchClick'");
    target.twitterSwitch = Utils.castView(view, R.id.twitter_switch, "field 'twitterSwitch'", SwitchCompat.class);
    view2131362625 = view;
    // The debouncing listener drops a repeat tap that comes in quick succession, so a double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTwitterSwitchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook_switch, "field 'facebookSwitch' and method 'onFacebookSwitchClick'");
    target.facebookSwitch = Utils.castView(view, R.id.facebook_switch, "field 'facebookSwitch'", SwitchCompat.class);
    view2131362091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFacebookSwitchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_image_switch, "field 'shareImageSwitch' and method 'onShareImageSwitchClick'");
    target.shareImageSwitch = Utils.castView(view, R.id.share_image_switch, "field 'shareImageSwitch'", SwitchCompat.class);
    view2131362471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareImageSwitchClick();
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.share_input, "field 'editText'", EditText.class);
    target.charsLeft = Utils.findRequiredViewAsType(source, R.id.share_char_left, "field 'charsLeft'", TextView.class);
    target.imageViewContainer = Utils.findRequiredViewAsType(source, R.id.share_image_container, "field 'imageViewContainer'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'imageView'", ImageView.class);
    // The preloader and shared indicators are bound without a type, so they stay plain Views and
    // may be any widget in the layout.
    target.preloader = Utils.findRequiredView(source, R.id.preloader, "field 'preloader'");
    target.shared = Utils.findRequiredView(source, R.id.shared, "field 'shared'");
    target.shareFbTitle = Utils.findRequiredViewAsType(source, R.id.share_fb_title, "field 'shareFbTitle'", TextView.class);
    target.shareTwTitle = Utils.findRequiredViewAsType(source, R.id.share_tw_title, "field 'shareTwTitle'", TextView.class);
    target.shareFbSubtitle = Utils.findRequiredViewAsType(source, R.id.share_fb_subtitle, "field 'shareFbSubtitle'", TextView.class);
    target.shareTwSubtitle = Utils.findRequiredViewAsType(source, R.id.share_tw_subtitle, "field 'shareTwSubtitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.share_scrollview, "field 'scrollView'", ScrollView.class);
    // The post button is bound last, so if an earlier lookup throws, this listener is never set.
    view = Utils.findRequiredView(source, R.id.share_post_button, "field 'sharePostButton' and method 'onSharePostButtonClick'");
    target.sharePostButton = Utils.castView(view, R.id.share_post_button, "field 'sharePostButton'", Button.class);
    view2131362473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSharePostButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SocialShareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw at the check above instead of clearing
    // fields twice.
    this.target = null;

    target.twitterSwitch = null;
    target.facebookSwitch = null;
    target.shareImageSwitch = null;
    target.editText = null;
    target.charsLeft = null;
    target.imageViewContainer = null;
    target.imageView = null;
    target.preloader = null;
    target.shared = null;
    target.shareFbTitle = null;
    target.shareTwTitle = null;
    target.shareFbSubtitle = null;
    target.shareTwSubtitle = null;
    target.scrollView = null;
    target.sharePostButton = null;

    // The stored views keep the listeners reachable until here, so each listener is detached and
    // then its reference dropped.
    view2131362625.setOnClickListener(null);
    view2131362625 = null;
    view2131362091.setOnClickListener(null);
    view2131362091 = null;
    view2131362471.setOnClickListener(null);
    view2131362471 = null;
    view2131362473.setOnClickListener(null);
    view2131362473 = null;
  }
}
