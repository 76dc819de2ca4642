package com.telmerio.features.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.components.EndlessScrollListener;
import com.telmerio.network.response.Pagination;

public class PaginationRecyclerView extends RecyclerView {

	public interface PaginationListener {
		void onLoadMore(Pagination pagination);
	}

	private PaginationListener mListener;
	private PaginationViewAdapter mPaginationViewAdapter;

	public PaginationRecyclerView(Context context) {
		this(context, null);
	}

	public PaginationRecyclerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PaginationRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Sets a listener that will be invoked whenever the end of the list is reached.
	 *
	 * @param listener the listener that will be invoked
	 */
	public void setListener(PaginationListener listener) {
		// The listener may be set before the adapter. It is kept and passed on in setAdapter.
		mListener = listener;
		if (mPaginationViewAdapter != null) {
			mPaginationViewAdapter.setListener(listener);
		}
	}

	@Override
	public void setAdapter(Adapter adapter) {
		// Every adapter is wrapped. One wrapper is kept across calls, so the paging flags survive
		// an adapter swap.
		if (mPaginationViewAdapter == null) {
			mPaginationViewAdapter = new PaginationViewAdapter(adapter);
		} else {
			mPaginationViewAdapter.switchAdapter(adapter);
		}
		mPaginationViewAdapter.setListener(mListener);
		// The superclass gets the wrapper, so getAdapter returns the PaginationViewAdapter, not
		// the adapter passed in.
		super.setAdapter(mPaginationViewAdapter);
	}

	/**
	 * Call to indicate whether the adapter will be paginated or not.
	 *
	 * @param pagination
	 */
	public void setPagination(Pagination pagination) {
		// This, showLoadingSpinner and setLoading need setAdapter to have run first. Before that
		// the wrapper is null and they throw.
		mPaginationViewAdapter.setPagination(pagination);
	}

	/**
	 * Enable or disable the loading spinner
	 *
	 * @param paginationEnabled
	 */
	public void showLoadingSpinner(boolean paginationEnabled) {
		mPaginationViewAdapter.showLoadingSpinner(paginationEnabled);
	}

	/**
	 * Marks the adapter as loading, so no further page is requested until `setPagination` is called
	 */
	public void setLoading() {
		// Stops onLoadMore from firing until setPagination clears the flag.
		mPaginationViewAdapter.mIsLoading = true;
	}

	public void addOnScrollListener(EndlessScrollListener scrollListener) {
		super.addOnScrollListener(scrollListener);
	}
}
