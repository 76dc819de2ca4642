/*
 * Binds the player selection screen to a PlayerSelectionModel and a click handler through a set of
 * pending-change bits. Setters and model change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under a lock, reads from the model only
 * what the set bits require, and pushes the published state, visibility and lineup text to the
 * views. Three click listeners share _internalCallbackOnClick, which chooses the handler method by
 * each listener's source id and reads the handler at click time.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmerio.manager.R;

public class FragmentPlayerSelectionBindingImpl extends FragmentPlayerSelectionBinding implements com.telmerio.manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 9 of the bindings array; slots 0 to 5 are filled from views
     * found through their tags, which the constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 6);
        sViewsWithIds.put(R.id.starting_lineup_list, 7);
        sViewsWithIds.put(R.id.substitute_lineup_list, 8);
        sViewsWithIds.put(R.id.clone_selection_layout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 is hidden when model.mOpposition is true; mboundView3 shows model.lineup and
     * sends its clicks to onLineupClicked.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Each listener carries a source id: 1 for the lineup button, 2 for prompting players, 3 for
     * copying the previous selection.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public FragmentPlayerSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, which covers the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: only the model, in registration slot 0, is observed, and the handler is
        // never watched for changes.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clearing the tags removes the markers used to find these views, so their tags start out
        // null.
        this.copyPreviousSelectionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.promptPlayersButton.setTag(null);
        this.publishSwitch.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback25 = new com.telmerio.manager.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.telmerio.manager.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.telmerio.manager.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass, which also attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing it in. That bit falls inside both masks, 0x9 and
                // 0xd, that executeBindings tests, so every view update and the listener setup run
                // on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler-only bit 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 69 and 37 route to setModel and setHandler; any other id returns false, meaning this
        // binding has no such variable.
        if (69 == variableId) {
            setModel((com.telmerio.features.matchCentre.teamSelection.PlayerSelectionModel) variable);
        }
        else if (37 == variableId) {
            setHandler((com.telmerio.features.matchCentre.teamSelection.TeamSelectionFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telmerio.features.matchCentre.teamSelection.PlayerSelectionModel Model) {
        // Moves the observer in slot 0 from the previous model to the new one, so changes to a
        // replaced model no longer reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.telmerio.features.matchCentre.teamSelection.TeamSelectionFragment.ClickHandler Handler) {
        // The handler is not observed, and bit 0x2 lies outside every mask in executeBindings, so
        // setting it updates no views. Clicks still use the new handler because
        // _internalCallbackOnClick reads mHandler directly.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is registered; a true result asks the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.telmerio.features.matchCentre.teamSelection.PlayerSelectionModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.telmerio.features.matchCentre.teamSelection.PlayerSelectionModel Model, int fieldId) {
        // Field 0 means the whole model changed, so everything read from the model is refreshed.
        // 60 marks only the lineup, which refreshes just the button text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id leaves the bits unchanged and returns false, so no rebind is
        // scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so a change that arrives while views are being
            // updated sets fresh bits for the next pass instead of being wiped out at the end of
            // this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLineup = null;
        com.telmerio.features.matchCentre.teamSelection.PlayerSelectionModel model = mModel;
        boolean modelOpposition = false;
        int modelOppositionViewGONEViewVISIBLE = 0;
        boolean modelPublished = false;
        com.telmerio.features.matchCentre.teamSelection.TeamSelectionFragment.ClickHandler handler = mHandler;

        // 0xd covers model, lineup and full refresh; a lineup-only change (0x4) enters here but
        // skips the inner 0x9 block.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                // With a null model both values stay false, so the switch ends up unchecked and
                // mboundView2 stays visible.
                if (model != null) {
                    // read model.published
                    modelPublished = model.getPublished();
                    // read model.mOpposition
                    modelOpposition = model.mOpposition;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (modelOpposition) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read model.mOpposition ? View.GONE : View.VISIBLE
                modelOppositionViewGONEViewVISIBLE = ((modelOpposition) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Lineup is re-read for any bit in 0xd; with a null model the button text becomes
            // null.
            if (model != null) {
                // read model.lineup
                modelLineup = model.getLineup();
            }
        }
        // Only a full refresh attaches listeners; because they forward to whatever handler is
        // current, they never need attaching again.
        if ((0x8L & dirtyFlags) != 0) {

            this.copyPreviousSelectionButton.setOnClickListener(mCallback26);
            this.mboundView3.setOnClickListener(mCallback24);
            this.promptPlayersButton.setOnClickListener(mCallback25);
        }
        // Example: fieldId 60 sets only 0x4. Since 0x4 & 0x9 is 0, visibility and the switch keep
        // their values; since 0x4 & 0xd is 4, the text below is refreshed.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView2.setVisibility(modelOppositionViewGONEViewVISIBLE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.publishSwitch, modelPublished);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelLineup);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // Read once so the null check and the call below see the same handler; with no handler,
        // the click is ignored.
        com.telmerio.features.matchCentre.teamSelection.TeamSelectionFragment.ClickHandler handler = mHandler;



        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // handler.onLineupClicked()
                    handler.onLineupClicked();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // handler.promptPlayers()
                    handler.promptPlayers();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // handler.cloneSelectionButtonPressed()
                    handler.cloneSelectionButtonPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): handler
        flag 2 (0x4L): model.lineup
        flag 3 (0x8L): null
        flag 4 (0x10L): model.mOpposition ? View.GONE : View.VISIBLE
        flag 5 (0x20L): model.mOpposition ? View.GONE : View.VISIBLE
    flag mapping end*/
}
