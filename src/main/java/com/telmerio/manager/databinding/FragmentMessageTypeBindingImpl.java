/*
 * Keeps a dirty mask in which each setter sets its bit and executeBindings reads and clears it
 * under the lock. It then recomputes only the groups whose bits are set: mask 0x5 covers the two
 * end drawables, which depend on the conversation, and mask 0x6 covers the click listeners, which
 * depend on the handlers. Views are reached by position in the mapBindings array, since none has
 * an id. The two listener classes are created once and afterwards only have their handler
 * replaced.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telmerio.manager.R;

/**
 * Binds the two reply choices of a draft: each row shows a check when it is the draft's current
 * choice, and a click calls the matching handler. Dirty bits: 0x1 is conversation, 0x2 events and
 * 0x4 a full rebind.
 */
public class FragmentMessageTypeBindingImpl extends FragmentMessageTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id lookups: mapBindings fills all three slots from the views' binding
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
    // listeners
    private OnClickListenerImpl mEventsOnSelectPrivateMessageAndroidViewViewOnClickListener;
    /**
     * Cached listeners, created on first use and kept, so binding a new handlers object reuses the
     * same instances.
     */
    private OnClickListenerImpl1 mEventsOnSelectPublicMessageAndroidViewViewOnClickListener;

    public FragmentMessageTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the private-replies row and 2 the
        // public-replies row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMessageTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers no observed fields, so the mask changes only through the setters,
        // invalidateAll and executeBindings.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full rebind, because both masks tested in
                // executeBindings, 0x5 and 0x6, contain it.
                mDirtyFlags = 0x4L;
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
        // 18 and 27 are the same ids that setConversation and setEvents pass to
        // notifyPropertyChanged; any other id returns false so the caller knows the variable is
        // not this layout's.
        if (18 == variableId) {
            setConversation((com.telmerio.databinding.model.ConversationModel) variable);
        }
        else if (27 == variableId) {
            setEvents((com.telmerio.features.messages.MessageTypeFragment.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind; the drawables are updated on the next executeBindings,
     * not here.
     */
    @Override
    public void setConversation(@Nullable com.telmerio.databinding.model.ConversationModel Conversation) {
        this.mConversation = Conversation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reaches only the listener blocks, so a new handlers object leaves the drawables
     * untouched.
     */
    @Override
    public void setEvents(@Nullable com.telmerio.features.messages.MessageTypeFragment.Handlers Events) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a setter that runs during this pass sets
            // its bit again and gets another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // Local copies keep one value for the whole pass even if a setter runs meanwhile.
        com.telmerio.databinding.model.ConversationModel conversation = mConversation;
        com.telmerio.features.messages.MessageTypeFragment.Handlers events = mEvents;
        boolean conversationPrivateReplies = false;
        android.graphics.drawable.Drawable conversationPrivateRepliesIcCheckGreyBlank = null;
        android.graphics.drawable.Drawable conversationPrivateRepliesBlankIcCheckGrey = null;
        OnClickListenerImpl eventsOnSelectPrivateMessageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventsOnSelectPublicMessageAndroidViewViewOnClickListener = null;

        // Runs on bit 0x1 or 0x4; setEvents alone gives mask 0x2, which skips this block and keeps
        // the current drawables.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null draft counts as public replies.
                if (conversation != null) {
                    // read conversation.privateReplies
                    conversationPrivateReplies = conversation.privateReplies;
                }
            if((dirtyFlags & 0x5L) != 0) {
                // The rows always get opposite drawables: with privateReplies true, row 1 ends
                // with ic_check_grey and row 2 with blank; with false it is the reverse.
                if(conversationPrivateReplies) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read conversation.privateReplies ? @drawable/ic_check_grey : @drawable/blank
                conversationPrivateRepliesIcCheckGreyBlank = ((conversationPrivateReplies) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_check_grey)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.blank)));
                // read conversation.privateReplies ? @drawable/blank : @drawable/ic_check_grey
                conversationPrivateRepliesBlankIcCheckGrey = ((conversationPrivateReplies) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.blank)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_check_grey)));
        }
        // Runs on bit 0x2 or 0x4; with null handlers both listener locals stay null, and the later
        // setOnClickListener calls clear the old listeners.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each cached listener only has its handler swapped; setValue returns the listener
                // itself because the handler here is non-null.
                if (events != null) {
                    // read events::onSelectPrivateMessage
                    eventsOnSelectPrivateMessageAndroidViewViewOnClickListener = (((mEventsOnSelectPrivateMessageAndroidViewViewOnClickListener == null) ? (mEventsOnSelectPrivateMessageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventsOnSelectPrivateMessageAndroidViewViewOnClickListener).setValue(events));
                    // read events::onSelectPublicMessage
                    eventsOnSelectPublicMessageAndroidViewViewOnClickListener = (((mEventsOnSelectPublicMessageAndroidViewViewOnClickListener == null) ? (mEventsOnSelectPublicMessageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventsOnSelectPublicMessageAndroidViewViewOnClickListener).setValue(events));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView1 is the private row and mboundView2 the public row, matching the handler
            // methods their listeners call.
            TextViewBindingAdapter.setDrawableEnd(this.mboundView1, conversationPrivateRepliesIcCheckGreyBlank);
            TextViewBindingAdapter.setDrawableEnd(this.mboundView2, conversationPrivateRepliesBlankIcCheckGrey);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener here leaves the row with no click action.
            this.mboundView1.setOnClickListener(eventsOnSelectPrivateMessageAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(eventsOnSelectPublicMessageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telmerio.features.messages.MessageTypeFragment.Handlers value;
        /**
         * Returning null for a null handler lets the result go straight to setOnClickListener and
         * clear the listener.
         */
        public OnClickListenerImpl setValue(com.telmerio.features.messages.MessageTypeFragment.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler stored by the last setValue.
            this.value.onSelectPrivateMessage(arg0); 
        }
    }
    /**
     * Same as OnClickListenerImpl, but it calls onSelectPublicMessage, which the public row needs.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telmerio.features.messages.MessageTypeFragment.Handlers value;
        public OnClickListenerImpl1 setValue(com.telmerio.features.messages.MessageTypeFragment.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectPublicMessage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversation
        flag 1 (0x2L): events
        flag 2 (0x4L): null
        flag 3 (0x8L): conversation.privateReplies ? @drawable/ic_check_grey : @drawable/blank
        flag 4 (0x10L): conversation.privateReplies ? @drawable/ic_check_grey : @drawable/blank
    flag mapping end*/
}
