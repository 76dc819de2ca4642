/*
 * Declares the view type of the duplicate-member screen. It holds the member list view and two
 * bindable values, the first line and the events, whose setters a subclass supplies. The static
 * inflate and bind methods create an instance for R.layout.fragment_duplicate_member. The
 * overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.features.members.createmember.DuplicateMemberFragment;
import com.telmerio.manager.R;

/**
 * Base binding for R.layout.fragment_duplicate_member. It shows the first line and the list of
 * possible duplicates, and routes the two buttons to the handlers.
 */
public abstract class FragmentDuplicateMemberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView memberList;

  /**
   * getFirstLine returns this field unchanged; nothing in this class writes it.
   */
  @Bindable
  protected String mFirstLine;

  @Bindable
  protected DuplicateMemberFragment.Handlers mEvents;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable slots a
   * subclass uses.
   */
  protected FragmentDuplicateMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView memberList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberList = memberList;
  }

  public abstract void setFirstLine(@Nullable String firstLine);

  @Nullable
  public String getFirstLine() {
    return mFirstLine;
  }

  public abstract void setEvents(@Nullable DuplicateMemberFragment.Handlers events);

  @Nullable
  public DuplicateMemberFragment.Handlers getEvents() {
    return mEvents;
  }

  @NonNull
  public static FragmentDuplicateMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDuplicateMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<FragmentDuplicateMemberBinding>inflateInternal(inflater, R.layout.fragment_duplicate_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDuplicateMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDuplicateMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentDuplicateMemberBinding>inflateInternal(inflater, R.layout.fragment_duplicate_member, null, false, component);
  }

  public static FragmentDuplicateMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDuplicateMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_duplicate_member.
    return (FragmentDuplicateMemberBinding)bind(component, view, R.layout.fragment_duplicate_member);
  }
}
