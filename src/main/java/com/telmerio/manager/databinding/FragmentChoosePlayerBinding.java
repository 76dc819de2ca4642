/*
 * Declares the abstract binding for R.layout.fragment_choose_player. It exposes linearLayout, six
 * bindable variables with getters and abstract setters, and static inflate and bind factories that
 * all go through ViewDataBinding with that layout id. The FragmentChoosePlayerBindingImpl subclass
 * decides what each setter does.
 */
package com.telmerio.manager.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.matchCentre.statistics.ChoosePlayerRecyclerViewAdapter;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.PlayerSelection;

public abstract class FragmentChoosePlayerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    // variables
    @Bindable
    protected ChoosePlayerRecyclerViewAdapter.SelectPlayerListener mHandler;
    @Bindable
    protected Boolean mHeader;
    @Bindable
    protected com.telmerio.databinding.model.ListItem mItem;
    @Bindable
    protected com.telmerio.databinding.support.StateMaps mModel;
    @Bindable
    protected PlayerSelection mPlayer;
    @Bindable
    protected Integer mSelected;

    /**
     * _localFieldCount sizes the base class's table of observable registrations; the view comes
     * from the subclass's mapped bindings.
     */
    protected FragmentChoosePlayerBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
    }
    //getters
    @Nullable
    public PlayerSelection getPlayer() {
        return mPlayer;
    }
    @Nullable
    public Integer getSelected() {
        return mSelected;
    }
    @Nullable
    public ChoosePlayerRecyclerViewAdapter.SelectPlayerListener getHandler() {
        return mHandler;
    }
    @Nullable
    public Boolean getHeader() {
        return mHeader;
    }
    @Nullable
    public com.telmerio.databinding.model.ListItem getItem() {
        return mItem;
    }
    @Nullable
    public com.telmerio.databinding.support.StateMaps getModel() {
        return mModel;
    }
    //setters
    public abstract void setPlayer(@Nullable PlayerSelection Player);
    public abstract void setSelected(@Nullable Integer Selected);
    public abstract void setHandler(@Nullable ChoosePlayerRecyclerViewAdapter.SelectPlayerListener Handler);
    public abstract void setHeader(@Nullable Boolean Header);
    public abstract void setItem(@Nullable com.telmerio.databinding.model.ListItem Item);
    public abstract void setModel(@Nullable com.telmerio.databinding.support.StateMaps Model);

    @NonNull
    public static FragmentChoosePlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChoosePlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (FragmentChoosePlayerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_player, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChoosePlayerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChoosePlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (FragmentChoosePlayerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_player, null, false, component);
    }
    @NonNull
    public static FragmentChoosePlayerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChoosePlayerBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (FragmentChoosePlayerBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_choose_player);
    }
}
