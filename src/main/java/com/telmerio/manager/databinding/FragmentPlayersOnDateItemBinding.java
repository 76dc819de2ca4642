/*
 * Declares the binding type for the players-on-date item layout. It exposes the layout's
 * LinearLayout and holds three bindable variables: a Member, a group string and the tab fragment's
 * ViewModel. A concrete subclass supplies the setters. Static factories inflate or bind that
 * layout through DataBindingUtil's default component.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.availability.PlayersOnDateTabFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Member;

public abstract class FragmentPlayersOnDateItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;
    @Bindable
    protected Member mMember;
    @Bindable
    protected String mGroup;
    @Bindable
    protected PlayersOnDateTabFragment.ViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observable fields the concrete binding
     * tracks.
     */
    protected FragmentPlayersOnDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
    }
    public abstract void setMember(@Nullable Member Member);
    /**
     * Each getter returns the last value stored by the matching setter, or null before any set.
     */
    @Nullable
    public Member getMember() {
        return mMember;
    }
    public abstract void setGroup(@Nullable String Group);
    @Nullable
    public String getGroup() {
        return mGroup;
    }
    public abstract void setViewmodel(@Nullable PlayersOnDateTabFragment.ViewModel Viewmodel);
    @Nullable
    public PlayersOnDateTabFragment.ViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static FragmentPlayersOnDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlayersOnDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout id being fixed to fragment_players_on_date_item.
        return (FragmentPlayersOnDateItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_players_on_date_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPlayersOnDateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlayersOnDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentPlayersOnDateItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_players_on_date_item, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated fragment_players_on_date_item layout, or the cast
     * in the two-argument bind fails.
     */
    public static FragmentPlayersOnDateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlayersOnDateItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentPlayersOnDateItemBinding)bind(bindingComponent, view, R.layout.fragment_players_on_date_item);
    }
}
