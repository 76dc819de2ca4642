/*
 * Every setter except setComment stores its value, sets its dirty bit and requests a rebind.
 * executeBindings takes the mask under the lock and recomputes four groups, each gated by its
 * input bits together with the full-rebind bit 0x20. The status text and icon are looked up in the
 * view model's two maps using the selection's confirmationStatus, and the prompt button's
 * visibility comes from the view model. Clicks on the root go through mCallback1 to
 * _internalCallbackOnClick, which reads the current view model and selection at the moment of the
 * click.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one fixture of a player's day: team and date, the selection's confirmation status, the
 * update message, the prompt button and a divider. A click on the row asks the view model to
 * confirm the selection. Dirty bits: 0x1 updateMessage, 0x2 viewmodel, 0x4 fixture, 0x8 item,
 * 0x10 selection and 0x20 a full rebind. comment is stored but not shown.
 */
public class FragmentPlayerOnDateFixtureBindingImpl extends FragmentPlayerOnDateFixtureBinding implements com.telmerio.manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id lookups: mapBindings fills all seven slots from the views' binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPlayerOnDateFixtureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1, 2 and 4 are text views, 3 is status, 5 is the prompt
        // button and 6 is the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerOnDateFixtureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 5 go to the base class, which exposes them as status and
        // teamSelectionOndatePromptButton.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.status.setTag(null);
        this.teamSelectionOndatePromptButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telmerio.manager.generated.callback.OnClickListener(this, 1);
        // The callback is created before this first invalidateAll, so the full rebind can attach
        // it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone triggers every group, because each mask tested in executeBindings
                // contains it.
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
        // Each id is the one its setter passes to notifyPropertyChanged, except 15, whose setter
        // notifies nothing; any unknown id returns false.
        if (117 == variableId) {
            setUpdateMessage((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setComment((java.lang.String) variable);
        }
        else if (121 == variableId) {
            setViewmodel((com.telmerio.features.availability.PlayerOnDateFragment.PlayerOnDateDataBindingViewModel) variable);
        }
        else if (31 == variableId) {
            setFixture((com.telmerio.network.response.models.Fixture) variable);
        }
        else if (55 == variableId) {
            setItem((com.telmerio.databinding.model.ListItem) variable);
        }
        else if (96 == variableId) {
            setSelection((com.telmerio.network.response.models.SelectionWithFixture) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested only by mask 0x21, so it refreshes the update-message text alone.
     */
    @Override
    public void setUpdateMessage(@Nullable java.lang.String UpdateMessage) {
        this.mUpdateMessage = UpdateMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, this one calls neither notifyPropertyChanged nor requestRebind.
     */
    @Override
    public void setComment(@Nullable java.lang.String Comment) {
        this.mComment = Comment;
    }
    /**
     * Bit 0x2 reaches mask 0x32, which refreshes the status text, the icon and the prompt button.
     */
    @Override
    public void setViewmodel(@Nullable com.telmerio.features.availability.PlayerOnDateFragment.PlayerOnDateDataBindingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches mask 0x24, which refreshes the team name and date texts.
     */
    @Override
    public void setFixture(@Nullable com.telmerio.network.response.models.Fixture Fixture) {
        this.mFixture = Fixture;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches mask 0x28, which refreshes the divider's visibility.
     */
    @Override
    public void setItem(@Nullable com.telmerio.databinding.model.ListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Bit 0x10 also reaches mask 0x32, so a new selection recomputes the status and the prompt
     * button.
     */
    @Override
    public void setSelection(@Nullable com.telmerio.network.response.models.SelectionWithFixture Selection) {
        this.mSelection = Selection;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(96);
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
            // Reading and clearing under one lock keeps a concurrent setter's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String updateMessage = mUpdateMessage;
        com.telmerio.features.availability.PlayerOnDateFragment.PlayerOnDateDataBindingViewModel viewmodel = mViewmodel;
        com.telmerio.network.response.models.Fixture fixture = mFixture;
        com.telmerio.databinding.model.ListItem item = mItem;
        com.telmerio.network.response.models.SelectionWithFixture selection = mSelection;
        java.lang.String fixtureTeamName = null;
        java.lang.String fixtureGetDateString = null;
        java.lang.String selectionConfirmationStatus = null;
        java.util.Map<java.lang.String,java.lang.String> viewmodelConfirmationToStringMap = null;
        java.util.Map<java.lang.String,android.graphics.drawable.Drawable> viewmodelConfirmationToDrawableMap = null;
        java.lang.String viewmodelConfirmationToStringMapSelectionConfirmationStatus = null;
        android.graphics.drawable.Drawable viewmodelConfirmationToDrawableMapSelectionConfirmationStatus = null;
        int viewmodelGetPromptAvailableSelection = 0;
        boolean itemIsLast = false;
        int itemIsLastViewGONEViewVISIBLE = 0;

        // With a null fixture, both strings stay null and the two text views are cleared.
        if ((dirtyFlags & 0x24L) != 0) {



                if (fixture != null) {
                    // read fixture.teamName
                    fixtureTeamName = fixture.teamName;
                    // read fixture.getDateString()
                    fixtureGetDateString = fixture.getDateString();
                }
        }
        // Runs on 0x2, 0x10 or 0x20; setSelection alone gives 0x10, and 0x10 & 0x32 is non-zero,
        // so this block runs.
        if ((dirtyFlags & 0x32L) != 0) {



                // A null selection leaves the status key null; if a view model is present, the
                // prompt button is then set to GONE without calling getPromptAvailable.
                if (selection != null) {
                    // read selection.confirmationStatus
                    selectionConfirmationStatus = selection.confirmationStatus;
                }
                // A null view model leaves the status blank and the prompt button visible.
                if (viewmodel != null) {
                    // read viewmodel.confirmationToStringMap
                    viewmodelConfirmationToStringMap = viewmodel.confirmationToStringMap;
                    // read viewmodel.confirmationToDrawableMap
                    viewmodelConfirmationToDrawableMap = viewmodel.confirmationToDrawableMap;
                    // read viewmodel.getPromptAvailable(selection)
                    viewmodelGetPromptAvailableSelection = (selection == null) ? android.view.View.GONE : viewmodel.getPromptAvailable(selection);
                }


                // getFrom looks the status key up in the map, so a status that is missing from a
                // map gives a null text or icon.
                if (viewmodelConfirmationToStringMap != null) {
                    // read viewmodel.confirmationToStringMap[selection.confirmationStatus]
                    viewmodelConfirmationToStringMapSelectionConfirmationStatus = getFrom(viewmodelConfirmationToStringMap, selectionConfirmationStatus);
                }
                if (viewmodelConfirmationToDrawableMap != null) {
                    // read viewmodel.confirmationToDrawableMap[selection.confirmationStatus]
                    viewmodelConfirmationToDrawableMapSelectionConfirmationStatus = getFrom(viewmodelConfirmationToDrawableMap, selectionConfirmationStatus);
                }
        }
        // Runs on 0x8 or 0x20; the last row hides the divider with GONE, so the divider takes no
        // space.
        if ((dirtyFlags & 0x28L) != 0) {



                // A null item counts as not last, so the divider shows.
                if (item != null) {
                    // read item.isLast()
                    itemIsLast = item.isLast();
                }


                // read item.isLast() ? View.GONE : View.VISIBLE
                itemIsLastViewGONEViewVISIBLE = ((itemIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The click listener reads the view model and the selection when clicked, so it is set on
        // a full rebind only.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fixtureTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fixtureGetDateString);
        }
        // The message is shown as given, and null clears the text.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, updateMessage);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView6.setVisibility(itemIsLastViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Text and icon come from the same confirmationStatus key, so they always describe one
            // status.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, viewmodelConfirmationToStringMapSelectionConfirmationStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.status, viewmodelConfirmationToDrawableMapSelectionConfirmationStatus);
            // getPromptAvailable's result goes straight to setVisibility, so it must be
            // View.VISIBLE, INVISIBLE or GONE.
            this.teamSelectionOndatePromptButton.setVisibility(viewmodelGetPromptAvailableSelection);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telmerio.features.availability.PlayerOnDateFragment.PlayerOnDateDataBindingViewModel viewmodel = mViewmodel;
        // The fields are read at click time, so a click uses the values set most recently, even
        // before a rebind has run.
        com.telmerio.network.response.models.SelectionWithFixture selection = mSelection;
        // viewmodel != null
        boolean viewmodelNotNull = (viewmodel) != (null);
        // viewmodel.onConfirmSelection(selection)
        if (viewmodelNotNull && selection != null) {
            // Both values must be non-null; if either is missing, the click does nothing.
            viewmodel.onConfirmSelection(selection);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updateMessage
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): fixture
        flag 3 (0x8L): item
        flag 4 (0x10L): selection
        flag 5 (0x20L): null
    flag mapping end*/
}
