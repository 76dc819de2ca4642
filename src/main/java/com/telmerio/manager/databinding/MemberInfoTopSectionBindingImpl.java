/*
 * Keeps the member form's first name, last name, email and telephone fields in step with a
 * FullMemberViewModel, and drives the telephone country spinner from it. Setting the viewmodel, or
 * a property change the viewmodel reports, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, reads only the properties whose bits are set,
 * and writes them into the views. When the user edits one of the four text fields, the matching
 * InverseBindingListener hands the new text back to the current viewmodel's setter. The flag
 * mapping at the end lists what each bit stands for.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telmerio.databinding.support.SpinnerBindingUtils;
import com.telmerio.features.members.memberinfo.FullMemberViewModel;
import com.telmerio.manager.R;

/**
 * Binds names, email and telephone of the viewmodel in both directions, and the telephone country
 * spinner. The consent views and the validation text are found by id and set by the screens.
 */
public class MemberInfoTopSectionBindingImpl extends MemberInfoTopSectionBinding  {

    /**
     * The layout includes no other binding layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have no binding expression, with their slots in the bindings array, so
     * mapBindings can find them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four have no expressions and take slots 6 to 9, after the five bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.validation_error, 6);
        sViewsWithIds.put(R.id.gdpr_container, 7);
        sViewsWithIds.put(R.id.gdpr_checkbox, 8);
        sViewsWithIds.put(R.id.consent_label, 9);
    }
    // views
    @NonNull
    private final LinearLayout boundLayout;

    // Inverse Binding Event Handlers
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the email field's text changes. With no viewmodel set, the typed text stays
        // only in the view.
        @Override
        public void onChange() {
            // Inverse of viewmodel.emailAddress
            //         is viewmodel.setEmailAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // viewmodel
            FullMemberViewModel viewmodel = mViewmodel;
            if ((viewmodel) != (null)) {
                viewmodel.setEmailAddress(((String) callbackArg_0));
            }
        }
    };
    /**
     * Writes the first-name field's text into setFirstName of whichever viewmodel is current when
     * the edit happens.
     */
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.firstName
            //         is viewmodel.setFirstName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // viewmodel
            FullMemberViewModel viewmodel = mViewmodel;
            if ((viewmodel) != (null)) {
                viewmodel.setFirstName(((String) callbackArg_0));
            }
        }
    };
    /**
     * Writes the last-name field's text into setLastName of the viewmodel current at the time of
     * the edit.
     */
    private InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.lastName
            //         is viewmodel.setLastName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            // viewmodel
            FullMemberViewModel viewmodel = mViewmodel;
            if ((viewmodel) != (null)) {
                viewmodel.setLastName(((String) callbackArg_0));
            }
        }
    };
    /**
     * Writes the telephone field's text into setTelephone of the viewmodel current at the time of
     * the edit.
     */
    private InverseBindingListener telephoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.telephone
            //         is viewmodel.setTelephone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(telephone);
            // localize variables for thread safety
            // viewmodel
            FullMemberViewModel viewmodel = mViewmodel;
            if ((viewmodel) != (null)) {
                viewmodel.setTelephone(((String) callbackArg_0));
            }
        }
    };

    public MemberInfoTopSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the inflated tree under root. Slot 0 is the root
        // layout, slots 1 to 5 are the bound views, and slots 6 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are passed to the base constructor in that constructor's parameter order, not in
     * slot order. If a slot number changes in the layout, the index used here must change with it.
     */
    private MemberInfoTopSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: slot 0 observes the viewmodel itself.
        super(bindingComponent, root, 1
            , (TextView) bindings[9]
            , (Spinner) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (CheckBox) bindings[8]
            , (RelativeLayout) bindings[7]
            , (EditText) bindings[2]
            , (EditText) bindings[5]
            , (TextView) bindings[6]
            );
        // Clears the tags that marked these views for mapBindings; the fields now hold the views,
        // so the tags are no longer needed.
        this.countrySpinner.setTag(null);
        this.email.setTag(null);
        this.firstName.setTag(null);
        this.boundLayout = (LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.lastName.setTag(null);
        this.telephone.setTag(null);
        // Links the root view to this binding, so DataBindingUtil.getBinding(root) can return this
        // instance.
        setRootTag(root);
        // Sets only the rebind-everything bit and schedules the first bind, so every view is
        // written once and the text watchers get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Pending field bits are dropped, because bit
                // 0x40 is part of every mask tested in executeBindings and so selects every block
                // anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; there are no child bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so callers can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // variable id of viewmodel
        if (121 == variableId) {
            // A value that is not a FullMemberViewModel throws ClassCastException here. Null
            // passes the cast and unbinds the viewmodel.
            setViewmodel((FullMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable FullMemberViewModel Viewmodel) {
        // Moves the slot-0 observer from the old viewmodel to the new one, so only the current
        // viewmodel's property changes reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is part of every read mask in executeBindings, so a swap re-reads all five
            // properties plus the spinner listener and adapter.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewmodel property, id 121, changed.
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((FullMemberViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the viewmodel into a dirty bit. A true result makes the base
     * class schedule a rebind. Ids not listed here fall through to false, and that includes the
     * ids for telephoneCountrySelected and the adapter.
     */
    private boolean onChangeViewmodel(FullMemberViewModel Viewmodel, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 re-reads every property, the same as a viewmodel swap.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // firstName
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // lastName
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // emailAddress
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // telephone
        else if (fieldId == 113) {
            synchronized(this) {
                    // Example: fieldId 113 sets 0x10. In executeBindings, 0x10 then passes the
                    // outer 0x7f test and, of the inner tests, only 0x51, so only the telephone is
                    // read and written.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // telephoneCountryIndex
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being written sets new bits and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every read in this pass comes from the same viewmodel even if
        // setViewmodel runs meanwhile.
        FullMemberViewModel viewmodel = mViewmodel;
        // When viewmodel is null these defaults stay: the text fields receive null and the spinner
        // receives index 0 and a null adapter and listener.
        String viewmodelFirstName = null;
        String viewmodelLastName = null;
        String viewmodelEmailAddress = null;
        String viewmodelTelephone = null;
        int viewmodelTelephoneCountryIndex = 0;
        AdapterView.OnItemSelectedListener viewmodelTelephoneCountrySelected = null;
        FullMemberViewModel.TelephoneCountryArrayAdapter viewmodelTelephoneCountryAdapter = null;

        // 0x7f covers all seven bits. When none is set, no property is read and every write block
        // below is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 means a full rebind, a swap or a firstName change. For example, dirtyFlags 0x2
            // passes here but fails 0x45, 0x49, 0x51, 0x61 and 0x41, so only the first name is
            // read and written.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.firstName
                        viewmodelFirstName = viewmodel.getFirstName();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.lastName
                        viewmodelLastName = viewmodel.getLastName();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.emailAddress
                        viewmodelEmailAddress = viewmodel.getEmailAddress();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.telephone
                        viewmodelTelephone = viewmodel.getTelephone();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.telephoneCountryIndex
                        viewmodelTelephoneCountryIndex = viewmodel.getTelephoneCountryIndex();
                    }
            }
            // The listener and adapter have no bit of their own, so they are re-read only on a
            // swap or a full rebind, never on a property change of the same viewmodel.
            if ((dirtyFlags & 0x41L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.telephoneCountrySelected
                        viewmodelTelephoneCountrySelected = viewmodel.getTelephoneCountrySelected();
                        // read viewmodel.telephoneCountryAdapter
                        viewmodelTelephoneCountryAdapter = viewmodel.telephoneCountryAdapter;
                    }
            }
        }
        // batch finished
        // The spinner gets its listener and adapter on a viewmodel swap or a full rebind; its
        // selection is set further down, after the adapter.
        if ((dirtyFlags & 0x41L) != 0) {

                SpinnerBindingUtils.setListener(this.countrySpinner, viewmodelTelephoneCountrySelected);
                SpinnerBindingUtils.setAdapter(this.countrySpinner, viewmodelTelephoneCountryAdapter);
        }
        if ((dirtyFlags & 0x49L) != 0) {

                TextViewBindingAdapter.setText(this.email, viewmodelEmailAddress);
        }
        // Text watchers are attached on a full rebind only. They read the current mViewmodel, so
        // a new viewmodel needs no reattaching.
        if ((dirtyFlags & 0x40L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.email, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.firstName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.lastName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.telephone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, telephoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x43L) != 0) {

                TextViewBindingAdapter.setText(this.firstName, viewmodelFirstName);
        }
        if ((dirtyFlags & 0x45L) != 0) {

                TextViewBindingAdapter.setText(this.lastName, viewmodelLastName);
        }
        if ((dirtyFlags & 0x51L) != 0) {

                TextViewBindingAdapter.setText(this.telephone, viewmodelTelephone);
        }
        // A telephoneCountryIndex change alone (0x20) passes only this test, so the spinner is
        // reselected without its adapter or listener being reset.
        if ((dirtyFlags & 0x61L) != 0) {

                SpinnerBindingUtils.setSelection(this.countrySpinner, viewmodelTelephoneCountryIndex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.firstName
        flag 2 (0x4L): viewmodel.lastName
        flag 3 (0x8L): viewmodel.emailAddress
        flag 4 (0x10L): viewmodel.telephone
        flag 5 (0x20L): viewmodel.telephoneCountryIndex
        flag 6 (0x40L): rebind everything
    flag mapping end*/
}
