/*
 * Concrete binding for the member row: it casts the six views of the inflated layout, then fills
 * them from a PlayerProfile, a StateMaps lookup and a Boolean selection. Setters record a dirty
 * bit under the lock and request a rebind, and executeBindings takes and clears those bits and
 * recomputes only what their masks cover. The availability icon depends on both statemaps and
 * member, the avatar, name and teams text on member alone, and the selected label's visibility on
 * selected alone. No observable fields are registered, so onFieldChange never reports a change.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

public class FragmentChooseMemberItemBindingImpl extends FragmentChooseMemberItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: every view is found by its binding tag, and none by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentChooseMemberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the avatar, 2 the name, 3 the selected label, 4 the teams
        // text and 5 the availability icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChooseMemberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, which matches onFieldChange ignoring every id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.availability.setTag(null);
        this.circleImageView.setTag(null);
        this.labelSelected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value with 0x10, which every mask below
        // includes, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 107, 35, 66 and 95 are the variable ids for statemaps, group, member and selected. A
        // value of the wrong type throws ClassCastException.
        if (107 == variableId) {
            setStatemaps((com.telmerio.databinding.support.StateMaps) variable);
        }
        else if (35 == variableId) {
            setGroup((com.telmerio.features.members.MemberGroup) variable);
        }
        else if (66 == variableId) {
            setMember((com.telmerio.network.response.models.PlayerProfile) variable);
        }
        else if (95 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatemaps(@Nullable com.telmerio.databinding.support.StateMaps Statemaps) {
        this.mStatemaps = Statemaps;
        synchronized(this) {
            // 0x1 lies only in mask 0x15, so a new StateMaps refreshes the availability icon and
            // nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setGroup(@Nullable com.telmerio.features.members.MemberGroup Group) {
        this.mGroup = Group;
    }
    public void setMember(@Nullable com.telmerio.network.response.models.PlayerProfile Member) {
        this.mMember = Member;
        synchronized(this) {
            // 0x4 lies in both 0x15 and 0x14, so the icon, avatar, name and teams text are all
            // recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // 0x8 lies only in 0x18, so only the label's visibility changes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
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
            // Copying and clearing under the lock means bits set by a concurrent setter start a
            // new rebind rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberFirstName = null;
        com.telmerio.databinding.support.StateMaps statemaps = mStatemaps;
        java.lang.Boolean selected = mSelected;
        java.lang.String memberAvailability = null;
        java.lang.String memberAvatar = null;
        java.lang.String memberTeams = null;
        com.telmerio.network.response.models.PlayerProfile member = mMember;
        android.graphics.drawable.Drawable statemapsAvailabilityMem = null;
        java.util.Map<java.lang.String, android.graphics.drawable.Drawable> statemapsAvailabilityTo = null;
        java.lang.String memberLastName = null;
        java.lang.String memberFullName = null;
        int labelSelectedVisibility = 0;
        boolean selected1 = false;

        // Example: if member.availability is "x" and the map has no "x" entry, get returns null
        // and the icon is cleared; a null statemaps or a null map also leaves the drawable null.
        if ((dirtyFlags & 0x15L) != 0) {


            if (statemaps != null) {
                // read statemaps.availabilityToDrawableMap
                statemapsAvailabilityTo = statemaps.availabilityToDrawableMap;
            }
            if (member != null) {
                // read member.availability
                memberAvailability = member.availability;
            }


            if (statemapsAvailabilityTo != null) {
                // read statemaps.availabilityToDrawableMap.get(member.availability)
                statemapsAvailabilityMem = statemapsAvailabilityTo.get(memberAvailability);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // read member.getTeamsSelectedFor()
                memberTeams = member != null ? member.getTeamsSelectedFor() : null;
                // read member.firstName
                memberFirstName = member != null ? member.firstName : null;
                // read member.lastName
                memberLastName = member != null ? member.lastName : null;
                // The format is called even when member is null, and then receives null for both
                // names.
                memberFullName = name.getResources().getString(R.string.member_name_bold, memberFirstName, memberLastName);
                // read member.avatar
                memberAvatar = member != null ? member.avatar : null;




        }
        if ((dirtyFlags & 0x18L) != 0) {

            // read ViewDataBinding.safeUnbox(selected)
            selected1 = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x18L) != 0) {
                if(selected1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                    // read ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.GONE
                labelSelectedVisibility = ((selected1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.availability, statemapsAvailabilityMem);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.telmerio.databinding.support.ImageLoader.loadImage(this.circleImageView, memberAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, memberTeams);
            // The formatted full name is handed to highlightToComma rather than set on the view
            // directly.
            com.telmerio.databinding.support.SpannableTextUtil.highlightToComma(this.name, memberFullName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.labelSelected.setVisibility(labelSelectedVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: statemaps
        0x2L: group
        0x4L: member
        0x8L: selected
        0x10L: all bindings invalidated
        0x20L: selected ? View.VISIBLE : View.GONE (false)
        0x40L: selected ? View.VISIBLE : View.GONE (true)
    */
}
