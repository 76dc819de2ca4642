/*
 * Gives typed access to the views of the team members screen's layout. The two inflate overloads
 * build the layout from R.layout.activity_team_members, optionally add it to a parent, and then
 * hand the root to bind. bind looks up all twelve required views by id and, only if each is found,
 * passes them to the private constructor. So an instance either holds every view or is never
 * created. Because all fields are final, a binding describes one inflated view tree for its whole
 * life.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.telmerio.manager.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityTeamMembersBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers get the layout's top view already typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton chooseMember;

  @NonNull
  public final FloatingActionButton createMember;

  @NonNull
  public final FloatingActionButton importFromContacts;

  @NonNull
  public final RecyclerView membersList;

  @NonNull
  public final FloatingActionMenu menu;

  @NonNull
  public final MaterialProgressBar networkActiveIndicator;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final SearchView search;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which calls this after every lookup succeeded; that
   * is why no field can be null.
   */
  private ActivityTeamMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton chooseMember,
      @NonNull FloatingActionButton createMember, @NonNull FloatingActionButton importFromContacts,
      @NonNull RecyclerView membersList, @NonNull FloatingActionMenu menu,
      @NonNull MaterialProgressBar networkActiveIndicator, @NonNull TextView noResults,
      @NonNull SearchView search, @NonNull LinearLayout searchContainer,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chooseMember = chooseMember;
    this.createMember = createMember;
    this.importFromContacts = importFromContacts;
    this.membersList = membersList;
    this.menu = menu;
    this.networkActiveIndicator = networkActiveIndicator;
    this.noResults = noResults;
    this.search = search;
    this.searchContainer = searchContainer;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to anything and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so LayoutInflater can build the root's layout params from it.
    // Passing false keeps the returned view the layout's own root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_team_members, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so attaching requires
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The views are looked up in the order listed below. When several are absent, the message names
   * the first one. For example, if both search and toolbar are missing, it reports search.
   */
  @NonNull
  public static ActivityTeamMembersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id still
    // holding the id whose lookup returned null.
    missingId: {
      id = R.id.appBarLayout;
      // The lookup's return type is inferred from the variable. A view of another class under this
      // id throws ClassCastException rather than yielding null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.choose_member;
      FloatingActionButton chooseMember = ViewBindings.findChildViewById(rootView, id);
      if (chooseMember == null) {
        break missingId;
      }

      id = R.id.create_member;
      FloatingActionButton createMember = ViewBindings.findChildViewById(rootView, id);
      if (createMember == null) {
        break missingId;
      }

      id = R.id.import_from_contacts;
      FloatingActionButton importFromContacts = ViewBindings.findChildViewById(rootView, id);
      if (importFromContacts == null) {
        break missingId;
      }

      id = R.id.members_list;
      RecyclerView membersList = ViewBindings.findChildViewById(rootView, id);
      if (membersList == null) {
        break missingId;
      }

      id = R.id.menu;
      FloatingActionMenu menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.network_active_indicator;
      MaterialProgressBar networkActiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (networkActiveIndicator == null) {
        break missingId;
      }

      id = R.id.no_results;
      TextView noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's ConstraintLayout root; any other root
      // type throws ClassCastException here.
      return new ActivityTeamMembersBinding((ConstraintLayout) rootView, appBarLayout,
          chooseMember, createMember, importFromContacts, membersList, menu,
          networkActiveIndicator, noResults, search, searchContainer, swipeToRefresh, toolbar);
    }
    // Runs only after a break. It turns the numeric id into its full resource name so the message
    // names the view, e.g. "com.telmerio.manager:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
