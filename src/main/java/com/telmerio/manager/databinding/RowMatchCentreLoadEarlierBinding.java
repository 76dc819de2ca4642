/*
 * Exposes the three views of the load-earlier row: the button container, its label and its
 * progress bar. It creates the binding either by inflating row_match_centre_load_earlier or by
 * attaching to a view already inflated from it. There is no bindable variable, so whatever these
 * views show is set by callers through the public fields. Each overload without a component fills
 * in the default one and forwards to the form that passes the layout id to the library.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

/**
 * Binding for R.layout.row_match_centre_load_earlier: the load-earlier button with its text and
 * progress. It has no variables.
 */
public abstract class RowMatchCentreLoadEarlierBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLoadEarlier;

  @NonNull
  public final TextView btnLoadEarlierText;

  @NonNull
  public final ProgressBar loadEarlierProgress;

  /**
   * The views arrive already located by the subclass, and this constructor only stores them. The
   * final fields therefore point at the same three views for the life of the binding.
   */
  protected RowMatchCentreLoadEarlierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnLoadEarlier, TextView btnLoadEarlierText,
      ProgressBar loadEarlierProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoadEarlier = btnLoadEarlier;
    this.btnLoadEarlierText = btnLoadEarlierText;
    this.loadEarlierProgress = loadEarlierProgress;
  }

  @NonNull
  public static RowMatchCentreLoadEarlierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMatchCentreLoadEarlierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // params for the row's root view, and nothing is attached.
    return ViewDataBinding.<RowMatchCentreLoadEarlierBinding>inflateInternal(inflater, R.layout.row_match_centre_load_earlier, root, attachToRoot, component);
  }

  @NonNull
  public static RowMatchCentreLoadEarlierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMatchCentreLoadEarlierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent nothing is attached, and the root's size attributes get no parent to
    // build layout params from.
    return ViewDataBinding.<RowMatchCentreLoadEarlierBinding>inflateInternal(inflater, R.layout.row_match_centre_load_earlier, null, false, component);
  }

  public static RowMatchCentreLoadEarlierBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil. The deprecated overload lets a caller pass
    // a different component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMatchCentreLoadEarlierBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of row_match_centre_load_earlier.
    return (RowMatchCentreLoadEarlierBinding)bind(component, view, R.layout.row_match_centre_load_earlier);
  }
}
