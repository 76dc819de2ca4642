/*
 * Declares the base binding for the fragment_view_fixture layout. It holds four view references
 * passed in by a subclass constructor and two bindable variables: a MatchFragment model and a
 * score header view model, whose setters are left to subclasses. Each static inflate method ends
 * in inflateInternal, and each bind method ends in ViewDataBinding's bind, both with that layout
 * id. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.matchCentre.MatchFragment;
import com.telmerio.features.matchCentre.match_fees.views.MatchFeesStatusView;
import com.telmerio.features.matchCentre.scoring.ScoreEventsGroupsAdapter;
import com.telmerio.manager.R;

public abstract class FragmentViewFixtureBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llMatchFees;
    @NonNull
    public final TextView scoreTextView;
    @NonNull
    public final TextView tvMatchFeesCount;
    @NonNull
    public final MatchFeesStatusView tvStatusView;

    /**
     * _localFieldCount goes to ViewDataBinding to size its observable registrations. The four
     * views are stored in parameter order, so a subclass must pass them in that order.
     */
    protected FragmentViewFixtureBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayout linearLayout, TextView textView,
                                         TextView textView2, MatchFeesStatusView matchFeesStatusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMatchFees = linearLayout;
        this.scoreTextView = textView;
        this.tvMatchFeesCount = textView2;
        this.tvStatusView = matchFeesStatusView;
    }

    @Bindable
    protected MatchFragment mModel;

    public abstract void setModel(@Nullable MatchFragment model);

    @Nullable
    public MatchFragment getModel() {
        return mModel;
    }

    /**
     * The header view model follows the same pattern: a bindable field, a concrete getter and an
     * abstract setter.
     */
    @Bindable
    protected ScoreEventsGroupsAdapter.ScoreHeaderViewModel mHeaderViewModel;

    public abstract void setHeaderViewModel(
            @Nullable ScoreEventsGroupsAdapter.ScoreHeaderViewModel headerViewModel);

    @Nullable
    public ScoreEventsGroupsAdapter.ScoreHeaderViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @NonNull
    public static FragmentViewFixtureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentViewFixtureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_view_fixture, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentViewFixtureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentViewFixtureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent and attachToRoot false returns the inflated layout unattached.
        return inflateInternal(inflater, R.layout.fragment_view_fixture, null, false, component);
    }

    public static FragmentViewFixtureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentViewFixtureBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an existing view using the layout id, then casts it
        // to this type.
        return (FragmentViewFixtureBinding) bind(component, view, R.layout.fragment_view_fixture);
    }
}
