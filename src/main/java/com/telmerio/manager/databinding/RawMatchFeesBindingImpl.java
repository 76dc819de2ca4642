/*
 * Fills a raw_match_fees row from an AssignmentModel: the member's avatar goes to the image view
 * and the member's name to the text view in slot 2. setAssignmentMatchFee stores the model, sets
 * dirty bit 0x1, notifies id 3 and requests a rebind. executeBindings takes and clears the bits
 * under the lock and writes both views when bit 0x1 or the invalidation bit 0x2 is set. Nothing is
 * observed, so changes inside the model reach the views only after the setter or invalidateAll
 * runs again.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

public class RawMatchFeesBindingImpl extends RawMatchFeesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvAssignmentFees and mfsStatus have ids but no bound expressions, so they are found by
        // id and placed in slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAssignmentFees, 3);
        sViewsWithIds.put(R.id.mfsStatus, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public RawMatchFeesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root LinearLayout, 1 the avatar, 2 the name text, and 3 and 4 from the
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RawMatchFeesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.telmerio.features.matchCentre.match_fees.views.MatchFeesStatusView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivPlayer.setTag(null);
        this.llPlayer.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass updates both views even when no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x2 is inside mask 0x3, so it alone causes a full
                // refresh.
                mDirtyFlags = 0x2L;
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
        // Only id 3 is accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            setAssignmentMatchFee((com.telmerio.features.matchCentre.match_fees.model.AssignmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssignmentMatchFee(@Nullable com.telmerio.features.matchCentre.match_fees.model.AssignmentModel AssignmentMatchFee) {
        this.mAssignmentMatchFee = AssignmentMatchFee;
        synchronized(this) {
            // Bit 0x1 is inside mask 0x3, so the next pass rereads the member and rewrites both
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Snapshot and clear under the lock, so a setter running during this pass leaves its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.features.matchCentre.match_fees.model.AssignmentModel assignmentMatchFee = mAssignmentMatchFee;
        java.lang.String assignmentMatchFeeMemberAvatar = null;
        com.telmerio.features.matchCentre.match_fees.model.MemberModel assignmentMatchFeeMember = null;
        java.lang.String assignmentMatchFeeMemberName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model or a null member leaves the avatar and name null, and both views
                // are still updated with those nulls. A model with a member passes that member's
                // avatar and name through unchanged.
                if (assignmentMatchFee != null) {
                    // read assignmentMatchFee.member
                    assignmentMatchFeeMember = assignmentMatchFee.getMember();
                }
            if (assignmentMatchFeeMember != null) {
                // read assignmentMatchFee.member.avatar
                assignmentMatchFeeMemberAvatar = assignmentMatchFeeMember.getAvatar();
                // read assignmentMatchFee.member.name
                assignmentMatchFeeMemberName = assignmentMatchFeeMember.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar and the name are always written together, because both depend only on the
            // member.
            com.telmerio.databinding.support.ImageLoader.loadImageAvatar(this.ivPlayer, assignmentMatchFeeMemberAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, assignmentMatchFeeMemberName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assignmentMatchFee
        flag 1 (0x2L): null
    flag mapping end*/
}
