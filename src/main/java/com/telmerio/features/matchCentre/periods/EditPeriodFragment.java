/*
 * Lets the user enter a period length in minutes for one fixture and send it to the server as a
 * new period or as a change to an existing one, and also deletes that period after a confirmation
 * dialog. onCreate reads the arguments into fields that the loader callbacks and the delete
 * callback use later. The OK menu action parses the text in currentLength, converts minutes to
 * seconds and starts a CommsLoader chosen by createNew. When it finishes, the loader is destroyed
 * and the screen returns to the previous fragment on success. Deletion does not use a loader and
 * calls the fixtures API directly with a callback.
 */
package com.telmerio.features.matchCentre.periods;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.api.FixturesApi;
import com.telmerio.components.LoadingIndicator;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.matchCentre.EventBaseFragment;
import com.telmerio.features.matchCentre.MatchCentreFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ForceCloseKeyboard;
import com.telmerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EditPeriodFragment extends EventBaseFragment {
    private static final String ARG_FIXTURE_ID = "fixture_id";
    private static final String ARG_PERIOD_ID = "period_id";
    private static final String ARG_CURRENT_LENGTH = "period_length";
    private static final String ARG_CREATE_NEW = "create_new";
    private static final String ARG_TEAM_ID = "team_id";

    private static final int PERIOD_LOADER = 0;

    private String fixtureId;
    /**
     * Zero means there is no existing period, which makes isEdit false; MatchFormatFragment passes
     * 0 when adding a period.
     */
    private int periodId;

    private int teamId;
    public boolean isEdit;
    /**
     * Holds the period length as text in whole minutes. onCreate seeds it and the OK action parses
     * it back.
     */
    public ObservableField<String> currentLength = new ObservableField<>();
    private boolean createNew;
    private LoadingIndicator mBusyIndicator;
    private Loader<Boolean> mUpdatePeriodLoader;


    /**
     * duration is in seconds, since onCreate divides it by 60 for display. For a new period, pass
     * periodId 0 and createNew true.
     */
    public static EditPeriodFragment newInstance(String fixtureId, int teamId, int periodId, int duration, boolean createNew) {
        EditPeriodFragment fragment = new EditPeriodFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FIXTURE_ID, fixtureId);
        args.putInt(ARG_PERIOD_ID, periodId);
        args.putInt(ARG_CURRENT_LENGTH, duration);
        args.putBoolean(ARG_CREATE_NEW, createNew);
        args.putInt(ARG_TEAM_ID, teamId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            fixtureId = args.getString(ARG_FIXTURE_ID);
            periodId = args.getInt(ARG_PERIOD_ID);
            isEdit = periodId != 0;
            int length = args.getInt(ARG_CURRENT_LENGTH);
            createNew = args.getBoolean(ARG_CREATE_NEW);
            // Stored lengths are in seconds, and integer division shows whole minutes: 2700
            // becomes "45" and 90 becomes "1". The create form starts empty instead.
            if (!createNew) {
                MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_match_format_period_update);
                currentLength.set(String.valueOf(length / 60));
            } else {
                MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_match_format_period_create);
                currentLength.set("");
            }
            teamId = args.getInt(ARG_TEAM_ID);
        }
        // Without arguments every field keeps its default (createNew false, periodId 0, fixtureId
        // null), but the screen is still tracked as a create.
        if (args == null) {
            MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_match_format_period_create);
        }
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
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
        // The title follows createNew, not isEdit, so the two flags decide different things.
        return createNew ? R.string.add_period_title : R.string.edit_period_title;
    }

    @Override
    public BaseFragment getParent() {
        return MatchCentreFragment.newInstance();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_ok) {
            ForceCloseKeyboard.INSTANCE.close(getView());
            String current = currentLength.get();
            // -1 stays when the text is empty or is not an integer, so the length > 0 test rejects
            // those cases together with 0 and negative input.
            int length = -1;
            if (!TextUtils.isEmpty(current)) {
                try {
                    length = Integer.parseInt(current);
                } catch (NumberFormatException e) {
                }
            }
            if (length > 0) {
                mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
                mBusyIndicator.show();

                Bundle args = new Bundle();
                // Minutes go back to seconds for the server: "45" becomes 2700.
                args.putInt(ARG_CURRENT_LENGTH, length * 60);

                // initLoader reuses an existing loader with the same id and ignores the new args.
                // onLoadFinished destroys it, so the next save builds a fresh loader with the
                // current length. forceLoad starts the request at once.
                mUpdatePeriodLoader = getLoaderManager().initLoader(PERIOD_LOADER, args, mCreateOrUpdatePeriodLoaderCallbacks);
                mUpdatePeriodLoader.forceLoad();
            } else {
                ToastUtils.INSTANCE.showLongToast(getContext(), R.string.period_duration_error_message);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private final LoaderManager.LoaderCallbacks<Boolean> mCreateOrUpdatePeriodLoaderCallbacks = new LoaderManager.LoaderCallbacks<Boolean>() {
        @NonNull
        @Override
        public Loader<Boolean> onCreateLoader(int id, @Nullable Bundle args) {
            // createNew picks between a create and an update request. args is the bundle built in
            // onOptionsItemSelected, which carries the length in seconds.
            if (createNew) {
                return new CreatePeriodLoader(getContext(), teamId, fixtureId, args.getInt(ARG_CURRENT_LENGTH));
            } else {
                return new UpdatePeriodLoader(getContext(), teamId, fixtureId, periodId, args.getInt(ARG_CURRENT_LENGTH));
            }
        }

        @Override
        public void onLoadFinished(@NonNull Loader<Boolean> loader, Boolean success) {
            // The loader is destroyed before anything else so a later save does not get the stale
            // loader and its old result.
            getLoaderManager().destroyLoader(PERIOD_LOADER);
            mBusyIndicator.dismiss();
            // Both loaders this fragment creates are CommsLoaders, so the cast holds. Failure is
            // read from the loader's error state, not from the Boolean result.
            CommsLoader<Boolean> commsLoader = (CommsLoader<Boolean>) loader;
            if (commsLoader.hasErrorCode()) {
                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to update period: " + commsLoader.lastErrorString());
            } else {
                // Creates and updates both show this same message.
                ToastUtils.INSTANCE.showLongToast(getContext(), "Period updated");
                goToPreviousFragmentFromLoader();
            }
        }

        @Override
        public void onLoaderReset(@NonNull Loader<Boolean> loader) {

        }
    };


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_period, container, false);
        View view = binding.getRoot();
        // layout binding variable for this fragment
        binding.setVariable(69, this);

        // The 200 ms delay gives the new view time to attach before it takes focus and the soft
        // keyboard is requested.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                EditText editText = view.findViewById(R.id.current_length);
                editText.requestFocus();
                InputMethodManager keyboard = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);
        return view;
    }

    /**
     * Asks for confirmation first; only the OK button sends the delete request.
     */
    public void onPeriodDeleteClick(View view) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle(R.string.delete_period_title);
        dialog.setMessage(R.string.delete_period_message);
        dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
                mBusyIndicator.show();

                // The API takes a list of ids, so this sends a one-element list holding this
                // fragment's periodId.
                FixturesApi fixturesAPI = CommsEngine.getInstance(getContext()).getFixturesAPI();
                ArrayList<Integer> periodIds = new ArrayList<>();
                periodIds.add(periodId);
                fixturesAPI.deletePeriods(teamId, fixtureId, periodIds, new CommsCallBack<Boolean>() {
                    @Override
                    public void requestMade() {

                    }

                    @Override
                    public void requestCancelled(Boolean httpError) {
                        mBusyIndicator.dismiss();
                        ToastUtils.INSTANCE.showLongToast(getActivity(), R.string.an_error_has_ocurred);
                    }

                    @Override
                    public void requestComplete(final Boolean result) {
                        // Completion moves to the UI thread before touching views, and does
                        // nothing if the fragment is no longer attached. The Boolean result is not
                        // inspected.
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(() -> {
                                mBusyIndicator.dismiss();
                                goToPreviousFragmentFromLoader();
                            });
                        }
                    }

                    @Override
                    public void requestError(int statusCode, int httpStausCode, String errorMessage, Map<String, List<String>> responseHeaders) {
                        mBusyIndicator.dismiss();
                        ToastUtils.INSTANCE.showLongToast(getActivity(), R.string.an_error_has_ocurred);
                    }
                });
            }
        });
        // A null listener means Cancel only closes the dialog.
        dialog.setNegativeButton(R.string.cancel, null);
        dialog.show();
    }

    /**
     * Captures the team, fixture and duration in seconds when the loader is built, and sends a
     * create-period request through the fixtures API when the CommsLoader asks for it.
     */
    private static class CreatePeriodLoader extends CommsLoader<Boolean> {
        private final int mTeamId;
        private final String mFixtureId;
        private final int mDuration;

        public CreatePeriodLoader(Context context, int teamId, String fixtureId, int duration) {
            super(context);
            mFixtureId = fixtureId;
            mTeamId = teamId;
            mDuration = duration;
        }

        @Override
        public void makeServerRequest(CommsCallBack<Boolean> callback) {
            CommsEngine.getInstance(getContext()).getFixturesAPI().createPeriod(mTeamId, mFixtureId, mDuration, callback);
        }

        @Override
        public boolean cancelServerRequest() {
            return true;
        }
    }

    /**
     * Same as CreatePeriodLoader, but also carries the period id and sends an update for that
     * period.
     */
    private static class UpdatePeriodLoader extends CommsLoader<Boolean> {
        private final String mFixtureId;
        private final int mTeamId;
        private final int mDuration;
        private final int mPeriodId;

        public UpdatePeriodLoader(Context context, int teamId, String fixtureId, int periodId, int duration) {
            super(context);
            mFixtureId = fixtureId;
            mTeamId = teamId;
            mDuration = duration;
            mPeriodId = periodId;
        }

        @Override
        public void makeServerRequest(CommsCallBack<Boolean> callback) {
            CommsEngine.getInstance(getContext()).getFixturesAPI().updatePeriod(mTeamId, mFixtureId, mPeriodId, mDuration, callback);
        }

        @Override
        public boolean cancelServerRequest() {
            return true;
        }
    }

}
