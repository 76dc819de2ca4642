/*
 * Fills one event row of the score timeline from an EventViewModel. setViewModel stores the model,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the bits and,
 * when 0x1 or 0x2 is set, reads seven values from the model once and writes all the bound views in
 * one block. Texts are copied across as they are, while four visibilities are derived: the two
 * connector lines, the score and the image. The constructor maps eight views from their binding
 * tags and invalidates everything, so the first pass runs even with no model.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one score event: time, name, team and player, score and thumbnail, and hides the timeline
 * line above the first event and below the last. Dirty bits: 0x1 is viewModel and 0x2 rebinds
 * everything. Bits 0x4 to 0x80 only mark branches within one pass.
 */
public class RowEventBindingImpl extends RowEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone, because all eight come from binding tags, so no id table
        // is passed to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public RowEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 sizes the bindings array for indexes 0 to 7. timeTv sits at index 2 and goes to
        // the base constructor, and the other seven are kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.timeTv.setTag(null);
        // Each view's binding tag is cleared once it is held in a field. setRootTag then stores
        // this binding on the root, so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so any pending bits are replaced. 0x2 alone makes the
                // next pass rewrite every view, either from the current model or with the null
                // defaults.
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
        // Only id 120 reaches the setter, and the cast throws ClassCastException if the object is
        // not an EventViewModel. Any other id returns false and changes nothing.
        if (120 == variableId) {
            setViewModel((com.telmerio.features.matchCentre.scoring.ScoreEventsGroupsAdapter.EventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telmerio.features.matchCentre.scoring.ScoreEventsGroupsAdapter.EventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified with the id that setVariable accepts, after the field is already
        // updated.
        notifyPropertyChanged(120);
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
            // Reading and zeroing the bits in one locked step means a model set during this pass
            // leaves a fresh bit behind for a later pass.
            mDirtyFlags = 0;
        }
        com.telmerio.features.matchCentre.scoring.ScoreEventsGroupsAdapter.EventViewModel viewModel = mViewModel;
        java.lang.String viewModelTime = null;
        java.lang.String viewModelEventName = null;
        java.lang.String viewModelTeamPlayerLabel = null;
        java.lang.String viewModelScore = null;
        java.lang.String viewModelImageUrl = null;
        boolean viewModelIsFirstEvent = false;
        boolean viewModelIsLastEvent = false;
        boolean viewModelScoreNotNull = false;
        boolean viewModelImageUrlEmpty = false;
        int viewModelIsFirstEventViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsLastEventViewINVISIBLEViewVISIBLE = 0;
        int viewModelScoreNotNullViewVISIBLEViewGONE = 0;
        int viewModelImageUrlEmptyViewGONEViewVISIBLE = 0;

        // A new model (0x1) and a full rebind (0x2) share one mask and take the same path, so
        // every view is recomputed together and never one at a time.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves every text null. The lines stay visible, and the score
                // and the image are hidden.
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                    // read viewModel.eventName
                    viewModelEventName = viewModel.eventName;
                    // read viewModel.getTeamPlayerLabel()
                    viewModelTeamPlayerLabel = viewModel.getTeamPlayerLabel();
                    // read viewModel.score
                    viewModelScore = viewModel.score;
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                    // read viewModel.isFirstEvent
                    viewModelIsFirstEvent = viewModel.isFirstEvent;
                    // read viewModel.isLastEvent
                    viewModelIsLastEvent = viewModel.isLastEvent;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsFirstEvent) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsLastEvent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.score != null
                viewModelScoreNotNull = (viewModelScore) != (null);
                // read TextUtils.isEmpty(viewModel.imageUrl)
                viewModelImageUrlEmpty = android.text.TextUtils.isEmpty(viewModelImageUrl);
            // Only null hides the score. A score of "2-1" is shown, an empty string stays VISIBLE
            // with no text, and null gives no text and GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelScoreNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isFirstEvent ? View.INVISIBLE : View.VISIBLE
                viewModelIsFirstEventViewINVISIBLEViewVISIBLE = ((viewModelIsFirstEvent) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read viewModel.isLastEvent ? View.INVISIBLE : View.VISIBLE
                viewModelIsLastEventViewINVISIBLEViewVISIBLE = ((viewModelIsLastEvent) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read viewModel.score != null ? View.VISIBLE : View.GONE
                viewModelScoreNotNullViewVISIBLEViewGONE = ((viewModelScoreNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(viewModel.imageUrl) ? View.GONE : View.VISIBLE
                viewModelImageUrlEmptyViewGONEViewVISIBLE = ((viewModelImageUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The writes run only when 0x1 or 0x2 was pending. The derived visibilities are always
        // computed inside the same masked block, so they are never used stale.
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE keeps the line's space, unlike GONE, so the row keeps its height. For
            // example, a list with a single event has both isFirstEvent and isLastEvent true, so
            // mboundView1 and mboundView3 both turn INVISIBLE.
            this.mboundView1.setVisibility(viewModelIsFirstEventViewINVISIBLEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelIsLastEventViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEventName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTeamPlayerLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelScore);
            // The score's visibility is set right after its text, so a null score both clears the
            // text and removes the view from the layout.
            this.mboundView6.setVisibility(viewModelScoreNotNullViewVISIBLEViewGONE);
            // For a null or empty URL the ImageView is GONE, but loadImage is still called with
            // that same URL on the next line.
            this.mboundView7.setVisibility(viewModelImageUrlEmptyViewGONEViewVISIBLE);
            com.telmerio.databinding.support.ImageLoader.loadImage(this.mboundView7, viewModelImageUrl);
            // The time is written last into the view the base class exposes. A null time shows an
            // empty view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, viewModelTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isFirstEvent ? View.INVISIBLE : View.VISIBLE
        flag 3 (0x8L): viewModel.isFirstEvent ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): viewModel.isLastEvent ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): viewModel.isLastEvent ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): viewModel.score != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.score != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
