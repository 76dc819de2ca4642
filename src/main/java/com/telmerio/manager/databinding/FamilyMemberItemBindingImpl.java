/*
 * Fills the family_member_item views from a Member and a parent flag: the avatar image, the
 * formatted bold name and the role text. Setters store a value, OR a bit into mDirtyFlags under
 * the object's lock, and call requestRebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. Bit 0x2 stands for member, 0x4 for parent and 0x8
 * for a full refresh, so mask 0xa covers the avatar and name views and mask 0xc covers the role
 * text.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

public class FamilyMemberItemBindingImpl extends FamilyMemberItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only linearLayout is looked up by id, at binding slot 4; slots 0 to 3 hold the views
        // reached through binding tags, which is why mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FamilyMemberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FamilyMemberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            );
        // Each captured view has its tag reset to null once it has been taken from the bindings
        // array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting with the 0x8 flag makes the first executeBindings pass fill every view even
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the single full-refresh
                // bit that both masks 0xa and 0xc include.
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
        // 35, 66 and 74 are the IDs for group, member and parent; any other ID returns false.
        if (35 == variableId) {
            setGroup((com.telmerio.features.members.MemberGroup) variable);
        }
        else if (66 == variableId) {
            setMember((com.telmerio.network.response.models.Member) variable);
        }
        else if (74 == variableId) {
            setParent((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable com.telmerio.features.members.MemberGroup Group) {
        // The group is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mGroup = Group;
    }

    @Override
    public void setMember(@Nullable com.telmerio.network.response.models.Member Member) {
        this.mMember = Member;
        synchronized(this) {
            // Example: with parent already pending (0x4), setting a member makes the flags 0x6, so
            // the next pass updates both the name views and the role text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setParent(boolean Parent) {
        this.mParent = Parent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter called during the pass
        // marks a fresh rebind instead of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.network.response.models.Member member = mMember;
        boolean parent = mParent;
        java.lang.String familyRoleParentMboundView3AndroidStringFamilyRoleParentMboundView3AndroidStringFamilyRoleChild = null;
        java.lang.String memberNameBoldMboundView2AndroidStringMemberNameBoldFirstNameLastName = null;
        java.lang.String member1Avatar = null;
        java.lang.String member1FirstName = null;
        java.lang.String member1LastName = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null member leaves avatar, first name and last name null, and those nulls are
                // still passed on to the image loader and the string format.
                if (member != null) {
                    // read member.avatar
                    member1Avatar = member.avatar;
                    // read member.firstName
                    member1FirstName = member.firstName;
                    // read member.lastName
                    member1LastName = member.lastName;
                }


                // read @string/member_name_bold
                memberNameBoldMboundView2AndroidStringMemberNameBoldFirstNameLastName = mboundView2.getResources().getString(R.string.member_name_bold, member1FirstName, member1LastName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if ((dirtyFlags & 0xcL) != 0) {
                    // The role text is family_role_parent when parent is true and
                    // family_role_child otherwise.
                    if(parent) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read parent ? @string/family_role_parent : @string/family_role_child
                familyRoleParentMboundView3AndroidStringFamilyRoleParentMboundView3AndroidStringFamilyRoleChild = ((parent) ? (mboundView3.getResources().getString(R.string.family_role_parent)) : (mboundView3.getResources().getString(R.string.family_role_child)));
        }
        // Views are written only after all values are computed, each group behind the same mask
        // that guarded its computation.
        if ((dirtyFlags & 0xaL) != 0) {

            com.telmerio.databinding.support.ImageLoader.loadImage(this.mboundView1, member1Avatar);
            com.telmerio.databinding.support.SpannableTextUtil.highlightToComma(this.mboundView2, memberNameBoldMboundView2AndroidStringMemberNameBoldFirstNameLastName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, familyRoleParentMboundView3AndroidStringFamilyRoleParentMboundView3AndroidStringFamilyRoleChild);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
