/*
 * Binds a fixture screen layout to a MatchFragment and to a score header view model, with the
 * header rows coming from an included layout that has its own binding. Each setter records a bit
 * in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits and
 * refreshes only the views tied to the bits that were set. The model drives five click listeners
 * and the published-state text. The header view model is handed to the included binding, which is
 * invalidated, checked for pending work, flushed and given the lifecycle owner along with this
 * one.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.telmerio.features.matchCentre.MatchFragment;
import com.telmerio.features.matchCentre.match_fees.views.MatchFeesStatusView;
import com.telmerio.manager.R;

public class FragmentViewFixtureBindingImpl extends FragmentViewFixtureBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the content layout, includes the score events header layout, and that layout's
        // binding is stored at slot 8 of the 11-slot bindings array.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"row_score_events_header"},
            new int[] {8},
            new int[] {R.layout.row_score_events_header});
        // Views found by resource id rather than by index fill slots 9 and 10, the last two of the
        // 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMatchFeesCount, 9);
        sViewsWithIds.put(R.id.tvStatusView, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mRootScrollView;
    @NonNull
    private final android.widget.LinearLayout mContentLayout;
    @NonNull
    private final TextView mTextView2;
    @NonNull
    private final TextView mTextView3;
    @NonNull
    private final android.widget.LinearLayout mLayout4;
    @NonNull
    private final android.widget.TextView mTextView5;
    // OnClickListeners for methods
    private OnClickListenerImpl3 mModelOnMatchFeesSelectionAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created the first time a model is bound and is then re-pointed at
     * each new model, so later rebinds reuse the same instance instead of allocating another.
     */
    private OnClickListenerImpl4 mModelOnMatchInformationAndroidViewViewOnClickListener;
    private OnClickListenerImpl mModelOnAvailabilityAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelOnTeamSelectionAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelOnScoreAndroidViewViewOnClickListener;

    public FragmentViewFixtureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-slot array: indexed views in slots 0 to 7, the
        // included header binding per sIncludes, and the id-mapped views per sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentViewFixtureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 7, 9 and 10 are handed to the base class constructor and the rest are kept in
        // this class. The local field count of 0 matches onFieldChange, which never tracks
        // observables.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (MatchFeesStatusView) bindings[10]
            );
        this.llMatchFees.setTag(null);
        this.mRootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mRootScrollView.setTag(null);
        this.mContentLayout = (android.widget.LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        // The header binding comes from slot 8 and is registered as a contained binding of this
        // one.
        this.mHeaderBinding = (RowScoreEventsHeaderBinding) bindings[8];
        setContainedBinding(this.mHeaderBinding);
        this.mTextView2 = (TextView) bindings[2];
        this.mTextView2.setTag(null);
        this.mTextView3 = (TextView) bindings[3];
        this.mTextView3.setTag(null);
        this.mLayout4 = (android.widget.LinearLayout) bindings[4];
        this.mLayout4.setTag(null);
        this.mTextView5 = (android.widget.TextView) bindings[5];
        this.mTextView5.setTag(null);
        this.scoreTextView.setTag(null);
        setRootTag(root);
        // invalidateAll runs last because it calls into mHeaderBinding, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything, because it passes both the 0x5 and 0x6 masks in
                // executeBindings. Assigning instead of OR-ing replaces the all-ones starting
                // value.
                mDirtyFlags = 0x4L;
        }
        mHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header binding counts as pending for this binding too.
        if (mHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 69 selects setModel and ID 42 selects setHeaderViewModel, the same IDs passed to
        // notifyPropertyChanged. Any other ID returns false.
        if (69 == variableId) {
            setModel((MatchFragment) variable);
        }
        else if (42 == variableId) {
            setHeaderViewModel((com.telmerio.features.matchCentre.scoring.ScoreEventsGroupsAdapter.ScoreHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MatchFragment Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. It is OR-ed in so that a header view model
            // change already flagged as 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setHeaderViewModel(@Nullable com.telmerio.features.matchCentre.scoring.ScoreEventsGroupsAdapter.ScoreHeaderViewModel HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            // Bit 0x2 marks the header view model as changed and only passes the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included header binding observing under the same
        // lifecycle as this one.
        mHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called while views are updated
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPublishedState = null;
        OnClickListenerImpl modelOnAvailabilityAndroidViewViewOnClickListener = null;
        com.telmerio.features.matchCentre.scoring.ScoreEventsGroupsAdapter.ScoreHeaderViewModel headerViewModel = null;
        com.telmerio.features.matchCentre.MatchFragment model = mModel;
        OnClickListenerImpl1 modelOnTeamSelectionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 modelOnScoreAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 modelOnMatchFeesSelectionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 modelOnMatchInformationAndroidViewViewOnClickListener = null;

        // Mask 0x5 covers a new model or a full invalidate. Example: after only setModel the flags
        // are 0x1. Then 0x1 & 0x5 is nonzero, so this block runs, while 0x1 & 0x6 is zero, so the
        // header is left alone.
        if ((dirtyFlags & 0x5L) != 0) {


            if (model != null) {
                // read model.publishedState
                modelPublishedState = model.getPublishedState();
            }
            // When model is null these locals stay null.
            if (model != null) {
                    // read model::onAvailability
                    modelOnAvailabilityAndroidViewViewOnClickListener = (((mModelOnAvailabilityAndroidViewViewOnClickListener == null) ? (mModelOnAvailabilityAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnAvailabilityAndroidViewViewOnClickListener).setValue(model));
                    // read model::onTeamSelection
                    modelOnTeamSelectionAndroidViewViewOnClickListener = (((mModelOnTeamSelectionAndroidViewViewOnClickListener == null) ? (mModelOnTeamSelectionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelOnTeamSelectionAndroidViewViewOnClickListener).setValue(model));
                    // read model::onScore
                    modelOnScoreAndroidViewViewOnClickListener = (((mModelOnScoreAndroidViewViewOnClickListener == null) ? (mModelOnScoreAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelOnScoreAndroidViewViewOnClickListener).setValue(model));
                    // read model::onMatchFeesSelection
                    modelOnMatchFeesSelectionAndroidViewViewOnClickListener = (((mModelOnMatchFeesSelectionAndroidViewViewOnClickListener == null) ? (mModelOnMatchFeesSelectionAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mModelOnMatchFeesSelectionAndroidViewViewOnClickListener).setValue(model));
                    // read model::onMatchInformation
                    modelOnMatchInformationAndroidViewViewOnClickListener = (((mModelOnMatchInformationAndroidViewViewOnClickListener == null) ? (mModelOnMatchInformationAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mModelOnMatchInformationAndroidViewViewOnClickListener).setValue(model));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            headerViewModel = mHeaderViewModel;
        }
        // With no model, null listeners and null text are applied here, which removes what an
        // earlier model installed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.llMatchFees.setOnClickListener(modelOnMatchFeesSelectionAndroidViewViewOnClickListener);
            this.mTextView2.setOnClickListener(modelOnMatchInformationAndroidViewViewOnClickListener);
            this.mTextView3.setOnClickListener(modelOnAvailabilityAndroidViewViewOnClickListener);
            this.mLayout4.setOnClickListener(modelOnTeamSelectionAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView5, modelPublishedState);
            this.scoreTextView.setOnClickListener(modelOnScoreAndroidViewViewOnClickListener);
        }
        // Only a header view model change or a full invalidate pushes a new value into the
        // included binding, and that value may be null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mHeaderBinding.setViewModel(headerViewModel);
        }
        // Runs the header's own pending bindings on every pass, even when only this binding's bits
        // were set.
        executeBindingsOn(mHeaderBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.telmerio.features.matchCentre.MatchFragment value;
        /**
         * Returning null for a null fragment means no listener is installed, so onClick only runs
         * after a non-null fragment was stored.
         */
        public OnClickListenerImpl3 setValue(com.telmerio.features.matchCentre.MatchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the fragment's handler. The other four listener
            // classes follow the same pattern with their own handler methods.
            this.value.onMatchFeesSelection(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.telmerio.features.matchCentre.MatchFragment value;
        public OnClickListenerImpl4 setValue(com.telmerio.features.matchCentre.MatchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMatchInformation(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telmerio.features.matchCentre.MatchFragment value;
        public OnClickListenerImpl setValue(com.telmerio.features.matchCentre.MatchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAvailability(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telmerio.features.matchCentre.MatchFragment value;
        public OnClickListenerImpl1 setValue(com.telmerio.features.matchCentre.MatchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTeamSelection(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.telmerio.features.matchCentre.MatchFragment value;
        public OnClickListenerImpl2 setValue(com.telmerio.features.matchCentre.MatchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onScore(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Assigned once in the constructor from slot 8. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it.
     */
    @NonNull
    private final RowScoreEventsHeaderBinding mHeaderBinding;
}
