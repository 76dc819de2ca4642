/*
 * Form for adding or editing one opposition player in a fixture's selection, with delete for
 * existing entries. The ViewModel holds the names and flags the layout binds to. Leaving with any
 * name entered saves through UpdateSelectionLoader, while an empty form just goes back. Saving and
 * deleting each run as a LoaderManager loader whose callbacks dismiss the busy indicator, then
 * show errors or return to the previous screen. An existing selection passed as an argument
 * pre-fills the form and makes the save update that selection's id.
 */
package com.telmerio.features.matchCentre.teamSelection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.telmerio.api.ClubAPI;
import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.components.LoadingIndicator;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.DeleteSelectionLoader;
import com.telmerio.features.matchCentre.MatchCentreFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.features.utils.ValidationErrorHandler;
import com.telmerio.manager.R;
import com.telmerio.network.request.models.OppositionSelectionRequest;
import com.telmerio.network.response.models.BaseResponse;
import com.telmerio.network.response.models.Club;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.PlayerSelection;
import com.telmerio.services.analytics.CrashlyticsHelper;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ForceCloseKeyboard;
import com.telmerio.utils.ToastUtils;

/**
 * Adds or updates an opposition player selection: the player's name, captain status
 * and, for cricket clubs, wicketkeeper status.
 */
public class ChooseOppositionPlayerFragment extends BaseFragment {

    private static final String ARG_FIXTURE = "fixture";
    private static final String ARG_SELECTION = "selection";
    private static final String ARG_POSITION = "position";

    /**
     * Each loader is destroyed in its own onLoadFinished, so the next save or delete builds a new
     * loader from the current form values.
     */
    private static final int UPDATE_SELECTION_LOADER = 1;
    private static final int DELETE_SELECTION_LOADER = 2;

    /**
     * Stays null if the argument is missing or reading it throws; a save then only shows an error
     * toast.
     */
    private Fixture mFixture;
    /**
     * Null when adding a new player; this decides whether the form is pre-filled, the clear button
     * is shown and delete calls the server.
     */
    private PlayerSelection mSelection;
    private LoadingIndicator mBusyIndicator;
    private ValidationErrorHandler mValidationErrorHandler;
    private Loader<PlayerSelection> mUpdateSelectionLoader;
    private Loader<BaseResponse> mDeleteSelectionLoader;
    /**
     * Sent as the request's number; -1 when the argument is absent.
     */
    private int position;
    private ViewModel model;

    public ChooseOppositionPlayerFragment() {
        // Required empty public constructor
    }

    public static ChooseOppositionPlayerFragment newInstance(Fixture fixture, PlayerSelection selection, int position) {
        ChooseOppositionPlayerFragment fragment = new ChooseOppositionPlayerFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_FIXTURE, fixture);
        args.putSerializable(ARG_SELECTION, selection);
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // A failure reading the fixture is logged as non-fatal, and the screen still opens.
            try {
                mFixture = (Fixture) args.getSerializable(ARG_FIXTURE);
            } catch (Exception e) {
                CrashlyticsHelper.INSTANCE.nonFatalException(e);
            }
            mSelection = (PlayerSelection) args.getSerializable(ARG_SELECTION);
            position = args.getInt(ARG_POSITION, -1);
        }
    }

    @Override
    public int getSectionId() {
        return R.id.nav_bar_match_centre;
    }

    @Override
    public int getTitleRes() {
        return R.string.opposition_player;
    }

    @Override
    public BaseFragment getParent() {
        return MatchCentreFragment.newInstance();
    }

    @Override
    public boolean onBackPressed() {
        // The form counts as empty only when both names are null or empty. Otherwise the back
        // press is consumed and a save starts, and the screen is left only when that save
        // succeeds.
        if (model.isEmpty()) {
            return super.onBackPressed();
        } else {
            updateOrCreateSelection();
            return true;
        }
    }

    public void updateOrCreateSelection() {
        ForceCloseKeyboard.INSTANCE.close(getView());

        // The busy indicator stays up until the loader callback dismisses it; earlier field errors
        // are cleared so only the new response's errors show.
        mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
        mBusyIndicator.show();

        mValidationErrorHandler.clearErrors();
        // The loader is left null when there is no fixture to build it from.
        mUpdateSelectionLoader = mFixture == null ? null : getLoaderManager().initLoader(UPDATE_SELECTION_LOADER, null, mUpdateFixtureLoaderCallbacks);
        // initLoader reuses a live loader with the same id and otherwise calls onCreateLoader;
        // since finished loaders are destroyed, each save normally gets a new one, and forceLoad
        // starts its request.
        if (mUpdateSelectionLoader != null) {
            mUpdateSelectionLoader.forceLoad();
        } else {
            mBusyIndicator.dismiss();
            ToastUtils.INSTANCE.showLongToast(getActivity(), getString(R.string.something_went_wrong));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_opposition_player, container, false);
        // The model is created here, so onBackPressed and the loaders depend on the view having
        // been created.
        model = new ViewModel();
        if (mSelection != null) {
            MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_opposition_selection_update);
            model.firstName = mSelection.oppositionFirstName;
            model.lastName = mSelection.oppositionLastName;
            model.isCaptain = mSelection.isCaptain;
            model.isWicketkeeper = mSelection.isWicketKeeper;
        } else {
            MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_opposition_selection_create);
        }
        // The layout reads and writes the form through this model's getters and setters.
        viewDataBinding.setVariable(69, model);
        View root = viewDataBinding.getRoot();
        // Built over the inflated root; updateOrCreateSelection clears its errors and the save
        // callback fills them in.
        mValidationErrorHandler = new ValidationErrorHandler(root);

        // A general screen view is logged in addition to the create or update one above.
        MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_opposition_selection);

        root.findViewById(R.id.choose_opposition_clear_selection).setVisibility(mSelection == null ? View.GONE : View.VISIBLE);
        return root;
    }

    /**
     * Reached through the ViewModel's onDeleteClicked. Without an existing selection nothing
     * exists on the server, so it only navigates back.
     */
    public void onDelete() {
        ForceCloseKeyboard.INSTANCE.close(getView());

        if (mSelection == null) {
            goToPreviousFragment();
        } else {
            mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
            mBusyIndicator.show();

            // The delete loader reads mFixture and mSelection when created; mSelection is known to
            // be non-null here.
            mDeleteSelectionLoader = getLoaderManager().initLoader(DELETE_SELECTION_LOADER, null, mDeleteSelectionLoaderCallbacks);
            if (mDeleteSelectionLoader != null) {
                mDeleteSelectionLoader.forceLoad();
            } else {
                ToastUtils.INSTANCE.showLongToast(getActivity(), getString(R.string.something_went_wrong));
            }
        }
    }

    private final LoaderManager.LoaderCallbacks<PlayerSelection> mUpdateFixtureLoaderCallbacks = new LoaderManager.LoaderCallbacks<PlayerSelection>() {

        @Override
        public Loader<PlayerSelection> onCreateLoader(int i, Bundle bundle) {
            // Logs and creates no loader; updateOrCreateSelection already skips initLoader when
            // the fixture is null.
            if (mFixture == null) {
                CrashlyticsHelper.INSTANCE.nonFatalException("Can't create loader");
                return null;
            }
            // Form values are read once, when the loader is created. A selection id of -1 means
            // there is no existing selection, so the same request covers create and update.
            return new UpdateSelectionLoader(
                    getContext(),
                    mFixture.teamID,
                    mFixture.id,
                    mSelection == null ? -1 : mSelection.oppSelectionId,
                    model.getFirstName(),
                    model.getLastName(),
                    model.getIsCaptain(),
                    model.getIsWicketkeeper(),
                    position);
        }

        @Override
        public void onLoadFinished(Loader<PlayerSelection> loader, PlayerSelection playerSelection) {
            // Destroyed before anything else so a retry after an error builds a fresh loader with
            // the edited values.
            getLoaderManager().destroyLoader(UPDATE_SELECTION_LOADER);
            mBusyIndicator.dismiss();

            // UpdateSelectionLoader extends CommsLoader, which holds the error code, type, message
            // and field error list read below.
            CommsLoader commsLoader = (CommsLoader) loader;
            if (commsLoader.hasErrorCode()) {
                // error type 1 carries field validation errors
                if (commsLoader.lastErrorType() == 1) {
                    mValidationErrorHandler.updateLayouts(commsLoader.lastErrorList());
                } else {
                    ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to update selection: " + commsLoader.lastErrorString());
                }
            } else {
                // Success returns to the previous screen through the loader-safe navigation path.
                goToPreviousFragmentFromLoader();
            }
        }

        @Override
        public void onLoaderReset(Loader<PlayerSelection> loader) {

        }
    };

    private final LoaderManager.LoaderCallbacks<BaseResponse> mDeleteSelectionLoaderCallbacks = new LoaderManager.LoaderCallbacks<BaseResponse>() {

        @Override
        public Loader<BaseResponse> onCreateLoader(int i, Bundle bundle) {
            return new DeleteSelectionLoader(getContext(), mFixture.teamID, mFixture.id, mSelection.oppSelectionId, true);
        }

        @Override
        public void onLoadFinished(Loader<BaseResponse> loader, BaseResponse successMessage) {
            // Destroyed so a later delete attempt creates a new loader.
            getLoaderManager().destroyLoader(DELETE_SELECTION_LOADER);
            mBusyIndicator.dismiss();

            CommsLoader commsLoader = (CommsLoader) loader;
            if (commsLoader.hasErrorCode()) {
                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to delete selection: " + commsLoader.lastErrorString());
            } else {
                goToPreviousFragmentFromLoader();
            }
        }

        @Override
        public void onLoaderReset(Loader<BaseResponse> loader) {

        }
    };

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }

    /**
     * Static, so it holds no reference to the fragment; every input is copied into its fields and
     * the request when it is constructed.
     */
    private static class UpdateSelectionLoader extends CommsLoader<PlayerSelection> {

        private final int teamId;
        private final String fixtureId;
        private final int selectionId;
        private final OppositionSelectionRequest request;

        public UpdateSelectionLoader(Context context,
                                     int teamId,
                                     String fixtureId,
                                     int selectionId,
                                     String firstName,
                                     String lastName,
                                     boolean isCaptain,
                                     boolean isWicketKeeper,
                                     int number) {
            super(context);
            this.fixtureId = fixtureId;
            this.teamId = teamId;
            this.selectionId = selectionId;
            this.request = new OppositionSelectionRequest();
            this.request.firstName = firstName;
            this.request.lastName = lastName;
            this.request.isCaptain = isCaptain;
            this.request.isWicketKeeper = isWicketKeeper;
            // The fragment's position argument is what is sent as the number.
            this.request.number = number;
        }

        @Override
        public void makeServerRequest(CommsCallBack<PlayerSelection> commsCallBack) {
            CommsEngine.getInstance(getContext())
                    .getFixturesAPI()
                    .createOrUpdateOppositionSelection(teamId, fixtureId, selectionId, request, commsCallBack);
        }

        @Override
        public boolean cancelServerRequest() {
            return true;
        }
    }

    public class ViewModel extends BaseObservable {

        private String firstName;
        private String lastName;
        private boolean isCaptain;
        private boolean isWicketkeeper;

        @Bindable
        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
            notifyPropertyChanged(30);
        }

        @Bindable
        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
            notifyPropertyChanged(58);
        }

        @Bindable
        public boolean getIsCaptain() {
            return isCaptain;
        }

        public void setIsCaptain(boolean isCaptain) {
            this.isCaptain = isCaptain;
            notifyPropertyChanged(47);
        }

        /**
         * Checked on every call rather than cached. It returns false when the club API or current
         * club is missing, so the wicketkeeper option appears only for a known cricket club.
         */
        public boolean showWicketkeeperSelection() {
            ClubAPI clubAPI = CommsEngine.getInstance(getContext()).getClubAPI();
            if (clubAPI == null) {
                return false;
            }
            Club currentClub = clubAPI.getCurrentClub();
            if (currentClub == null) {
                return false;
            }
            return currentClub.isCricketClub();
        }

        @Bindable
        public boolean getIsWicketkeeper() {
            return isWicketkeeper;
        }

        public void setIsWicketkeeper(boolean isWicketkeeper) {
            this.isWicketkeeper = isWicketkeeper;
            notifyPropertyChanged(54);
        }

        /**
         * Hands the click to the fragment, which decides between a server delete and just going
         * back.
         */
        public void onDeleteClicked() {
            ChooseOppositionPlayerFragment.this.onDelete();
        }

        /**
         * Only the names count: with captain ticked but both names blank the form is still empty,
         * so a back press discards it.
         */
        public boolean isEmpty() {
            return (firstName == null || firstName.isEmpty()) && (lastName == null || lastName.isEmpty());
        }
    }
}
