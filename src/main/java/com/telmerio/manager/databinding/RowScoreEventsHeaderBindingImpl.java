/*
 * Keeps the score header row in step with a ScoreHeaderViewModel: five texts, a subtitle and three
 * visibilities. setViewModel and invalidateAll set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings then takes and clears the bits and rewrites every view at
 * once. There is no per-field tracking, so any change to the model reaches the screen only through
 * another setViewModel or invalidateAll.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

/**
 * Binds the score header: date, both teams and scores, the live dot, the subtitle and the button
 * row. Dirty bits: 0x1 is viewModel and 0x2 rebinds everything.
 */
public class RowScoreEventsHeaderBindingImpl extends RowScoreEventsHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two buttons have no expression. They take slots 9 and 10, after the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.change_score_button, 9);
        sViewsWithIds.put(R.id.clear_score_button, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public RowScoreEventsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are mapped: 0 is the root LinearLayout, 1 to 8 are the views written by
        // executeBindings, and 9 and 10 are the two buttons listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowScoreEventsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, plus the two buttons for the base class's public fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // A plain View whose visibility alone is bound, from isLiveDotVisible.
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // The LinearLayout whose visibility follows showButtons.
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root so later bind calls on the same view return it.
        setRootTag(root);
        // Starts with a full rebind, so a row without a view model still gets empty texts and a
        // hidden dot, subtitle and button row.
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
        // Only variable id 120 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged. Other ids return false.
        if (120 == variableId) {
            setViewModel((com.telmerio.features.matchCentre.scoring.ScoreEventsGroupsAdapter.ScoreHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telmerio.features.matchCentre.scoring.ScoreEventsGroupsAdapter.ScoreHeaderViewModel ViewModel) {
        // Stores the reference only. The model's fields are read during executeBindings, so edits
        // to them need another setViewModel or invalidateAll before they show.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told before the rebind is requested. The views themselves change
        // later, when the pending bindings run.
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under one lock, so a concurrent setViewModel is picked
        // up either by this pass or by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.features.matchCentre.scoring.ScoreEventsGroupsAdapter.ScoreHeaderViewModel viewModel = mViewModel;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelHomeTeam = null;
        java.lang.String viewModelHomeTeamScore = null;
        java.lang.String viewModelAwayTeam = null;
        java.lang.String viewModelAwayTeamScore = null;
        java.lang.String viewModelSubTitle = null;
        // The booleans default to false, so a missing view model maps every bound visibility to
        // View.GONE.
        boolean viewModelIsLiveDotVisible = false;
        boolean viewModelIsSubtitleVisible = false;
        boolean viewModelShowButtons = false;
        int viewModelIsLiveDotVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsSubtitleVisibleViewVISIBLEViewGONE = 0;
        int viewModelShowButtonsViewVISIBLEViewGONE = 0;

        // Either the view model bit or the full rebind bit makes this pass read all nine fields.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model clears the texts and hides the dot, the subtitle and the
                // buttons.
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.date;
                    // read viewModel.homeTeam
                    viewModelHomeTeam = viewModel.homeTeam;
                    // read viewModel.homeTeamScore
                    viewModelHomeTeamScore = viewModel.homeTeamScore;
                    // read viewModel.awayTeam
                    viewModelAwayTeam = viewModel.awayTeam;
                    // read viewModel.awayTeamScore
                    viewModelAwayTeamScore = viewModel.awayTeamScore;
                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.subTitle;
                    // read viewModel.isLiveDotVisible
                    viewModelIsLiveDotVisible = viewModel.isLiveDotVisible;
                    // read viewModel.isSubtitleVisible
                    viewModelIsSubtitleVisible = viewModel.isSubtitleVisible;
                    // read viewModel.showButtons
                    viewModelShowButtons = viewModel.showButtons;
                }


                // read viewModel.isLiveDotVisible ? View.VISIBLE : View.GONE
                viewModelIsLiveDotVisibleViewVISIBLEViewGONE = ((viewModelIsLiveDotVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isSubtitleVisible ? View.VISIBLE : View.GONE
                viewModelIsSubtitleVisibleViewVISIBLEViewGONE = ((viewModelIsSubtitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showButtons ? View.VISIBLE : View.GONE
                viewModelShowButtonsViewVISIBLEViewGONE = ((viewModelShowButtons) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: with isLiveDotVisible true and isSubtitleVisible false, mboundView6 becomes
        // VISIBLE and mboundView7 becomes GONE, while mboundView7 still receives subTitle as its
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHomeTeam);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelHomeTeamScore);
            // The away pair is written in the reverse order of the home pair: mboundView4 takes
            // awayTeamScore and mboundView5 takes awayTeam.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAwayTeamScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAwayTeam);
            this.mboundView6.setVisibility(viewModelIsLiveDotVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSubTitle);
            this.mboundView7.setVisibility(viewModelIsSubtitleVisibleViewVISIBLEViewGONE);
            // GONE hides mboundView8 and everything inside it, and frees its space in the layout.
            this.mboundView8.setVisibility(viewModelShowButtonsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
