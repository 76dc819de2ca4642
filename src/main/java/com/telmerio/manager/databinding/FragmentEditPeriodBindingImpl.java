/*
 * Two-way binding for the period editor. model.currentLength, an ObservableField of String, fills
 * the EditText, and user edits flow back into that field through an inverse listener. model.isEdit
 * decides whether the delete button is visible, and the model receives its clicks. Dirty bits mark
 * a field change (0x1), a new model (0x2) or a full invalidate (0x4). executeBindings copies and
 * clears the bits, then updates only the views that depend on them. The text watcher is attached
 * only on a full invalidate, so the initial invalidateAll installs it.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentEditPeriodBindingImpl extends FragmentEditPeriodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; all three views are found by their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.Button deleteButton;
    // variables
    private com.telmerio.manager.databinding.FragmentEditPeriodBindingImpl.OnClickListenerImpl mModelOnPeriodDeleteClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener currentLengthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.currentLength.get()
            //         is model.currentLength.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(currentLength);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.currentLength != null
            boolean modelCurrentLengthJavaLangObjectNull = false;
            // model
            com.telmerio.features.matchCentre.periods.EditPeriodFragment model = mModel;
            // model.currentLength
            androidx.databinding.ObservableField<java.lang.String> modelCurrentLength = null;



            // With no model, or a model whose currentLength is null, the edit is dropped and
            // nothing is written back.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCurrentLength = model.currentLength;

                modelCurrentLengthJavaLangObjectNull = (modelCurrentLength) != (null);
                if (modelCurrentLengthJavaLangObjectNull) {

                    // Setting the field fires its change callback into slot 0, which sets bit 0x1
                    // and schedules a rebind. That rebind calls TextViewBindingAdapter.setText,
                    // which leaves the EditText alone when the text already matches, so typing
                    // does not loop.
                    modelCurrentLength.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentEditPeriodBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root layout, 1 the EditText, 2 the delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEditPeriodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 observes model.currentLength rather than the model itself; executeBindings
        // registers it.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            );
        this.currentLength.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deleteButton = (android.widget.Button) bindings[2];
        this.deleteButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within all three masks that executeBindings tests (0x7, 0x4 and 0x6),
                // so a full invalidate reruns every block, including the watcher setup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setModel sends to notifyPropertyChanged is accepted. Other ids return
        // false.
        if (69 == variableId) {
            setModel((com.telmerio.features.matchCentre.periods.EditPeriodFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 reruns the text and button blocks. The model itself is not observed; only its
     * currentLength field is registered, during the next pass.
     */
    public void setModel(@Nullable com.telmerio.features.matchCentre.periods.EditPeriodFragment Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCurrentLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCurrentLength(androidx.databinding.ObservableField<java.lang.String> ModelCurrentLength, int fieldId) {
        // Only fieldId 0 marks the text dirty; other change ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter that runs during this pass set bits
        // for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCurrentLengthGet = null;
        boolean modelIsEdit = false;
        com.telmerio.features.matchCentre.periods.EditPeriodFragment model = mModel;
        com.telmerio.manager.databinding.FragmentEditPeriodBindingImpl.OnClickListenerImpl modelOnPeriodDeleteClickAndroidViewViewOnClickListener = null;
        int modelIsEditViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> modelCurrentLength = null;

        // Example: after the user types, only 0x1 is set, so this block and the setText call run,
        // but the 0x6 listener and visibility blocks are skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.currentLength
                    modelCurrentLength = model.currentLength;
                }
                // Runs on each pass through this block, so replacing the model moves slot 0 to the
                // new model's field. A null field just ends the observation.
                updateRegistration(0, modelCurrentLength);


                // If the model or its field is null, the text stays null, and the EditText is set
                // to that null text.
                if (modelCurrentLength != null) {
                    // read model.currentLength.get()
                    modelCurrentLengthGet = modelCurrentLength.get();
                }
        }
        // Runs on a new model or a full invalidate. isEdit is read directly and never registered,
        // so a later change to it shows only after setModel or invalidateAll. A null model leaves
        // isEdit false, so the button is GONE and has no listener.
        if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.isEdit
                    modelIsEdit = model.isEdit;
                    modelOnPeriodDeleteClickAndroidViewViewOnClickListener = mModelOnPeriodDeleteClickAndroidViewViewOnClickListener;

                    if (modelOnPeriodDeleteClickAndroidViewViewOnClickListener == null) {
                        modelOnPeriodDeleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mModelOnPeriodDeleteClickAndroidViewViewOnClickListener = modelOnPeriodDeleteClickAndroidViewViewOnClickListener;
                    }
                    modelOnPeriodDeleteClickAndroidViewViewOnClickListener = modelOnPeriodDeleteClickAndroidViewViewOnClickListener.setValue(model);
                }

            if((dirtyFlags & 0x6L) != 0) {
                if(modelIsEdit) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read modelIsEdit ? View.VISIBLE : View.GONE
                modelIsEditViewVISIBLEViewGONE = ((modelIsEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentLength, modelCurrentLengthGet);
        }
        // Only invalidateAll sets 0x4, so the watcher is installed on the first pass and not on
        // every text or model change.
        if ((dirtyFlags & 0x4L) != 0) {

            // The three null callbacks leave the inverse listener as the only code told about text
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentLength, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentLengthandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener and the visibility come from the same read of the model, so they are
            // always updated together.
            this.deleteButton.setOnClickListener(modelOnPeriodDeleteClickAndroidViewViewOnClickListener);
            this.deleteButton.setVisibility(modelIsEditViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telmerio.features.matchCentre.periods.EditPeriodFragment value;
        /**
         * Returns null for a null target, so the caller installs no listener rather than one whose
         * onClick would fail.
         */
        public OnClickListenerImpl setValue(com.telmerio.features.matchCentre.periods.EditPeriodFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on to the model's onPeriodDeleteClick.
            this.value.onPeriodDeleteClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.currentLength
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.isEdit ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.isEdit ? View.VISIBLE : View.GONE
    flag mapping end*/
}
