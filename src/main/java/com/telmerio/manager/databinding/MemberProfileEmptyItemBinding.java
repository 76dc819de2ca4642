/*
 * Declares the title variable and the static entry points for the title-only row layout. inflate
 * and bind create the concrete binding, and setTitle is left to the subclass. Every overload
 * without a component argument passes DataBindingUtil.getDefaultComponent(), and each variant
 * names member_profile_empty_item so the binding matches that layout.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

/**
 * Base binding for R.layout.member_profile_empty_item, a row that only shows a title.
 */
public abstract class MemberProfileEmptyItemBinding extends ViewDataBinding {
  /**
   * Holds the last title passed to setTitle. getTitle returns it as it is, null included.
   */
  @Bindable
  protected String mTitle;

  protected MemberProfileEmptyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Inflates the row using root's layout params; with attachToRoot true the row is also added to
   * root.
   */
  @NonNull
  public static MemberProfileEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberProfileEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberProfileEmptyItemBinding>inflateInternal(inflater, R.layout.member_profile_empty_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and takes no layout params from a parent.
   */
  @NonNull
  public static MemberProfileEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberProfileEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemberProfileEmptyItemBinding>inflateInternal(inflater, R.layout.member_profile_empty_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static MemberProfileEmptyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberProfileEmptyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of member_profile_empty_item.
    return (MemberProfileEmptyItemBinding)bind(component, view, R.layout.member_profile_empty_item);
  }
}
