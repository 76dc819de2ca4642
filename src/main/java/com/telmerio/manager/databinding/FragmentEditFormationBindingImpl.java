/*
 * Keeps the starters text field and the model's starters value in step both ways, and forwards the
 * field's editor actions to the model. The model is observed in local slot 0, so its own change
 * notifications mark the binding dirty. A whole-object change or setModel sets bit 0x1, property
 * id 106 sets 0x2, and invalidateAll sets 0x4 for a full pass. executeBindings reads the flags
 * once and, by mask, rewrites the text, retargets the editor listener and installs the text
 * watcher. User edits flow back through numberStartersandroidTextAttrChanged into
 * model.setStarters.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

public class FragmentEditFormationBindingImpl extends FragmentEditFormationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list and empty-list views are found by id and stored at indexes 2 and 3 of the
        // bindings array. The root at 0 and the starters field at 1 are found through binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.empty_list, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private InverseBindingListener numberStartersandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once the watcher is installed. It copies the field's text into
        // the model; with a null model the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of model.starters
            //         is model.setStarters((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numberStarters);
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.telmerio.features.matchCentre.teamSelection.EditFormationFragment.ViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.setStarters(((java.lang.String) (callbackArg0)));
                }
        }
    };
    /**
     * Kept across rebinds, so a model change only retargets the existing listener instead of
     * allocating a new one.
     */
    private OnEditorActionListenerImpl mModelOnEditorActionAndroidWidgetTextViewOnEditorActionListener;

    public FragmentEditFormationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up reserves one observed slot, which setModel fills with the model.
     */
    private FragmentEditFormationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberStarters.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 fires every branch in executeBindings, including the one-time text watcher install.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (69 == variableId) {
            setModel((com.telmerio.features.matchCentre.teamSelection.EditFormationFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model in slot 0 before storing it, which replaces the listener on any previous
     * model. It then marks 0x1 so both the text and the editor listener are refreshed.
     */
    public void setModel(@Nullable com.telmerio.features.matchCentre.teamSelection.EditFormationFragment.ViewModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.telmerio.features.matchCentre.teamSelection.EditFormationFragment.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole model reported a change and is treated like a new model (bit 0x1).
     * 106 refreshes only the text (bit 0x2). Other property ids return false and cause no rebind.
     */
    private boolean onChangeModel(com.telmerio.features.matchCentre.teamSelection.EditFormationFragment.ViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.features.matchCentre.teamSelection.EditFormationFragment.ViewModel model = mModel;
        java.lang.String androidTextStringModelStarters = null;
        OnEditorActionListenerImpl modelOnEditorActionAndroidWidgetTextViewOnEditorActionListener = null;

        // Mask 0x7: any change re-reads getStarters, and the text stays null when there is no
        // model.
        if ((dirtyFlags & 0x7L) != 0) {





                if (model != null) {
                    // read model.starters
                    androidTextStringModelStarters = model.getStarters();
                }

            // Only a new model or a full pass (0x5) retargets the editor listener; a plain
            // property change keeps the current one.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (model != null) {
                        // read model::onEditorAction, reusing the cached listener
                        modelOnEditorActionAndroidWidgetTextViewOnEditorActionListener = (((mModelOnEditorActionAndroidWidgetTextViewOnEditorActionListener == null) ? (mModelOnEditorActionAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl()) : mModelOnEditorActionAndroidWidgetTextViewOnEditorActionListener).setValue(model));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model yields a null listener, which removes editor action handling from the
            // field.
            this.numberStarters.setOnEditorActionListener(modelOnEditorActionAndroidWidgetTextViewOnEditorActionListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the content is unchanged,
            // so text coming back from the user's own edit does not rewrite the field or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberStarters, androidTextStringModelStarters);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed once, on the first full pass. Only the after-change hook feeding the
            // inverse listener is used; the other three hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberStarters, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numberStartersandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnEditorActionListenerImpl implements android.widget.TextView.OnEditorActionListener{
        private com.telmerio.features.matchCentre.teamSelection.EditFormationFragment.ViewModel value;
        /**
         * Returns null instead of itself for a null model, so the result can go straight to
         * setOnEditorActionListener.
         */
        public OnEditorActionListenerImpl setValue(com.telmerio.features.matchCentre.teamSelection.EditFormationFragment.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            // Delegates to the model's onEditorAction; the returned boolean tells the field
            // whether the action was consumed.
            return this.value.onEditorAction(arg0, arg1, arg2);
        }
    }
}
