/*
 * Lets the user pick a new availability status for one fixture selection and sends it to the
 * server. A factory packs the selection, team, fixture, current status and captain flag into the
 * arguments, and onCreate copies them into fields. onCreateView binds the fragment and a fresh
 * ViewModel to the layout. When the layout calls onConfirmSelection, a busy indicator is shown and
 * loader 0 starts; its callbacks build the update request from the stored fields, then either show
 * the error or return to the previous screen.
 */
package com.telmerio.features.availability;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.telmerio.components.LoadingIndicator;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.UpdateTeamSelectionLoader;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.network.request.models.UpdateTeamSelectionRequest;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.PlayerSelection;
import com.telmerio.network.response.models.Selection;
import com.telmerio.network.response.models.SelectionWithFixture;
import com.telmerio.utils.ToastUtils;

public class EditSelectionConfirmationFragment extends BaseFragment {

    // the fragment initialization parameterIDs
    private static final String ARG_SELECTION_ID = "selection-id";
    private static final String ARG_FIXTURE_ID = "fixture-id";
    private static final String ARG_CURRENT_SELECTION_ID = "current_selection";
    private static final String ARG_TEAM_ID = "team-id";
    private static final String ARG_IS_CAPTAIN = "is_captain";

    /**
     * These fields are set only in onCreate, from the arguments. Without arguments they keep the
     * Java defaults (0, null, false), and the loader callbacks read them as they are when building
     * the request.
     */
    private int mSelectionId;
    private int mTeamId;
    private String mFixtureId;
    public int currentStatus;
    private boolean isCaptain;
    private LoadingIndicator mBusyIndicator;
    private Loader<PlayerSelection> mUpdateLoader;

    /**
     * Handler object given to the layout; its method runs the update for the status chosen in the
     * view.
     */
    public class ViewModel {
        /**
         * Any indicator left from an earlier tap is dismissed first, so only one is on screen. The
         * status travels in the loader args, and onCreateLoader reads it back under the same key.
         * initLoader hands back an existing loader with id 0 and ignores the new args, so a new
         * status only takes effect because onLoadFinished destroys loader 0 after each result.
         * forceLoad then starts the request.
         */
        public void onConfirmSelection(int confirmedStatus) {
            if (mBusyIndicator != null) {
                mBusyIndicator.dismiss();
            }
            mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
            mBusyIndicator.show();

            Bundle loaderParams = new Bundle();
            loaderParams.putInt(ARG_CURRENT_SELECTION_ID, confirmedStatus);
            mUpdateLoader = getLoaderManager().initLoader(0, loaderParams, mUpdateLoaderCallbacks);
            mUpdateLoader.forceLoad();
        }
    }

    /**
     * Every confirmation shares these callbacks, and loader id 0 is the only id this fragment
     * uses.
     */
    private final LoaderManager.LoaderCallbacks<PlayerSelection> mUpdateLoaderCallbacks
            = new LoaderManager.LoaderCallbacks<PlayerSelection>() {

        @NonNull
        @Override
        public Loader<PlayerSelection> onCreateLoader(int id, Bundle args) {
            // Selection converts the status index into the string sent to the server; the captain
            // flag comes straight from the arguments.
            UpdateTeamSelectionRequest request = new UpdateTeamSelectionRequest();
            request.confirmationStatus = Selection.getConfirmationStatusString(args.getInt(ARG_CURRENT_SELECTION_ID));
            request.isCaptain = isCaptain;
            return new UpdateTeamSelectionLoader(getContext(), mTeamId, mFixtureId, mSelectionId, request);
        }

        @Override
        public void onLoadFinished(Loader<PlayerSelection> loader, PlayerSelection data) {
            // kill the loader
            getLoaderManager().destroyLoader(0);
            // Relies on onConfirmSelection having created the indicator before any load can
            // finish.
            mBusyIndicator.dismiss();

            // The cast requires the loader built in onCreateLoader to be a CommsLoader, which
            // holds the error code and error text.
            final CommsLoader<PlayerSelection> commsLoader = (CommsLoader<PlayerSelection>)loader;
            // On success, navigation is posted to the handler rather than run here, so the
            // fragment change happens after this loader callback has returned.
            if (commsLoader.hasErrorCode()) {
                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to update availability: " + commsLoader.lastErrorString());
            } else {
                // Close the page
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        goToPreviousFragment();
                    }
                });
            }
        }

        @Override
        public void onLoaderReset(Loader<PlayerSelection> loader) { }

    };

    public EditSelectionConfirmationFragment() {
        // Required empty public constructor
    }

    /**
     * This factory has no captain flag, so isCaptain reads as false; the others carry the selection's.
     */
    public static EditSelectionConfirmationFragment newInstance(int selectionId, int teamId, String fixtureId, int currentStatus) {
        EditSelectionConfirmationFragment fragment = new EditSelectionConfirmationFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SELECTION_ID, selectionId);
        args.putInt(ARG_TEAM_ID, teamId);
        args.putInt(ARG_CURRENT_SELECTION_ID, currentStatus);
        args.putString(ARG_FIXTURE_ID, fixtureId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getSectionId() {
        return 0;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_availability;
    }

    /**
     * Builds the arguments from a combined selection-and-fixture object. The team and fixture ids
     * come from its fixture, the status is stored as an index, and its own captain flag is kept.
     */
    public static EditSelectionConfirmationFragment newInstance(@NonNull SelectionWithFixture selectionWithFixture) {
        EditSelectionConfirmationFragment fragment = new EditSelectionConfirmationFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SELECTION_ID, selectionWithFixture.selectionId);
        args.putInt(ARG_TEAM_ID, selectionWithFixture.fixture.teamID);
        args.putInt(ARG_CURRENT_SELECTION_ID, selectionWithFixture.getConfirmationStatusIndex());
        args.putString(ARG_FIXTURE_ID, selectionWithFixture.fixture.id);
        args.putBoolean(ARG_IS_CAPTAIN, selectionWithFixture.isCaptain);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the same set of arguments, but from a separate selection and fixture, with the
     * captain flag supplied by the caller.
     */
    public static EditSelectionConfirmationFragment newInstance(@NonNull Selection selection, @NonNull Fixture fixture, boolean isCaptain) {
        EditSelectionConfirmationFragment fragment = new EditSelectionConfirmationFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SELECTION_ID, selection.selectionId);
        args.putInt(ARG_TEAM_ID, fixture.teamID);
        args.putInt(ARG_CURRENT_SELECTION_ID, selection.getConfirmationStatusIndex());
        args.putString(ARG_FIXTURE_ID, fixture.id);
        args.putBoolean(ARG_IS_CAPTAIN, isCaptain);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public BaseFragment getParent() {
        return this;
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mSelectionId = getArguments().getInt(ARG_SELECTION_ID);
            mFixtureId = getArguments().getString(ARG_FIXTURE_ID);
            currentStatus = getArguments().getInt(ARG_CURRENT_SELECTION_ID);
            mTeamId = getArguments().getInt(ARG_TEAM_ID);
            // Reads false when the key is absent.
            isCaptain = getArguments().getBoolean(ARG_IS_CAPTAIN, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without attaching it to the container, because the fragment
        // manager attaches the returned root.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_selection_confirmation, container, false);

        View root = dataBinding.getRoot();
        // Data binding variable ids: 33 is the parent fragment, 121 the view model
        dataBinding.setVariable(33, this);
        dataBinding.setVariable(121, new EditSelectionConfirmationFragment.ViewModel());

        return root;
    }

}
