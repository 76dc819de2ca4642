/*
 * Declares the data-binding base for the roles tab layout. It exposes the layout's two switches
 * and its list, and holds the RoleToggleButtons model that the layout's expressions read. Every
 * static inflate and bind factory ends in ViewDataBinding with R.layout.fragment_roles_tab. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies setRolesModel and the binding logic, so these factories hand back an instance
 * of that subclass.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.features.members.memberinfo.RolesTabFragment;
import com.telmerio.manager.R;

public abstract class FragmentRolesTabBinding extends ViewDataBinding {

  @NonNull
  public final SwitchCompat clubMemberSwitch;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwitchCompat webmasterSwitch;

  /**
   * Written only by the subclass's setRolesModel, and getRolesModel returns it unchanged, so it is
   * null until a model is set.
   */
  @Bindable
  protected RolesTabFragment.RoleToggleButtons mRolesModel;

  protected FragmentRolesTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull SwitchCompat clubMemberSwitch, @NonNull RecyclerView list,
      @NonNull SwitchCompat webmasterSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clubMemberSwitch = clubMemberSwitch;
    this.list = list;
    this.webmasterSwitch = webmasterSwitch;
  }

  /**
   * Implementations store the model in mRolesModel and schedule a rebind; with null, both switches
   * end up unchecked on the next binding pass.
   */
  public abstract void setRolesModel(@Nullable RolesTabFragment.RoleToggleButtons rolesModel);

  @Nullable
  public RolesTabFragment.RoleToggleButtons getRolesModel() {
    return mRolesModel;
  }

  @NonNull
  public static FragmentRolesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRolesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRolesTabBinding>inflateInternal(inflater, R.layout.fragment_roles_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRolesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRolesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<FragmentRolesTabBinding>inflateInternal(inflater, R.layout.fragment_roles_tab, null, false, component);
  }

  public static FragmentRolesTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRolesTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_roles_tab; the layout id tells the
    // library which binding to build.
    return (FragmentRolesTabBinding)bind(component, view, R.layout.fragment_roles_tab);
  }
}
