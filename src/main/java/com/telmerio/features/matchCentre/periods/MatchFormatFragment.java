/*
 * Shows the periods of one fixture in a list and leads to the period editor. A FixtureLoader
 * fetches the fixture using the team and fixture ids from the arguments, and its periods go into
 * PeriodsRecyclerViewAdapter, which gets this fragment as its click listener. Tapping a row opens
 * EditPeriodFragment in edit mode with that period's id and duration. The OK menu action opens it
 * in create mode.
 */
package com.telmerio.features.matchCentre.periods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.FixtureLoader;
import com.telmerio.features.matchCentre.EventBaseFragment;
import com.telmerio.features.matchCentre.MatchCentreFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.features.utils.OnListChange;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.Member;
import com.telmerio.network.response.models.Period;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

public class MatchFormatFragment extends EventBaseFragment implements View.OnClickListener {

    private static final String ARG_FIXTURE_ID = "fixture_id";
    private static final String ARG_TEAM_ID = "team_id";
    private int mTeamId;
    private String mFixtureId;
    private RecyclerView recyclerView;

    /**
     * An observable list whose changes call setTitle through the listener registered in onCreate.
     */
    private final ObservableArrayList<Integer> mSelectionList = new ObservableArrayList<>();

    private final OnListChange<Member> mListChangedListener = new OnListChange<Member>() {
        @Override
        public void onChanged(ObservableArrayList<Member> dataSource) {
            setTitle();
        }
    };

    private Loader<Fixture> mFixtureLoader;

    public static MatchFormatFragment newInstance(String fixtureId, int teamId) {
        MatchFormatFragment fragment = new MatchFormatFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FIXTURE_ID, fixtureId);
        args.putInt(ARG_TEAM_ID, teamId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment would not receive onOptionsItemSelected for its menu.
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        if (args != null) {
            mFixtureId = args.getString(ARG_FIXTURE_ID);
            mTeamId = args.getInt(ARG_TEAM_ID);
        }

        // The adapter is built here, before onCreateView attaches it to the RecyclerView, so it
        // already exists when the view is created. Its field is declared further down.
        mAdapter = new PeriodsRecyclerViewAdapter(this);
        mSelectionList.addOnListChangedCallback(mListChangedListener);
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }

    @Override
    public int getMenu() {
        return R.menu.match_format_menu;
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle();
    }

    @Override
    public int getSectionId() {
        return R.id.nav_bar_match_centre;
    }

    @Override
    public int getTitleRes() {
        return R.string.match_format_title;
    }

    @Override
    public BaseFragment getParent() {
        return MatchCentreFragment.newInstance();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_ok) {
            // Period id 0 and duration 0 with createNew true open an empty add form, and id 0
            // makes isEdit false there.
            switchFragment(EditPeriodFragment.newInstance(mFixtureId, mTeamId, 0, 0, true));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setTitle() {
        // The cast requires the host activity to be MainActivity. The title is always the same
        // fixed string.
        MainActivity activity = (MainActivity) getActivity();

        activity.setTitle(getString(R.string.match_format_title));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);

        // Loader id 0 is shared with onStart, which replaces this loader.
        mFixtureLoader = getLoaderManager().initLoader(0, null, mFixtureLoaderCallbacks);
        mFixtureLoader.forceLoad();
        MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_match_format);

        return recyclerView;
    }

    private PeriodsRecyclerViewAdapter mAdapter;

    @Override
    public void onStart() {
        super.onStart();
        // restartLoader drops any loader with id 0 and creates a new one. Coming back to this
        // screen from the editor therefore fetches the fixture again and shows the updated
        // periods.
        mFixtureLoader = getLoaderManager().restartLoader(0, null, mFixtureLoaderCallbacks);
        if (null != mFixtureLoader) {
            mFixtureLoader.forceLoad();
        }
    }

    private final LoaderManager.LoaderCallbacks<Fixture> mFixtureLoaderCallbacks = new LoaderManager.LoaderCallbacks<Fixture>() {
        @NonNull
        @Override
        public Loader<Fixture> onCreateLoader(int id, @Nullable Bundle args) {
            return new FixtureLoader(getContext(), mTeamId, mFixtureId);
        }

        @Override
        public void onLoadFinished(@NonNull Loader<Fixture> loader, Fixture fixture) {
            // On error the toast shows the loader's last error string and the list keeps whatever
            // it showed before.
            CommsLoader<Fixture> commsLoader = (CommsLoader<Fixture>) loader;
            if (commsLoader.hasErrorCode()) {
                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch fixture: " + commsLoader.lastErrorString());
            } else {
                // A fixture with null periods leaves the adapter's previous list in place.
                if (fixture.periods != null) {
                    mAdapter.setPeriodList(fixture.periods);
                }
            }
        }

        @Override
        public void onLoaderReset(@NonNull Loader<Fixture> loader) {

        }
    };

    @Override
    public void onClick(View v) {
        // Only views tagged with a Period open the editor, and a null tag is ignored. The duration
        // is passed on unchanged, in seconds.
        Period tag = (Period) v.getTag();
        if (tag != null) {
            switchFragment(EditPeriodFragment.newInstance(mFixtureId, mTeamId, tag.id, tag.duration, false));

        }
    }

}
