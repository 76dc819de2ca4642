/*
 * Binds one club row, a ClubListItem that makes up the whole layout, from three inputs: the Club,
 * its ListItem position data and a selected flag. Each setter stores its value, sets one bit (club
 * 0x1, item 0x2, selected 0x4) and requests a rebind. executeBindings then updates only the row
 * properties tied to the bits it takes. No fields are observed, so only the setters and
 * invalidateAll cause a rebind.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentClubItemBindingImpl extends FragmentClubItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.telmerio.components.ClubListItem mboundView0;

    public FragmentClubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no id-mapped views, and the root at slot 0 is the only bound view, so the
        // bindings array has size 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentClubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing here is observed, so onFieldChange never marks anything dirty.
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
                // 0x8 is the full-refresh bit; masks 0x9, 0xa and 0xc each include it.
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
        // variable ids: 12 club, 55 item, 95 selected
        boolean variableSet = true;
        if (12 == variableId) {
            setClub((com.telmerio.network.response.models.Club) variable);
        }
        else if (55 == variableId) {
            setItem((com.telmerio.databinding.model.ListItem) variable);
        }
        else if (95 == variableId) {
            // The cast unboxes the value, so for id 95 a null throws NullPointerException and a
            // non-Boolean throws ClassCastException instead of being ignored.
            setSelected((boolean) variable);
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
    public void setItem(@Nullable com.telmerio.databinding.model.ListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the bits under the lock lets a setter called mid-pass mark a
            // new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.telmerio.network.response.models.Club club = mClub;
        java.lang.String isWebmasterString = null;
        java.lang.String clubPrimaryColour = null;
        java.lang.String clubSecondaryColour = null;
        java.lang.String clubClubName = null;
        com.telmerio.databinding.model.ListItem item = mItem;
        boolean itemDividerBottom = false;
        boolean itemIsLast = false;

        boolean selected = mSelected;
        // A null club leaves the name, the webmaster line and both colours null before they reach
        // the row.
        if ((dirtyFlags & 0x9L) != 0) {



                if (club != null) {
                    // read club.primaryColour
                    clubPrimaryColour = club.primaryColour;
                    // read club.secondaryColour
                    clubSecondaryColour = club.secondaryColour;
                    // read club.clubName
                    clubClubName = club.clubName;
                    // read club.getIsWebmasterString()
                    isWebmasterString = club.getIsWebmasterString();
                }
        }
        // Example: for the last item isLast is true, so the full bottom divider is shown and the
        // small one hidden. For any other item, or a null item, it is the reverse.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.isLast()
                    itemIsLast = item.isLast();
                }



                // read !item.isLast()
                itemDividerBottom = !itemIsLast;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setDividerBottom(itemIsLast);
            this.mboundView0.setDividerBottomSmall(itemDividerBottom);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setLine1(clubClubName);
            this.mboundView0.setLine2(isWebmasterString);
            com.telmerio.components.ClubListItem.loadClubLogo(this.mboundView0, clubPrimaryColour, clubSecondaryColour);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs on 0x4 or a full refresh; the value is read from mSelected at the start of
            // every pass, whatever bits are set.
            this.mboundView0.setSelected(selected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
