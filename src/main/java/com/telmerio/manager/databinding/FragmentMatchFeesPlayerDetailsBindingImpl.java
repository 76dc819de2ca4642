/*
 * Fills the player details screen from one AssignmentModel: the member's avatar and name, the
 * requester's name, the request time, the note, and which of the note and paid-details sections
 * show. setAssignmentMatchFee stores the model, sets bit 0x1 under the lock and requests a rebind;
 * invalidateAll sets 0x2. executeBindings runs its single update group when either bit is present.
 * Every read is null-checked, so a null assignment, member or requester yields null text plus the
 * empty-note, not-paid layout.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmerio.manager.R;

public class FragmentMatchFeesPlayerDetailsBindingImpl extends FragmentMatchFeesPlayerDetailsBinding  {

    /**
     * No included layouts, so mapBindings fills slots only for views within this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 25 are found by id; slots 0 to 8 hold the root and the views that
        // executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svPaidCash, 9);
        sViewsWithIds.put(R.id.svPlayerDetail, 10);
        sViewsWithIds.put(R.id.llMatchFees, 11);
        sViewsWithIds.put(R.id.tvAssignmentFees, 12);
        sViewsWithIds.put(R.id.mfsStatus, 13);
        sViewsWithIds.put(R.id.tvVariantAssignmentFees, 14);
        sViewsWithIds.put(R.id.mfsVariantStatus, 15);
        sViewsWithIds.put(R.id.llPadCashRequest, 16);
        sViewsWithIds.put(R.id.tvPaidCash, 17);
        sViewsWithIds.put(R.id.llRequest, 18);
        sViewsWithIds.put(R.id.llAddNote, 19);
        sViewsWithIds.put(R.id.llDelete, 20);
        sViewsWithIds.put(R.id.llDeleteCashPayment, 21);
        sViewsWithIds.put(R.id.pbDeleteCashPayment, 22);
        sViewsWithIds.put(R.id.tvDeleteCashPayment, 23);
        sViewsWithIds.put(R.id.llVariant, 24);
        sViewsWithIds.put(R.id.rvMatchFees, 25);
    }
    /**
     * These views are reached only by slot: 2 shows the member name, 3 the requester name and 4
     * the request time; 5 is the note container, whose visibility follows the note, and 6 shows
     * the note text. The root at 0 only has its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentMatchFeesPlayerDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 26 slots, one more than the highest mapped slot, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMatchFeesPlayerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (com.telmerio.features.matchCentre.match_fees.views.MatchFeesStatusView) bindings[13]
            , (com.telmerio.features.matchCentre.match_fees.views.MatchFeesStatusView) bindings[15]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.telmerio.features.matchCentre.match_fees.views.SuccessView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            );
        // Clears each located view's tag once mapping is done.
        this.ivPlayer.setTag(null);
        this.llPaidDetails.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAddNote.setTag(null);
        setRootTag(root);
        // Queues the first pass, so every view starts in the null-assignment state: avatar loaded
        // with null, texts null, note container and paid details hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone passes the 0x3 mask.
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
        // Id 3 is the only handled variable. Other ids return false, and a value of another type
        // throws ClassCastException.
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
        // Stored before the flag is set, so the rebind reads the new assignment.
        this.mAssignmentMatchFee = AssignmentMatchFee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter running concurrently sets its bit again for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one assignment even if the setter runs meanwhile.
        com.telmerio.features.matchCentre.match_fees.model.AssignmentModel assignmentMatchFee = mAssignmentMatchFee;
        java.lang.String assignmentMatchFeeRequestedAt = null;
        java.lang.String androidxDatabindingBaseUtilTextUtilsIsEmptyAssignmentMatchFeeNoteAddNoteDrawableAddNoteTextAddNoteResourcesGetStringRLblAddNote = null;
        java.lang.String assignmentMatchFeeMemberName = null;
        java.lang.String assignmentMatchFeeRequesterName = null;
        boolean androidxDatabindingBaseUtilTextUtilsIsEmptyAssignmentMatchFeeNote = false;
        android.graphics.drawable.Drawable androidxDatabindingBaseUtilTextUtilsIsEmptyAssignmentMatchFeeNoteAddNoteDrawableAddNoteTextAddNoteContextGetDrawableRDrawableIcCreateWhite16dp1AddNoteDrawableAddNote = null;
        java.lang.String assignmentMatchFeeNote = null;
        java.lang.String assignmentMatchFeeMemberAvatar = null;
        // The default 0 equals View.VISIBLE, but both visibility values are reassigned in the same
        // mask block that applies them.
        int llPaidDetailsAndroidVisibility = 0;
        java.lang.String assignmentMatchFeeStatus = null;
        boolean assignmentMatchFeeStatusAndroidStringPaid = false;
        int llAddNoteAndroidVisibility = 0;

        // Every derived value comes from the one assignment, so any change or a full refresh
        // recomputes them all together. Each step guards against null; for example, an assignment
        // with a null member still shows the requester's name, while the member's avatar and name
        // become null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read assignmentMatchFee != null ? assignmentMatchFee.requestedAt : null
                assignmentMatchFeeRequestedAt = (assignmentMatchFee) != (null) ? assignmentMatchFee.getRequestedAt() : null;
                // read assignmentMatchFee != null ? assignmentMatchFee.member : null
                com.telmerio.features.matchCentre.match_fees.model.MemberModel assignmentMatchFeeMember = (assignmentMatchFee) != (null) ? assignmentMatchFee.getMember() : null;
                // read assignmentMatchFee != null ? assignmentMatchFee.requester : null
                com.telmerio.features.matchCentre.match_fees.model.RequesterModel assignmentMatchFeeRequester = (assignmentMatchFee) != (null) ? assignmentMatchFee.getRequester() : null;
                // read assignmentMatchFee != null ? assignmentMatchFee.note : null
                assignmentMatchFeeNote = (assignmentMatchFee) != (null) ? assignmentMatchFee.getNote() : null;
                // read assignmentMatchFee != null ? assignmentMatchFee.status : null
                assignmentMatchFeeStatus = (assignmentMatchFee) != (null) ? assignmentMatchFee.getStatus() : null;


                // read assignmentMatchFee.member != null ? assignmentMatchFee.member.avatar : null
                assignmentMatchFeeMemberAvatar = (assignmentMatchFeeMember) != (null) ? assignmentMatchFeeMember.getAvatar() : null;
                // read assignmentMatchFee.member != null ? assignmentMatchFee.member.name : null
                assignmentMatchFeeMemberName = (assignmentMatchFeeMember) != (null) ? assignmentMatchFeeMember.getName() : null;
                // read assignmentMatchFee.requester != null ? assignmentMatchFee.requester.name : null
                assignmentMatchFeeRequesterName = (assignmentMatchFeeRequester) != (null) ? assignmentMatchFeeRequester.getName() : null;
            // read TextUtils.isEmpty(assignmentMatchFee != null ? assignmentMatchFee.note : null)
            androidxDatabindingBaseUtilTextUtilsIsEmptyAssignmentMatchFeeNote = android.text.TextUtils.isEmpty(assignmentMatchFeeNote);
            // These bits go only into the local copy and record which branch the note test took;
            // mDirtyFlags is not changed.
            if((dirtyFlags & 0x3L) != 0) {
                // TextUtils.isEmpty treats null and "" alike. A null or empty note selects the
                // add-note icon, the lbl_add_note label and a hidden note container; any other
                // note, even one of spaces, selects the edit icon, lbl_edit_note and a visible
                // container.
                if(androidxDatabindingBaseUtilTextUtilsIsEmptyAssignmentMatchFeeNote) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read "paid".equals(assignmentMatchFee != null ? assignmentMatchFee.status : null)
                assignmentMatchFeeStatusAndroidStringPaid = ((assignmentMatchFeeStatus)!= null) ? ("paid").equals(assignmentMatchFeeStatus) : false;
            // The paid test above is an exact, case-sensitive match, so a status of "PAID" or a
            // null status counts as not paid and hides llPaidDetails. These bits again only mark
            // the branch locally.
            if((dirtyFlags & 0x3L) != 0) {
                if(assignmentMatchFeeStatusAndroidStringPaid) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(assignmentMatchFee != null ? assignmentMatchFee.note : null) ? @drawable/ic_note_add_black_24dp : @drawable/ic_create_white_16dp
                androidxDatabindingBaseUtilTextUtilsIsEmptyAssignmentMatchFeeNoteAddNoteDrawableAddNoteTextAddNoteContextGetDrawableRDrawableIcCreateWhite16dp1AddNoteDrawableAddNote = androidxDatabindingBaseUtilTextUtilsIsEmptyAssignmentMatchFeeNote ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAddNote.getContext(), R.drawable.ic_note_add_black_24dp) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAddNote.getContext(), R.drawable.ic_create_white_16dp);
                // read TextUtils.isEmpty(assignmentMatchFee != null ? assignmentMatchFee.note : null) ? @string/lbl_add_note : @string/lbl_edit_note
                androidxDatabindingBaseUtilTextUtilsIsEmptyAssignmentMatchFeeNoteAddNoteDrawableAddNoteTextAddNoteResourcesGetStringRLblAddNote = tvAddNote.getResources().getString(androidxDatabindingBaseUtilTextUtilsIsEmptyAssignmentMatchFeeNote ? R.string.lbl_add_note : R.string.lbl_edit_note)
                ;
            // read "paid".equals(assignmentMatchFee != null ? assignmentMatchFee.status : null) ? View.VISIBLE : View.GONE
            llPaidDetailsAndroidVisibility = (assignmentMatchFeeStatusAndroidStringPaid) ? android.view.View.VISIBLE : android.view.View.GONE;
            // A third use of the same note test; like the others, it only records the branch in
            // the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingBaseUtilTextUtilsIsEmptyAssignmentMatchFeeNote) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read TextUtils.isEmpty(assignmentMatchFee != null ? assignmentMatchFee.note : null) ? View.GONE : View.VISIBLE
                llAddNoteAndroidVisibility = (androidxDatabindingBaseUtilTextUtilsIsEmptyAssignmentMatchFeeNote) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Applies every value in one group. The icon and the label of tvAddNote come from the same
        // note test, so they always match each other, and requestedAt is handed to
        // DateConverter.setPayment rather than being set as raw text.
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives null when the assignment or member is null; what is then shown depends on
            // ImageLoader.
            com.telmerio.databinding.support.ImageLoader.loadImageAvatar(this.ivPlayer, assignmentMatchFeeMemberAvatar);
            this.llPaidDetails.setVisibility(llPaidDetailsAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, assignmentMatchFeeMemberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, assignmentMatchFeeRequesterName);
            com.telmerio.features.matchCentre.match_fees.common.DateConverter.setPayment(this.mboundView4, assignmentMatchFeeRequestedAt);
            // The note container and the tvAddNote label follow the same note test in opposite
            // ways: an empty note hides the container and labels the action as adding a note.
            this.mboundView5.setVisibility(llAddNoteAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, assignmentMatchFeeNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvAddNote, androidxDatabindingBaseUtilTextUtilsIsEmptyAssignmentMatchFeeNoteAddNoteDrawableAddNoteTextAddNoteContextGetDrawableRDrawableIcCreateWhite16dp1AddNoteDrawableAddNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddNote, androidxDatabindingBaseUtilTextUtilsIsEmptyAssignmentMatchFeeNoteAddNoteDrawableAddNoteTextAddNoteResourcesGetStringRLblAddNote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assignmentMatchFee
        flag 1 (0x2L): null
    flag mapping end*/
}
