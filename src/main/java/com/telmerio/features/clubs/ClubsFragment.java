/*
 * Lists the user's clubs and lets them switch to one they administer. onCreateView builds the
 * adapter with no data and starts loader 0 with a forced load. onLoadFinished then either replaces
 * both club lists or swaps one updated club into the adapter. A selected club is passed to the
 * host activity only when it is team admin or webmaster.
 */
package com.telmerio.features.clubs;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.api.ClubsList;
import com.telmerio.features.loaders.ClubsLoader;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.matchCentre.MatchCentreFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Club;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.PreferenceUtils;
import com.telmerio.utils.ToastUtils;

public class ClubsFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<ClubsList>, ClubRecyclerViewAdapter.OnClubSelectedListener {

    private static final String ARG_COLUMN_COUNT = "column-count";
    private static final String LOG_TAG = ClubsFragment.class.getSimpleName();

    private int mColumnCount = 1;
    private OnClubListFragmentInteractionListener mListener;
    private ClubRecyclerViewAdapter mAdapter;
    private Loader<ClubsList> mLoader;

    public ClubsFragment() {
    }

    @SuppressWarnings("unused")
    public static ClubsFragment newInstance() {
        ClubsFragment fragment = new ClubsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, 1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; any other host fails here with a RuntimeException.
        if (context instanceof OnClubListFragmentInteractionListener) {
            mListener = (OnClubListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);

        int clubId = PreferenceUtils.getClubId(getContext());
        // Set the adapter
        mAdapter = new ClubRecyclerViewAdapter(null, null, clubId, this);
        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            if (mColumnCount <= 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));

            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(context, mColumnCount));
            }
            recyclerView.setAdapter(mAdapter);
        }

        // forceLoad starts a new request each time the view is created, even when initLoader
        // reuses an existing loader.
        mLoader = getLoaderManager().initLoader(0, null, this);
        mLoader.forceLoad();

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that nothing is sent to an activity the fragment is no longer attached to.
        mListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the column count stays 1.
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    @Override
    public int getTitleRes(){
        return R.string.title_clubs;
    }

    @Override
    public BaseFragment getParent(){
        return MatchCentreFragment.newInstance();
    }

    @Override
    public boolean isBottomBarRequired(){
        return false;
    }

    @Override
    public void onClubSelected(Club club) {
        // Mixpanel tracking
        MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_select_club);

        // The club's role is checked again here because the adapter's tap check does not read
        // these flags.
        if(club.isTeamAdmin() || club.isWebMaster()) {
            mListener.onClubChanged(club);
        } else {
            ToastUtils.INSTANCE.showLongToast(getContext(), R.string.club_list_fragment_not_admin_warning);
        }
    }

    @Override
    public Loader<ClubsList> onCreateLoader(int id, Bundle args) {
        return new ClubsLoader(getContext());
    }

    @Override
    public void onLoadFinished(Loader<ClubsList> loader, ClubsList data) {
        Log.d(LOG_TAG, "onLoadFinished");
        // The cast relies on this fragment's loader being a CommsLoader, as ClubsLoader is; a
        // result with neither data nor an error is ignored.
        CommsLoader commsLoader = (CommsLoader) loader;
        // An error delivers no data, so it is checked before the data.
        if(commsLoader != null && (data != null || commsLoader.hasErrorCode())) {
            // An error with no result or a full-list result returns early and leaves the adapter unchanged.
            if(commsLoader.hasErrorCode() && (data == null || data.updateClub == null)) {
                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch club list: " + commsLoader.lastErrorString());
                return;
            }
            // A result carrying updateClub changes one admin club row, even when an error code is
            // also set; otherwise both lists are replaced.
            if(data.updateClub == null) {
                mAdapter.setClubList(data.adminClubs, data.nonAdminClubs);
            } else {
                mAdapter.updateClub(data.updateClub);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<ClubsList> loader) {

    }

    @Override
    public int getSectionId() {
        return 0;
    }

    public interface OnClubListFragmentInteractionListener {
        void onClubChanged(Club club);
    }
}
