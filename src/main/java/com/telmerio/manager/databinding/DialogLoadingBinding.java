package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmerio.manager.R;

/**
 * Generated Binding class from dialog_loading.xml
 */
public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout progressBarBackground;

  @NonNull
  public final ProgressBar progressBarFullScreen;

  @NonNull
  public final ProgressBar progressBarInBackground;

  private DialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline40, @NonNull TextView message,
      @NonNull LinearLayout progressBarBackground, @NonNull ProgressBar progressBarFullScreen,
      @NonNull ProgressBar progressBarInBackground) {
    this.rootView = rootView;
    this.guideline40 = guideline40;
    this.message = message;
    this.progressBarBackground = progressBarBackground;
    this.progressBarFullScreen = progressBarFullScreen;
    this.progressBarInBackground = progressBarInBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link NullPointerException} if {@code parent}
   * is {@code null} (for situations when {@code attachToParent} is {@code true}s)
   */
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link NullPointerException} if {@code parent}
   * is {@code null} (for situations when {@code attachToParent} is {@code true}s)
   */
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here; attaching is done below so the result is always the inflated root,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException, before any
      // view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views binding:
   * <ul>
   *   <li>{@code R.id.guideline40} {@link Guideline}</li>
   *   <li>{@code R.id.message} {@link TextView}</li>
   *   <li>{@code R.id.progressBarBackground} {@link LinearLayout}</li>
   *   <li>{@code R.id.progressBarFullScreen} {@link ProgressBar}</li>
   *   <li>{@code R.id.progressBarInBackground} {@link ProgressBar}</li>
   * </ul>
   */
  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in declaration order and the first absent one stops the search, so only
    // that ID is reported even if several are missing.
    missingId: {
      // All five views are required; a layout without any one of them, the guideline included,
      // cannot be bound by this class.
      id = R.id.guideline40;
      Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
      if (guideline40 == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progressBarBackground;
      LinearLayout progressBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBackground == null) {
        break missingId;
      }

      id = R.id.progressBarFullScreen;
      ProgressBar progressBarFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFullScreen == null) {
        break missingId;
      }

      id = R.id.progressBarInBackground;
      ProgressBar progressBarInBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInBackground == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the NullPointerException below if the root is some
      // other view type.
      return new DialogLoadingBinding((ConstraintLayout) rootView, guideline40, message,
          progressBarBackground, progressBarFullScreen, progressBarInBackground);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
