/*
 * Declares the typed view fields and the viewmodel variable of the member_info_top_section layout,
 * with a name, email, telephone, country spinner, consent checkbox and validation text. Its static
 * inflate and bind methods create or attach the layout through ViewDataBinding and cast the result
 * to this type. The overloads without a component pass DataBindingUtil's default component.
 * Subclasses must implement setViewmodel, and getViewmodel returns whatever that setter stored in
 * mViewmodel.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.members.memberinfo.FullMemberViewModel;
import com.telmerio.manager.R;

public abstract class MemberInfoTopSectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView consentLabel;
    @NonNull
    public final Spinner countrySpinner;
    @NonNull
    public final EditText email;
    @NonNull
    public final EditText firstName;
    @NonNull
    public final CheckBox gdprCheckbox;
    @NonNull
    public final RelativeLayout gdprContainer;
    @NonNull
    public final EditText lastName;
    @NonNull
    public final EditText telephone;
    @NonNull
    public final TextView validationError;
    @Bindable
    protected FullMemberViewModel mViewmodel;

    /**
     * The views arrive already located and are stored as final fields. _localFieldCount is passed
     * through to ViewDataBinding and sets how many observables the subclass can register.
     */
    protected MemberInfoTopSectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView consentLabel, Spinner countrySpinner, EditText email,
            EditText firstName, CheckBox gdprCheckbox, RelativeLayout gdprContainer,
            EditText lastName, EditText telephone, TextView validationError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consentLabel = consentLabel;
        this.countrySpinner = countrySpinner;
        this.email = email;
        this.firstName = firstName;
        this.gdprCheckbox = gdprCheckbox;
        this.gdprContainer = gdprContainer;
        this.lastName = lastName;
        this.telephone = telephone;
        this.validationError = validationError;
    }

    public abstract void setViewmodel(@Nullable FullMemberViewModel viewmodel);

    @Nullable
    public FullMemberViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static MemberInfoTopSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MemberInfoTopSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast relies on member_info_top_section inflating to a binding of this type.
        return (MemberInfoTopSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.member_info_top_section, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MemberInfoTopSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MemberInfoTopSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching.
        return (MemberInfoTopSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.member_info_top_section, null, false, bindingComponent);
    }

    @NonNull
    public static MemberInfoTopSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MemberInfoTopSectionBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Attaches to a view that already exists and was inflated from member_info_top_section.
        return (MemberInfoTopSectionBinding)bind(bindingComponent, view, R.layout.member_info_top_section);
    }
}
