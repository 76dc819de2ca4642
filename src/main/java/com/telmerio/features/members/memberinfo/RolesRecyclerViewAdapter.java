/*
 * Shows RolesListItem rows through the inherited sectioned-list adapter and forwards their clicks
 * to a RoleTabInteractionListener. A header click calls onHeaderSelected and any other row calls
 * onRowSelected, both with the row's RoleType. Exceptions from a click are reported as non-fatal
 * instead of propagating.
 */
package com.telmerio.features.members.memberinfo;

import android.view.View;

import com.telmerio.features.members.SectionedListRecyclerViewAdapter;
import com.telmerio.services.analytics.CrashlyticsHelper;

public class RolesRecyclerViewAdapter extends SectionedListRecyclerViewAdapter {

	private final static String LOG_TAG = "RolesListAdapter";

	protected final RoleTabInteractionListener mListener;

	public RolesRecyclerViewAdapter(RoleTabInteractionListener listener) {
		super(null);
		setHasStableIds(true);
		mListener = listener;
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, e.g. the third row has id 2.
		return (long)position;
	}

	@Override
	public void onClick(View view) {
		try {
			RolesListItem item = (RolesListItem) getTag(view);
			if (item == null) {
				CrashlyticsHelper.INSTANCE.nonFatalException("Couldn't get list item tag");
				return;
			}

			if (item.isHeader) {
				mListener.onHeaderSelected(item.roleType);
			} else {
				mListener.onRowSelected(item.roleType);
			}

		} catch (Exception e) {
			CrashlyticsHelper.INSTANCE.nonFatalException(e);
		}
	}
}
