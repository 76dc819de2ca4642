/*
 * Gives typed access to the views of the fragment_team_list layout and to one bindable search
 * model, and supplies static factories that inflate that layout or bind an existing view to it.
 * The overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those call ViewDataBinding.inflateInternal or bind with the layout id. A subclass must
 * implement setSearchViewModel, which stores the model in mSearchViewModel. getSearchViewModel
 * returns that stored model, or null before any set.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.databinding.model.SearchItemModel;
import com.telmerio.features.utils.PaginationRecyclerView;
import com.telmerio.manager.R;

public abstract class FragmentTeamListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addPlayerAndMessageTeamMenu;

  @NonNull
  public final Button addPlayersBtn;

  @NonNull
  public final Button addRecipients;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final Button cancelAddPlayers;

  @NonNull
  public final Button chooseExistingMemberBtn;

  @NonNull
  public final Button createMemberBtn;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final Button importFromContactsBtn;

  @NonNull
  public final PaginationRecyclerView list;

  @NonNull
  public final Button sendMessageButton;

  /**
   * Written by the subclass setter and read back by getSearchViewModel.
   */
  @Bindable
  protected SearchItemModel mSearchViewModel;

  /**
   * Subclasses pass the binding component, the root view and the number of observed local fields
   * to ViewDataBinding, then hand over each view so callers reach them without findViewById.
   */
  protected FragmentTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addPlayerAndMessageTeamMenu, Button addPlayersBtn, Button addRecipients,
      NestedScrollView bottomSheet, Button cancelAddPlayers, Button chooseExistingMemberBtn,
      Button createMemberBtn, TextView emptyList, Button importFromContactsBtn,
      PaginationRecyclerView list, Button sendMessageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPlayerAndMessageTeamMenu = addPlayerAndMessageTeamMenu;
    this.addPlayersBtn = addPlayersBtn;
    this.addRecipients = addRecipients;
    this.bottomSheet = bottomSheet;
    this.cancelAddPlayers = cancelAddPlayers;
    this.chooseExistingMemberBtn = chooseExistingMemberBtn;
    this.createMemberBtn = createMemberBtn;
    this.emptyList = emptyList;
    this.importFromContactsBtn = importFromContactsBtn;
    this.list = list;
    this.sendMessageButton = sendMessageButton;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. The included search
   * layout then receives it on the next executeBindings.
   */
  public abstract void setSearchViewModel(@Nullable SearchItemModel searchViewModel);

  @Nullable
  public SearchItemModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static FragmentTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still gives the inflated view its layout params, but the view
    // is not added to root.
    return ViewDataBinding.<FragmentTeamListBinding>inflateInternal(inflater, R.layout.fragment_team_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated without a parent's layout params and left
    // detached.
    return ViewDataBinding.<FragmentTeamListBinding>inflateInternal(inflater, R.layout.fragment_team_list, null, false, component);
  }

  public static FragmentTeamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_team_list, since bind looks the binding
    // up by that layout id.
    return (FragmentTeamListBinding)bind(component, view, R.layout.fragment_team_list);
  }
}
