/*
 * Exposes the title view of fragment_team_selection_item plus two bindable values, a Team and a
 * checked flag. It also offers static factories that inflate that layout or bind an existing view
 * to it. The getters return whatever the abstract setters last stored; until a setter runs, mTeam
 * is null and mChecked is false. Overloads without a component pass DataBindingUtil's default one.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;
import com.telmerio.network.response.models.Team;

public abstract class FragmentTeamSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected Team mTeam;

  @Bindable
  protected boolean mChecked;

  /**
   * Stores the title view after ViewDataBinding records the component, root and count of observed
   * fields.
   */
  protected FragmentTeamSelectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implementations store the team, mark it dirty and schedule a rebind that writes the team's
   * name into the title.
   */
  public abstract void setTeam(@Nullable Team team);

  @Nullable
  public Team getTeam() {
    return mTeam;
  }

  /**
   * Implementations store the flag, mark it dirty and schedule a rebind that updates the row's
   * checkbox.
   */
  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static FragmentTeamSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated row is not added
    // to it.
    return ViewDataBinding.<FragmentTeamSelectionItemBinding>inflateInternal(inflater, R.layout.fragment_team_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params come from one and the view stays detached.
    return ViewDataBinding.<FragmentTeamSelectionItemBinding>inflateInternal(inflater, R.layout.fragment_team_selection_item, null, false, component);
  }

  public static FragmentTeamSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamSelectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_team_selection_item.
    return (FragmentTeamSelectionItemBinding)bind(component, view, R.layout.fragment_team_selection_item);
  }
}
