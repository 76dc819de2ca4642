/*
 * Shows the formations that fit the fixture's current starter count in a two-column grid, and
 * saves a chosen formation or an edited starter count back to the server. The fixture comes in
 * through the fragment arguments. onCreateView loads the formations, grouped by starter count, and
 * attaches the starters field. onViewCreated then builds the bound ViewModel and the list. Picking
 * a formation, typing in the starters field or confirming the editor each write into mFixture,
 * refresh the model and call onStartersUpdated, which restarts a loader that sends a snapshot of
 * the fixture. After a successful save that followed a formation pick, the screen returns to the
 * previous fragment.
 */
package com.telmerio.features.matchCentre.teamSelection;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.api.CommsEngine;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.SetFormationLoader;
import com.telmerio.features.matchCentre.MatchCentreFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.BaseResponse;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.Formation;
import com.telmerio.network.response.models.SportInfoResponse;
import com.telmerio.services.analytics.CrashlyticsHelper;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ForceCloseKeyboard;
import com.telmerio.utils.ToastUtils;

import java.util.List;

public class EditFormationFragment extends BaseFragment implements TextWatcher {
    private static final String ARG_FIXTURE = "fixture";

    /**
     * One loader id serves every save. onStartersUpdated restarts it and onLoadFinished destroys
     * it.
     */
    private static final int FIXTURE_UPDATE_LOADER = 1;

    /**
     * Changed in place by formation picks and starter edits, and read again each time a save
     * request is built.
     */
    private Fixture mFixture;

    private TextView emptyList;
    private FormationAdapter adapter;
    private TextView startersNumber;
    private boolean goToPrevious;
    private ViewModel model;
    /**
     * Cached once it is non-empty, so later list rebuilds don't query the sport info again.
     */
    private String noFormationImageUrl;
    /**
     * Formation lists keyed by starter count. A count with no key means no formations exist for
     * that count.
     */
    private SparseArray<List<Formation>> formationArray;

    /**
     * The fixture is stored serialized in the arguments, so it comes back when the fragment is
     * recreated.
     */
    public static EditFormationFragment newInstance(final Fixture fixture) {
        final EditFormationFragment fragment = new EditFormationFragment();
        final Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_FIXTURE, fixture);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the cast fails, the exception is only logged and mFixture stays null.
        Bundle args = getArguments();
        if (args != null) {
            try {
                mFixture = (Fixture) args.getSerializable(ARG_FIXTURE);
            } catch (Exception e) {
                CrashlyticsHelper.INSTANCE.nonFatalException(e);
            }
        }

    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds the view that onCreateView already inflated instead of inflating a new one.
        final ViewDataBinding binding = DataBindingUtil.bind(view);
        model = new ViewModel();
        model.setStarters(mFixture.starters);
        model.updateFormation();
        binding.setVariable(69, model);

        initList(view);

        updateFormationList(mFixture.starters);
    }

    /**
     * Rebuilds the grid: it clears the adapter, adds a "none" entry with id 0, then adds the
     * formations for the count. For example, a count with three formations gives four entries, and
     * a count with no key gives only "none" plus the visible empty view.
     */
    private void updateFormationList(final int starters) {
        if (adapter == null) {
            return;
        }
        final List<Formation> formationList = formationArray.get(starters);
        adapter.clear();
        if (TextUtils.isEmpty(noFormationImageUrl)) {
            noFormationImageUrl = model.getNoFormationImgUrl();
        }

        adapter.add(new Formation(0, getString(R.string.formation_none),
                noFormationImageUrl));

        if (formationList != null) {
            adapter.addAll(formationList);
            // The empty view is hidden when the count has formations and shown again when it
            // has none.
            emptyList.setVisibility(View.GONE);
        } else {
            emptyList.setVisibility(View.VISIBLE);
        }
    }

    private void initList(final View view) {
        // The adapter gets the fixture's current formation id and reports taps to
        // onFormationSelected.
        adapter = new FormationAdapter(getActivity(), mFixture.formation_id, this::onFormationSelected);

        emptyList = view.findViewById(R.id.empty_list);

        final RecyclerView listView = view.findViewById(R.id.list);
        listView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        listView.setAdapter(adapter);
    }

    /**
     * Reads the Formation stored in the tapped view's tag. A different formation updates the
     * fixture and starts a save that leaves the screen once it succeeds. Tapping the formation
     * already set leaves the screen without saving.
     */
    private void onFormationSelected(View view) {
        Object tag = view.getTag(FormationAdapter.ITEM_MODEL);

        if (tag instanceof Formation) {
            Formation f = (Formation) tag;
            if (f.id != mFixture.formation_id) {
                mFixture.formation_id = f.id;

                // A starters value below zero leaves the fixture's count and the field unchanged.
                if (f.starters > -1) {
                    mFixture.starters = f.starters;

                    model.setStarters(f.starters);
                }

                // Read in onLoadFinished. It is cleared once the save finishes, whether it
                // succeeds or fails.
                goToPrevious = true;

                onStartersUpdated();
            } else {
                goToPreviousFragment();
            }
        }
    }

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
         * Acts on the Done action or the Enter key. Empty text counts as 0 starters. Returns
         * false, so the event is not consumed.
         */
        public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                //Clear focus here from edittext
                v.clearFocus();
                ForceCloseKeyboard.INSTANCE.close(v);

                mFixture.starters = TextUtils.isEmpty(starters) ? 0 : Integer.parseInt(starters);

                updateFormation();
                onStartersUpdated();
            }

            return false;
        }

        /**
         * Looks up the formation matching the fixture's count and id. If none is found, it falls
         * back to the first formation listed for that count, or to id 0 when the count has no
         * list. For example, with 5 starters, an id not found and a list [A, B], formation_id
         * becomes A.id, the text becomes A's short name and showLineup becomes true.
         */
        public void updateFormation() {

            final Formation selectedFormation = CommsEngine.getInstance(getContext()).getClubAPI().getFormation(
                    mFixture.starters, mFixture.formation_id);

            String formationLayout = "";
            if (selectedFormation != null) {
                formationLayout = selectedFormation.shortName;
            }
            if (mFixture != null) {

                // With no formation map loaded, the list counts as missing, which leads to the id
                // 0 fallback below.
                final List<Formation> formationList = formationArray != null ? formationArray.get(mFixture.starters) : null;

                if (TextUtils.isEmpty(formationLayout)) {
                    if (formationList != null) {

                        final Formation defaultFormation = formationList.get(0);

                        mFixture.formation_id = defaultFormation.id;

                        formationLayout = defaultFormation.shortName;
                    } else {
                        mFixture.formation_id = 0;
                    }
                }
                updateFormationList(mFixture.starters);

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

        /**
         * Returns null when no sport info is current.
         */
        String getNoFormationImgUrl() {
            SportInfoResponse sportInfoResponse = CommsEngine.getInstance(getContext()).getClubAPI().getCurrentSportInfo();
            if (sportInfoResponse != null) {
                return sportInfoResponse.emptyFormationImageUrl;
            }


            return null;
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
        return R.string.choose_formation_title;
    }

    @Override
    public BaseFragment getParent() {
        return MatchCentreFragment.newInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Loaded here so it is set before onViewCreated builds the model and the list.
        formationArray = CommsEngine.getInstance(getContext()).getClubAPI().getFormations();

        final View root = inflater.inflate(R.layout.fragment_edit_formation, container, false);

        MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_team_selection_choose_formation);

        startersNumber = root.findViewById(R.id.number_starters);
        // The fragment is its own TextWatcher, so every edit reaches onTextChanged.
        startersNumber.addTextChangedListener(this);

        return root;
    }

    public void onStartersUpdated() {
        // The loader id is fixed. restartLoader replaces any loader still running, so each call
        // creates a fresh one from the current mFixture values. forceLoad starts the request even
        // if the loader has already delivered.
        final LoaderManager loaderManager = getLoaderManager();
        loaderManager.restartLoader(FIXTURE_UPDATE_LOADER,
                null, mUpdateFixtureLoaderCallbacks).forceLoad();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Each edit parses the whole field (empty counts as 0), updates the fixture and model, and
     * saves. goToPrevious is not set here, so saves triggered by typing keep the screen open.
     * Typing "1" then "2" starts a save for 1 and then one for 12, and the second restart replaces
     * the first loader.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int starters = 0;
        if (!startersNumber.getText().toString().isEmpty()) {
            starters = Integer.parseInt(startersNumber.getText().toString());
        }
        mFixture.starters = starters;

        model.setStarters(mFixture.starters);
        model.updateFormation();

        onStartersUpdated();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private final LoaderManager.LoaderCallbacks<BaseResponse> mUpdateFixtureLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<BaseResponse>() {
                @Override
                public Loader<BaseResponse> onCreateLoader(final int id, final Bundle args) {
                    // The request carries only formation id, starters, team id and fixture id,
                    // copied from mFixture when the loader is created.
                    Fixture fixSent = new Fixture();
                    fixSent.formation_id = mFixture.formation_id;
                    fixSent.starters = mFixture.starters;
                    fixSent.teamID = mFixture.teamID;
                    fixSent.id = mFixture.id;

                    Log.d("EditFormationFragment", "update: " + fixSent.formation_id + ", " + fixSent.starters + ", " + fixSent.teamID + ", " + fixSent.id);

                    return new SetFormationLoader(getContext(), fixSent);
                }

                @Override
                public void onLoadFinished(final Loader<BaseResponse> loader, final BaseResponse fixtureResponse) {
                    final LoaderManager loaderManager = getLoaderManager();
                    // Destroying the loader keeps this finished result from being delivered to
                    // these callbacks again.
                    loaderManager.destroyLoader(FIXTURE_UPDATE_LOADER);

                    final CommsLoader loaderComms = (CommsLoader) loader;
                    // On error, a toast shows the loader's error text, the screen stays open and
                    // the pending return is dropped.
                    if (loaderComms.hasErrorCode()) {
                        ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to update formation: " + loaderComms.lastErrorString());
                        goToPrevious = false;
                        return;
                    }
                    if (goToPrevious) {
                        goToPreviousFragmentFromLoader();
                    }
                    goToPrevious = false;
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
