/*
 * Shows possible duplicates of a member about to be created and lets the user either open one of
 * them or go ahead and create the new member anyway. newInstance packs the member details, the
 * selected team ids and the duplicate list into arguments, and onCreate reads them back into
 * fields before onCreateView builds the list. Pressing okay starts the create loader. If its
 * result has no error, addMemeberToTeam starts the role update loader for the new member id, and
 * that loader's completion closes the flow. Navigation triggered from loader callbacks is posted
 * through the shared Handler.
 */
package com.telmerio.features.members.createmember;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.components.LoadingIndicator;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.CreateMemberLoader;
import com.telmerio.features.loaders.UpdateRolesLoader;
import com.telmerio.features.members.MemberSelectRecyclerViewAdapter;
import com.telmerio.features.members.MemberSelectedListener;
import com.telmerio.features.members.memberinfo.MemberProfileFragment;
import com.telmerio.features.members.membership.MembershipFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.features.utils.ErrorManager;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.BaseResponse;
import com.telmerio.network.response.models.Member;
import com.telmerio.network.response.models.MemberDetails;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DuplicateMemberFragment extends BaseFragment implements MemberSelectedListener {

    private static final String LOG_TAG = "CreateMemberFragment";
    private static final int CREATE_MEMBER_LOADER = 0;
    private static final int UPDATE_ROLES_LOADER = 2;
    /**
     * Shared by the loader callbacks so that back-stack changes and finishing the activity run
     * after the current callback has returned, not inside it.
     */
    private final Handler handler = new Handler();

    private LoadingIndicator mBusyIndicator;
    private static final String MEMBER_ID = "member_id";
    /**
     * Members shown in the recycler list, taken from the arguments.
     */
    private List<Member> mDuplicatesList;

    public String mFirstName;
    public String mLastName;
   /**
    * Team ids from the arguments. Its size decides whether the role update runs, and the role
    * loader may shorten it in place before the request is built.
    */
   private ArrayList<Integer> mSelectedTeams;
   public MemberDetails mMemberDetails;
    /**
     * Runs after the member exists and assigns it to the selected teams. The member id arrives in
     * the bundle built by addMemeberToTeam.
     */
    private final LoaderManager.LoaderCallbacks<BaseResponse> mRoleUpdateLoaderCallbacks = new LoaderManager.LoaderCallbacks<BaseResponse>() {
        @Override public Loader<BaseResponse> onCreateLoader(int id, Bundle args) {
            int member_id = args.getInt(MEMBER_ID);
            // The selected team list from the arguments is changed in place: a leading default
            // that is no team (0, or the pseudo ids of ClubAPI) is dropped. An empty list is
            // passed on unchanged.
            if (mSelectedTeams.size() > 0 && mSelectedTeams.get(0) <= 0) {
                mSelectedTeams.remove(0);
            }
            return new UpdateRolesLoader(getContext(), "pl", member_id, mSelectedTeams);

        }

        @Override public void onLoadFinished(Loader<BaseResponse> loader, BaseResponse data) {
            // Navigation is posted to run after the loader callback returns
            handler.post(() -> {
                if (getActivity() instanceof CreateMemberActivity) {
                    getActivity().finish();
                } else {
                    // Outside CreateMemberActivity, two pops remove this screen and the entry
                    // beneath it. Inside that activity, the whole activity is finished instead.
                    getFragmentManager().popBackStack();
                    getFragmentManager().popBackStack();
                }
            });
        }

        @Override public void onLoaderReset(Loader<BaseResponse> loader) {

        }
    };

    private Loader<BaseResponse> mRolesUpdateLoader;
    private Loader<MemberDetails> mCreateMemberLoader;
    /**
     * Creates the member from mMemberDetails. On success it hands the returned details, including
     * the new id, on to addMemeberToTeam.
     */
    private final LoaderManager.LoaderCallbacks<MemberDetails> mCreateMemberLoaderCallbacks = new LoaderManager.LoaderCallbacks<MemberDetails>() {
        @Override public Loader<MemberDetails> onCreateLoader(int id, Bundle args) {

            return new CreateMemberLoader(getContext(), mMemberDetails);
        }

        @Override public void onLoadFinished(Loader<MemberDetails> loader, MemberDetails data) {
            // The loader is destroyed here because initLoader in onOkay returns an existing loader
            // with the same id. Without this, a second press would reuse the finished loader.
            getLoaderManager().destroyLoader(CREATE_MEMBER_LOADER);
            mBusyIndicator.dismiss();
            CommsLoader commsLoader = (CommsLoader) loader;
            if (commsLoader.hasErrorCode()) {
                // For error type 1, the error list is stored in ErrorManager under the key
                // CreateMemberErrors and this screen is popped. For every error the failure toast
                // is shown, and team assignment is skipped by the return.
                if (commsLoader.lastErrorType() == 1) {
                    ErrorManager.getInstance().setErrorsList("CreateMemberErrors", commsLoader.lastErrorList());
                    handler.post(() -> getFragmentManager().popBackStack());

                }
                ToastUtils.INSTANCE.showLongToast(getContext(), getString(R.string.error_unable_to_create_member) + ": " + commsLoader.lastErrorString());
                return;
            }
            // The toast is built from the server's returned fullName, not from the names entered.
            ToastUtils.INSTANCE.showLongToast(getContext(), getString(R.string.member_creation_success, data.fullName));

            addMemeberToTeam(data);

        }

        @Override public void onLoaderReset(Loader<MemberDetails> loader) {

        }
    };


    /**
     * With a non-empty team list, this restarts the role loader with the new id under "member_id",
     * the same key MEMBER_ID reads. restartLoader replaces any earlier loader with that id. With
     * an empty list, a toast is shown and the back stack is popped inclusively to the entry named
     * CreateMemberFragment, which removes that entry and everything above it.
     */
    private void addMemeberToTeam(MemberDetails member) {
        if (mSelectedTeams.size() > 0) {
            Bundle data;
            data = new Bundle();
            data.putInt("member_id", member.id);
            mRolesUpdateLoader = getLoaderManager().restartLoader(UPDATE_ROLES_LOADER, data, mRoleUpdateLoaderCallbacks);
            mRolesUpdateLoader.forceLoad();
        } else {
            ToastUtils.INSTANCE.showShortToast(getContext(), R.string.Unable_to_add_member_to_team);
            handler.post(() -> getFragmentManager().popBackStack("CreateMemberFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE));
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.title_create_member;
    }

    @Override
    public BaseFragment getParent() {
        return MembershipFragment.Companion.newInstance();
    }

    /**
     * Click targets bound into the layout. onOkay shows the busy indicator that the create
     * callback later dismisses, then starts the create loader.
     */
    public class Handlers {
        public void onOkay(View view) {
            mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
            mBusyIndicator.show();

            mCreateMemberLoader = getLoaderManager().initLoader(CREATE_MEMBER_LOADER, null, mCreateMemberLoaderCallbacks);
            mCreateMemberLoader.forceLoad();
        }

        public void onCancel(View view) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the detail, name, duplicate and team fields stay null.
        Bundle args = getArguments();
        if (args != null) {
            mMemberDetails = (MemberDetails) args.getSerializable(MEMBER_DETAILS);
            this.mFirstName = mMemberDetails.firstName;
            this.mLastName = mMemberDetails.lastName;
            mDuplicatesList = (List<Member>) args.getSerializable(DUPLICATES_LIST);
            mSelectedTeams = (ArrayList<Integer>) args.getSerializable(SELECTED_TEAMS);

            MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_duplicate_members);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_duplicate_member, container, false);
        final View view = binding.getRoot();
        // A missing last name becomes empty so the formatted line shows only the first name. For
        // example, "Ann" with null gives "Ann" and "" rather than the text "null".
        mLastName = mLastName == null ? "" : mLastName;
        binding.setVariable(29, getString(R.string.duplicate_member_first_line, mFirstName, mLastName));
        binding.setVariable(27, new Handlers());
        RecyclerView duplicateList = view.findViewById(R.id.member_list);
        duplicateList.setLayoutManager(new LinearLayoutManager(getContext()));
        MemberSelectRecyclerViewAdapter adapter = new MemberSelectRecyclerViewAdapter(mDuplicatesList, true, this);
        duplicateList.setAdapter(adapter);
        return view;
    }

    @Override
    public void onMemberSelected(int member_Id) {
        // Ids of zero or below are rejected with a toast instead of opening a profile.
        if (member_Id > 0) {

            MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_duplicate_member);
            this.switchFragment(MemberProfileFragment.Companion.newInstance(member_Id, true));
        } else {
            ToastUtils.INSTANCE.showShortToast(getContext(), R.string.member_id_zero_error_message);
        }
    }

    /**
     * Builds the arguments under the keys declared at the bottom of the class. onCreate reads them
     * back with the same keys.
     */
    public static DuplicateMemberFragment newInstance(ArrayList<Integer> teamIds, MemberDetails memberDetails, List<Member> list) {
        DuplicateMemberFragment fragment = new DuplicateMemberFragment();
        Bundle args = new Bundle();
        args.putSerializable(MEMBER_DETAILS, memberDetails);
        args.putSerializable(SELECTED_TEAMS, teamIds);
        // Serializable list is easier to work with here and Lists can't be Serializable
        args.putSerializable(DUPLICATES_LIST,
                list instanceof ArrayList ? (ArrayList<Member>)list : new ArrayList<>(list));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getSectionId() {
        return 0;
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }

    /**
     * Argument keys shared by newInstance and onCreate.
     */
    public static final String DUPLICATES_LIST = "duplicates";
    public static final String MEMBER_DETAILS = "member_details";
    public static final String SELECTED_TEAMS = "selected_teams";


}
