/*
 * Binding base class for the fragment_edit_member_tab layout. It exposes the delete-user button
 * and two bindable variables, a FullMemberViewModel and an EditMemberTabFragment handler. Each
 * getter returns a protected field that a subclass's setter writes. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * resource. The shorter forms first fetch DataBindingUtil's default component. Nothing in this
 * class updates views by itself; that work belongs to the concrete subclass.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.members.memberinfo.EditMemberTabFragment;
import com.telmerio.features.members.memberinfo.FullMemberViewModel;
import com.telmerio.manager.R;

public abstract class FragmentEditMemberTabBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found in the inflated tree, so it can
   * be used as soon as inflate or bind returns.
   */
  @NonNull
  public final Button buttonDeleteUser;

  /**
   * Read by getViewmodel. It changes only through setViewmodel, which the subclass implements so
   * that the views rebind.
   */
  @Bindable
  protected FullMemberViewModel mViewmodel;

  @Bindable
  protected EditMemberTabFragment mHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass may register with the base
   * class. The button is passed in so this class never looks up views itself.
   */
  protected FragmentEditMemberTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDeleteUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDeleteUser = buttonDeleteUser;
  }

  /**
   * In the subclass shown, this stores the value in mViewmodel, starts observing it and schedules
   * a rebind, so getViewmodel sees the new value at once.
   */
  public abstract void setViewmodel(@Nullable FullMemberViewModel viewmodel);

  @Nullable
  public FullMemberViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * In the subclass shown, this stores the handler in mHandler and marks the click listener for
   * rebuilding on the next bind.
   */
  public abstract void setHandler(@Nullable EditMemberTabFragment handler);

  @Nullable
  public EditMemberTabFragment getHandler() {
    return mHandler;
  }

  /**
   * Uses whatever default DataBindingComponent has been set through DataBindingUtil, which may be
   * null.
   */
  @NonNull
  public static FragmentEditMemberTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_member_tab, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEditMemberTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditMemberTabBinding>inflateInternal(inflater, R.layout.fragment_edit_member_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent view until
   * the caller adds it.
   */
  @NonNull
  public static FragmentEditMemberTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_member_tab, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEditMemberTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditMemberTabBinding>inflateInternal(inflater, R.layout.fragment_edit_member_tab, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component, rather than
   * inflating a new tree.
   */
  @NonNull
  public static FragmentEditMemberTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEditMemberTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditMemberTabBinding)bind(component, view, R.layout.fragment_edit_member_tab);
  }
}
