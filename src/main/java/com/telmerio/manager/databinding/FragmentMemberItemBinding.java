/*
 * Gives typed access to the two text views of the fragment_member_item layout and declares the
 * bindable title and count strings shown in them. Instances come from the static inflate and bind
 * methods, which pass this layout id to ViewDataBinding and cast the result to this abstract type.
 * A subclass implements setTitle and setCount and writes the fields the getters return.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

public abstract class FragmentMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView id;

  /**
   * Protected so the subclass setter can write it; null is accepted through the setter signature.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mCount;

  /**
   * The view named id is stored under that name like content; both must already belong to an
   * inflated fragment_member_item layout.
   */
  protected FragmentMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView id) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.id = id;
  }

  /**
   * Left to the subclass, which stores the title in mTitle and schedules the text views to
   * refresh.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setCount(@Nullable String count);

  @Nullable
  public String getCount() {
    return mCount;
  }

  /**
   * The default DataBindingComponent is filled in; attachToRoot decides whether the row is added
   * to root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberItemBinding>inflateInternal(inflater, R.layout.fragment_member_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the row view is inflated without container layout parameters and stays
   * detached.
   */
  @NonNull
  public static FragmentMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberItemBinding>inflateInternal(inflater, R.layout.fragment_member_item, null, false, component);
  }

  /**
   * The view must be the root of a fragment_member_item layout.
   */
  @NonNull
  public static FragmentMemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMemberItemBinding)bind(component, view, R.layout.fragment_member_item);
  }
}
