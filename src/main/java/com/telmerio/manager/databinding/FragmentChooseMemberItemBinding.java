/*
 * Declares the typed binding for fragment_choose_member_item, a member row whose availability
 * icon, round avatar, name and selected label are exposed as public views. It carries four
 * bindable values, a PlayerProfile, a group, a StateMaps lookup and a nullable Boolean selection.
 * These are written only through abstract setters that a subclass implements and read back through
 * the getters. Instances come from the static inflate and bind factories, which pass the layout
 * resource to ViewDataBinding with either the default component or a given one.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.databinding.support.StateMaps;
import com.telmerio.features.members.MemberGroup;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.PlayerProfile;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentChooseMemberItemBinding extends ViewDataBinding {
  /**
   * Each public view is assigned once in the constructor from the slot the subclass passes in.
   */
  @NonNull
  public final ImageView availability;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView labelSelected;

  @NonNull
  public final TextView name;

  @Bindable
  protected PlayerProfile mMember;

  @Bindable
  protected MemberGroup mGroup;

  @Bindable
  protected StateMaps mStatemaps;

  /**
   * A boxed Boolean, so it may be null; the getter returns it unchanged.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * The view arguments arrive already cast, and the subclass must pass them in exactly this order.
   */
  protected FragmentChooseMemberItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView availability, CircleImageView circleImageView,
      TextView labelSelected, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availability = availability;
    this.circleImageView = circleImageView;
    this.labelSelected = labelSelected;
    this.name = name;
  }

  public abstract void setMember(PlayerProfile member);

  public PlayerProfile getMember() {
    return mMember;
  }

  public abstract void setGroup(MemberGroup group);

  public MemberGroup getGroup() {
    return mGroup;
  }

  public abstract void setStatemaps(StateMaps statemaps);

  public StateMaps getStatemaps() {
    return mStatemaps;
  }

  public abstract void setSelected(Boolean selected);

  public Boolean getSelected() {
    return mSelected;
  }

  /**
   * The overloads without a component forward DataBindingUtil.getDefaultComponent() to the
   * deprecated forms, and those call inflateInternal.
   */
  @NonNull
  public static FragmentChooseMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseMemberItemBinding>inflateInternal(inflater, R.layout.fragment_choose_member_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseMemberItemBinding>inflateInternal(inflater, R.layout.fragment_choose_member_item, null, false, component);
  }

  public static FragmentChooseMemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of a fragment_choose_member_item layout.
   */
  @Deprecated
  public static FragmentChooseMemberItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseMemberItemBinding)bind(component, view, R.layout.fragment_choose_member_item);
  }
}
