/*
 * Concrete binding for the member-tab layout. The constructor maps five tagged slots, two of which
 * are included sections with their own child bindings, and then marks everything dirty. Each
 * setter records its variable as a bit in mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears those bits under the lock and updates only the affected views: the handler is
 * wrapped in a reused click listener for the delete button, and the view model is passed to both
 * included sections. Invalidation, pending-binding checks and lifecycle owner changes are passed
 * on to the two child bindings, so they stay in step with this one.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentEditMemberTabBindingImpl extends FragmentEditMemberTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 5 matches the slot count given to mapBindings. The view in slot 1 holds two
        // included layouts, whose bindings land in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"member_info_top_section", "member_info_bottom_section"},
            new int[] {3, 4},
            new int[] {com.telmerio.manager.R.layout.member_info_top_section,
                com.telmerio.manager.R.layout.member_info_bottom_section});
        // Null means no view is found by id alone; every view comes from a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final com.telmerio.manager.databinding.MemberInfoTopSectionBinding topSection;
    @NonNull
    private final com.telmerio.manager.databinding.MemberInfoBottomSectionBinding bottomSection;
    // variables
    private com.telmerio.manager.databinding.FragmentEditMemberTabBindingImpl.OnClickListenerImpl mHandlerOnMemberDeleteClickAndroidViewViewOnClickListener;

    public FragmentEditMemberTabBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five-slot array in the order the private constructor reads it: 0
        // root layout, 1 content layout, 2 delete button, 3 and 4 the included section bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEditMemberTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, number 0, which setViewmodel registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            );
        // Clears the tag mapBindings used to find the view once the reference is held.
        this.buttonDeleteUser.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.topSection = (com.telmerio.manager.databinding.MemberInfoTopSectionBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.topSection);
        this.bottomSection = (com.telmerio.manager.databinding.MemberInfoBottomSectionBinding) bindings[4];
        setContainedBinding(this.bottomSection);
        // Stores this binding on the root view, so a later bind on the same view finds it instead
        // of building a second one.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks that executeBindings tests (0x6 and 0x5), so a full
                // invalidate reruns the listener block and the view model block.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so the executeBindingsOn calls at the end of the
        // next pass rebind them fully.
        topSection.invalidateAll();
        bottomSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included section still has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topSection.hasPendingBindings()) {
            return true;
        }
        if (bottomSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two ids wired to setHandler and setViewmodel are accepted. Any other id returns
        // false, and the value is ignored.
        if (37 == variableId) {
            setHandler((com.telmerio.features.members.memberinfo.EditMemberTabFragment) variable);
        }
        else if (121 == variableId) {
            setViewmodel((com.telmerio.features.members.memberinfo.FullMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is not observed, so no registration is made here; bit 0x2 only makes the next
     * pass rebuild the delete-button listener.
     */
    public void setHandler(@Nullable com.telmerio.features.members.memberinfo.EditMemberTabFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.telmerio.features.members.memberinfo.FullMemberViewModel Viewmodel) {
        // Moves observable slot 0 to this view model so its change callbacks reach onFieldChange;
        // any previous value in the slot stops being observed.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topSection.setLifecycleOwner(lifecycleOwner);
        this.bottomSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. A true result tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.telmerio.features.members.memberinfo.FullMemberViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.telmerio.features.members.memberinfo.FullMemberViewModel Viewmodel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; any other property change returns false and
        // causes no rebind.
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
        // Copying and clearing the bits under the lock means a setter running during this pass
        // sets bits for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.features.members.memberinfo.EditMemberTabFragment handler = mHandler;
        com.telmerio.features.members.memberinfo.FullMemberViewModel viewmodel = mViewmodel;
        com.telmerio.manager.databinding.FragmentEditMemberTabBindingImpl.OnClickListenerImpl handlerOnMemberDeleteClickAndroidViewViewOnClickListener = null;

        // Example: after only setHandler, the bits are 0x2, so 0x2 & 0x6 is nonzero and this block
        // runs, while 0x2 & 0x5 is zero and the sections are left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            // If the handler is null, the listener stays null, and the button's click listener is
            // cleared below.
            if (handler != null) {
                handlerOnMemberDeleteClickAndroidViewViewOnClickListener = mHandlerOnMemberDeleteClickAndroidViewViewOnClickListener;
                if (handlerOnMemberDeleteClickAndroidViewViewOnClickListener == null) {
                    handlerOnMemberDeleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mHandlerOnMemberDeleteClickAndroidViewViewOnClickListener = handlerOnMemberDeleteClickAndroidViewViewOnClickListener;
                }
                handlerOnMemberDeleteClickAndroidViewViewOnClickListener = handlerOnMemberDeleteClickAndroidViewViewOnClickListener.setValue(handler);
            }
            this.buttonDeleteUser.setOnClickListener(handlerOnMemberDeleteClickAndroidViewViewOnClickListener);
        }
        // Runs on a view model change (0x1) or a full invalidate (0x4). Both sections receive the
        // same object, even when it is null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.topSection.setViewmodel(viewmodel);
            this.bottomSection.setViewmodel(viewmodel);
        }
        // Applies the children's pending bindings now, in the same pass, instead of waiting for
        // their own scheduled rebind.
        executeBindingsOn(topSection);
        executeBindingsOn(bottomSection);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telmerio.features.members.memberinfo.EditMemberTabFragment value;
        /**
         * Returns null for a null target, so the caller installs no listener rather than one whose
         * onClick would fail.
         */
        public OnClickListenerImpl setValue(com.telmerio.features.members.memberinfo.EditMemberTabFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on to the handler's onMemberDeleteClick.
            this.value.onMemberDeleteClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
