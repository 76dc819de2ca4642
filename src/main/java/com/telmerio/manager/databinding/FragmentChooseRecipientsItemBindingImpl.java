/*
 * Binds one recipient row of the choose-recipients list: a group heading, the member's avatar and
 * name, and a checkbox tied to a selection flag. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. The wrapper's selected ObservableBoolean is the one
 * observed value; it reports changes through onFieldChange, which sets its own bit so the checkbox
 * is refreshed without a setter call. Registered members get view 3 and the checkbox, and
 * unregistered members get views 4 and 6 instead.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmerio.manager.R;

public class FragmentChooseRecipientsItemBindingImpl extends FragmentChooseRecipientsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the linearLayout id to slot 7 of the bindings array, so mapBindings stores that
        // view where the constructor hands it to the parent class; slots 0 to 6 are the views read
        // below.
        sViewsWithIds.put(R.id.linearLayout, 7);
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
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentChooseRecipientsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: seven bound views plus the id-mapped layout at
        // index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChooseRecipientsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; slot 0 is the wrapper's selected value,
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been found; setRootTag below then stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; every mask in executeBindings includes it (0x12,
                // 0x15, 0x18), so every section runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from an observed field change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 35 group, 98 selectionWrapper, 66 member
        boolean variableSet = true;
        // An unknown id leaves every field untouched and returns false; a known id with a value of
        // the wrong type throws ClassCastException in the cast.
        if (35 == variableId) {
            setGroup((com.telmerio.features.messages.ChooseRecipientsRecyclerViewAdapter.MemberGroup) variable);
        }
        else if (98 == variableId) {
            setSelectionWrapper((com.telmerio.databinding.support.SelectionWrapper) variable);
        }
        else if (66 == variableId) {
            setMember((com.telmerio.network.response.models.Member) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable com.telmerio.features.messages.ChooseRecipientsRecyclerViewAdapter.MemberGroup Group) {
        // The field is written before the bit is set, so a rebind that sees 0x2 reads the new
        // group; 0x2 only affects the heading text in view 1.
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setSelectionWrapper(@Nullable com.telmerio.databinding.support.SelectionWrapper SelectionWrapper) {
        this.mSelectionWrapper = SelectionWrapper;
        synchronized(this) {
            // 0x4 reruns the selection section, which rereads selectionWrapper.selected and
            // registers slot 0 on the new wrapper's flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setMember(@Nullable com.telmerio.network.response.models.Member Member) {
        this.mMember = Member;
        synchronized(this) {
            // 0x8 reruns the member section: avatar, both name lines and all four visibility
            // toggles.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableBoolean registered through updateRegistration(0,
                // ...); other ids are not observed and return false.
                return onChangeSelectionWrapperSelected((com.telmerio.databinding.support.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectionWrapperSelected(com.telmerio.databinding.support.ObservableBoolean SelectionWrapperSelected, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which is in the 0x15 mask, so the checkbox is rebound with
        // the current value; other field ids change nothing.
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
            // The bits are copied and cleared inside the lock, so a setter called while views are
            // being updated marks a new bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupGroup = null;
        com.telmerio.features.messages.ChooseRecipientsRecyclerViewAdapter.MemberGroup group = mGroup;
        com.telmerio.databinding.support.ObservableBoolean selectionWrapperSelected = null;
        com.telmerio.databinding.support.SelectionWrapper selectionWrapper = mSelectionWrapper;
        java.lang.String memberAvatar = null;
        boolean memberRegistered = false;
        java.lang.String memberFirstName = null;
        com.telmerio.network.response.models.Member member = mMember;
        java.lang.String memberLastName = null;

        // Runs for a new group (0x2) or a full refresh (0x10); a null group leaves the heading
        // text null.
        if ((dirtyFlags & 0x12L) != 0) {



                if (group != null) {
                    // read group.group
                    groupGroup = group.group;
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {



                if (selectionWrapper != null) {
                    // read selectionWrapper.selected
                    selectionWrapperSelected = selectionWrapper.selected;
                }
                // Re-registers slot 0 with the current selected value, which is null when there is
                // no wrapper, so the observer follows whichever wrapper is set now.
                updateRegistration(0, selectionWrapperSelected);
        }
        int memberRegisteredViewVISIBLEViewGONE = 0;
        int memberRegisteredViewGONEViewVISIBLE = 0;
        java.lang.String mboundView4AndroidStringMemberNameBoldMemberFirstNameMemberLastName = null;
        java.lang.String mboundView3AndroidStringMemberNameBoldMemberFirstNameMemberLastName = null;

        // Example: setMember on a registered member leaves only 0x8 set. 0x8 & 0x18 is nonzero, so
        // views 3 and 5 become VISIBLE and views 4 and 6 become GONE. 0x8 & 0x12 and 0x8 & 0x15
        // are both zero, so the heading and the checkbox are left alone.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null member, registered stays false and the names stay null, so the row
                // takes the unregistered layout.
                if (member != null) {
                    // read member.registered
                    memberRegistered = member.registered;
                    // read member.avatar
                    memberAvatar = member.avatar;
                    // read member.firstName
                    memberFirstName = member.firstName;
                    // read member.lastName
                    memberLastName = member.lastName;
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(memberRegistered) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read member.registered ? android.view.View.VISIBLE : android.view.View.GONE
                memberRegisteredViewVISIBLEViewGONE = ((memberRegistered) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read member.registered ? android.view.View.GONE : android.view.View.VISIBLE
                memberRegisteredViewGONEViewVISIBLE = ((memberRegistered) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read @string/member_name_bold: member.firstName member.lastName
                mboundView4AndroidStringMemberNameBoldMemberFirstNameMemberLastName = mboundView4.getResources().getString(R.string.member_name_bold, memberFirstName, memberLastName);
                // read @string/member_name_bold: member.firstName member.lastName
                mboundView3AndroidStringMemberNameBoldMemberFirstNameMemberLastName = mboundView3.getResources().getString(R.string.member_name_bold, memberFirstName, memberLastName);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, groupGroup);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both name views get the same formatted member_name_bold string; view 3 goes through
            // highlightToComma, and view 4 is set as plain text.
            com.telmerio.databinding.support.ImageLoader.loadImage(this.mboundView2, memberAvatar);
            this.mboundView3.setVisibility(memberRegisteredViewVISIBLEViewGONE);
            com.telmerio.databinding.support.SpannableTextUtil.highlightToComma(this.mboundView3, mboundView3AndroidStringMemberNameBoldMemberFirstNameMemberLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringMemberNameBoldMemberFirstNameMemberLastName);
            this.mboundView4.setVisibility(memberRegisteredViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(memberRegisteredViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(memberRegisteredViewGONEViewVISIBLE);
        }
        // Runs for a new wrapper (0x4), a change of its selected value (0x1) or a full refresh
        // (0x10).
        if ((dirtyFlags & 0x15L) != 0) {

            com.telmerio.databinding.support.CheckBoxBinding.bindCheckBox(this.mboundView5, selectionWrapperSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
