/*
 * Binds the update-score form's views to an UpdateScoreFragment.ViewModel. A new model, or a
 * change in one of its five ObservableString fields, sets a bit in mDirtyFlags. executeBindings
 * later reads and clears those bits and re-applies only the view groups whose mask matches.
 * setModel and setVariable install the model, onFieldChange and its onChange helpers turn listener
 * callbacks into bits, and invalidateAll forces a full pass. After construction, mDirtyFlags is
 * read and written only under the instance lock, so bits set while a pass runs are kept for the
 * next pass.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

public class FragmentUpdateScoreBindingImpl extends FragmentUpdateScoreBinding  {

    /**
     * A null sIncludes means this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // The view with id final_score_update_score_button is found by id and placed in slot 14 of
        // the bindings array. The constructor casts that slot to Button and hands it to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.final_score_update_score_button, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Each mboundView field holds a bound view the superclass does not expose, and its number is
     * its slot in the bindings array. For example, mboundView10 is bindings[10], and its
     * visibility follows the model's attendance flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * mapBindings walks the root and fills an array of 15 slots, indices 0 to 14, which the
     * private constructor then unpacks.
     */
    public FragmentUpdateScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 sizes the table of observable local fields, which matches registration ids 0 to 5
        // used by updateRegistration and onFieldChange. The casts follow the superclass
        // constructor's parameter order, so each slot index must stay paired with its parameter
        // position.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Spinner) bindings[13]
            );
        // Clearing each bound view's tag removes the binding tag that mapBindings used to locate
        // the view.
        this.attendance.setTag(null);
        this.awayScore.setTag(null);
        this.furtherOptionsContainer.setTag(null);
        this.homeScore.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.notes.setTag(null);
        this.scoreContainer.setTag(null);
        this.winner.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x80, and every mask tested in executeBindings contains 0x80. So
        // the first pass binds every view even before a model is set, and the views show the
        // null-model defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses no pending work, because bit 0x80 alone
                // selects every block of executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings counts as pending, including the
            // all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 69 is the only variable this class accepts and routes to setModel. Any other id
        // returns false, so the caller knows the variable was not consumed.
        if (69 == variableId) {
            setModel((com.telmerio.features.matchCentre.scoring.UpdateScoreFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telmerio.features.matchCentre.scoring.UpdateScoreFragment.ViewModel Model) {
        // Moves the local-field-0 listener onto the new model, or drops it when the model is null.
        // Later changes from a previous model therefore stop reaching onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model recomputes every bound value and
            // re-registers slots 1 to 5 on the new model's ObservableStrings.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to this method.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under with updateRegistration. A true
        // result tells the base class a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.telmerio.features.matchCentre.scoring.UpdateScoreFragment.ViewModel) object, fieldId);
            case 1 :
                return onChangeModelAttendance((com.telmerio.databinding.support.ObservableString) object, fieldId);
            case 2 :
                return onChangeModelAwayScore((com.telmerio.databinding.support.ObservableString) object, fieldId);
            case 3 :
                return onChangeModelHomeScore((com.telmerio.databinding.support.ObservableString) object, fieldId);
            case 4 :
                return onChangeModelStatusPeriod((com.telmerio.databinding.support.ObservableString) object, fieldId);
            case 5 :
                return onChangeModelNotes((com.telmerio.databinding.support.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.telmerio.features.matchCentre.scoring.UpdateScoreFragment.ViewModel Model, int fieldId) {
        // fieldId 0 is treated as a whole-object change and sets 0x1, forcing a full refresh.
        // fieldId 112 sets only 0x40, which appears only in mask 0xc1, so just the spinner
        // selection is re-read and re-applied. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each ObservableString handler reacts only to fieldId 0 and sets its own bit: attendance 0x2,
     * away score 0x4, home score 0x8, status period 0x10, notes 0x20.
     */
    private boolean onChangeModelAttendance(com.telmerio.databinding.support.ObservableString ModelAttendance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAwayScore(com.telmerio.databinding.support.ObservableString ModelAwayScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHomeScore(com.telmerio.databinding.support.ObservableString ModelHomeScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatusPeriod(com.telmerio.databinding.support.ObservableString ModelStatusPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNotes(com.telmerio.databinding.support.ObservableString ModelNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, and the pass works from the
            // copy. A change that arrives during the pass sets a fresh bit and leads to another
            // rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model is null. Every section is GONE,
        // the texts are null, the score fields are disabled, and the spinner gets index 0 with a
        // null listener and adapter.
        int modelAttendanceContainerVisibility = 0;
        java.lang.String modelAwayName = null;
        int modelNotesContainerVisibility = 0;
        java.lang.String modelHomeName = null;
        int modelTeamIndex = 0;
        int modelScoreContainerVisibility = 0;
        java.lang.String modelStatusName = null;
        boolean modelScoreFieldsEnabled = false;
        int javaLangObjectNullModelStatusNameVisibility = 0;
        boolean modelIsAttendanceVisible = false;
        com.telmerio.databinding.support.ObservableString javaLangObjectNullModelAttendance = null;
        boolean modelIsScoreVisible = false;
        com.telmerio.databinding.support.ObservableString javaLangObjectNullModelAwayScore = null;
        com.telmerio.features.matchCentre.scoring.UpdateScoreFragment.ViewModel model = mModel;
        boolean modelIsOptionsVisible = false;
        com.telmerio.databinding.support.ObservableString javaLangObjectNullModelHomeScore = null;
        com.telmerio.databinding.support.ObservableString javaLangObjectNullModelNotes = null;
        int modelOptionsContainerVisibility = 0;
        com.telmerio.databinding.support.ObservableString javaLangObjectNullModelStatusPeriod = null;
        boolean modelIsNotesVisible = false;
        boolean modelIsStatusNameVisible = false;
        android.widget.AdapterView.OnItemSelectedListener modelTeamChangedListener = null;
        com.telmerio.features.matchCentre.scoring.UpdateScoreFragment.TeamArrayAdapter modelTeamAdapter = null;
        int modelFullTimeVisibility = 0;
        boolean modelStatusPeriodIsFullTime = false;
        java.lang.String javaLangObjectNullModelStatusPeriodGet = null;

        // Mask 0xff covers all eight mapped bits, so every value read happens inside this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0x81 means the model was set or everything was invalidated. These values come
            // from plain fields and getters, not observables, so they refresh only when setModel,
            // a whole-object change or invalidateAll occurs. An ObservableString change does not
            // refresh them.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (model != null) {
                        // read model.isAttendanceVisible
                        modelIsAttendanceVisible = model.isAttendanceVisible();
                        // read model.teamAdapter
                        modelTeamAdapter = model.teamAdapter;
                        // read model.awayName
                        modelAwayName = model.awayName;
                        // read model.isScoreVisible
                        modelIsScoreVisible = model.isScoreVisible();
                        // read model.isNotesVisible
                        modelIsNotesVisible = model.isNotesVisible();
                        // read model.isStatusNameVisible
                        modelIsStatusNameVisible = model.isStatusNameVisible();
                        // read model.homeName
                        modelHomeName = model.homeName;
                        // read model.isScoreFieldsEnabled
                        modelScoreFieldsEnabled = model.isScoreFieldsEnabled();
                        // read model.statusName
                        modelStatusName = model.statusName;
                        // read model.getTeamChangedListener()
                        modelTeamChangedListener = model.getTeamChangedListener();
                        // read model.isOptionsVisible
                        modelIsOptionsVisible = model.isOptionsVisible();
                    }
                if((dirtyFlags & 0x81L) != 0) {
                    if(modelIsAttendanceVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(modelIsScoreVisible) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(modelIsNotesVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(modelIsStatusNameVisible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(modelIsOptionsVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read model.isAttendanceVisible ? View.VISIBLE : View.GONE
                    modelAttendanceContainerVisibility = ((modelIsAttendanceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.isScoreVisible ? View.VISIBLE : View.GONE
                    modelScoreContainerVisibility = ((modelIsScoreVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.isNotesVisible ? View.VISIBLE : View.GONE
                    modelNotesContainerVisibility = ((modelIsNotesVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.isStatusNameVisible ? View.VISIBLE : View.GONE
                    javaLangObjectNullModelStatusNameVisibility = ((modelIsStatusNameVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.isOptionsVisible ? View.VISIBLE : View.GONE
                    modelOptionsContainerVisibility = ((modelIsOptionsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xc1 adds teamIndex. For example, a change with fieldId 112 sets only 0x40, so
            // this read and the later setSelection call run while the other blocks are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.teamIndex
                        modelTeamIndex = model.getTeamIndex();
                    }
            }
            // Example: an attendance change sets 0x2. That bit passes 0xff and 0x83 but fails the
            // other masks, so only model.attendance is re-read, re-registered and rebound.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (model != null) {
                        // read model.attendance
                        javaLangObjectNullModelAttendance = model.attendance;
                    }
                    // Re-registering with the current object keeps slot 1 listening to whichever
                    // ObservableString the model now holds. A null value removes the registration.
                    updateRegistration(1, javaLangObjectNullModelAttendance);
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (model != null) {
                        // read model.awayScore
                        javaLangObjectNullModelAwayScore = model.awayScore;
                    }
                    updateRegistration(2, javaLangObjectNullModelAwayScore);
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (model != null) {
                        // read model.homeScore
                        javaLangObjectNullModelHomeScore = model.homeScore;
                    }
                    updateRegistration(3, javaLangObjectNullModelHomeScore);
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (model != null) {
                        // read model.statusPeriod
                        javaLangObjectNullModelStatusPeriod = model.statusPeriod;
                    }
                    updateRegistration(4, javaLangObjectNullModelStatusPeriod);


                    // A null statusPeriod leaves the value null, and equals then returns false.
                    // Example: "FT" makes the label and the winner spinner VISIBLE, while "ft",
                    // "HT" or null make them GONE, because the match is exact and case-sensitive.
                    if (javaLangObjectNullModelStatusPeriod != null) {
                        // read model.statusPeriod.get()
                        javaLangObjectNullModelStatusPeriodGet = javaLangObjectNullModelStatusPeriod.get();
                    }


                    // read ("FT").equals(model.statusPeriod.get())
                    modelStatusPeriodIsFullTime = ("FT").equals(javaLangObjectNullModelStatusPeriodGet);
                if((dirtyFlags & 0x91L) != 0) {
                    if(modelStatusPeriodIsFullTime) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read ("FT").equals(model.statusPeriod.get()) ? View.VISIBLE : View.GONE
                    modelFullTimeVisibility = ((modelStatusPeriodIsFullTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read model.notes
                        javaLangObjectNullModelNotes = model.notes;
                    }
                    updateRegistration(5, javaLangObjectNullModelNotes);
            }
        }
        // bindEditText receives the ObservableString object itself rather than its current string.
        if ((dirtyFlags & 0x83L) != 0) {

            com.telmerio.databinding.support.EditTextBinding.bindEditText(this.attendance, javaLangObjectNullModelAttendance);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            com.telmerio.databinding.support.EditTextBinding.bindEditText(this.awayScore, javaLangObjectNullModelAwayScore);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            com.telmerio.databinding.support.EditTextBinding.bindEditText(this.homeScore, javaLangObjectNullModelHomeScore);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.telmerio.databinding.support.EditTextBinding.bindEditText(this.notes, javaLangObjectNullModelNotes);
        }
        // One flag controls both score inputs, so home and away score are always enabled or
        // disabled together.
        if ((dirtyFlags & 0x81L) != 0) {

            this.awayScore.setEnabled(modelScoreFieldsEnabled);
            this.furtherOptionsContainer.setVisibility(modelOptionsContainerVisibility);
            this.homeScore.setEnabled(modelScoreFieldsEnabled);
            this.mboundView10.setVisibility(modelAttendanceContainerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelStatusName);
            this.mboundView2.setVisibility(javaLangObjectNullModelStatusNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelHomeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelAwayName);
            this.mboundView8.setVisibility(modelNotesContainerVisibility);
            this.scoreContainer.setVisibility(modelScoreContainerVisibility);
            // On a full pass the listener and adapter are set here, before the selection block
            // further down. The selection is therefore applied to the adapter just installed.
            com.telmerio.databinding.support.SpinnerBindingUtils.setListener(this.winner, modelTeamChangedListener);
            com.telmerio.databinding.support.SpinnerBindingUtils.setAdapter(this.winner, modelTeamAdapter);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The label and the winner spinner share one visibility, computed from the status
            // period being "FT".
            this.mboundView12.setVisibility(modelFullTimeVisibility);
            this.winner.setVisibility(modelFullTimeVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.telmerio.databinding.support.SpinnerBindingUtils.setSelection(this.winner, modelTeamIndex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: model.attendance
        0x4L: model.awayScore
        0x8L: model.homeScore
        0x10L: model.statusPeriod
        0x20L: model.notes
        0x40L: model.teamIndex
        0x80L: invalidate all
    flag mapping end*/
}
