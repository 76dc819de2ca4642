/*
 * Binds one player-selection row to a SelectionSlot and its surrounding state. The setters store
 * each variable, set bits in a shared dirty-flag word under this object's lock, and request a
 * rebind. executeBindings later snapshots and clears that word, then pushes only the affected
 * values into the row's views. The publish state and the slot are observed, so their own change
 * notifications come back through onFieldChange and mark the same bits. Whether the publish state
 * is "admin" decides whether the status badge comes from the availability drawable map or the
 * confirmation drawable map. A click on the row forwards the current slot, position index and
 * substitute flag to the handler.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmerio.manager.R;

/**
 * Also serves as the target of the row's click callback: the callback is created with source id 1
 * and routes back to _internalCallbackOnClick.
 */
public class FragmentPlayerSelectionItemBindingImpl extends FragmentPlayerSelectionItemBinding implements com.telmerio.manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but carry no expressions are mapped to their slots in the bindings
        // array: separator goes to 8 and swap_icon to 9, the last two of the 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.swap_icon, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Pending-change bits, guarded by this object's lock. 0x1 is the publish state, 0x2 the slot,
     * 0x8 the substitute flag, 0x10 the position index, 0x20 the handler, 0x40 the state maps,
     * 0x80 the edit mode, 0x100 a slot property with field id 82, and 0x200 a full rebind. Starts
     * at -1, so every bit is set until the constructor's invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    public FragmentPlayerSelectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 10 views under root, indices 0 to 9, before the private constructor casts them
        // into their fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerSelectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Index 0 is the publish state and index 1
        // is the slot, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the tag on each bound view once mapBindings has located it; the separator and
        // swap icon, which were found by id, are left alone.
        this.availabilityStatus.setTag(null);
        this.emptyProfilePicture.setTag(null);
        this.matchRoles.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.positionShortName.setTag(null);
        this.profilePicture.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding on that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback29 = new com.telmerio.manager.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 is part of every mask executeBindings tests, so
                // this bit alone forces every view to be refreshed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id. Unknown ids return false, and a value of the
        // wrong type fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (55 == variableId) {
            setItem((com.telmerio.databinding.model.ListItem) variable);
        }
        else if (86 == variableId) {
            setPublishState((com.telmerio.databinding.support.ObservableString) variable);
        }
        else if (105 == variableId) {
            setSlot((com.telmerio.features.matchCentre.teamSelection.SelectionSlot) variable);
        }
        else if (51 == variableId) {
            setIsSubstitute((java.lang.Boolean) variable);
        }
        else if (81 == variableId) {
            setPositionIndex((java.lang.Integer) variable);
        }
        else if (37 == variableId) {
            setHandler((com.telmerio.features.matchCentre.teamSelection.PlayerSelectionRecyclerViewAdapter.SlotSelectedListener) variable);
        }
        else if (107 == variableId) {
            setStatemaps((com.telmerio.databinding.support.StateMaps) variable);
        }
        else if (49 == variableId) {
            setIsInEditMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telmerio.databinding.model.ListItem Item) {
        // Only stores the item. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mItem = Item;
    }
    @Override
    public void setPublishState(@Nullable com.telmerio.databinding.support.ObservableString PublishState) {
        // Moves the observation at local index 0 to the new value, so changes to it reach
        // onChangePublishState.
        updateRegistration(0, PublishState);
        this.mPublishState = PublishState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable id 86 changed, then schedules a pass
        // through the base class.
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setSlot(@Nullable com.telmerio.features.matchCentre.teamSelection.SelectionSlot Slot) {
        // Moves the observation at local index 1 to the new slot, so its field changes reach
        // onChangeSlot.
        updateRegistration(1, Slot);
        this.mSlot = Slot;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setIsSubstitute(@Nullable java.lang.Boolean IsSubstitute) {
        // Bit 0x8 belongs only to mask 0x20a, which recomputes whether the position short name is
        // shown.
        this.mIsSubstitute = IsSubstitute;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setPositionIndex(@Nullable java.lang.Integer PositionIndex) {
        // Bit 0x10 is in none of executeBindings' masks. The position index is read only when the
        // row is clicked.
        this.mPositionIndex = PositionIndex;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.telmerio.features.matchCentre.teamSelection.PlayerSelectionRecyclerViewAdapter.SlotSelectedListener Handler) {
        // Like the position index, the 0x20 bit triggers no view update; the handler is read at
        // click time.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setStatemaps(@Nullable com.telmerio.databinding.support.StateMaps Statemaps) {
        // Bit 0x40 belongs only to mask 0x243, so new state maps recompute only the status badge
        // background.
        this.mStatemaps = Statemaps;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setIsInEditMode(@Nullable java.lang.Boolean IsInEditMode) {
        // Bit 0x80 drives mask 0x280, which only toggles the status badge's visibility.
        this.mIsInEditMode = IsInEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. Returning true tells the base
        // class a rebind is needed; returning false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangePublishState((com.telmerio.databinding.support.ObservableString) object, fieldId);
            case 1 :
                return onChangeSlot((com.telmerio.features.matchCentre.teamSelection.SelectionSlot) object, fieldId);
        }
        return false;
    }
    private boolean onChangePublishState(com.telmerio.databinding.support.ObservableString PublishState, int fieldId) {
        // Field id 0 stands for the whole observable, so it is treated as a new publish state
        // value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlot(com.telmerio.features.matchCentre.teamSelection.SelectionSlot Slot, int fieldId) {
        // Field 0 dirties the whole slot (0x2). Field id 82 sets only 0x100, which refreshes just
        // the position-played text through mask 0x302 and leaves the name, avatar and roles
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so setters that run during the pass
            // set bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables to locals so the whole pass works from one consistent set of
        // values.
        com.telmerio.databinding.support.ObservableString publishState = mPublishState;
        com.telmerio.features.matchCentre.teamSelection.SelectionSlot slot = mSlot;
        java.lang.Boolean isSubstitute = mIsSubstitute;
        java.lang.Integer positionIndex = mPositionIndex;
        com.telmerio.features.matchCentre.teamSelection.PlayerSelectionRecyclerViewAdapter.SlotSelectedListener handler = mHandler;
        com.telmerio.databinding.support.StateMaps statemaps = mStatemaps;
        java.lang.Boolean isInEditMode = mIsInEditMode;
        java.lang.String publishStateGet = null;
        boolean publishStateIsAdmin = false;
        boolean slotHasShortName = false;
        boolean slotPlayerHasMatchRoles = false;
        java.lang.String slotGetMatchRolesCommaSeparatedList = null;
        java.lang.String slotFirstName = null;
        java.lang.String slotLastName = null;
        java.lang.String slotGetAvatar = null;
        boolean slotHasAvatar = false;
        boolean slotLastNameIsNull = false;
        boolean slotLastNameNotNull = false;
        java.lang.String nameText = null;
        int matchRolesVisibility = 0;
        int emptyProfilePictureVisibility = 0;
        int profilePictureVisibility = 0;
        int mboundView6Visibility = 0;
        int nameVisibility = 0;
        java.lang.String slotGetPositionPlayed = null;
        boolean slotPositionPlayedNotNull = false;
        boolean isInEditModeUnboxed = false;
        int availabilityStatusVisibility = 0;
        java.lang.String slotGetAvailability = null;
        java.lang.String slotGetPositionShortName = null;
        java.lang.String slotGetConfirmationStatus = null;
        java.lang.String mboundView6Text = null;
        boolean notSubstitute = false;
        java.util.Map<java.lang.String, android.graphics.drawable.Drawable> statemapsAvailabilityToDrawableMap = null;
        java.util.Map<java.lang.String, android.graphics.drawable.Drawable> statemapsConfirmationToDrawableMap = null;
        android.graphics.drawable.Drawable availabilityDrawable = null;
        android.graphics.drawable.Drawable confirmationDrawable = null;
        boolean showPositionShortName = false;
        int positionShortNameVisibility = 0;
        java.lang.String positionShortNameText = null;
        android.graphics.drawable.Drawable availabilityStatusBackground = null;

        // Mask 0x243 covers the publish state, slot, state maps or a full rebind, and recomputes
        // the admin check. A null publish state or a null value leaves it false.
        if ((dirtyFlags & 0x243L) != 0) {

                if (publishState != null) {
                    // read publishState.get()
                    publishStateGet = publishState.get();
                }

                if (publishStateGet != null) {
                    // read publishState.get().equals("admin")
                    publishStateIsAdmin = publishStateGet.equals("admin");
                }
            if((dirtyFlags & 0x243L) != 0) {
                if(publishStateIsAdmin) {
                        // Bits from 0x400 upward mark branches taken in this pass only and are
                        // never written back to mDirtyFlags. 0x80000000 selects the availability
                        // path; 0x40000000 selects the confirmation path.
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // Mask 0x30a covers every slot-derived value, plus the substitute flag and field 82.
        if ((dirtyFlags & 0x30aL) != 0) {

            if ((dirtyFlags & 0x20aL) != 0) {

                    if (slot != null) {
                        // read slot.hasShortName()
                        slotHasShortName = slot.hasShortName();
                    }
                if((dirtyFlags & 0x20aL) != 0) {
                    if(slotHasShortName) {
                            // 0x200000 asks for the substitute check further down. 0x2000000, set
                            // only under 0x202, asks for the short name text to be read.
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x202L) != 0) {
                    if(slotHasShortName) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x202L) != 0) {

                    // With a null slot, every value here stays null or false. The row then shows
                    // the empty picture, hides the roles and the name, and shows the choose-player
                    // text.
                    if (slot != null) {
                        // read slot.getMatchRolesCommaSeparatedList()
                        slotGetMatchRolesCommaSeparatedList = slot.getMatchRolesCommaSeparatedList();
                        // read slot.playerHasMatchRoles()
                        slotPlayerHasMatchRoles = slot.playerHasMatchRoles();
                        // read slot.firstName()
                        slotFirstName = slot.firstName();
                        // read slot.getAvatar()
                        slotGetAvatar = slot.getAvatar();
                        // read slot.lastName()
                        slotLastName = slot.lastName();
                    }
                if((dirtyFlags & 0x202L) != 0) {
                    if(slotPlayerHasMatchRoles) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read slot.playerHasMatchRoles() ? View.VISIBLE : View.GONE
                    matchRolesVisibility = ((slotPlayerHasMatchRoles) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read slot.getAvatar() != null
                    slotHasAvatar = (slotGetAvatar) != (null);
                    // read slot.lastName() == null
                    slotLastNameIsNull = (slotLastName) == (null);
                    // read name.getResources().getString(R.string.member_name_bold, slot.firstName(), slot.lastName())
                    nameText = name.getResources().getString(R.string.member_name_bold, slotFirstName, slotLastName);
                    // read slot.lastName() != null
                    slotLastNameNotNull = (slotLastName) != (null);
                if((dirtyFlags & 0x202L) != 0) {
                    if(slotHasAvatar) {
                            dirtyFlags |= 0x80000L;

                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;

                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x202L) != 0) {
                    if(slotLastNameIsNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x202L) != 0) {
                    if(slotLastNameNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read slot.getAvatar() != null ? View.INVISIBLE : View.VISIBLE
                    emptyProfilePictureVisibility = ((slotHasAvatar) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read slot.getAvatar() != null ? View.VISIBLE : View.INVISIBLE
                    profilePictureVisibility = ((slotHasAvatar) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read slot.lastName() == null ? View.VISIBLE : View.GONE
                    mboundView6Visibility = ((slotLastNameIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read slot.lastName() != null ? View.VISIBLE : View.GONE
                    nameVisibility = ((slotLastNameNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x302 re-reads the position played when the slot, its field 82, or everything
            // changes.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (slot != null) {
                        // read slot.getPositionPlayed()
                        slotGetPositionPlayed = slot.getPositionPlayed();
                    }
                    // read slot.getPositionPlayed() != null
                    slotPositionPlayedNotNull = (slotGetPositionPlayed) != (null);
                if((dirtyFlags & 0x302L) != 0) {
                    if(slotPositionPlayedNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // safeUnbox turns a null edit flag into false, so the status badge stays visible unless
        // edit mode is explicitly true.
        if ((dirtyFlags & 0x280L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isInEditMode)
                isInEditModeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isInEditMode);
            if((dirtyFlags & 0x280L) != 0) {
                if(isInEditModeUnboxed) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isInEditMode) ? View.GONE : View.VISIBLE
                availabilityStatusVisibility = ((isInEditModeUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc2000000 combines the three path markers, so only the getters the chosen path needs
        // are called. Availability is read for admin, confirmation otherwise, and the short name
        // only when the slot has one and the slot itself is dirty.
        if ((dirtyFlags & 0xc2000000L) != 0) {

            if ((dirtyFlags & 0x80000000L) != 0) {

                    if (slot != null) {
                        // read slot.getAvailability()
                        slotGetAvailability = slot.getAvailability();
                    }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {

                    if (slot != null) {
                        // read slot.getPositionShortName()
                        slotGetPositionShortName = slot.getPositionShortName();
                    }
            }
            if ((dirtyFlags & 0x40000000L) != 0) {

                    if (slot != null) {
                        // read slot.getConfirmationStatus()
                        slotGetConfirmationStatus = slot.getConfirmationStatus();
                    }
            }
        }
        // A non-null position played is shown as is; null falls back to the choose_player string.
        if ((dirtyFlags & 0x302L) != 0) {

                // read slot.getPositionPlayed() != null ? slot.getPositionPlayed() : mboundView6.getResources().getString(R.string.choose_player)
                mboundView6Text = ((slotPositionPlayedNotNull) ? (slotGetPositionPlayed) : (mboundView6.getResources().getString(R.string.choose_player)));
        }
        // Runs only when hasShortName was true. safeUnbox makes a null isSubstitute count as not a
        // substitute.
        if ((dirtyFlags & 0x200000L) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(isSubstitute)
                notSubstitute = !androidx.databinding.ViewDataBinding.safeUnbox(isSubstitute);
        }
        // Each map lookup runs only on its own path. A null state maps object, a null map or a key
        // missing from the map leaves the drawable null.
        if ((dirtyFlags & 0xc0000000L) != 0) {

            if ((dirtyFlags & 0x80000000L) != 0) {

                    if (statemaps != null) {
                        // read statemaps.availabilityToDrawableMap
                        statemapsAvailabilityToDrawableMap = statemaps.availabilityToDrawableMap;
                    }
                if (statemapsAvailabilityToDrawableMap != null) {
                    // read statemaps.availabilityToDrawableMap.get(slot.getAvailability())
                    availabilityDrawable = statemapsAvailabilityToDrawableMap.get(slotGetAvailability);
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0) {

                if (statemaps != null) {
                    // read statemaps.confirmationToDrawableMap
                    statemapsConfirmationToDrawableMap = statemaps.confirmationToDrawableMap;
                }
                if (statemapsConfirmationToDrawableMap != null) {
                    // read statemaps.confirmationToDrawableMap.get(slot.getConfirmationStatus())
                    confirmationDrawable = statemapsConfirmationToDrawableMap.get(slotGetConfirmationStatus);
                }
            }
        }
        // Example: hasShortName true and isSubstitute false gives VISIBLE. A substitute, or a slot
        // without a short name, gets INVISIBLE, which keeps the view's space in the layout.
        if ((dirtyFlags & 0x20aL) != 0) {

                // read slot.hasShortName() ? !androidx.databinding.ViewDataBinding.safeUnbox(isSubstitute) : false
                showPositionShortName = ((slotHasShortName) ? (notSubstitute) : (false));
            if((dirtyFlags & 0x20aL) != 0) {
                if(showPositionShortName) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                // read showPositionShortName ? View.VISIBLE : View.INVISIBLE
                positionShortNameVisibility = ((showPositionShortName) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Without a short name the text is set to null, even if the slot returns one.
        if ((dirtyFlags & 0x202L) != 0) {

                // read slot.hasShortName() ? slot.getPositionShortName() : null
                positionShortNameText = ((slotHasShortName) ? (slotGetPositionShortName) : (null));
        }
        // When admin, the background is the availability drawable; otherwise it is the
        // confirmation drawable.
        if ((dirtyFlags & 0x243L) != 0) {

                // read publishState.get().equals("admin") ? statemaps.availabilityToDrawableMap.get(slot.getAvailability()) : statemaps.confirmationToDrawableMap.get(slot.getConfirmationStatus())
                availabilityStatusBackground = ((publishStateIsAdmin) ? (availabilityDrawable) : (confirmationDrawable));
        }
        // batch finished
        if ((dirtyFlags & 0x280L) != 0) {

            this.availabilityStatus.setVisibility(availabilityStatusVisibility);
        }
        if ((dirtyFlags & 0x243L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.availabilityStatus, availabilityStatusBackground);
        }
        // All views fed by the slot are written together under mask 0x202, so a change to the
        // substitute flag or edit mode alone never touches the name, avatar or roles.
        if ((dirtyFlags & 0x202L) != 0) {

            this.emptyProfilePicture.setVisibility(emptyProfilePictureVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchRoles, slotGetMatchRolesCommaSeparatedList);
            this.matchRoles.setVisibility(matchRolesVisibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.name.setVisibility(nameVisibility);
            com.telmerio.databinding.support.SpannableTextUtil.highlightToComma(this.name, nameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionShortName, positionShortNameText);
            this.profilePicture.setVisibility(profilePictureVisibility);
            com.telmerio.databinding.support.ImageLoader.loadImage(this.profilePicture, slotGetAvatar);
        }
        // Attached only on a full rebind, because mCallback29 is final and never changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView0.setOnClickListener(mCallback29);
        }
        // The text is refreshed even while mboundView6 is hidden, because it is visible only when
        // the last name is null.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            this.positionShortName.setVisibility(positionShortNameVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.telmerio.features.matchCentre.teamSelection.PlayerSelectionRecyclerViewAdapter.SlotSelectedListener handler = mHandler;
        com.telmerio.features.matchCentre.teamSelection.SelectionSlot slot = mSlot;
        java.lang.Boolean isSubstitute = mIsSubstitute;
        java.lang.Integer positionIndex = mPositionIndex;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {






            // positionIndex and isSubstitute are passed boxed and may be null.
            handler.onSlotSelected(slot, positionIndex, isSubstitute);
        }
    }
}
