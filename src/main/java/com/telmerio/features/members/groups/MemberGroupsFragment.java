/*
 * Shows every group as a checkbox list and keeps one member's group membership on the server in
 * step with the ticked group ids. newInstance packs the member id and current group ids into the
 * arguments. onCreate copies those ids into mSelectionList and starts the groups loader, which
 * onStart then forces. The first page fills the adapter, and later pages are fetched through the
 * pagination listener and merged in. Between onResume and onPause, each insert into or removal
 * from mSelectionList runs onGroupChanged, which restarts the update loader to send the whole
 * current id list.
 */
package com.telmerio.features.members.groups;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.api.ListWithPagination;
import com.telmerio.components.LoadingIndicator;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.GroupsLoader;
import com.telmerio.features.members.membership.MembershipFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.features.utils.ListPaginationLoaderCallback;
import com.telmerio.features.utils.OnListChange;
import com.telmerio.features.utils.PaginationRecyclerView;
import com.telmerio.manager.R;
import com.telmerio.network.response.Pagination;
import com.telmerio.network.response.models.Group;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A fragment listing the groups, letting the user select which groups a member belongs to.
 */
public class MemberGroupsFragment extends BaseFragment implements GroupRecyclerViewAdapter.OnGroupRecyclerViewListener
{

    public static final boolean CONTEXT_IS_INFORMATION_TAB = true;
    /**
     * Loader ids within this fragment's LoaderManager; they must differ so that restarting or
     * destroying one loader leaves the others alone.
     */
    private static final int GROUPS_LOADER = 0;
    private static final int UPDATE_LOADER = 1;
    private static final int PAGINATION_LOADER = 999;
    private static final String LOG_TAG = "MemberGroups";
    /**
     * Argument key for the ArrayList<Integer> of group ids the member already belongs to.
     */
    private static final String GROUP_IDS = "group_ids";
    private static final String ARG_MEMBER_ID = "member_id";
    /**
     * Ids of the groups ticked for the member; onCreateView passes this same list to the adapter,
     * and each UpdateGroupLoader keeps a reference to it rather than a copy.
     */
    private final ObservableArrayList<Integer> mSelectionList = new ObservableArrayList<>();
    private final boolean mSelectionMode = false;
    private GroupRecyclerViewAdapter mAdapter;
    private int mMemberId;
    private LoadingIndicator mBusyIndicator;
    private Loader<ListWithPagination<Group>> mGroupsLoader;
    private Loader<ListWithPagination<Group>> mPaginationLoader;
    private Loader<Boolean> mUpdateMemberLoader;
    private PaginationRecyclerView recyclerView;
    private TextView emptyTextView;
    /**
     * Callbacks for the first page of groups; later pages go through mPaginationListener.
     */
    private final LoaderManager.LoaderCallbacks<ListWithPagination<Group>> mGroupsLoaderCallbacks
            = new LoaderManager.LoaderCallbacks<ListWithPagination<Group>>()
    {
        @Override
        public Loader<ListWithPagination<Group>> onCreateLoader(int id, Bundle args)
        {
            return new GroupsLoader(getContext());
        }

        @Override
        public void onLoadFinished(Loader<ListWithPagination<Group>> loader, ListWithPagination<Group>
                pagination)
        {
            // The cast relies on GroupsLoader being a CommsLoader, which carries the error state
            // checked next.
            CommsLoader<ListWithPagination<Group>> commsLoader = (CommsLoader<ListWithPagination<Group>>) loader;
            if (commsLoader.hasErrorCode())
            {
                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch group information: " + commsLoader
                        .lastErrorString());
                // On error the list's pagination is cleared, as the page loader also does on a
                // non-cached failure.
                recyclerView.setPagination(null);
            }
            else
            {
                List<Group> mValueList = pagination.mValueList;
                // An empty or missing first page only shows the empty text; the adapter and
                // pagination are left as they were.
                if (mValueList == null || mValueList.size() == 0)
                {
                    emptyTextView.setText(R.string.no_groups_created);
                    emptyTextView.setVisibility(View.VISIBLE);
                }
                else
                {
                    mAdapter.setGroups(mValueList);
                    recyclerView.setPagination(pagination.mPagination);
                    emptyTextView.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onLoaderReset(Loader<ListWithPagination<Group>> loader)
        {
        }
    };
    /**
     * Callbacks for sending the member's selected groups to the server.
     */
    private final LoaderManager.LoaderCallbacks<Boolean> mUpdateGroupsLoaderCallbacks = new LoaderManager.LoaderCallbacks<Boolean>()
    {

        @Override
        public Loader<Boolean> onCreateLoader(int id, Bundle args)
        {
            // A new loader is built on every restart, so it picks up the current member id and the
            // live selection list at that moment.
            return new UpdateGroupLoader(getContext(), mMemberId, mSelectionList);
        }

        @Override
        public void onLoadFinished(Loader<Boolean> loader, Boolean data)
        {
            mBusyIndicator.dismiss();
            // The finished update loader is destroyed so LoaderManager does not deliver the same
            // result again, for example after the fragment is reattached.
            getLoaderManager().destroyLoader(UPDATE_LOADER);

            CommsLoader<Boolean> commsLoader = (CommsLoader<Boolean>) loader;
            if (commsLoader.hasErrorCode())
            {
                // The wording depends on how many ids are selected: exactly 1 gives the singular
                // message, while 0 or 2 or more give the plural one.
                ToastUtils.INSTANCE.showShortToast(getContext(),
                        (mSelectionList.size() == 1 ? "Unable to add to group: " : "Unable to add groups: ") + commsLoader
                                .lastErrorString());
            }
        }

        @Override
        public void onLoaderReset(Loader<Boolean> loader)
        {

        }
    };
    /**
     * Event handler for changes in list, i.e. when the user selects or deselects a group.
     * We spring into action to ensure that any change in list is reflected on the server.
     */
    private final OnListChange<Integer> onListChangeListener = new OnListChange<Integer>()
    {
        // Each insert sends the full selection, not just the added ids; ticking one group adds one
        // id and starts one request carrying every selected id.
        @Override
        public void onItemRangeInserted(ObservableArrayList<Integer> sender, int positionStart,
                                        int itemCount)
        {
            Log.d(LOG_TAG, "Range inserted");
            onGroupChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableArrayList<Integer> sender, int positionStart,
                                       int itemCount)
        {
            Log.d(LOG_TAG, "Range removed");
            onGroupChanged();
        }

        // Whole-list change notifications are ignored, so they send nothing to the server.
        @Override
        public void onChanged(ObservableArrayList<Integer> sender)
        {
        }

    };
    /**
     * Loads the next page of groups when the list asks for more.
     */
    private final PaginationRecyclerView.PaginationListener mPaginationListener
            = new PaginationRecyclerView.PaginationListener()
    {
        @Override
        public void onLoadMore(final Pagination pagination)
        {
            // The anonymous TypeToken subclass keeps the generic List<Group> type past erasure so
            // the page callback can be given the element type.
            final Type responseType = new TypeToken<List<Group>>()
            {
            }.getType();

            // restartLoader replaces any earlier page loader under the same id, so each call
            // fetches pagination.getNextLink(); forceLoad below starts the fetch.
            mPaginationLoader = getLoaderManager().restartLoader(PAGINATION_LOADER,
                    null,
                    new ListPaginationLoaderCallback<Group>(getContext(),
                            pagination.getNextLink(),
                            responseType)
                    {

                        @Override
                        public void onLoadFinished(Loader<ListWithPagination<Group>> loader,
                                                   ListWithPagination<Group> pagination)
                        {
                            CommsLoader<ListWithPagination<Group>> commsLoader = (CommsLoader<ListWithPagination<Group>>) loader;
                            if (commsLoader.hasErrorCode())
                            {
                                // A cached result that failed keeps the loader and pagination in
                                // place; a non-cached failure clears pagination and drops the
                                // loader. The toast is shown in both cases.
                                if (!pagination.mFromCache)
                                {
                                    recyclerView.setPagination(null);
                                    getLoaderManager().destroyLoader(PAGINATION_LOADER);
                                }
                                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch updates: " + commsLoader
                                        .lastErrorString());
                            }
                            else
                            {
                                // Successful cached results are ignored; only a fresh page is
                                // merged, and then the loader is destroyed so the next onLoadMore
                                // starts a fresh one.
                                if (!pagination.mFromCache)
                                {
                                    getLoaderManager().destroyLoader(PAGINATION_LOADER);
                                    // Later pages go through mergeGroups, while the first page
                                    // replaced the adapter's data with setGroups.
                                    mAdapter.mergeGroups(pagination.mValueList);
                                    recyclerView.setPagination(pagination.mPagination);
                                }
                            }
                        }
                    });
            mPaginationLoader.forceLoad();
        }
    };

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param memberID The ID of the member.
     * @param groups   The groups the member currently belongs to.
     * @return A new instance of fragment MemberGroupsFragment.
     */
    public static MemberGroupsFragment newInstance(int memberID, List<Group> groups)
    {
        // Only the group ids go into the arguments; a null group list is stored as an empty id
        // list.
        MemberGroupsFragment fragment = new MemberGroupsFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_MEMBER_ID, memberID);

        ArrayList<Integer> groupIds = new ArrayList<>();
        if (groups != null)
        {
            for (Group group : groups)
            {
                groupIds.add(group.id);
            }
        }

        args.putIntegerArrayList(GROUP_IDS, groupIds);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public MemberGroupsFragment()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (getArguments() != null)
        {
            // getInt falls back to 0 when the member id key is absent.
            mMemberId = getArguments().getInt(ARG_MEMBER_ID);
            ArrayList<Integer> groupIds = getArguments().getIntegerArrayList(GROUP_IDS);
            // The selection listener is not attached until onResume, so seeding the list here
            // sends no update to the server.
            mSelectionList.clear();
            mSelectionList.addAll(groupIds);
        }

        mAdapter = new GroupRecyclerViewAdapter(this, null);

        // initLoader reuses an existing loader with this id if there is one; the fetch itself is
        // forced in onStart.
        mGroupsLoader = getLoaderManager().initLoader(GROUPS_LOADER, null, mGroupsLoaderCallbacks);

    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Monitor the selected groups so that changes are sent to the server.
        mSelectionList.addOnListChangedCallback(onListChangeListener);
    }

    /**
     * Selecting a group needs no work here; ticks reach the server through changes to
     * mSelectionList.
     */
    @Override
    public void onGroupSelected(int memberId, String memberName)
    {

    }

    @Override
    public int getSectionId()
    {
        return R.id.nav_bar_membership;
    }

    @Override
    public int getTitleRes()
    {
        return R.string.information;
    }

    @Override
    public BaseFragment getParent()
    {
        // Returns a new MembershipFragment instance rather than an existing one.
        return MembershipFragment.Companion.newInstance();
    }

    /**
     * Called when there has been a change to the groups that the member belongs
     * to.
     */
    private void onGroupChanged()
    {
        // Without a context, which happens when the fragment is detached, the change is not sent
        // at all.
        if (getContext() != null)
        {
            // A new indicator is created for each change and is dismissed in the update loader's
            // onLoadFinished.
            mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
            mBusyIndicator.show();

            // restartLoader discards any earlier update loader. Each request carries the whole
            // list, so the most recent selection is the one sent.
            mUpdateMemberLoader = getLoaderManager().restartLoader(UPDATE_LOADER, null,
                    mUpdateGroupsLoaderCallbacks);
            mUpdateMemberLoader.forceLoad();

            mBusyIndicator.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The layout supplies both the list view and the text shown when there are no groups.
        View view = inflater.inflate(R.layout.fragment_list_with_empty_text, container, false);

        recyclerView = (PaginationRecyclerView) view.findViewById(R.id.list);
        // Set up the list
        Context context = view.getContext();
        // A grid with a span count of 1 lays the groups out in a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        // The adapter is given the shared selection list, so it shows and changes the same ids
        // that are sent to the server.
        mAdapter.setSelectionMode(true, mSelectionList);
        mAdapter.mShowCount = false;
        mAdapter.setShowCheckBox(true);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setListener(mPaginationListener);
        emptyTextView = (TextView) view.findViewById(R.id.empty_list);

        // Track this view...
        if (getActivity() instanceof MainActivity)
        {
            // The screen view is recorded only when the host is MainActivity.
            MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_member_groups);
        }

        return view;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The group list is fetched again every time the fragment starts, not only on first
        // creation.
        if (mGroupsLoader != null)
        {
            mGroupsLoader.forceLoad();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // This pairs with onResume: selection changes made while paused are not sent to the
        // server.
        mSelectionList.removeOnListChangedCallback(onListChangeListener);
    }

    @Override
    public List<Integer> getSelectionList()
    {
        // Returns the live selection list itself, so callers see later ticks and unticks.
        return mSelectionList;
    }

    @Override
    public boolean isBottomBarRequired()
    {
        return false;
    }

    @Override
    public boolean isSelectionMode()
    {
        return true;
    }

    /**
     * Sends the member's full group id list to the members API in one call; the Boolean result
     * comes back through the CommsCallBack.
     */
    private static class UpdateGroupLoader extends CommsLoader<Boolean>
    {

        private final int mMemberId;
        private final List<Integer> mGroupIds;

        public UpdateGroupLoader(Context context, int memberId, List<Integer> groupIds)
        {
            super(context);
            mMemberId = memberId;
            // The list is kept by reference, so the ids sent are those present when
            // makeServerRequest runs.
            mGroupIds = groupIds;
        }

        @Override
        public void makeServerRequest(CommsCallBack<Boolean> callback)
        {
            CommsEngine.getInstance(getContext()).getMembersAPI().updateGroupsForMember(mMemberId,
                    mGroupIds, callback);
        }

        @Override
        public boolean cancelServerRequest()
        {
            return true;
        }
    }


}
