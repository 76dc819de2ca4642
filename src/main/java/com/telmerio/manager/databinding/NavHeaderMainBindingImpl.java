package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the current club into the header item: name, webmaster line and logo colours. Dirty bits:
 * 0x1 is club and 0x2 rebinds everything.
 */
public class NavHeaderMainBindingImpl extends NavHeaderMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.telmerio.components.ClubListItem mboundView0;

    public NavHeaderMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root view itself is the ClubListItem and there are no child views
        // to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NavHeaderMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields; the Club is held as a plain reference and is not watched for changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.telmerio.components.ClubListItem) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 12 matches the id that setClub reports through notifyPropertyChanged. Other ids return
        // false, and a value that is not a Club throws ClassCastException at the cast.
        if (12 == variableId) {
            setClub((com.telmerio.network.response.models.Club) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClub(@Nullable com.telmerio.network.response.models.Club Club) {
        this.mClub = Club;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setClub call that arrives
            // during the writes gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.network.response.models.Club club = mClub;
        java.lang.String clubClubName = null;
        java.lang.String clubIsWebmasterString = null;
        java.lang.String clubPrimaryColour = null;
        java.lang.String clubSecondaryColour = null;

        // Both bits lead to the same reads. For example, a setClub call sets 0x1; 0x1 & 0x3 is
        // nonzero, so all four club values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null club clears both lines and draws the logo with no colours.
                if (club != null) {
                    // read club.clubName
                    clubClubName = club.clubName;
                    // read club.getIsWebmasterString()
                    clubIsWebmasterString = club.getIsWebmasterString();
                    // read club.primaryColour
                    clubPrimaryColour = club.primaryColour;
                    // read club.secondaryColour
                    clubSecondaryColour = club.secondaryColour;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setLine1(clubClubName);
            this.mboundView0.setLine2(clubIsWebmasterString);
            // loadClubLogo is static and takes the item as its first argument, so the colours
            // reach the logo only through this call.
            com.telmerio.components.ClubListItem.loadClubLogo(this.mboundView0, clubPrimaryColour, clubSecondaryColour);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): club
        flag 1 (0x2L): null
    flag mapping end*/
}
