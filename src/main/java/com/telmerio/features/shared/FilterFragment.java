/*
 * Shows the options of one filter as a checkable list and keeps the filter's value list in step
 * with the ticks. onCreate fetches the FilterModel from the FilterManager store, either the first
 * team-selection model or the model at a given index under a filter id, and wraps each option in a
 * SelectedOptions holding an observable flag. Every flag is registered in optionSelectionMap by
 * option key, so a change to one option can flip others: single-select filters clear the previous
 * choice, and section options set or clear every key in their group. The adapter pairs options and
 * flags by position.
 */
package com.telmerio.features.shared;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.databinding.model.FilterModel;
import com.telmerio.databinding.model.FilterModelOption;
import com.telmerio.databinding.support.ObservableBoolean;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterFragment extends BaseFragment
{
    private static final String ARG_FILTER_ID = "filter-id";
    private static final String ARG_FILTER_INDEX = "filter-index";
    private static final String ARG_TEAMS_FILTER = "teams_filter";

    /**
     * Stays null when the fragment has no arguments, since onCreate only loads it inside the
     * arguments check.
     */
    private FilterModel filter = null;
    private List<SelectedOptions> selectedOptions;
    /**
     * Filled by each SelectedOptions constructor; two options with the same key leave only the
     * later flag here.
     */
    private final Map<String, ObservableBoolean> optionSelectionMap = new HashMap<>();


    //Factory Methods
    public static FilterFragment newInstanceWithTeamFilters()
    {
        FilterFragment fragment = new FilterFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_TEAMS_FILTER, true);
        fragment.setArguments(args);
        return fragment;
    }

    //Factory Methods
    public static FilterFragment newInstance(String filter_id, int filterIndex)
    {
        FilterFragment fragment = new FilterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FILTER_ID, filter_id);
        args.putInt(ARG_FILTER_INDEX, filterIndex);
        fragment.setArguments(args);
        return fragment;
    }

    public FilterFragment()
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Bundle arguments;
        if ((arguments = getArguments()) != null)
        {
            if(arguments.getBoolean(ARG_TEAMS_FILTER))
            {
                // The team picker store holds a single model, so index 0 is the whole filter;
                // addTeamSelectionFilter must have run first.
                filter = FilterManager.getInstance().getFilterModels(FilterManager.TEAM_FILTER).get(0);

            } else
            {
                String filter_id = arguments.getString(ARG_FILTER_ID);
                int filterIndex = arguments.getInt(ARG_FILTER_INDEX);
                // The index comes from the list fragment's position in the same stored list, so
                // the store must not be rebuilt in between.
                filter = FilterManager.getInstance().getFilterModels(filter_id).get(filterIndex);
            }

            // Built in the same order as filter.options, which FilterRecyclerViewAdapter relies on
            // when it reads both lists by row position.
            selectedOptions = new ArrayList<>();
            for (FilterModelOption option: filter.options)
            {
                selectedOptions.add(new SelectedOptions(filter, option));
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
        recyclerView.setAdapter(new FilterRecyclerViewAdapter(filter, selectedOptions));
        return view;
    }

    /**
     * Each key must already be in optionSelectionMap; setting a flag runs that option's own
     * updateState, which adds or removes its key.
     */
    private void selectGroup(String[] group, boolean select)
    {
        for(String key : group)
        {
            ObservableBoolean observableBoolean = optionSelectionMap.get(key);
            observableBoolean.set(select);
        }
    }

    public class SelectedOptions
    {
        private final FilterModel filter;
        private final FilterModelOption option;
        public ObservableBoolean selected;

        public SelectedOptions(FilterModel filter, FilterModelOption option)
        {
            this.filter = filter;
            this.option = option;
            selected = new ObservableBoolean();
            // The initial state is set before the callback is attached, so building the list does
            // not change filter.value.
            selected.set(filter.value.contains(option.key));
            selected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
            {
                @Override
                public void onPropertyChanged(Observable observable, int i)
                {
                    updateState();
                }
            });

            optionSelectionMap.put(option.key, selected);
        }

        private void updateState()
        {
            if(option.group == null)
            {
                if(selected.get() != filter.value.contains(option.key)) {

                    if (selected.get()) {
                        // Example: a single-select filter with value ["a"] when "b" is ticked
                        // clears "a"'s flag first, whose callback drops "a", so the add below
                        // leaves ["b"].
                        if (!filter.multiSelect && filter.value.size() > 0) {
                            String key = filter.value.get(0);
                            ObservableBoolean keyObservable = optionSelectionMap.get(key);
                            keyObservable.set(false);
                        }
                        // Reached only when the flag and the value disagree, so a key is not added
                        // twice.
                        filter.value.add(option.key);
                    } else {
                        selected.set(false);
                        filter.value.remove(option.key);
                    }
                }
            } else
            {
                // A section option's own key never enters filter.value; only its members' keys do,
                // through their callbacks.
                if(selected.get()){
                    selectGroup(option.group, true);
                }else {
                    selected.set(false);
                    selectGroup(option.group, false);
                }
            }
        }
    }
}
