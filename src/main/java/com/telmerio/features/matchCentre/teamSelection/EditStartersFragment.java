/*
 * Lets the user edit a fixture's number of starters, shows the formation that goes with that
 * count, and opens the formation picker. The fixture comes from the arguments. onCreateView binds
 * a ViewModel whose updateFormation derives the formation text from the count. Confirming the
 * field with Done writes the count into mFixture, recomputes the formation and calls
 * onStartersUpdated. That shows a busy indicator and sends the fixture through a loader.
 * onLoadFinished destroys the loader, hides the indicator and reports any error with a toast.
 */
package com.telmerio.features.matchCentre.teamSelection;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.telmerio.api.CommsEngine;
import com.telmerio.components.LoadingIndicator;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.UpdateFixtureLoader;
import com.telmerio.features.matchCentre.MatchCentreFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.BaseResponse;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.Formation;
import com.telmerio.services.analytics.CrashlyticsHelper;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ForceCloseKeyboard;
import com.telmerio.utils.ToastUtils;

import java.util.List;

/**
 * Used to select starters for the team.
 */
public class EditStartersFragment extends BaseFragment {
    private static final String ARG_FIXTURE = "fixture";

    /**
     * Shared by initLoader in onStartersUpdated and destroyLoader in onLoadFinished.
     */
    private static final int FIXTURE_UPDATE_LOADER = 1;

    private ViewModel model;
    private Fixture mFixture;
    private Loader<BaseResponse> mUpdateFixtureLoader;
    /**
     * Created anew for each save and dismissed in onLoadFinished.
     */
    private LoadingIndicator mBusyIndicator;
    /**
     * Takes focus after Done so the starters field does not keep it.
     */
    private View mFocusCapture;

    public EditStartersFragment() {
    }

    /**
     * The fixture is stored serialized in the arguments, so it comes back when the fragment is
     * recreated.
     */
    public static EditStartersFragment newInstance(final Fixture fixture) {
        final EditStartersFragment fragment = new EditStartersFragment();
        final Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_FIXTURE, fixture);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            try {
                // If the cast fails, the exception is only logged and mFixture stays null.
                mFixture = (Fixture) args.getSerializable(ARG_FIXTURE);
            } catch (Exception e) {
                CrashlyticsHelper.INSTANCE.nonFatalException(e);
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
        return R.string.edit_starters_title;
    }

    @Override
    public BaseFragment getParent() {
        return MatchCentreFragment.newInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final ViewDataBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_edit_starters, container, false);

        model = new ViewModel();
        // The model is filled before binding, so the layout first shows the fixture's current
        // count and formation.
        model.setStarters(mFixture.starters);
        model.updateFormation();
        binding.setVariable(69, model);

        final View root = binding.getRoot();

        mFocusCapture = root.findViewById(R.id.focus_capture);

        MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_team_selection_formation);

        return root;
    }

    /**
     * initLoader returns an existing loader for this id if one is still alive. onLoadFinished
     * destroys it, so the next call creates a fresh loader. forceLoad starts the request in either
     * case.
     */
    public void onStartersUpdated() {

        mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
        mBusyIndicator.show();
        mUpdateFixtureLoader = getLoaderManager().initLoader(FIXTURE_UPDATE_LOADER,
                null, mUpdateFixtureLoaderCallbacks);
        mUpdateFixtureLoader.forceLoad();
    }

    private final LoaderManager.LoaderCallbacks<BaseResponse> mUpdateFixtureLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<BaseResponse>() {
                @Override
                public Loader<BaseResponse> onCreateLoader(final int id, final Bundle args) {
                    // Sends the whole mFixture object as it is when the loader is created.
                    return new UpdateFixtureLoader(getContext(), mFixture);
                }

                @Override
                public void onLoadFinished(final Loader<BaseResponse> loader, final BaseResponse fixtureResponse) {
                    final LoaderManager loaderManager = getLoaderManager();
                    // Destroying the loader lets the next save go through onCreateLoader again
                    // with the current fixture.
                    loaderManager.destroyLoader(FIXTURE_UPDATE_LOADER);

                    mBusyIndicator.dismiss();

                    final CommsLoader loaderComms = (CommsLoader) loader;
                    // The screen stays open whether or not the save fails; only a failure shows a
                    // toast.
                    if (loaderComms.hasErrorCode()) {
                        ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to update number of starters: " + loaderComms.lastErrorString());
                    }
                }

                @Override
                public void onLoaderReset(final Loader<BaseResponse> loader) {
                }
            };

    /**
     * Bound to the layout. It holds the starter count as text, the formation short name and the
     * lineup flag, and reads and writes the enclosing fragment's mFixture.
     */
    public class ViewModel extends BaseObservable {

        public String starters;
        public String formationString;
        public boolean showLineup;

        @Bindable
        public String getStarters() {
            return starters;
        }

        public void setStarters(String starters) {
            this.starters = starters;

            notifyPropertyChanged(106);
        }

        /**
         * Converts the count to text so the bound field can show it.
         */
        public void setStarters(int starters) {
            this.starters = String.valueOf(starters);

            notifyPropertyChanged(106);
        }

        @Bindable
        public boolean getShowLineup() {
            return showLineup;
        }

        public void setShowLineup(boolean show) {
            showLineup = show;

            notifyPropertyChanged(103);
        }

        /**
         * Reacts only to the Done action, not to a bare Enter key. Empty text counts as 0
         * starters. Returns false, so the event is not consumed.
         */
        public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                //Clear focus here from edittext
                v.clearFocus();
                mFocusCapture.requestFocus();
                ForceCloseKeyboard.INSTANCE.close(v);

                mFixture.starters = TextUtils.isEmpty(starters) ? 0 : Integer.parseInt(starters);

                model.updateFormation();

                onStartersUpdated();
            }

            return false;
        }

        /**
         * Uses the same fallback as the formation screen but does not touch any list. For example,
         * with 7 starters, no match and a list [A], the fixture takes A's id, the text shows A and
         * the lineup stays hidden. If no formation map is available, the id, text and flag are all
         * left as they were.
         */
        public void updateFormation() {

            final Formation currentFormation = CommsEngine.getInstance(getContext()).getClubAPI().getFormation(
                    mFixture.starters, mFixture.formation_id);
            String formationLayout = "";
            if (currentFormation != null) {
                formationLayout = currentFormation.shortName;
            }

            // Fetched anew on each call rather than kept in a field.
            SparseArray<List<Formation>> formationArray = CommsEngine.getInstance(getContext()).getClubAPI().getFormations();

            if (formationArray != null) {
                final List<Formation> formationList = formationArray.get(mFixture.starters);

                if ("".equals(formationLayout)) {
                    if (formationList != null) {

                        final Formation defaultFormation = formationList.get(0);

                        mFixture.formation_id = defaultFormation.id;

                        formationLayout = defaultFormation.shortName;
                    } else {
                        mFixture.formation_id = 0;
                    }
                }

                // The lineup part is shown only when the count offers more than one formation.
                setShowLineup(formationList != null && formationList.size() > 1);

                formationString = formationLayout;

                notifyPropertyChanged(32);
            }
        }

        @Bindable
        public String getFormation() {
            return formationString;
        }


        // onCLick method for going to edit formation screen
        public void onFormationClicked() {
            // Passes this same fixture object on, and casts the host activity to MainActivity, so
            // this screen must be shown inside it.
            if (mFixture != null) {
                ((MainActivity) getActivity()).changeFragment(EditFormationFragment.newInstance(mFixture));
            }
        }
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }
}
