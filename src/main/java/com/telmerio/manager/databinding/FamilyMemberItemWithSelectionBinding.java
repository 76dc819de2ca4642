/*
 * Declares the abstract binding for the family_member_item_with_selection layout. It exposes the
 * linearLayout and removeFamilyMemberButton views plus four bindable values: group, member,
 * selectionWrapper and parent. Subclasses implement the setters and decide how each value drives
 * the views, while the getters just return the stored fields. The inflate and bind overloads
 * without a component use DataBindingUtil's default one, and the others pass the layout id to
 * ViewDataBinding, which builds the concrete binding.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.databinding.support.IntegerSelectionWrapper;
import com.telmerio.features.members.MemberGroup;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Member;

public abstract class FamilyMemberItemWithSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Public so callers reach the button straight from the binding without a findViewById lookup.
   */
  @NonNull
  public final ImageButton removeFamilyMemberButton;

  @Bindable
  protected MemberGroup mGroup;

  @Bindable
  protected Member mMember;

  /**
   * Holds the selection state object; how it affects the views is decided by the subclass setter.
   */
  @Bindable
  protected IntegerSelectionWrapper mSelectionWrapper;

  @Bindable
  protected boolean mParent;

  /**
   * Both views must come from the same inflated hierarchy as _root, and they stay fixed for the
   * life of the binding.
   */
  protected FamilyMemberItemWithSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, ImageButton removeFamilyMemberButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.removeFamilyMemberButton = removeFamilyMemberButton;
  }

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

  public abstract void setSelectionWrapper(@Nullable IntegerSelectionWrapper selectionWrapper);

  @Nullable
  public IntegerSelectionWrapper getSelectionWrapper() {
    return mSelectionWrapper;
  }

  public abstract void setParent(boolean parent);

  public boolean getParent() {
    return mParent;
  }

  @NonNull
  public static FamilyMemberItemWithSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyMemberItemWithSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so a true value has inflateInternal add the inflated view to
    // root.
    return ViewDataBinding.<FamilyMemberItemWithSelectionBinding>inflateInternal(inflater, R.layout.family_member_item_with_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FamilyMemberItemWithSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyMemberItemWithSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FamilyMemberItemWithSelectionBinding>inflateInternal(inflater, R.layout.family_member_item_with_selection, null, false, component);
  }

  public static FamilyMemberItemWithSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyMemberItemWithSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for view, and the result is cast to this
    // type.
    return (FamilyMemberItemWithSelectionBinding)bind(component, view, R.layout.family_member_item_with_selection);
  }
}
