/*
 * Collects a new member's details and the teams to add them to, then runs a chain of server calls
 * through loaders when the OK menu action is tapped. Tapping OK first checks the consent box, then
 * asks the server for possible duplicates, paging through every result page with loadMore; if any
 * are found the user is sent to DuplicateMemberFragment, otherwise the member is created. After
 * creation, role updates are sent for the selected teams, and the screen closes or goes back. The
 * selected team ids live in one list shared with the team adapter and passed on to the later
 * loaders and screens. Field errors handed back through ErrorManager are shown on start and turn
 * off the duplicate check.
 */
package com.telmerio.features.members.createmember;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.telmerio.api.ClubAPI;
import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.api.ListWithPagination;
import com.telmerio.components.LoadingIndicator;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.CreateMemberLoader;
import com.telmerio.features.loaders.UpdateRolesLoader;
import com.telmerio.features.members.SelectTeamsRecyclerViewAdapter;
import com.telmerio.features.members.memberinfo.FullMemberViewModel;
import com.telmerio.features.members.membership.MembershipFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.features.utils.ErrorManager;
import com.telmerio.features.utils.ListPaginationLoaderCallback;
import com.telmerio.features.utils.ValidationErrorHandler;
import com.telmerio.manager.R;
import com.telmerio.network.response.Pagination;
import com.telmerio.network.response.models.BaseResponse;
import com.telmerio.network.response.models.Club;
import com.telmerio.network.response.models.Member;
import com.telmerio.network.response.models.MemberDetails;
import com.telmerio.network.response.models.Team;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ForceCloseKeyboard;
import com.telmerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CreateMemberFragment extends BaseFragment implements FullMemberViewModel.TelephoneCodesListListener {
    public static final String APPTENTIVE_EVENT_ADD_MEMBER = "add_member";
    public static final String FRAGMENT_ID = "CreateMemberFragment";
    public static final String ERRORS_ID = "CreateMemberErrors";

    /**
     * Bundle key under which newInstance stores the team id that onCreate reads back.
     */
    private static final String DEFAULT_TEAM_ID = "defaultTeamID";
    private static final String LOG_TAG = "CreateMemberFragment";
    /**
     * Distinct ids so the LoaderManager keeps the duplicate, create, roles and pagination loaders
     * apart.
     */
    private static final int DUPLICATE_LOADER = 0;
    private static final int CREATE_MEMBER_LOADER = 1;
    private static final int UPDATE_ROLES_LOADER = 2;
    private static final int PAGINATION_LOADER = 999;
    private static final String MEMBER_ID = "member_id";
    /**
     * Static, so one value is shared by every instance of this fragment; it is also handed to the
     * team adapter in onCreateView.
     */
    private static int defaultTeamID;
    private SelectTeamsRecyclerViewAdapter mAdapter;
    private ValidationErrorHandler mValidationErrorHandler;
    private List<Team> mTeamList;
    private CheckBox consentCheckbox;
    private TextView consentLabel;
    private NestedScrollView container;
    private LoadingIndicator mBusyIndicator;
    /**
     * Team ids the user has ticked; the same list object goes to the adapter, UpdateRolesLoader
     * and DuplicateMemberFragment, so changes here are seen by all of them.
     */
    private final ArrayList<Integer> mSelectedTeams = new ArrayList<>();
    private Spinner countrySpinner;
    private CreateMemberViewModel mViewModel;
    private Loader<BaseResponse> mRolesUpdateLoader;
    private Loader<MemberDetails> mCreateMemberLoader;
    private Loader<ListWithPagination<Member>> mDuplicatesLoader;
    private Loader<ListWithPagination<Member>> mPaginationLoader;
    /**
     * Cleared in onStart when errors come back under ERRORS_ID, so the next OK goes straight to
     * creation.
     */
    private boolean showDuplicates = true;

    /**
     * The team id travels in the arguments Bundle so it is read back in onCreate.
     */
    public static CreateMemberFragment newInstance(int teamID) {
        CreateMemberFragment fragment = new CreateMemberFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(DEFAULT_TEAM_ID, teamID);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Toggles a team id in mSelectedTeams: present ids are removed, others appended. With [40],
     * passing 40 gives [] and passing 52 gives [40, 52]. Both callers pass a team id. The element
     * is removed by the index from indexOf, not by value.
     */
    private void updateTeamsSelected(int adapterPosition) {
        // When the toggled id equals defaultTeamID, defaultTeamID is replaced by the view model's
        // value, so mViewModel must exist before this runs.
        if (adapterPosition == defaultTeamID) {
            defaultTeamID = mViewModel.getDefaultSelectedTeamId();
        }

        int teamsSelectedPosition = mSelectedTeams.indexOf(adapterPosition);
        if (teamsSelectedPosition == -1) {
            mSelectedTeams.add(adapterPosition);
        } else {
            mSelectedTeams.remove(teamsSelectedPosition);
        }
    }

    /**
     * Each team row carries its Team as the view tag; a click toggles that team's id and redraws
     * the row.
     */
    private final View.OnClickListener mTeamSelectedListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            Team team = (Team) v.getTag();
            if (team != null) {
                updateTeamsSelected(team.id);
            }

            // indexOf uses Team.equals to find the row to refresh in mTeamList.
            int adapterPosition = mTeamList.indexOf(team);
            mAdapter.notifyItemChanged(adapterPosition);
        }
    };

    // member roles loader
    private final LoaderManager.LoaderCallbacks<BaseResponse> mRoleUpdateLoaderCallbacks = new LoaderManager.LoaderCallbacks<BaseResponse>() {
        @Override
        public Loader<BaseResponse> onCreateLoader(int id, final Bundle bundle) {
            // The member id arrives in the Bundle built after creation; the loader reads the live
            // mSelectedTeams list.
            String language = "pl";
            int memberId = bundle.getInt(MEMBER_ID);
            return new UpdateRolesLoader(getContext(), language, memberId, mSelectedTeams);
        }

        @Override
        public void onLoadFinished(final Loader<BaseResponse> loader, BaseResponse data) {
            // Destroying the loader on delivery means a later start builds a new loader instead of
            // receiving this cached result again.
            getLoaderManager().destroyLoader(UPDATE_ROLES_LOADER);
            mBusyIndicator.dismiss();

            CommsLoader commLoader = (CommsLoader) loader;
            if (commLoader.hasErrorCode()) {
                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to update teams: " +  commLoader.lastErrorString());
            } else {
                ToastUtils.INSTANCE.showLongToast(getContext(), "New member created");
                // Closes the activity or goes back, depending on the host.
                goToPreviousFragmentFromLoader();
            }
        }

        @Override
        public void onLoaderReset(Loader<BaseResponse> loader) {
        }
    };

    // member creation loader
    private final LoaderManager.LoaderCallbacks<MemberDetails> mCreateMemberLoaderCallbacks = new LoaderManager.LoaderCallbacks<MemberDetails>() {
        @Override
        public Loader<MemberDetails> onCreateLoader(int id, Bundle args) {
            // Sends the member details held by the view model and bound to the form.
            return new CreateMemberLoader(getContext(), mViewModel.mMemberInfo);
        }

        @Override
        public void onLoadFinished(Loader<MemberDetails> loader, final MemberDetails memberDetails) {
            // Destroyed on delivery so the initLoader calls for this id always create a fresh
            // loader and request.
            getLoaderManager().destroyLoader(CREATE_MEMBER_LOADER);
            mBusyIndicator.dismiss();

            CommsLoader commLoader = (CommsLoader) loader;
            if (commLoader.hasErrorCode()) {
                // error type 1 carries per-field validation errors
                if (commLoader.lastErrorType() == 1) {
                    mValidationErrorHandler.updateLayouts(commLoader.lastErrorList());
                }
                String lastErrorString = commLoader.lastErrorString();
                showError("Unable to create member: " + lastErrorString);
            } else {

                if (mSelectedTeams.size() > 0 && mSelectedTeams.get(0) <= 0) {
                    // Index 0 holds the default team given to newInstance; when that is no team
                    // (0, or the pseudo ids of ClubAPI) it is dropped and only real teams go to
                    // UpdateRolesLoader. With [0, 40] only 40 is sent; with [0] the list empties
                    // and the flow ends without a roles call.
                    mSelectedTeams.remove(0);
                }

                // Roles are only sent when real teams remain; the new member's id from the create
                // response keys the update.
                if (mSelectedTeams.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt(MEMBER_ID, memberDetails.id);

                    // restartLoader replaces any earlier roles loader so the Bundle with this
                    // member id is used.
                    mRolesUpdateLoader = getLoaderManager().restartLoader(UPDATE_ROLES_LOADER,
                            bundle, mRoleUpdateLoaderCallbacks);
                    mRolesUpdateLoader.forceLoad();

                } else {
                    mBusyIndicator.dismiss();
                    // Success with no teams to assign ends here, naming the member from the create
                    // response.
                    ToastUtils.INSTANCE.showLongToast(getContext(), getString(R.string.member_creation_success, memberDetails.fullName));
                    goToPreviousFragmentFromLoader();

                }
            }
        }

        @Override
        public void onLoaderReset(Loader<MemberDetails> loader) {
        }
    };

    // duplicates check loader
    private final LoaderManager.LoaderCallbacks<ListWithPagination<Member>> mDuplicatesLoaderCallbacks = new LoaderManager.LoaderCallbacks<ListWithPagination<Member>>() {
        @Override
        public Loader<ListWithPagination<Member>> onCreateLoader(int id, Bundle args) {
            // Checks the same details that will later be sent for creation.
            return new CheckForDuplicatesLoader(getContext(), mViewModel.mMemberInfo);
        }

        @Override
        public void onLoadFinished(final Loader<ListWithPagination<Member>> loader, final ListWithPagination<Member> data) {
            getLoaderManager().destroyLoader(DUPLICATE_LOADER);

            CommsLoader commLoader = (CommsLoader) loader;
            // On a failed duplicate check the flow stops and nothing is created.
            if (commLoader.hasErrorCode()) {
                mBusyIndicator.dismiss();
                String lastErrorString = commLoader.lastErrorString();
                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch possible duplicate members: " + lastErrorString);
            } else {
                List<Member> memberList = data.mValueList;
                // Any matches stop creation: a page with a next link triggers loadMore, otherwise
                // the full list goes to DuplicateMemberFragment.
                if (memberList.size() > 0) {
                    if (data.mPagination.hasNext()) {
                        loadMore(data.mPagination, memberList);
                    } else {
                        mBusyIndicator.dismiss();
                        Handler handler = new Handler();
                        // Posting defers the fragment switch to a later main-thread message
                        // instead of running it inside the loader callback.
                        handler.post(() -> switchFragment(DuplicateMemberFragment.newInstance(mSelectedTeams, mViewModel.mMemberInfo, memberList)));
                    }
                } else {
                    // An empty result means no duplicates, so creation starts straight away while
                    // the busy indicator stays up.
                    mCreateMemberLoader = getLoaderManager().initLoader(CREATE_MEMBER_LOADER, null, mCreateMemberLoaderCallbacks);
                    mCreateMemberLoader.forceLoad();
                }
            }
        }

        @Override
        public void onLoaderReset(Loader<ListWithPagination<Member>> loader) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built here, before updateTeamsSelected, which reads it.
        mViewModel = new CreateMemberViewModel(getContext());
        mViewModel.setTelephoneCodesListListener(this);

        // Seeds the selection with the team from newInstance, so the list starts as [teamID].
        if (getArguments() != null) {
            defaultTeamID = getArguments().getInt(DEFAULT_TEAM_ID);
            updateTeamsSelected(defaultTeamID);
        }
    }

    @Override
    public int getMenu() {
        return R.menu.create_member_menu;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_create_member;
    }

    @Override
    public BaseFragment getParent() {
        return MembershipFragment.Companion.newInstance();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if(menuItem.getItemId() == R.id.action_ok) {
            // Without consent nothing is sent; the label turns red and the form scrolls to the
            // top, where the checkbox is shown.
            if (!consentCheckbox.isChecked()) {
                Snackbar.make(getView(), R.string.gdpr_error__add_member_consent, Snackbar.LENGTH_LONG).show();
                consentLabel.setTextColor(Color.RED);
                // Posted so the scroll runs after pending layout; fling(0) stops any ongoing fling
                // before scrolling to the top.
                container.post(() -> {
                    container.fling(0);
                    container.smoothScrollTo(0, 0);
                });
                return true;
            }
            ForceCloseKeyboard.INSTANCE.close(getView());
            // A new indicator is made for each attempt; every loader result path dismisses it.
            mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
            mBusyIndicator.show();
            // Goes to the duplicate check first unless onStart turned it off after errors came
            // back.
            if (showDuplicates) {
                mDuplicatesLoader = getLoaderManager().initLoader(DUPLICATE_LOADER, null, mDuplicatesLoaderCallbacks);
                mDuplicatesLoader.forceLoad();
            } else {
                mCreateMemberLoader = getLoaderManager().initLoader(CREATE_MEMBER_LOADER, null, mCreateMemberLoaderCallbacks);
                mCreateMemberLoader.forceLoad();
            }
            // Old field errors are cleared each time OK starts a request.
            mValidationErrorHandler.clearErrors();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_member, container, false);
        View rootView = binding.getRoot();
        // Binds the view model into the layout so form fields read and write its member details.
        binding.setVariable(121, mViewModel);
        RecyclerView recyclerView = rootView.findViewById(R.id.team_list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        ClubAPI clubAPI = CommsEngine.getInstance(getContext()).getClubAPI();
        // Teams offered for selection are the admin teams held by ClubAPI; the adapter is given
        // the shared mSelectedTeams list.
        mTeamList = clubAPI.getAdminTeams();
        mAdapter = new SelectTeamsRecyclerViewAdapter(defaultTeamID, mTeamList, mSelectedTeams, mTeamSelectedListener);

        consentCheckbox = rootView.findViewById(R.id.gdpr_checkbox);
        consentLabel = rootView.findViewById(R.id.consent_label);
        this.container = rootView.findViewById(R.id.container);
        countrySpinner = rootView.findViewById(R.id.country_spinner);

        // The consent text names the current club, with a separate wording when no club is set.
        Club currentClub = clubAPI.getCurrentClub();
        if (currentClub != null) {
            consentLabel.setText(getString(R.string.gdpr_add_member_consent, currentClub.clubName));
        } else {
            consentLabel.setText(getString(R.string.gdpr_add_member_consent_missing_club));
        }

        recyclerView.setAdapter(mAdapter);
        // Created here because it needs the inflated views; onStart and the loader callbacks rely
        // on it.
        mValidationErrorHandler = new ValidationErrorHandler(rootView);
        MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_member_create);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Errors stored under ERRORS_ID by another screen are consumed once: read, cleared, then
        // drawn on the form fields.
        ErrorManager instance = ErrorManager.getInstance();
        Map errorsList = instance.getErrorsList(ERRORS_ID);
        if (errorsList != null) {
            showDuplicates = false;
            instance.setErrorsList(ERRORS_ID, null);
            mValidationErrorHandler.updateLayouts(errorsList);
        }

    }

    /**
     * Fetches the page at aPagination's next link and appends it to a copy of aMembers, calling
     * itself while more pages exist. With 20 members on page one and 5 on a last page two, 25
     * members go to DuplicateMemberFragment.
     */
    public void loadMore(final Pagination aPagination, final List<Member> aMembers) {
        ListPaginationLoaderCallback<Member> loaderCallback = new ListPaginationLoaderCallback<Member>(getContext(),
                aPagination.getNextLink(), new TypeToken<List<Member>>() {
        }.getType()) {
            // Each callback copies the members gathered so far, so every page adds to a fresh
            // list.
            final ArrayList<Member> memberList = new ArrayList<>(aMembers);

            @Override
            public void onLoadFinished(Loader<ListWithPagination<Member>> loader, ListWithPagination<Member> data) {
                CommsLoader commLoader = (CommsLoader) loader;

                if (commLoader.hasErrorCode()) {
                    // A failed page ends the whole check; members already gathered are dropped.
                    getLoaderManager().destroyLoader(PAGINATION_LOADER);
                    mBusyIndicator.dismiss();
                    String lastErrorString = commLoader.lastErrorString();
                    ToastUtils.INSTANCE.showLongToast(getContext(), "(2)Unable to create member: " + lastErrorString);
                } else {
                    memberList.addAll(data.mValueList);

                    if (data.mPagination.hasNext()) {
                        loadMore(data.mPagination, memberList);
                    } else {
                        mBusyIndicator.dismiss();
                        Handler handler = new Handler();
                        // Posted for the same reason as in the first-page path: the switch runs
                        // outside the loader callback.
                        handler.post(() -> switchFragment(DuplicateMemberFragment.newInstance(mSelectedTeams, mViewModel.mMemberInfo, memberList)));
                    }
                }
            }

        };

        // restartLoader with the single PAGINATION_LOADER id replaces the previous page's loader,
        // so the new next link is used.
        mPaginationLoader = getLoaderManager().restartLoader(PAGINATION_LOADER, null, loaderCallback);
        mPaginationLoader.forceLoad();
    }

    /**
     * A Snackbar needs a view to attach to; when the view is gone the message falls back to a
     * toast.
     */
    private void showError(String error) {
        View view = getView();
        if(view != null){
            Snackbar.make(view, error, Snackbar.LENGTH_LONG).show();
        }
        else {
            ToastUtils.INSTANCE.showLongToast(getContext(), error);
        }
    }

    @Override
    public int getSectionId() {
        return 0;
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the view model for the countries list each time the screen resumes; the result
        // comes back through onListChanged.
        if(mViewModel != null) {
            mViewModel.refreshCountriesList();
        }
    }

    @Override
    public void onListChanged() {
        // The spinner is null until onCreateView runs; posting runs the adapter swap on the main
        // thread through the spinner's queue.
        if(countrySpinner != null) {
            countrySpinner.post(() -> countrySpinner.setAdapter(mViewModel.telephoneCountryAdapter));
        }
    }

    /**
     * Static nested class, so it keeps no reference to the fragment and only holds the member
     * details it was given.
     */
    private static class CheckForDuplicatesLoader extends CommsLoader<ListWithPagination<Member>> {

        private final MemberDetails mMemberInfo;

        public CheckForDuplicatesLoader(final Context context, final MemberDetails aMemberInfo) {
            super(context);
            this.mMemberInfo = aMemberInfo;
        }

        @Override
        public void makeServerRequest(final CommsCallBack<ListWithPagination<Member>> aCallback) {
            // Asks the members API for existing members that may match the details being added.
            CommsEngine.getInstance(getContext()).getMembersAPI().getPossibleDuplicatesForNewMember(mMemberInfo, aCallback);
        }

        @Override
        public boolean cancelServerRequest() {
            return true;
        }
    }

    @Override
    protected void goToPreviousFragmentFromLoader() {
        // When hosted by CreateMemberActivity the whole activity closes, posted so it runs after
        // the current loader callback; other hosts use the base behaviour.
        if(getActivity() instanceof CreateMemberActivity) {
            Handler handler = new Handler();
            handler.post(() -> getActivity().finish());
        }
        else {
            super.goToPreviousFragmentFromLoader();
        }
    }

}
