/*
 * Form for creating a member group. The user enters a name, picks members on
 * SelectGroupMembersFragment, and confirms from the options menu. The selection list belongs to
 * the host activity and is fetched in onAttach, so both screens work on the same
 * ObservableArrayList. Confirming starts the create group loader. On success, if members were
 * chosen, the new group id is stored and the add-members loader sends their ids; either path ends
 * by popping this screen. onResume rebuilds the comma-separated member names, and the ellipsis
 * listener swaps in the count when that text is cut short.
 */
package com.telmerio.features.members.groups;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.components.EllipsisTextView;
import com.telmerio.components.LoadingIndicator;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.UpdateGroupMembersLoader;
import com.telmerio.features.members.membership.MembershipFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Group;
import com.telmerio.network.response.models.Member;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ForceCloseKeyboard;
import com.telmerio.utils.ToastUtils;

import java.util.ArrayList;

public class CreateGroupFragment extends BaseFragment {



    private static final String LOG_TAG = "CreateMemberFragment";
    public static final String FRAGMENT_ID = "CreateMemberFragment";
    private static final int CREATE_GROUP_LOADER = 0;
    private static final int ADD_GROUP_MEMBERS_LOADER = 1;
    private LoadingIndicator mBusyIndicator;
    private Loader<Group> mCreateGroupLoader;
    /**
     * Id returned by group creation. The add-members loader reads it when it is built, so it must
     * be set before that loader starts.
     */
    private int mCreatedGroupId;
    public static final String APPTENTIVE_EVENT_ADD_GROUP = "add_group";


    /**
     * Two-way source for the name field. Its value is sent as the group name and checked for
     * emptiness before any request.
     */
    public ObservableField<String> groupName = new ObservableField<String>();
    /**
     * Shows either the joined member names or, when those don't fit, just the member count.
     */
    public ObservableField<String> groupMembersOrCount = new ObservableField<String>();
    private EllipsisTextView mGroupMembersView;

    /**
     * Owned by the host activity and shared with the member selection screen. It is cleared
     * whenever this fragment attaches.
     */
    private ObservableArrayList<Member> mSelectionList;

    private Loader<Boolean> mAddMembersLoader ;

    private final EllipsisTextView.EllipsisListener mTextSizeListener = new EllipsisTextView.EllipsisListener() {
        @Override
        public void ellipsisStateChanged(boolean ellipsisState) {

            // For example, with three selected members whose names overflow the view, this becomes
            // "3". When the names fit, the view's full text is used.
            String newValue = ellipsisState ? String.valueOf(mSelectionList.size()) : mGroupMembersView.getText().toString();
            groupMembersOrCount.set(newValue);
        }
    };

    private final LoaderManager.LoaderCallbacks<Boolean> mAddGroupMembersLoaderCallbacks = new LoaderManager.LoaderCallbacks<Boolean>() {
        @Override public Loader<Boolean> onCreateLoader(int id, Bundle args) {
            ArrayList<Integer> selectedIds ;
            selectedIds = new ArrayList<Integer>() ;
            // Converts the chosen members to their ids in selection order for the request.
            for (Member member : mSelectionList) {
                selectedIds.add(member.id);
            }
            return new UpdateGroupMembersLoader(getContext(), mCreatedGroupId, selectedIds);
        }

        @Override public void onLoadFinished(Loader<Boolean> loader, Boolean data) {
            mBusyIndicator.dismiss();
            getLoaderManager().destroyLoader(ADD_GROUP_MEMBERS_LOADER);
            CommsLoader commsLoader = (CommsLoader) loader;
            // A failure only shows a toast. The screen is popped either way, since the group
            // itself already exists.
            if (commsLoader.hasErrorCode()) {
                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to add members to group: " + commsLoader.lastErrorString());
            }
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    getFragmentManager().popBackStack();
                }
            });

        }

        @Override public void onLoaderReset(Loader<Boolean> loader) {

        }
    };

    private final LoaderManager.LoaderCallbacks<Group> mCreateGroupLoaderCallbacks = new LoaderManager.LoaderCallbacks<Group>() {
        @Override public Loader<Group> onCreateLoader(int id, Bundle args) {
            // The description is always sent empty.
            return new CreateGroupLoader(getContext(), groupName.get(), "");
        }

        @Override public void onLoadFinished(Loader<Group> loader, Group data) {
            mBusyIndicator.dismiss();
            // Destroyed so the next confirm creates a new loader, because initLoader would
            // otherwise return this finished one.
            getLoaderManager().destroyLoader(CREATE_GROUP_LOADER);
            CommsLoader commsLoader = (CommsLoader) loader;
            if (commsLoader.hasErrorCode()) {
                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to create group: " + commsLoader.lastErrorString());
                return;
            }
            ToastUtils.INSTANCE.showLongToast(getContext(), "Group created" );

            if (mSelectionList.size() > 0 ){
                // Set before initLoader because the add-members onCreateLoader reads this field.
                mCreatedGroupId = data.id;
                mAddMembersLoader = getLoaderManager().initLoader(ADD_GROUP_MEMBERS_LOADER, null, mAddGroupMembersLoaderCallbacks);
                mAddMembersLoader.forceLoad();
                // The same busy indicator is shown again for the second request, and the
                // add-members callback dismisses it.
                mBusyIndicator.show();
            }  else {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        getFragmentManager().popBackStack();
                    }
                });
            }
        }

        @Override public void onLoaderReset(Loader<Group> loader) {

        }
    };

    public static CreateGroupFragment newInstance() {
        CreateGroupFragment fragment = new CreateGroupFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
    }

    @Override
    public int getMenu() {
        return R.menu.create_member_menu;
    }


    @Override public void onResume() {
        super.onResume();
        // Both checks are needed because the list is set in onAttach and the view in onCreateView.
        // For example, Ann Lee and Bo Park give "Ann Lee, Bo Park".
        if (mSelectionList != null && mGroupMembersView != null) {
            StringBuilder selectionString = new StringBuilder();
            boolean first = true;
            String resultsString;
            for (Member mMember : mSelectionList) {
                if (first) {
                    first = false;
                } else {
                    selectionString.append(", ");
                }
                selectionString.append(mMember.firstName);
                selectionString.append(" ");
                selectionString.append(mMember.lastName);
            }
            resultsString = selectionString.toString();

            mGroupMembersView.setText(resultsString);

        }

    }

    @Override
    public int getTitleRes() {
        return R.string.create_group_title;
    }

    @Override
    public BaseFragment getParent() {
        return MembershipFragment.Companion.newInstance();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.action_ok) {
            ForceCloseKeyboard.INSTANCE.close(getView());
            Log.d("CreateMemberFragment", "Create pressed");
            // A null or empty name shows a warning and sends no request.
            if (TextUtils.isEmpty(groupName.get())) {
                ToastUtils.INSTANCE.showShortToast(getContext(), R.string.missing_group_name_warning);
            } else {
                mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
                mBusyIndicator.show();
                mCreateGroupLoader = getLoaderManager().initLoader(CREATE_GROUP_LOADER, null, mCreateGroupLoaderCallbacks);
                mCreateGroupLoader.forceLoad();
            }
            // Returns true on both branches, so the confirm action counts as handled even when the
            // name is missing.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    public void onChooseMembers(View view) {

        switchFragment(SelectGroupMembersFragment.newInstance());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement SelectedGroupListener; otherwise attaching throws. Clearing the
        // list starts each attach with no members selected.
        if (context instanceof SelectGroupMembersFragment.SelectedGroupListener) {

            mSelectionList = ((SelectGroupMembersFragment.SelectedGroupListener) context).getGroupSelectionList();
            mSelectionList.clear();

        } else {
            throw new RuntimeException(context.toString()
                    + " must implement SelectedGroupListener");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_group, container, false);
        final View view = binding.getRoot();
        binding.setVariable(37, this);


        // Listens for ellipsis changes so the members line can switch between names and count.
        mGroupMembersView = view.findViewById(R.id.text_size_check);
        mGroupMembersView.addEllipsesListener(mTextSizeListener);
        MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_group_create);
        return view;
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
     * Sends the group name and description through the members API of CommsEngine. The created
     * Group reaches the callbacks through CommsLoader.
     */
    private static class CreateGroupLoader extends CommsLoader<com.telmerio.network.response.models.Group> {

        private final String mGroupName;
        private final String mGroupDescription;

        public CreateGroupLoader(Context context, String name, String description) {
            super(context);
            mGroupName = name;
            mGroupDescription = description;
        }

        @Override public void makeServerRequest(CommsCallBack<Group> callback) {
            CommsEngine.getInstance(getContext()).getMembersAPI().createGroup(mGroupName, mGroupDescription, callback);
        }

        @Override public boolean cancelServerRequest() {
            return true;
        }
    }
}
