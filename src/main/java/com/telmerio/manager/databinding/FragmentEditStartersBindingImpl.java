/*
 * Binds an EditStartersFragment.ViewModel to a layout with a number field, a formation text view
 * and a lineup container. setModel registers the model as observable slot 0 and marks it dirty.
 * Later property changes arrive through onFieldChange, which sets one bit per property in
 * mDirtyFlags. executeBindings takes and clears those bits and pushes only the affected values to
 * the views. Text typed into the number field flows back through an inverse listener into
 * model.setStarters, the editor action is forwarded to model.onEditorAction, and clicks on
 * formation call model.onFormationClicked.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmerio.manager.R;

public class FragmentEditStartersBindingImpl extends FragmentEditStartersBinding implements com.telmerio.manager.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so sIncludes is null; sViewsWithIds maps the focus_capture id to slot
     * 4, which the constructor passes to the superclass as the FrameLayout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.focus_capture, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.LinearLayout lineupContainer;
    // listeners
    private OnEditorActionListenerImpl mModelOnEditorActionAndroidWidgetTextViewOnEditorActionListener;
    // state variables
    private long mDirtyFlags = -1L;
    /**
     * Attached to formation only on a full pass; built with id 1, the only click callback this
     * binding creates.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    @NonNull
    private androidx.databinding.InverseBindingListener numberStartersandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text watcher installed on numberStarters sees a change: it reads the
        // field's text as a String and writes it to model.starters, the reverse half of the
        // binding whose forward half is the setText under mask 0x13.
        @Override
        public void onChange() {
            // Inverse of model.starters.get()
            //         is model.setStarters((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numberStarters);
            // localize variables for thread safety
            com.telmerio.features.matchCentre.teamSelection.EditStartersFragment.ViewModel model = mModel;
            boolean modelJavaLangObjectNull = false;

            // A null model makes the edit a no-op: the text stays in the field but is stored
            // nowhere.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setStarters(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentEditStartersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 5 views into an array indexed by slot; the private constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEditStartersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (the model, slot 0); slot 4 is the FrameLayout, slot 3 the formation
        // TextView and slot 1 the numberStarters EditText.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.formation.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.lineupContainer = (android.widget.LinearLayout) bindings[2];
        this.lineupContainer.setTag(null);
        this.numberStarters.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telmerio.manager.generated.callback.OnClickListener(this, 1);
        // Without this first full pass the click listener and text watcher, which only the 0x10
        // bit attaches, would never be installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x10 is part of every mask in executeBindings, so
                // this bit alone refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or property change has marked work that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the model's returns false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 69: model
        if (69 == variableId) {
            setModel((com.telmerio.features.matchCentre.teamSelection.EditStartersFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telmerio.features.matchCentre.teamSelection.EditStartersFragment.ViewModel Model) {
        // Registers the model as observable slot 0, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 selects every model-derived view: editor listener, lineup visibility, starters
            // text and formation text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.telmerio.features.matchCentre.teamSelection.EditStartersFragment.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.telmerio.features.matchCentre.teamSelection.EditStartersFragment.ViewModel Model, int fieldId) {
        // _all means any property may have changed, so the broad 0x1 bit is set; returning true
        // tells the base class a rebind is needed.
        if (fieldId == com.telmerio.manager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // starters
        else if (fieldId == 106) {
            // Example: a starters change sets 0x2; in executeBindings 0x13 & 0x2 is nonzero, so
            // numberStarters gets new text, while masks 0x15 and 0x19 skip visibility and
            // formation.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // showLineup
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // formation
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Properties not listed return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 model replaced or all properties, 0x2 starters, 0x4 showLineup, 0x8 formation,
        // 0x10 full pass. The field's initial -1 has every bit set, so hasPendingBindings is true
        // before the first pass.
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving during this pass sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.features.matchCentre.teamSelection.EditStartersFragment.ViewModel model = mModel;
        int modelShowLineupViewVISIBLEViewGONE = 0;
        OnEditorActionListenerImpl modelOnEditorActionAndroidWidgetTextViewOnEditorActionListener = null;
        boolean modelShowLineup = false;
        java.lang.String modelStarters = null;
        java.lang.String modelFormation = null;

        // 0x1f is the union of every bit that reads the model.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // The listener instance is created once and reused; with a null model the local
                // stays null and the field's editor-action listener is cleared below.
                if (model != null) {
                    // read model::onEditorAction
                    modelOnEditorActionAndroidWidgetTextViewOnEditorActionListener = (((mModelOnEditorActionAndroidWidgetTextViewOnEditorActionListener == null) ? (mModelOnEditorActionAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl()) : mModelOnEditorActionAndroidWidgetTextViewOnEditorActionListener).setValue(model));
                }
            }
            // With a null model modelShowLineup stays false, so lineupContainer becomes GONE.
            if ((dirtyFlags & 0x15L) != 0) {
                if (model != null) {
                    // read model.showLineup
                    modelShowLineup = model.getShowLineup();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (modelShowLineup) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read model.showLineup ? View.VISIBLE : View.GONE
                modelShowLineupViewVISIBLEViewGONE = ((modelShowLineup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null model modelStarters stays null and the field is given null text.
            if ((dirtyFlags & 0x13L) != 0) {
                if (model != null) {
                    // read model.starters
                    modelStarters = model.getStarters();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    // read model.formation
                    modelFormation = model.getFormation();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            this.lineupContainer.setVisibility(modelShowLineupViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formation, modelFormation);
        }
        // Listeners that never change are attached only on the full pass; the text watcher carries
        // just the inverse listener, with no before, on or after text callbacks.
        if ((dirtyFlags & 0x10L) != 0) {
            this.formation.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberStarters, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numberStartersandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.numberStarters.setOnEditorActionListener(modelOnEditorActionAndroidWidgetTextViewOnEditorActionListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberStarters, modelStarters);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telmerio.features.matchCentre.teamSelection.EditStartersFragment.ViewModel model = mModel;
        // sourceId is not checked because mCallback1 is the only click callback; a null model
        // turns the click into a no-op.
        boolean modelJavaLangObjectNull = false;
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onFormationClicked();
        }
    }
    // Listener Stub Implementations
    public static class OnEditorActionListenerImpl implements android.widget.TextView.OnEditorActionListener{
        /**
         * The model that editor actions are forwarded to, replaced on each pass matching mask
         * 0x11.
         */
        private com.telmerio.features.matchCentre.teamSelection.EditStartersFragment.ViewModel value;
        /**
         * Returns null instead of this when given null, so executeBindings installs no listener
         * rather than one holding a null model.
         */
        public OnEditorActionListenerImpl setValue(com.telmerio.features.matchCentre.teamSelection.EditStartersFragment.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            // Dereferences value directly; an instance holding null is never attached because
            // setValue returns null in that case.
            return this.value.onEditorAction(arg0, arg1, arg2);        }
    }
}
