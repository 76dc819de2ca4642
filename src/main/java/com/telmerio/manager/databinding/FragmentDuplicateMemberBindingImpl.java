/*
 * Connects the duplicate-member layout to two variables: a first-line string shown in one text
 * view, and a handlers object whose onCancel and onOkay receive clicks from two buttons. Each
 * setter stores its value, sets a dirty bit, notifies property listeners and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and writes only the
 * views they touch. The constructor maps five views from the root, clears their tags and calls
 * invalidateAll, so the first pass writes everything. The member list is handed to the base class
 * and gets no binding here.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

/**
 * Binds the first line and routes the cancel and okay buttons to the handlers. Dirty bits: 0x1 is
 * firstLine, 0x2 events and 0x4 a full rebind.
 */
public class FragmentDuplicateMemberBindingImpl extends FragmentDuplicateMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list has no expression, so it is found by id in slot 4, after the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.member_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private OnClickListenerImpl mEventsOnCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventsOnOkayAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and fills a five-slot array, indexes 0 to 4, which the private
     * constructor reads.
     */
    public FragmentDuplicateMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDuplicateMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: neither variable is observable, so no field observer is ever
        // registered.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views through their layout tags; once that is done the tags are
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned, not ORed: 0x4 alone matches every mask in executeBindings
                // (0x6 and 0x5), so the whole layout is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work, including the all-ones starting value.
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
        // Id 29 goes to setFirstLine and 27 to setEvents, matching the ids those setters pass to
        // notifyPropertyChanged. A value of the wrong type fails at the cast, and an unknown id
        // returns false.
        if (29 == variableId) {
            setFirstLine((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setEvents((com.telmerio.features.members.createmember.DuplicateMemberFragment.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstLine(@Nullable java.lang.String FirstLine) {
        // The field is written before the bit is set, so the bind pass that follows reads the new
        // value.
        this.mFirstLine = FirstLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls in a row end in one pass that sees all their bits.
        super.requestRebind();
    }
    @Override
    public void setEvents(@Nullable com.telmerio.features.members.createmember.DuplicateMemberFragment.Handlers Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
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
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then sets fresh bits for the next pass, instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields into locals gives the pass one consistent snapshot.
        java.lang.String firstLine = mFirstLine;
        com.telmerio.features.members.createmember.DuplicateMemberFragment.Handlers events = mEvents;
        OnClickListenerImpl eventsOnCancelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventsOnOkayAndroidViewViewOnClickListener = null;

        // The listener objects are made once and pointed at each new handlers object. Null
        // handlers leave both buttons without a listener.
        if ((dirtyFlags & 0x6L) != 0) {



                // Example: after setEvents(h) the bits are 0x2, and 0x2 & 0x6 is non-zero, so both
                // listeners are made or reused and pointed at h.
                if (events != null) {
                    // read events::onCancel
                    eventsOnCancelAndroidViewViewOnClickListener = (((mEventsOnCancelAndroidViewViewOnClickListener == null) ? (mEventsOnCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventsOnCancelAndroidViewViewOnClickListener).setValue(events));
                    // read events::onOkay
                    eventsOnOkayAndroidViewViewOnClickListener = (((mEventsOnOkayAndroidViewViewOnClickListener == null) ? (mEventsOnOkayAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventsOnOkayAndroidViewViewOnClickListener).setValue(events));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The mask 0x5 covers firstLine and the full rebind. A setEvents call alone (0x2)
            // leaves the text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, firstLine);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the handlers are null both locals stay null, and setOnClickListener(null)
            // removes the buttons' earlier listeners.
            this.mboundView2.setOnClickListener(eventsOnCancelAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(eventsOnOkayAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telmerio.features.members.createmember.DuplicateMemberFragment.Handlers value;
        public OnClickListenerImpl setValue(com.telmerio.features.members.createmember.DuplicateMemberFragment.Handlers value) {
            this.value = value;
            // Returning null for null handlers lets a caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancel(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to onOkay.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telmerio.features.members.createmember.DuplicateMemberFragment.Handlers value;
        public OnClickListenerImpl1 setValue(com.telmerio.features.members.createmember.DuplicateMemberFragment.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOkay(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstLine
        flag 1 (0x2L): events
        flag 2 (0x4L): null
    flag mapping end*/
}
