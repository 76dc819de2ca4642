/*
 * Keeps a match-information form in sync with a MatchInformationViewModel and a
 * MatchInformationFragment, in both directions. Each change source sets a bit in a shared dirty
 * mask: setViewmodel, setHandler, invalidateAll, and notifications from the view model or its
 * dateString and startTimeString fields. executeBindings later takes and clears that mask,
 * re-reads only the values whose bits are set, and pushes them into the views. Edits typed into
 * the six text fields flow back through InverseBindingListener objects, which write into whichever
 * view model is current at that moment. Click handlers are small reusable stub classes that
 * forward to the fragment or the view model.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmerio.features.matchCentre.MatchInformationFragment;
import com.telmerio.features.matchCentre.MatchInformationViewModel;

public class FragmentMatchInformationBindingImpl extends FragmentMatchInformationBinding  {

    /**
     * Both tables are null because this layout includes no other binding layouts and has no views
     * that are only looked up by id, so all 20 views are found through mapBindings alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The mboundView fields hold views that the layout binds but the parent class does not expose;
     * their index in the bindings array is in their name, for example mboundView15 is
     * bindings[15].
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.Button mboundView18;
    @NonNull
    private final android.widget.Button mboundView19;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl1 mHandlerOnMatchSaveClickAndroidViewViewOnClickListener;
    /**
     * Each click-listener stub is created on first use in executeBindings and then re-pointed with
     * setValue on later passes, so a rebind does not allocate a new listener.
     */
    @Nullable
    private OnClickListenerImpl4 mHandlerOnMatchDeleteClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mHandlerOnMatchFormatClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewmodelOnChooseDateAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewmodelOnChooseMeetTimeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mViewmodelOnChooseStartTimeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener awayNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.awayName
            java.lang.String androidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(awayName);
            // The view model is read when the text changes, not when the listener is made, so
            // after setViewmodel swaps it the edit goes to the new one; with no view model the
            // edit is dropped.
            com.telmerio.features.matchCentre.MatchInformationViewModel viewmodel = mViewmodel;
            // viewmodel.setAwayName(((java.lang.String) (androidTextString)))
            if ((viewmodel) != (null)) {
                viewmodel.setAwayName(androidTextString);
            }
        }
    };
    /**
     * Unlike the plain setters used for the other text fields, dateString is an ObservableField,
     * so it is written with set(), and its own change notice then comes back through
     * onChangeViewmodelDateString.
     */
    private androidx.databinding.InverseBindingListener dateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.dateString
            java.lang.String androidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(date);
            com.telmerio.features.matchCentre.MatchInformationViewModel viewmodel = mViewmodel;
            // viewmodelDateString != null
            boolean viewmodelDateStringJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.dateString
            androidx.databinding.ObservableField<java.lang.String> viewmodelDateString = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelDateString = viewmodel.dateString;

                viewmodelDateStringJavaLangObjectNull = (viewmodelDateString) != (null);
                if (viewmodelDateStringJavaLangObjectNull) {




                    // Setting the field triggers a notice that sets dirty bit 0x1, and the next
                    // rebind writes the same text back into the date view; the setText adapter
                    // leaves the view alone when the text has not changed, so the typed text and
                    // cursor are not disturbed.
                    viewmodelDateString.set(((java.lang.String) (androidTextString)));
                }
            }
        }
    };
    /**
     * Writes the home name through the view model's setter; if the view model then reports field
     * id 44, dirty bit 0x20 makes the next pass re-read getHomeName.
     */
    private androidx.databinding.InverseBindingListener homeNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.homeName
            java.lang.String androidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(homeName);
            com.telmerio.features.matchCentre.MatchInformationViewModel viewmodel = mViewmodel;
            // viewmodel.setHomeName(((java.lang.String) (androidTextString)))
            if ((viewmodel) != (null)) {
                viewmodel.setHomeName(androidTextString);
            }
        }
    };
    /**
     * Writes the instructions text back; a matching notice with field id 46 sets bit 0x1000 and
     * triggers a re-read of getInstructions.
     */
    private androidx.databinding.InverseBindingListener instructionsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.instructions
            java.lang.String androidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(instructions);
            com.telmerio.features.matchCentre.MatchInformationViewModel viewmodel = mViewmodel;
            // viewmodel.setInstructions(((java.lang.String) (androidTextString)))
            if ((viewmodel) != (null)) {
                viewmodel.setInstructions(androidTextString);
            }
        }
    };
    /**
     * Writes the meet time back; the view model's notice with field id 65 sets bit 0x800 for the
     * next pass.
     */
    private androidx.databinding.InverseBindingListener meetTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.meetTime
            java.lang.String androidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(meetTime);
            com.telmerio.features.matchCentre.MatchInformationViewModel viewmodel = mViewmodel;
            // viewmodel.setMeetTime(((java.lang.String) (androidTextString)))
            if ((viewmodel) != (null)) {
                viewmodel.setMeetTime(androidTextString);
            }
        }
    };
    /**
     * Same pattern as the date listener: startTimeString is an ObservableField, so set() makes
     * onChangeViewmodelStartTimeString raise dirty bit 0x2.
     */
    private androidx.databinding.InverseBindingListener startTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.startTimeString
            java.lang.String androidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(startTime);
            com.telmerio.features.matchCentre.MatchInformationViewModel viewmodel = mViewmodel;
            // viewmodelStartTimeString != null
            boolean viewmodelStartTimeStringJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.startTimeString
            androidx.databinding.ObservableField<java.lang.String> viewmodelStartTimeString = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelStartTimeString = viewmodel.startTimeString;

                viewmodelStartTimeStringJavaLangObjectNull = (viewmodelStartTimeString) != (null);
                if (viewmodelStartTimeStringJavaLangObjectNull) {




                    viewmodelStartTimeString.set(((java.lang.String) (androidTextString)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated root and returns an array of 20 views,
     * which the private constructor unpacks by index.
     */
    public FragmentMatchInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts must match the parent class constructor's view parameters; each index
     * refers to a fixed slot in the bindings array that mapBindings fills.
     */
    private FragmentMatchInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of local observable slots this binding uses: 0 for
        // dateString, 1 for startTimeString and 2 for the view model, the same ids used in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[14]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.EditText) bindings[9]
            );
        // Clearing the tags removes the binding markers mapBindings used to find the views,
        // leaving their tags free.
        this.awayName.setTag(null);
        this.date.setTag(null);
        this.headerLink.setTag(null);
        this.homeAwaySpinner.setTag(null);
        this.homeName.setTag(null);
        this.instructions.setTag(null);
        this.locationSpinner.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.Button) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        // These two input layouts keep a fixed string tag instead of null, which other code can
        // use to find them with findViewWithTag.
        this.mboundView2.setTag("home_team_name");
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag("away_team_name");
        this.meetTime.setTag(null);
        this.periodList.setTag(null);
        this.startTime.setTag(null);
        this.statusSpinner.setTag(null);
        this.typeSpinner.setTag(null);
        this.typeSpinnerReplacement.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full bind, so the views are filled even before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forces a full rebind by setting the invalidate-all bit 0x2000; every mask checked in
     * executeBindings includes that bit, so every branch runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x2000 already covers every other bit;
                // it also replaces the -1 that mDirtyFlags starts with.
                mDirtyFlags = 0x2000L;
        }
        // requestRebind only schedules executeBindings on a later frame; several changes made
        // before then are merged into one pass through the shared mask.
        requestRebind();
    }

    /**
     * Reads the mask under the same lock the setters and change callbacks use, so a bit set on
     * another thread is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A wrong object type for a known id throws ClassCastException from the casts below rather
     * than returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than handler (37) and viewmodel (121), so the caller can
        // tell the variable does not belong to this layout.
        boolean variableSet = true;
        // 37: handler
        if (37 == variableId) {
            setHandler((com.telmerio.features.matchCentre.MatchInformationFragment) variable);
        }
        // 121: viewmodel
        else if (121 == variableId) {
            setViewmodel((com.telmerio.features.matchCentre.MatchInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The fragment is not observable, so no registration is made; only a new handler object marks
     * bit 0x8, and later state changes inside the fragment, such as isSportCricket, are not picked
     * up until the next handler or full rebind.
     */
    @Override
    public void setHandler(@Nullable com.telmerio.features.matchCentre.MatchInformationFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 together with 0x2000 forms the mask 0x2008 that rebinds the save, delete and
            // format click listeners and the cricket-dependent visibility.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding itself that variable 37 changed, then schedules the
        // view update.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Used both directly and through setVariable with id 121; passing null unregisters slot 2 and
     * the next pass clears the text fields and detaches the viewmodel click listeners.
     */
    @Override
    public void setViewmodel(@Nullable com.telmerio.features.matchCentre.MatchInformationViewModel Viewmodel) {
        // Registers the view model in observable slot 2, and drops the previous one's
        // subscription, so its property notices reach onFieldChange case 2.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is in nearly every mask in executeBindings, so replacing the view model
            // re-reads all of its values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    /**
     * Dispatches by observable slot: 0 and 1 are the two ObservableFields, 2 is the view model
     * itself; returning true tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDateString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelStartTimeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodel((com.telmerio.features.matchCentre.MatchInformationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField only reports field id 0, meaning its whole value changed, which marks bit
     * 0x1 so the date text is re-read.
     */
    private boolean onChangeViewmodelDateString(androidx.databinding.ObservableField<java.lang.String> ViewmodelDateString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the date case, but for startTimeString and bit 0x2.
     */
    private boolean onChangeViewmodelStartTimeString(androidx.databinding.ObservableField<java.lang.String> ViewmodelStartTimeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps the view model's property ids to dirty bits; for example a notice with id 44 sets 0x20,
     * and in executeBindings that bit matches only the masks 0x3ff7 and 0x2024, so only
     * getHomeName is re-read and only the home name text is set.
     */
    private boolean onChangeViewmodel(com.telmerio.features.matchCentre.MatchInformationViewModel Viewmodel, int fieldId) {
        // Field id 0 means every property changed, so it is treated like a new view model and sets
        // 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // statusIndex
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // hasLocations
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // locationIndex
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // meetTime
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // instructions
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Any other property id is ignored and does not cause a rebind.
        return false;
    }

    /**
     * Runs on the UI thread after requestRebind; it reads values into locals first and then writes
     * views, each step guarded by a mask of the dirty bits that can affect it.
     */
    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means any change that arrives while this
        // pass runs sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelAwayName = null;
        int viewmodelStatusIndex = 0;
        android.widget.AdapterView.OnItemSelectedListener viewmodelLocationSelected = null;
        java.lang.String viewmodelInstructions = null;
        int handlerIsSportCricketVisibility = 0;
        android.widget.AdapterView.OnItemSelectedListener viewmodelStatusSelected = null;
        java.lang.String viewmodelDateStringGet = null;
        com.telmerio.features.matchCentre.MatchInformationViewModel.StringArrayAdapter viewmodelTypeAdapter = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelTypeEditable = 0;
        boolean viewmodelHomeAwaySpinnerEditable = false;
        android.widget.AdapterView.OnItemSelectedListener viewmodelTypeSelected = null;
        boolean viewmodelDateEditable = false;
        com.telmerio.features.matchCentre.MatchInformationViewModel.StringArrayAdapter viewmodelStatusAdapter = null;
        java.lang.String rawType = null;
        java.lang.String viewmodelHomeName = null;
        boolean viewmodelTeamInstructionsEditable = false;
        android.view.View.OnClickListener chooseMeetTimeAndroidViewViewOnClickListener = null;
        int typeSpinnerVisibility = 0;
        int typeSpinnerReplacementVisibility = 0;
        boolean viewmodelKickOffTimeEditable = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelAwayNameEditable = 0;
        android.view.View.OnClickListener chooseDateAndroidViewViewOnClickListener1 = null;
        int viewmodelTypeIndex = 0;
        com.telmerio.features.matchCentre.MatchInformationViewModel.StringArrayAdapter viewmodelHomeAwayAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelStartTimeString = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDateString = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelHomeNameEditable = 0;
        android.widget.AdapterView.OnItemSelectedListener viewmodelHomeAwaySelected = null;
        com.telmerio.features.matchCentre.MatchInformationViewModel.LocationAdapter viewmodelLocationsAdapter = null;
        java.lang.String viewmodelStartTimeStringGet = null;
        android.view.View.OnClickListener chooseStartTimeAndroidViewViewOnClickListener1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelHasLocations = 0;
        // The handler and view model are read once into locals, so a setter called during the pass
        // does not mix two objects in one update.
        com.telmerio.features.matchCentre.MatchInformationFragment handler = mHandler;
        boolean handlerIsSportCricket = false;
        android.view.View.OnClickListener matchSaveClickListener = null;
        android.view.View.OnClickListener matchDeleteClickListener = null;
        android.view.View.OnClickListener matchFormatClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelStatusEditable1 = false;
        com.telmerio.features.matchCentre.MatchInformationViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelMeetTime = null;
        boolean viewmodelHasLocations = false;
        int viewmodelLocationIndex = 0;
        int viewmodelHomeAwayIndex = 0;
        float awayNameAlpha = 0.0F;
        float dateAlpha = 0.0F;
        float homeAwaySpinnerAlpha = 0.0F;
        float homeNameAlpha = 0.0F;
        float teamInstructionsAlpha = 0.0F;
        float startTimeAlpha = 0.0F;
        float statusAlpha = 0.0F;
        float typeSpinnerReplacementAlpha = 0.0F;

        // Mask 0x2008 is the handler bit plus full invalidation; with a null handler all three
        // click listeners stay null and isSportCricket stays false.
        if ((dirtyFlags & 0x2008L) != 0) {


                if (handler != null) {
                    // read handler::onMatchSaveClick
                    matchSaveClickListener = (((mHandlerOnMatchSaveClickAndroidViewViewOnClickListener == null) ? (mHandlerOnMatchSaveClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnMatchSaveClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler.isSportCricket
                    handlerIsSportCricket = handler.isSportCricket();
                    // read handler::onMatchDeleteClick
                    matchDeleteClickListener = (((mHandlerOnMatchDeleteClickAndroidViewViewOnClickListener == null) ? (mHandlerOnMatchDeleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHandlerOnMatchDeleteClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onMatchFormatClick
                    matchFormatClickListener = (((mHandlerOnMatchFormatClickAndroidViewViewOnClickListener == null) ? (mHandlerOnMatchFormatClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mHandlerOnMatchFormatClickAndroidViewViewOnClickListener).setValue(handler));
                }
                // The bits ORed here sit above the observed bits and record which branch of
                // isSportCricket was taken; the masks tested later in this method do not include
                // them.
                if ((dirtyFlags & 0x2008L) != 0) {
                    if (handlerIsSportCricket) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                // read handler.isSportCricket ? View.GONE : View.VISIBLE
                handlerIsSportCricketVisibility = ((handlerIsSportCricket) ? android.view.View.GONE : android.view.View.VISIBLE);
        }

        // 0x3ff7 is every observed bit except the handler bit 0x8, so a handler-only change skips
        // all view model reads.
        if ((dirtyFlags & 0x3ff7L) != 0) {

                // 0x2044: the away name is re-read on full invalidation, on a new view model, or
                // on property id 9.
                if ((dirtyFlags & 0x2044L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.awayName
                            viewmodelAwayName = viewmodel.getAwayName();
                        }
                }
                // 0x2004 gathers every view model value that has no property bit of its own:
                // adapters, selection listeners, click listeners, rawType and all editable flags.
                if ((dirtyFlags & 0x2004L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.rawType
                            rawType = viewmodel.rawType;
                            // read viewmodel::onChooseStartTime
                            chooseStartTimeAndroidViewViewOnClickListener1 = (((mViewmodelOnChooseStartTimeAndroidViewViewOnClickListener == null) ? (mViewmodelOnChooseStartTimeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnChooseStartTimeAndroidViewViewOnClickListener).setValue(viewmodel));
                            // read viewmodel.typeAdapter
                            viewmodelTypeAdapter = viewmodel.typeAdapter;
                            // read viewmodel.statusEditable
                            androidxDatabindingViewDataBindingSafeUnboxViewmodelStatusEditable1 = viewmodel.statusEditable();
                            // read viewmodel.locationSelected
                            viewmodelLocationSelected = viewmodel.getLocationSelected();
                            // read viewmodel.homeNameEditable
                            androidxDatabindingViewDataBindingSafeUnboxViewmodelHomeNameEditable = (viewmodel.homeNameEditable()) ? 1 : 0;
                            // read viewmodel.statusSelected
                            viewmodelStatusSelected = viewmodel.getStatusSelected();
                            // read viewmodel.homeAwayAdapter
                            viewmodelHomeAwayAdapter = viewmodel.homeAwayAdapter;
                            // read viewmodel::onChooseDate
                            chooseDateAndroidViewViewOnClickListener1 = (((mViewmodelOnChooseDateAndroidViewViewOnClickListener == null) ? (mViewmodelOnChooseDateAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnChooseDateAndroidViewViewOnClickListener).setValue(viewmodel));
                            // read viewmodel.awayNameEditable
                            androidxDatabindingViewDataBindingSafeUnboxViewmodelAwayNameEditable = (viewmodel.awayNameEditable()) ? 1 : 0;
                            // read viewmodel.typeSelected
                            viewmodelTypeSelected = viewmodel.getTypeSelected();
                            // read viewmodel.locationsAdapter
                            viewmodelLocationsAdapter = viewmodel.locationsAdapter;
                            // read viewmodel::onChooseMeetTime
                            chooseMeetTimeAndroidViewViewOnClickListener = (((mViewmodelOnChooseMeetTimeAndroidViewViewOnClickListener == null) ? (mViewmodelOnChooseMeetTimeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelOnChooseMeetTimeAndroidViewViewOnClickListener).setValue(viewmodel));
                            // read viewmodel.homeAwaySpinnerEditable
                            viewmodelHomeAwaySpinnerEditable = viewmodel.homeAwaySpinnerEditable();
                            // read viewmodel.homeAwaySelected
                            viewmodelHomeAwaySelected = viewmodel.getHomeAwaySelected();
                            // read viewmodel.kickOffTimeEditable
                            viewmodelKickOffTimeEditable = viewmodel.kickOffTimeEditable();
                            // read viewmodel.typeEditable
                            androidxDatabindingViewDataBindingSafeUnboxViewmodelTypeEditable = (viewmodel.typeEditable()) ? 1 : 0;
                            // read viewmodel.dateEditable
                            viewmodelDateEditable = viewmodel.dateEditable();
                            // read viewmodel.teamInstructionsEditable
                            viewmodelTeamInstructionsEditable = viewmodel.teamInstructionsEditable();
                            // read viewmodel.statusAdapter
                            viewmodelStatusAdapter = viewmodel.statusAdapter;
                        }
                        // Each pair of branch bits below records whether the matching editable
                        // flag was true or false; like the cricket bits, no later mask in this
                        // pass tests them.
                        if ((dirtyFlags & 0x2004L) != 0) {
                            if (androidxDatabindingViewDataBindingSafeUnboxViewmodelStatusEditable1) {
                                    dirtyFlags |= 0x20000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000000L;
                            }
                        }
                        if ((dirtyFlags & 0x2004L) != 0) {
                            // The home-name and away-name flags are kept as 1 or 0 ints because
                            // the same value is both tested here and passed to setInputType later.
                            if (androidxDatabindingViewDataBindingSafeUnboxViewmodelHomeNameEditable != 0) {
                                    dirtyFlags |= 0x200000L;
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                                    dirtyFlags |= 0x400000L;
                            }
                        }
                        if ((dirtyFlags & 0x2004L) != 0) {
                            if (androidxDatabindingViewDataBindingSafeUnboxViewmodelAwayNameEditable != 0) {
                                    dirtyFlags |= 0x800000000L;
                                    dirtyFlags |= 0x8000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000000L;
                                    dirtyFlags |= 0x4000000000L;
                            }
                        }
                        if ((dirtyFlags & 0x2004L) != 0) {
                            if (viewmodelHomeAwaySpinnerEditable) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                        if ((dirtyFlags & 0x2004L) != 0) {
                            if (viewmodelKickOffTimeEditable) {
                                    dirtyFlags |= 0x2000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000000L;
                            }
                        }
                        if ((dirtyFlags & 0x2004L) != 0) {
                            // A single typeEditable value drives four outcomes: spinner
                            // visibility, replacement visibility, replacement alpha and the
                            // spinner's enabled state.
                            if (androidxDatabindingViewDataBindingSafeUnboxViewmodelTypeEditable != 0) {
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x8000000L;
                                    dirtyFlags |= 0x20000000L;
                                    dirtyFlags |= 0x80000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x4000000L;
                                    dirtyFlags |= 0x10000000L;
                                    dirtyFlags |= 0x40000000L;
                            }
                        }
                        if ((dirtyFlags & 0x2004L) != 0) {
                            if (viewmodelDateEditable) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        if ((dirtyFlags & 0x2004L) != 0) {
                            if (viewmodelTeamInstructionsEditable) {
                                    dirtyFlags |= 0x200000000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000000L;
                            }
                        }


                        // fields that cannot be edited are drawn half transparent
                        statusAlpha = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelStatusEditable1) ? 1.0F : 0.5F);
                        // For example, when homeNameEditable() is false the int is 0, so
                        // homeNameAlpha becomes 0.5 and the home name and its input layout are
                        // both disabled.
                        homeNameAlpha = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelHomeNameEditable != 0) ? 1.0F : 0.5F);
                        awayNameAlpha = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelAwayNameEditable != 0) ? 1.0F : 0.5F);
                        homeAwaySpinnerAlpha = ((viewmodelHomeAwaySpinnerEditable) ? 1.0F : 0.5F);
                        startTimeAlpha = ((viewmodelKickOffTimeEditable) ? 1.0F : 0.5F);
                        // read typeEditable ? View.GONE : View.VISIBLE
                        typeSpinnerReplacementVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelTypeEditable != 0) ? android.view.View.GONE : android.view.View.VISIBLE);
                        // read typeEditable ? View.VISIBLE : View.GONE
                        typeSpinnerVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelTypeEditable != 0) ? android.view.View.VISIBLE : android.view.View.GONE);
                        // When the type is not editable the spinner is GONE and the replacement
                        // text view, showing rawType, is VISIBLE at 0.5 alpha; when editable it is
                        // the reverse.
                        typeSpinnerReplacementAlpha = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelTypeEditable != 0) ? 1.0F : 0.5F);
                        dateAlpha = ((viewmodelDateEditable) ? 1.0F : 0.5F);
                        teamInstructionsAlpha = ((viewmodelTeamInstructionsEditable) ? 1.0F : 0.5F);
                }
                // Each of the following reads pairs one property bit with 0x2004, for example
                // 0x2104 for statusIndex, so a selection change does not re-read adapters or
                // listeners.
                if ((dirtyFlags & 0x2104L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.statusIndex
                            viewmodelStatusIndex = viewmodel.getStatusIndex();
                        }
                }
                // 0x3004 includes the instructions bit 0x1000, which sits above the 0x2000
                // invalidate bit.
                if ((dirtyFlags & 0x3004L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.instructions
                            viewmodelInstructions = viewmodel.getInstructions();
                        }
                }
                if ((dirtyFlags & 0x2404L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.locationIndex
                            viewmodelLocationIndex = viewmodel.getLocationIndex();
                        }
                }
                if ((dirtyFlags & 0x2014L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.homeAwayIndex
                            viewmodelHomeAwayIndex = viewmodel.getHomeAwayIndex();
                        }
                }
                if ((dirtyFlags & 0x2804L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.meetTime
                            viewmodelMeetTime = viewmodel.getMeetTime();
                        }
                }
                if ((dirtyFlags & 0x2084L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.typeIndex
                            viewmodelTypeIndex = viewmodel.getTypeIndex();
                        }
                }
                if ((dirtyFlags & 0x2024L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.homeName
                            viewmodelHomeName = viewmodel.getHomeName();
                        }
                }
                // 0x2005 covers the date field's own bit 0x1, so both a new view model and a set()
                // on dateString re-read the date text.
                if ((dirtyFlags & 0x2005L) != 0) {


                        if (viewmodel != null) {
                            // read viewmodel.dateString
                            viewmodelDateString = viewmodel.dateString;
                        }
                        // Re-registering slot 0 on every such pass moves the subscription to the
                        // current view model's dateString, or drops it when that field or the view
                        // model is null.
                        updateRegistration(0, viewmodelDateString);


                        // A null field leaves the date text null, which clears the view when the
                        // text is set below.
                        if (viewmodelDateString != null) {
                            // read viewmodel.dateString.get()
                            viewmodelDateStringGet = viewmodelDateString.get();
                        }
                }
                // 0x2204 adds the hasLocations bit 0x200; false or a missing view model both give
                // GONE.
                if ((dirtyFlags & 0x2204L) != 0) {



                        if (viewmodel != null) {
                            // read viewmodel.hasLocations
                            viewmodelHasLocations = viewmodel.getHasLocations();
                        }
                        // Branch bits recording hasLocations; the visibility below depends only on
                        // the local boolean.
                        if ((dirtyFlags & 0x2204L) != 0) {
                            if (viewmodelHasLocations) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }


                        // read !viewmodel.hasLocations
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelHasLocations = ((!viewmodelHasLocations) ? android.view.View.GONE : android.view.View.VISIBLE);
                }
                // Same subscription handling as the date, on slot 1 for startTimeString.
                if ((dirtyFlags & 0x2006L) != 0) {


                        if (viewmodel != null) {
                            // read viewmodel.startTimeString
                            viewmodelStartTimeString = viewmodel.startTimeString;
                        }
                        updateRegistration(1, viewmodelStartTimeString);


                        if (viewmodelStartTimeString != null) {
                            // read viewmodel.startTimeString.get()
                            viewmodelStartTimeStringGet = viewmodelStartTimeString.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2004L) != 0) {

            // Every write in this block depends only on values read under the 0x2004 mask, so it
            // runs only on full invalidation or a new view model.
            this.awayName.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelAwayNameEditable != 0);
            this.date.setEnabled(viewmodelDateEditable);
            this.date.setOnClickListener(chooseDateAndroidViewViewOnClickListener1);
            this.homeAwaySpinner.setEnabled(viewmodelHomeAwaySpinnerEditable);
            // Each spinner gets its listener before its adapter, and its selection is set later in
            // this method, after the adapter is in place.
            com.telmerio.databinding.support.SpinnerBindingUtils.setListener(this.homeAwaySpinner, viewmodelHomeAwaySelected);
            com.telmerio.databinding.support.SpinnerBindingUtils.setAdapter(this.homeAwaySpinner, viewmodelHomeAwayAdapter);
            this.homeName.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelHomeNameEditable != 0);
            this.instructions.setEnabled(viewmodelTeamInstructionsEditable);
            com.telmerio.databinding.support.SpinnerBindingUtils.setListener(this.locationSpinner, viewmodelLocationSelected);
            com.telmerio.databinding.support.SpinnerBindingUtils.setAdapter(this.locationSpinner, viewmodelLocationsAdapter);
            this.mboundView2.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelHomeNameEditable != 0);
            this.mboundView4.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelAwayNameEditable != 0);
            this.meetTime.setOnClickListener(chooseMeetTimeAndroidViewViewOnClickListener);
            // The meet time field follows the team-instructions flag for both enabled state and
            // alpha, not a flag of its own.
            this.meetTime.setEnabled(viewmodelTeamInstructionsEditable);
            this.startTime.setEnabled(viewmodelKickOffTimeEditable);
            this.startTime.setOnClickListener(chooseStartTimeAndroidViewViewOnClickListener1);
            this.statusSpinner.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelStatusEditable1);
            com.telmerio.databinding.support.SpinnerBindingUtils.setListener(this.statusSpinner, viewmodelStatusSelected);
            com.telmerio.databinding.support.SpinnerBindingUtils.setAdapter(this.statusSpinner, viewmodelStatusAdapter);
            this.typeSpinner.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelTypeEditable != 0);
            this.typeSpinner.setVisibility(typeSpinnerVisibility);
            com.telmerio.databinding.support.SpinnerBindingUtils.setListener(this.typeSpinner, viewmodelTypeSelected);
            com.telmerio.databinding.support.SpinnerBindingUtils.setAdapter(this.typeSpinner, viewmodelTypeAdapter);
            this.typeSpinnerReplacement.setVisibility(typeSpinnerReplacementVisibility);
            // Sets rawType as the replacement text view's content; it is refreshed only on a new
            // view model or full rebind, since rawType has no property bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeSpinnerReplacement, rawType);
            // View.setAlpha needs API level 11, so on older devices the non-editable fields keep
            // full opacity.
            if(getBuildSdkInt() >= 11) {

                this.awayName.setAlpha(awayNameAlpha);
                this.date.setAlpha(dateAlpha);
                this.homeAwaySpinner.setAlpha(homeAwaySpinnerAlpha);
                this.homeName.setAlpha(homeNameAlpha);
                this.instructions.setAlpha(teamInstructionsAlpha);
                this.meetTime.setAlpha(teamInstructionsAlpha);
                this.startTime.setAlpha(startTimeAlpha);
                this.statusSpinner.setAlpha(statusAlpha);
                this.typeSpinnerReplacement.setAlpha(typeSpinnerReplacementAlpha);
            }
            if(getBuildSdkInt() >= 3) {

                // The editable flag's 1 or 0 is passed as the input type, so a non-editable field
                // gets input type 0 and a keyboard will not offer to edit it.
                this.awayName.setInputType(androidxDatabindingViewDataBindingSafeUnboxViewmodelAwayNameEditable);
                this.homeName.setInputType(androidxDatabindingViewDataBindingSafeUnboxViewmodelHomeNameEditable);
                this.typeSpinnerReplacement.setInputType(androidxDatabindingViewDataBindingSafeUnboxViewmodelTypeEditable);
            }
        }
        // Only text updates are gated by their own property bit; 0x2044 lets an awayName notice
        // refresh this text without touching the rest of the form.
        if ((dirtyFlags & 0x2044L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayName, viewmodelAwayName);
        }
        // The text watchers are installed only on full invalidation, which happens in the
        // constructor or through invalidateAll; they read mViewmodel at change time, so they need
        // no reinstalling when the view model changes.
        if ((dirtyFlags & 0x2000L) != 0) {

            // Only the InverseBindingListener is supplied; the three null callbacks mean no other
            // text-change hooks are run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.awayName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, awayNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.date, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.homeName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, homeNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.instructions, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, instructionsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.meetTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, meetTimeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.startTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startTimeandroidTextAttrChanged);
        }
        // Puts the date string into the date view; the value was read under mask 0x2005 above.
        if ((dirtyFlags & 0x2005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewmodelDateStringGet);
        }
        // Writes the handler-derived values: the format, delete and save buttons get the
        // fragment's click stubs, or null with no handler.
        if ((dirtyFlags & 0x2008L) != 0) {

            this.headerLink.setOnClickListener(matchFormatClickListener);
            // When the handler reports a cricket match, this layout and the period list are both
            // set to GONE; otherwise both are VISIBLE.
            this.mboundView15.setVisibility(handlerIsSportCricketVisibility);
            this.mboundView18.setOnClickListener(matchDeleteClickListener);
            this.mboundView19.setOnClickListener(matchSaveClickListener);
            this.periodList.setVisibility(handlerIsSportCricketVisibility);
        }
        // The selection is applied after any adapter change in the same pass, because that block
        // runs earlier in this method.
        if ((dirtyFlags & 0x2014L) != 0) {

            com.telmerio.databinding.support.SpinnerBindingUtils.setSelection(this.homeAwaySpinner, viewmodelHomeAwayIndex);
        }
        if ((dirtyFlags & 0x2024L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeName, viewmodelHomeName);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructions, viewmodelInstructions);
        }
        // The location spinner and the text view at index 11 share one visibility, so both hide
        // together when the view model has no locations.
        if ((dirtyFlags & 0x2204L) != 0) {

            this.locationSpinner.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelHasLocations);
            this.mboundView11.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelHasLocations);
        }
        if ((dirtyFlags & 0x2404L) != 0) {

            com.telmerio.databinding.support.SpinnerBindingUtils.setSelection(this.locationSpinner, viewmodelLocationIndex);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetTime, viewmodelMeetTime);
        }
        // Puts the start time string into its view under mask 0x2006, the start-time field bit
        // plus a new view model or full rebind.
        if ((dirtyFlags & 0x2006L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, viewmodelStartTimeStringGet);
        }
        if ((dirtyFlags & 0x2104L) != 0) {

            com.telmerio.databinding.support.SpinnerBindingUtils.setSelection(this.statusSpinner, viewmodelStatusIndex);
        }
        // A typeIndex notice with property id 116 sets bit 0x80, which reaches only this selection
        // write and the read under 0x2084.
        if ((dirtyFlags & 0x2084L) != 0) {

            com.telmerio.databinding.support.SpinnerBindingUtils.setSelection(this.typeSpinner, viewmodelTypeIndex);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The fragment this stub forwards to; it is replaced by each setValue call rather than a
         * new stub being made.
         */
        private MatchInformationFragment value;
        /**
         * Returns the stub only when a fragment is given, so with no handler the button gets a
         * null listener instead of a stub holding null.
         */
        public OnClickListenerImpl1 setValue(MatchInformationFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged to the fragment's save handler.
            this.value.onMatchSaveClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private MatchInformationFragment value;
        public OnClickListenerImpl4 setValue(MatchInformationFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a click on the button at index 18 to the fragment's delete handler.
            this.value.onMatchDeleteClick(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private MatchInformationFragment value;
        public OnClickListenerImpl5 setValue(MatchInformationFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on headerLink to the fragment's format handler.
            this.value.onMatchFormatClick(arg0); 
        }
    }
    /**
     * Same stub pattern as the fragment stubs, but the target is the view model; it is attached to
     * the date view and re-pointed whenever the view model changes.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MatchInformationViewModel value;
        public OnClickListenerImpl2 setValue(MatchInformationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the date field to the view model's date chooser.
            this.value.onChooseDate(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MatchInformationViewModel value;
        public OnClickListenerImpl3 setValue(MatchInformationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the meet time field to the view model's meet-time chooser.
            this.value.onChooseMeetTime(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MatchInformationViewModel value;
        public OnClickListenerImpl setValue(MatchInformationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the start time field to the view model's start-time chooser.
            this.value.onChooseStartTime(arg0); 
        }
    }
}
