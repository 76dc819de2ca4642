/*
 * Binds an EditTimelineEventFragment.ViewModel and a DraftTimelineEvent to a form with clickable
 * time and type fields, period and team spinners, a player field and two buttons wired to the
 * model's delete and save handlers. Four observable slots are watched: the model plus the event's
 * time, eventType and teamId observables. Each change sets a bit in mDirtyFlags, and
 * executeBindings takes and clears the bits, updating only views whose masks match. Replacing the
 * event re-reads its observables and moves the registrations of slots 1 to 3 onto them, while the
 * fixture is only stored. Five click callbacks, ids 1 to 5, all route through
 * _internalCallbackOnClick to model methods.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEditTimelineEventBindingImpl extends FragmentEditTimelineEventBinding implements com.telmerio.manager.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no include or id tables; the upload-video row is still
     * taken from slot 11 in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Null when slot 11 holds no view.
     */
    @Nullable
    private final com.telmerio.manager.databinding.RowUploadVideoBinding uploadVideoRow;
    @NonNull
    private final android.widget.TextView playerLabel;
    @NonNull
    private final android.widget.TextView teamLabel;
    /**
     * Clicks go through mCallback5 to onEventSaveClick; visible only while event.isEdit is true.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    /**
     * Clicks go through mCallback4 to onEventDeleteClick; visible only while event.isEdit is true.
     */
    @NonNull
    private final android.widget.Button mboundView9;
    // state variables
    private long mDirtyFlags = -1L;
    /**
     * Each callback is built with the id _internalCallbackOnClick switches on: 1 eventTime, 2
     * eventType, 3 player, 4 mboundView9, 5 mboundView10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentEditTimelineEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: views 0 to 10 plus the included row in slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEditTimelineEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 model, 1 event.time, 2 event.eventType, 3 event.teamId. Slots 2,
        // 4, 3, 8 and 6 become eventTime, eventType, period, player and team.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.Spinner) bindings[6]
            );
        this.eventTime.setTag(null);
        this.eventType.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        java.lang.Object uploadVideoRowView = bindings[11];
        // An absent included view leaves the field null instead of failing on the cast.
        this.uploadVideoRow = (uploadVideoRowView != null) ? com.telmerio.manager.databinding.RowUploadVideoBinding.bind((View) uploadVideoRowView) : null;
        this.teamLabel = (android.widget.TextView) bindings[5];
        this.teamLabel.setTag(null);
        this.playerLabel = (android.widget.TextView) bindings[7];
        this.playerLabel.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.period.setTag(null);
        this.player.setTag(null);
        this.team.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.telmerio.manager.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.telmerio.manager.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.telmerio.manager.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.telmerio.manager.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.telmerio.manager.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass, the only pass that attaches the five click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x200 is part of every mask in executeBindings, so this bit
                // alone refreshes every view.
                mDirtyFlags = 0x200L;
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
        // Model, fixture and event are accepted; any other id returns false.
        boolean variableSet = true;
        // 69: model
        if (69 == variableId) {
            setModel((com.telmerio.features.matchCentre.statistics.EditTimelineEventFragment.ViewModel) variable);
        }
        // 31: fixture
        else if (31 == variableId) {
            setFixture((com.telmerio.network.response.models.Fixture) variable);
        }
        // 26: event
        else if (26 == variableId) {
            setEvent((com.telmerio.features.matchCentre.statistics.DraftTimelineEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telmerio.features.matchCentre.statistics.EditTimelineEventFragment.ViewModel Model) {
        // Observes the model as slot 0 so its periodIndex, teamIndex and selectionName changes
        // reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setFixture(@Nullable com.telmerio.network.response.models.Fixture Fixture) {
        // Only stores the fixture: no dirty bit, notification or rebind follows, and
        // executeBindings reads nothing from it.
        this.mFixture = Fixture;
    }
    @Override
    public void setEvent(@Nullable com.telmerio.features.matchCentre.statistics.DraftTimelineEvent Event) {
        // The event object itself is not observed; only its time, eventType and teamId observables
        // are registered, in executeBindings.
        this.mEvent = Event;
        synchronized(this) {
            // 0x20 belongs to every event mask (0x220, 0x222, 0x224, 0x228), so a new event
            // re-reads isEdit and all three observables and re-registers slots 1 to 3.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 to 3 hold whichever event observables executeBindings last registered; each
        // handler sets one bit.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.telmerio.features.matchCentre.statistics.EditTimelineEventFragment.ViewModel) object, fieldId);
            case 1 :
                return onChangeEventTime((com.telmerio.databinding.support.ObservableString) object, fieldId);
            case 2 :
                return onChangeEventEventType((com.telmerio.databinding.support.ObservableString) object, fieldId);
            case 3 :
                return onChangeEventTeamId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.telmerio.features.matchCentre.statistics.EditTimelineEventFragment.ViewModel Model, int fieldId) {
        // _all sets 0x1, which is in every model mask, so adapters, listeners, indices and player
        // text are all re-read.
        if (fieldId == com.telmerio.manager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // periodIndex
        else if (fieldId == 76) {
            // periodIndex sets 0x40, matched only by 0x241, so only the period spinner's selection
            // is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // teamIndex
        else if (fieldId == 112) {
            // teamIndex sets 0x80, matched only by 0x281, so only the team spinner's selection is
            // refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // selectionName
        else if (fieldId == 97) {
            // selectionName sets 0x100, matched only by 0x301, which rewrites the player field's
            // text.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventTime(com.telmerio.databinding.support.ObservableString EventTime, int fieldId) {
        // Any change to the time string sets 0x2, matched by 0x222, which re-runs bindEditText on
        // eventTime; eventType works the same way with 0x4 and 0x224.
        if (fieldId == com.telmerio.manager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventEventType(com.telmerio.databinding.support.ObservableString EventEventType, int fieldId) {
        if (fieldId == com.telmerio.manager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventTeamId(androidx.databinding.ObservableInt EventTeamId, int fieldId) {
        // A teamId change sets 0x8, matched by 0x228, which re-reads the id and recomputes the
        // player row's visibility.
        if (fieldId == com.telmerio.manager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 model, 0x2 event.time, 0x4 event.eventType, 0x8 event.teamId, 0x20 event
        // replaced, 0x40 periodIndex, 0x80 teamIndex, 0x100 selectionName, 0x200 full pass.
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving mid-pass sets a fresh bit for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean eventIsEdit = false;
        androidx.databinding.ObservableInt eventTeamId = null;
        int eventIsEditViewGONEViewVISIBLE = 0;
        java.lang.String modelSelectionName = null;
        com.telmerio.databinding.support.ObservableString eventTime = null;
        com.telmerio.features.matchCentre.statistics.EditTimelineEventFragment.TeamArrayAdapter modelTeamAdapter = null;
        android.widget.AdapterView.OnItemSelectedListener modelTeamChangedListener = null;
        com.telmerio.databinding.support.ObservableString eventEventType = null;
        int modelPeriodIndex = 0;
        com.telmerio.features.matchCentre.statistics.EditTimelineEventFragment.PeriodArrayAdapter modelPeriodAdapter = null;
        android.widget.AdapterView.OnItemSelectedListener modelPeriodChangedListener = null;
        com.telmerio.features.matchCentre.statistics.EditTimelineEventFragment.ViewModel model = mModel;
        int eventTeamIdViewVISIBLEViewGONE = 0;
        int modelTeamIndex = 0;
        boolean eventTeamIdGetNegative1 = false;
        com.telmerio.features.matchCentre.statistics.DraftTimelineEvent event = mEvent;
        int eventTeamIdGet = 0;
        int eventIsEditViewVISIBLEViewGONE = 0;

        // 0x3c1 is the union of every model-derived mask.
        if ((dirtyFlags & 0x3c1L) != 0) {
            // Adapters and item listeners are read only when the model is replaced or on a full
            // pass, never on an index or name change.
            if ((dirtyFlags & 0x201L) != 0) {
                    if (model != null) {
                        // read model.teamAdapter
                        modelTeamAdapter = model.teamAdapter;
                        // read model.teamChangedListener
                        modelTeamChangedListener = model.getTeamChangedListener();
                        // read model.periodChangedListener
                        modelPeriodChangedListener = model.getPeriodChangedListener();
                        // read model.periodAdapter
                        modelPeriodAdapter = model.periodAdapter;
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                    if (model != null) {
                        // read model.teamIndex
                        modelTeamIndex = model.getTeamIndex();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                    if (model != null) {
                        // read model.periodIndex
                        modelPeriodIndex = model.getPeriodIndex();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                    if (model != null) {
                        // read model.selectionName
                        modelSelectionName = model.getSelectionName();
                    }
            }
        }
        // 0x22e is the union of every event-derived mask.
        if ((dirtyFlags & 0x22eL) != 0) {
            // With a null event isEdit stays false, so the save and delete buttons are hidden and
            // the team label and spinner shown.
            if ((dirtyFlags & 0x220L) != 0) {
                    if (event != null) {
                        // read event.isEdit
                        eventIsEdit = event.isEdit;
                    }
                if((dirtyFlags & 0x220L) != 0) {
                    if(eventIsEdit) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read event.isEdit ? View.GONE : View.VISIBLE
                eventIsEditViewGONEViewVISIBLE = ((eventIsEdit) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read event.isEdit ? View.VISIBLE : View.GONE
                eventIsEditViewVISIBLEViewGONE = ((eventIsEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x222L) != 0) {
                    if (event != null) {
                        // read event.time
                        eventTime = event.time;
                    }
                    // Runs even when eventTime is null, so slot 1 follows the current event's
                    // time; later edits to it arrive through onChangeEventTime.
                    updateRegistration(1, eventTime);
            }
            if ((dirtyFlags & 0x224L) != 0) {
                    if (event != null) {
                        // read event.eventType
                        eventEventType = event.eventType;
                    }
                    updateRegistration(2, eventEventType);
            }
            if ((dirtyFlags & 0x228L) != 0) {
                    if (event != null) {
                        // read event.teamId
                        eventTeamId = event.teamId;
                    }
                    // Same re-pointing for slot 3, so teamId changes on the current event arrive
                    // through onChangeEventTeamId.
                    updateRegistration(3, eventTeamId);

                    // Example: teamId holding -1 makes the comparison below false and hides
                    // playerLabel and player; 4 makes them VISIBLE. A null event or teamId leaves
                    // eventTeamIdGet at 0, which also counts as VISIBLE.
                    if (eventTeamId != null) {
                        // read event.teamId.get()
                        eventTeamIdGet = eventTeamId.get();
                    }
                    // read event.teamId.get() != -1
                    eventTeamIdGetNegative1 = (eventTeamIdGet) != (-1);
                if((dirtyFlags & 0x228L) != 0) {
                    if(eventTeamIdGetNegative1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read event.teamId.get() != -1 ? View.VISIBLE : View.GONE
                eventTeamIdViewVISIBLEViewGONE = ((eventTeamIdGetNegative1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // Set only on the full pass because the callbacks never change; they read mModel when
            // clicked, not when attached.
            this.eventTime.setOnClickListener(mCallback1);
            this.eventType.setOnClickListener(mCallback2);
            this.mboundView10.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback4);
            this.player.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            // Re-run when event.time changes or the event is replaced; bindEditText receives the
            // observable itself, not only its current value.
            com.telmerio.databinding.support.EditTextBinding.bindEditText(this.eventTime, eventTime);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            com.telmerio.databinding.support.EditTextBinding.bindEditText(this.eventType, eventEventType);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // isEdit true shows both buttons and hides the team label and spinner; false does the
            // opposite.
            this.mboundView10.setVisibility(eventIsEditViewVISIBLEViewGONE);
            this.teamLabel.setVisibility(eventIsEditViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(eventIsEditViewVISIBLEViewGONE);
            this.team.setVisibility(eventIsEditViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x228L) != 0) {
            // Label and field share one value, so the player row appears or disappears as a unit.
            this.playerLabel.setVisibility(eventTeamIdViewVISIBLEViewGONE);
            this.player.setVisibility(eventTeamIdViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // Adapters are applied before the selection updates further down, so on a full pass
            // the positions are set against the new adapters.
            com.telmerio.databinding.support.SpinnerBindingUtils.setListener(this.period, modelPeriodChangedListener);
            com.telmerio.databinding.support.SpinnerBindingUtils.setAdapter(this.period, modelPeriodAdapter);
            com.telmerio.databinding.support.SpinnerBindingUtils.setListener(this.team, modelTeamChangedListener);
            com.telmerio.databinding.support.SpinnerBindingUtils.setAdapter(this.team, modelTeamAdapter);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.period, modelPeriodIndex);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.player, modelSelectionName);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            com.telmerio.databinding.support.SpinnerBindingUtils.setSelection(this.team, modelTeamIndex);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with; every branch reads mModel at click time
        // and does nothing if it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.telmerio.features.matchCentre.statistics.EditTimelineEventFragment.ViewModel model = mModel;
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onSelectEventType();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.telmerio.features.matchCentre.statistics.EditTimelineEventFragment.ViewModel model = mModel;
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onEventDeleteClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.telmerio.features.matchCentre.statistics.EditTimelineEventFragment.ViewModel model = mModel;
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onEventSaveClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.telmerio.features.matchCentre.statistics.EditTimelineEventFragment.ViewModel model = mModel;
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onSelectPlayer();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.telmerio.features.matchCentre.statistics.EditTimelineEventFragment.ViewModel model = mModel;
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onChooseStartTime();
                }
                break;
            }
        }
    }
}
