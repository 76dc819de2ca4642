/*
 * Declares the typed binding for a recipient list item: it exposes the layout's linearLayout view
 * and three bindable inputs, a member, a MemberGroup and a SelectionWrapper. Static inflate and
 * bind methods tie instances to the fragment_choose_recipients_item layout resource. A subclass
 * implements the setters that store the inputs and update the views.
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
import com.telmerio.features.messages.ChooseRecipientsRecyclerViewAdapter;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Member;

public abstract class FragmentChooseRecipientsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @Bindable
  protected Member mMember;

  /**
   * This MemberGroup is the type nested in ChooseRecipientsRecyclerViewAdapter, distinct from the
   * features.members type the player item bindings take.
   */
  @Bindable
  protected ChooseRecipientsRecyclerViewAdapter.MemberGroup mGroup;

  @Bindable
  protected SelectionWrapper mSelectionWrapper;

  protected FragmentChooseRecipientsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }

  /**
   * Abstract: the subclass stores the value in mMember, so getMember returns null until this has
   * been called.
   */
  public abstract void setMember(@Nullable Member member);

  @Nullable
  public Member getMember() {
    return mMember;
  }

  public abstract void setGroup(@Nullable ChooseRecipientsRecyclerViewAdapter.MemberGroup group);

  @Nullable
  public ChooseRecipientsRecyclerViewAdapter.MemberGroup getGroup() {
    return mGroup;
  }

  public abstract void setSelectionWrapper(@Nullable SelectionWrapper selectionWrapper);

  @Nullable
  public SelectionWrapper getSelectionWrapper() {
    return mSelectionWrapper;
  }

  @NonNull
  public static FragmentChooseRecipientsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; root gives layout parameters and receives the view only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseRecipientsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseRecipientsItemBinding>inflateInternal(inflater, R.layout.fragment_choose_recipients_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseRecipientsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseRecipientsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<FragmentChooseRecipientsItemBinding>inflateInternal(inflater, R.layout.fragment_choose_recipients_item, null, false, component);
  }

  @NonNull
  public static FragmentChooseRecipientsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseRecipientsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout by its resource id and casts the result to
    // this type.
    return (FragmentChooseRecipientsItemBinding)bind(component, view, R.layout.fragment_choose_recipients_item);
  }
}
