/*
 * Shows a player's avatar and a formatted first-and-last name from a PlayerProfile in a
 * raw_match_fees_add_player row. setMember stores the profile, sets dirty bit 0x2 and requests a
 * rebind. executeBindings then reads the avatar and both name parts and passes them to the image
 * loader and the text helper. Nothing here is observed for field changes, so onFieldChange always
 * returns false.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

public class RawMatchFeesAddPlayerBindingImpl extends RawMatchFeesAddPlayerBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four views that have ids but no bound expressions to slots 3 to 6, so
        // mapBindings can find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRequestPayment, 3);
        sViewsWithIds.put(R.id.btAddPlayer, 4);
        sViewsWithIds.put(R.id.tvAssignmentFees, 5);
        sViewsWithIds.put(R.id.mfsStatus, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public RawMatchFeesAddPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root LinearLayout, 1 the avatar, 2 the name text, and 3 to 6 from the
        // id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RawMatchFeesAddPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching an onFieldChange that never reacts.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.telmerio.features.matchCentre.match_fees.views.MatchFeesStatusView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.ivPlayer.setTag(null);
        this.llAddPlayer.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass fills the avatar and name even if no member was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x6, so this bit alone refreshes both views.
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
        // Id 3 is assignmentMatchFee and id 66 is member. Any other id returns false.
        if (3 == variableId) {
            setAssignmentMatchFee((com.telmerio.features.matchCentre.match_fees.model.AssignmentModel) variable);
        }
        else if (66 == variableId) {
            setMember((com.telmerio.network.response.models.PlayerProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssignmentMatchFee(@Nullable com.telmerio.features.matchCentre.match_fees.model.AssignmentModel AssignmentMatchFee) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads it.
        this.mAssignmentMatchFee = AssignmentMatchFee;
    }
    @Override
    public void setMember(@Nullable com.telmerio.network.response.models.PlayerProfile Member) {
        this.mMember = Member;
        synchronized(this) {
            // Bit 0x2 joins 0x4 in mask 0x6, which drives both view updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setMember call during this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.network.response.models.PlayerProfile member = mMember;
        java.lang.String memberAvatar = null;
        java.lang.String memberFirstName = null;
        java.lang.String memberLastName = null;
        java.lang.String memberFirstNameMemberLastNameStrB = null;

        // With a null member all three strings stay null, yet the name string is still formatted,
        // so member_name_bold receives null arguments. Otherwise it receives the first name and
        // then the last name, in that order.
        if ((dirtyFlags & 0x6L) != 0) {
            if (member != null) {
                // read member.avatar
                memberAvatar = member.avatar;
                // read member.firstName
                memberFirstName = member.firstName;
                // read member.lastName
                memberLastName = member.lastName;
            }
            // read android.view.View.getResources()
            // read android.view.View.getResources().getString(R.string.member_name_bold, memberFirstName, memberLastName)
            memberFirstNameMemberLastNameStrB = mboundView2.getResources().getString(R.string.member_name_bold, memberFirstName, memberLastName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views are always refreshed together under the same mask, and a null avatar is
            // passed on to the loader as null.
            com.telmerio.databinding.support.ImageLoader.loadImageAvatar(this.ivPlayer, memberAvatar);
            com.telmerio.databinding.support.SpannableTextUtil.highlightToComma(this.mboundView2, memberFirstNameMemberLastNameStrB);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assignmentMatchFee
        flag 1 (0x2L): member
        flag 2 (0x4L): null
    flag mapping end*/
}
