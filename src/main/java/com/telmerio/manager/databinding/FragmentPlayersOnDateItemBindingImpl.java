/*
 * Binds one row of a players-on-date list: a group text, a member's avatar, formatted name and
 * availability icon, and a click target. Each setter stores its variable, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. The icon comes from the view model's
 * availabilityToDrawableMap, keyed by the member's availability, so a change to either one
 * recomputes it. A click on the RelativeLayout goes through mCallback27 to
 * _internalCallbackOnClick, which hands the current member to the view model.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmerio.manager.R;

public class FragmentPlayersOnDateItemBindingImpl extends FragmentPlayersOnDateItemBinding implements com.telmerio.manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts. R.id.linearLayout is found by id and placed in slot 6 of
        // the 7-slot bindings array, while slots 0 to 5 hold the tagged views that the constructor
        // assigns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public FragmentPlayersOnDateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array. The private constructor then
        // casts it slot by slot, so each slot must hold the view type named there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPlayersOnDateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of local observable fields, so nothing is registered for change
        // tracking and onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view; the view is now held in a field
        // instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root so that a later bind on the same root view returns this binding.
        setRootTag(root);
        // listeners
        mCallback27 = new com.telmerio.manager.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback27 is created because the first binding pass, requested here,
        // attaches that listener to mboundView2. Source id 1 is ignored by
        // _internalCallbackOnClick, since the row has one click target.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of ORing is enough because 0x8 is part of every mask
                // tested in executeBindings (0x9, 0xa, 0xe and 0x8), so the next pass rebinds
                // every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means a rebind is still owed; this row has no included
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id, the same ids the setters pass to notifyPropertyChanged: 35
        // for group, 66 for member and 121 for viewmodel. An unknown id returns false so the
        // caller knows the layout lacks that variable, and a value of the wrong type makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        if (35 == variableId) {
            setGroup((java.lang.String) variable);
        }
        else if (66 == variableId) {
            setMember((com.telmerio.network.response.models.Member) variable);
        }
        else if (121 == variableId) {
            setViewmodel((com.telmerio.features.availability.PlayersOnDateTabFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable java.lang.String Group) {
        this.mGroup = Group;
        synchronized(this) {
            // Bit 0x1 appears only in mask 0x9, so a new group refreshes just the group text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        // requestRebind schedules a pass rather than binding at once, so several setters called in
        // a row are applied by one executeBindings.
        super.requestRebind();
    }
    @Override
    public void setMember(@Nullable com.telmerio.network.response.models.Member Member) {
        this.mMember = Member;
        synchronized(this) {
            // Bit 0x2 is in masks 0xa and 0xe, so a new member refreshes the avatar, the name and
            // the availability icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.telmerio.features.availability.PlayersOnDateTabFragment.ViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0xe, so a new view model only repeats the icon lookup.
            // Clicks read mViewmodel at the moment they happen and need no rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is no field change to turn into a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter on another thread sets bits
        // for the next pass instead of losing them in the middle of this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String group = mGroup;
        com.telmerio.network.response.models.Member member = mMember;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMemberAvatar = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMemberAvailability = null;
        com.telmerio.features.availability.PlayersOnDateTabFragment.ViewModel viewmodel = mViewmodel;
        java.util.Map<java.lang.String, android.graphics.drawable.Drawable> viewmodelAvailabilityToDrawableMap = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMemberFirstName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMemberLastName = null;
        java.lang.String mboundView4MboundView4ResourcesGetStringMemberFirstNameMemberLastName = null;
        android.graphics.drawable.Drawable availabilityToDrawableMapMboundView5GetAndroidDrawableMember = null;

        // Mask 0xe covers member, viewmodel and full invalidation, which are the inputs of the
        // icon. The inner mask 0xa narrows this to member changes for the avatar and the name.
        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {
                    // With a null member the avatar and both names stay null, and the name string
                    // is still formatted from those nulls.
                    if (member != null) {
                        // read member.avatar
                        androidxDatabindingViewDataBindingSafeUnboxMemberAvatar = member.avatar;
                        // read member.firstName
                        androidxDatabindingViewDataBindingSafeUnboxMemberFirstName = member.firstName;
                        // read member.lastName
                        androidxDatabindingViewDataBindingSafeUnboxMemberLastName = member.lastName;
                    }
                // read @string/member_name_bold(memberFirstName, memberLastName)
                mboundView4MboundView4ResourcesGetStringMemberFirstNameMemberLastName = mboundView4.getResources().getString(R.string.member_name_bold, androidxDatabindingViewDataBindingSafeUnboxMemberFirstName, androidxDatabindingViewDataBindingSafeUnboxMemberLastName);
            }
            // read (member) == (null) ? null : member.availability
            androidxDatabindingViewDataBindingSafeUnboxMemberAvailability = ((member) == (null)) ? null : member.availability;
            // The icon ends up null, which clears the image, when the view model, its map or a map
            // entry for the availability is missing. For example, a member whose availability has
            // no key in the map shows no icon.
            if (viewmodel != null) {
                // read viewmodel.availabilityToDrawableMap
                viewmodelAvailabilityToDrawableMap = viewmodel.availabilityToDrawableMap;
            }

            // read (viewmodel.availabilityToDrawableMap.get((member == null) ? null : member.availability))
            availabilityToDrawableMapMboundView5GetAndroidDrawableMember = ((viewmodelAvailabilityToDrawableMap != null) ? viewmodelAvailabilityToDrawableMap.get(androidxDatabindingViewDataBindingSafeUnboxMemberAvailability) : null);
        }
        // Mask 0x9 means a group change or full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, group);
        }
        // mCallback27 is final and never replaced, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.telmerio.databinding.support.ImageLoader.loadImage(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxMemberAvatar);
            com.telmerio.databinding.support.SpannableTextUtil.highlightToComma(this.mboundView4, mboundView4MboundView4ResourcesGetStringMemberFirstNameMemberLastName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, availabilityToDrawableMapMboundView5GetAndroidDrawableMember);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // member
        com.telmerio.network.response.models.Member member = mMember;
        // viewmodel
        com.telmerio.features.availability.PlayersOnDateTabFragment.ViewModel viewmodel = mViewmodel;



        // A click with no view model is dropped, and the member is passed on even when it is null.
        if ((viewmodel != null? true : false)) {
            // viewmodel.onShowPlayerOnDate(member)
            viewmodel.onShowPlayerOnDate((member));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): member
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
