/*
 * Lets the user pick a member to fill one numbered slot of a fixture's team selection. The
 * arguments carry the fixture, the slot id, the position name and the ids already selected. They
 * drive the title, the initial team page and the member pages, which are built by
 * createPagerAdapter. Picking a member runs CreateTeamSelectionLoader with the fixture's team id,
 * the fixture id, the member id and the slot id. On success the screen goes back, and the listener
 * receives the position index and substitute flag given to setOnPlayerSelectedListener, which must
 * be set before a selection succeeds.
 */
package com.telmerio.features.matchCentre.teamSelection.choosePlayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.telmerio.components.LoadingIndicator;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.members.MembersFragment;
import com.telmerio.features.members.MembersTeamPagerAdapter;
import com.telmerio.features.shared.FilterListFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.PlayerSelection;
import com.telmerio.utils.ToastUtils;

import java.util.ArrayList;

public class ChoosePlayerFragment extends MembersFragment {
    private static final String ARG_FIXTURE = "fixture";
    private static final String ARG_SELECTED_PLAYERS = "selected_players";

    public static final String ARG_SLOT_ID = "slot_id";
    public static final String ARG_SLOT_POSITION_NAME = "position_name";
    public static final String FILTER_TAG = "chooseplayer";
    private static final String MEMBER_ID = "member_id";

    /**
     * This is a fixed loader id, and onLoadFinished destroys the loader so the id is free for the
     * next pick.
     */
    private static final int CREATE_SELECTION_LOADER = 53;
    private Fixture mFixture;
    private int mSlotId;
    private String positionPlayed;
    private ArrayList<Integer> selectedPlayers;
    private int positionIndex = 0;
    private boolean isSubstitute = false;
    private OnPlayerSelectedListener onPlayerSelectedListener;

    private LoadingIndicator mBusyIndicator;
    private Loader<PlayerSelection> mCreateSelectionLoader;

    public ChoosePlayerFragment() {
    }

    public static ChoosePlayerFragment newInstance(
            Fixture fixture, int slotId, String positionName, ArrayList<Integer> selectedPlayers) {
        ChoosePlayerFragment fragment = new ChoosePlayerFragment();
        Bundle args = new Bundle();
        args.putInt("column-count", 1);
        // The fixture is stored whole below, but its team id is also stored on its own under
        // "team_id".
        args.putInt("team_id", fixture.teamID);
        args.putString(ARG_SLOT_POSITION_NAME, positionName);
        args.putInt(ARG_SLOT_ID, slotId);
        args.putIntegerArrayList(ARG_SELECTED_PLAYERS, selectedPlayers);
        args.putSerializable(ARG_FIXTURE, fixture);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mSlotId = getArguments().getInt(ARG_SLOT_ID);
            mFixture = (Fixture) getArguments().getSerializable(ARG_FIXTURE);
            selectedPlayers = getArguments().getIntegerArrayList(ARG_SELECTED_PLAYERS);
            positionPlayed = getArguments().getString(ARG_SLOT_POSITION_NAME);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass builds the tabs and pager, so the tab titles are readable only after this
        // call.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Switch to the fixture team page - i.e the interested team!
        // Check for their being match teams, safe guard
        if (mTabLayout != null && mTabLayout.getTabCount() > 0) {
            for (int i = 0; i < mTabLayout.getTabCount(); ++i) {
                String tabTitle = mTabLayout.getTabAt(i).getText().toString();
                // Titles are compared case-insensitively, and the first match wins. For example, a
                // tab "FC North" matches teamName "fc north". This reads mFixture, so it relies on
                // the fixture argument having been supplied.
                if (tabTitle.toLowerCase().equals(mFixture.teamName.toLowerCase())) {
                    mViewPager.setCurrentItem(i);
                    break;
                }
            }
        }

        return view;
    }

    @Override
    public int getMenu() {
        return R.menu.choose_player_menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (R.id.action_filter == id) {
            // Open the filter list for the team of the current page
            switchFragment(FilterListFragment.newInstance(FILTER_TAG, mTeamPagerAdapter.getCurrentFragment().mTeamId));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void setTitle() {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof MainActivity) {
            // The title string is formatted with the slot number and the position name. For
            // example, slot 3 with "Goalkeeper" gives both as format arguments. When the name is
            // missing or empty, the generic choose-player text takes its place.
            if(positionPlayed != null && !positionPlayed.isEmpty()) {
                ((MainActivity) getActivity()).setCustomTitle(
                        getString(getTitleRes(), String.valueOf(mSlotId), positionPlayed));
            } else {
                ((MainActivity) getActivity()).setCustomTitle(
                        getString(getTitleRes(), String.valueOf(mSlotId),
                                getString(R.string.title_choose_player)));
            }
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.title_team_selection_choose_player;
    }

    @Override
    public void onMemberSelected(int memberId) {
        // Only positive ids start a request; zero or negative ids just show a toast.
        if (memberId > 0) {
            mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
            mBusyIndicator.show();

            Bundle loaderArgs = new Bundle();
            loaderArgs.putInt(MEMBER_ID, memberId);
            // initLoader reuses any loader still registered under this id, args included. The
            // loader is destroyed in onLoadFinished so that each pick builds a fresh loader
            // carrying its own member id. forceLoad then starts the request.
            mCreateSelectionLoader = getLoaderManager().initLoader(CREATE_SELECTION_LOADER, loaderArgs, mUpdateFixtureLoaderCallbacks);
            mCreateSelectionLoader.forceLoad();
        } else {
            ToastUtils.INSTANCE.showShortToast(getContext(), R.string.member_id_zero_error_message);
        }
    }

    private final LoaderManager.LoaderCallbacks<PlayerSelection> mUpdateFixtureLoaderCallbacks
            = new LoaderManager.LoaderCallbacks<PlayerSelection>() {
        @Override
        public Loader<PlayerSelection> onCreateLoader(int id, Bundle args) {
            // The slot id is passed as the loader's position argument.
            return new CreateTeamSelectionLoader(getContext(),
                    mFixture.teamID, mFixture.id, args.getInt(MEMBER_ID), mSlotId);
        }

        @Override
        public void onLoadFinished(Loader<PlayerSelection> loader, PlayerSelection fixture) {
            // The loader is destroyed and the busy indicator dismissed before the result is
            // checked, so both happen on success and on error.
            getLoaderManager().destroyLoader(CREATE_SELECTION_LOADER);
            mBusyIndicator.dismiss();

            CommsLoader<PlayerSelection> selectionLoader = (CommsLoader) loader;

            if (selectionLoader.hasErrorCode()) {
                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to update selection: " + selectionLoader.lastErrorString());
            } else {
                // The screen navigates back before the listener is told, so the listener runs with
                // the previous screen restored. The listener is called without a null check.
                goToPreviousFragmentFromLoader();

                onPlayerSelectedListener.onPlayerSelected(positionIndex, isSubstitute);
            }
        }

        @Override
        public void onLoaderReset(Loader<PlayerSelection> loader) {
        }
    };

    @Override
    protected MembersTeamPagerAdapter createPagerAdapter() {

        return new MembersTeamPagerAdapter(getActivity(), getChildFragmentManager(),
                mIsTeamAdmin, FILTER_TAG, true) {
            @Override
            protected Fragment CreateItem(int position, int teamId) {
                // Each team page lists that team's members for the fixture's timezone-corrected
                // date, sharing this screen's filter tag and the already-selected ids.
                return ChoosePlayerTeamMembersFragment.newInstance(teamId,
                        mFixture.getTimezoneCorrectedDate(), FILTER_TAG, selectedPlayers);
            }
        };
    }

    @Override
    protected void sendApptentiveEngageEvent() {
        //we don't need this here
    }

    /**
     * Stores the values that onLoadFinished hands back, unchanged, once the selection is created.
     */
    public void setOnPlayerSelectedListener(OnPlayerSelectedListener onPlayerSelectedListener, int positionIndex, boolean isSubstitute) {
        this.positionIndex = positionIndex;
        this.isSubstitute = isSubstitute;
        this.onPlayerSelectedListener = onPlayerSelectedListener;
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }
}
