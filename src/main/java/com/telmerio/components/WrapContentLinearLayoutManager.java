package com.telmerio.components;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical LinearLayoutManager that survives an adapter whose change notifications do not match
 * its list: RecyclerView's IndexOutOfBoundsException ("Inconsistency detected") during layout is
 * logged instead of crashing, and the next layout pass shows the list as it is.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    private static final String LOG_TAG = "WrapContentLinearLayoutManager";

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e(LOG_TAG, "onLayoutChildren", e);
        }
    }
}
