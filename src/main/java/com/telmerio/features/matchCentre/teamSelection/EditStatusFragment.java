/*
 * Lets the user choose who can see a fixture, using three published states mapped to indices 0 to
 * 2, and saves the choice. onCreate maps the fixture's published_state to statusIndex for the
 * bound layout. onStatusClicked maps a tapped index back to a state string, writes it into
 * mFixture and sends the fixture through a loader behind a busy indicator. On success the back
 * stack is popped. On failure a toast appears and the screen stays open.
 */
package com.telmerio.features.matchCentre.teamSelection;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.telmerio.components.LoadingIndicator;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.UpdateFixtureLoader;
import com.telmerio.features.matchCentre.MatchCentreFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.BaseResponse;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.services.analytics.CrashlyticsHelper;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

/**
 * Used to select the published status of a fixture.
 */
public class EditStatusFragment extends BaseFragment {
    private static final String ARG_FIXTURE = "fixture";

    private static final int FIXTURE_UPDATE_LOADER = 1;

    private Fixture mFixture;
    /**
     * Read by the bound layout: 0 is "admin", 1 is "players", 2 is "public". Any other state
     * leaves it at 0.
     */
    public int statusIndex;

    private Loader<BaseResponse> mUpdateFixtureLoader;
    private LoadingIndicator mBusyIndicator;

    public EditStatusFragment() {
    }

    public static EditStatusFragment newInstance(final Fixture fixture) {
        final EditStatusFragment fragment = new EditStatusFragment();
        final Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_FIXTURE, fixture);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        String fixStatus = "";
        if (args != null) {
            try {
                mFixture = (Fixture) args.getSerializable(ARG_FIXTURE);
            } catch (Exception e) {
                CrashlyticsHelper.INSTANCE.nonFatalException(e);
            }
            // Reached only when arguments exist, after the fixture has been read from them.
            fixStatus = mFixture.published_state;
            if ("public".equals(fixStatus)) {
                statusIndex = 2;
            } else if ("players".equals(fixStatus)) {
                statusIndex = 1;
            } else if ("admin".equals(fixStatus)) {
                statusIndex = 0;
            }
        }

    }

    @Override
    public int getMenu() {
        return R.menu.empty;
    }

    @Override
    public int getSectionId() {
        return R.id.nav_bar_match_centre;
    }

    @Override
    public int getTitleRes() {
        return R.string.edit_status_title;
    }

    @Override
    public BaseFragment getParent() {
        return MatchCentreFragment.newInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final ViewDataBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_edit_publish_status, container, false);
        // Binds the fragment itself, so the layout reads statusIndex and calls onStatusClicked.
        binding.setVariable(37, this);
        final View root = binding.getRoot();

        MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_team_selection_status);

        return root;
    }

    /**
     * Maps the tapped index to a state string, for example 1 to "players". An index outside 0 to 2
     * sends an empty state.
     */
    public void onStatusClicked(final int index) {
        String state = "";
        switch (index) {
            case 0:
                state = "admin";
                break;
            case 1:
                state = "players";
                break;
            case 2:
                state = "public";
                break;
        }

        mFixture.published_state = state;

        mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
        mBusyIndicator.show();
        // initLoader reuses a loader still alive under this id. onLoadFinished destroys it, so
        // each new tap gets a fresh loader built from the current fixture.
        mUpdateFixtureLoader = getLoaderManager().initLoader(FIXTURE_UPDATE_LOADER,
                null, mUpdateFixtureLoaderCallbacks);
        mUpdateFixtureLoader.forceLoad();
    }

    private final LoaderManager.LoaderCallbacks<BaseResponse> mUpdateFixtureLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<BaseResponse>() {
                @Override
                public Loader<BaseResponse> onCreateLoader(final int id, final Bundle args) {
                    // Sends the whole mFixture, including the state just set.
                    return new UpdateFixtureLoader(getContext(), mFixture);
                }

                @Override
                public void onLoadFinished(final Loader<BaseResponse> loader, final BaseResponse fixtureResponse) {
                    final LoaderManager loaderManager = getLoaderManager();
                    // Destroying the loader keeps this result from being delivered to these
                    // callbacks again.
                    loaderManager.destroyLoader(FIXTURE_UPDATE_LOADER);

                    mBusyIndicator.dismiss();

                    final CommsLoader loaderComms = (CommsLoader) loader;
                    if (loaderComms.hasErrorCode()) {
                        ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to update published status: " + loaderComms.lastErrorString());
                        return;
                    }

                    // The back-stack pop is posted to run after onLoadFinished returns, not inside
                    // the loader callback.
                    new Handler().post( new Runnable() {
                        @Override
                        public void run() {
                            getFragmentManager().popBackStack();
                        }
                    });
                }

                @Override
                public void onLoaderReset(final Loader<BaseResponse> loader) {
                }
            };


    @Override
    public boolean isBottomBarRequired() {
        return false;
    }
}
