/*
 * Binds a form for one opposition player to a ChooseOppositionPlayerFragment.ViewModel in both
 * directions: first and last name fields, captain and wicketkeeper switches, a row whose
 * visibility follows showWicketkeeperSelection(), and a clear button. Setting the model or getting
 * a change notification from it sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * then takes those bits, reads only the model values they cover and pushes them into the views.
 * User edits travel the other way through four InverseBindingListeners, which write into the
 * model. The clear button reaches the model's onDeleteClicked through _internalCallbackOnClick.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmerio.features.matchCentre.teamSelection.ChooseOppositionPlayerFragment;

/**
 * Implementing the generated OnClickListener.Listener lets mCallback28 route the clear button's
 * click back into _internalCallbackOnClick on this object.
 */
public class FragmentChooseOppositionPlayerBindingImpl extends FragmentChooseOppositionPlayerBinding implements com.telmerio.manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings collects only the views that
        // carry binding tags in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row that wraps the wicketkeeper switch; only its visibility is bound, to
     * model.showWicketkeeperSelection().
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // dirty flags
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener captainSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the captain switch changes state and copies isChecked() into the model; with
        // no model set, the user's change is dropped and not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.getIsCaptain()
            //         is model.setIsCaptain((captainSwitch.isChecked()))
            boolean callbackArg_0 = captainSwitch.isChecked();
            // localize variables for thread safety
            // model
            ChooseOppositionPlayerFragment.ViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            // The model is read into a local once, so a setModel on another thread cannot turn it
            // null between the check and the call.
            if (modelJavaLangObjectNull) {
                model.setIsCaptain(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the first name field: the current text is read through getTextString
        // and written with setFirstName, but only while a model is set.
        @Override
        public void onChange() {
            // Inverse of model.firstName
            //         is model.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // model
            ChooseOppositionPlayerFragment.ViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setFirstName(callbackArg_0);
            }
        }
    };
    /**
     * Mirror of the first name listener, for the last name field and setLastName.
     */
    private androidx.databinding.InverseBindingListener lastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.lastName
            //         is model.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            // model
            ChooseOppositionPlayerFragment.ViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setLastName(callbackArg_0);
            }
        }
    };
    /**
     * Mirror of the captain listener, for the wicketkeeper switch and setIsWicketkeeper.
     */
    private androidx.databinding.InverseBindingListener wicketkeeperSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getIsWicketkeeper()
            //         is model.setIsWicketkeeper((wicketkeeperSwitch.isChecked()))
            boolean callbackArg_0 = wicketkeeperSwitch.isChecked();
            // localize variables for thread safety
            // model
            ChooseOppositionPlayerFragment.ViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setIsWicketkeeper(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings fills an array of 7 slots, indices 0 to 6, one per tagged view in the layout.
     */
    public FragmentChooseOppositionPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChooseOppositionPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the observable registration slots; slot 0 is the model, registered in
        // setModel. The array indices decide which view lands in each constructor parameter: 3
        // captain switch, 6 clear button, 1 and 2 name fields, 5 wicketkeeper switch.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            );
        // Binding tags were only needed for mapBindings, so they are cleared to free each view's
        // tag for other uses.
        this.captainSwitch.setTag(null);
        this.chooseOppositionClearSelection.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.wicketkeeperSwitch.setTag(null);
        // Ties the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback28 = new com.telmerio.manager.generated.callback.OnClickListener(this, 1);
        // Called last, after every view field is assigned, so the first binding pass can safely
        // touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the -1 start value. Bit 0x20 is part of every
                // mask in executeBindings, so this forces a full pass that also installs
                // listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter, a model notification or invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 69, the model, is accepted. Any other id returns false and changes
        // nothing.
        if (69 == variableId) {
            setModel((com.telmerio.features.matchCentre.teamSelection.ChooseOppositionPlayerFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telmerio.features.matchCentre.teamSelection.ChooseOppositionPlayerFragment.ViewModel Model) {
        // Slot 0 stops observing the previous model and starts observing the new one, so the new
        // model's property changes arrive in onFieldChange. A null model only removes the old
        // observer.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 stands for the whole model and sits in every mask that reads the model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.telmerio.features.matchCentre.teamSelection.ChooseOppositionPlayerFragment.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into a dirty bit: 0 to 0x1 for the whole model, 30 to 0x2, 58 to
     * 0x4, 47 to 0x8, 54 to 0x10. Any other id returns false, so no rebind is requested.
     */
    private boolean onChangeModel(com.telmerio.features.matchCentre.teamSelection.ChooseOppositionPlayerFragment.ViewModel Model, int fieldId) {
        // whole model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // first name
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // last name
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // captain flag
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // wicketkeeper flag
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        ChooseOppositionPlayerFragment.ViewModel model = mModel;
        // model.firstName
        java.lang.String modelFirstName = null;
        // model.lastName
        java.lang.String modelLastName = null;
        // model.isCaptain
        boolean modelIsCaptain = false;
        // model.showWicketkeeperSelection() ? View.VISIBLE : View.GONE
        int modelShowWicketkeeperSelectionViewVISIBLEViewGONE = 0;
        // model.isWicketkeeper
        boolean modelIsWicketkeeper = false;

        // 0x3f is the union of the six bits, so the model is only read when at least one of them
        // is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a first name notification leaves only 0x2. 0x2 & 0x23 is nonzero, so the
            // first name is read and later set; 0x25, 0x29 and 0x31 miss, so the other views keep
            // their values.
            if ((dirtyFlags & 0x23L) != 0) {
                if (model != null) {
                    // read model.firstName
                    modelFirstName = model.getFirstName();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (model != null) {
                    // read model.lastName
                    modelLastName = model.getLastName();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (model != null) {
                    // read model.isCaptain
                    modelIsCaptain = model.getIsCaptain();
                }
            }
            // Visibility is recomputed only on 0x1 or 0x20, so it refreshes when the model is
            // replaced or a whole-model notification arrives, not on the four per-field ids.
            if ((dirtyFlags & 0x21L) != 0) {
                // model.showWicketkeeperSelection()
                boolean modelShowWicketkeeperSelection = false;
                if (model != null) {
                    // read model.showWicketkeeperSelection()
                    modelShowWicketkeeperSelection = model.showWicketkeeperSelection();
                }
                if(modelShowWicketkeeperSelection) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // read model.showWicketkeeperSelection() ? View.VISIBLE : View.GONE
                modelShowWicketkeeperSelectionViewVISIBLEViewGONE = ((modelShowWicketkeeperSelection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    // read model.isWicketkeeper
                    modelIsWicketkeeper = model.getIsWicketkeeper();
                }
            }
        }
        // CompoundButtonBindingAdapter.setChecked only changes the switch when the value differs,
        // so writing back a value the inverse listener just stored does not start a loop.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.captainSwitch, modelIsCaptain);
        }
        // Listeners depend on no model value, so they are installed only on the full pass that bit
        // 0x20 marks.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.captainSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, captainSwitchandroidCheckedAttrChanged);
            this.chooseOppositionClearSelection.setOnClickListener(mCallback28);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.wicketkeeperSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, wicketkeeperSwitchandroidCheckedAttrChanged);
        }
        // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, which
        // keeps the cursor in place while the user is typing. With a null model the field is set
        // to null.
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, modelFirstName);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, modelLastName);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Without a model, modelShowWicketkeeperSelection stays false, so the row is GONE.
            this.mboundView4.setVisibility(modelShowWicketkeeperSelectionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.wicketkeeperSwitch, modelIsWicketkeeper);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        ChooseOppositionPlayerFragment.ViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = (model) != (null);
        // A click while no model is set does nothing.
        if (modelJavaLangObjectNull) {
            model.onDeleteClicked();
        }
    }
}
