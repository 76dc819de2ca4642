/*
 * Binds the player-editing layout to an EditPlayerFragment.ViewModel and a StateMaps lookup
 * object. It pushes model values into switches, labels and visibilities, and sends switch toggles
 * and taps back to the model. The model is observed through local field slot 0, so its property
 * notifications reach onFieldChange and onChangeModel, which turn each known field id into one bit
 * of mDirtyFlags. setModel and setStatemaps also set bits and request a rebind. executeBindings
 * then takes and clears those bits under the lock, re-reads only the getters whose masks match,
 * and updates only the matching views. Switch changes return through three inverse listeners and
 * taps through _internalCallbackOnClick, and both do nothing while no model is set.
 */
package com.telmerio.manager.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telmerio.databinding.support.StateMaps;
import com.telmerio.features.matchCentre.teamSelection.EditPlayerFragment;
import com.telmerio.manager.R;
import com.telmerio.manager.generated.callback.OnClickListener;

import java.util.Map;

/**
 * Implementing OnClickListener.Listener lets the three click callbacks built in the constructor,
 * each carrying its own source id, all land in _internalCallbackOnClick.
 */
public class FragmentEditPlayerBindingImpl extends FragmentEditPlayerBinding implements com.telmerio.manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no expressions to their slots in the bindings array,
     * so mapBindings can still find them without binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for the include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 16 to 19 follow the expression-bound views in slots 0 to 15. With 19 as the
        // highest index the array needs 20 entries, which is the size the public constructor
        // passes to mapBindings.
        sViewsWithIds.put(R.id.edit_player_scrollview, 16);
        sViewsWithIds.put(R.id.dateText, 17);
        sViewsWithIds.put(R.id.edit_player_header_framelayout, 18);
        sViewsWithIds.put(R.id.availability_prompt_button, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Captain switch: it is set from model.isCaptain, and user toggles are written back by
     * mboundView1androidCheckedAttrChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView1;
    /**
     * Tapping this row calls model.onSetAvailability through callback id 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shown only when model.showWicketKeeperSelection() is true, and otherwise GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Wicket-keeper switch, kept in step with model.isWicketKeeper in both directions.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView3;
    /**
     * Shares one visibility value with mboundView6, so the two are always shown or hidden together
     * according to model.isSubstitute.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Appearance switch, kept in step with model.hasAppeared in both directions.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows the confirmation status as text plus a start drawable, both looked up from StateMaps,
     * and a tap confirms the selection through callback id 1.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows model.confirmationUpdateMessage and is hidden whenever that message is null.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListener mCallback6;
    /**
     * The click callbacks are attached to their views only once, in the 0x800 block of
     * executeBindings.
     */
    private OnClickListener mCallback5;
    private OnClickListener mCallback4;
    /**
     * Each inverse listener copies its switch's checked state into the matching model setter. They
     * are installed together with the click callbacks on the first full binding pass.
     */
    private InverseBindingListener mboundView1androidCheckedAttrChanged;
    private InverseBindingListener mboundView3androidCheckedAttrChanged;
    private InverseBindingListener mboundView5androidCheckedAttrChanged;

    /**
     * mapBindings walks the inflated tree and fills a 20-slot array: expression-bound views are
     * found by their binding tags and the rest through sViewsWithIds. The private constructor then
     * casts each slot to its view type.
     */
    public FragmentEditPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentEditPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only the model uses one, slot 0,
        // registered by updateRegistration in setModel. The six slots passed here become the view
        // fields held by the superclass.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.TextView) bindings[8]
            );
        // Each captured view has its binding tag cleared, so tags used only to locate views during
        // mapBindings do not stay on them.
        this.deleteBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.SwitchCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.SwitchCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.SwitchCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.teamSelectionPromptButton.setTag(null);
        // setRootTag stores this binding on the root view, which lets the same binding be found
        // again from the root.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 3);
        // The ids given here come back as sourceId in _internalCallbackOnClick: 3 is wired to
        // deleteBar, 2 to mboundView10 and 1 to mboundView7, so they must stay in step with its
        // cases.
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        // The listener reads mModel when it fires, not when it was created, so a toggle always
        // goes to whichever model is current.
        mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of model.isCaptain
                //         is model.setIsCaptain((boolean) androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(mboundView1))
                boolean modelIsCaptainMboundView1Checked = false;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.telmerio.features.matchCentre.teamSelection.EditPlayerFragment.ViewModel model = mModel;
                // model.setIsCaptain(((boolean) androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(mboundView1)))
                modelIsCaptainMboundView1Checked = mboundView1.isChecked();
                // With no model set, the toggle changes only the switch on screen and the new
                // state is not stored anywhere.
                modelJavaLangObjectNull = (model) != (null);

                if (modelJavaLangObjectNull) {
                    model.setIsCaptain(modelIsCaptainMboundView1Checked);
                }
            }
        };
        // Works like the captain listener but writes model.setIsWicketKeeper from mboundView3.
        mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of model.isWicketKeeper
                //         is model.setIsWicketKeeper((boolean) androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(mboundView3))
                boolean modelIsWicketKeeperMboundView3Checked = false;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.telmerio.features.matchCentre.teamSelection.EditPlayerFragment.ViewModel model = mModel;
                // model.setIsWicketKeeper(((boolean) androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(mboundView3)))
                modelIsWicketKeeperMboundView3Checked = mboundView3.isChecked();
                modelJavaLangObjectNull = (model) != (null);

                if (modelJavaLangObjectNull) {
                    model.setIsWicketKeeper(modelIsWicketKeeperMboundView3Checked);
                }
            }
        };
        // Works like the captain listener but writes model.setHasAppeared from mboundView5.
        mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of model.hasAppeared
                //         is model.setHasAppeared((boolean) androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(mboundView5))
                boolean modelHasAppearedMboundView5Checked = false;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.telmerio.features.matchCentre.teamSelection.EditPlayerFragment.ViewModel model = mModel;
                // model.setHasAppeared(((boolean) androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(mboundView5)))
                modelHasAppearedMboundView5Checked = mboundView5.isChecked();
                modelJavaLangObjectNull = (model) != (null);

                if (modelJavaLangObjectNull) {
                    model.setHasAppeared(modelHasAppearedMboundView5Checked);
                }
            }
        };
        // Marks flag 0x800 so the first executeBindings pass attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the initial all-ones value becomes just 0x800.
                // That is enough because every mask tested in executeBindings includes 0x800, so
                // all of its branches run.
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // changes made in a row are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including bits set by setModel or onChangeModel
            // before the scheduled pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 69 (model) and 107 (statemaps) are accepted. Any other id returns false, so a
        // caller setting variables generically can tell this layout has no such variable.
        boolean variableSet = true;
        // model
        if (69 == variableId) {
            setModel((com.telmerio.features.matchCentre.teamSelection.EditPlayerFragment.ViewModel) variable);
        }
        // statemaps
        else if (107 == variableId) {
            setStatemaps((com.telmerio.databinding.support.StateMaps) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable EditPlayerFragment.ViewModel Model) {
        // Moves the slot-0 observation to the new model, so property changes from the previous
        // model stop reaching onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every model mask in executeBindings, so a new model refreshes
            // every model-driven view.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 69, the model variable, has changed.
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setStatemaps(@Nullable StateMaps Statemaps) {
        // StateMaps is not registered as an observed field. Changes inside its maps therefore
        // trigger no rebind, and only calling setStatemaps again does.
        this.mStatemaps = Statemaps;
        synchronized(this) {
            // Bit 0x2 appears only in masks 0x903 and 0x843. A new StateMaps therefore redoes just
            // the availability icon and text and the confirmation icon and text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed. Any other slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((EditPlayerFragment.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(EditPlayerFragment.ViewModel Model, int fieldId) {
        // whole model
        if (fieldId == 0) {
            // Field id 0 means the whole model reported a change. Bit 0x1 matches every model
            // mask, so every model-backed view is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // model.isCaptain
        else if (fieldId == 47) {
            // Each specific field id sets one bit. For example, field 47 sets 0x4, which only mask
            // 0x805 contains, so an isCaptain change re-reads only getIsCaptain and re-sets only
            // the captain switch.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // model.isWicketKeeper
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // model.isSubstitute
        else if (fieldId == 51) {
            // Bit 0x10 drives both the mboundView4 and mboundView6 visibilities through mask
            // 0x811.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // model.hasAppeared
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // model.confirmationStatus
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // model.confirmationUpdateMessage
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // model.availabilityStatus
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // model.comment
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // model.availabilityLastUpdateMessage
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Unknown field ids return false, so no rebind is requested. promptAvailable and
        // showWicketKeeperSelection have no field id here, so they refresh only when bit 0x1
        // (whole model) or 0x800 (everything) is set.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes arriving while views are
            // being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsWicketKeeper = false;
        String modelAvailabilityStatus = null;
        String modelComment = null;
        boolean modelCommentJavaLangObjectNull = false;
        boolean modelCommentEqualsEmpty = false;
        int modelCommentViewVisibleViewGone = 0;
        boolean modelIsSubstitute = false;
        int modelIsSubstituteViewVisibleViewGone = 0;
        boolean modelHasAppeared = false;
        String modelAvailabilityLastUpdateMessage = null;
        String modelConfirmationStatus = null;
        boolean modelIsCaptain = false;
        int modelPromptAvailable = 0;
        boolean modelShowWicketKeeperSelection = false;
        int modelShowWicketKeeperSelectionViewVisibleViewGone = 0;
        String modelConfirmationUpdateMessage = null;
        boolean modelConfirmationUpdateMessageJavaLangObjectNull = false;
        int modelConfirmationUpdateMessageViewVisibleViewGone = 0;
        Map<String, Drawable> statemapsAvailabilityToDrawableMap = null;
        Map<String, String> statemapsAvailabilityToStringMap = null;
        Map<String, String> statemapsConfirmationToStringMap = null;
        Map<String, Drawable> statemapsConfirmationToDrawableMap = null;
        Drawable statemapsAvailabilityToDrawableMapGetModelAvailabilityStatus = null;
        String statemapsAvailabilityToStringMapGetModelAvailabilityStatus = null;
        Drawable statemapsConfirmationToDrawableMapGetModelConfirmationStatus = null;
        String statemapsConfirmationToStringMapGetModelConfirmationStatus = null;
        // Both fields are copied into locals once, so the whole pass works with one model and one
        // StateMaps even if a setter runs meanwhile.
        StateMaps statemaps = mStatemaps;
        EditPlayerFragment.ViewModel model = mModel;

        // 0xfff covers flags 0 to 11, every bit that code outside this method sets. Higher bits
        // are only added to the local copy during this pass.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is 0x800 (full refresh) plus 0x1 (model replaced) plus the field's own
            // bit. For 0x809 that is 0x800|0x8|0x1, so isWicketKeeper is re-read after a full
            // refresh, a model swap or an isWicketKeeper notification.
            if ((dirtyFlags & 0x809L) != 0) {

                    if (model != null) {
                        // read model.isWicketKeeper
                        modelIsWicketKeeper = model.getIsWicketKeeper();
                    }
            }
            // Mask 0x903 also includes 0x2, because the status string is needed again as a map key
            // whenever StateMaps is replaced.
            if ((dirtyFlags & 0x903L) != 0) {

                    if (model != null) {
                        // read model.availabilityStatus
                        modelAvailabilityStatus = model.getAvailabilityStatus();
                    }
            }
            // With a null model, modelComment stays null and the non-null test below is false.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (model != null) {
                        // read model.comment
                        modelComment = model.getComment();
                    }


                    // read model.comment != null
                    modelCommentJavaLangObjectNull = (modelComment) != (null);
                // Branch bits go only into the local copy. Bit 0x20000, meaning the comment is
                // non-null, is checked after this batch to decide whether equals("") may be
                // called.
                if((dirtyFlags & 0xa01L) != 0) {
                    if(modelCommentJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if (model != null) {
                        // read model.isSubstitute
                        modelIsSubstitute = model.getIsSubstitute();
                    }
                if((dirtyFlags & 0x811L) != 0) {
                    if(modelIsSubstitute) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read model.isSubstitute ? View.VISIBLE : View.GONE
                    modelIsSubstituteViewVisibleViewGone = ((modelIsSubstitute) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null model, modelHasAppeared stays false, so the appearance switch is
            // unchecked.
            if ((dirtyFlags & 0x821L) != 0) {

                    if (model != null) {
                        // read model.hasAppeared
                        modelHasAppeared = model.getHasAppeared();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (model != null) {
                        // read model.availabilityLastUpdateMessage
                        modelAvailabilityLastUpdateMessage = model.getAvailabilityLastUpdateMessage();
                    }
            }
            // Mask 0x843 includes 0x2, like the availability mask, because the confirmation status
            // is a key into StateMaps maps.
            if ((dirtyFlags & 0x843L) != 0) {

                    if (model != null) {
                        // read model.confirmationStatus
                        modelConfirmationStatus = model.getConfirmationStatus();
                    }
            }
            if ((dirtyFlags & 0x805L) != 0) {

                    if (model != null) {
                        // read model.isCaptain
                        modelIsCaptain = model.getIsCaptain();
                    }
            }
            // promptAvailable and showWicketKeeperSelection share mask 0x801, since neither has
            // its own field bit.
            if ((dirtyFlags & 0x801L) != 0) {

                    if (model != null) {
                        // read model.promptAvailable
                        modelPromptAvailable = model.getPromptAvailable();
                        // read model.showWicketKeeperSelection()
                        modelShowWicketKeeperSelection = model.showWicketKeeperSelection();
                    }
                if((dirtyFlags & 0x801L) != 0) {
                    if(modelShowWicketKeeperSelection) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read model.showWicketKeeperSelection() ? View.VISIBLE : View.GONE
                    modelShowWicketKeeperSelectionViewVisibleViewGone = ((modelShowWicketKeeperSelection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x881L) != 0) {

                    if (model != null) {
                        // read model.confirmationUpdateMessage
                        modelConfirmationUpdateMessage = model.getConfirmationUpdateMessage();
                    }
                    // read model.confirmationUpdateMessage != null
                    modelConfirmationUpdateMessageJavaLangObjectNull = (modelConfirmationUpdateMessage) != (null);
                if((dirtyFlags & 0x881L) != 0) {
                    if(modelConfirmationUpdateMessageJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read model.confirmationUpdateMessage != null ? View.VISIBLE : View.GONE
                    modelConfirmationUpdateMessageViewVisibleViewGone = ((modelConfirmationUpdateMessageJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x943 is the union of 0x903 and 0x843, so this block runs only when an availability or
        // confirmation lookup may change.
        if ((dirtyFlags & 0x943L) != 0) {

            if ((dirtyFlags & 0x903L) != 0) {

                    // With a null StateMaps both maps stay null, so the looked-up drawable and
                    // text stay null.
                    if (statemaps != null) {
                        // read statemaps.availabilityToDrawableMap
                        statemapsAvailabilityToDrawableMap = statemaps.availabilityToDrawableMap;
                        // read statemaps.availabilityToStringMap
                        statemapsAvailabilityToStringMap = statemaps.availabilityToStringMap;
                    }


                    // A status with no entry in the map also yields null, which later clears the
                    // image.
                    if (statemapsAvailabilityToDrawableMap != null) {
                        // read statemaps.availabilityToDrawableMap.get(model.availabilityStatus)
                        statemapsAvailabilityToDrawableMapGetModelAvailabilityStatus = statemapsAvailabilityToDrawableMap.get(modelAvailabilityStatus);
                    }
                    if (statemapsAvailabilityToStringMap != null) {
                        // read statemaps.availabilityToStringMap.get(model.availabilityStatus)
                        statemapsAvailabilityToStringMapGetModelAvailabilityStatus = statemapsAvailabilityToStringMap.get(modelAvailabilityStatus);
                    }
            }
            if ((dirtyFlags & 0x843L) != 0) {

                    if (statemaps != null) {
                        // read statemaps.confirmationToStringMap
                        statemapsConfirmationToStringMap = statemaps.confirmationToStringMap;
                        // read statemaps.confirmationToDrawableMap
                        statemapsConfirmationToDrawableMap = statemaps.confirmationToDrawableMap;
                    }


                    if (statemapsConfirmationToStringMap != null) {
                        // read statemaps.confirmationToStringMap.get(model.confirmationStatus)
                        statemapsConfirmationToStringMapGetModelConfirmationStatus = statemapsConfirmationToStringMap.get(modelConfirmationStatus);
                    }
                    if (statemapsConfirmationToDrawableMap != null) {
                        // read statemaps.confirmationToDrawableMap.get(model.confirmationStatus)
                        statemapsConfirmationToDrawableMapGetModelConfirmationStatus = statemapsConfirmationToDrawableMap.get(modelConfirmationStatus);
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x20000L) != 0) {

                // Runs only when the comment was found non-null above, so equals is never called
                // on null.
                if (modelComment != null) {
                    // read model.comment.equals("")
                    modelCommentEqualsEmpty = modelComment.equals("");
                }
        }

        if ((dirtyFlags & 0xa01L) != 0) {

                // read model.comment != null ? model.comment.equals("") : false
                modelCommentEqualsEmpty = ((modelCommentJavaLangObjectNull) ? (modelCommentEqualsEmpty) : (false));
            if((dirtyFlags & 0xa01L) != 0) {
                if(modelCommentEqualsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read (model.comment != null && model.comment.equals("")) ? View.VISIBLE : View.GONE
                modelCommentViewVisibleViewGone = ((modelCommentEqualsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {
                // api target 1

            this.deleteBar.setOnClickListener(mCallback6);
            // This block runs only when 0x800 is set, that is on the first pass after construction
            // or invalidateAll. Passing null as the plain checked listener means the switch
            // reports changes only through the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            this.mboundView10.setOnClickListener(mCallback5);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
            this.mboundView7.setOnClickListener(mCallback4);
        }
        // The switch is set only when the model or isCaptain changes. A user toggle reaches the
        // model through the inverse listener. This block runs again only if the model then reports
        // field 47.
        if ((dirtyFlags & 0x805L) != 0) {
                // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, modelIsCaptain);
        }
        // Icon and label both come from one availability status looked up in two maps. For
        // example, a status missing from both maps gives a null drawable and null text, which
        // blanks the icon.
        if ((dirtyFlags & 0x903L) != 0) {
                // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.mboundView11, statemapsAvailabilityToDrawableMapGetModelAvailabilityStatus);
            TextViewBindingAdapter.setText(this.mboundView12, statemapsAvailabilityToStringMapGetModelAvailabilityStatus);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
                // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelComment);
            // Visibility and text are both updated under mask 0xa01, so they always reflect the
            // same comment value.
            this.mboundView13.setVisibility(modelCommentViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
                // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelAvailabilityLastUpdateMessage);
        }
        if ((dirtyFlags & 0x801L) != 0) {
                // api target 1

            this.mboundView2.setVisibility(modelShowWicketKeeperSelectionViewVisibleViewGone);
            // The int goes straight to setVisibility, so getPromptAvailable must return VISIBLE,
            // INVISIBLE or GONE. With a null model it stays 0, which is View.VISIBLE.
            this.teamSelectionPromptButton.setVisibility(modelPromptAvailable);
        }
        if ((dirtyFlags & 0x809L) != 0) {
                // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, modelIsWicketKeeper);
        }
        // isSubstitute true gives VISIBLE for both views, and false, including a null model, gives
        // GONE for both.
        if ((dirtyFlags & 0x811L) != 0) {
                // api target 1

            this.mboundView4.setVisibility(modelIsSubstituteViewVisibleViewGone);
            this.mboundView6.setVisibility(modelIsSubstituteViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x821L) != 0) {
                // api target 1

            CompoundButtonBindingAdapter.setChecked(this.mboundView5, modelHasAppeared);
        }
        // Both the drawable and the text are recomputed when the confirmation status (0x40), the
        // StateMaps (0x2) or the whole model (0x1) changes.
        if ((dirtyFlags & 0x843L) != 0) {
                // api target 1

            TextViewBindingAdapter.setDrawableStart(this.mboundView7, statemapsConfirmationToDrawableMapGetModelConfirmationStatus);
            TextViewBindingAdapter.setText(this.mboundView7, statemapsConfirmationToStringMapGetModelConfirmationStatus);
        }
        if ((dirtyFlags & 0x881L) != 0) {
                // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelConfirmationUpdateMessage);
            this.mboundView9.setVisibility(modelConfirmationUpdateMessageViewVisibleViewGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.telmerio.features.matchCentre.teamSelection.EditPlayerFragment.ViewModel model = mModel;

        // sourceId is the id each OnClickListener received in the constructor. mModel is read at
        // click time, so taps go to the current model and are ignored while none is set.
        switch(sourceId) {
            // Id 3 comes from deleteBar.
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onDeleteClicked();
                }
                break;
            }
            // Id 2 comes from mboundView10.
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onSetAvailability();
                }
                break;
            }
            // Id 1 comes from mboundView7, the confirmation status text.
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onConfirmSelection();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): statemaps
        flag 2 (0x4L): model.isCaptain
        flag 3 (0x8L): model.isWicketKeeper
        flag 4 (0x10L): model.isSubstitute
        flag 5 (0x20L): model.hasAppeared
        flag 6 (0x40L): model.confirmationStatus
        flag 7 (0x80L): model.confirmationUpdateMessage
        flag 8 (0x100L): model.availabilityStatus
        flag 9 (0x200L): model.comment
        flag 10 (0x400L): model.availabilityLastUpdateMessage
        flag 11 (0x800L): null
        flag 12 (0x1000L): model.confirmationUpdateMessage != null ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): model.confirmationUpdateMessage != null ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): model.isSubstitute ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): model.isSubstitute ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): model.comment != null ? model.comment.equals("") : false
        flag 17 (0x20000L): model.comment != null ? model.comment.equals("") : false
        flag 18 (0x40000L): (model.comment != null && model.comment.equals("")) ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): (model.comment != null && model.comment.equals("")) ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): model.showWicketKeeperSelection() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): model.showWicketKeeperSelection() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
