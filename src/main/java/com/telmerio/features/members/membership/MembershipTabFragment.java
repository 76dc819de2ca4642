/*
 * Shows one tab of a club's membership screen, listing either the club's teams or its groups
 * depending on the type string passed to newInstance. onCreate builds the adapter and, for the
 * teams tab, fills mListItems from the current club right away. onCreateView attaches the
 * PaginationRecyclerView and, for the groups tab only, starts loader 0 for the first page.
 * addGroups swaps the group rows in mListItems, and mPaginationListener appends further pages
 * through loader 999. Group rows are kept both in mListItems and in mGroupItems, so a reload can
 * remove exactly the rows added before. A screen-view analytics event is sent whenever the tab is
 * visible and resumed or made visible.
 */
package com.telmerio.features.members.membership;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.telmerio.api.CommsEngine;
import com.telmerio.api.ListWithPagination;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.GroupsLoader;
import com.telmerio.features.members.MembersFragment;
import com.telmerio.features.members.createmember.CreateMemberFragment;
import com.telmerio.features.members.groups.CreateGroupFragment;
import com.telmerio.features.members.groups.GroupFragment;
import com.telmerio.features.members.groups.MembersInGroupFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.features.utils.ListPaginationLoaderCallback;
import com.telmerio.features.utils.PaginationRecyclerView;
import com.telmerio.manager.R;
import com.telmerio.network.response.Pagination;
import com.telmerio.network.response.models.Club;
import com.telmerio.network.response.models.Group;
import com.telmerio.network.response.models.Team;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MembershipTabFragment extends BaseFragment implements MembershipListInteractionListener {
  public static final String LOG_TAG = MembershipTabFragment.class.getSimpleName();
  private static final String ARG_TYPE = "argType";
  /**
   * Loader id for next-page group requests, kept apart from id 0, which fetches the first page in
   * reloadGroups.
   */
  private static final int PAGINATION_LOADER = 999;
  public static final String TEAMS = "teams";
  public static final String GROUPS = "groups";

  private PaginationRecyclerView listView;
  private MembershipRecyclerViewAdapter mAdapter;
  private String mType;
  /**
   * The group rows, header included, that are currently in mListItems; null until the first group
   * page arrives.
   */
  private List<MembershipListItem> mGroupItems;
  private List<MembershipListItem> mListItems;
  private Club currentClub;
  private Loader<ListWithPagination<Group>> mGroupsLoader;
  private Loader<ListWithPagination<Group>> mPaginationLoader;
  /**
   * Last value passed to setUserVisibleHint; it gates the analytics call in doMixpanLogic.
   */
  boolean isvisible;

  public MembershipTabFragment() {
  }

  public static MembershipTabFragment newInstance(String type) {
    MembershipTabFragment fragment = new MembershipTabFragment();
    Bundle args = new Bundle();
    args.putString(ARG_TYPE, type);
    fragment.setArguments(args);
    Log.v(LOG_TAG, "newInstance: " + type);
    return fragment;
  }

  /**
   * Records visibility and sends the screen view once the type is known; a hint that arrives
   * before onCreate only records the flag.
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    isvisible = isVisibleToUser;
    if (mType != null) {
      doMixpanLogic(mType);
    }
  }

  /**
   * The teams tab logs the members screen and the groups tab logs the groups screen; any other
   * type logs nothing, as does a call while hidden or detached from an activity.
   */
  private void doMixpanLogic(String type) {
    if (isvisible & getActivity() != null) {
      if (type.equals(TEAMS)) {
        MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_members);
      } else if (type.equals(GROUPS)) {
        MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_groups);
      }
    }
  }

  /**
   * Logs the screen view again each time the fragment resumes, so coming back to a visible tab is
   * counted.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (mType != null) {
      doMixpanLogic(mType);
    }
  }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getString(ARG_TYPE);
      }
      Log.v(LOG_TAG, "onCreate: " + mType);

      currentClub = CommsEngine.getInstance(getContext()).getClubAPI().getCurrentClub();

      // A webmaster, or a missing club, gets null here, and createTeamList then lists every team;
      // other users only see the teams whose ids appear in getAdminTeamIds.
      final List<Integer> adminTeamIds;
      if (currentClub != null && !currentClub.isWebMaster()) {
        adminTeamIds = currentClub.getAdminTeamIds();
      } else {
        adminTeamIds = null;
      }
      mAdapter = new MembershipRecyclerViewAdapter(null, this, adminTeamIds);

      // The groups tab starts with an empty list; its rows come later from the loader through
      // addGroups.
      if (mType.equals(TEAMS)) {
        mListItems = createTeamList(adminTeamIds);
      } else {
        mListItems = new ArrayList<>();
      }

      mAdapter.setMemberList(mListItems);
  }

  @Override
  public int getSectionId() {
    return R.id.nav_bar_membership;
  }

  /**
   * Puts a webmaster's "all members" entry with id -1 first, then a teams header and the allowed
   * teams. Example: a club with teams 3, 5 and 8 and a non-webmaster admin of team 5 yields the
   * header plus team 5. The header is added whenever the club has teams, even when none pass the
   * filter.
   */
  private List<MembershipListItem> createTeamList(List<Integer> adminTeamIds) {
    List<MembershipListItem> items = new ArrayList<>();
    if (currentClub != null) {
      List<Team> teams = currentClub.getTeams();
        if (currentClub.isWebMaster())
            items.add(MembershipListItem.createTeamEntry(-1, getString(R.string.all_members), -1));
        if (teams != null && teams.size() > 0) {
        items.add(MembershipListItem.createHeader(getString(R.string.membership_fragment_teams), null));
        for (Team team : teams) {
          // && binds tighter than ||, so a webmaster sees all teams, and anyone else needs a
          // non-null id list that contains the team.
          if (currentClub.isWebMaster() || adminTeamIds != null && adminTeamIds.contains(team.id)) {
            items.add(MembershipListItem.createTeamEntry(team.id, team.name, -1));
          }
        }
      }
    } else {
      Log.d(LOG_TAG, "No current club");
    }
    return items;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
              Bundle savedInstanceState) {
    Log.v(LOG_TAG, "onCreateView: " + mType);
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_list_pagination, container, false);

    Context context = view.getContext();
    // The layout's root view is the PaginationRecyclerView itself, so the inflated view is cast
    // directly.
    listView = (PaginationRecyclerView) view;
    listView.setLayoutManager(new LinearLayoutManager(context));
    listView.setAdapter(mAdapter);
    listView.setListener(mPaginationListener);

    // Runs on every view creation, so the group list is fetched again when the user returns to
    // this tab from another fragment.
    reloadGroups();

    return view;
  }

  @Override
  public int getTitleRes() {
    return R.string.title_members;
  }

  /**
   * Only the create-group action is handled here; every other item returns false.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_create_group) {
      onAdd();
      return true;
    }
    return false;
  }

  private void onAdd() {
    if (mType.equals(GROUPS)) {
      switchFragment(CreateGroupFragment.newInstance());
    } else {
      // The teams tab's add action opens member creation instead of group creation.
      switchFragment(CreateMemberFragment.newInstance(0));
    }
  }

  /**
   * Does nothing on the teams tab. restartLoader drops any earlier loader 0 result, and forceLoad
   * starts the request at once.
   */
  protected void reloadGroups() {
    if (mType.equals(GROUPS)) {
      mGroupsLoader = getLoaderManager().restartLoader(0, null, mGroupsLoaderCallbacks);
      Log.i(LOG_TAG, "reloadGroups: " + mType + " mGroupsLoader: " + mGroupsLoader);
      mGroupsLoader.forceLoad();
    }
  }

  private final LoaderManager.LoaderCallbacks<ListWithPagination<Group>> mGroupsLoaderCallbacks
            = new LoaderManager.LoaderCallbacks<ListWithPagination<Group>>() {

    @Override
    public Loader<ListWithPagination<Group>> onCreateLoader(int id, Bundle args) {
      return new GroupsLoader(getContext());
    }

    // On an error, shows a toast and leaves the list as it was. On success, replaces the group
    // rows and hands the pagination to the list view so that scrolling can ask for the next page.
    // A null result without an error changes nothing.
    @Override
    public void onLoadFinished(Loader<ListWithPagination<Group>> loader, ListWithPagination<Group> o) {
      CommsLoader commsLoader = (CommsLoader) loader;
      if (commsLoader.hasErrorCode()) {
        ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch group information: " + commsLoader.lastErrorString());
      } else if (o != null) {
        if (o.mValueList != null) {
          addGroups(o.mValueList);
        }

        listView.setPagination(o.mPagination);
      }
    }

    @Override
    public void onLoaderReset(Loader<ListWithPagination<Group>> loader) {

    }
  };

  /**
   * Removes the previous group rows by equality, then appends a header that carries the
   * manage-groups action, followed by one row per group. Example: the first call with groups A and
   * B gives [header, A, B]; a reload removes those three rows before adding fresh ones.
   */
  private void addGroups(List<Group> groups) {
    Log.i(LOG_TAG, "addGroups: " + groups.size());
    if (mGroupItems != null) {
      mListItems.removeAll(mGroupItems);
    }

    mGroupItems = new ArrayList<>();
    mGroupItems.add(MembershipListItem.createHeader(getString(R.string.membership_fragment_groups), getString(R.string.membership_fragment_manage_groups)));

    for (Group group : groups) {
      mGroupItems.add(MembershipListItem.createGroupEntry(group.id, group.name, -1));
    }

    int start = mListItems.size();
    // Inserting at index size appends, so team rows stay ahead of the group rows.
    mListItems.addAll(start, mGroupItems);
    mAdapter.notifyDataSetChanged();
  }

  @Override
  public void onTeamSelected(int id) {
    // The "all members" entry reaches this method with id -1.
    switchFragment(MembersFragment.newInstance(1, id));
  }

  @Override
  public void onGroupSelected(int id, String name) {
    switchFragment(MembersInGroupFragment.newInstance(name, id), "MembersInGroupFragment");
  }

  @Override
  public void onManageSelected() {
    switchFragment(GroupFragment.newInstance());
  }

  private final PaginationRecyclerView.PaginationListener mPaginationListener
                  = new PaginationRecyclerView.PaginationListener() {
    @Override
    public void onLoadMore(Pagination pagination) {

      // The anonymous TypeToken subclass keeps the List<Group> element type at runtime, which type
      // erasure would otherwise lose when the response is parsed.
      Type listTypeClass = new TypeToken<List<Group>>() {
        }.getType();
        //noinspection ConstantConditions
        mPaginationLoader = getLoaderManager().restartLoader(PAGINATION_LOADER, null,
              new ListPaginationLoaderCallback<Group>(MembershipTabFragment.this.getContext(), pagination.getNextLink(), listTypeClass) {
          @Override
          public void onLoadFinished(Loader<ListWithPagination<Group>> loader, ListWithPagination<Group> listPagination) {
            CommsLoader commsLoader = (CommsLoader) loader;
            if (commsLoader.hasErrorCode()) {
              if (!listPagination.mFromCache) {
                MembershipTabFragment.this.getLoaderManager().destroyLoader(PAGINATION_LOADER);
              }
              ToastUtils.INSTANCE.showLongToast(MembershipTabFragment.this.getContext(), "Unable to fetch updates: " + commsLoader.lastErrorString());
            } else {
              if (!listPagination.mFromCache) {
                MembershipTabFragment.this.getLoaderManager().destroyLoader(PAGINATION_LOADER);

                for (Group group : listPagination.mValueList) {
                      MembershipListItem newItem = MembershipListItem.createGroupEntry(group.id, group.name, -1);
                      // Each new row is also recorded in mGroupItems, so the next addGroups
                      // removes it together with the first-page rows.
                      mGroupItems.add(newItem);
                      mListItems.add(newItem);
                }

                mAdapter.notifyDataSetChanged();
                MembershipTabFragment.this.listView.setPagination(listPagination.mPagination);
              }
            }
          }
        });
        mPaginationLoader.forceLoad();
    }
  };

  @Override
  public BaseFragment getParent() {
    return null;
  }
}
