/*
 * Concrete binding for the choose-member-for-groups row: it pulls five tagged views and
 * linearLayout out of the inflated hierarchy, then keeps them in step with the group name, the
 * member's avatar and name, and the selection wrapper's selected flag. Each setter stores its
 * value, ORs a bit into mDirtyFlags under the object lock and requests a rebind; a change to the
 * observable selected flag reaches the same bits through onFieldChange. executeBindings later
 * copies and clears those bits and refreshes only the views whose masks they hit, re-registering
 * the selected observable whenever the wrapper may have changed.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

public class FragmentChooseMemberForGroupsBindingImpl extends FragmentChooseMemberForGroupsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps linearLayout's id to slot 5 of the bindings array, placing it after the root in
        // slot 0 and the four tagged children in slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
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

    public FragmentChooseMemberForGroupsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: slots 0 to 4 hold the tagged views and slot 5 holds linearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChooseMemberForGroupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 tracks selectionWrapper.selected, which executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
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
        // Requests a full first bind; invalidateAll replaces the all-ones starting value of
        // mDirtyFlags with 0x10 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask executeBindings tests (0x13, 0x14 and 0x18), so the next
                // pass refreshes all four bound views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including bits set by a setter while a pass was
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 98, 66 and 35 are the variable ids for selectionWrapper, member and group, the same ids
        // passed to notifyPropertyChanged. A value of the wrong type throws ClassCastException.
        // Unknown ids return false.
        if (98 == variableId) {
            setSelectionWrapper((com.telmerio.databinding.support.SelectionWrapper) variable);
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

    public void setSelectionWrapper(@Nullable com.telmerio.databinding.support.SelectionWrapper SelectionWrapper) {
        this.mSelectionWrapper = SelectionWrapper;
        synchronized(this) {
            // 0x2 falls only within mask 0x13, so only the checkbox is rebound and the new
            // wrapper's selected field is registered in place of the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setMember(@Nullable com.telmerio.network.response.models.Member Member) {
        this.mMember = Member;
        synchronized(this) {
            // 0x4 hits mask 0x14 only: the avatar and the formatted name are refreshed, while the
            // checkbox and group label are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setGroup(@Nullable com.telmerio.features.members.MemberGroup Group) {
        this.mGroup = Group;
        synchronized(this) {
            // 0x8 hits mask 0x18 only, refreshing just the group label.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectionWrapperSelected((com.telmerio.databinding.support.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectionWrapperSelected(com.telmerio.databinding.support.ObservableBoolean SelectionWrapperSelected, int fieldId) {
        // Only fieldId 0 marks the row dirty with 0x1; for any other id the method returns false
        // and no rebind is requested.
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
        // Reading and zeroing the flags in one locked step means a setter running during this pass
        // sets fresh bits that trigger another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView3ContentFullNameViewRes = null;
        com.telmerio.databinding.support.SelectionWrapper selectionWrapper = mSelectionWrapper;
        com.telmerio.network.response.models.Member member = mMember;
        com.telmerio.databinding.support.ObservableBoolean selectionWrapperSelected = null;
        com.telmerio.features.members.MemberGroup group = mGroup;
        java.lang.String groupGroup = null;
        java.lang.String memberAvatar = null;

        // Mask 0x13 covers the selected flag, the wrapper and invalidate-all. With a null wrapper,
        // null is registered in slot 0, which drops the listener on the previous selected field.
        if ((dirtyFlags & 0x13L) != 0) {
                // read selectionWrapper.selected
                selectionWrapperSelected = selectionWrapper != null ? selectionWrapper.selected : null;
                updateRegistration(0, selectionWrapperSelected);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // read member.avatar
                memberAvatar = member != null ? member.avatar : null;
                // The format receives the first and last names as arguments, each null when member
                // is null; the resulting string is later passed to highlightToComma.
                mboundView3ContentFullNameViewRes = mboundView3.getResources().getString(R.string.member_name_bold, member != null ? member.firstName : null, member != null ? member.lastName : null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read group.getGroup()
                groupGroup = group != null ? group.getGroup() : null;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null group, setText receives null for the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, groupGroup);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.telmerio.databinding.support.ImageLoader.loadImage(this.mboundView2, memberAvatar);
            com.telmerio.databinding.support.SpannableTextUtil.highlightToComma(this.mboundView3, mboundView3ContentFullNameViewRes);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            com.telmerio.databinding.support.CheckBoxBinding.bindCheckBox(this.mboundView4, selectionWrapperSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: selectionWrapper.selected
        0x2L: selectionWrapper
        0x4L: member
        0x8L: group
        0x10L: all bindings invalidated
    */
}
