/*
 * Two-way binds the bottom member-info form (date of birth, gender, address lines, city, region,
 * postcode, country) to a FullMemberViewModel. Changes reported by the view model set bits in
 * mDirtyFlags through onFieldChange, and each change requests a rebind. executeBindings then takes
 * a snapshot of those bits and clears them. It reads only the view-model values that the set bits
 * call for and pushes them into the views. Text typed into the fields flows back through the
 * InverseBindingListener fields into the view model's setters or its dateOfBirthString field. The
 * member details' editable flags turn fields on or off and choose primary or secondary text
 * colour.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telmerio.databinding.support.SpinnerBindingUtils;
import com.telmerio.features.members.memberinfo.FullMemberViewModel;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.MemberDetails;

public class MemberInfoBottomSectionBindingImpl extends MemberInfoBottomSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings collects only the tagged views
        // of this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout boundLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewmodelOnChooseDateOfBirthListener;

    // Inverse Binding Event Handlers
    private InverseBindingListener addressLine1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when addressLine1's text changes and copies the current text into the view model.
        // If no view model is bound, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewmodel.addressLine1
            //         is viewmodel.setAddressLine1((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressLine1);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            FullMemberViewModel viewmodel = mViewmodel;



            // mViewmodel is read once into a local, so the null check and the setter call act on
            // the same instance even if setViewmodel runs meanwhile.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodel.setAddressLine1(((String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern as addressLine1, writing addressLine2's text through setAddressLine2.
     */
    private InverseBindingListener addressLine2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.addressLine2
            //         is viewmodel.setAddressLine2((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressLine2);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            FullMemberViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodel.setAddressLine2(((String) callbackArg_0));
            }
        }
    };
    /**
     * Writes city's text through setCity when a view model is bound.
     */
    private InverseBindingListener cityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.city
            //         is viewmodel.setCity((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(city);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            FullMemberViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodel.setCity(((String) callbackArg_0));
            }
        }
    };
    /**
     * Unlike the other fields, the date of birth is not set through a setter. It is written into
     * the view model's dateOfBirthString ObservableField, so both the view model and that field
     * must be non-null before the write happens.
     */
    private InverseBindingListener dateOfBirthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.dateOfBirthString
            //         is viewmodel.dateOfBirthString.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(dateOfBirth);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.dateOfBirthString
            ObservableField<String> viewmodelDateOfBirthString = null;
            // viewmodel.dateOfBirthString != null
            boolean viewmodelDateOfBirthStringJavaLangObjectNull = false;
            // viewmodel
            FullMemberViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelDateOfBirthString = viewmodel.dateOfBirthString;

                viewmodelDateOfBirthStringJavaLangObjectNull = (viewmodelDateOfBirthString) != (null);
                if (viewmodelDateOfBirthStringJavaLangObjectNull) {




                    // Setting the ObservableField notifies its listeners, including this binding
                    // through local field 0, which marks flag 0 for the next pass.
                    viewmodelDateOfBirthString.set(((String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes postcode's text through setPostcode when a view model is bound.
     */
    private InverseBindingListener postcodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.postcode
            //         is viewmodel.setPostcode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(postcode);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            FullMemberViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodel.setPostcode(((String) callbackArg_0));
            }
        }
    };
    /**
     * Writes region's text through setRegion when a view model is bound.
     */
    private InverseBindingListener regionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.region
            //         is viewmodel.setRegion((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(region);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            FullMemberViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodel.setRegion(((String) callbackArg_0));
            }
        }
    };

    public MemberInfoBottomSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of views to collect, indices 0 to 8, where index 0 is the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MemberInfoBottomSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 is dateOfBirthString and 1 is the view
        // model, matching the ids used with updateRegistration. The view array is passed in the
        // superclass order, not the index order: for example, index 1 goes in as the dateOfBirth
        // TextView and index 7 as the country spinner.
        super(bindingComponent, root, 2
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (Spinner) bindings[7]
            , (TextView) bindings[1]
            , (Spinner) bindings[2]
            , (EditText) bindings[8]
            , (EditText) bindings[6]
            );
        // The view tags were only needed by mapBindings to locate these views, so they are cleared
        // here.
        this.addressLine1.setTag(null);
        this.addressLine2.setTag(null);
        this.city.setTag(null);
        this.countrySpinner.setTag(null);
        this.dateOfBirth.setTag(null);
        this.genderSpinner.setTag(null);
        this.boundLayout = (LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.postcode.setTag(null);
        this.region.setTag(null);
        setRootTag(root);
        // Sets flag 9 so the first executeBindings pushes every value and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x200 (flag 9, rebind everything) is in every
                // mask tested in executeBindings, so any other bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewmodel
        if (121 == variableId) {
            setViewmodel((FullMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable FullMemberViewModel Viewmodel) {
        // Registers the view model as local field 1, so its property notifications arrive in
        // onFieldChange and from there in onChangeViewmodel.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 1 is in every read mask in executeBindings, so a new view model causes every
            // value to be re-read.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewmodel property changed.
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. Any other index is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDateOfBirthString((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewmodel((FullMemberViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDateOfBirthString(ObservableField<String> ViewmodelDateOfBirthString, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 means the whole ObservableField changed, which is what set()
                    // reports. That sets flag 0, so only the date-of-birth text is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(FullMemberViewModel Viewmodel, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A notification for every property of the view model sets flag 1, which
                    // refreshes everything that depends on the view model.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // genderIndex
        else if (fieldId == 34) {
            // Each property id maps to one bit: 34 to bit 2, 1 to bit 3, 2 to bit 4, 11 to bit 5,
            // 88 to bit 6, 20 to bit 7 and 83 to bit 8. Returning true counts as a change and
            // leads to a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // addressLine1
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // addressLine2
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // city
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // region
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // countryIndex
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // postcode
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Notifications for any other property are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets a pass of its own instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in effect when no view model is bound: null text, index 0 and all
        // editable flags false.
        ObservableField<String> viewmodelDateOfBirthString = null;
        String viewmodelDateOfBirthStringGet = null;
        FullMemberViewModel viewmodel = mViewmodel;
        String viewmodelAddressLine1 = null;
        boolean viewmodelDobEditable = false;
        boolean viewmodelAddressEditable = false;
        boolean viewmodelGenderEditable = false;
        int viewmodelGenderIndex = 0;
        AdapterView.OnItemSelectedListener viewmodelGenderSelected = null;
        AdapterView.OnItemSelectedListener viewmodelCountrySelected = null;
        String viewmodelCity = null;
        OnClickListenerImpl viewmodelOnChooseDateOfBirthAndroidViewViewOnClickListener = null;
        String viewmodelPostcode = null;
        String viewmodelAddressLine2 = null;
        String viewmodelRegion = null;
        FullMemberViewModel.CountryArrayAdapter viewmodelCountryAdapter = null;
        int viewmodelCountryIndex = 0;
        MemberDetails viewmodelMemberInfo = null;
        int dateOfBirthTextColor = 0;
        int addressLine1TextColor = 0;
        int addressLine2TextColor = 0;
        int cityTextColor = 0;
        int regionTextColor = 0;
        int postcodeTextColor = 0;

        // 0x3ff covers flags 0 to 9, which means every flag this binding sets.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x20a is flags 1, 3 and 9. For example, a change reported only for city (0x20) skips
            // this read, and addressLine1's text is left untouched.
            if ((dirtyFlags & 0x20aL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.addressLine1
                        viewmodelAddressLine1 = viewmodel.getAddressLine1();
                    }
            }
            if ((dirtyFlags & 0x206L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.genderIndex
                        viewmodelGenderIndex = viewmodel.getGenderIndex();
                    }
            }
            // 0x203 is flags 0, 1 and 9, so this also runs when the view model itself is replaced,
            // and the ObservableField it now holds is read again.
            if ((dirtyFlags & 0x203L) != 0) {


                    // read viewmodel.dateOfBirthString
                    viewmodelDateOfBirthString = null;
                    if (viewmodel != null) {
                        viewmodelDateOfBirthString = viewmodel.dateOfBirthString;
                    }
                    // Registering the current field as local field 0 switches the listener onto
                    // this instance, so edits reach this binding even when the view model holds a
                    // different ObservableField than before.
                    updateRegistration(0, viewmodelDateOfBirthString);


                    if (viewmodelDateOfBirthString != null) {
                        // read viewmodel.dateOfBirthString.get()
                        viewmodelDateOfBirthStringGet = viewmodelDateOfBirthString.get();
                    }
            }
            // 0x202 is flags 1 and 9 only. Listeners, the adapter, member details and editability
            // are refreshed only when the whole view model changes, not when one of its properties
            // is reported.
            if ((dirtyFlags & 0x202L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.genderSelected
                        viewmodelGenderSelected = viewmodel.getGenderSelected();
                        // read viewmodel.countrySelected
                        viewmodelCountrySelected = viewmodel.getCountrySelected();
                        // read viewmodel.mMemberInfo
                        viewmodelMemberInfo = viewmodel.mMemberInfo;
                        // read viewmodel.countryAdapter
                        viewmodelCountryAdapter = viewmodel.countryAdapter;


                        // A single listener object is kept and pointed at the current view model.
                        // Because the view model is non-null here, setValue returns the listener
                        // itself.
                        if (mViewmodelOnChooseDateOfBirthListener == null) {
                            mViewmodelOnChooseDateOfBirthListener = new OnClickListenerImpl();
                        }
                        viewmodelOnChooseDateOfBirthAndroidViewViewOnClickListener = mViewmodelOnChooseDateOfBirthListener.setValue(viewmodel);
                    }


                    // If mMemberInfo is null, all three flags stay false, so those fields end up
                    // disabled and drawn in the secondary colour.
                    if (viewmodelMemberInfo != null) {
                        // read viewmodel.mMemberInfo.dobEditable
                        viewmodelDobEditable = viewmodelMemberInfo.dobEditable;
                        // read viewmodel.mMemberInfo.addressEditable
                        viewmodelAddressEditable = viewmodelMemberInfo.addressEditable;
                        // read viewmodel.mMemberInfo.genderEditable
                        viewmodelGenderEditable = viewmodelMemberInfo.genderEditable;
                    }
                if((dirtyFlags & 0x202L) != 0) {
                    if(viewmodelDobEditable) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x202L) != 0) {
                    if(viewmodelAddressEditable) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // One flag chooses the colour for each field: dobEditable for the date of
                    // birth, and addressEditable for all five address text fields.
                    dateOfBirthTextColor = getColorFromResource(this.dateOfBirth, viewmodelDobEditable ? R.color.telmerio_primary_text_color : R.color.telmerio_secondary_text_color);
                    addressLine2TextColor = getColorFromResource(this.addressLine2, viewmodelAddressEditable ? R.color.telmerio_primary_text_color : R.color.telmerio_secondary_text_color);
                    regionTextColor = getColorFromResource(this.region, viewmodelAddressEditable ? R.color.telmerio_primary_text_color : R.color.telmerio_secondary_text_color);
                    postcodeTextColor = getColorFromResource(this.postcode, viewmodelAddressEditable ? R.color.telmerio_primary_text_color : R.color.telmerio_secondary_text_color);
                    addressLine1TextColor = getColorFromResource(this.addressLine1, viewmodelAddressEditable ? R.color.telmerio_primary_text_color : R.color.telmerio_secondary_text_color);
                    cityTextColor = getColorFromResource(this.city, viewmodelAddressEditable ? R.color.telmerio_primary_text_color : R.color.telmerio_secondary_text_color);
            }
            // The same rule holds for the remaining reads: each mask is flags 1 and 9 plus that
            // property's own bit. 0x222 is city (bit 5), 0x282 is country index (bit 7), 0x242 is
            // region (bit 6), 0x212 is addressLine2 (bit 4) and 0x302 is postcode (bit 8).
            if ((dirtyFlags & 0x222L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.city
                        viewmodelCity = viewmodel.getCity();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.countryIndex
                        viewmodelCountryIndex = viewmodel.getCountryIndex();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.region
                        viewmodelRegion = viewmodel.getRegion();
                    }
            }
            if ((dirtyFlags & 0x212L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.addressLine2
                        viewmodelAddressLine2 = viewmodel.getAddressLine2();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.postcode
                        viewmodelPostcode = viewmodel.getPostcode();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x202L) != 0) {

                // Enabled state and colour are applied together from the same flag, so a read-only
                // field always shows the secondary colour.
                this.addressLine1.setEnabled(viewmodelAddressEditable);
                this.addressLine1.setTextColor(addressLine1TextColor);
                this.addressLine2.setEnabled(viewmodelAddressEditable);
                this.addressLine2.setTextColor(addressLine2TextColor);
                this.city.setEnabled(viewmodelAddressEditable);
                this.city.setTextColor(cityTextColor);
                this.countrySpinner.setEnabled(viewmodelAddressEditable);
                // The country spinner's listener and adapter are set in this branch. In a full
                // rebind this happens before its selection is applied further down.
                SpinnerBindingUtils.setListener(this.countrySpinner, viewmodelCountrySelected);
                SpinnerBindingUtils.setAdapter(this.countrySpinner, viewmodelCountryAdapter);
                this.dateOfBirth.setEnabled(viewmodelDobEditable);
            // dateOfBirth is a TextView. Clicking it calls onChooseDateOfBirth on the view model,
            // and that listener is null when no view model is bound.
            this.dateOfBirth.setOnClickListener(viewmodelOnChooseDateOfBirthAndroidViewViewOnClickListener);
                this.dateOfBirth.setTextColor(dateOfBirthTextColor);
                // The gender spinner follows genderEditable but gets no colour change.
                this.genderSpinner.setEnabled(viewmodelGenderEditable);
                SpinnerBindingUtils.setListener(this.genderSpinner, viewmodelGenderSelected);
                this.postcode.setEnabled(viewmodelAddressEditable);
                this.postcode.setTextColor(postcodeTextColor);
                this.region.setEnabled(viewmodelAddressEditable);
                this.region.setTextColor(regionTextColor);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

                TextViewBindingAdapter.setText(this.addressLine1, viewmodelAddressLine1);
        }
        // Watchers are installed only on flag 9, that is at construction or after invalidateAll.
        // The listener fields never change, so one installation per full rebind is enough.
        if ((dirtyFlags & 0x200L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.addressLine1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressLine1androidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.addressLine2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressLine2androidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.city, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cityandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.dateOfBirth, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, dateOfBirthandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.postcode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, postcodeandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.region, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, regionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x212L) != 0) {

                TextViewBindingAdapter.setText(this.addressLine2, viewmodelAddressLine2);
        }
        if ((dirtyFlags & 0x222L) != 0) {

                TextViewBindingAdapter.setText(this.city, viewmodelCity);
        }
        if ((dirtyFlags & 0x282L) != 0) {

                // Country and gender selections come from the index properties, which are
                // refreshed by bits 7 and 2.
                SpinnerBindingUtils.setSelection(this.countrySpinner, viewmodelCountryIndex);
        }
        if ((dirtyFlags & 0x203L) != 0) {

                // The date-of-birth text comes from the ObservableField's value and not from a
                // getter, which is why flag 0 also drives this branch.
                TextViewBindingAdapter.setText(this.dateOfBirth, viewmodelDateOfBirthStringGet);
        }
        if ((dirtyFlags & 0x206L) != 0) {

                SpinnerBindingUtils.setSelection(this.genderSpinner, viewmodelGenderIndex);
        }
        if ((dirtyFlags & 0x302L) != 0) {

                TextViewBindingAdapter.setText(this.postcode, viewmodelPostcode);
        }
        if ((dirtyFlags & 0x242L) != 0) {

                TextViewBindingAdapter.setText(this.region, viewmodelRegion);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The view model that the click is forwarded to. It is replaced on every rebind that runs
         * the 0x202 branch.
         */
        private FullMemberViewModel value;
        public OnClickListenerImpl setValue(FullMemberViewModel value) {
            this.value = value;
            // Returns null for a null view model, so no click listener is attached that has
            // nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The click goes to the view model's onChooseDateOfBirth together with the clicked
            // view.
            this.value.onChooseDateOfBirth(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.dateOfBirthString
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): viewmodel.genderIndex
        flag 3 (0x8L): viewmodel.addressLine1
        flag 4 (0x10L): viewmodel.addressLine2
        flag 5 (0x20L): viewmodel.city
        flag 6 (0x40L): viewmodel.region
        flag 7 (0x80L): viewmodel.countryIndex
        flag 8 (0x100L): viewmodel.postcode
        flag 9 (0x200L): rebind everything
    flag mapping end*/
}
