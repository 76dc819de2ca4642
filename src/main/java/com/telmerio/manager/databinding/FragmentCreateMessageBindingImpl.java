/*
 * Connects the new-message draft to its form. Two of the draft's strings are watched through local
 * field slots. When one changes, onFieldChange maps its slot to a dirty bit and the next
 * executeBindings pass rebinds that field. When a new conversation or message object is set, the
 * pass moves the slot's registration to the new object's string, so the replaced object's string
 * is no longer watched. The click listener is a reusable wrapper whose target is swapped on each
 * rebind of events, and setVariable maps ids 27, 18, 68 and 62 to the four setters.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

/**
 * Binds the new-message form. The subject and message fields follow the draft's observable strings
 * in both directions, the "to" field shows the recipient list or count, and a click on it opens
 * the recipient chooser. Dirty bits: 0x1 conversation.observableSubject, 0x2 message.message, 0x4
 * events, 0x8 conversation, 0x10 message, 0x20 listorcount and 0x40 a full rebind.
 */
public class FragmentCreateMessageBindingImpl extends FragmentCreateMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions, in layout order after the three tagged fields.
        sViewsWithIds = new android.util.SparseIntArray();
        // The super call below reads these indexes, so moving one without moving its cast there
        // would put a view of the wrong type in a field.
        sViewsWithIds.put(R.id.to_label, 4);
        sViewsWithIds.put(R.id.toContainer, 5);
        sViewsWithIds.put(R.id.text_size_check, 6);
        sViewsWithIds.put(R.id.subject_label, 7);
        sViewsWithIds.put(R.id.subject_container, 8);
        sViewsWithIds.put(R.id.message_label, 9);
        sViewsWithIds.put(R.id.send_message, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventsOnChooseRecipientsAndroidViewViewOnClickListener;

    public FragmentCreateMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: root 0, the three tagged inputs 1 to 3, and seven id-only views
        // 4 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCreateMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 observes conversation.observableSubject and 1 message.message.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.telmerio.components.EllipsisTextView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // message, subject and to are base-class fields set by the super call; their tags are
        // cleared here after mapping.
        this.message.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subject.setTag(null);
        this.to.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask in executeBindings, so this bit alone refreshes every
                // field and re-registers both slots.
                mDirtyFlags = 0x40L;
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
        if (27 == variableId) {
            setEvents((com.telmerio.features.messages.CreateMessageFragment.Handlers) variable);
        }
        else if (18 == variableId) {
            setConversation((com.telmerio.databinding.model.ConversationModel) variable);
        }
        else if (68 == variableId) {
            setMessage((com.telmerio.databinding.model.Message) variable);
        }
        else if (62 == variableId) {
            setListorcount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvents(@Nullable com.telmerio.features.messages.CreateMessageFragment.Handlers Events) {
        // Storing the events does not change the view; the click listener is replaced at the next
        // pass.
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setConversation(@Nullable com.telmerio.databinding.model.ConversationModel Conversation) {
        this.mConversation = Conversation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.telmerio.databinding.model.Message Message) {
        // A new message sets 0x10, and the next pass turns that into a move of slot 1 to this
        // object's string.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setListorcount(@Nullable java.lang.String Listorcount) {
        this.mListorcount = Listorcount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is the subject and
        // 1 is the message text.
        switch (localFieldId) {
            case 0 :
                return onChangeConversationObservableSubject((com.telmerio.databinding.support.ObservableString) object, fieldId);
            case 1 :
                return onChangeMessageMessage((com.telmerio.databinding.support.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConversationObservableSubject(com.telmerio.databinding.support.ObservableString ConversationObservableSubject, int fieldId) {
        // Only a change reported with field id 0 marks the subject dirty. Any other field id is
        // ignored and returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageMessage(com.telmerio.databinding.support.ObservableString MessageMessage, int fieldId) {
        // Same rule as for the subject: field id 0 sets 0x2, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All four variables are read once here, so the whole pass works on one consistent set of
        // values.
        com.telmerio.features.messages.CreateMessageFragment.Handlers events = mEvents;
        com.telmerio.databinding.model.ConversationModel conversation = mConversation;
        com.telmerio.databinding.model.Message message = mMessage;
        java.lang.String listorcount = mListorcount;
        com.telmerio.databinding.support.ObservableString conversationObservableSubject = null;
        com.telmerio.databinding.support.ObservableString messageMessage = null;
        OnClickListenerImpl eventsOnChooseRecipientsAndroidViewViewOnClickListener = null;

        // 0x49 is the subject value, a new draft or a full rebind. A new draft moves slot 0 to its
        // own subject; a null draft leaves the slot unwatched.
        if ((dirtyFlags & 0x49L) != 0) {



                if (conversation != null) {
                    // read conversation.observableSubject
                    conversationObservableSubject = conversation.observableSubject;
                }
                updateRegistration(0, conversationObservableSubject);
        }
        // Mask 0x52 means message.message (0x2), a new message (0x10) or a full rebind (0x40)
        // changed. Slot 1 follows the message object the same way slot 0 follows the conversation.
        if ((dirtyFlags & 0x52L) != 0) {



                if (message != null) {
                    // read message.message
                    messageMessage = message.message;
                }
                updateRegistration(1, messageMessage);
        }
        // Mask 0x44 means events (0x4) or a full rebind changed. The wrapper is created on first
        // use and reused afterwards. setValue returns it only for a non-null events, so a null
        // events leaves the listener null and the click is cleared.
        if ((dirtyFlags & 0x44L) != 0) {



                if (events != null) {
                    // read events::onChooseRecipients
                    eventsOnChooseRecipientsAndroidViewViewOnClickListener = (((mEventsOnChooseRecipientsAndroidViewViewOnClickListener == null) ? (mEventsOnChooseRecipientsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventsOnChooseRecipientsAndroidViewViewOnClickListener).setValue(events));
                }
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.telmerio.databinding.support.EditTextBinding.bindEditText(this.message, messageMessage);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.telmerio.databinding.support.EditTextBinding.bindEditText(this.subject, conversationObservableSubject);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // A null listener removes the click handler from the to field.
            this.to.setOnClickListener(eventsOnChooseRecipientsAndroidViewViewOnClickListener);
        }
        // Mask 0x60 means listorcount (0x20) or a full rebind changed. The string is shown as it
        // is, and null clears the field's text.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.to, listorcount);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the target of the clicks; setValue replaces it on each rebind of events.
         */
        private com.telmerio.features.messages.CreateMessageFragment.Handlers value;
        public OnClickListenerImpl setValue(com.telmerio.features.messages.CreateMessageFragment.Handlers value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler. The listener is attached only after a
            // non-null value was set, so value is set whenever this runs.
            this.value.onChooseRecipients(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversation.observableSubject
        flag 1 (0x2L): message.message
        flag 2 (0x4L): events
        flag 3 (0x8L): conversation
        flag 4 (0x10L): message
        flag 5 (0x20L): listorcount
        flag 6 (0x40L): null
    flag mapping end*/
}
