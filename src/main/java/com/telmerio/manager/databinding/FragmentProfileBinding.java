/*
 * Declares typed handles for the profile layout's avatar, two name fields, two spinners and team
 * list, plus a bindable BaseProfileViewModel. Static inflate and bind methods create or attach the
 * binding for R.layout.fragment_profile and cast the result to this type. setViewmodel is
 * abstract, so the concrete subclass decides how a new view model marks state and triggers a
 * rebind; getViewmodel returns the field as last set.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.features.members.profile.BaseProfileViewModel;
import com.telmerio.manager.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    /**
     * Every handle is final and set once through the constructor by the concrete subclass.
     */
    @NonNull
    public final CircleImageView avator;
    @NonNull
    public final EditText firstName;
    @NonNull
    public final EditText lastName;
    @NonNull
    public final Spinner positionOnTeam;
    @NonNull
    public final RecyclerView teamList;
    @NonNull
    public final Spinner visibleOnTeam;
    @Bindable
    protected BaseProfileViewModel mViewmodel;
    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
     */
    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avator, EditText firstName, EditText lastName, Spinner positionOnTeam, RecyclerView teamList, Spinner visibleOnTeam) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avator = avator;
        this.firstName = firstName;
        this.lastName = lastName;
        this.positionOnTeam = positionOnTeam;
        this.teamList = teamList;
        this.visibleOnTeam = visibleOnTeam;
    }
    public abstract void setViewmodel(@Nullable BaseProfileViewModel viewmodel);
    @Nullable
    public BaseProfileViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; root and attachToRoot behave as they do for
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if fragment_profile maps to this binding class; otherwise it
        // throws ClassCastException.
        return (FragmentProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_profile instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentProfileBinding)bind(bindingComponent, view, R.layout.fragment_profile);
    }
}
