/*
 * Binds the match fees screen. A fragment model supplies the click handlers for the add-player,
 * status and team-selection buttons, and a MatchFeesResponse supplies the assignment list whose
 * size fills the selected-players text. Each setter stores its value, sets its bit in mDirtyFlags
 * under the lock and requests a rebind. executeBindings later takes and clears those bits, then
 * recomputes and applies only the groups whose inputs changed. Bit 0x1 marks the model, 0x2 the
 * fees and 0x4 a full refresh, and each mask used below includes 0x4 so that invalidateAll redraws
 * everything.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmerio.manager.R;

public class FragmentMatchFeesBindingImpl extends FragmentMatchFeesBinding  {

    /**
     * Stays null, so mapBindings resolves no included layouts here; the not-setup section is found
     * by id at slot 6 and bound on its own in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills: ids take slots 6 to
        // 11, and the lower slots hold the root and the views the bindings write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMatchFeesNotSetUp, 6);
        sViewsWithIds.put(R.id.matchFeesEmpty, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.tvAssignmentFees, 9);
        sViewsWithIds.put(R.id.rvMatchFees, 10);
        sViewsWithIds.put(R.id.mpvPayment, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Listener objects are created on first use and reused on later passes, with setValue pointing
     * them at the current model.
     */
    private OnClickListenerImpl mModelOnTeamSelectionAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelOnAddPlayerAndroidViewViewOnClickListener;

    public FragmentMatchFeesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 12 slots, one more than the highest mapped slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMatchFeesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , bindings[6] != null ? FragmentMatchFeesNotSetupBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[7]
            , (com.telmerio.features.matchCentre.match_fees.views.MatchPaymentView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on each bound view once mapping has located it.
        this.btAddPlayer.setTag(null);
        this.btMatchFeesStatus.setTag(null);
        this.btTeamSelection.setTag(null);
        this.llMatchFeesParent.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSelectedPlayer.setTag(null);
        // Links the root view to this binding so that library lookups from the root find it.
        setRootTag(root);
        // Queues the first full pass, so the views show their null-input state before any setter
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone passes both masks, 0x5 and 0x6, in
                // executeBindings.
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
        // Only ids 69 and 64 are handled. Any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (69 == variableId) {
            setModel((com.telmerio.features.matchCentre.match_fees.MatchFeesFragment) variable);
        }
        else if (64 == variableId) {
            setMatchFees((com.telmerio.features.matchCentre.match_fees.model.MatchFeesResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telmerio.features.matchCentre.match_fees.MatchFeesFragment Model) {
        // The model is stored before its flag is set, so the pass started by requestRebind reads
        // the new model; notifyPropertyChanged reports id 69 to observers of this binding.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setMatchFees(@Nullable com.telmerio.features.matchCentre.match_fees.model.MatchFeesResponse MatchFees) {
        this.mMatchFees = MatchFees;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Same order as setModel: store first, then set bit 0x2, notify id 64 and request a
        // rebind.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0 to super), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter running during this pass sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.features.matchCentre.match_fees.MatchFeesFragment model = mModel;
        com.telmerio.features.matchCentre.match_fees.model.MatchFeesResponse matchFees = mMatchFees;
        OnClickListenerImpl modelOnTeamSelectionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelOnAddPlayerAndroidViewViewOnClickListener = null;
        int matchFeesAssignmentsSize = 0;
        java.lang.String stringFormatPlayersCount = null;
        java.util.List<com.telmerio.features.matchCentre.match_fees.model.AssignmentModel> matchFeesAssignments = null;

        // 0x5 means the model changed or a full refresh. With a null model both listener locals
        // stay null, and the buttons below get null listeners, which clears them.
        if ((dirtyFlags & 0x5L) != 0) {
            // Each cached listener is reused and re-aimed at the current model; setValue returns
            // the instance itself because the model is non-null here.
            if (model != null) {
                // read model::onTeamSelection
                modelOnTeamSelectionAndroidViewViewOnClickListener = ((mModelOnTeamSelectionAndroidViewViewOnClickListener == null) ? (mModelOnTeamSelectionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnTeamSelectionAndroidViewViewOnClickListener).setValue(model);
                // read model::onAddPlayer
                modelOnAddPlayerAndroidViewViewOnClickListener = ((mModelOnAddPlayerAndroidViewViewOnClickListener == null) ? (mModelOnAddPlayerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelOnAddPlayerAndroidViewViewOnClickListener).setValue(model);
            }
        }
        // 0x6 means the fees changed or a full refresh. A null response or a null assignment list
        // counts as 0 players; with 3 assignments, Integer 3 is formatted into the players_count
        // string and the result is shown in tvSelectedPlayer.
        if ((dirtyFlags & 0x6L) != 0) {
            // read matchFees.assignments
            if (matchFees != null) {
                matchFeesAssignments = matchFees.getAssignments();
            }
            // read matchFees.assignments.size()
            matchFeesAssignmentsSize = matchFeesAssignments != null ? matchFeesAssignments.size() : 0;
            // read @string/players_count
            java.lang.String androidStringPlayersCount = tvSelectedPlayer.getResources().getString(R.string.players_count);

            // read String.format(@string/players_count, java.lang.Integer.valueOf(matchFees.assignments.size()))
            stringFormatPlayersCount = String.format(androidStringPlayersCount, java.lang.Integer.valueOf(matchFeesAssignmentsSize));
        }
        // btAddPlayer and btMatchFeesStatus get the same add-player listener, so either button
        // calls the model's onAddPlayer.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btAddPlayer.setOnClickListener(modelOnAddPlayerAndroidViewViewOnClickListener);
            this.btMatchFeesStatus.setOnClickListener(modelOnAddPlayerAndroidViewViewOnClickListener);
            this.btTeamSelection.setOnClickListener(modelOnTeamSelectionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedPlayer, stringFormatPlayersCount);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telmerio.features.matchCentre.match_fees.MatchFeesFragment value;
        public OnClickListenerImpl setValue(com.telmerio.features.matchCentre.match_fees.MatchFeesFragment value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener; otherwise it
            // returns this, so one instance serves every pass.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The stored fragment is non-null whenever this object is installed, because setValue
            // is only called with a non-null model and returns null otherwise.
            this.value.onTeamSelection(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telmerio.features.matchCentre.match_fees.MatchFeesFragment value;
        public OnClickListenerImpl1 setValue(com.telmerio.features.matchCentre.match_fees.MatchFeesFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Same contract as the team-selection listener, but forwards the click to onAddPlayer.
            this.value.onAddPlayer(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): matchFees
        flag 2 (0x4L): null
    flag mapping end*/
}
