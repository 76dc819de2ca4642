/*
 * Shows the organisation's groups in a paginated list, with a selection mode, deletion and
 * navigation into a group's members. Three loader ids share the fragment's `LoaderManager`.
 * `GROUPS_LOADER` refetches the first page on every resume and after each delete.
 * `PAGINATION_LOADER` fetches the next link whenever the recycler asks for more and appends the
 * result. `DELETE_GROUPS_LOADER` deletes the ids held in `mSelectionList` after the user confirms.
 * The adapter is built once in `onCreate` and attached in `onCreateView`. It shares
 * `mSelectionList` with this fragment and calls back through `OnGroupRecyclerViewListener` and
 * `deleteSelection`. `switchToSelectMode` uses `recyclerView`, so it must only run after
 * `onCreateView`.
 */
package com.telmerio.features.members.groups;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import com.telmerio.network.response.models.Member;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GroupFragment extends BaseFragment
		implements GroupRecyclerViewAdapter.OnGroupRecyclerViewListener
{
	private static final String LOG_TAG = GroupFragment.class.getSimpleName();

	/**
	 * The three ids must stay distinct so that restarting or destroying one loader leaves the
	 * others alone.
	 */
	private static final int GROUPS_LOADER = 0;
	private static final int DELETE_GROUPS_LOADER = 1;
	private static final int PAGINATION_LOADER = 2;

	private Button sendMessageBtn;
	private TextView emptyTextView;

	/**
	 * Holds the ids of the groups to delete. The adapter's per-row remove button replaces this
	 * field with a fresh one-id list before it calls `deleteSelection`.
	 */
	protected ObservableArrayList<Integer> mSelectionList = new ObservableArrayList<>();
	private final List<Group> mGroups = new ArrayList<>();
	/**
	 * Changed only by `switchToSelectMode`; it decides which menu items are visible, how back is
	 * handled and which row layout the adapter uses.
	 */
	private boolean mSelectionMode = false;
	private LoadingIndicator mBusyIndicator;
	private Loader<ListWithPagination<Group>> mGroupsLoader;
	private Loader<Boolean> mDeleteGroupLoader;
	private Loader<ListWithPagination<Group>> mPaginationLoader;
	private GroupRecyclerViewAdapter mAdapter;
	private PaginationRecyclerView recyclerView;

	/**
	 * Re-applies the title whenever the selection list changes.
	 */
	private final OnListChange<Member> mListChangedListener = new OnListChange<Member>()
	{
		@Override
		public void onChanged( final ObservableArrayList<Member> sender )
		{
			setTitle();
		}
	};

	private final LoaderManager.LoaderCallbacks<ListWithPagination<Group>> mGroupsLoaderCallbacks =
			new LoaderManager.LoaderCallbacks<ListWithPagination<Group>>()
			{
				@Override
				public Loader<ListWithPagination<Group>> onCreateLoader( final int id, final Bundle args )
				{
					return new GroupsLoader(getContext());
				}

				@Override
				public void onLoadFinished( final Loader<ListWithPagination<Group>> loader,
											final ListWithPagination<Group> groups )
				{
					// The indicator exists only once a deletion has been confirmed, so a plain
					// resume fetch finishes with it still null.
					if( mBusyIndicator != null )
					{
						mBusyIndicator.dismiss();
					}

					final CommsLoader<ListWithPagination<Group>> castedLoader = (CommsLoader)loader;
					if( castedLoader.hasErrorCode() )
					{
						ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch group information: " + castedLoader.lastErrorString());
						// Clears the recycler's pagination state after a failed first-page fetch.
						recyclerView.setPagination( null);
					}
					else
					{
						// On successfully fetching the groups for this organisation, set the view.
						final List<Group> groupList = groups.mValueList;
						recyclerView.setPagination( groups.mPagination);

						// A null or empty page goes to the else branch. For example, 0 groups
						// gives an empty adapter list, the "no groups" text and an exit from
						// selection mode.
						if( groupList != null	&&
							groupList.size() != 0)
						{
							mAdapter.setGroups( groupList);
							Log.i( LOG_TAG, "on groups loaded: " + groupList.size() + " groups" );
							mAdapter.notifyDataSetChanged();
							recyclerView.getAdapter().notifyDataSetChanged();
							if( emptyTextView != null)
								emptyTextView.setVisibility( View.GONE);
						}
						else
						{
							// An empty answer empties the list as well.
							mAdapter.setGroups( new ArrayList<Group>());
							if( emptyTextView != null)
							{
								emptyTextView.setText( R.string.no_groups_created);
								emptyTextView.setVisibility( View.VISIBLE);
							}
							// Leaving selection mode also clears any leftover selected ids and
							// rebinds the rows with the normal layout.
							switchToSelectMode(false);
						}
					}
				}

				@Override
				public void onLoaderReset( final Loader<ListWithPagination<Group>> loader )
				{
				}
			};

	private final LoaderManager.LoaderCallbacks<Boolean> mDeleteGroupsLoaderCallbacks =
			new LoaderManager.LoaderCallbacks<Boolean>()
			{
				@Override
				public Loader<Boolean> onCreateLoader( final int id, final Bundle args )
				{
					return new DeleteGroupsLoader(getContext(), mSelectionList);
				}

				@Override
				public void onLoadFinished( final Loader<Boolean> loader, final Boolean success )
				{
					// Destroying this loader makes the next confirmed deletion create a new
					// `DeleteGroupsLoader` from the current `mSelectionList`, because `initLoader`
					// would otherwise reuse this one.
					getLoaderManager().destroyLoader(DELETE_GROUPS_LOADER);

					final CommsLoader<Boolean> castedLoader = (CommsLoader<Boolean>)loader;
					if( castedLoader.hasErrorCode() )
					{
						// On failure the selection is kept, so the same groups can be deleted
						// again.
						ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to delete groups: " + castedLoader.lastErrorString());
					}
					else
					{
						// The deleted groups are gone, so their ids leave the selection.
						mSelectionList.clear();
					}

					// Fetch the group list once more from the server.
					mGroupsLoader = getLoaderManager().restartLoader( GROUPS_LOADER, (Bundle)null, mGroupsLoaderCallbacks );
					mGroupsLoader.forceLoad();
				}

				@Override
				public void onLoaderReset( final Loader<Boolean> loader )
				{
				}
			};

	private final PaginationRecyclerView.PaginationListener mPaginationListener = new PaginationRecyclerView.PaginationListener()
	{
		@Override
		public void onLoadMore( Pagination pagination ) {
			// The captured generic type lets the pagination callback parse the next page as a list
			// of `Group`.
			final Type listType = new TypeToken<List<Group>>(){}.getType();
			// Restarting rather than initialising makes each load-more request use the current
			// next link.
			mPaginationLoader = getLoaderManager().restartLoader(PAGINATION_LOADER, null,
					new ListPaginationLoaderCallback<Group>( getContext(), pagination.getNextLink(), listType)
					{
						@Override
						public void onLoadFinished( final Loader<ListWithPagination<Group>> loader, final ListWithPagination<Group> response )
						{
							final CommsLoader<ListWithPagination<Group>> castedLoader = (CommsLoader)loader;
							if( castedLoader.hasErrorCode())
							{
								// Cached responses leave the loader running and the pagination
								// unchanged. Only a non-cached error clears the pagination and
								// destroys the loader, but the toast is shown in both cases.
								if(!response.mFromCache)
								{
									recyclerView.setPagination(null);
									getLoaderManager().destroyLoader(PAGINATION_LOADER);
								}

								ToastUtils.INSTANCE.showLongToast( getContext(), "Unable to fetch updates: " + castedLoader.lastErrorString());
							}
							else
							{
								// A cached success is ignored. A non-cached one ends the loader,
								// appends the page to the adapter and advances to the following
								// link.
								if( !response.mFromCache )
								{
									getLoaderManager().destroyLoader( PAGINATION_LOADER );
									mAdapter.mergeGroups( response.mValueList);
									recyclerView.setPagination(response.mPagination);
								}
							}
						}
					});
			mPaginationLoader.forceLoad();
		}
	};

	public GroupFragment()
	{
		// Required empty public constructor
	}

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @return A new instance of fragment GroupFragment.
	 */
	public static GroupFragment newInstance()
	{
		final GroupFragment fragment = new GroupFragment();
		final Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate( final Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// Without this the fragment's `onCreateOptionsMenu` and `onPrepareOptionsMenu` would not
		// be called.
		setHasOptionsMenu( true );

		mSelectionList.addOnListChangedCallback( mListChangedListener );
		// The adapter lives as long as the fragment instance, so the loaded list survives view
		// recreation. This fragment serves as both its listener and the owner whose selection the
		// remove button replaces.
		mAdapter = new GroupRecyclerViewAdapter( this, this );
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Fetch the group list once more from the server.
		mGroupsLoader = getLoaderManager().restartLoader( GROUPS_LOADER, (Bundle)null, mGroupsLoaderCallbacks );
		if( mGroupsLoader != null)
			mGroupsLoader.forceLoad();

		setTitle();
	}

	@Override
	public int getSectionId()
	{
		return R.id.nav_bar_membership;
	}

	@Override
	public int getTitleRes()
	{
		return R.string.group_fragment_title;
	}

	@Override
	public BaseFragment getParent()
	{
		return MembershipFragment.Companion.newInstance();
	}

	@Override
	public void onCreateOptionsMenu( final Menu menu, final MenuInflater inflater )
	{
		super.onCreateOptionsMenu( menu, inflater );
		inflater.inflate( R.menu.group_menu, menu );
	}

	@Override
	public boolean onOptionsItemSelected( final MenuItem item )
	{
		final int id = item.getItemId();

		if( id == R.id.action_create_group )
		{
			switchFragment( CreateGroupFragment.newInstance() );
			return true;
		}
		else if( id == R.id.action_finish )
		{
			switchToSelectMode(false);
			return true;
		}

		// Unhandled items return false directly instead of going to the superclass.
		return false;
	}

	@Override
	public boolean onBackPressed()
	{
		// While selecting, back leaves selection mode and returning true keeps the user on this
		// screen.
		if( mSelectionMode )
		{
			switchToSelectMode(false);
			return true;
		}
		return false;
	}

	public void switchToSelectMode( final boolean selectMode )
	{
		mSelectionMode = selectMode;

		if( !mSelectionMode )
		{
			// Clear selection list.
			mSelectionList.clear();
		}

		// Inform the adapter about selection mode.
		mAdapter.setSelectionMode( mSelectionMode, mSelectionList );
		// Setting the adapter again discards the recycled rows, so they are inflated with the
		// layout for the new mode.
		recyclerView.setAdapter( mAdapter );
		// Invalidating the menu makes `onPrepareOptionsMenu` re-run and switch the visible items.
		getActivity().invalidateOptionsMenu();

		setTitle();
	}

	private void setTitle()
	{
		// The title is the same fixed string in both modes, and the cast requires the host
		// activity to be `MainActivity`.
		String title = getString(R.string.group_fragment_title);
		((MainActivity)getActivity()).setTitle( title );
	}

	@Override
	public View onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState )
	{
		// Inflate the layout for this fragment.
		View view = inflater.inflate(R.layout.fragment_list_with_empty_text, container, false);
		recyclerView = (PaginationRecyclerView) view.findViewById(R.id.list);
		emptyTextView = view.findViewById(R.id.empty_list);

		Context context = view.getContext();
		// A span count of 1 lays the grid out as a single column.
		recyclerView.setLayoutManager(new GridLayoutManager( context, 1));

		// Set up recycler.
		mAdapter.setSelectionMode( mSelectionMode, mSelectionList);
		recyclerView.setAdapter( mAdapter);

		recyclerView.setListener( mPaginationListener );

		MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_groups);
		return view;
	}

	@Override
	public void onPrepareOptionsMenu( final Menu menu )
	{
		super.onPrepareOptionsMenu( menu );

		// Create and finish are never visible together: create shows outside selection mode,
		// finish shows inside it.
		menu.findItem( R.id.action_create_group ).setVisible(!mSelectionMode);
		menu.findItem( R.id.action_finish ).setVisible( mSelectionMode );
	}

	protected void deleteSelection()
	{
		// An empty selection only shows a toast; no dialog and no request.
		if( mSelectionList.size() == 0 )
		{
			ToastUtils.INSTANCE.showLongToast(getContext(), R.string.no_groups_selected_toast);
		}
		else
		{

			AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

			builder.setTitle(R.string.delete_groups_dialog_title);
			builder.setMessage(getString(R.string.delete_group_confirmation));

			builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick( DialogInterface dialog, int which )
				{
					// Proceed to delete the selected groups.
					mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
					mBusyIndicator.show();

					// Because `onLoadFinished` destroys this loader, `initLoader` here always
					// creates a new one that reads the current `mSelectionList` field.
					mDeleteGroupLoader = getLoaderManager().initLoader(DELETE_GROUPS_LOADER, null, mDeleteGroupsLoaderCallbacks);
					mDeleteGroupLoader.forceLoad();
				}
			});

			// A null listener makes cancel simply dismiss the dialog.
			builder.setNegativeButton(R.string.cancel, null);
			builder.show();
		}
	}

	@Override
	public List<Integer> getSelectionList()
	{
		return mSelectionList;
	}

	@Override
	public boolean isSelectionMode()
	{
		return mSelectionMode;
	}

	@Override
	public void onGroupSelected( final int groupId, final String groupName )
	{
		// The back-stack name matches the one `EditGroupNameFragment` pops after a rename.
		switchFragment( MembersInGroupFragment.newInstance( groupName, groupId), "MembersInGroupFragment");
	}

	private static class DeleteGroupsLoader extends CommsLoader<Boolean>
	{
		/**
		 * Keeps the list it was given rather than a snapshot, so the request sends whatever ids
		 * the list holds when it is made.
		 */
		final List<Integer> mGroupIds;

		public DeleteGroupsLoader( final Context context, final List<Integer> groupIds )
		{
			super( context );
			mGroupIds = groupIds;
		}

		@Override
		public boolean cancelServerRequest()
		{
			return true;
		}

		@Override
		public void makeServerRequest( final CommsCallBack<Boolean> callBack )
		{
			final CommsEngine engine = CommsEngine.getInstance( getContext() );
			engine.getMembersAPI().deleteGroups( mGroupIds, callBack );
		}
	}

	@Override
	public boolean isBottomBarRequired() {
		return false;
	}
}
