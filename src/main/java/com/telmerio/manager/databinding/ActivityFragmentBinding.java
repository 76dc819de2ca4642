/*
 * Wraps the activity_fragment layout: a LinearLayout root containing an app bar, a toolbar, a
 * network activity progress bar and a FrameLayout with id fragment. inflate produces the tree, and
 * bind checks the four ids in order. It returns a holder with all four views, or throws
 * NullPointerException naming the first one that is missing.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telmerio.manager.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Exposed only as a FrameLayout; the binding places nothing inside it.
   */
  @NonNull
  public final FrameLayout fragment;

  /**
   * Comes from the materialprogressbar library, not the platform ProgressBar. The view with id
   * network_active_indicator must be a MaterialProgressBar, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialProgressBar networkActiveIndicator;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout fragment,
      @NonNull MaterialProgressBar networkActiveIndicator, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fragment = fragment;
    this.networkActiveIndicator = networkActiveIndicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only provides layout params. The view joins the parent
    // through addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both appBarLayout and toolbar were missing, the message would name appBarLayout,
      // because it is checked first.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.network_active_indicator;
      MaterialProgressBar networkActiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (networkActiveIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityFragmentBinding((LinearLayout) rootView, appBarLayout, fragment,
          networkActiveIndicator, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
