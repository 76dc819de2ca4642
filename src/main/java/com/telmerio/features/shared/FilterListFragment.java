package com.telmerio.features.shared;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.api.CommsEngine;
import com.telmerio.databinding.model.FilterModel;
import com.telmerio.databinding.model.FilterModelOption;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the filter models stored under filter_id and opens FilterFragment for the one tapped.
 */
public class FilterListFragment extends BaseFragment
{
    //Apptentive event names
    public static final String APPTENTIVE_EVENT_FILTER_MEMBERS = "filter_members";

    private static final String ARG_FILTER_ID = "filter-id";
    private static final String ARG_TEAM_ID = "team-id";
    private static final String ARG_SHOW_TEAMS = "show-teams";

    private List<FilterModel> filters = null;
    private String filter_id;
    private int mTeamId;

    //Factory Methods
    public static FilterListFragment newInstance(String filter_id, int teamId)
    {
        return newInstance(filter_id, teamId, true);
    }

    public static FilterListFragment newInstance(String filter_id, int teamId, boolean showTeamSelect)
    {
        FilterListFragment fragment = new FilterListFragment();
        Bundle args = new Bundle();
        // The store id carries the team id as a suffix: "chooseplayer" and 12 give
        // "chooseplayer12". FilterManager reads the team id back from that suffix, and the models
        // must have been added under this same string.
        args.putString(ARG_FILTER_ID, filter_id + teamId); //this is used to load the filter models, make it team specific
        args.putInt(ARG_TEAM_ID, teamId);
        args.putBoolean(ARG_SHOW_TEAMS, showTeamSelect);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public FilterListFragment()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Bundle arguments;
        if ((arguments = getArguments()) != null)
        {
            filter_id = arguments.getString(ARG_FILTER_ID);
            mTeamId = arguments.getInt(ARG_TEAM_ID);
            // Defaults to showing team selection when the flag is absent.
            boolean showTeamSelect = arguments.getBoolean(ARG_SHOW_TEAMS, true);

            // This is the stored list itself, so the edits below change it for every later reader
            // of this store id.
            filters = FilterManager.getInstance().getFilterModels(filter_id);

            if(mTeamId == -1) //if -1, show team selection filters.
            {
                /*
                 * Take the first team filter and keep only its ungrouped options (i.e. options that are not sections).
                 * We then check if the team id is one of the user's admin team ids, if it is then we add that option
                 * to our filter list, otherwise we ignore this option.
                 */
                List<Integer> adminTeamIds = CommsEngine.getInstance(getContext()).getClubAPI().getCurrentClub().adminTeamIds;
                // Only the first "team_id" filter is trimmed, and only when team selection is
                // shown.
                for (FilterModel filter : filters)
                {
                    if("team_id".equals(filter.key) && showTeamSelect)
                    {
                        List<FilterModelOption> selected_options = new ArrayList<>();

                        for(FilterModelOption option : filter.options)
                        {
                            if(option.group != null)
                                continue;
                            // A key that does not parse stays 0 and is still checked against the
                            // admin ids.
                            int teamId = 0;
                            try
                            {
                                teamId = Integer.parseInt(option.key);
                            }catch (NumberFormatException exception)
                            {
                                //don't do anything
                            }
                            if (adminTeamIds.contains(teamId))
                            {
                                selected_options.add(option);
                                break; //assume only one team per administration
                            }
                        }


                        // Afterwards the team filter holds at most one option: the first ungrouped
                        // option whose key is an admin team id. If nothing matches, it holds none.
                        filter.options.clear();
                        filter.options.addAll(selected_options);
                        break;
                    }
                }
            } else if(mTeamId != -2) //if -1 is passed, then the user should choose from their admin teams only. -2 keeps all of the team filters
            {
                // For any other team id, the team filter is dropped from the shared list only when
                // team selection is hidden.
                if(!showTeamSelect)
                {
                    removeTeamFilters();
                }
            }
        }
    }

    @Override
    public int getTitleRes()
    {
        return R.string.filters;
    }

    @Override
    public BaseFragment getParent()
    {
        return this;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_recycler_view_tab, container, false);

        // Set the adapter
        Context context = view.getContext();
        RecyclerView recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new FilterListRecyclerViewAdapter(filters, new Handler()));
        return view;
    }

    public class Handler
    {
        /**
         * Passes the model's index in filters. FilterFragment resolves that index in the stored
         * list under the same filter_id, and this works because filters is that very list.
         */
        public void onShowFilter(FilterModel filterModel)
        {
            // A filter keyed "team_id" opens only when the team id is -1 or -2.
            if(!"team_id".equals(filterModel.key) || mTeamId == -1 || mTeamId == -2)
                switchFragment(FilterFragment.newInstance(filter_id, filters.indexOf(filterModel)));
        }
    }

    /**
     * Removes the last model keyed "team_id" from the shared stored list, so later readers no
     * longer see it. A null list is left alone.
     */
    private void removeTeamFilters()
    {
        if(filters != null)
        {
            FilterModel model = null;
            for (FilterModel filter : filters)
            {
                if (filter.key.equals("team_id"))
                {
                    model = filter;
                }
            }
            if (model != null)
            {
                filters.remove(model);
            }
        }
    }
}
