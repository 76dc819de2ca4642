/*
 * Lets the user change a group's members, starting from the group id and member list stored in the
 * arguments, which seed the inherited selection list. While the fragment is resumed it listens to
 * that list, and every inserted or removed range, plus a deselect-all, restarts loader 0. The
 * loader sends the full current list of selected member ids for the group to the server. A busy
 * indicator stays up until the load finishes, and a toast appears if the loader reports an error
 * code.
 */
package com.telmerio.features.members.groups;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.telmerio.components.LoadingIndicator;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.UpdateGroupMembersLoader;
import com.telmerio.features.utils.OnListChange;
import com.telmerio.network.response.models.Member;
import com.telmerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class UpdateGroupMembersFragment extends SelectGroupMembersFragment {

    public static final String  APPTENTIVE_EVENT_GROUP_MEMBERS_EDITED = "group_members_edited";

    private static final String LOG_TAG       = "updategroups";
    private static final String MEMBERS_ARG   = "members";
    private static final String GROUP_ID      = "group_id";

    private int     mGroupId;

    private Loader<Boolean> mUpdateMembersLoader;
    private LoadingIndicator mBusyIndicator;

    public UpdateGroupMembersFragment() {
        // Required empty public constructor
    }

    public static UpdateGroupMembersFragment newInstance(int groupId, List<Member> members) {

        UpdateGroupMembersFragment fragment = new UpdateGroupMembersFragment();
        Bundle args = new Bundle();
        args.putInt(GROUP_ID, groupId);
        // ArrayList is Serializable, so it is stored as it is; any other List is copied into an
        // ArrayList so putSerializable gets a serializable type.
        ArrayList<Member> memberList = (members instanceof ArrayList) ? (ArrayList<Member>) members :
                new ArrayList<>(members);
        args.putSerializable(MEMBERS_ARG, memberList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mGroupId = getArguments().getInt(GROUP_ID);
            // Relies on newInstance having stored the list, since addAll would fail on a null cast
            // result.
            ArrayList<Member> members = (ArrayList<Member>) getArguments().getSerializable(MEMBERS_ARG);
            // Clearing first keeps a recreated fragment from holding the members twice; the list
            // listener is only attached in onResume, so this seeding sends no update.
            mSelectionList.clear();
            mSelectionList.addAll(members);
        }
    }

    @Override
    public void selectionRemoved() {
        Log.d(LOG_TAG, "deselect all");
        // A deselect-all sends the now shorter selection to the server, the same way a removed
        // range does.
        onMembersInGroupChanged();
    }

    private final LoaderManager.LoaderCallbacks<Boolean> mUpdateGroupMembersLoaderCallbacks = new LoaderManager.LoaderCallbacks<Boolean>() {

        @NonNull
        @Override
        public Loader<Boolean> onCreateLoader(int id, @Nullable Bundle args) {
            // Ids are read when the loader is created, so each restart captures the selection as
            // it stands at that moment.
            ArrayList<Integer> memberIds = new ArrayList<>();
            for (Member member : mSelectionList) {
                memberIds.add(member.id);
            }
            return new UpdateGroupMembersLoader(getContext(), mGroupId, memberIds);
        }

        @Override
        public void onLoadFinished(@NonNull Loader<Boolean> loader, Boolean data) {
            mBusyIndicator.dismiss();
            // Loader 0 is dropped once its result arrives, so the next change builds a new loader
            // instead of finding this finished one.
            getLoaderManager().destroyLoader(0);
            CommsLoader myLoader = (CommsLoader) loader;
            if (myLoader.hasErrorCode()) {
                // The singular wording is used only when exactly one member is selected.
                ToastUtils.INSTANCE.showShortToast(getContext(), ((mSelectionList.size() == 1) ?
                        "Unable to add member: " : "Unable to add members to group: ") + myLoader.lastErrorString());
            }
        }

        @Override
        public void onLoaderReset(@NonNull Loader<Boolean> loader) {
        }
    };

    private void onMembersInGroupChanged() {
        // When the fragment is detached there is no context, so the change is not sent.
        if (getContext() != null) {
            mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
            mBusyIndicator.show();
            // restartLoader discards any earlier loader 0 and calls onCreateLoader again, so a
            // quick second change replaces a pending one; forceLoad starts the request.
            mUpdateMembersLoader = getLoaderManager().restartLoader(0, null, mUpdateGroupMembersLoaderCallbacks);
            mUpdateMembersLoader.forceLoad();
            mBusyIndicator.show();
        }
    }

    private final OnListChange<Member> onListChangeListener = new OnListChange<Member>() {
        @Override
        public void onItemRangeInserted(ObservableArrayList<Member> sender, int positionStart, int itemCount) {
            Log.d(LOG_TAG, "Range inserted");
            onMembersInGroupChanged();
        }

        // Only range insertions and removals send updates; a general change notice is ignored.
        @Override
        public void onChanged(ObservableArrayList<Member> sender) {
        }

        @Override
        public void onItemRangeRemoved(ObservableArrayList<Member> sender, int positionStart, int itemCount) {
            Log.d(LOG_TAG, "Range removed");
            onMembersInGroupChanged();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so list changes made while paused, including the onCreate
        // seeding, never start a request.
        mSelectionList.addOnListChangedCallback(onListChangeListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        mSelectionList.removeOnListChangedCallback(onListChangeListener);
    }
}
