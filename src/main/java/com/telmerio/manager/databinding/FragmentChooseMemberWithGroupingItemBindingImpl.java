/*
 * Binds one list row to a member and a group: a text view shows the group label, a circular image
 * view gets the member's avatar and a second text view gets the member's formatted name. Setters
 * store the new value, set a bit in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings then takes and clears those bits and writes only the views whose bits were set.
 * The constructor takes five views from the root and calls invalidateAll, so the first pass fills
 * every view.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmerio.manager.R;

/**
 * Concrete binding behind the abstract item binding; it owns the dirty-bit bookkeeping for the
 * member and group variables.
 */
public class FragmentChooseMemberWithGroupingItemBindingImpl extends FragmentChooseMemberWithGroupingItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only linearLayout is found by id; the other bound views are located by their position
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 is the entry the constructor casts and hands to the superclass as linearLayout;
        // slots 0 to 3 are the four bound views.
        sViewsWithIds.put(R.id.linearLayout, 4);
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

    public FragmentChooseMemberWithGroupingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 must cover the highest slot used, index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChooseMemberWithGroupingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // just returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed to locate the view while mapping, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit, which every update mask includes, so the first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced, but 0x4 alone already
                // matches both the 0x5 and 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to clear the bits, so a
            // half-finished update is not reported as done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was ignored; a value of the wrong type makes the cast throw ClassCastException.
        if (66 == variableId) {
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

    public void setMember(@Nullable com.telmerio.network.response.models.Member Member) {
        this.mMember = Member;
        synchronized(this) {
            // OR keeps any other pending bit, so setting member right after group still refreshes
            // both sets of views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setGroup(@Nullable com.telmerio.features.members.MemberGroup Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can make views dirty.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter that runs during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberAvatar = null;
        java.lang.String memberLastName = null;
        com.telmerio.network.response.models.Member member = mMember;
        java.lang.String memberFirstName = null;
        com.telmerio.features.members.MemberGroup group = mGroup;
        java.lang.String javaLangStringMemberFirstNameMemberLastNameBoolD = null;
        java.lang.String groupGetGroup = null;

        // Mask 0x5 is the member bit 0x1 plus the invalidate bit 0x4; after only setGroup,
        // dirtyFlags is 0x2 and 0x2 & 0x5 is 0, so the member views are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null member, all three strings stay null and are still passed as null
                // arguments to getString.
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
        // Mask 0x6 is the group bit 0x2 plus 0x4; a null group leaves groupGetGroup null, which
        // then goes to setText.
        if ((dirtyFlags & 0x6L) != 0) {



                if (group != null) {
                    // read group.getGroup()
                    groupGetGroup = group.getGroup();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, groupGetGroup);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar string and the formatted name go to the project's image and span helpers,
            // and are not set on the views directly.
            com.telmerio.databinding.support.ImageLoader.loadImage(this.mboundView2, memberAvatar);
            com.telmerio.databinding.support.SpannableTextUtil.highlightToComma(this.mboundView3, javaLangStringMemberFirstNameMemberLastNameBoolD);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): group
        flag 2 (0x4L): null
    flag mapping end*/
}
