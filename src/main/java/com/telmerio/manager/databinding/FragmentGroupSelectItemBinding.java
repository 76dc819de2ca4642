/*
 * Declares the typed binding for a group row with a checkbox. It exposes the content and id text
 * views and groupCheckbox, and holds three @Bindable variables: a title, a count and an
 * IntegerSelectionWrapper. Subclasses implement the setters, and the getters return the stored
 * fields, which are null until set. The static inflate and bind methods create or attach the
 * binding for fragment_group_select_item; the shorter forms fill in DataBindingUtil's default
 * component.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.databinding.support.IntegerSelectionWrapper;
import com.telmerio.manager.R;

/**
 * Base binding for R.layout.fragment_group_select_item, a group row with a selection checkbox.
 */
public abstract class FragmentGroupSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final CheckBox groupCheckbox;

  @NonNull
  public final TextView id;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mCount;

  /**
   * Its selected field is the observable that the concrete binding watches.
   */
  @Bindable
  protected IntegerSelectionWrapper mSelectionWrapper;

  /**
   * The subclass passes the views in the order content, groupCheckbox, id.
   */
  protected FragmentGroupSelectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, CheckBox groupCheckbox, TextView id) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.groupCheckbox = groupCheckbox;
    this.id = id;
  }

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

  public abstract void setSelectionWrapper(@Nullable IntegerSelectionWrapper selectionWrapper);

  @Nullable
  public IntegerSelectionWrapper getSelectionWrapper() {
    return mSelectionWrapper;
  }

  @NonNull
  public static FragmentGroupSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupSelectItemBinding>inflateInternal(inflater, R.layout.fragment_group_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupSelectItemBinding>inflateInternal(inflater, R.layout.fragment_group_select_item, null, false, component);
  }

  public static FragmentGroupSelectItemBinding bind(@NonNull View view) {
    // Wraps an already inflated row view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_group_select_item.
    return (FragmentGroupSelectItemBinding)bind(component, view, R.layout.fragment_group_select_item);
  }
}
