/*
 * Binds the selectable player-with-group item: it keeps seven views, tracks changed inputs as bits
 * in mDirtyFlags, and applies only the affected values in executeBindings. Unlike the plain item,
 * it also observes the selection wrapper's selected value. executeBindings registers that
 * observable in local field slot 0, and a change to it arrives through onFieldChange, sets bit 0x1
 * and requests a new pass. The availability string both picks the icon from the state maps and
 * decides whether the checkbox is visible, so the player bit feeds two masks. Setters, like the
 * observable callback, only mark bits; the views change only when executeBindings runs.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

public class FragmentChoosePlayerWithGroupingItemWithSelectionBindingImpl extends FragmentChoosePlayerWithGroupingItemWithSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id R.id.linearLayout sits at index 7 of the bindings array; indices 0 to 6
        // fill mboundView0 to mboundView6.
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
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.CheckBox mboundView6;

    public FragmentChoosePlayerWithGroupingItemWithSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChoosePlayerWithGroupingItemWithSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for selectionWrapper.selected through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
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
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Stores the binding on the root view; invalidateAll then schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in every top-level mask (0x22, 0x25, 0x38, 0x30), so it forces
                // all views to refresh.
                mDirtyFlags = 0x20L;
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
        // The ids 35 group, 107 statemaps and 78 player match the plain grouping binding, and 98
        // is the selection wrapper. An unknown id returns false.
        if (35 == variableId) {
            setGroup((com.telmerio.features.members.MemberGroup) variable);
        }
        else if (98 == variableId) {
            setSelectionWrapper((com.telmerio.databinding.support.IntegerSelectionWrapper) variable);
        }
        else if (107 == variableId) {
            setStatemaps((com.telmerio.databinding.support.StateMaps) variable);
        }
        else if (78 == variableId) {
            setPlayer((com.telmerio.network.response.models.PlayerProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroup(@Nullable com.telmerio.features.members.MemberGroup Group) {
        // Bit 0x2 matches only mask 0x22, so only the group label changes.
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setSelectionWrapper(@Nullable com.telmerio.databinding.support.IntegerSelectionWrapper SelectionWrapper) {
        // Bit 0x4 matches only mask 0x25, so a new wrapper re-registers the selected observable
        // and rebinds the checkbox state, leaving the other views alone.
        this.mSelectionWrapper = SelectionWrapper;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setStatemaps(@Nullable com.telmerio.databinding.support.StateMaps Statemaps) {
        // Bit 0x8 matches only 0x38: the icon is looked up again, but the checkbox visibility is
        // not recomputed, because that needs bit 0x10 or 0x20.
        this.mStatemaps = Statemaps;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setPlayer(@Nullable com.telmerio.network.response.models.PlayerProfile Player) {
        // Bit 0x10 matches masks 0x38 and 0x30, so the avatar, name, position, icon and checkbox
        // visibility all refresh.
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; the base class calls this when the observable
        // registered there reports a change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectionWrapperSelected((com.telmerio.databinding.support.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectionWrapperSelected(com.telmerio.databinding.support.ObservableBoolean SelectionWrapperSelected, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which makes the base class request a
            // rebind; any other id is ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; later setters or observable callbacks set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.features.members.MemberGroup group = mGroup;
        java.lang.String androidTextAddressPlayerGroup = null;
        com.telmerio.databinding.support.IntegerSelectionWrapper selectionWrapper = mSelectionWrapper;
        com.telmerio.databinding.support.ObservableBoolean selectionWrapperSelected = null;
        com.telmerio.databinding.support.StateMaps statemaps = mStatemaps;
        com.telmerio.network.response.models.PlayerProfile player = mPlayer;
        android.graphics.drawable.Drawable androidAppSrcPlayerAvailabilityToDrawableMapPlayerAvailability = null;
        boolean bindingGroupGroupShowPlayerAvaila = false;
        java.lang.String playerLastName = null;
        int playerAvailabilityCheckBoxVisibility = View.VISIBLE;
        java.util.Map playerAvailabilityToDrawableMap = null;
        boolean playerAvailabilityBoolNotSure = false;
        boolean playerAvailabilityBoolNotSetPlayerAvail = false;
        java.lang.String playerPosition = null;
        java.lang.String androidTextStringPlayerFirstName = null;
        java.lang.String playerAvailability = null;
        java.lang.String playerAvatar = null;
        java.lang.String playerFirstName = null;

        if ((dirtyFlags & 0x22L) != 0) {



                // A null group leaves the label text null.
                if (group != null) {
                    // read group.group
                    androidTextAddressPlayerGroup = group.getGroup();
                }
        }
        // Example: the selected observable fires, so dirtyFlags is 0x1; only 0x25 matches, so the
        // wrapper is read again and bindCheckBox runs, and no other view is touched.
        if ((dirtyFlags & 0x25L) != 0) {



                if (selectionWrapper != null) {
                    // read selectionWrapper.selected
                    selectionWrapperSelected = selectionWrapper.selected;
                }
                // Registers a listener on the current observable for slot 0 and drops any earlier
                // one; with a null wrapper nothing stays registered.
                updateRegistration(0, selectionWrapperSelected);
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (statemaps != null) {
                    // read statemaps.availabilityToDrawableMap
                    playerAvailabilityToDrawableMap = statemaps.availabilityToDrawableMap;
                }
                // A null player leaves availability null, which also skips both string tests
                // below.
                if (player != null) {
                    // read player.availability
                    playerAvailability = player.availability;
                }


                // The not_sure test runs only when a player change or a full refresh is pending,
                // because only the 0x30 block uses its result.
                if((dirtyFlags & 0x30L) != 0) {
                    if(playerAvailability != null) {
                        // read "not_sure".equals(player.availability)
                        playerAvailabilityBoolNotSure = "not_sure".equals(playerAvailability);
                        if((dirtyFlags & 0x30L) != 0) {
                            if(playerAvailabilityBoolNotSure) {
                                    // Bits 0x200 and 0x100 go only into this local copy and steer
                                    // the rest of this pass; 0x100 marks that not_sure failed, so
                                    // not_set must be tested.
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                    }
                }


                // A missing map or map entry leaves the drawable null, which clears the image
                // view.
                if (playerAvailabilityToDrawableMap != null) {
                    // read playerAvailabilityToDrawableMap.get(playerAvailability)
                    androidAppSrcPlayerAvailabilityToDrawableMapPlayerAvailability = (android.graphics.drawable.Drawable) playerAvailabilityToDrawableMap.get(playerAvailability);
                }


                // Example: availability not_set gives notSure false, sets 0x100, and this test
                // then gives true; with not_sure this test is skipped, because the ternary already
                // yields true.
                if((dirtyFlags & 0x100L) != 0) {
                    if(playerAvailability != null) {
                        // read "not_set".equals(player.availability)
                        playerAvailabilityBoolNotSetPlayerAvail = "not_set".equals(playerAvailability);
                    }
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {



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
                // read "not_sure".equals(player.availability) ? true : "not_set".equals(player.availability)
                bindingGroupGroupShowPlayerAvaila = playerAvailabilityBoolNotSure ? true : playerAvailabilityBoolNotSetPlayerAvail;
                // A null player or availability leaves both tests false, so show is false and the
                // checkbox becomes INVISIBLE, which keeps its space in the row.
                if(bindingGroupGroupShowPlayerAvaila) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }


                // the checkbox is shown only for "not_sure" or "not_set" availability
                if (!bindingGroupGroupShowPlayerAvaila) {
                    playerAvailabilityCheckBoxVisibility = View.INVISIBLE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidTextAddressPlayerGroup);
        }
        // Visibility is set in the same 0x30 block that computed it, since a state-map change
        // alone does not alter it.
        if ((dirtyFlags & 0x30L) != 0) {

            com.telmerio.databinding.support.ImageLoader.loadImage(this.mboundView2, playerAvatar);
            com.telmerio.databinding.support.SpannableTextUtil.highlightToComma(this.mboundView3, androidTextStringPlayerFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, playerPosition);
            this.mboundView6.setVisibility(playerAvailabilityCheckBoxVisibility);
        }
        // Example: after setStatemaps only, dirtyFlags is 0x8, so this block redraws the icon
        // while the 0x30 block above is skipped.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, androidAppSrcPlayerAvailabilityToDrawableMapPlayerAvailability);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Runs after visibility in the same pass, with a null observable when no wrapper is
            // set.
            com.telmerio.databinding.support.CheckBoxBinding.bindCheckBox(this.mboundView6, selectionWrapperSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectionWrapper.selected
        flag 1 (0x2L): group
        flag 2 (0x4L): selectionWrapper
        flag 3 (0x8L): statemaps
        flag 4 (0x10L): player
        flag 5 (0x20L): null
        flag 6 (0x40L): "not_sure".equals(player.availability) ? true : "not_set".equals(player.availability) ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): "not_sure".equals(player.availability) ? true : "not_set".equals(player.availability) ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): "not_sure".equals(player.availability) ? true : "not_set".equals(player.availability)
        flag 9 (0x200L): "not_sure".equals(player.availability) ? true : "not_set".equals(player.availability)
    flag mapping end*/
}
