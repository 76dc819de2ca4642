/*
 * Declares the typed binding for the match centre item header layout. It holds two bindable
 * values, a header title and a past-fixtures flag, and offers static factories that either inflate
 * that layout or attach to an existing view. The setters are abstract, so the subclass decides how
 * a new value reaches the views, while the getters only return the stored field. Every factory
 * ends in either inflateInternal or the inherited bind, and the shorter overloads supply the
 * default binding component.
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

public abstract class FragmentMatchCentreItemHeaderBinding extends ViewDataBinding {
  /**
   * Holds the title last passed to setHeaderTitle, and is null until a value is set.
   */
  @Bindable
  protected String mHeaderTitle;

  @Bindable
  protected Boolean mShowPastFixtures;

  protected FragmentMatchCentreItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeaderTitle(String headerTitle);

  public String getHeaderTitle() {
    return mHeaderTitle;
  }

  public abstract void setShowPastFixtures(Boolean showPastFixtures);

  public Boolean getShowPastFixtures() {
    return mShowPastFixtures;
  }

  /**
   * Inflates with the default component; root supplies layout params, and the view is added to it
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentMatchCentreItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchCentreItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchCentreItemHeaderBinding>inflateInternal(inflater, R.layout.fragment_match_centre_item_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root view carries no parent layout
   * params.
   */
  @NonNull
  public static FragmentMatchCentreItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchCentreItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchCentreItemHeaderBinding>inflateInternal(inflater, R.layout.fragment_match_centre_item_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the overload below relies on the
   * view coming from fragment_match_centre_item_header.
   */
  @NonNull
  public static FragmentMatchCentreItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchCentreItemHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMatchCentreItemHeaderBinding)bind(component, view, R.layout.fragment_match_centre_item_header);
  }
}
