/*
 * Declares the public shape of the group-name editing binding: one EditText reference and a
 * bindable handler, which is the EditGroupNameFragment itself. The static factories inflate or
 * bind the fragment_edit_group_name layout, and the overloads without a component fall back to the
 * default one.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.members.groups.EditGroupNameFragment;
import com.telmerio.manager.R;

public abstract class FragmentEditGroupNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText groupName;

  /**
   * Set through setHandler in the concrete binding. The handler, not a separate model, supplies
   * the observable text.
   */
  @Bindable
  protected EditGroupNameFragment mHandler;

  protected FragmentEditGroupNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText groupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupName = groupName;
  }

  public abstract void setHandler(@Nullable EditGroupNameFragment handler);

  @Nullable
  public EditGroupNameFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentEditGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditGroupNameBinding>inflateInternal(inflater, R.layout.fragment_edit_group_name, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must attach the root.
   */
  @NonNull
  public static FragmentEditGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditGroupNameBinding>inflateInternal(inflater, R.layout.fragment_edit_group_name, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_edit_group_name.
   */
  public static FragmentEditGroupNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditGroupNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditGroupNameBinding)bind(component, view, R.layout.fragment_edit_group_name);
  }
}
