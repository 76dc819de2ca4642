/*
 * Keeps the create-group screen's views in step with a CreateGroupFragment handler. Setting the
 * handler, or a change in either of its two ObservableField<String> values, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits and
 * updates only the views whose bits are set. Text typed into either view flows the other way,
 * through two InverseBindingListeners that write it back into the handler's fields, which in turn
 * raises their change bits. The click listener on the members view forwards to the handler's
 * onChooseMembers.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

/**
 * Dirty bits are 0x1 when groupName changed, 0x2 when groupMembersOrCount changed, 0x4 when the
 * handler was replaced and 0x8 for full invalidation. Every mask tested in executeBindings
 * includes 0x8.
 */
public class FragmentCreateGroupBindingImpl extends FragmentCreateGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with id text_size_check into slot 3 of the bindings array, which is the
        // slot the constructor casts to EllipsisTextView.
        sViewsWithIds.put(R.id.text_size_check, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnChooseMembersAndroidViewViewOnClickListener;

    public FragmentCreateGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: 0 holds the root LinearLayout, 1 and 2 hold the tagged text
        // views, and 3 holds the view found by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCreateGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding registers, which use ids 0 and 1
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.telmerio.components.EllipsisTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.groupMembers.setTag(null);
        this.groupName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass also attaches the text watchers, which only run
        // under the 0x8 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone reaches every branch and makes any
                // earlier partial bits redundant.
                mDirtyFlags = 0x8L;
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
        // 37 is the same id that setHandler passes to notifyPropertyChanged. Any other id is
        // reported back as not set.
        if (37 == variableId) {
            setHandler((com.telmerio.features.members.groups.CreateGroupFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.telmerio.features.members.groups.CreateGroupFragment Handler) {
        // Only the handler reference and bit 0x4 change here. Listeners on its fields move to the
        // new handler in the next executeBindings, through updateRegistration.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids match the updateRegistration calls in executeBindings, with 0 for groupName
        // and 1 for groupMembersOrCount. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerGroupName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHandlerGroupMembersOrCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerGroupName(androidx.databinding.ObservableField<java.lang.String> Handler, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField.set sends, and any other
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerGroupMembersOrCount(androidx.databinding.ObservableField<java.lang.String> Handler, int fieldId) {
        if (fieldId == 0) {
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
        // Reading and clearing under the lock means a change that arrives while views are being
        // updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.features.members.groups.CreateGroupFragment handler = mHandler;
        java.lang.String handlerGroupNameGet = null;
        java.lang.String handlerGroupMembersOrCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> handlerGroupName = null;
        com.telmerio.manager.databinding.FragmentCreateGroupBindingImpl.OnClickListenerImpl handlerOnChooseMembersAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> handlerGroupMembersOrCount = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so the name is re-read when its field changed, when the handler
            // changed, or on full invalidation. For example, a lone groupMembersOrCount change
            // (0x2) fails this test and leaves the name view untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (handler != null) {
                    // read handler.groupName
                    handlerGroupName = handler.groupName;
                }
                // Registering with null when there is no handler drops the listener on a previous
                // handler's field, so that old field's changes no longer mark this binding dirty.
                updateRegistration(0, handlerGroupName);


                if (handlerGroupName != null) {
                    // read handler.groupName.get()
                    handlerGroupNameGet = handlerGroupName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (handler != null) {
                    // read handler.groupMembersOrCount
                    handlerGroupMembersOrCount = handler.groupMembersOrCount;
                }
                updateRegistration(1, handlerGroupMembersOrCount);


                if (handlerGroupMembersOrCount != null) {
                    // read handler.groupMembersOrCount.get()
                    handlerGroupMembersOrCountGet = handlerGroupMembersOrCount.get();
                }
            }
        }
        // The listener object is created once and reused across handlers. With a null handler the
        // local stays null, so the members view's click listener is cleared.
        if ((dirtyFlags & 0xcL) != 0) {

            if (handler != null) {
                // read handler::onChooseMembers
                handlerOnChooseMembersAndroidViewViewOnClickListener = (((mHandlerOnChooseMembersAndroidViewViewOnClickListener == null) ? (mHandlerOnChooseMembersAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnChooseMembersAndroidViewViewOnClickListener).setValue(handler));
            }
            this.groupMembers.setOnClickListener(handlerOnChooseMembersAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupMembers, handlerGroupMembersOrCountGet);
        }
        // The watchers read mHandler at the moment the text changes, so they need attaching only
        // once rather than on every handler change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.groupMembers, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, groupMembersandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.groupName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, groupNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, handlerGroupNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telmerio.features.members.groups.CreateGroupFragment value;
        /**
         * Returns null for a null handler, so passing the result to setOnClickListener removes the
         * listener instead of installing one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.telmerio.features.members.groups.CreateGroupFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChooseMembers(arg0); 
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener groupMembersandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the text now shown in the members view and pushes it into
            // handler.groupMembersOrCount. Nothing is written when the handler or that field is
            // null. The set fires onChangeHandlerGroupMembersOrCount, so a rebind with bit 0x2
            // follows.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(groupMembers);
            // handler.groupMembersOrCount != null
            boolean handlerGroupMembersOrCountJavaLangObjectNull = false;
            // androidx.databinding.ObservableField<java.lang.String> handler.groupMembersOrCount
            androidx.databinding.ObservableField<java.lang.String> handlerGroupMembersOrCount = null;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.telmerio.features.members.groups.CreateGroupFragment handler = mHandler;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {




                handlerGroupMembersOrCount = handler.groupMembersOrCount;

                handlerGroupMembersOrCountJavaLangObjectNull = (handlerGroupMembersOrCount) != (null);
                if (handlerGroupMembersOrCountJavaLangObjectNull) {





                    handlerGroupMembersOrCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener groupNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Works like the members listener but for the name field: the EditText's text goes
            // into handler.groupName, and that set raises bit 0x1.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(groupName);
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.telmerio.features.members.groups.CreateGroupFragment handler = mHandler;
            // handler.groupName != null
            boolean handlerGroupNameJavaLangObjectNull = false;
            // androidx.databinding.ObservableField<java.lang.String> handler.groupName
            androidx.databinding.ObservableField<java.lang.String> handlerGroupName = null;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {




                handlerGroupName = handler.groupName;

                handlerGroupNameJavaLangObjectNull = (handlerGroupName) != (null);
                if (handlerGroupNameJavaLangObjectNull) {





                    handlerGroupName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
