/*
 * Screen for creating a new fixture. onCreateView binds the layout to this fragment and to a
 * CreateFixtureViewModel built for the team id from the arguments. Tapping the OK action validates
 * the model's fixture locally; if no field is missing, it shows a busy indicator and starts a
 * loader that posts the fixture. onLoadFinished destroys that loader, then shows field errors,
 * shows a toast, or replaces this screen with the new fixture's match screen. The soft input mode
 * is set to resize while the screen is resumed and back to pan when it is paused.
 */
package com.telmerio.features.matchCentre;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.components.LoadingIndicator;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.features.utils.ValidationErrorHandler;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ForceCloseKeyboard;
import com.telmerio.utils.ToastUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class CreateFixtureFragment extends BaseFragment {
    private static final String LOG_TAG = "CreateFixtureFragment";
    public static final String FRAGMENT_ID = "CreateFixtureFragment";

    /**
     * Loader id. The loader under it is destroyed after each result, so the next submit builds a
     * fresh one from the current fixture.
     */
    private static final int FIXTURE_UPDATE_LOADER = 1;
    public static final String TEAM_ID = "team_id";
    private LoadingIndicator mBusyIndicator;

    private ValidationErrorHandler mValidationErrorHandler;
    private Loader<Fixture> mUpdateFixtureLoader;
    private CreateFixtureViewModel mViewModel;
    private ViewDataBinding binding;
    private int mTeamId;

    /**
     * The team id travels in the arguments bundle, so it is kept when the fragment is recreated;
     * onCreate reads it back into mTeamId.
     */
    public static CreateFixtureFragment newInstance(int teamId) {
        CreateFixtureFragment fragment = new CreateFixtureFragment();

        Bundle arguments = new Bundle();
        arguments.putInt(TEAM_ID, teamId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments mTeamId stays 0; the view model treats that as a fixed team, because
        // only -2 and -1 turn on team selection.
        if (args != null) {
            mTeamId = args.getInt(TEAM_ID);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resize while this screen is shown so the window shrinks above the keyboard; onPause
        // restores pan mode.
        setSoftInput(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onPause() {
        super.onPause();
        setSoftInput(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public int getMenu() {
        return R.menu.update_menu;
    }

    @Override
    public int getSectionId() {
        return R.id.nav_bar_match_centre;
    }

    @Override
    public int getTitleRes() {
        return R.string.create_fixture_title;
    }

    @Override
    public BaseFragment getParent() {
        // Returns a new Match Centre instance on every call.
        return MatchCentreFragment.newInstance();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_ok) {
            ForceCloseKeyboard.INSTANCE.close(getActivity());
            Fixture fixture = mViewModel.getFixture();

            // validate the model for showing the correct errors
            Map<String, List<String>> modelErrors = new HashMap<>();

            // A teamID of 0 counts as no team chosen. The checks below test only for null, so an
            // empty name or an empty home/away string passes.
            if (fixture.teamID == 0) {
                List<String> list = new ArrayList<>();
                list.add(getString(R.string.missing_team_error_message));
                modelErrors.put("teamID", list);
            }

            if (fixture.date == null) {
                List<String> list = new ArrayList<>();
                list.add(getString(R.string.missing_date_error_message));
                modelErrors.put("date", list);
            }

            if (fixture.homeName == null) {
                List<String> list = new ArrayList<>();
                list.add(getString(R.string.home_team_error_message));
                modelErrors.put("home_team_name", list);
            }

            if (fixture.awayName == null) {
                List<String> list = new ArrayList<>();
                list.add(getString(R.string.away_team_error_message));
                modelErrors.put("away_team_name", list);
            }

            if (fixture.homeAway == null) {
                List<String> list = new ArrayList<>();
                list.add(getString(R.string.ha_error_message));
                modelErrors.put("ha", list);
            }

            // Old errors are cleared before new ones are shown, so fields fixed since the last
            // attempt lose their message; on success, createFixture clears them after starting the
            // request.
            if (modelErrors.size() == 0) {
                createFixture();
            } else {
                mValidationErrorHandler.clearErrors();
                mValidationErrorHandler.updateLayouts(modelErrors);
            }

            // The OK action is consumed whether or not validation passed.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Does nothing if the fragment has no activity or the activity has no window.
     */
    private void setSoftInput(int softInput) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window != null)
            window.setSoftInputMode(softInput);
    }

    private void createFixture() {
        ForceCloseKeyboard.INSTANCE.close(getView());

        MixPanelHelper.trackScreenView(getActivity(), R.string.create_fixture);

        // A new indicator is created for each submit and dismissed in onLoadFinished.
        mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
        mBusyIndicator.show();
        // initLoader reuses an existing loader with this id, but onLoadFinished destroys it each
        // time, so onCreateLoader runs again and reads the model's current fixture; forceLoad
        // starts the request straight away.
        mUpdateFixtureLoader = getLoaderManager().initLoader(FIXTURE_UPDATE_LOADER, null, mCreateFixtureLoaderCallbacks);
        mUpdateFixtureLoader.forceLoad();
        mValidationErrorHandler.clearErrors();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_fixture, container,false);
        // Binds this fragment, and below it the view model, to the layout under numeric variable
        // ids.
        binding.setVariable(37, this);
        View root = binding.getRoot();

        // The view model is rebuilt with each new view, so entries made before the view is
        // destroyed are not carried over.
        mViewModel = new CreateFixtureViewModel(getContext(), mTeamId);
        binding.setVariable(121, mViewModel);

        // Takes the inflated root; errors from the local checks and from the server both go
        // through this handler.
        mValidationErrorHandler = new ValidationErrorHandler(root);

        return root;
    }

    private final LoaderManager.LoaderCallbacks<Fixture> mCreateFixtureLoaderCallbacks = new LoaderManager.LoaderCallbacks<Fixture>() {

        @Override
        public Loader<Fixture> onCreateLoader(int id, Bundle args) {
            // The model's fixture object is handed over as is, so the request sends its current
            // values.
            Fixture fixture = mViewModel.getFixture();
            return new CreateFixtureLoader(getContext(), fixture);
        }

        @Override
        public void onLoadFinished(Loader<Fixture> loader, final Fixture fixture) {
            // Destroyed first, so a retry after an error starts a new loader.
            getLoaderManager().destroyLoader(FIXTURE_UPDATE_LOADER);
            mBusyIndicator.dismiss();
            if (fixture != null) {
                // Only logs the returned date in the default zone; the formatted value is not
                // shown to the user.
                DateFormat df = DateFormat.getDateTimeInstance();
                String formattedTime = df.format(fixture.date);
                Log.d(LOG_TAG, "TIME ZONE" + df.getTimeZone().getDisplayName(true, TimeZone.LONG));
                Log.d(LOG_TAG, "this is the returned time " + formattedTime);
            } else {
                Log.d(LOG_TAG, "TIME ZONE UNKNOWN");
                Log.d(LOG_TAG, "no returned time, fixture was null");
            }

            CommsLoader commsLoader = (CommsLoader) loader;
            // Errors are read from the loader itself; the cast holds because onCreateLoader only
            // ever returns a CommsLoader subclass for this id.
            if (commsLoader.hasErrorCode()) {
                // error type 1 carries field validation errors
                if (commsLoader.lastErrorType() == 1) {
                    mValidationErrorHandler.updateLayouts(commsLoader.lastErrorList());
                } else {
                    // Any other error type ends in a long toast with the server's message, and the
                    // form stays filled in so the user can retry.
                    ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to update fixture: " + commsLoader.lastErrorString());
                }
            } else {
                // Posted to this thread's queue so it runs after onLoadFinished returns; it pops
                // this screen off the back stack, then opens the created fixture.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        getFragmentManager().popBackStack();
                        ((MainActivity) getActivity()).changeFragment(MatchFragment.newInstance(fixture), "ViewFixture");
                    }
                });
            }
        }

        @Override
        public void onLoaderReset(Loader<Fixture> loader) {

        }
    };

    @Override
    public boolean isBottomBarRequired() {
        // The bottom bar is hidden while a fixture is being created.
        return false;
    }

    /**
     * Static, so it keeps no reference to the fragment; it posts the fixture captured at
     * construction through the fixtures API's createFixture.
     */
    private static class CreateFixtureLoader extends CommsLoader<Fixture> {
        private final Fixture mFixture;

        public CreateFixtureLoader(Context context, Fixture fixture) {
            super(context);
            mFixture = fixture;
        }

        @Override
        public void makeServerRequest(CommsCallBack<Fixture> cb) {
            CommsEngine.getInstance(getContext()).getFixturesAPI().createFixture(mFixture, cb);
        }

        @Override
        public boolean cancelServerRequest() {
            return true;
        }
    }
}
