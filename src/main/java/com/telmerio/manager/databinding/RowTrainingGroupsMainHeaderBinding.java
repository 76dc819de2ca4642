/*
 * Wraps a header row whose root is a RelativeLayout, either freshly inflated or already existing.
 * inflate creates the view from the layout resource and hands it to bind, which only checks for
 * null and casts.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telmerio.manager.R;

public final class RowTrainingGroupsMainHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RowTrainingGroupsMainHeaderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTrainingGroupsMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTrainingGroupsMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root itself is returned, then attaches it by
    // hand when asked.
    View root = inflater.inflate(R.layout.row_training_groups_main_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTrainingGroupsMainHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast.
    return new RowTrainingGroupsMainHeaderBinding((RelativeLayout) rootView);
  }
}
