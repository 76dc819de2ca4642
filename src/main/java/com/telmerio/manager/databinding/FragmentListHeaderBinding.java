/*
 * Declares the typed binding for a list section header, with title and link string variables and
 * the headerLink text view. The setters are abstract and left to the concrete binding; the getters
 * return the stored fields, which are null until set. The static inflate and bind overloads create
 * or attach the binding for fragment_list_header, and by default use DataBindingUtil's component.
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

/**
 * Base binding for R.layout.fragment_list_header: a section title and an optional link.
 */
public abstract class FragmentListHeaderBinding extends ViewDataBinding {
  /**
   * The concrete binding hides this view when the link is null or has zero length.
   */
  @NonNull
  public final TextView headerLink;

  /**
   * The concrete binding shows it in a text view that has no public field.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mLink;

  /**
   * Only headerLink is passed up; the title's view stays private to the subclass.
   */
  protected FragmentListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLink = headerLink;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setLink(@Nullable String link);

  @Nullable
  public String getLink() {
    return mLink;
  }

  @NonNull
  public static FragmentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListHeaderBinding>inflateInternal(inflater, R.layout.fragment_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListHeaderBinding>inflateInternal(inflater, R.layout.fragment_list_header, null, false, component);
  }

  public static FragmentListHeaderBinding bind(@NonNull View view) {
    // Wraps an already inflated header view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_list_header.
    return (FragmentListHeaderBinding)bind(component, view, R.layout.fragment_list_header);
  }
}
