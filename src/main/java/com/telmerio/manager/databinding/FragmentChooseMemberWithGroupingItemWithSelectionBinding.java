/*
 * Declares the typed binding for the selectable member row. It exposes the row's linearLayout view
 * and three bindable variables (member, group and a selection wrapper) held in protected fields.
 * The setters are abstract, so each value is written through an implementation that records dirty
 * bits and asks for a rebind. The getters just return the fields. Static inflate methods create
 * the row from its layout resource. The bind methods wrap a view that has already been inflated.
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

import com.telmerio.databinding.support.IntegerSelectionWrapper;
import com.telmerio.features.members.MemberGroup;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Member;

/**
 * Subclasses supply the view mapping and rebinding; this type only holds the references and entry
 * points.
 */
public abstract class FragmentChooseMemberWithGroupingItemWithSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @Bindable
  protected Member mMember;

  @Bindable
  protected MemberGroup mGroup;

  /**
   * The wrapper's selected observable drives the row's checkbox in the implementation.
   */
  @Bindable
  protected IntegerSelectionWrapper mSelectionWrapper;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the selection
   * implementation passes 1.
   */
  protected FragmentChooseMemberWithGroupingItemWithSelectionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }

  /**
   * Assigning mMember directly, without this setter, sets no dirty bit, and the views would not be
   * refreshed.
   */
  public abstract void setMember(@Nullable Member Member);

  @Nullable
  public Member getMember() {
    return mMember;
  }

  public abstract void setGroup(@Nullable MemberGroup Group);

  @Nullable
  public MemberGroup getGroup() {
    return mGroup;
  }

  public abstract void setSelectionWrapper(@Nullable IntegerSelectionWrapper selectionWrapper);

  @Nullable
  public IntegerSelectionWrapper getSelectionWrapper() {
    return mSelectionWrapper;
  }

  @NonNull
  public static FragmentChooseMemberWithGroupingItemWithSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseMemberWithGroupingItemWithSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The root and attachToRoot follow LayoutInflater's rules: the root supplies layout params and
    // is the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentChooseMemberWithGroupingItemWithSelectionBinding>inflateInternal(inflater, R.layout.fragment_choose_member_with_grouping_item_with_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseMemberWithGroupingItemWithSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseMemberWithGroupingItemWithSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view somewhere
    // itself.
    return ViewDataBinding.<FragmentChooseMemberWithGroupingItemWithSelectionBinding>inflateInternal(inflater, R.layout.fragment_choose_member_with_grouping_item_with_selection, null, false, component);
  }

  public static FragmentChooseMemberWithGroupingItemWithSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseMemberWithGroupingItemWithSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an already inflated view of this layout; the result is cast to this type.
    return (FragmentChooseMemberWithGroupingItemWithSelectionBinding)bind(component, view, R.layout.fragment_choose_member_with_grouping_item_with_selection);
  }
}
