/*
 * Declares the abstract binding for the family_member_item layout: it holds the linearLayout view
 * and three bindable values, group, member and parent, whose setters a subclass implements to
 * schedule view updates. The static inflate and bind overloads all funnel into
 * ViewDataBinding.inflateInternal or bind with the layout id. The overloads without a component
 * pass DataBindingUtil's default component, so callers get a concrete subclass instance typed as
 * this class.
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

public abstract class FamilyMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @Bindable
  protected MemberGroup mGroup;

  @Bindable
  protected Member mMember;

  @Bindable
  protected boolean mParent;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and linearLayout must be the view the
   * subclass resolved from the same inflated hierarchy as _root.
   */
  protected FamilyMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }

  /**
   * Abstract so the concrete binding decides whether a new value marks views dirty; the getter
   * below only returns the stored field.
   */
  public abstract void setGroup(@Nullable MemberGroup group);

  @Nullable
  public MemberGroup getGroup() {
    return mGroup;
  }

  public abstract void setMember(@Nullable Member member);

  @Nullable
  public Member getMember() {
    return mMember;
  }

  public abstract void setParent(boolean parent);

  public boolean getParent() {
    return mParent;
  }

  /**
   * Same as the four-argument overload with the default binding component filled in.
   */
  @NonNull
  public static FamilyMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FamilyMemberItemBinding>inflateInternal(inflater, R.layout.family_member_item, root, attachToRoot, component);
  }

  @NonNull
  public static FamilyMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FamilyMemberItemBinding>inflateInternal(inflater, R.layout.family_member_item, null, false, component);
  }

  public static FamilyMemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyMemberItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for view, and the result
    // is cast to this type.
    return (FamilyMemberItemBinding)bind(component, view, R.layout.family_member_item);
  }
}
