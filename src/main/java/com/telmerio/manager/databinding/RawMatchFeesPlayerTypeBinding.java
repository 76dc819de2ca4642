/*
 * Exposes the text view of the team-button layout as the final field tvPlayerType, and offers the
 * static inflate and bind entry points that produce the concrete binding for
 * raw_match_fees_player_type. There are no variables and nothing is bound, so any text on the
 * button has to be set on tvPlayerType directly. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

/**
 * Binding for R.layout.raw_match_fees_player_type, one team button. It has no variables.
 */
public abstract class RawMatchFeesPlayerTypeBinding extends ViewDataBinding {
  /**
   * Assigned once, in the constructor, from the slot that the subclass finds by view id.
   */
  @NonNull
  public final TextView tvPlayerType;

  protected RawMatchFeesPlayerTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPlayerType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPlayerType = tvPlayerType;
  }

  /**
   * Inflates the button using root's layout params; with attachToRoot true the button is also
   * added to root.
   */
  @NonNull
  public static RawMatchFeesPlayerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawMatchFeesPlayerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RawMatchFeesPlayerTypeBinding>inflateInternal(inflater, R.layout.raw_match_fees_player_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the button is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static RawMatchFeesPlayerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawMatchFeesPlayerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RawMatchFeesPlayerTypeBinding>inflateInternal(inflater, R.layout.raw_match_fees_player_type, null, false, component);
  }

  /**
   * Wraps an already inflated button view instead of inflating a new one.
   */
  public static RawMatchFeesPlayerTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RawMatchFeesPlayerTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of raw_match_fees_player_type.
    return (RawMatchFeesPlayerTypeBinding)bind(component, view, R.layout.raw_match_fees_player_type);
  }
}
