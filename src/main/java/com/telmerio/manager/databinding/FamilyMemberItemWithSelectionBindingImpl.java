/*
 * Binds one family-member row with selection: it loads the avatar image, shows a formatted first
 * and last name, shows a parent or child role label, and drives a checkbox from the selection
 * wrapper's observable selected flag. Each setter stores its value, ORs in its own dirty bit,
 * notifies, and requests a rebind. executeBindings snapshots the bits, recomputes only the values
 * whose bits are set, and then pushes them into the views. The selected flag is watched as
 * observed field 0, so toggling it refreshes the checkbox without replacing the wrapper. The views
 * in slots 5 and 6 go to the superclass and are not kept here.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

public class FamilyMemberItemWithSelectionBindingImpl extends FamilyMemberItemWithSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These layout ids are placed in slots 5 and 6 of the bindings array, which lets the
        // constructor pass those two views to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.removeFamilyMemberButton, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;

    public FamilyMemberItemWithSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: 0 to 4 hold the views bound here, and 5 and 6 hold the linear
        // layout and the remove button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FamilyMemberItemWithSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is declared: the selection wrapper's selected flag, registered as id
        // 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared after it is captured, so the tag is free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter owns bit 0x20, but every mask tested in executeBindings (0x25, 0x28,
                // 0x30) contains it, so this bit alone makes every block run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 35 goes to group, 98 to the selection wrapper, 66 to member and 74 to
     * parent. An unknown id returns false and nothing is stored. A null Boolean for id 74 throws
     * NullPointerException when it is unboxed for setParent.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setGroup((com.telmerio.features.members.MemberGroup) variable);
        }
        else if (98 == variableId) {
            setSelectionWrapper((com.telmerio.databinding.support.IntegerSelectionWrapper) variable);
        }
        else if (66 == variableId) {
            setMember((com.telmerio.network.response.models.Member) variable);
        }
        else if (74 == variableId) {
            setParent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, because executeBindings
     * never reads the group.
     */
    @Override
    public void setGroup(@Nullable com.telmerio.features.members.MemberGroup Group) {
        this.mGroup = Group;
    }

    @Override
    public void setSelectionWrapper(@Nullable com.telmerio.databinding.support.IntegerSelectionWrapper SelectionWrapper) {
        this.mSelectionWrapper = SelectionWrapper;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0x25, so a new wrapper re-registers the selected flag and
            // rebinds the checkbox.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setMember(@Nullable com.telmerio.network.response.models.Member Member) {
        this.mMember = Member;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x28, which reloads the avatar and reformats the name.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setParent(boolean Parent) {
        this.mParent = Parent;
        synchronized(this) {
            // Bit 0x10 falls inside mask 0x30, which re-picks the role string.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the selected flag, is observed. A change on any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectionWrapperSelected((com.telmerio.databinding.support.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectionWrapperSelected(com.telmerio.databinding.support.ObservableBoolean SelectionWrapperSelected, int fieldId) {
        // Only fieldId 0 marks the checkbox dirty (bit 0x1, inside mask 0x25). Returning true
        // tells the base class that a rebind is needed.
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
        // The bits are read and cleared in one locked step, so a setter that runs during binding
        // sets its bit in the fresh mask and the next pass picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberAvatar = null;
        com.telmerio.databinding.support.IntegerSelectionWrapper selectionWrapper = mSelectionWrapper;
        com.telmerio.network.response.models.Member member = mMember;
        java.lang.String memberLastName = null;
        java.lang.String memberFirstName = null;
        com.telmerio.databinding.support.ObservableBoolean selectionWrapperSelected = null;
        boolean parent = mParent;
        java.lang.String familyRoleBindingParentString = null;
        java.lang.String memberNameBold = null;

        if ((dirtyFlags & 0x25L) != 0) {



                // read selectionWrapper.selected
                selectionWrapperSelected = ((selectionWrapper != null) ? selectionWrapper.selected : null);
                // Re-registering slot 0 stops updates from a previous wrapper's flag. When the
                // wrapper is null, nothing stays observed.
                updateRegistration(0, selectionWrapperSelected);
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // A null member leaves avatar, first name and last name null. The two null names
                // are still passed as format arguments for the name string.
                if (member != null) {
                    // read member.avatar
                    memberAvatar = member.avatar;
                    // read member.firstName
                    memberFirstName = member.firstName;
                    // read member.lastName
                    memberLastName = member.lastName;
                }

                // format member.firstName and member.lastName
                memberNameBold = mboundView2.getResources().getString(R.string.member_name_bold, memberFirstName, memberLastName);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            if((dirtyFlags & 0x30L) != 0) {
                // Example: parent true selects family_role_parent and parent false selects
                // family_role_child. Because mParent is a primitive, it is false until setParent
                // is called.
                if(parent) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                    // read parent ? family_role_parent : family_role_child
                    familyRoleBindingParentString = parent ? mboundView3.getResources().getString(R.string.family_role_parent) : mboundView3.getResources().getString(R.string.family_role_child);
        }
        // Avatar and name are applied together from the same 0x28 mask, so they always describe
        // the same member.
        if ((dirtyFlags & 0x28L) != 0) {

            com.telmerio.databinding.support.ImageLoader.loadImage(this.mboundView1, memberAvatar);
            com.telmerio.databinding.support.SpannableTextUtil.highlightToComma(this.mboundView2, memberNameBold);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, familyRoleBindingParentString);
        }
        // The checkbox adapter receives the observable itself, which is null when there is no
        // wrapper.
        if ((dirtyFlags & 0x25L) != 0) {

            com.telmerio.databinding.support.CheckBoxBinding.bindCheckBox(this.mboundView4, selectionWrapperSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
