/*
 * Shows the conversation list, reloads it from the messaging API when the user searches, and
 * appends further pages as the list is scrolled. Loader id 0 (the conversation list loader)
 * fetches the first page for the search term held by the search model, and its callbacks replace
 * the adapter contents and hand the page's pagination to the recycler view. When the recycler view
 * asks for more, loader id PAGINATION_LOADER fetches the next link and merges the result into the
 * same adapter. The empty view doubles as loading text, empty-list text and a retry button after a
 * failed first load.
 */
package com.telmerio.features.messages;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.api.ListWithPagination;
import com.telmerio.databinding.model.SearchItemModel;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.features.utils.ListPaginationLoaderCallback;
import com.telmerio.features.utils.PaginationRecyclerView;
import com.telmerio.manager.R;
import com.telmerio.network.response.Pagination;
import com.telmerio.network.response.models.Conversation;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.List;

/**
 * A fragment showing the list of conversations, with search and pagination.
 */
public class MessagesFragment extends BaseFragment implements SearchItemModel.SearchListener {

	public static final String APPTENTIVE_EVENT_VIEW_MESSAGES = "view_messages";

	/**
	 * Bundle key read in onCreate; the value is set by newInstance.
	 */
	private static final String ARG_COLUMN_COUNT = "column-count";
	private static final String SEARCH_TERM = "search_term";
	/**
	 * Kept apart from id 0 so a next-page load and a first-page load can run side by side, and
	 * onSearch can drop only the next-page load.
	 */
	private static final int PAGINATION_LOADER = 999;

	private int mColumnCount = 1;

	private PaginationRecyclerView recyclerView;
	protected TextView mEmptyView;

	private MessagesRecyclerViewAdapter mAdapter;

	private Loader<ListWithPagination<Conversation>> mConversationListLoader;
	private Loader<ListWithPagination<Conversation>> mPaginationLoader;

	private SearchItemModel searchViewModel;

	/**
	 * Mandatory empty constructor for the fragment manager to instantiate the
	 * fragment (e.g. upon screen orientation changes).
	 */
	public MessagesFragment() {
	}

	@SuppressWarnings("unused")
	public static MessagesFragment newInstance(int columnCount) {
		MessagesFragment fragment = new MessagesFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_COLUMN_COUNT, columnCount);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);


		if (getArguments() != null) {
			mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
			// The search model is only created when arguments exist, and onCreateLoader reads the
			// search term from it.
			searchViewModel = new SearchItemModel(this);
		}

		// The adapter is created here rather than in onCreateView, so it and its loaded
		// conversations outlive a recreated view.
		mAdapter = new MessagesRecyclerViewAdapter();

	}

	@Override
	public int getMenu() {
		return R.menu.messages_menu;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public int getSectionId() {
		return R.id.nav_bar_communication;
	}

	@Override
	public int getTitleRes() {
		return R.string.title_announcements;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_messages, container, false);
		View view = viewDataBinding.getRoot();

		// 94 is the generated binding id of the search view model variable
		viewDataBinding.setVariable(94, searchViewModel);

		Context context = view.getContext();
		recyclerView = view.findViewById(R.id.list);

		recyclerView.setLayoutManager(new LinearLayoutManager(context));

		recyclerView.setAdapter(mAdapter);
		recyclerView.setListener(mPaginationListener);

		mEmptyView = view.findViewById(R.id.empty_list);
		
		// Shows the loading text only while nothing has been loaded; a view rebuilt over an
		// adapter that already holds rows skips it.
		if (0 == mAdapter.getItemCount()) {
			mEmptyView.setText(R.string.loading_message);
			mEmptyView.setVisibility(View.VISIBLE);
		}

		MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_messages);

		return view;
	}

	@Override
	public void onStart() {

		super.onStart();

		// restartLoader discards any previous list loader, so each start fetches the current
		// search term again; forceLoad then starts the request.
		mConversationListLoader = getLoaderManager().restartLoader(0, null, mConversationListLoaderCallbacks);

		if (null != mConversationListLoader) {
			mConversationListLoader.forceLoad();
		}
	}

	@Override
	public void onSearch(String searchTerm) {
		// The searchTerm argument is not passed on. onCreateLoader reads the term from the search
		// model, and restarting makes it do so again. A page of the old query still loading is
		// dropped, so it is not appended to the new result.
		getLoaderManager().destroyLoader(PAGINATION_LOADER);
		mConversationListLoader = getLoaderManager().restartLoader(0, null, mConversationListLoaderCallbacks);
		mConversationListLoader.forceLoad();
	}

	@Override
	public BaseFragment getParent() {
		return null;
	}

	private final LoaderManager.LoaderCallbacks<ListWithPagination<Conversation>> mConversationListLoaderCallbacks
			= new LoaderManager.LoaderCallbacks<ListWithPagination<Conversation>>() {
		@Override
		public Loader<ListWithPagination<Conversation>> onCreateLoader(int id, Bundle args) {
		    String searchTerm = searchViewModel.getSearchTerm();
			return new ConversationLoader(MessagesFragment.this.getContext(), searchTerm);
		}

		@Override
		public void onLoadFinished(Loader<ListWithPagination<Conversation>> loader, ListWithPagination<Conversation> data) {
			// Every loader made by onCreateLoader is a ConversationLoader, a CommsLoader subclass,
			// so the cast holds here.
			CommsLoader commsLoader = ((CommsLoader) loader);

			if (commsLoader.hasErrorCode()) {

				String errorMessage = "Unable to fetch Conversation list: " + commsLoader.lastErrorString();

				ToastUtils.INSTANCE.showLongToast(getContext(), errorMessage);

				mEmptyView.setText(R.string.unable_to_fetch_members);
				mEmptyView.setVisibility(View.VISIBLE);

				// Tapping the empty view after an error restarts loader 0, giving a retry without
				// leaving the screen.
				mEmptyView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mConversationListLoader = getLoaderManager().restartLoader(0, null, mConversationListLoaderCallbacks);
						mConversationListLoader.forceLoad();
					}
				});

				// Passing null pagination gives the recycler view no next link to ask for after a
				// failed first load.
				recyclerView.setPagination(null);

			} else {

				// A null page or null list is treated like an empty result and shows the empty
				// text, leaving the adapter as it was.
				if ((null == data) || (null == data.mValueList)) {

					mEmptyView.setVisibility(View.VISIBLE);
					mEmptyView.setText(R.string.empty_conversation_list);

				} else {

					mAdapter.setConversationList(data.mValueList);
					recyclerView.setPagination(data.mPagination);
					// The retry listener set after an earlier error is removed once a load
					// succeeds.
					mEmptyView.setOnClickListener(null);

					if (0 < data.mValueList.size()) {
						mEmptyView.setVisibility(View.GONE);
					} else {
						mEmptyView.setVisibility(View.VISIBLE);
						mEmptyView.setText(R.string.empty_conversation_list);
					}
				}
			}

		}

		@Override
		public void onLoaderReset(Loader<ListWithPagination<Conversation>> loader) {

		}
	};

	private final PaginationRecyclerView.PaginationListener mPaginationListener = new PaginationRecyclerView.PaginationListener() {


		@Override
		public void onLoadMore(Pagination pagination) {
			// The anonymous TypeToken subclass keeps the generic List<Conversation> type at
			// runtime so the pagination callback can deserialise the next page.
			Type type = new TypeToken<List<Conversation>>() {
			}.getType();

			mPaginationLoader = getLoaderManager().restartLoader(PAGINATION_LOADER, null, new ListPaginationLoaderCallback<Conversation>(getContext(),
					pagination.getNextLink(), type) {

				@Override
				public void onLoadFinished(Loader<ListWithPagination<Conversation>> loader, ListWithPagination<Conversation> data) {

					CommsLoader commsLoader = ((CommsLoader) loader);

					if (commsLoader.hasErrorCode()) {
						// Cached results are ignored; only a fresh server response ends paging and
						// removes the loader.
						if (data != null && !data.mFromCache) {
							recyclerView.setPagination(null);
							getLoaderManager().destroyLoader(PAGINATION_LOADER);
						}


						String errorMessage = "Unable to fetch updates: " + commsLoader.lastErrorString();

						ToastUtils.INSTANCE.showLongToast(getContext(), errorMessage);

					} else {

						if (data != null && !data.mFromCache) {

							// The loader is destroyed before merging so this finished page is not
							// delivered and merged a second time, and the next onLoadMore starts
							// from a new loader.
							getLoaderManager().destroyLoader(PAGINATION_LOADER);
							mAdapter.mergeConversationList(data.mValueList);
							recyclerView.setPagination(data.mPagination);
						}
					}
				}
			});

			mPaginationLoader.forceLoad();
		}
	};

	private static class ConversationLoader extends CommsLoader<ListWithPagination<Conversation>> {

		private final String mSearchTerm;

		public ConversationLoader(@NonNull Context context, String searchTerm) {
			super(context);
			mSearchTerm = searchTerm;
		}

		@Override
		public void makeServerRequest(CommsCallBack<ListWithPagination<Conversation>> callBack) {
			// The search term is passed as given, including null when the search model holds none.
			CommsEngine.getInstance(getContext()).getMessagingApi().getConversations(mSearchTerm, callBack);
		}

		@Override
		public boolean cancelServerRequest() {
			return true;
		}

	}
}
