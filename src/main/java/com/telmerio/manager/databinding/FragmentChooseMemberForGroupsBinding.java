/*
 * Declares the typed binding for the fragment_choose_member_for_groups layout: it holds the one
 * id-bearing view, linearLayout, and three bindable values (member, group and selection wrapper)
 * that a subclass fills through its abstract setters. Callers get an instance from the static
 * inflate or bind factories, which hand the layout resource to ViewDataBinding and return the
 * object it builds. Data is then pushed in through the setters, and the getters return whatever
 * was last stored.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.databinding.support.SelectionWrapper;
import com.telmerio.features.members.MemberGroup;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Member;

public abstract class FragmentChooseMemberForGroupsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass located, and never reassigned
   * afterwards.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Protected so the subclass setters can write these fields; the getters below read them
   * directly.
   */
  @Bindable
  protected Member mMember;

  @Bindable
  protected MemberGroup mGroup;

  @Bindable
  protected SelectionWrapper mSelectionWrapper;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register
   * for change callbacks.
   */
  protected FragmentChooseMemberForGroupsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }

  public abstract void setMember(Member member);

  public Member getMember() {
    return mMember;
  }

  public abstract void setGroup(MemberGroup group);

  public MemberGroup getGroup() {
    return mGroup;
  }

  public abstract void setSelectionWrapper(SelectionWrapper selectionWrapper);

  public SelectionWrapper getSelectionWrapper() {
    return mSelectionWrapper;
  }

  /**
   * The overloads without a component resolve DataBindingUtil.getDefaultComponent() and forward to
   * the deprecated component-taking forms, so every inflation reaches inflateInternal with the
   * same layout id.
   */
  @NonNull
  public static FragmentChooseMemberForGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseMemberForGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseMemberForGroupsBinding>inflateInternal(inflater, R.layout.fragment_choose_member_for_groups, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseMemberForGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseMemberForGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseMemberForGroupsBinding>inflateInternal(inflater, R.layout.fragment_choose_member_for_groups, null, false, component);
  }

  /**
   * The cast assumes the view is the root of a fragment_choose_member_for_groups layout.
   */
  public static FragmentChooseMemberForGroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseMemberForGroupsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChooseMemberForGroupsBinding)bind(component, view, R.layout.fragment_choose_member_for_groups);
  }
}
