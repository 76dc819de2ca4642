/*
 * Binds a fixture-creation form to a CreateFixtureViewModel. The constructor maps nine views from
 * the inflated layout, clears their tags and calls invalidateAll, so the first pass writes
 * everything. Later changes arrive through setViewmodel or onFieldChange, which OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, reads only the view-model values whose bits are set, and writes them into text fields and
 * spinners. Four InverseBindingListener fields, attached as text watchers on the first pass, copy
 * edited text back into the view model, and two click-listener classes pass taps on the date and
 * start-time views to it.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public class FragmentCreateFixtureBindingImpl extends FragmentCreateFixtureBinding  {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private OnClickListenerImpl mViewmodelOnChooseStartTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewmodelOnChooseDateAndroidViewViewOnClickListener;

    public FragmentCreateFixtureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the number of slots in the bindings array (indices 0 to 8) that the private
        // constructor reads views from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCreateFixtureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the count of observable local fields registered through updateRegistration: 0
        // is dateString, 1 is startTimeString and 2 is the view model, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[8]
            );
        // Clears the binding tags the layout used to locate each view, now that the views are held
        // in fields.
        this.awayName.setTag(null);
        this.date.setTag(null);
        this.homeAwaySpinner.setTag(null);
        this.homeName.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.startTime.setTag(null);
        this.teamSpinner.setTag(null);
        this.typeSpinner.setTag(null);
        // Stores this binding on the root view, so a lookup from that view later returns this
        // instance.
        setRootTag(root);
        // Schedules the first full pass; without it no view-model value reaches the views until
        // some property changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Every mask tested in executeBindings contains 0x100, so this
        // single bit rewrites every view and attaches the text watchers.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been written by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 121 is the id setViewmodel notifies with. Another id returns false so the caller knows
        // nothing was applied. With id 121, an object of another type throws ClassCastException
        // from the cast.
        if (121 == variableId) {
            setViewmodel((com.telmerio.features.matchCentre.CreateFixtureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.telmerio.features.matchCentre.CreateFixtureViewModel Viewmodel) {
        // Local field 2 observes the view model object itself, and re-registering moves that
        // observer from any earlier view model to this one.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is in every view-model mask (for example 0x184, 0x124 and 0x104), so a new
            // view model has all of its values re-read on the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id that setVariable accepts, so observers of this binding see the variable
        // change.
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result reports that a dirty
        // bit was set, so the binding schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDateString((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelStartTimeString((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodel((com.telmerio.features.matchCentre.CreateFixtureViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDateString(ObservableField<java.lang.String> ViewmodelDateString, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports from set. It marks 0x1,
        // so the date text is re-read and written again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStartTimeString(ObservableField<java.lang.String> ViewmodelStartTimeString, int fieldId) {
        // Same rule for the start-time field, which marks 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.telmerio.features.matchCentre.CreateFixtureViewModel Viewmodel, int fieldId) {
        // Id 0 means any property may have changed, so it sets the broad 0x4 bit. The named ids
        // below each set one narrow bit. Example: a typeIndex change sets 0x80; only masks 0x1ff
        // and 0x184 contain it, so only typeSpinner's selection is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // teamIndex
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // homeAwayIndex
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // homeName
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // awayName
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // typeIndex
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Ids not listed are properties this layout does not use, and returning false avoids a
        // needless rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags in one locked step. A change that arrives while views are
        // being written then sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the view model is null: null text, index 0,
        // no adapter or listener, and GONE for the team row because showTeamSelection stays false.
        java.lang.String viewmodelHomeName = null;
        java.lang.String viewmodelStartTimeString_Get = null;
        java.lang.String viewmodelDateString_Get = null;
        boolean viewmodelShowTeamSelection = false;
        int viewmodelHomeAwayIndex = 0;
        com.telmerio.features.matchCentre.MatchInformationViewModel.StringArrayAdapter viewmodelTypeAdapter = null;
        com.telmerio.features.matchCentre.CreateFixtureViewModel.TeamArrayAdapter viewmodelTeamAdapter = null;
        android.view.View.OnClickListener viewmodelOnChooseStartTimeAndroidViewViewOnClickListener = null;
        int viewmodelTeamIndex = 0;
        java.lang.String viewmodelAwayName = null;
        android.widget.AdapterView.OnItemSelectedListener viewmodelTeamSelected = null;
        android.view.View.OnClickListener viewmodelOnChooseDateAndroidViewViewOnClickListener = null;
        com.telmerio.features.matchCentre.MatchInformationViewModel.StringArrayAdapter viewmodelHomeAwayAdapter = null;
        int viewmodelTypeIndex = 0;
        android.widget.AdapterView.OnItemSelectedListener viewmodelTypeSelected = null;
        android.widget.AdapterView.OnItemSelectedListener viewmodelHomeAwaySelected = null;
        int viewmodelShowTeamSelectionViewVISIBLEViewGONE = 0;
        com.telmerio.features.matchCentre.CreateFixtureViewModel viewmodel = mViewmodel;
        ObservableField<java.lang.String> viewmodelDateString = null;
        ObservableField<java.lang.String> viewmodelStartTimeString = null;

        // 0x1ff covers all nine bits. Every read and write mask below is a subset of it, so when
        // none of the bits is set, nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x184 is 0x100 | 0x80 | 0x4, so typeIndex is re-read on full invalidation, on its
            // own change, or on a new view model.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.typeIndex
                        viewmodelTypeIndex = viewmodel.getTypeIndex();
                    }
            }
            if ((dirtyFlags & 0x124L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.homeName
                        viewmodelHomeName = viewmodel.getHomeName();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.awayName
                        viewmodelAwayName = viewmodel.getAwayName();
                    }
            }
            // Adapters, selection listeners, click listeners and showTeamSelection have no narrow
            // bit. They are refreshed only on full invalidation or a view-model change (0x104).
            if ((dirtyFlags & 0x104L) != 0) {



                    // Inside this branch the view model is non-null, so setValue returns the
                    // cached listener, which is then attached to the view.
                    if (viewmodel != null) {
                        // read viewmodel::onChooseStartTime
                        viewmodelOnChooseStartTimeAndroidViewViewOnClickListener = (((mViewmodelOnChooseStartTimeAndroidViewViewOnClickListener == null) ? (mViewmodelOnChooseStartTimeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnChooseStartTimeAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel.typeAdapter
                        viewmodelTypeAdapter = viewmodel.typeAdapter;
                        // read viewmodel.teamAdapter
                        viewmodelTeamAdapter = viewmodel.teamAdapter;
                        // read viewmodel.getHomeAwaySelected()
                        viewmodelHomeAwaySelected = viewmodel.getHomeAwaySelected();
                        // read viewmodel.homeAwayAdapter
                        viewmodelHomeAwayAdapter = viewmodel.homeAwayAdapter;
                        // read viewmodel::onChooseDate
                        viewmodelOnChooseDateAndroidViewViewOnClickListener = (((mViewmodelOnChooseDateAndroidViewViewOnClickListener == null) ? (mViewmodelOnChooseDateAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnChooseDateAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel.getTypeSelected()
                        viewmodelTypeSelected = viewmodel.getTypeSelected();
                        // read viewmodel.showTeamSelection
                        viewmodelShowTeamSelection = viewmodel.showTeamSelection;
                        // read viewmodel.getTeamSelected()
                        viewmodelTeamSelected = viewmodel.getTeamSelected();
                    }
                if((dirtyFlags & 0x104L) != 0) {
                    if(viewmodelShowTeamSelection) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewmodel.showTeamSelection ? View.VISIBLE : View.GONE
                    viewmodelShowTeamSelectionViewVISIBLEViewGONE = ((viewmodelShowTeamSelection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x114L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.homeAwayIndex
                        viewmodelHomeAwayIndex = viewmodel.getHomeAwayIndex();
                    }
            }
            // 0x105 covers full invalidation, a new view model, or dateString itself. Registering
            // local field 0 again on each pass makes a replaced ObservableField the one observed.
            // With a null view model the registration is cleared and the date text becomes null.
            if ((dirtyFlags & 0x105L) != 0) {
                        // read viewmodel.dateString
                        viewmodelDateString = (viewmodel != null) ? viewmodel.dateString : null;
                        updateRegistration(0, viewmodelDateString);


                        if (viewmodelDateString != null) {
                            // read viewmodel.dateString.get()
                            viewmodelDateString_Get = viewmodelDateString.get();
                        }
            }
            // The same pattern applies to startTimeString, on local field 1 with mask 0x106.
            if ((dirtyFlags & 0x106L) != 0) {
                        // read viewmodel.startTimeString
                        viewmodelStartTimeString = (viewmodel != null) ? viewmodel.startTimeString : null;
                        updateRegistration(1, viewmodelStartTimeString);


                        if (viewmodelStartTimeString != null) {
                            // read viewmodel.startTimeString.get()
                            viewmodelStartTimeString_Get = viewmodelStartTimeString.get();
                        }
            }
            // 0x10c is 0x100 | 0x8 | 0x4, the triggers for teamIndex.
            if ((dirtyFlags & 0x10cL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.teamIndex
                        viewmodelTeamIndex = viewmodel.getTeamIndex();
                    }
            }
        }
        // Each write block uses the same mask as its matching read, so a view is only written when
        // its value was just read or defaulted for a null view model.
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayName, viewmodelAwayName);
        }
        // Runs only on full invalidation, so the four text watchers are attached once. A later
        // view-model change need not attach them again, because each one reads mViewmodel when it
        // fires.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.awayName, null, null, null, awayNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.date, null, null, null, dateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.homeName, null, null, null, homeNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.startTime, null, null, null, startTimeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // The date and start-time views take input through these click listeners, which call
            // the view model.
            this.date.setOnClickListener(viewmodelOnChooseDateAndroidViewViewOnClickListener);
            com.telmerio.databinding.support.SpinnerBindingUtils.setListener(this.homeAwaySpinner, viewmodelHomeAwaySelected);
            com.telmerio.databinding.support.SpinnerBindingUtils.setAdapter(this.homeAwaySpinner, viewmodelHomeAwayAdapter);
            // mboundView1 is the LinearLayout holding the team selection; it shows only while
            // showTeamSelection is true.
            this.mboundView1.setVisibility(viewmodelShowTeamSelectionViewVISIBLEViewGONE);
            this.startTime.setOnClickListener(viewmodelOnChooseStartTimeAndroidViewViewOnClickListener);
            com.telmerio.databinding.support.SpinnerBindingUtils.setListener(this.teamSpinner, viewmodelTeamSelected);
            com.telmerio.databinding.support.SpinnerBindingUtils.setAdapter(this.teamSpinner, viewmodelTeamAdapter);
            com.telmerio.databinding.support.SpinnerBindingUtils.setListener(this.typeSpinner, viewmodelTypeSelected);
            com.telmerio.databinding.support.SpinnerBindingUtils.setAdapter(this.typeSpinner, viewmodelTypeAdapter);
        }
        // Example: setting dateString sets 0x1, which matches 0x105, so only the date text is
        // written.
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewmodelDateString_Get);
        }
        // Selections are written in blocks separate from the adapters, so an index-only change
        // such as 0x10 for homeAwayIndex moves the spinner without setting its adapter or listener
        // again.
        if ((dirtyFlags & 0x114L) != 0) {

            com.telmerio.databinding.support.SpinnerBindingUtils.setSelection(this.homeAwaySpinner, viewmodelHomeAwayIndex);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeName, viewmodelHomeName);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, viewmodelStartTimeString_Get);
        }
        // A team index change (0x8) or a new view model updates the team spinner's selection.
        if ((dirtyFlags & 0x10cL) != 0) {

            com.telmerio.databinding.support.SpinnerBindingUtils.setSelection(this.teamSpinner, viewmodelTeamIndex);
        }
        // Written last, after typeSpinner's adapter may have been set in the 0x104 block on the
        // same pass.
        if ((dirtyFlags & 0x184L) != 0) {

            com.telmerio.databinding.support.SpinnerBindingUtils.setSelection(this.typeSpinner, viewmodelTypeIndex);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telmerio.features.matchCentre.CreateFixtureViewModel value;
        /**
         * Returns null for a null view model, so the view then gets no click listener. Otherwise
         * it returns this same instance, which is reused across passes.
         */
        public OnClickListenerImpl setValue(com.telmerio.features.matchCentre.CreateFixtureViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onChooseStartTime on whichever view model the latest setValue stored.
            value.onChooseStartTime(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telmerio.features.matchCentre.CreateFixtureViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue.
         */
        public OnClickListenerImpl1 setValue(com.telmerio.features.matchCentre.CreateFixtureViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onChooseDate on the view model from the latest setValue.
            value.onChooseDate(arg0); 
        }
    }
    /**
     * Attached as the awayName text watcher. Each edit reads the current text and passes it to
     * setAwayName; with a null view model the edit is dropped.
     */
    private InverseBindingListener awayNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.awayName
            //         is viewmodel.setAwayName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(awayName);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.telmerio.features.matchCentre.CreateFixtureViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setAwayName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies the date text into viewmodel.dateString. The edit is dropped unless both the view
     * model and the field are non-null. If the value differs, set notifies local field 0, and bit
     * 0x1 schedules a pass that writes the text back.
     */
    private InverseBindingListener dateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.dateString.get()
            //         is viewmodel.dateString.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(date);
            // localize variables for thread safety
            // viewmodel.dateString
            ObservableField<java.lang.String> viewmodelDateString = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.telmerio.features.matchCentre.CreateFixtureViewModel viewmodel = mViewmodel;
            // viewmodel.dateString != null
            boolean viewmodelDateStringJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // read viewmodel.dateString
                viewmodelDateString = viewmodel.dateString;

                viewmodelDateStringJavaLangObjectNull = (viewmodelDateString) != (null);
                if (viewmodelDateStringJavaLangObjectNull) {




                    viewmodelDateString.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Each homeName edit goes to setHomeName on the current view model, and is dropped while no
     * view model is set.
     */
    private InverseBindingListener homeNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.homeName
            //         is viewmodel.setHomeName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(homeName);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.telmerio.features.matchCentre.CreateFixtureViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setHomeName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies the start-time text into viewmodel.startTimeString under the same null checks as the
     * date watcher. A changed value notifies local field 1, which sets 0x2.
     */
    private InverseBindingListener startTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.startTimeString.get()
            //         is viewmodel.startTimeString.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(startTime);
            // localize variables for thread safety
            // viewmodel.startTimeString != null
            boolean viewmodelStartTimeStringJavaLangObjectNull = false;
            // viewmodel.startTimeString
            ObservableField<java.lang.String> viewmodelStartTimeString = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.telmerio.features.matchCentre.CreateFixtureViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // read viewmodel.startTimeString
                viewmodelStartTimeString = viewmodel.startTimeString;

                viewmodelStartTimeStringJavaLangObjectNull = (viewmodelStartTimeString) != (null);
                if (viewmodelStartTimeStringJavaLangObjectNull) {




                    viewmodelStartTimeString.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
}
