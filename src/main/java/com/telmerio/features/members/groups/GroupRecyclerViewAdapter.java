/*
 * Binds the list of groups to recycler rows for `GroupFragment`. `setSelectionMode` picks the row
 * layout, and `getItemViewType` returns that layout id so rows from the other mode are never
 * reused. In selection mode each row is also bound to a wrapper that ties its group id to the
 * fragment's selection list. Tapping a row passes the group's id and name to the listener. The
 * remove button, when the layout has one, makes that row's group the only selected id and starts
 * the fragment's delete flow. Stable ids come from the group ids.
 */
package com.telmerio.features.members.groups;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.databinding.support.IntegerSelectionWrapper;
import com.telmerio.features.utils.ViewDataBindingHolder;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Group;

import java.util.ArrayList;
import java.util.List;

public class GroupRecyclerViewAdapter extends RecyclerView.Adapter<ViewDataBindingHolder>
{
	private final GroupFragment groupFragment;

	public interface OnGroupRecyclerViewListener
	{
		void onGroupSelected( final int groupId, final String groupName );
		boolean isSelectionMode();
		List<Integer> getSelectionList();
	}

	private final OnGroupRecyclerViewListener mMemberSelectedListener;
	/**
	 * Null until `setGroups` is called, which `getItemCount` treats as 0 rows. `mergeGroups`
	 * appends to whatever list was set, so that list must accept additions.
	 */
	public List<Group> mGroups;

	/**
	 * Switches each row between showing the remove button and showing the checkbox.
	 */
	public boolean showCheckBox = false;
	public boolean mShowCount = true;

	private boolean mSelectionMode = false;
	private List<Integer> mSelectionList = new ArrayList<>();
	/**
	 * This initial layout is used only until `setSelectionMode` runs, which the fragment calls in
	 * `onCreateView`.
	 */
	private int mLayoutId = R.layout.family_member_item;

	public GroupRecyclerViewAdapter( final OnGroupRecyclerViewListener listener,
									 final GroupFragment groupFragment)
	{
		this.groupFragment = groupFragment;
		// Stable ids rely on `getItemId` giving each row a distinct value, here the group id.
		setHasStableIds( true);
		mMemberSelectedListener = listener;
	}

	public void setGroups( final List<Group> groups )
	{
		mGroups = groups;
		notifyDataSetChanged();
	}

	public void mergeGroups( final List<Group> groups )
	{
		// Appends after the current rows; `setGroups` must have set `mGroups` first.
		mGroups.addAll( groups );
		notifyDataSetChanged();
	}

	public void setShowCheckBox( final boolean showCheckBox )
	{
		this.showCheckBox = showCheckBox;
		notifyDataSetChanged();
	}

	/**
	 * Selection mode determines the item layout and selection binding.
	 *
	 * @param selectionMode True if selecting groups in the list.
	 */
	public void setSelectionMode( final boolean selectionMode, final List<Integer> selectionList )
	{
		mSelectionMode = selectionMode;
		// Keeping the fragment's own list lets selection wrappers act on the same ids the fragment
		// deletes.
		mSelectionList = selectionList;

		if( mSelectionMode )
			mLayoutId = R.layout.fragment_group_select_item;
		else
			mLayoutId = R.layout.fragment_member_item;

		notifyDataSetChanged();
	}

	@Override
	public ViewDataBindingHolder onCreateViewHolder( final ViewGroup parent, final int viewType )
	{
		final Context context = parent.getContext();
		final LayoutInflater inflater = LayoutInflater.from(context);

		// Create a new view.
		final ViewDataBinding binding = DataBindingUtil.inflate( inflater, mLayoutId, parent, false );
		return new ViewDataBindingHolder( binding );
	}

	// Replace the contents of a view (invoked by the layout manager)
	@Override
	public void onBindViewHolder( final ViewDataBindingHolder holder, final int position )
	{
		// Get an element from your dataset at this position
		// Replace the contents of the view with that element
		final ViewDataBinding viewDataBinding = holder.getViewDataBinding();

		final Group item = mGroups.get(position);

		viewDataBinding.setVariable(115, item.name);
		if( mShowCount )
			viewDataBinding.setVariable( 19, (item.members == null) ? "" : String.valueOf( item.members.length ) );

		// Either view may be absent from the current layout, in which case its visibility step is
		// skipped.
		final View btn = holder.itemView.findViewById(R.id.removeGroupButton);

		if( btn != null )
			btn.setVisibility( showCheckBox ? View.GONE : View.VISIBLE );

		final View groupCheckbox = holder.itemView.findViewById( R.id.groupCheckbox );
		if( groupCheckbox != null )
			groupCheckbox.setVisibility( showCheckBox ? View.VISIBLE : View.GONE );

		if( mSelectionMode )
		{
			// The wrapper matches this row to entries in the selection list by group id.
			IntegerSelectionWrapper<Group> wrapper = new IntegerSelectionWrapper<Group>(item, mSelectionList)
			{
				@Override
				public int getId( final Group item )
				{
					return item.id;
				}
			};

			viewDataBinding.setVariable( 98, wrapper );
		}

		holder.itemView.setOnClickListener(mOnClickListener);

		ImageButton deleteBtn = (ImageButton) btn;
		if(deleteBtn!=null){
			deleteBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					// Replacing the fragment's selection with a one-id list makes
					// `deleteSelection` confirm and delete only this row's group. For example,
					// removing group 42 gives [42], which the `DeleteGroupsLoader` then receives.
					groupFragment.mSelectionList = new ObservableArrayList<>();
					groupFragment.mSelectionList.add(item.id);

					groupFragment.deleteSelection();
				}
			});
		}

		// Store selected item in view.
		holder.itemView.setTag( item );
	}

	@Override
	public int getItemViewType( int position )
	{
		// Using the layout id as the view type keeps rows inflated for one mode from being
		// recycled into the other.
		return mLayoutId;
	}

	@Override
	public long getItemId( final int position )
	{
		return mGroups.get(position).id;
	}

	private View.OnClickListener mOnClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(final View view)
		{
			// Item selected, retrieve it and notify.
			final Object tag = view.getTag();
			// Views without a `Group` tag are ignored.
			if( tag instanceof Group)
			{
				final Group member = (Group)tag;

				mMemberSelectedListener.onGroupSelected(member.id, member.name);
			}
		}
	};

	@Override
	public int getItemCount()
	{
		return (mGroups == null) ? 0 : mGroups.size();
	}
}
