/*
 * Implements the player-on-date binding. It fills a fixture section, a clickable view with an
 * availability image and text, a comment and a last-update message from member, using the
 * viewmodel's two maps to turn member.availability into a drawable and a label. member is
 * registered as observable slot 0, so its property changes reach onChangeMember and set
 * per-property dirty bits, while setMember and setViewmodel set their own bits directly.
 * executeBindings takes the bits under the lock and updates only the views whose mask matches, and
 * a click on that view calls viewmodel.onSetAvailability through _internalCallbackOnClick.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

public class FragmentPlayerOnDateBindingImpl extends FragmentPlayerOnDateBinding implements com.telmerio.manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // dateText and the prompt button are found by id at indices 8 and 9; they are handed to
        // the superclass, but no binding expression here touches them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dateText, 8);
        sViewsWithIds.put(R.id.availability_prompt_button, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentPlayerOnDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 sizes the bindings array for indices 0 to 9, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerOnDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setMember fills
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.fixtureList.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.telmerio.manager.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x100 is part of every mask in executeBindings, and on its own it is the only bit that
     * attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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

    /**
     * Dispatches a binding variable id to its typed setter and returns false for any other id; a
     * wrong value type for a known id fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setDate((java.util.Date) variable);
        }
        else if (66 == variableId) {
            setMember((com.telmerio.databinding.model.DataBindingMemberModel) variable);
        }
        else if (31 == variableId) {
            setFixture((com.telmerio.network.response.models.Fixture) variable);
        }
        else if (121 == variableId) {
            setViewmodel((com.telmerio.features.availability.PlayerOnDateFragment.PlayerOnDateDataBindingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * setDate and setFixture only store the value: they mark no bit, request no rebind, and
     * executeBindings never reads mDate or mFixture.
     */
    @Override
    public void setDate(@Nullable java.util.Date Date) {
        this.mDate = Date;
    }
    @Override
    public void setMember(@Nullable com.telmerio.databinding.model.DataBindingMemberModel Member) {
        // Moves observable slot 0 to the new member, or drops it for null, so that later property
        // changes on this member arrive through onFieldChange.
        updateRegistration(0, Member);
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setFixture(@Nullable com.telmerio.network.response.models.Fixture Fixture) {
        this.mFixture = Fixture;
    }
    /**
     * Bit 0x8 appears only in mask 0x129, so a new viewmodel refreshes just the availability image
     * and text.
     */
    @Override
    public void setViewmodel(@Nullable com.telmerio.features.availability.PlayerOnDateFragment.PlayerOnDateDataBindingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, member; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMember((com.telmerio.databinding.model.DataBindingMemberModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a member property id to its own dirty bit; fieldId 0 sets 0x1, the same bit setMember
     * sets, and every member mask contains it, so all member-derived views rebind. An unlisted id
     * returns false and leaves the bits untouched.
     */
    private boolean onChangeMember(com.telmerio.databinding.model.DataBindingMemberModel Member, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // numberFixtures
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // availability
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // comment
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // lastUpdateMessage
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.databinding.model.DataBindingMemberModel member = mMember;
        com.telmerio.features.availability.PlayerOnDateFragment.PlayerOnDateDataBindingViewModel viewmodel = mViewmodel;
        java.lang.String memberComment = null;
        java.lang.String statemapsAvailabilityToStringMapMemberAvailability = null;
        int memberNumberFixturesInt0Memberint2Int0 = 0;
        android.graphics.drawable.Drawable statemapsAvailabilityToDrawableMapMemberAvailability = null;
        int memberCommentNullBoolean0Memberint3Int8 = 0;
        java.lang.String memberAvailability = null;
        java.util.Map<java.lang.String, android.graphics.drawable.Drawable> statemapsAvailabilityToDrawableMap = null;
        java.lang.String memberLastUpdateMessage = null;
        boolean memberCommentNullBoolean0 = false;
        int memberNumberFixtures = 0;
        boolean memberNumberFixturesInt0 = false;
        java.util.Map<java.lang.String, java.lang.String> statemapsAvailabilityToStringMap = null;

        // 0x1f9 is the union of every mask that reads member, including the viewmodel bit 0x8,
        // because the availability lookup needs member.availability even when only the viewmodel
        // changed.
        if ((dirtyFlags & 0x1f9L) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {
            if (member != null) {
                // read member.comment
                memberComment = member.getComment();
            }


                // read member.comment == null
                memberCommentNullBoolean0 = (memberComment) == (null);
            if((dirtyFlags & 0x141L) != 0) {
                if(memberCommentNullBoolean0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read member.comment == null ? View.GONE : View.VISIBLE
                memberCommentNullBoolean0Memberint3Int8 = ((memberCommentNullBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x129 includes viewmodel 0x8, so a new viewmodel alone still re-reads
            // member.availability for the map lookups below.
            if ((dirtyFlags & 0x129L) != 0) {


                    if (member != null) {
                        // read member.availability
                        memberAvailability = member.getAvailability();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {


                    if (member != null) {
                        // read member.numberFixtures
                        memberNumberFixtures = member.getNumberFixtures();
                    }
                    // read member.numberFixtures > 0
                    memberNumberFixturesInt0 = memberNumberFixtures > 0;
                    if((dirtyFlags & 0x111L) != 0) {
                        if(memberNumberFixturesInt0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read member.numberFixtures > 0 ? View.VISIBLE : View.GONE
                    memberNumberFixturesInt0Memberint2Int0 = ((memberNumberFixturesInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x181L) != 0) {


                    if (member != null) {
                        // read member.lastUpdateMessage
                        memberLastUpdateMessage = member.getLastUpdateMessage();
                    }
            }
        }

        // A null viewmodel, a null map or an availability key missing from a map leaves the lookup
        // null, which clears the image or the text below.
        if ((dirtyFlags & 0x129L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.availabilityToDrawableMap
                    statemapsAvailabilityToDrawableMap = viewmodel.availabilityToDrawableMap;
                    // read viewmodel.availabilityToStringMap
                    statemapsAvailabilityToStringMap = viewmodel.availabilityToStringMap;
                }


                if (statemapsAvailabilityToDrawableMap != null) {
                    // read viewmodel.availabilityToDrawableMap.get(member.availability)
                    statemapsAvailabilityToDrawableMapMemberAvailability = statemapsAvailabilityToDrawableMap.get(memberAvailability);
                }
                if (statemapsAvailabilityToStringMap != null) {
                    // read viewmodel.availabilityToStringMap.get(member.availability)
                    statemapsAvailabilityToStringMapMemberAvailability = statemapsAvailabilityToStringMap.get(memberAvailability);
                }
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The fixture list and mboundView1 always share one visibility, driven by
            // numberFixtures.
            this.fixtureList.setVisibility(memberNumberFixturesInt0Memberint2Int0);
            this.mboundView1.setVisibility(memberNumberFixturesInt0Memberint2Int0);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Attached only on a full invalidate such as the first pass, not on data changes; the
            // listener stays on the view between passes.
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x129L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, statemapsAvailabilityToDrawableMapMemberAvailability);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, statemapsAvailabilityToStringMapMemberAvailability);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, memberComment);
            // Text and visibility are refreshed together since both derive from the same comment
            // read.
            this.mboundView6.setVisibility(memberCommentNullBoolean0Memberint3Int8);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // A null member leaves the message null, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, memberLastUpdateMessage);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.telmerio.features.availability.PlayerOnDateFragment.PlayerOnDateDataBindingViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onSetAvailability();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
