/*
 * Shows a team's members in a paged list with search, server-side filters and a bottom sheet for
 * adding players or messaging the team. On start, startLoader runs a TeamMembersLoader built from
 * the search model's term and the FilterManager entry keyed by filter tag plus team id. Its
 * callback replaces mMembers and the adapter list, stores the returned filters, hands the
 * pagination to the recycler view and wires the bottom menu. Scrolling to the end runs a second
 * loader on the next-page link and merges its rows. Selection state comes from the parent
 * fragment, which must implement OnTeamFragmentListener.
 */
package com.telmerio.features.members;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.reflect.TypeToken;
import com.telmerio.api.CommsEngine;
import com.telmerio.api.ObjectWithPagination;
import com.telmerio.databinding.model.SearchItemModel;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.activities.choosePlayersForTeam.ChoosePlayersForTeamActivity;
import com.telmerio.features.activities.contactimport.ImportDeviceContactsActivity;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.TeamMembersLoader;
import com.telmerio.features.messages.CreateMessageFragment;
import com.telmerio.features.shared.FilterManager;
import com.telmerio.features.utils.PaginationLoaderCallback;
import com.telmerio.features.utils.PaginationRecyclerView;
import com.telmerio.manager.R;
import com.telmerio.network.response.Pagination;
import com.telmerio.network.response.models.Member;
import com.telmerio.network.response.models.MembersResponse;
import com.telmerio.network.response.models.Team;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A fragment representing a list of Members for a team.
 * The parent fragment containing this fragment MUST implement the {@link OnTeamFragmentListener}
 * interface.
 */
public class TeamMembersFragment extends Fragment
        implements MemberSelectedListener, SearchItemModel.SearchListener {
    private static final String LOG_TAG = "TeamMembersFragment";
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to
     * recognise the contacts request.
     */
    private static final int CONTACT_KEY = 633;
    private static final String TAG = "TeamMembersFragment";
    /**
     * Intent extra key under which the loaded member list is sent to the choose-existing screen.
     */
    private static final String MEMBERS_IN_TEAM = "membersInTeam";
    public static final String ARG_TEAM_ID = "team_id";
    public static final String FILTER_TAG = "filter_tag";
    public static final String SEARCH_TERM = "search_term";
    /**
     * Loader id for next-page loads, separate from id 0 used by the full list loader, so each can
     * be destroyed or restarted without touching the other.
     */
    private static final int PAGINATION_LOADER = 100;
    private static final String ARG_SELECTED_PLAYERS = "selected_players";

    private View view;
    /**
     * Overwritten from the arguments in onCreate; also part of the FilterManager key and compared
     * with admin team ids.
     */
    public int mTeamId = 1;
    protected String mFilterTag;
    protected LinearLayout addPlayerAndMessageTeamMenu;
    private BottomSheetBehavior behavior;
    protected View bottomSheet;
    private OnTeamFragmentListener mListener;
    private boolean mSelectionMode = false;
    private List<Integer> mSelectedMembersList;
    protected ArrayList<Integer> selectedPlayers;
    /**
     * Null until the first successful list load; onViewCreated and setBottomMenuDisplay both check
     * for that.
     */
    public List<? extends Member> mMembers;
    public BaseMemberSelectRecyclerViewAdapter mAdapter;
    protected PaginationRecyclerView recyclerView;
    protected SearchItemModel searchViewModel;
    private Button sendMessageBtn;
    protected TextView mEmptyView;

    private Loader<ObjectWithPagination<MembersResponse>> mMembersListLoader;
    private Loader<ObjectWithPagination<MembersResponse>> mPaginationLoader;

    /**
     * Invoked by the recycler view when it needs more rows; each call replaces any running
     * next-page loader with one pointed at the pagination's next link.
     */
    private final PaginationRecyclerView.PaginationListener mPaginationListener = new PaginationRecyclerView.PaginationListener() {
        @Override
        public void onLoadMore(final Pagination ftPagination) {
            // Gson type token so the pagination loader can parse each page into a MembersResponse
            // despite generic erasure.
            final Type type = new TypeToken<MembersResponse>() {}.getType();

            // Load the next page of members
            mPaginationLoader = getLoaderManager().restartLoader(PAGINATION_LOADER, null, new PaginationLoaderCallback<MembersResponse>(getContext(), ftPagination.getNextLink(), type) {
                @Override
                public void onLoadFinished(@NonNull Loader<ObjectWithPagination<MembersResponse>> loader, ObjectWithPagination<MembersResponse> result) {
                    CommsLoader<ObjectWithPagination<MembersResponse>> cLoader = ((CommsLoader<ObjectWithPagination<MembersResponse>>) loader);

                    // The toast shows for every error, but the pagination is cleared and the
                    // loader destroyed only when the result did not come from cache; an error with
                    // a cached result leaves the current pagination in place.
                    if (cLoader.hasErrorCode()) {
                        // We have failed to reach the server, set the pagination object to null
                        // so the view knows we will not be updating any further
                        if (result != null && !result.mFromCache) {
                            recyclerView.setPagination(null);
                            getLoaderManager().destroyLoader(PAGINATION_LOADER);
                        }
                        ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch updates: " + cLoader.lastErrorString());
                    } else if (result != null && !result.mFromCache) {
                        // Kill loader to make sure we don't get called again
                        getLoaderManager().destroyLoader(PAGINATION_LOADER);
                        // Don't overwrite, merge
                        mAdapter.mergeMembersList(result.mObject.results);
                        // The new pagination replaces the old one, so the next onLoadMore follows
                        // the link after this page.
                        recyclerView.setPagination(result.mPagination);
                    }
                }
            });

            // Starts the fetch right away on the freshly created loader.
            mPaginationLoader.forceLoad();
        }
    };

    /**
     * Creates a new instance of the TeamMembersFragment, initialised
     * with the parameters provided.
     *
     * @param teamId the id of the team
     * @param filterTag the tag to use for filtering
     * @return a new TeamMembersFragment
     */
    public static TeamMembersFragment newInstance(int teamId, String filterTag) {
        // Delegates with an empty list so the selected-players argument is always present.
        return newInstance(teamId, filterTag, new ArrayList<>());

    }

    /**
     * The selected player ids travel in the arguments and are read back into selectedPlayers in
     * onCreate.
     */
    public static TeamMembersFragment newInstance(int teamId, String filterTag, @NonNull ArrayList<Integer> selectedPlayers) {
        TeamMembersFragment fragment = new TeamMembersFragment();
        Bundle b = new Bundle();
        b.putInt(ARG_TEAM_ID, teamId);
        b.putString(FILTER_TAG, filterTag);
        b.putIntegerArrayList(ARG_SELECTED_PLAYERS, selectedPlayers);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public TeamMembersFragment() {
    }

    /**
     * Pulls the current selection mode and ids from the parent before redrawing; with no parent
     * attached the adapter is only redrawn.
     */
    public void updateAdapter() {
        if (mListener != null) {
            mSelectionMode = mListener.isSelectionMode();
            mSelectedMembersList = mListener.getSelectionList();
            mAdapter.setSelectionMode(mSelectionMode, mSelectedMembersList);
        }

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Hook for subclasses to supply a different adapter; called once from onCreate.
     */
    protected BaseMemberSelectRecyclerViewAdapter getAdapter() {
        return new MemberSelectRecyclerViewAdapter(null, true, this);
    }

    /**
     * Starts the loader that fetches the team members.
     */
    public void startLoader(final boolean restart) {
        // When restarting, discard the existing loader and create a new one
        if (restart) {
            // Dropping the next-page loader first keeps a stale page from being merged into the
            // list that is about to be reloaded.
            getLoaderManager().destroyLoader(PAGINATION_LOADER);
            // restartLoader discards loader 0, so onCreateLoader runs again and picks up the
            // current search term and filters.
            mMembersListLoader = getLoaderManager().restartLoader(0, null, mMembersListLoaderCallbacks);
        } else {
            // initLoader reuses an existing loader 0 if there is one, keeping the term and filters
            // it was built with.
            mMembersListLoader = getLoaderManager().initLoader(0, null, mMembersListLoaderCallbacks);
        }

        // forceLoad makes even a reused loader fetch again, so each call from onStart, a search or
        // the retry tap issues a request.
        mMembersListLoader.forceLoad();
    }

    /**
     * Sets up the bottom menu buttons and whether the send message button is shown
     */
    private void setBottomMenuDisplay() {
        // The user counts as admin only if this team's id appears in the admin team list; a null
        // list means not admin.
        List<Team> list = CommsEngine.getInstance(getContext()).getClubAPI().getAdminTeams();
        Boolean isAdmin = false;
        if (list != null) {
            for (Team t : list) {
                if (t.id == mTeamId) {
                    isAdmin = true;
                    break;
                }
            }
        }

        // The menu is wired only once members are loaded; before that the buttons have no click
        // handlers.
        if (mMembers != null) {
            sendMessageBtn = view.findViewById(R.id.sendMessageButton);
            final Button returnToTeams = view.findViewById(R.id.addPlayersBtn);

            // A team id of -2 hides the add-players button here and the send-message button below.
            if(mTeamId == -2) {
                returnToTeams.setVisibility(View.GONE);
            }

            final Button createMemberBtn = view.findViewById(R.id.createMemberBtn);
            final Button cancelAddPlayers = view.findViewById(R.id.cancelAddPlayers);
            final Button fromContacts = view.findViewById(R.id.importFromContactsBtn);
            final Button chooseExisting = view.findViewById(R.id.chooseExistingMemberBtn);
            addPlayerAndMessageTeamMenu = view.findViewById(R.id.addPlayerAndMessageTeamMenu);

            // If no loaded member is registered, isAdmin is forced false, so an admin team of
            // three unregistered members still hides the send button.
            ArrayList<Member> membersRegistered = new ArrayList<>();
            for (Member m : mMembers){
                if (m.registered){
                    membersRegistered.add(m);
                }
            }
            if (membersRegistered.size() == 0){
                isAdmin = false;
            }

            // The send button is visible only outside selection mode, for a team id other than -2,
            // for an admin team with at least one registered member.
            if (mSelectionMode || mTeamId == -2 || !isAdmin) {
                sendMessageBtn.setVisibility(View.GONE);
            } else {
                sendMessageBtn.setVisibility(View.VISIBLE);
            }

            sendMessageBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                    // The new message starts with every loaded member as a recipient, registered
                    // or not; the host activity must be a MainActivity for the cast below.
                    CreateMessageFragment createMessageFragment = CreateMessageFragment.newInstance();
                    createMessageFragment.tmpModelRecipients = new ObservableArrayList<>();
                    createMessageFragment.tmpModelRecipients.addAll(mMembers);

                    MainActivity activity = (MainActivity) getActivity();
                    activity.changeFragment(createMessageFragment);
                }
            });

            // Set the onclick to the import from contacts button
            // We request the contacts permission and import the contacts chosen to this team.
            fromContacts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each sheet action collapses the sheet before leaving for the next step.
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    checkContactPermisions();
                }
            });

            // Set the onclick to the choose existing member button
            // Opens the screen for picking existing members for this team.
            chooseExisting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    goToChooseExistingMembers();
                }
            });

            // Set the onclick to the create member button
            // Opens the add member menu after collapsing the sliding panel
            createMemberBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With the parent detached the tap does nothing and the sheet stays open.
                    if (mListener != null) {
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        mListener.startCreateMember();
                    }
                }
            });

            // Set the onclick to the add players button
            // Opens the sliding menu
            returnToTeams.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });

            // Set the onclick to the cancel add players button
            // It will close the sliding menu
            cancelAddPlayers.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            });
        }
    }

    /**
     * When READ_CONTACTS is missing the flow continues in onRequestPermissionsResult; when already
     * granted it goes straight to the import screen.
     */
    private void checkContactPermisions() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, CONTACT_KEY);
        } else {
            gotContacts();
        }
    }

    /**
     * Sends the team id and an ArrayList copy of mMembers; the copy is needed because mMembers is
     * a List of a Member subtype and the intent takes the ArrayList as a Serializable extra.
     */
    private void goToChooseExistingMembers() {
        Intent intent = new Intent(getActivity(), ChoosePlayersForTeamActivity.class);
        intent.putExtra("teamID", mTeamId);

        ArrayList<Member> memList = new ArrayList<>();
        memList.addAll(mMembers);
        intent.putExtra(MEMBERS_IN_TEAM, memList);
        startActivity(intent);
    }

    /**
     * Reached only once the contacts permission is granted.
     */
    private void gotContacts() {
        Intent intent = new Intent(getActivity(), ImportDeviceContactsActivity.class);
        intent.putExtra("teamID", mTeamId);
        startActivity(intent);
    }

    /**
     * The constraint argument is not used; the restarted loader reads the term from
     * searchViewModel in onCreateLoader.
     */
    @Override
    public void onSearch(String constraint) {
        // Restart loader to get the new list
        startLoader(true);
    }

    @Override
    public void onMemberSelected(int memberID) {
        // Forwards to the parent; mListener is null once onDetach has run.
        mListener.onMemberSelected(memberID);
    }

    /**
     * Goes straight to the adapter without updating mSelectionMode, so setBottomMenuDisplay keeps
     * seeing the old mode until updateAdapter or onAttach refresh it.
     */
    public void setSelectionMode(boolean selcetionMode, List<Integer> selectedMembersList) {
        mAdapter.setSelectionMode(selcetionMode, selectedMembersList);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the contacts request code is handled; any other code is ignored.
        switch (requestCode) {
            case CONTACT_KEY:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    gotContacts();

                } else {
                    ToastUtils.INSTANCE.showLongToast(getContext(), "To allow contacts to be imported, you must grant the read contacts permission.");
                }
                break;

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        if (parent instanceof OnTeamFragmentListener) {
            mListener = (OnTeamFragmentListener) parent;
            mSelectionMode = mListener.isSelectionMode();
            mSelectedMembersList = mListener.getSelectionList();

        } else {
            throw new RuntimeException(parent.toString()
                    + " must implement OnSelectionModeListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mAdapter and searchViewModel are only created when arguments exist; both newInstance
        // overloads always set them.
        if (getArguments() != null) {
            mTeamId = getArguments().getInt(ARG_TEAM_ID);
            mFilterTag = getArguments().getString(FILTER_TAG);
            selectedPlayers = getArguments().getIntegerArrayList(ARG_SELECTED_PLAYERS);

            mAdapter = getAdapter();
            mAdapter.setSelectionMode(mSelectionMode, mSelectedMembersList);
            searchViewModel = new SearchItemModel(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // searchViewModel, built with this fragment as its SearchListener, is bound into the
        // layout so search input reaches onSearch.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, com.telmerio.manager.R.layout.fragment_team_list, container, false);

        view = binding.getRoot();
        // Binding variable id of the search item model
        binding.setVariable(94, searchViewModel);

        addPlayerAndMessageTeamMenu = view.findViewById(R.id.addPlayerAndMessageTeamMenu);
        // The add-player and message menu starts hidden.
        addPlayerAndMessageTeamMenu.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bottomSheet = view.findViewById(R.id.bottomSheet);
        // The click handlers in setBottomMenuDisplay expand and collapse the sheet through this
        // behavior.
        behavior = BottomSheetBehavior.from(bottomSheet);

        recyclerView = view.findViewById(R.id.list);
        mEmptyView = view.findViewById(R.id.empty_list);

        // Shows the loading text while no members are held; members still held from an earlier
        // load keep the list visible instead.
        if (mMembers == null || mMembers.size() == 0) {
            Log.d(TAG, getId() + " onViewCreated: mEmptyView visible: " + savedInstanceState);
            mEmptyView.setText(R.string.loading_message);
            mEmptyView.setVisibility(View.VISIBLE);
        }

        // Set the adapter
        if (recyclerView != null) {
            Context context = view.getContext();
            // A one-column grid lays the members out as a plain vertical list.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
            recyclerView.setAdapter(mAdapter);
            // Without this listener, scrolling to the end would never trigger onLoadMore.
            recyclerView.setListener(mPaginationListener);
        }

        MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_team_members);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Every start triggers a fetch, reusing the existing list loader if there is one.
        startLoader(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so later callbacks do not reach a parent that is gone; updateAdapter and the
        // create-member handler check for null.
        mListener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Abandoning stops results from being delivered while paused; the field is nulled so the
        // next startLoader obtains the loader again.
        if (mMembersListLoader != null) {
            mMembersListLoader.abandon();
            mMembersListLoader = null;
        }
    }

    /**
     * This interface must be implemented by the parent fragment that contains this
     * fragment to allow an interaction in this fragment to be communicated
     * to it. It also defines methods related to selection changes to ensure
     * that this list knows when another view changes the current selection.
     */
    public interface OnTeamFragmentListener<T> {

        /**
         * Receives the id of a member tapped in the list.
         */
        void onMemberSelected(int memberID);

        boolean isSelectionMode();

        /**
         * Ids of the currently selected members, handed to the adapter along with the selection
         * mode.
         */
        List<T> getSelectionList();

        void startCreateMember();
    }

    private final LoaderManager.LoaderCallbacks<ObjectWithPagination<MembersResponse>> mMembersListLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<ObjectWithPagination<MembersResponse>> () {
                @NonNull
                @Override
                public Loader<ObjectWithPagination<MembersResponse>> onCreateLoader(int id, Bundle bundle) {
                    // The filter key is the filter tag joined to the team id, so tag "players"
                    // with team 12 reads the entry "players12".
                    String searchTerm = searchViewModel.getSearchTerm();
                    Map<String, List<String>> mFilterOptions = FilterManager.getInstance().getFilter(mFilterTag + mTeamId);
                    return new TeamMembersLoader(getContext(), mTeamId, mFilterOptions, searchTerm);
                }

                @Override
                public void onLoadFinished(@NonNull Loader<ObjectWithPagination<MembersResponse>> loader, final ObjectWithPagination<MembersResponse> data) {
                    CommsLoader<ObjectWithPagination<MembersResponse>> cLoader = ((CommsLoader<ObjectWithPagination<MembersResponse>>) loader);

                    // On failure the empty view shows an error and becomes a tap-to-retry control,
                    // and pagination is cleared so no further pages are requested.
                    if (cLoader.hasErrorCode()) {
                        mEmptyView.setText(R.string.unable_to_fetch_members);
                        mEmptyView.setVisibility(View.VISIBLE);
                        mEmptyView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startLoader(false);
                            }
                        });

                        recyclerView.setPagination(null);
                        ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch members list information: " + cLoader.lastErrorString());
                    } else {
                        // Null data, a null body or null results all become an empty list, so the
                        // size checks below always have a list to read.
                        if (data != null && data.mObject != null && data.mObject.results != null) {
                            mMembers = data.mObject.results;
                        } else {
                            mMembers = new ArrayList<>();
                        }

                        Log.v(LOG_TAG, "mMembers: " + mMembers.size());
                        // Called after mMembers is set, because the menu reads it both for the
                        // registered check and in its click handlers.
                        setBottomMenuDisplay();

                        // Saves the server's filters under the same key onCreateLoader reads, with
                        // an empty list when the response has none.
                        FilterManager.getInstance().addFilter(mFilterTag + mTeamId, data != null && data.mObject != null ? data.mObject.filters : new ArrayList<>());
                        if (data != null) {
                            recyclerView.setPagination(data.mPagination);
                        }
                        // Replaces the whole adapter list, unlike the merge done for later pages.
                        mAdapter.setMembersList(mMembers);

                        // Removes the retry handler that an earlier failed load may have set.
                        mEmptyView.setOnClickListener(null);
                        // With zero members the empty view stays up with the no-members text
                        // instead of the loading text.
                        if (mMembers.size() > 0) {
                            Log.d(TAG, TeamMembersFragment.this.getId() + " onViewCreated: mEmptyView gone");
                            mEmptyView.setVisibility(View.GONE);
                        } else {
                            Log.d(TAG, TeamMembersFragment.this.getId() + " onViewCreated: mEmptyView visible");
                            mEmptyView.setVisibility(View.VISIBLE);
                            mEmptyView.setText(R.string.no_members_to_display);
                        }
                    }
                }

                // Holds no reference to the loader's data, so nothing needs releasing on reset.
                @Override
                public void onLoaderReset(@NonNull Loader<ObjectWithPagination<MembersResponse>> loader) {
                }
            };
}
