/*
 * Declares the typed view handles and bindable variables for the players-on-date tab layout, plus
 * static entry points that inflate or bind it. Every inflate and bind call delegates to
 * ViewDataBinding with R.layout.fragment_players_on_date_tab, and the returned binding is cast to
 * this type. The setters are abstract, so the concrete subclass decides how a new value marks
 * dirty state and schedules a rebind. The getters return the protected fields as last set.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.databinding.model.SearchItemModel;
import com.telmerio.features.availability.PlayersOnDateTabFragment;
import com.telmerio.features.utils.PaginationRecyclerView;
import com.telmerio.manager.R;

public abstract class FragmentPlayersOnDateTabBinding extends ViewDataBinding {
    /**
     * These handles are final and are filled once by the subclass constructor from its bindings
     * array.
     */
    @NonNull
    public final TextView emptyList;
    @NonNull
    public final RecyclerView fixtureList;
    @NonNull
    public final PaginationRecyclerView playerList;
    @Bindable
    protected SearchItemModel mSearchViewModel;
    @Bindable
    protected PlayersOnDateTabFragment.ViewModel mViewmodel;
    /**
     * _localFieldCount is the number of observable slots the subclass may register for change
     * tracking.
     */
    protected FragmentPlayersOnDateTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyList, RecyclerView fixtureList, PaginationRecyclerView playerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyList = emptyList;
        this.fixtureList = fixtureList;
        this.playerList = playerList;
    }
    /**
     * The subclass implements the setters so that each stores its field and triggers a rebind.
     */
    public abstract void setSearchViewModel(@Nullable SearchItemModel searchViewModel);
    public abstract void setViewmodel(@Nullable PlayersOnDateTabFragment.ViewModel viewmodel);
    @Nullable
    public PlayersOnDateTabFragment.ViewModel getViewmodel() {
        return mViewmodel;
    }
    @Nullable
    public SearchItemModel getSearchViewModel() {
        return mSearchViewModel;
    }
    @NonNull
    public static FragmentPlayersOnDateTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. root and attachToRoot behave as they do for
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlayersOnDateTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the layout maps to this binding class; otherwise it throws
        // ClassCastException.
        return (FragmentPlayersOnDateTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_players_on_date_tab, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPlayersOnDateTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlayersOnDateTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentPlayersOnDateTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_players_on_date_tab, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentPlayersOnDateTabBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_players_on_date_tab, whose binding is created
        // or looked up rather than inflated anew.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlayersOnDateTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentPlayersOnDateTabBinding)bind(bindingComponent, view, R.layout.fragment_players_on_date_tab);
    }
}
