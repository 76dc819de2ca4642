/*
 * Binds a selectable member row: a group label, a member avatar, a formatted name and a checkbox
 * tied to a selection observable. Setters for wrapper, member and group each set their own dirty
 * bit and request a rebind. A change inside the wrapper's selected observable reaches
 * onFieldChange through local slot 0 and sets bit 0x1. executeBindings takes and clears the bits,
 * re-registers slot 0 whenever the wrapper or its observable changed, and then writes only the
 * affected views.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmerio.manager.R;

public class FragmentChooseMemberWithGroupingItemWithSelectionBindingImpl extends FragmentChooseMemberWithGroupingItemWithSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 is the entry passed to the superclass as linearLayout, after the five bound views
        // in slots 0 to 4.
        sViewsWithIds.put(R.id.linearLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;

    public FragmentChooseMemberWithGroupingItemWithSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, match the highest index used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChooseMemberWithGroupingItemWithSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the registration for selectionWrapper.selected.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of all three masks (0x13, 0x14 and 0x18), so every view is
                // rewritten.
                mDirtyFlags = 0x10L;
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
        // A non-matching id returns false; a value of the wrong type makes the cast throw.
        if (98 == variableId) {
            setSelectionWrapper((com.telmerio.databinding.support.IntegerSelectionWrapper) variable);
        }
        else if (66 == variableId) {
            setMember((com.telmerio.network.response.models.Member) variable);
        }
        else if (35 == variableId) {
            setGroup((com.telmerio.features.members.MemberGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectionWrapper(@Nullable com.telmerio.databinding.support.IntegerSelectionWrapper SelectionWrapper) {
        this.mSelectionWrapper = SelectionWrapper;
        synchronized(this) {
            // Replacing the wrapper must mark 0x2 so the next pass reads its new selected field
            // and moves the slot 0 listener to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setMember(@Nullable com.telmerio.network.response.models.Member Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setGroup(@Nullable com.telmerio.features.members.MemberGroup Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the slot filled by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeSelectionWrapperSelected((com.telmerio.databinding.support.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectionWrapperSelected(com.telmerio.databinding.support.ObservableBoolean SelectionWrapperSelected, int fieldId) {
        // Only fieldId 0 marks the checkbox dirty; any other property id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.databinding.support.IntegerSelectionWrapper selectionWrapper = mSelectionWrapper;
        com.telmerio.network.response.models.Member member = mMember;
        java.lang.String memberLastName = null;
        java.lang.String memberAvatar = null;
        com.telmerio.features.members.MemberGroup group = mGroup;
        java.lang.String memberFirstName = null;
        com.telmerio.databinding.support.ObservableBoolean selectionWrapperSelected = null;
        java.lang.String javaLangStringMemberFirstNameMemberLastNameBoolD = null;
        java.lang.String groupGetGroup = null;

        // Mask 0x13 is 0x1 (observable changed), 0x2 (wrapper replaced) and 0x10 (invalidate). A
        // flip of selected alone gives dirtyFlags 0x1, so only this branch and the checkbox update
        // run.
        if ((dirtyFlags & 0x13L) != 0) {


                if (selectionWrapper != null) {
                    // read selectionWrapper.selected
                    selectionWrapperSelected = selectionWrapper.selected;
                }
                // Points slot 0 at the current observable so later changes call onFieldChange;
                // with a null wrapper, null is registered instead.
                updateRegistration(0, selectionWrapperSelected);
        }
        // Mask 0x14 is the member bit 0x4 plus invalidate; a null member passes null name parts to
        // getString.
        if ((dirtyFlags & 0x14L) != 0) {



                if (member != null) {
                    // read member.avatar
                    memberAvatar = member.avatar;
                    // read member.firstName
                    memberFirstName = member.firstName;
                    // read member.lastName
                    memberLastName = member.lastName;
                }


                // read @{@string/member_name_bold(memberFirstName, memberLastName)}
                javaLangStringMemberFirstNameMemberLastNameBoolD = mboundView3.getResources().getString(R.string.member_name_bold, memberFirstName, memberLastName);
        }
        // Mask 0x18 is the group bit 0x8 plus invalidate.
        if ((dirtyFlags & 0x18L) != 0) {



                if (group != null) {
                    // read group.getGroup()
                    groupGetGroup = group.getGroup();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, groupGetGroup);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.telmerio.databinding.support.ImageLoader.loadImage(this.mboundView2, memberAvatar);
            com.telmerio.databinding.support.SpannableTextUtil.highlightToComma(this.mboundView3, javaLangStringMemberFirstNameMemberLastNameBoolD);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Hands over the observable itself, not its current value, so the checkbox helper
            // works with the live object.
            com.telmerio.databinding.support.CheckBoxBinding.bindCheckBox(this.mboundView4, selectionWrapperSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectionWrapper.selected
        flag 1 (0x2L): selectionWrapper
        flag 2 (0x4L): member
        flag 3 (0x8L): group
        flag 4 (0x10L): null
    flag mapping end*/
}
