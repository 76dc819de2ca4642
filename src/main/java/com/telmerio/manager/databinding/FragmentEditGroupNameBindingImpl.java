/*
 * Two-way binds the group-name EditText to the handler's groupNameField, an observable string. The
 * field, not the handler, is observed in slot 0: each bind re-registers whatever field the current
 * handler exposes. Changes to that field set bit 0x1, setHandler sets 0x2 and invalidateAll sets
 * 0x4. executeBindings rewrites the text on any of those bits and installs the text watcher only
 * on a full pass. User edits return through groupNameandroidTextAttrChanged into
 * groupNameField.set.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class FragmentEditGroupNameBindingImpl extends FragmentEditGroupNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No lookup tables are needed, because both the root and the text field carry binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private InverseBindingListener groupNameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the current text into handler.groupNameField. A null handler or a null field
        // drops the edit, and the same flag is reused for both null checks.
        @Override
        public void onChange() {
            // Inverse of handler.groupNameField
            //         is handler.groupNameField.set((java.lang.String) callbackArg_0)
            java.lang.String textGroupNameFieldGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(groupName);
                // localize variables for thread safety
                // handler.groupNameField != null
                boolean handlerGroupNameFieldJavaLangObjectNull = false;
                // handler.groupNameField
                androidx.databinding.ObservableField<java.lang.String> handlerGroupNameField = null;
                // handler
                com.telmerio.features.members.groups.EditGroupNameFragment handler = mHandler;



                handlerGroupNameFieldJavaLangObjectNull = (handler) != (null);
                if (handlerGroupNameFieldJavaLangObjectNull) {


                    handlerGroupNameField = handler.groupNameField;

                    handlerGroupNameFieldJavaLangObjectNull = (handlerGroupNameField) != (null);
                    if (handlerGroupNameFieldJavaLangObjectNull) {




                        handlerGroupNameField.set(((java.lang.String) (textGroupNameFieldGet)));
                    }
                }
        }
    };

    public FragmentEditGroupNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentEditGroupNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed slot, which is filled later with groupNameField.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            );
        this.groupName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 fires both branches in executeBindings, so the first pass both fills the text and
     * installs the watcher.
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
        if (37 == variableId) {
            setHandler((com.telmerio.features.members.groups.EditGroupNameFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers nothing itself; the new handler's field is registered during the next
     * executeBindings.
     */
    public void setHandler(@Nullable com.telmerio.features.members.groups.EditGroupNameFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerGroupNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the ObservableField's own change signal, marks the text dirty; anything else
     * returns false.
     */
    private boolean onChangeHandlerGroupNameField(androidx.databinding.ObservableField<java.lang.String> HandlerGroupNameField, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.features.members.groups.EditGroupNameFragment handler = mHandler;
        androidx.databinding.ObservableField<java.lang.String> handlerGroupNameField = null;
        java.lang.String handlerGroupNameFieldGet = null;

        // Re-registering on every pass moves the observer from an old handler's field to the new
        // one. With a null handler the slot gets null and the text is set from null.
        if ((dirtyFlags & 0x7L) != 0) {





                if (handler != null) {
                    // read handler.groupNameField
                    handlerGroupNameField = handler.groupNameField;
                }
                updateRegistration(0, handlerGroupNameField);


                if (handlerGroupNameField != null) {
                    // read handler.groupNameField.get()
                    handlerGroupNameFieldGet = handlerGroupNameField.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // setText ignores content equal to what is already shown. So the rebind caused by a
            // user's own edit going through groupNameField.set does not rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, handlerGroupNameFieldGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed once; only the after-change hook feeding the inverse listener is supplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.groupName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, groupNameandroidTextAttrChanged);
        }
    }
}
