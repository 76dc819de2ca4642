/*
 * Shows one member's availability for the coming year as a list, and opens a per-date screen when
 * a row is tapped. newInstance stores the member id and member in the arguments; onCreate reads
 * them back and builds the adapter, and onCreateView attaches that adapter to the list. Each
 * onStart restarts the loader, whose callbacks then either fill the adapter with the result or
 * show a toast with the error.
 */
package com.telmerio.features.members.availability;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.features.availability.PlayerOnDateFragment;
import com.telmerio.features.loaders.AvailabilityRangeLoader;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.members.membership.MembershipFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Availability;
import com.telmerio.network.response.models.Member;
import com.telmerio.utils.ToastUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A fragment representing a list of Items.
 */

public class PlayerAvailabilityFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Id of the one loader this fragment runs; restartLoader in onStart reuses it, so each start
     * replaces the previous load.
     */
    private static final int AVAILABILITY_LOADER = 0;

    private static final String ARG_MEMBER_ID = "member-id";
    private static final String ARG_MEMBER = "member";

    private int mMemberId;
    private Member mMember;

    private PlayerAvailabilityRecyclerViewAdapter mAdapter;

    private Loader<List<Availability>> mAvailabilityLoader;

    /**
     * Arguments survive fragment recreation, unlike constructor parameters, and putSerializable
     * requires the member to be Serializable.
     */
    public static PlayerAvailabilityFragment newInstance(int memberId, Member member) {
        PlayerAvailabilityFragment fragment = new PlayerAvailabilityFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MEMBER_ID, memberId);
        args.putSerializable(ARG_MEMBER, member);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public PlayerAvailabilityFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the id stays 0 and the member null, so the loader is then built for id
        // 0.
        Bundle args = getArguments();
        if (args != null) {
            mMemberId = args.getInt(ARG_MEMBER_ID);
            mMember = (Member) args.getSerializable(ARG_MEMBER);
        }

        // Built here rather than in onCreateView, so the same adapter and its list outlive view
        // recreation; this fragment is its click listener, and true is passed as its showHeader
        // flag.
        mAdapter = new PlayerAvailabilityRecyclerViewAdapter(getResources(), this, true);
    }

    @Override
    public int getSectionId() {
        return R.id.nav_bar_membership;
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }

    @Override
    public int getTitleRes() {
        return R.string.player_availability_title;
    }

    @Override
    public BaseFragment getParent() {
        // Returns a fresh membership screen instance on each call, not a stored one.
        return MembershipFragment.Companion.newInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view_tab, container, false);

        // Set the adapter
        Context context = view.getContext();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // restartLoader discards any existing loader with this id and calls onCreateLoader again,
        // so each return to the screen recomputes the date range from the current time; forceLoad
        // then starts the fetch.
        mAvailabilityLoader = getLoaderManager().restartLoader(AVAILABILITY_LOADER, null, mAvailabilityListLoaderCallbacks);

        // If restartLoader gives back null, no fetch is started.
        if (mAvailabilityLoader != null) {
            mAvailabilityLoader.forceLoad();
        }
    }

    private final LoaderManager.LoaderCallbacks<List<Availability>> mAvailabilityListLoaderCallbacks = new LoaderManager.LoaderCallbacks<List<Availability>>() {

        @Override
        public Loader<List<Availability>> onCreateLoader(int i, Bundle args) {
            // The range runs from now to the same moment one year later: add(YEAR, 1) on a date in
            // March gives the same day and time in the following March.
            Calendar calendar = Calendar.getInstance();
            Date startDate = calendar.getTime();

            calendar.add(Calendar.YEAR, 1);
            Date endDate = calendar.getTime();

            return new AvailabilityRangeLoader(getContext(), mMemberId, startDate, endDate);
        }

        @Override
        public void onLoadFinished(Loader<List<Availability>> avalibilityListLoader, List<Availability> data) {
            // The cast relies on the loader from onCreateLoader being a CommsLoader, which carries
            // the error state checked next.
            CommsLoader loader = (CommsLoader) avalibilityListLoader;
            if (loader.hasErrorCode())
            {
                // On error the adapter is not touched, so it keeps whatever list it already
                // showed.
                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch availability list information: " + loader.lastErrorString());
            }
            else {
                mAdapter.setList(data);
            }
        }

        @Override
        public void onLoaderReset(Loader<List<Availability>> avalibilityListLoader) {
        }
    };

    @Override
    public void onClick(View view) {
        // Rows keep their Availability under the adapter's ITEM_MODEL key on their root view; a
        // view without such a tag is ignored.
        Object tag = view.getTag(PlayerAvailabilityRecyclerViewAdapter.ITEM_MODEL);

        if (tag instanceof Availability)
        {
            Availability availability = (Availability) tag;
            // The per-date screen gets the same member id and member as this fragment, plus the
            // tapped row's date.
            switchFragment(PlayerOnDateFragment.Companion.newInstance(mMemberId, mMember, availability.date));
        }
    }
}
