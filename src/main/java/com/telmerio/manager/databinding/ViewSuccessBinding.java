/*
 * Declares the binding for the view_success layout, holding final references to its root
 * LinearLayout and its message TextView, which the subclass constructor supplies. The inflate
 * overloads pass the layout id and a component, by default DataBindingUtil.getDefaultComponent, to
 * ViewDataBinding.inflateInternal. The bind overloads pass an existing view to
 * ViewDataBinding.bind and cast the result to this type. No variables are declared here, so the
 * class adds no setters or getters.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

public abstract class ViewSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSuccessParent;

  @NonNull
  public final TextView tvSuccessMessage;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The two view arguments are stored as the
   * public final fields, so they stay fixed for the life of the binding.
   */
  protected ViewSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSuccessParent, TextView tvSuccessMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSuccessParent = llSuccessParent;
    this.tvSuccessMessage = tvSuccessMessage;
  }

  @NonNull
  public static ViewSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSuccessBinding>inflateInternal(inflater, R.layout.view_success, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the views detached, without layout params from a container.
    return ViewDataBinding.<ViewSuccessBinding>inflateInternal(inflater, R.layout.view_success, null, false, component);
  }

  public static ViewSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a subclass of this type,
    // otherwise it throws ClassCastException.
    return (ViewSuccessBinding)bind(component, view, R.layout.view_success);
  }
}
