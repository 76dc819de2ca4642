/*
 * Builds and holds, in one process-wide instance, the filter models for each screen keyed by a
 * filter id, plus the lists of selected option keys behind them. addFilter turns server filter
 * descriptions into FilterModel lists and addTeamSelectionFilter builds the team picker from the
 * current club; both replace the stored models but reuse the selection lists already kept for that
 * id and filter key, so choices survive a rebuild. Fragments read models with getFilterModels, and
 * getFilter gathers the non-empty selections into a key-to-values map for querying.
 */
package com.telmerio.features.shared;

import android.content.Context;

import com.telmerio.api.ClubAPI;
import com.telmerio.api.CommsEngine;
import com.telmerio.databinding.model.FilterModel;
import com.telmerio.databinding.model.FilterModelOption;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.FilterOptions;
import com.telmerio.network.response.models.MemberFilter;
import com.telmerio.network.response.models.MemberMultiSelectFilter;
import com.telmerio.network.response.models.MemberSelectFilter;
import com.telmerio.network.response.models.Team;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterManager
{

    // Filter store id of the team selection filter.
    public static final String TEAM_FILTER = "TeamFilter";

    private static final String MULTI_SELECT = "multiselect";
    private static final FilterManager ourInstance = new FilterManager();
    /**
     * Icons for option keys of the "availability" filter only; options of every other filter get
     * -1 instead of an icon.
     */
    private static final Map<String, Integer> mDrawableMap;

    /**
     * Replaced per id on each addFilter or addTeamSelectionFilter call; readers holding an older
     * list keep the older models.
     */
    private final Map<String, List< FilterModel >> filterStore = new HashMap<>();
    /**
     * Outer key is the filter id, inner key the filter key; unlike filterStore these lists are
     * never replaced once created.
     */
    private final Map<String, Map<String, List<String>>> selectionListsMap = new HashMap<>();

    static
    {
        mDrawableMap = new HashMap<>();

        mDrawableMap.put("available", R.drawable.ic_available);
        mDrawableMap.put("unavailable", R.drawable.ic_unavailable);
        mDrawableMap.put("not_sure", R.drawable.ic_not_sure);
        mDrawableMap.put("not_set", R.drawable.ic_not_set);
    }

    private FilterManager() { }

    public static FilterManager getInstance()
    {
        return ourInstance;
    }

    public List< FilterModel > getFilterModels(String filter_id)
    {
        // Returns null for an id that has never been added.
        return filterStore.get(filter_id);
    }

    public List< String > getSelectionList( String filter_id, String key )
    {
        // Requires that addFilter or addTeamSelectionFilter has already created the map for this
        // filter id.
        return selectionListForKey( selectionListsMap.get( filter_id ), key );
    }

    private List<String> selectionListForKey(Map<String, List<String>> selectionListMap, String key)
    {
        List<String> selectionList;

        selectionList = selectionListMap.get( key );
        // Lazily creates and stores an empty list, so later calls for the same key return that
        // same list.
        if ( selectionList == null )
        {
            selectionList = new ArrayList<>();
            selectionListMap.put( key, selectionList );
        }

        return selectionList;
    }

    public void addFilter( String filter_id, List< MemberFilter > filters )
    {
        Map<String, Integer> drawable = null;
        List< FilterModel > filterModels = new ArrayList<>(  );
        Map<String, List<String>> selectionListMap;

        // Reusing an existing map keeps earlier selections when the same id is loaded again with
        // fresh server data.
        selectionListMap = selectionListsMap.get( filter_id );
        if ( selectionListMap == null )
        {
            selectionListMap = new HashMap<>();
            selectionListsMap.put( filter_id, selectionListMap );
        }

        for(MemberFilter memberFilter: filters)
        {
            List<FilterModelOption> options = new ArrayList<>();

            // Chosen per filter and reset in the else branch, so icons never leak from the
            // availability filter to the next one.
            if("availability".equals(memberFilter.key))
            {
                drawable = mDrawableMap;
            } else
            {
                drawable = null;
            }
            // Filters of any other type are skipped and produce no model.
            if(memberFilter instanceof MemberMultiSelectFilter)
            {
                FilterOptions filterOptions = ((MemberMultiSelectFilter) memberFilter).options;
                // A flat option map takes priority; the section layout is used only when it is
                // null and hasSections is set.
                if(filterOptions.options != null)
                {
                    for (Map.Entry<String, String> entry : filterOptions.options.entrySet())
                    {
                        options.add(new FilterModelOption(entry.getKey(), entry.getValue(), null, drawable == null ? -1 : drawable.get(entry.getKey())));
                    }

                    List< String > selectionList;

                    selectionList = selectionListForKey( selectionListMap, memberFilter.key );

                    filterModels.add(
                            new FilterModel(
                                memberFilter.key,
                                memberFilter.label,
                                MULTI_SELECT.equals( memberFilter.type ),
                                options,
                                selectionList
                            )
                        );
                }else if(filterOptions.hasSections)
                {
                    for (Map.Entry<String, Map<String, String>> entry : filterOptions.sections.entrySet())
                    {
                        String key = entry.getKey();
                        Map<String, String> mValue = entry.getValue();

                        //Section option with the keys of all the elements below as its group (so that all elements below are selected once it is clicked)
                        String[] sub_filters = mValue.keySet().toArray(new String[mValue.keySet().size()]);
                        // The section header uses its name as both key and label, and its group
                        // lists every child key so ticking it ticks them all.
                        options.add(new FilterModelOption(key, key, sub_filters, -1));


                        //Add key values to options list with null as their group
                        for (Map.Entry<String, String> map_entry : mValue.entrySet())
                        {
                            options.add(new FilterModelOption(map_entry.getKey(), map_entry.getValue(), null, drawable == null ? -1 : drawable.get(map_entry.getKey())));
                        }
                    }

                    List< String > selectionList;

                    selectionList = selectionListForKey( selectionListMap, memberFilter.key );

                    // Players within a team remain initially filtered only for that team
                    if ( filter_id != null && filter_id.startsWith( "chooseplayer" ) && selectionList.isEmpty() )
                    {
                        selectionList.add( filter_id.substring( "chooseplayer".length() ) );
                    }

                    filterModels.add(
                            new FilterModel(
                                memberFilter.key,
                                memberFilter.label,
                                MULTI_SELECT.equals( memberFilter.type ),
                                options,
                                selectionList
                            )
                        );
                }
            }else if(memberFilter instanceof MemberSelectFilter)
            {
                for (Map.Entry<String, String> entry : ((MemberSelectFilter)memberFilter).options.options.entrySet())
                {
                    options.add(new FilterModelOption(entry.getKey(), entry.getValue(), null, drawable == null ? -1 : drawable.get(entry.getKey())));
                }

                List< String > selectionList;

                selectionList = selectionListForKey( selectionListMap, memberFilter.key );
                filterModels.add(
                        new FilterModel(
                            memberFilter.key,
                            memberFilter.label,
                            MULTI_SELECT.equals( memberFilter.type ),
                            options,
                            selectionList
                        )
                    );
            }
        }


        // Written after the loop, so a filter id only ever maps to a fully built list.
        filterStore.put( filter_id, filterModels );
    }

    public Map< String, List<String>> getFilter( String filter_id )
    {
        List< FilterModel > filter;
        Map< String, List< String >>filterResults = new HashMap<>();

        filter = filterStore.get( filter_id );
        // Only filters with at least one selected key appear in the result.
        if ( ( filter != null ) && ( filter.size() > 0 ) )
        {
            for ( FilterModel filterModel : filter )
            {
                if ( filterModel.value.size() > 0 )
                {
                    // Hands out the model's own value list, so changes a caller makes to it also
                    // change the stored selection.
                    filterResults.put( filterModel.key, filterModel.value );
                }
            }
        }

        // Players within a team remain initially filtered only for that team
        if ( filter_id != null && filter_id.startsWith( "chooseplayer" ) && filterResults.isEmpty() )
        {
            String teamId;

            teamId = filter_id.substring( "chooseplayer".length() );
            List< String > teamIds = new ArrayList<>();
            teamIds.add( teamId );
            filterResults.put( "team_id", teamIds );
        }

        // Callers get null rather than an empty map when no filter applies.
        return filterResults.size() == 0 ? null : filterResults;
    }

    public void addTeamSelectionFilter(Context context)
    {
        List< Team > teams;
        ClubAPI clubAPI = CommsEngine.getInstance(context).getClubAPI();

        List< FilterModel > filterModels = new ArrayList<>(  );
        List< FilterModelOption > options = new ArrayList<>();
        Map<String, List<String>> selectionListMap;

        // The selection map is created only on the first call, so the admin team preselection
        // happens once and later user choices are kept.
        selectionListMap = selectionListsMap.get( TEAM_FILTER );
        if ( selectionListMap == null )
        {
            selectionListMap = new HashMap<>();
            selectionListsMap.put( TEAM_FILTER, selectionListMap );

            if(clubAPI != null)
            {
                if (clubAPI.getCurrentClub() != null && clubAPI.getCurrentClub().isTeamAdmin()
                        )
                {
                    List<String> selectedTeamIds = new ArrayList<>();

                    if (clubAPI.getAdminTeams() != null) {
                        for (Team teamModel : clubAPI.getAdminTeams()) {
                            selectedTeamIds.add(String.valueOf(teamModel.id));
                        }
                    }

                    // Team admins start with all their admin teams ticked; the list is stored
                    // under the same key that selectionListForKey reads below.
                    selectionListMap.put(TEAM_FILTER, selectedTeamIds);
                }
            }
        }

        if(clubAPI.getCurrentClub() != null)
        {
            teams = clubAPI.getCurrentClub().getTeams();
            if(teams != null)
            {
                for (Team team : teams)
                {
                    // Option keys are team ids as strings, matching the strings used for the
                    // preselected admin teams.
                    options.add(new FilterModelOption(String.valueOf(team.id), team.name, null, -1));
                }
            }
        }

        List< String > selectionList;

        selectionList = selectionListForKey( selectionListMap, TEAM_FILTER );
        filterModels.add
            (
                new FilterModel
                (
                    "",
                    "Team",
                    true,
                    options,
                    selectionList
                )
            );

        // Stored as a one-model list, which FilterFragment reads at index 0.
        filterStore.put( TEAM_FILTER, filterModels );
    }




}
