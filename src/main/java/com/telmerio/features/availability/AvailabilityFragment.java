/*
 * Shows the club's availability for the next 365 days as a list grouped by date, for the teams
 * chosen in the shared team filter. onCreate builds the adapter once and registers the team
 * filter, and onCreateView attaches that adapter and shows a loading message while it is empty.
 * Each onStart restarts loader id 0, which reads the current team selection and requests the date
 * range from the server. onLoadFinished either passes the dates to the adapter or turns the empty
 * view into a tap-to-retry error. Tapping a row calls back into Handler, which opens the players
 * screen for that date.
 */
package com.telmerio.features.availability;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.shared.FilterFragment;
import com.telmerio.features.shared.FilterManager;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.ClubAvailability;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AvailabilityFragment extends BaseFragment
{
    /**
     * Passed into the adapter, which binds it to each row. It assumes the host activity is a
     * MainActivity, so the cast fails with ClassCastException under any other host; the
     * availability argument is not used.
     */
    public class Handler
    {
        public void onDisplayPlayersOnDate(Date d, int availability) {
            ((MainActivity)getActivity()).changeFragment(PlayersOnDateFragment.newInstance(d, null, null));
        }
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public AvailabilityFragment() {
    }

    public static AvailabilityFragment newInstance() {
        AvailabilityFragment fragment = new AvailabilityFragment();
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is made here rather than in onCreateView, so it outlives view recreation and
        // keeps the last loaded dates; onCreateView checks its item count.
        availabilityAdapter = new AvailabilityRecyclerViewAdapter(new Handler());

        // Registered before onStart runs, so the "TeamFilter" selection read in onCreateLoader
        // belongs to a filter this screen has set up.
        FilterManager.getInstance().addTeamSelectionFilter(getContext());
    }

    @Override
    public int getMenu() {
        return R.menu.availability_menu;
    }

    @Override
    public int getSectionId() {
        return R.id.nav_bar_availability;
    }

    @Override
    public int getTitleRes() {
        return R.string.nav_bar_availability;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.action_filter)
        {
                MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_members_filter);
                // Opens the filter screen with team filters; returning true consumes the menu
                // event so the base class does not handle it as well.
                switchFragment(FilterFragment.newInstanceWithTeamFilters());
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate The Layout
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_view_tab, container, false);
        View root = dataBinding.getRoot();
        Context context = root.getContext();

        // Fill The List View
        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        recyclerView.setAdapter(availabilityAdapter);
        mEmptyView = (TextView) root.findViewById(R.id.empty_list);
        // The loading text appears only while the adapter is empty, so a recreated view over
        // already loaded dates shows the list at once.
        if (availabilityAdapter.getItemCount() == 0)
        {
            mEmptyView.setText(R.string.loading_message);
            mEmptyView.setVisibility(View.VISIBLE);
        }

        MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_availability);

        return root;
    }

    @Override
    public void onActivityCreated (Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // restartLoader drops any earlier loader with id 0 and calls onCreateLoader again, so a
        // team selection changed on the filter screen is used when this fragment starts again;
        // forceLoad then starts the request straight away.
        mAvailabilityLoader = getLoaderManager().restartLoader(0, null, mAvailabilityLoaderCallbacks);
        mAvailabilityLoader.forceLoad();
    }

    @Override
    public BaseFragment getParent()
    {
        return null;
    }

    /**
     * Static, so it holds no reference to the fragment; the team ids are fixed when it is created
     * in onCreateLoader.
     */
    private static class AvailabilityLoader extends CommsLoader<ClubAvailability> {

        private final List<String> teamIds;

        public AvailabilityLoader(Context context, List<String> teamIds) {
            super(context);
            this.teamIds = teamIds;
        }

        @Override
        public void makeServerRequest(CommsCallBack<ClubAvailability> callback) {

            // Work out the date range to ask for availability
            Calendar date = Calendar.getInstance();
            date.setTime(new Date());
            // The range runs from today to the same time 365 days later, with both ends formatted
            // by the same pattern.
            date.add(Calendar.DATE,365);

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

            // DateFormat.format accepts a Number as epoch milliseconds, so passing the long gives
            // the same result as passing the Date.
            String from = format.format(new Date().getTime());
            String to = format.format(date.getTime());
            CommsEngine.getInstance(getContext()).getAvailabilityApi().getClubAvailability(from, to, teamIds, callback);
        }

        @Override
        public boolean cancelServerRequest() {
            return true;
        }
    }

    private TextView mEmptyView;

    private AvailabilityRecyclerViewAdapter availabilityAdapter;

    private final LoaderManager.LoaderCallbacks<ClubAvailability> mAvailabilityLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<ClubAvailability>() {
                @Override
                public Loader<ClubAvailability> onCreateLoader(int id, Bundle args) {
                    // The team selection is read only when a loader is created, which happens on
                    // each restartLoader call.
                    return new AvailabilityFragment.AvailabilityLoader(getContext(), FilterManager.getInstance().getSelectionList("TeamFilter", "TeamFilter"));
                }

                @Override
                public void onLoadFinished(Loader<ClubAvailability> loader, final ClubAvailability data) {

                    CommsLoader commLoader = (CommsLoader) loader;
                    // On failure the empty view shows the error and becomes a retry button that
                    // repeats onStart's restart-and-force-load, and a toast adds the loader's
                    // error text.
                    if (commLoader.hasErrorCode())
                    {
                        mEmptyView.setText(R.string.unable_to_fetch_availabality_list);
                        mEmptyView.setVisibility(View.VISIBLE);
                        mEmptyView.setOnClickListener(v -> {
                            mAvailabilityLoader = getLoaderManager().restartLoader(0, null, mAvailabilityLoaderCallbacks);
                            mAvailabilityLoader.forceLoad();
                        });
                        ToastUtils.INSTANCE.showLongToast(getContext(),"Unable to fetch Availability list: " + commLoader.lastErrorString());
                    }
                    else
                    {
                        // With null data or a null map the adapter is left unchanged and keeps any
                        // dates it showed before.
                        if (data != null && data.dates != null) {
                            availabilityAdapter.setDates(data.dates);
                        }

                        // Removes the retry listener set by an earlier failure, so tapping the
                        // empty view after a success does nothing.
                        mEmptyView.setOnClickListener(null);
                        // The empty view hides only when at least one date arrived; a null or
                        // empty map shows the "No dates to display" text.
                        if ((data != null && data.dates != null) && data.dates.size() > 0)
                        {
                            mEmptyView.setVisibility(View.GONE);
                        }
                        else
                        {
                            mEmptyView.setVisibility(View.VISIBLE);
                            mEmptyView.setText("No dates to display");
                        }
                    }
                }

                @Override
                public void onLoaderReset(Loader<ClubAvailability> loader) {
                }
            };

    /**
     * The loader most recently returned by restartLoader, replaced again by each retry tap.
     */
    private Loader<ClubAvailability> mAvailabilityLoader;
}
