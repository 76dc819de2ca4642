/*
 * Exposes the fragment_member layout's avatar image, header, tab strip and pager, together with
 * two bindable variables: the MemberDetails being shown and the MemberProfileFragment that
 * receives clicks. The static inflate and bind methods hand the fragment_member layout id to
 * ViewDataBinding and cast the result, so the instance a caller gets is a concrete subclass. That
 * subclass implements setMember and setHandler and stores the values the getters return.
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

import com.google.android.material.tabs.TabLayout;
import com.telmerio.components.WrapContentHeightViewPager;
import com.telmerio.features.members.memberinfo.MemberProfileFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.MemberDetails;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMemberBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avator;

  @NonNull
  public final LinearLayout fragmentMemberHeader;

  @NonNull
  public final TabLayout profileTabs;

  @NonNull
  public final WrapContentHeightViewPager profileViewPager;

  /**
   * Protected so the subclass setter can write it; null is accepted through the setter signature.
   */
  @Bindable
  protected MemberDetails mMember;

  @Bindable
  protected MemberProfileFragment mHandler;

  /**
   * The four views are kept as public final fields, so they must already belong to an inflated
   * fragment_member layout when passed in.
   */
  protected FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avator, LinearLayout fragmentMemberHeader, TabLayout profileTabs,
      WrapContentHeightViewPager profileViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avator = avator;
    this.fragmentMemberHeader = fragmentMemberHeader;
    this.profileTabs = profileTabs;
    this.profileViewPager = profileViewPager;
  }

  /**
   * Left to the subclass, which saves the member in mMember and schedules the views to refresh.
   */
  public abstract void setMember(@Nullable MemberDetails member);

  @Nullable
  public MemberDetails getMember() {
    return mMember;
  }

  public abstract void setHandler(@Nullable MemberProfileFragment handler);

  @Nullable
  public MemberProfileFragment getHandler() {
    return mHandler;
  }

  /**
   * The default DataBindingComponent is filled in; attachToRoot decides whether the inflated tree
   * is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is left detached.
   */
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, null, false, component);
  }

  /**
   * Wraps a view that is already the root of a fragment_member layout, using the default
   * component.
   */
  @NonNull
  public static FragmentMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMemberBinding)bind(component, view, R.layout.fragment_member);
  }
}
