/*
 * Binds the player-with-group item: it keeps the six bound views, records which inputs changed as
 * bits in mDirtyFlags, and in executeBindings pushes only the affected values into the views. Each
 * setter stores its value, sets that input's bit, notifies observers of the property and requests
 * a rebind. executeBindings then takes and clears the bits under the lock and tests them against
 * three masks. The availability icon depends on both the state maps and the player, the avatar,
 * name and position on the player alone, and the group label on the group alone.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

public class FragmentChoosePlayerWithGroupingItemBindingImpl extends FragmentChoosePlayerWithGroupingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places the view whose id is R.id.linearLayout at index 6 of the bindings
        // array; indices 0 to 5 fill mboundView0 to mboundView5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 6);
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
    private final android.widget.ImageView mboundView5;

    public FragmentChoosePlayerWithGroupingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChoosePlayerWithGroupingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, because none of the inputs is watched for internal
        // changes; onFieldChange therefore never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so data binding can look it up from that view;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone is enough, because every mask in
                // executeBindings (0xd, 0xc, 0xa) includes it, so all views refresh.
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
        boolean variableSet = true;
        // The ids 107 statemaps, 35 group and 78 player match the other binding in this package.
        // An unknown id returns false and changes nothing.
        if (107 == variableId) {
            setStatemaps((com.telmerio.databinding.support.StateMaps) variable);
        }
        else if (35 == variableId) {
            setGroup((com.telmerio.features.members.MemberGroup) variable);
        }
        else if (78 == variableId) {
            setPlayer((com.telmerio.network.response.models.PlayerProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatemaps(@Nullable com.telmerio.databinding.support.StateMaps Statemaps) {
        // The field is assigned before the bit is set under the lock, so a pass that sees the bit
        // also sees the new value; bit 0x1 only reaches mask 0xd, so a state-map change redraws
        // just the availability icon.
        this.mStatemaps = Statemaps;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setGroup(@Nullable com.telmerio.features.members.MemberGroup Group) {
        // Bit 0x2 matches only mask 0xa, so a new group changes the group label and nothing else.
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setPlayer(@Nullable com.telmerio.network.response.models.PlayerProfile Player) {
        // Bit 0x4 matches masks 0xd and 0xc, so a new player refreshes the avatar, name, position
        // and availability icon, but not the group label.
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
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
            // Copies and clears the bits under the lock, so a setter called during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.databinding.support.StateMaps statemaps = mStatemaps;
        java.lang.String androidTextAddressPlayerGroup = null;
        com.telmerio.features.members.MemberGroup group = mGroup;
        com.telmerio.network.response.models.PlayerProfile player = mPlayer;
        java.lang.String playerPosition = null;
        android.graphics.drawable.Drawable androidAppSrcPlayerAvailabilityToDrawableMapPlayerAvailability = null;
        java.lang.String playerAvatar = null;
        java.lang.String playerFirstName = null;
        java.lang.String playerLastName = null;
        java.lang.String androidTextStringPlayerFirstName = null;
        java.lang.String playerAvailability = null;
        java.util.Map playerAvailabilityToDrawableMap = null;

        // Example: after setStatemaps only, dirtyFlags is 0x1; 0x1 & 0xd is 0x1, while 0x1 & 0xc
        // and 0x1 & 0xa are 0, so only the icon is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {



                if (statemaps != null) {
                    // read statemaps.availabilityToDrawableMap
                    playerAvailabilityToDrawableMap = statemaps.availabilityToDrawableMap;
                }
                if (player != null) {
                    // read player.availability
                    playerAvailability = player.availability;
                }


                // With no state maps, or no entry for the availability, the drawable stays null
                // and the image view is cleared.
                if (playerAvailabilityToDrawableMap != null) {
                    // read playerAvailabilityToDrawableMap.get(playerAvailability)
                    androidAppSrcPlayerAvailabilityToDrawableMapPlayerAvailability = (android.graphics.drawable.Drawable) playerAvailabilityToDrawableMap.get(playerAvailability);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (player != null) {
                    // read player.position
                    playerPosition = player.position;
                    // read player.lastName
                    playerLastName = player.lastName;
                    // read player.avatar
                    playerAvatar = player.avatar;
                    // read player.firstName
                    playerFirstName = player.firstName;
                }


                // read @string/member_name_bold
                androidTextStringPlayerFirstName = mboundView3.getResources().getString(R.string.member_name_bold, playerFirstName, playerLastName);
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (group != null) {
                    // read group.group
                    androidTextAddressPlayerGroup = group.getGroup();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidTextAddressPlayerGroup);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.telmerio.databinding.support.ImageLoader.loadImage(this.mboundView2, playerAvatar);
            com.telmerio.databinding.support.SpannableTextUtil.highlightToComma(this.mboundView3, androidTextStringPlayerFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, playerPosition);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, androidAppSrcPlayerAvailabilityToDrawableMapPlayerAvailability);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statemaps
        flag 1 (0x2L): group
        flag 2 (0x4L): player
        flag 3 (0x8L): null
    flag mapping end*/
}
