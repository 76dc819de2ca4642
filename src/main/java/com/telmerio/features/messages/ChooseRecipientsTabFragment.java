/*
 * Lets the user pick message recipients from a team's member list, narrowed by search and filters
 * and paged in as the list scrolls. onCreate resolves the draft conversation and the already
 * selected members from the arguments, onCreateView wires up the list, empty view and add button,
 * and onStart triggers the first load. The members loader builds its request from the current
 * search term and the team's stored filters. On success it replaces the adapter's list; on error
 * it turns the empty view into a retry button. A separate pagination loader fetches each next page
 * and merges it into the adapter, and a new search discards it before reloading.
 */
package com.telmerio.features.messages;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.telmerio.api.ObjectWithPagination;
import com.telmerio.databinding.model.ConversationModel;
import com.telmerio.databinding.model.SearchItemModel;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.TeamMembersLoader;
import com.telmerio.features.shared.FilterManager;
import com.telmerio.features.utils.PaginationLoaderCallback;
import com.telmerio.features.utils.PaginationRecyclerView;
import com.telmerio.manager.R;
import com.telmerio.network.response.Pagination;
import com.telmerio.network.response.models.Member;
import com.telmerio.network.response.models.MembersResponse;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseRecipientsTabFragment extends Fragment implements SearchItemModel.SearchListener {

    private static final String ARG_CONVERSATION_ID = "id";
    private static final String ARG_TEAM_ID = "team_id";

    protected PaginationRecyclerView recyclerView;
    private ConversationModel draftConversation;
    /**
     * Overwritten in onCreate whenever arguments exist, where getInt yields 0 if the key is
     * absent.
     */
    public int teamId = 1;

    public List<Member> mMembers;
    protected TextView mEmptyView;
    public ChooseRecipientsRecyclerViewAdapter mAdapter;
    private Loader<ObjectWithPagination<MembersResponse>> mMembersListLoader;
    private Loader<ObjectWithPagination<MembersResponse>> mPaginationLoader;

    private SearchItemModel searchViewModel;
    /**
     * Members already chosen, given to the adapter in onCreate, either from newInstance or from
     * the draft's recipients; stays null when neither supplies a list.
     */
    private List<Member> selectedMembers;

    /**
     * Id for next-page requests; the full members list uses id 0, so the two loaders are kept
     * apart.
     */
    private static final int PAGINATION_LOADER = 100;

    public static ChooseRecipientsTabFragment newInstance(int conversationId, int teamId, List<Member> selectedMembers) {
        ChooseRecipientsTabFragment fragment = new ChooseRecipientsTabFragment();
        // Set on the instance, not in the arguments Bundle; a fragment the system recreates from its
        // arguments takes the draft's recipients again in onCreate.
        fragment.selectedMembers = selectedMembers;
        Bundle args = new Bundle();
        args.putInt(ARG_CONVERSATION_ID, conversationId);
        args.putInt(ARG_TEAM_ID, teamId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The draft is looked up by the conversation id and may be null, in which case only
            // newInstance can supply selections.
            draftConversation = DraftConversations.GetDraftConversation(getArguments().getInt(ARG_CONVERSATION_ID));
            teamId = getArguments().getInt(ARG_TEAM_ID);
            // The draft's recipients are used only when newInstance gave no list, so an explicit
            // selection takes precedence.
            if (selectedMembers == null && draftConversation != null) selectedMembers = draftConversation.modelRecipients;
        }
        // The adapter starts with no member list until the members loader fills it. It is created
        // once per fragment instance, so a recreated view reattaches the same adapter.
        mAdapter = new ChooseRecipientsRecyclerViewAdapter(null, selectedMembers);
        // The fragment is the search listener, so search input arrives in onSearch.
        searchViewModel = new SearchItemModel(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_team_list, container, false);
        View view = binding.getRoot();

        binding.setVariable(18, draftConversation);
        binding.setVariable(94, searchViewModel);

        // Set the adapter
        Context context = view.getContext();
        recyclerView = view.findViewById(R.id.list);
        mEmptyView = view.findViewById(R.id.empty_list);
        // Until a load has delivered members, the empty view serves as a loading message.
        if (mMembers == null || mMembers.size() == 0) {
            mEmptyView.setText(R.string.loading_message);
            mEmptyView.setVisibility(View.VISIBLE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
        // Next-page requests arrive through this listener, using the pagination set after each
        // load.
        recyclerView.setListener(mPaginationListener);

        // The layout's add-player menu is hidden and its add-recipients button shown instead.
        LinearLayout addMenu = view.findViewById(R.id.addPlayerAndMessageTeamMenu);
        addMenu.setVisibility(View.GONE);
        Button mAddButton = view.findViewById(R.id.add_recipients);
        mAddButton.setVisibility(View.VISIBLE);
        mAddButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Adding only pops this screen, and nothing is handed back from here.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_conversation_recipients);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, so coming back to the screen refetches the list with the current
        // search and filters.
        restartLoader();
    }

    private void restartLoader() {
        // restartLoader drops any existing loader for id 0, so onCreateLoader runs again and
        // rereads the search term; forceLoad then starts the request.
        mMembersListLoader = getLoaderManager().restartLoader(0, null, mMembersListLoaderCallbacks);
        mMembersListLoader.forceLoad();
    }

    private final PaginationRecyclerView.PaginationListener mPaginationListener = new PaginationRecyclerView.PaginationListener() {
        @Override
        public void onLoadMore(Pagination pagination) {

            // The pagination callback needs the runtime type of MembersResponse to parse the next
            // page.
            Type type = new TypeToken<MembersResponse>() {
            }.getType();

            // Restarting under the fixed id replaces any next-page request still pending, so only
            // one is active at a time.
            mPaginationLoader = getLoaderManager().restartLoader(PAGINATION_LOADER, null,
                    new PaginationLoaderCallback<MembersResponse>(getContext(), pagination.getNextLink(), type) {

                        @Override
                        public void onLoadFinished(Loader<ObjectWithPagination<MembersResponse>> loader, ObjectWithPagination<MembersResponse> pagination) {

                            CommsLoader loaderData = (CommsLoader) loader;
                            if (loaderData.hasErrorCode()) {
                                // Only a non-cached error ends paging. Clearing pagination stops
                                // further page requests, and the loader is dropped. In either case
                                // a toast is shown.
                                if (!pagination.mFromCache) {
                                    recyclerView.setPagination(null);
                                    getLoaderManager().destroyLoader(PAGINATION_LOADER);
                                }
                                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch updates: " + loaderData.lastErrorString());
                            } else {
                                // Cached pages are ignored and only a fresh page is merged.
                                // Destroying the loader first lets the next onLoadMore create a
                                // new one for the next link, and the new pagination enables the
                                // page after.
                                if (!pagination.mFromCache) {
                                    ChooseRecipientsTabFragment.this.getLoaderManager().destroyLoader(PAGINATION_LOADER);
                                    mAdapter.mergeMembersList(pagination.mObject.results);
                                    recyclerView.setPagination(pagination.mPagination);
                                }
                            }
                        }
                    });
            mPaginationLoader.forceLoad();

        }
    };

    private final LoaderManager.LoaderCallbacks<ObjectWithPagination<MembersResponse>> mMembersListLoaderCallbacks = new LoaderManager.LoaderCallbacks<ObjectWithPagination<MembersResponse>>() {

        @Override
        public Loader<ObjectWithPagination<MembersResponse>> onCreateLoader(int i, Bundle bundle) {
            String searchTerm = searchViewModel.getSearchTerm();
            // Filters are stored per team under this key and saved again from each successful
            // response.
            Map<String, List<String>> filters = FilterManager.getInstance().getFilter("ChooseRecipients" + teamId);

            ArrayList<String> limit = new ArrayList<>();
            limit.add("9999");

            // A team with no stored filters yet gets a new map.
            if (filters == null) {
                filters = new HashMap<>();
            }

            // The limit entry is set on every request and replaces any limit held in the stored
            // filters.
            filters.put("limit", limit);
            return new TeamMembersLoader(getContext(), teamId, filters, searchTerm);
        }

        @Override
        public void onLoadFinished(Loader<ObjectWithPagination<MembersResponse>> loader, ObjectWithPagination<MembersResponse> data) {

            CommsLoader loaderData = (CommsLoader) loader;

            // On error the empty view shows a failure message and becomes a retry button that
            // reruns the load. Paging is cleared so no next page is requested.
            if (loaderData.hasErrorCode()) {
                mEmptyView.setText(R.string.unable_to_fetch_members);
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        restartLoader();
                    }
                });
                recyclerView.setPagination(null);
                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch members list information: " + loaderData.lastErrorString());
                return;
            }

            List<Member> members = data.mObject.results;
            // Filters returned by the server are stored for the next request under the same team
            // key.
            FilterManager.getInstance().addFilter("ChooseRecipients" + teamId, data.mObject.filters);

            mMembers = members;
            recyclerView.setPagination(data.mPagination);
            mAdapter.setMemberList(mMembers);

            // Removes the retry handler that an earlier failure may have set.
            mEmptyView.setOnClickListener(null);

            if (mMembers.size() > 0)
                mEmptyView.setVisibility(View.GONE);
            else {
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.setText(R.string.no_members_to_display);
            }
        }

        @Override
        public void onLoaderReset(Loader<ObjectWithPagination<MembersResponse>> loader) {
        }
    };

    @Override
    public void onSearch(String search) {
        // A pending next-page request belongs to the old results; destroying it keeps its page out
        // of the new search results.
        getLoaderManager().destroyLoader(PAGINATION_LOADER);
        restartLoader();
    }

    /**
     * Does nothing before onCreate has created the adapter.
     */
    public void updateAdapter() {
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }
}
