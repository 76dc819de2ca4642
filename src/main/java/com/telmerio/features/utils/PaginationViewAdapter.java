package com.telmerio.features.utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.manager.R;
import com.telmerio.network.response.Pagination;

public class PaginationViewAdapter extends RecyclerView.Adapter<ViewDataBindingHolder> {

	private static final int LAYOUT_ID = R.layout.load_more_item;
	/**
	 * The footer's stable id. Delegate items must not use it.
	 */
	private static final int LOAD_MORE_ID = Integer.MIN_VALUE;

	public PaginationRecyclerView.PaginationListener mListener;

	public boolean mCanLoadMore = false;
	public boolean mIsLoading = false;
	public Pagination mPagination;

	private RecyclerView.Adapter<ViewDataBindingHolder> mDelegateAdapter;

	public PaginationViewAdapter(RecyclerView.Adapter<ViewDataBindingHolder> delegateAdapter) {
		// Item ids come from the delegate's getItemId, so the delegate needs to return distinct,
		// stable ids.
		setHasStableIds(true);

		mDelegateAdapter = delegateAdapter;
		mDelegateAdapter.registerAdapterDataObserver(mDelegateAdapterDataObserver);
	}

	/**
	 * Swap the current delegate adapter with a new one
	 *
	 * @param newAdapter the new adapter
	 */
	public void switchAdapter(RecyclerView.Adapter<ViewDataBindingHolder> newAdapter) {
		// The old adapter is unregistered first, so its later changes no longer reach this
		// adapter.
		mDelegateAdapter.unregisterAdapterDataObserver(mDelegateAdapterDataObserver);
		mDelegateAdapter = newAdapter;
		mDelegateAdapter.registerAdapterDataObserver(mDelegateAdapterDataObserver);
		notifyDataSetChanged();
	}

	/**
	 * Sets a listener that will be invoked whenever the end of the list is reached.
	 *
	 * @param listener the listener that will be invoked
	 */
	public void setListener(PaginationRecyclerView.PaginationListener listener) {
		mListener = listener;
	}

	/**
	 * Call to indicate whether the adapter will be paginated or not.
	 */
	public void showLoadingSpinner(boolean paginationEnabled) {
		mCanLoadMore = paginationEnabled;
		notifyDataSetChanged();
	}

	@Override
	public ViewDataBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The footer's view type is its layout id, so no delegate view type may equal
		// R.layout.load_more_item.
		return LAYOUT_ID == viewType
			   ? new ViewDataBindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LAYOUT_ID, parent, false))
			   : mDelegateAdapter.onCreateViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(ViewDataBindingHolder holder, int position) {
		// Binding the footer is the trigger for the next page. It fires once, and mIsLoading stays
		// true until setPagination resets it.
		if (mCanLoadMore && position == getItemCount() - 1) {
			if (!mIsLoading && mPagination != null && mListener != null) {
				mIsLoading = true;
				mListener.onLoadMore(mPagination);
			}
		} else {
			// Positions map one-to-one to the delegate because the footer always comes after all
			// delegate items.
			mDelegateAdapter.onBindViewHolder(holder, position);
		}
	}

	@Override
	public int getItemViewType(int position) {
		// With 20 delegate items and mCanLoadMore set, the count is 21 and position 20 is the
		// footer.
		return mCanLoadMore && position == getItemCount() - 1
			   ? LAYOUT_ID
			   : mDelegateAdapter.getItemViewType(position);
	}

	@Override
	public long getItemId(int position) {
		return mCanLoadMore && position == getItemCount() - 1
			   ? LOAD_MORE_ID
			   : mDelegateAdapter.getItemId(position);
	}

	@Override
	public int getItemCount() {
		return mCanLoadMore
			   ? mDelegateAdapter.getItemCount() + 1
			   : mDelegateAdapter.getItemCount();
	}

	/**
	 * Mark the end of loading more data to the ViewModel by setting the correct pagination context.
	 * You should always call this method when you are done loading the next chunk of data.
	 *
	 * @param pagination
	 */
	public void setPagination(Pagination pagination) {
		mIsLoading = false;
		mPagination = pagination;
		// Recomputes mCanLoadMore from the page, overriding any earlier showLoadingSpinner value.
		// A null page or no next page hides the footer.
		mCanLoadMore = pagination != null && pagination.hasNext();
		notifyDataSetChanged();
	}

	private RecyclerView.AdapterDataObserver mDelegateAdapterDataObserver = new RecyclerView.AdapterDataObserver() {
		@Override
		public void onChanged() {
			// Delegate changes pass through at the same positions, because the footer is never
			// before them.
			notifyDataSetChanged();
		}

		@Override
		public void onItemRangeChanged(int positionStart, int itemCount) {
			notifyItemRangeChanged(positionStart, itemCount);
		}

		@Override
		public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
			notifyItemRangeChanged(positionStart, itemCount, payload);
		}

		@Override
		public void onItemRangeInserted(int positionStart, int itemCount) {
			notifyItemRangeInserted(positionStart, itemCount);
		}

		@Override
		public void onItemRangeRemoved(int positionStart, int itemCount) {
			notifyItemRangeRemoved(positionStart, itemCount);
		}

		@Override
		public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
			notifyItemMoved(fromPosition, toPosition);
		}
	};
}
