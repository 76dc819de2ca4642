/*
 * Shows and edits one fixture's match information for the team and fixture ids passed as
 * arguments. On start a loader fetches the fixture, builds a view model that is bound into the
 * layout, and fills the period list. Saving sends the view model's fixture through an update
 * loader. If the view model reports a changed status, a chain of loaders then reads the stored
 * final score, resends it with the new type and status, and shows a bottom sheet asking whether to
 * notify. The successful save paths close the keyboard and pop the back stack, while deletion asks
 * for confirmation, calls the fixtures API and switches to the match centre.
 */
package com.telmerio.features.matchCentre;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telmerio.api.ClubAPI;
import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.api.FixturePair;
import com.telmerio.api.FixturesApi;
import com.telmerio.components.LoadingIndicator;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.FixtureLoader;
import com.telmerio.features.loaders.GetFinalScoreLoader;
import com.telmerio.features.loaders.UpdateFinalScoreLoader;
import com.telmerio.features.loaders.UpdateFixtureLoader;
import com.telmerio.features.matchCentre.periods.EditPeriodFragment;
import com.telmerio.features.matchCentre.periods.MatchFormatFragment;
import com.telmerio.features.matchCentre.periods.PeriodsRecyclerViewAdapter;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.features.utils.ValidationErrorHandler;
import com.telmerio.manager.R;
import com.telmerio.network.request.models.UpdateScoreRequest;
import com.telmerio.network.response.models.BaseResponse;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.Period;
import com.telmerio.network.response.models.ScoreResponse;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ForceCloseKeyboard;
import com.telmerio.utils.ToastUtils;
import com.telmerio.utils.extensions.DialogExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchInformationFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_FIXTURE_ID = "fixture_id";
    private static final String ARG_TEAM_ID = "team_id";
    /**
     * Each loader chain step uses its own id, so the four requests never share a cached loader or
     * result.
     */
    private static final int FIXTURE_LOADER = 0;
    private static final int FIXTURE_UPDATE_LOADER = 1;
    private static final int GET_STATUS_LOADER = 2;
    private static final int UPDATE_STATUS_LOADER = 3;

    /**
     * Use this factory rather than the constructor so the fixture and team ids are in the
     * arguments that onCreate reads.
     */
    public static MatchInformationFragment newInstance(String fixtureId, int teamId) {
        MatchInformationFragment fragment = new MatchInformationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FIXTURE_ID, fixtureId);
        args.putInt(ARG_TEAM_ID, teamId);
        fragment.setArguments(args);
        return fragment;
    }

    private String mFixtureId;
    private int mTeamId;
    private Loader<Fixture> mFixtureLoader;
    private Loader<BaseResponse> mUpdateFixtureLoader;
    private Loader<ScoreResponse> mGetStatusLoader;
    private Loader<ScoreResponse> mUpdateStatusLoader;

    private PeriodsRecyclerViewAdapter mAdapter;
    private ValidationErrorHandler mValidationErrorHandler;

    private MatchInformationViewModel mViewModel;
    private ViewDataBinding binding;
    private LoadingIndicator mBusyIndicator;
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Written by the get-status callback and read when the update-status loader is created, so it
     * must be set before UPDATE_STATUS_LOADER is initialised.
     */
    private ScoreResponse mScoreReponse;

    /**
     * Without arguments the fixture id stays null and the team id 0. The adapter is created here,
     * before any view exists, and is given this fragment, whose onClick reads a Period from the
     * clicked view's tag.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mFixtureId = args.getString(ARG_FIXTURE_ID);
            mTeamId = args.getInt(ARG_TEAM_ID);
        }

        mAdapter = new PeriodsRecyclerViewAdapter(this);
    }

    @Override
    public int getMenu() {
        return R.menu.update_menu;
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }

    @Override
    public int getSectionId() {
        return R.id.nav_bar_match_centre;
    }

    @Override
    public int getTitleRes() {
        return R.string.match_information_title;
    }

    /**
     * A new match centre fragment is returned on each call.
     */
    @Override
    public BaseFragment getParent() {
        return MatchCentreFragment.newInstance();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar confirm action runs the same save as the save button.
        if (item.getItemId() == R.id.action_ok) {
            updateFixture();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts the save chain. A new loading indicator is created on each save and is dismissed by
     * whichever callback ends the chain. initLoader would reuse a live loader under this id, but
     * its callback destroys the loader on finish, so each save normally builds a fresh loader from
     * the current view model. This needs the view, because the validation handler is only created
     * in onCreateView.
     */
    public void updateFixture()
    {
        ForceCloseKeyboard.INSTANCE.close(getView());
        mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
        mBusyIndicator.show();
        mUpdateFixtureLoader = getLoaderManager().initLoader(FIXTURE_UPDATE_LOADER, null, mUpdateFixtureLoaderCallbacks);
        mUpdateFixtureLoader.forceLoad();
        // Old field errors are cleared as the request starts, so only the errors from this attempt
        // are shown.
        mValidationErrorHandler.clearErrors();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_match_information, container, false);
        // binding variable id of the click handler
        binding.setVariable(37, this);
        View view = binding.getRoot();

        RecyclerView periodsRecyclerView = (RecyclerView) view.findViewById(R.id.period_list);
        periodsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        periodsRecyclerView.setAdapter(mAdapter);
        // Field errors returned by the server are shown on this view's layouts.
        mValidationErrorHandler = new ValidationErrorHandler(view);
        MixPanelHelper.trackScreenView(getActivity(), R.string.match_information);
        // The notify sheet is built once for each created view and shown again for every status
        // change.
        initNotifyBottomSheet();
        return view;
    }

    /**
     * The sheet cannot be cancelled by touching outside or going back, so it only leaves through
     * the yes or no buttons. Both buttons end by popping the back stack.
     */
    private void initNotifyBottomSheet(){
        bottomSheetDialog = new BottomSheetDialog(getActivity(),R.style.AppBottomSheetDialogTheme);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setContentView(R.layout.notify_status_inflater);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        TextView yesBtn = (TextView) bottomSheetDialog.findViewById(R.id.tvYes);
        TextView noBtn = (TextView) bottomSheetDialog.findViewById(R.id.tvNo);


        // Yes re-shows the indicator that updateFixture created, since the status flow only
        // reaches this sheet after a save. Response and failure are handled the same way, so the
        // result of the notification is never shown to the user.
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                mBusyIndicator.show();
                mViewModel.notifyStatusChange(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        mBusyIndicator.dismiss();
                        // Posted so that the back stack pop runs after this callback returns
                        // rather than inside it.
                        new Handler().post(()->{
                            ForceCloseKeyboard.INSTANCE.close(getActivity());
                            getFragmentManager().popBackStack();
                        });
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        mBusyIndicator.dismiss();
                        new Handler().post(()->{
                            ForceCloseKeyboard.INSTANCE.close(getActivity());
                            getFragmentManager().popBackStack();
                        });
                    }
                });
            }
        });

        // No skips the notification and just leaves the screen.
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                new Handler().post(()->{
                    ForceCloseKeyboard.INSTANCE.close(getActivity());
                    getFragmentManager().popBackStack();
                });
            }
        });
    }


    /**
     * restartLoader throws away any earlier fixture loader, so the fixture is fetched again each
     * time the fragment starts, for example when returning from the period or match format
     * screens.
     */
    @Override
    public void onStart() {
        super.onStart();
        mFixtureLoader = getLoaderManager().restartLoader(FIXTURE_LOADER, null, mFixtureLoaderCallbacks);
        if(mFixtureLoader != null)
            mFixtureLoader.forceLoad();
    }

    /**
     * Loads the fixture and rebuilds the bound view model and period list from it.
     */
    private final LoaderManager.LoaderCallbacks<Fixture> mFixtureLoaderCallbacks = new LoaderManager.LoaderCallbacks<Fixture>() {

        @Override
        public Loader<Fixture> onCreateLoader(int id, Bundle args) {
            return new FixtureLoader(getContext(), mTeamId, mFixtureId);
        }

        @Override
        public void onLoadFinished(Loader<Fixture> loader, Fixture data) {
            CommsLoader commsLoader = (CommsLoader) loader;
            // On error it returns before the view model is replaced, so the screen keeps whatever
            // it last showed.
            if (commsLoader.hasErrorCode()) {
                ToastUtils.INSTANCE.showLongToast(getContext(),"Unable to fetch fixture: " + commsLoader.lastErrorString());
                return;
            }

            // A new view model replaces the old one on every successful load, so edits that were
            // not saved before a restart are lost.
            mViewModel = new MatchInformationViewModel(getContext(), data);
            // binding variable id of the view model
            binding.setVariable(121, mViewModel);
            mAdapter.setPeriodList(data.periods);
        }

        @Override
        public void onLoaderReset(Loader<Fixture> loader) {

        }
    };

    /**
     * Sends the final score back with only its type and status replaced. Home, away, elapsed,
     * attendance, note and walkover winner come from the stored score, and the team id is added.
     * After a 404 these come from an empty ScoreResponse.
     */
    private final LoaderManager.LoaderCallbacks<ScoreResponse> mUpdateStatusLoaderCallbacks = new LoaderManager.LoaderCallbacks<ScoreResponse>() {
        @Override
        public Loader<ScoreResponse> onCreateLoader(int id, Bundle args) {
            UpdateScoreRequest request = new UpdateScoreRequest(mScoreReponse.home,mScoreReponse.away,mScoreReponse.elapsed,mViewModel.getType(),mViewModel.getStatus(),mScoreReponse.attendance,mScoreReponse.note,mScoreReponse.walkoverWinner,mTeamId);
            return new UpdateFinalScoreLoader(getContext(),mFixtureId,request);
        }

        @Override
        public void onLoadFinished(Loader<ScoreResponse> loader, ScoreResponse data) {
            // Destroyed so the next status change creates a loader built from the score fetched at
            // that time.
            getLoaderManager().destroyLoader(UPDATE_STATUS_LOADER);
            // The indicator is dismissed before the sheet appears and is shown again only if Yes
            // is pressed.
            mBusyIndicator.dismiss();
            CommsLoader commsLoader = (CommsLoader) loader;
            if (commsLoader.hasErrorCode()) {
                ToastUtils.INSTANCE.showLongToast(getContext(),"Unable to update status " + commsLoader.lastErrorString());
                return;
            }

            ((TextView)bottomSheetDialog.findViewById(R.id.tvDesc)).setText(String.format(getString(R.string.msg_notify_team),mViewModel.mFixture.teamName));
            bottomSheetDialog.show();
        }

        @Override
        public void onLoaderReset(Loader<ScoreResponse> loader) {

        }
    };

    /**
     * Reads the stored final score so the status update can keep its other values.
     */
    private final LoaderManager.LoaderCallbacks<ScoreResponse> mGetStatusLoaderCallbacks = new LoaderManager.LoaderCallbacks<ScoreResponse>() {
        @Override
        public Loader<ScoreResponse> onCreateLoader(int id, Bundle args) {
            return new GetFinalScoreLoader(getContext(),mFixtureId);
        }

        @Override
        public void onLoadFinished(Loader<ScoreResponse> loader, ScoreResponse data) {
            // Destroyed so that a later status change fetches the score again instead of reusing
            // this result.
            getLoaderManager().destroyLoader(GET_STATUS_LOADER);
            CommsLoader commsLoader = (CommsLoader) loader;
            if (commsLoader.hasErrorCode()) {
                // no score stored yet, start from an empty one
                if(commsLoader.lastErrorCode() == 404)
                {
                    mScoreReponse = new ScoreResponse();
                }
                else {
                    // Any other error ends the chain, so the indicator that has been up since the
                    // save began is dismissed here.
                    mBusyIndicator.dismiss();
                    ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to update status " + commsLoader.lastErrorString());
                    return;
                }
            }
            else {
                mScoreReponse = data;
            }

            // Both the 404 case and a stored score continue into the status update.
            mUpdateStatusLoader = getLoaderManager().initLoader(UPDATE_STATUS_LOADER, null, mUpdateStatusLoaderCallbacks);
            mUpdateStatusLoader.forceLoad();
        }

        @Override
        public void onLoaderReset(Loader<ScoreResponse> loader) {

        }
    };

    /**
     * Builds the update from the view model's fixture, which is null if no fixture load has
     * succeeded yet.
     */
    private final LoaderManager.LoaderCallbacks<BaseResponse> mUpdateFixtureLoaderCallbacks = new LoaderManager.LoaderCallbacks<BaseResponse>() {

        @Override
        public Loader<BaseResponse> onCreateLoader(int id, Bundle args) {
            Fixture fixtureData = mViewModel != null ? mViewModel.getFixture() : null;
            return new UpdateFixtureLoader(getContext(), fixtureData);
        }

        @Override
        public void onLoadFinished(Loader<BaseResponse> loader, BaseResponse data) {
            // Destroyed so that the next save's onCreateLoader runs again and picks up the current
            // view model.
            getLoaderManager().destroyLoader(FIXTURE_UPDATE_LOADER);
            CommsLoader commsLoader = (CommsLoader) loader;
            if (commsLoader.hasErrorCode()) {
                mBusyIndicator.dismiss();
                // Only for error type 1 is the error list applied to the input layouts; every
                // error still shows the toast.
                if (commsLoader.lastErrorType() == 1) {
                    mValidationErrorHandler.updateLayouts(commsLoader.lastErrorList());
                }
                ToastUtils.INSTANCE.showLongToast(getContext(),"Unable to update fixture: " + commsLoader.lastErrorString());
                return;
            }
            // The indicator stays up while the status chain runs, and that chain dismisses it.
            if(mViewModel.hasStatusChanged())
            {
                mGetStatusLoader = getLoaderManager().initLoader(GET_STATUS_LOADER, null, mGetStatusLoaderCallbacks);
                mGetStatusLoader.forceLoad();
            }
            else {
                mBusyIndicator.dismiss();
                new Handler().post(()->{
                    ForceCloseKeyboard.INSTANCE.close(getActivity());
                    getFragmentManager().popBackStack();
                });
            }

        }

        @Override
        public void onLoaderReset(Loader<BaseResponse> loader) {

        }
    };

    /**
     * Clicks on views without a Period tag are ignored. Otherwise the edit screen gets the
     * period's id and duration and false.
     */
    @Override
    public void onClick(View v) {
        Period period = (Period)v.getTag();
        if(period != null) {
            switchFragment(EditPeriodFragment.newInstance(mFixtureId, mTeamId, period.id,period.duration,false));
        }
    }

    /**
     * Opens the match format editor for the same fixture and team.
     */
    public void onMatchFormatClick(View v)
    {
        switchFragment(MatchFormatFragment.newInstance(mFixtureId, mTeamId));
    }

    /**
     * Save button handler, the same path as the toolbar action.
     */
    public void onMatchSaveClick(View v)
    {
        updateFixture();
    }

    /**
     * A confirmation dialog guards the delete. The negative button has no listener, so it only
     * closes the dialog.
     */
    public void onMatchDeleteClick(View v)
    {
        final androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder;
        alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        alertDialogBuilder.setTitle(R.string.delete_fixture_title);
        alertDialogBuilder.setMessage(R.string.delete_fixture_message);
        alertDialogBuilder.setPositiveButton(R.string.delete_fixture, (dialog, which) -> {
            mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
            mBusyIndicator.show();

            FixturesApi api = CommsEngine.getInstance(getContext()).getFixturesAPI();
            // The API takes a list of team and fixture pairs, and here it holds this single pair.
            ArrayList<FixturePair> pair = new ArrayList<>();
            pair.add(new FixturePair(mTeamId, mFixtureId));

            // Cancellation and errors show the same generic toast. Success replaces this screen
            // with the match centre instead of popping back.
            api.deleteFixtures(pair, new CommsCallBack<Boolean>() {
                @Override
                public void requestMade() {
                }

                @Override
                public void requestCancelled(Boolean aBoolean) {
                    mBusyIndicator.dismiss();
                    ToastUtils.INSTANCE.showLongToast(getActivity(),R.string.an_error_has_ocurred);
                }

                @Override
                public void requestError(int i, int i1, String s, Map<String, List<String>> map) {
                    mBusyIndicator.dismiss();
                    ToastUtils.INSTANCE.showLongToast(getActivity(),R.string.an_error_has_ocurred);
                }

                @Override
                public void requestComplete(Boolean aBoolean) {
                    mBusyIndicator.dismiss();
                    switchFragment(MatchCentreFragment.newInstance());
                }
            });
        });


        alertDialogBuilder.setNegativeButton(R.string.do_not_delete_fixture, null);
        // The dialog is shown first and the shown dialog is passed in to colour its positive
        // button red.
        DialogExtensionsKt.setPositiveButtonColour(alertDialogBuilder.show(), R.color.red_button_color);
    }

    /**
     * Reads the sport from the current club. If the API or club is missing, a toast is shown and
     * sportId stays -1, so the result is false. A club with sportId 5 gives true, and any other
     * value gives false.
     */
    public boolean isSportCricket()
    {
        int sportId = -1;
        ClubAPI api = CommsEngine.getInstance(getActivity()).getClubAPI();
        if(api != null && api.getCurrentClub() != null) {
            sportId = api.getCurrentClub().sportId;
        }
        else
        {
            ToastUtils.INSTANCE.showLongToast(getActivity(), getString(R.string.something_went_wrong));
        }
        // 5 is the sport id for cricket
        return (sportId == 5);
    }
}
