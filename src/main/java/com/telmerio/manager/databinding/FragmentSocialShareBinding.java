/*
 * Binds the fragment_social_share layout, whose root is a RelativeLayout, and holds references to
 * its seventeen required child views. These include switches, text views, an input field, a
 * button, an image, a progress bar, a scroll view and layouts. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each child by id in a fixed order and builds the
 * binding only when all of them are found. The first id that cannot be found stops the lookups and
 * is reported in a NullPointerException.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmerio.manager.R;

public final class FragmentSocialShareBinding implements ViewBinding {
  /**
   * The inflated root itself; bind does not look it up by id, only casts it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat facebookSwitch;

  @NonNull
  public final ProgressBar forgotPassProgressView;

  @NonNull
  public final RelativeLayout preloader;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView shareCharLeft;

  @NonNull
  public final TextView shareFbSubtitle;

  @NonNull
  public final TextView shareFbTitle;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final RelativeLayout shareImageContainer;

  @NonNull
  public final SwitchCompat shareImageSwitch;

  @NonNull
  public final EditText shareInput;

  @NonNull
  public final Button sharePostButton;

  @NonNull
  public final ScrollView shareScrollview;

  @NonNull
  public final TextView shareTwSubtitle;

  @NonNull
  public final TextView shareTwTitle;

  @NonNull
  public final LinearLayout shared;

  @NonNull
  public final SwitchCompat twitterSwitch;

  /**
   * Private, so instances come only from bind after each view has been found, and every field is
   * non-null.
   */
  private FragmentSocialShareBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat facebookSwitch, @NonNull ProgressBar forgotPassProgressView,
      @NonNull RelativeLayout preloader, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView shareCharLeft, @NonNull TextView shareFbSubtitle,
      @NonNull TextView shareFbTitle, @NonNull ImageView shareImage,
      @NonNull RelativeLayout shareImageContainer, @NonNull SwitchCompat shareImageSwitch,
      @NonNull EditText shareInput, @NonNull Button sharePostButton,
      @NonNull ScrollView shareScrollview, @NonNull TextView shareTwSubtitle,
      @NonNull TextView shareTwTitle, @NonNull LinearLayout shared,
      @NonNull SwitchCompat twitterSwitch) {
    this.rootView = rootView;
    this.facebookSwitch = facebookSwitch;
    this.forgotPassProgressView = forgotPassProgressView;
    this.preloader = preloader;
    this.relativeLayout = relativeLayout;
    this.shareCharLeft = shareCharLeft;
    this.shareFbSubtitle = shareFbSubtitle;
    this.shareFbTitle = shareFbTitle;
    this.shareImage = shareImage;
    this.shareImageContainer = shareImageContainer;
    this.shareImageSwitch = shareImageSwitch;
    this.shareInput = shareInput;
    this.sharePostButton = sharePostButton;
    this.shareScrollview = shareScrollview;
    this.shareTwSubtitle = shareTwSubtitle;
    this.shareTwTitle = shareTwTitle;
    this.shared = shared;
    this.twitterSwitch = twitterSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and the view is added afterwards, so root is the inflated layout
    // rather than parent; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_social_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialShareBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    // Each lookup searches under rootView, and a null result breaks out of this block, skipping
    // the remaining lookups. For example, if facebook_switch and forgot_pass_progress_view are
    // found but preloader is not, id is R.id.preloader when the block exits and no later view is
    // searched.
    missingId: {
      id = R.id.facebook_switch;
      SwitchCompat facebookSwitch = ViewBindings.findChildViewById(rootView, id);
      if (facebookSwitch == null) {
        break missingId;
      }

      id = R.id.forgot_pass_progress_view;
      ProgressBar forgotPassProgressView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassProgressView == null) {
        break missingId;
      }

      id = R.id.preloader;
      RelativeLayout preloader = ViewBindings.findChildViewById(rootView, id);
      if (preloader == null) {
        break missingId;
      }

      // This relativeLayout is a child found by id, separate from the root RelativeLayout held in
      // rootView.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.share_char_left;
      TextView shareCharLeft = ViewBindings.findChildViewById(rootView, id);
      if (shareCharLeft == null) {
        break missingId;
      }

      id = R.id.share_fb_subtitle;
      TextView shareFbSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shareFbSubtitle == null) {
        break missingId;
      }

      id = R.id.share_fb_title;
      TextView shareFbTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareFbTitle == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.share_image_container;
      RelativeLayout shareImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareImageContainer == null) {
        break missingId;
      }

      // The lookups follow the order of the constructor's parameters, so the reported id is the
      // first absent one in that order.
      id = R.id.share_image_switch;
      SwitchCompat shareImageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (shareImageSwitch == null) {
        break missingId;
      }

      id = R.id.share_input;
      EditText shareInput = ViewBindings.findChildViewById(rootView, id);
      if (shareInput == null) {
        break missingId;
      }

      id = R.id.share_post_button;
      Button sharePostButton = ViewBindings.findChildViewById(rootView, id);
      if (sharePostButton == null) {
        break missingId;
      }

      id = R.id.share_scrollview;
      ScrollView shareScrollview = ViewBindings.findChildViewById(rootView, id);
      if (shareScrollview == null) {
        break missingId;
      }

      id = R.id.share_tw_subtitle;
      TextView shareTwSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTwSubtitle == null) {
        break missingId;
      }

      id = R.id.share_tw_title;
      TextView shareTwTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTwTitle == null) {
        break missingId;
      }

      id = R.id.shared;
      LinearLayout shared = ViewBindings.findChildViewById(rootView, id);
      if (shared == null) {
        break missingId;
      }

      // This is the last required view; reaching the return below means all seventeen lookups
      // succeeded.
      id = R.id.twitter_switch;
      SwitchCompat twitterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (twitterSwitch == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a RelativeLayout; any other type
      // throws ClassCastException here.
      return new FragmentSocialShareBinding((RelativeLayout) rootView, facebookSwitch,
          forgotPassProgressView, preloader, relativeLayout, shareCharLeft, shareFbSubtitle,
          shareFbTitle, shareImage, shareImageContainer, shareImageSwitch, shareInput,
          sharePostButton, shareScrollview, shareTwSubtitle, shareTwTitle, shared, twitterSwitch);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
