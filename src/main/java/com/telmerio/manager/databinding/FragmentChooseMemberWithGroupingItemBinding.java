/*
 * Declares the typed binding for fragment_choose_member_with_grouping_item, exposing its
 * linearLayout view and two bindable values, a Member and a MemberGroup. A subclass supplies the
 * setters, and the getters return the last values stored. The static inflate overloads and bind
 * methods hand the layout resource to ViewDataBinding, using DataBindingUtil's default component
 * unless one is given, and return the typed binding it creates.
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

import com.telmerio.features.members.MemberGroup;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Member;

public abstract class FragmentChooseMemberWithGroupingItemBinding extends ViewDataBinding {
  /**
   * Fixed at construction from the view the subclass passes in.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Written only through the subclass setters; the getters below read these fields directly.
   */
  @Bindable
  protected Member mMember;

  @Bindable
  protected MemberGroup mGroup;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass may register.
   */
  protected FragmentChooseMemberWithGroupingItemBinding(Object _bindingComponent, View _root,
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

  /**
   * Forwards with the default component; both forms end in inflateInternal with the same layout
   * id.
   */
  @NonNull
  public static FragmentChooseMemberWithGroupingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseMemberWithGroupingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseMemberWithGroupingItemBinding>inflateInternal(inflater, R.layout.fragment_choose_member_with_grouping_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseMemberWithGroupingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseMemberWithGroupingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseMemberWithGroupingItemBinding>inflateInternal(inflater, R.layout.fragment_choose_member_with_grouping_item, null, false, component);
  }

  /**
   * The cast assumes the view is the root of this layout.
   */
  public static FragmentChooseMemberWithGroupingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseMemberWithGroupingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChooseMemberWithGroupingItemBinding)bind(component, view, R.layout.fragment_choose_member_with_grouping_item);
  }
}
