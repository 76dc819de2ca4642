/*
 * Shows the members of one group in a searchable, paged list, and offers actions to message the
 * whole group, edit its name or members, or delete it. The first page comes from MEMBER_LOADER,
 * which is restarted on each start and each search with the current search term. When the
 * PaginationRecyclerView asks for more rows, the pagination listener fetches the next link under
 * PAGINATION_LOADER and merges the result into the adapter. Messaging and member editing both call
 * the view model's fetchGroupMembers, and the editMembersWhenFetched flag decides which of the two
 * the single recipients observer serves. Deletion runs DELETE_LOADER after a confirmation dialog
 * and pops the back stack on success.
 */
package com.telmerio.features.members.groups;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.api.ListWithPagination;
import com.telmerio.api.MembersApi;
import com.telmerio.components.LoadingIndicator;
import com.telmerio.databinding.model.SearchItemModel;
import com.telmerio.features.activities.FragmentActivity;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.members.MemberSelectRecyclerViewAdapter;
import com.telmerio.features.members.MemberSelectedListener;
import com.telmerio.features.members.memberinfo.MemberProfileActivity;
import com.telmerio.features.members.membership.MembershipFragment;
import com.telmerio.features.messages.CreateMessageFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.features.utils.ListPaginationLoaderCallback;
import com.telmerio.features.utils.PaginationRecyclerView;
import com.telmerio.manager.R;
import com.telmerio.network.response.Pagination;
import com.telmerio.network.response.models.Member;
import com.telmerio.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MembersInGroupFragment extends BaseFragment implements MemberSelectedListener,
		SearchItemModel.SearchListener {

	public static final String TAG = "MembersInGroupFragment";
	public static final String GROUP_ID = "group_id";
	public static final String GROUP_NAME = "group_name";
	public static final String APPTENTIVE_EVENT_DELETE_GROUP = "delete_group";
	/**
	 * Loader ids: each request type has its own slot in the fragment's LoaderManager, so
	 * restarting or destroying one leaves the other two running.
	 */
	public static final int MEMBER_LOADER = 0;
	public static final int DELETE_LOADER = 1;
	public static final int PAGINATION_LOADER = 2;

	private LoadingIndicator mBusyIndicator;
	/**
	 * Gathers the members of each first page that the member loader delivers.
	 */
	private final ArrayList<Member> mMessageRecipients = new ArrayList<>();
	private Button sendMessageBtn;

	private SearchItemModel searchViewModel;
	private PaginationRecyclerView recyclerView;
	public MemberSelectRecyclerViewAdapter mAdapter;
	MembersInGroupViewModel viewModel;

	public int mGroupId;
	public String mGroupName;
	private List<Member> mMemberList;
	/**
	 * Set by the edit-members menu action before fetchGroupMembers. The recipients observer reads
	 * it and resets it, so that one fetch opens the member editor instead of a new message.
	 */
	private boolean editMembersWhenFetched;
	/**
	 * Called by the list when it wants the page after the one shown. Restarting PAGINATION_LOADER
	 * with the current next link keeps only one page request alive at a time, and forceLoad starts
	 * it at once.
	 */
	private final PaginationRecyclerView.PaginationListener mPaginationListener =
			new PaginationRecyclerView.PaginationListener() {
		@Override
		public void onLoadMore(Pagination pagination) {
			// The TypeToken keeps the generic element type, so the loader can parse the response
			// as a List of Member.
			Type type = new TypeToken<List<Member>>() {
			}.getType();
			mPaginationLoader = getLoaderManager().restartLoader(PAGINATION_LOADER, null,
					new ListPaginationLoaderCallback<Member>(getContext(), pagination.getNextLink(), type) {
						@Override
						public void onLoadFinished(Loader<ListWithPagination<Member>> loader, ListWithPagination<Member> listWithPagination) {
							CommsLoader<ListWithPagination<Member>> commsLoader = (CommsLoader<ListWithPagination<Member>>) loader;
							if (commsLoader.hasErrorCode()) {
								// If the list with pagination is null, it means it was just the cache loaded. If
								// it's from cache we don't want to destroy the loader, otherwise we do. If there
								// was an error, we don't want to try and keep paging
								if (listWithPagination != null && !listWithPagination.mFromCache) {
									recyclerView.setPagination(null);
									getLoaderManager().destroyLoader(PAGINATION_LOADER);
								}
								ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch updates: " +
										commsLoader.lastErrorString());
							} else {
								// A cached result is skipped, so rows are merged only once, from
								// the network answer. The loader is then destroyed so the next
								// onLoadMore starts a fresh request, and the new pagination tells
								// the list where the following page lives.
								if (!listWithPagination.mFromCache) {
									getLoaderManager().destroyLoader(PAGINATION_LOADER);
									mAdapter.mergeMembersList(listWithPagination.mValueList);
									recyclerView.setPagination(listWithPagination.mPagination);
								}
							}
						}
					});
			mPaginationLoader.forceLoad();
		}
	};
	private Loader<ListWithPagination<Member>> mPaginationLoader;
	private Loader<ListWithPagination<Member>> mMembersListLoader;
	private Loader<Boolean> mDeleteGroupLoader;
	/**
	 * Handles the outcome of deleting this group. The busy indicator shown from the dialog is
	 * dismissed and the member loader is destroyed before the result is checked, whether or not
	 * the delete worked.
	 */
	private final LoaderManager.LoaderCallbacks<Boolean> mDeleteGroupLoaderCallbacks = new LoaderManager.LoaderCallbacks<Boolean>() {
		@Override
		public Loader<Boolean> onCreateLoader(int id, Bundle args) {
			// The group id is read when the loader is created, so it must already have been set
			// from the arguments in onCreate.
			return new DeleteGroupLoader(getContext(), mGroupId);
		}

		@Override
		public void onLoadFinished(Loader<Boolean> loader, Boolean success) {
			mBusyIndicator.dismiss();
			getLoaderManager().destroyLoader(MEMBER_LOADER);
			CommsLoader<Boolean> commsLoader = (CommsLoader<Boolean>) loader;
			if (commsLoader.hasErrorCode()) {
				ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to delete group: " + commsLoader.lastErrorString());
			} else {
	            ToastUtils.INSTANCE.showLongToast(getContext(), "Group deleted");
				// The pop is posted to a Handler, so the fragment transaction runs after the
				// loader callback has returned rather than inside it.
				new Handler().post(() -> getFragmentManager().popBackStack());
			}
		}

		@Override
		public void onLoaderReset(Loader<Boolean> loader) {

		}
	};
	private final LoaderManager.LoaderCallbacks<ListWithPagination<Member>> mMembersListLoaderCallbacks = new LoaderManager.LoaderCallbacks<ListWithPagination<Member>>() {
		@Override
		public Loader<ListWithPagination<Member>> onCreateLoader(int id, Bundle args) {
			// The search term is read only at creation time. That is why onStart and onSearch
			// restart this loader instead of reusing it: a changed term needs a new
			// MembersInGroupLoader.
			String query = searchViewModel.getSearchTerm();
			return new MembersInGroupLoader(getContext(), mGroupId, query);
		}

		@Override
		public void onLoadFinished(Loader<ListWithPagination<Member>> loader, ListWithPagination<Member> listWithPagination) {
			CommsLoader<ListWithPagination<Member>> commsLoader = (CommsLoader<ListWithPagination<Member>>) loader;
			if (commsLoader.hasErrorCode()) {
				ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch members list information: " +
						commsLoader.lastErrorString());
                // Clearing the pagination after an error keeps the list from asking for further
                // pages of a failed query.
                recyclerView.setPagination(null);
			} else {
				// Holds only the first page; later pages go straight into the adapter.
				mMemberList = listWithPagination.mValueList;
				// The first page goes through setMembersList, while later pages arrive through
				// mergeMembersList in the pagination listener.
				mAdapter.setMembersList(mMemberList);
	            recyclerView.setPagination(listWithPagination.mPagination);
				mMessageRecipients.addAll(listWithPagination.mValueList);
			}
		}

		@Override
		public void onLoaderReset(Loader<ListWithPagination<Member>> loader) {

		}
	};

	/**
	 * The group name and id travel in the arguments bundle, so onCreate can read them again when
	 * the system recreates the fragment.
	 */
	public static MembersInGroupFragment newInstance(String groupName, int groupId) {
		MembersInGroupFragment f = new MembersInGroupFragment();
		Bundle args = new Bundle();
		args.putString(GROUP_NAME, groupName);
		args.putInt(GROUP_ID, groupId);
		f.setArguments(args);
		return f;
	}

	/**
	 * Copies the given recipients into a new CreateMessageFragment and shows it. The cast requires
	 * the host to be a MainActivity.
	 */
	private void openMessageFragment(ArrayList recipients) {
		CreateMessageFragment createMessageFragment = CreateMessageFragment.newInstance();
		createMessageFragment.tmpModelRecipients = new ObservableArrayList<>();
		createMessageFragment.tmpModelRecipients.addAll(recipients);
        ((MainActivity)getActivity()).changeFragment(createMessageFragment);
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			mGroupName = args.getString(GROUP_NAME);
			mGroupId = args.getInt(GROUP_ID);
			// The adapter starts with no member list. The search model reports typed queries back
			// through onSearch.
			mAdapter = new MemberSelectRecyclerViewAdapter(null, true, this);
			searchViewModel = new SearchItemModel(this);
		}
		// The view model is scoped to this fragment, so both observers below are tied to its
		// lifecycle.
		viewModel = new ViewModelProvider(this).get(MembersInGroupViewModel.class);
		// Fires after the send-message button or the edit-members action has fetched the group's members.
		viewModel.getMessageRecipients().observe(this, recipients -> {
			// The flag is cleared before the switch, so a later send-message fetch goes to
			// messageGroup again. A null result from the fetch only hides the progress bar.
			if (editMembersWhenFetched) {
				editMembersWhenFetched = false;
				showTopProgressBar(false);
				if (recipients != null) {
					switchFragment(UpdateGroupMembersFragment.newInstance(mGroupId, recipients));
				}
			} else {
				messageGroup(recipients);
			}
		});
		viewModel.getErrorMessage().observe(this, error -> showError(error));
	}

	private void showError(String string) {
		ToastUtils.INSTANCE.showLongToast(getContext(), string);
	}

	@Override
	public int getMenu() {
		return R.menu.members_in_group_menu;
	}

	@Override
	public void onResume() {
		super.onResume();
		setTitle();
	}

	/**
	 * Each host type gets the group name through its own setTitle. Any NullPointerException, such
	 * as one from having no activity, is printed and ignored.
	 */
	private void setTitle() {
		try {
			if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).setTitle(mGroupName);
            } else if (getActivity() instanceof MemberProfileActivity) {
				((MemberProfileActivity) getActivity()).setTitle(mGroupName);
			} else {
                getActivity().setTitle(mGroupName);
            }
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getTitleRes() {
		return R.string.title_member_group;
	}

	@Override
	public String getTitleString() {
		// A null or empty group name falls back to the base class title.
		if (mGroupName != null && !mGroupName.isEmpty()) {
			return mGroupName;
		}

		return super.getTitleString();
	}

	@Override
	public BaseFragment getParent() {
		// Up navigation goes to a new MembershipFragment rather than a saved one.
		return MembershipFragment.Companion.newInstance();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == R.id.action_edit_group_name) {
			switchFragment(EditGroupNameFragment.newInstance(mGroupId, mGroupName));
			return true;
		} else if (itemId == R.id.action_edit_group_members) {
			// The editor starts from every member of the group, not only the rows shown.
			editMembersWhenFetched = true;
			// The progress bar is hidden again in the recipients observer once the fetch answers.
			showTopProgressBar(true);
			viewModel.fetchGroupMembers(mGroupId);
			return true;
		} else if (itemId == R.id.action_delete_group) {
			deleteGroup();
			return true;
		}

		return false;
	}

	/**
	 * Nothing is sent until the user confirms. The positive button shows a busy indicator and
	 * starts DELETE_LOADER, and the indicator is dismissed in
	 * mDeleteGroupLoaderCallbacks.onLoadFinished.
	 */
	private void deleteGroup() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle(R.string.delete_group_dialog_title);
		builder.setMessage(R.string.delete_group_dialog_message);
		builder.setPositiveButton(R.string.ok, (dialog, which) -> {
			//make call
			mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
			mBusyIndicator.show();
			// initLoader reuses a DELETE_LOADER that is still registered, and forceLoad makes it
			// send the request again.
			mDeleteGroupLoader = getLoaderManager().initLoader(DELETE_LOADER, null, mDeleteGroupLoaderCallbacks);

			mDeleteGroupLoader.forceLoad();
		});
		builder.setNegativeButton(R.string.cancel, null);
		builder.show();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_messages, container, false);
		View v = binding.getRoot();
		binding.setVariable(94, searchViewModel);
		recyclerView = v.findViewById(R.id.list);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setAdapter(mAdapter);
		// The list calls mPaginationListener when it needs the next page.
		recyclerView.setListener(mPaginationListener);
		recyclerView.showLoadingSpinner(true);

		// Send message to group
		sendMessageBtn = v.findViewById(R.id.sendMessageButton);
		sendMessageBtn.setVisibility(View.VISIBLE);
		// The button does not use the rows on screen. It fetches the full member list through the
		// view model, and because editMembersWhenFetched is false the observer passes the result
		// to messageGroup.
		sendMessageBtn.setOnClickListener(view -> {
			showTopProgressBar(true);
			viewModel.fetchGroupMembers(mGroupId);
		});
		return v;
	}

	/**
	 * Hides the progress bar first, so it also disappears when the fetch returned nothing. A null
	 * or empty list opens no screen. Otherwise the members are copied into a new
	 * CreateMessageFragment, which is shown through whichever host activity type is attached.
	 */
	private void messageGroup(List<Member> members) {
		try {
			showTopProgressBar(false);
			if (members == null || members.isEmpty()) {
				// error fetching members
				return;
			}

			Log.d(TAG, "Adding " + members.size() + " recipients");
			CreateMessageFragment createMessageFragment = CreateMessageFragment.newInstance();
			createMessageFragment.tmpModelRecipients = new ObservableArrayList<>();
			createMessageFragment.tmpModelRecipients.addAll(members);
			if (getActivity() instanceof MainActivity) {
				((MainActivity) getActivity()).changeFragment(createMessageFragment);
			} else if (getActivity() instanceof MemberProfileActivity) {
				((MemberProfileActivity) getActivity()).changeFragment(createMessageFragment);
			} else {
				((FragmentActivity) getActivity()).changeFragment(createMessageFragment);
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
        // Restarting on every start reloads the first page with the current search term each time
        // the fragment becomes visible, and forceLoad sends the request at once.
        mMembersListLoader = getLoaderManager().restartLoader(MEMBER_LOADER, null, mMembersListLoaderCallbacks);
        if (mMembersListLoader != null) {
            mMembersListLoader.forceLoad();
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
	public void onMemberSelected(int memberId) {
		// An id of zero or below is treated as invalid and only produces a toast.
		if (memberId > 0) {
			MemberProfileActivity.Companion.start(getContext(), memberId);
		} else {
			ToastUtils.INSTANCE.showShortToast(getContext(), R.string.member_id_zero_error_message);
		}
	}

	@Override
	public void onSearch(String query) {
        // Any pending page request is dropped first, so a page from the old query can't be merged
        // into the new results. The restarted member loader then reads the new term in
        // onCreateLoader.
        getLoaderManager().destroyLoader(PAGINATION_LOADER);
        mMembersListLoader = getLoaderManager().restartLoader(MEMBER_LOADER, null, mMembersListLoaderCallbacks);
        mMembersListLoader.forceLoad();
    }

	/**
	 * Deletes one group by sending a one-element id list to deleteGroups. The result reaches
	 * mDeleteGroupLoaderCallbacks.
	 */
	private static class DeleteGroupLoader extends CommsLoader<Boolean> {

		private final int mGroupId;

		public DeleteGroupLoader(Context context, int groupId) {
			super(context);
			mGroupId = groupId;
		}

		@Override
		public void makeServerRequest(CommsCallBack<Boolean> callBack) {
			MembersApi membersAPI = CommsEngine.getInstance(getContext()).getMembersAPI();
			List<Integer> groups = new ArrayList<>();
			groups.add(mGroupId);
			membersAPI.deleteGroups(groups, callBack);
		}

		@Override
		public boolean cancelServerRequest() {
			return true;
		}
	}

	/**
	 * Requests one group's members, filtered by the search term captured at construction. A new
	 * term needs a new loader.
	 */
	private static class MembersInGroupLoader extends CommsLoader<ListWithPagination<Member>> {
		private final int mGroupId;
		private final String mSearchTerm;

		public MembersInGroupLoader(Context context, int groupId, String query) {
			super(context);
			mGroupId = groupId;
			mSearchTerm = query;
		}

		@Override
		public void makeServerRequest(CommsCallBack<ListWithPagination<Member>> callBack) {
			CommsEngine.getInstance(getContext()).getMembersAPI().getMembersForGroup(mGroupId, mSearchTerm, callBack);
		}

		@Override
		public boolean cancelServerRequest() {
			return true;
		}
	}
}
