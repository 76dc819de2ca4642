/*
 * Binds one conversation screen layout: a header item showing the conversation's icon, subject and
 * counterpart text, a reply row with quoted text, an input box and two icons, plus a list found by
 * id. The fragment model's observable fields and the conversation object each own a bit in a
 * shared dirty mask. Setters and change callbacks set those bits and request a rebind, and
 * executeBindings later reads and clears the mask to push only changed values to the views. Edits
 * in the input box flow back into the model's reply field through an inverse listener.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

public class FragmentConversationBindingPortImpl extends FragmentConversationBinding {

    /**
     * Stays null because the layout includes no other layouts that need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the list is looked up by id; it is placed at slot 7 of the eight-slot bindings
        // array that mapBindings fills, and slots 0 to 6 hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.telmerio.components.RoundImageTwoLineListItem mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // variables
    @Nullable
    private com.telmerio.manager.databinding.FragmentConversationBindingPortImpl.OnClickListenerImpl mModelOnSendReplyAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the EditText's current text into model.reply, so typing updates the model; if the
        // model or its reply field is null the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of model.reply.get()
            //         is model.reply.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.reply
            androidx.databinding.ObservableField<java.lang.String> modelReply = null;
            // model
            com.telmerio.features.messages.ConversationFragment model = mModel;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.reply != null
                boolean modelReplyJavaLangObjectNull = false;
                // The model is read once into a local, so a concurrent setModel cannot swap it
                // between the null check and the write.
                modelReply = model.reply;
                modelReplyJavaLangObjectNull = (modelReply) != (null);
                if (modelReplyJavaLangObjectNull) {
                    modelReply.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Maps the root view's children into an eight-entry array before delegating, so the private
     * constructor receives views rather than a layout to search.
     */
    public FragmentConversationBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentConversationBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the six observable slots, 0 to 5, used by updateRegistration and
        // onFieldChange; slot 7 of the bindings array becomes the list view held by the
        // superclass.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
        // Each bound view's tag is cleared after mapping, leaving the tag free for later use, as
        // when the header item is tagged with the conversation during binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telmerio.components.RoundImageTwoLineListItem) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Marks the root as belonging to this binding, and the closing invalidateAll schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any earlier flags with only the full-refresh bit 0x100, which every mask tested in
     * executeBindings includes, so the next pass rebinds every view and installs the text watcher
     * once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, from a setter or field change until
     * executeBindings clears the mask.
     */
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
     * Routes a variable by id: 69 goes to setModel and 18 to setConversation; any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (69 == variableId) {
            setModel((com.telmerio.features.messages.ConversationFragment) variable);
        }
        else if (18 == variableId) {
            setConversation((com.telmerio.network.response.models.Conversation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the model raises bit 0x40, which every model mask in executeBindings includes, so
     * all six model fields and the click listener are reread and re-registered on the next pass.
     */
    @Override
    public void setModel(@Nullable com.telmerio.features.messages.ConversationFragment Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * The conversation owns bit 0x80, tested only by the 0x180 blocks that fill the header item.
     */
    @Override
    public void setConversation(@Nullable com.telmerio.network.response.models.Conversation Conversation) {
        this.mConversation = Conversation;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * The local field id is the slot passed to updateRegistration in executeBindings, so each case
     * here must stay paired with that slot; unknown slots report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelReply((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelConversationWithText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelReplyToText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelAcceptsReplies((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelGreenTick((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelMaxEditHeight((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 marks a change of the whole observable; only then is the field's bit raised
     * and true returned, which lets the base class request a rebind.
     */
    private boolean onChangeModelReply(androidx.databinding.ObservableField<java.lang.String> ModelReply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelConversationWithText(androidx.databinding.ObservableField<java.lang.String> ModelConversationWithText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReplyToText(androidx.databinding.ObservableField<java.lang.String> ModelReplyToText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAcceptsReplies(androidx.databinding.ObservableBoolean ModelAcceptsReplies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises bit 0x10; for example, setting greenTick to true leads the next pass to hide the
     * first icon and show the second.
     */
    private boolean onChangeModelGreenTick(androidx.databinding.ObservableBoolean ModelGreenTick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMaxEditHeight(androidx.databinding.ObservableInt ModelMaxEditHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind request and applies only the view updates whose dirty bits are set, using
     * locals so nothing is read from the model twice.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means any change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelReplyGet = null;
        java.lang.String modelConversationWithTextGet = null;
        com.telmerio.manager.databinding.FragmentConversationBindingPortImpl.OnClickListenerImpl modelOnSendReplyAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableInt modelMaxEditHeight = null;
        androidx.databinding.ObservableBoolean modelGreenTick = null;
        int modelAcceptsRepliesViewVISIBLEViewGONE = 0;
        int modelGreenTickViewVISIBLEViewGONE1 = 0;
        int modelGreenTickViewVISIBLEViewGONE = 0;
        java.lang.String modelReplyToTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelReply = null;
        androidx.databinding.ObservableField<java.lang.String> modelConversationWithText = null;
        androidx.databinding.ObservableField<java.lang.String> modelReplyToText = null;
        java.lang.String conversationSubject = null;
        java.lang.String conversationIconUrl = null;
        androidx.databinding.ObservableBoolean modelAcceptsReplies = null;
        boolean modelAcceptsRepliesGet = false;
        boolean modelGreenTickGet = false;
        int modelMaxEditHeightInt = 0;
        com.telmerio.features.messages.ConversationFragment model = mModel;
        com.telmerio.network.response.models.Conversation conversation = mConversation;

        // 0x17f covers the six field bits plus the model and full-refresh bits, leaving out only
        // the conversation bit, so a conversation-only change skips all model reads.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Each block mask combines one field bit with 0x40 and 0x100; for example 0x141 is
            // reply, model and full refresh, so any of the three rereads reply.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (model != null) {
                        // read model.reply
                        modelReply = model.reply;
                    }
                    // Ties slot 0 to the current reply observable, replacing the listener on any
                    // earlier one; passing null when the model is null drops the registration.
                    updateRegistration(0, modelReply);


                    if (modelReply != null) {
                        // read model.reply.get()
                        modelReplyGet = modelReply.get();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (model != null) {
                        // read model.conversationWithText
                        modelConversationWithText = model.conversationWithText;
                    }
                    updateRegistration(1, modelConversationWithText);


                    if (modelConversationWithText != null) {
                        // read model.conversationWithText.get()
                        modelConversationWithTextGet = modelConversationWithText.get();
                    }
            }
            // The listener object is created once and reused; setValue returns null when the model
            // is null, which clears the send icon's click handler later in this pass.
            if ((dirtyFlags & 0x140L) != 0) {



                    if (model != null) {
                        // read model::onSendReply
                        modelOnSendReplyAndroidViewViewOnClickListener = (mModelOnSendReplyAndroidViewViewOnClickListener == null) ? (mModelOnSendReplyAndroidViewViewOnClickListener = new com.telmerio.manager.databinding.FragmentConversationBindingPortImpl.OnClickListenerImpl()) : mModelOnSendReplyAndroidViewViewOnClickListener;
                        modelOnSendReplyAndroidViewViewOnClickListener = modelOnSendReplyAndroidViewViewOnClickListener.setValue(model);
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (model != null) {
                        // read model.replyToText
                        modelReplyToText = model.replyToText;
                    }
                    updateRegistration(2, modelReplyToText);


                    if (modelReplyToText != null) {
                        // read model.replyToText.get()
                        modelReplyToTextGet = modelReplyToText.get();
                    }
            }
            // A null model or field leaves the flag false, so the reply row is hidden.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (model != null) {
                        // read model.acceptsReplies
                        modelAcceptsReplies = model.acceptsReplies;
                    }
                    updateRegistration(3, modelAcceptsReplies);


                    if (modelAcceptsReplies != null) {
                        // read model.acceptsReplies.get()
                        modelAcceptsRepliesGet = modelAcceptsReplies.get();
                    }
                if((dirtyFlags & 0x148L) != 0) {
                    if(modelAcceptsRepliesGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read model.acceptsReplies.get() ? View.VISIBLE : View.GONE
                    modelAcceptsRepliesViewVISIBLEViewGONE = ((modelAcceptsRepliesGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // greenTick drives two views in opposite ways: true yields GONE for the first icon and
            // VISIBLE for the second, and false the reverse.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (model != null) {
                        // read model.greenTick
                        modelGreenTick = model.greenTick;
                    }
                    updateRegistration(4, modelGreenTick);


                    if (modelGreenTick != null) {
                        // read model.greenTick.get()
                        modelGreenTickGet = modelGreenTick.get();
                    }
                if((dirtyFlags & 0x150L) != 0) {
                    if(modelGreenTickGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read model.greenTick.get() ? View.VISIBLE : View.GONE
                    modelGreenTickViewVISIBLEViewGONE = ((modelGreenTickGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.greenTick.get() ? View.GONE : View.VISIBLE
                    modelGreenTickViewVISIBLEViewGONE1 = ((modelGreenTickGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A missing model or field leaves the height at 0, which is then applied as the input
            // box's maximum height.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (model != null) {
                        // read model.maxEditHeight
                        modelMaxEditHeight = model.maxEditHeight;
                    }
                    updateRegistration(5, modelMaxEditHeight);


                    if (modelMaxEditHeight != null) {
                        // read model.maxEditHeight.get()
                        modelMaxEditHeightInt = modelMaxEditHeight.get();
                    }
            }
        }
        // Only bits 0x80 and 0x100 trigger this; a null conversation leaves the subject and icon
        // URL null, and both are still pushed to the header item.
        if ((dirtyFlags & 0x180L) != 0) {
                if (conversation != null) {
                    // read conversation.subject
                    conversationSubject = conversation.subject;
                    // read conversation.iconUrl
                    conversationIconUrl = conversation.iconUrl;
                }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The header item is tagged with the conversation object itself, so code handling that
            // view can recover it.
            this.mboundView1.setTag(conversation);
            this.mboundView1.setImage(conversationIconUrl);
            this.mboundView1.setLine1(conversationSubject);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.mboundView1.setLine2(modelConversationWithTextGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            this.mboundView2.setVisibility(modelAcceptsRepliesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelReplyToTextGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            this.mboundView4.setMaxHeight(modelMaxEditHeightInt);
        }
        // The reply text is written back to the same EditText the inverse listener reads; the
        // adapter skips the write when the text already matches, which keeps that round trip from
        // repeating.
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelReplyGet);
        }
        // The watcher that fires the inverse listener is attached only on a full refresh, so it is
        // installed once rather than on every change.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.mboundView5.setVisibility(modelGreenTickViewVISIBLEViewGONE1);
            this.mboundView6.setVisibility(modelGreenTickViewVISIBLEViewGONE);
        }
        // Rebinds the send icon's click handler whenever the model changes, including to null when
        // no model is set.
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView6.setOnClickListener(modelOnSendReplyAndroidViewViewOnClickListener);
        }
    }
    /**
     * Holds the current model and forwards clicks to its onSendReply, so one instance can serve
     * each model in turn.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telmerio.features.messages.ConversationFragment value;
        /**
         * Returning null for a null model lets the caller clear the click handler instead of
         * installing one with no target.
         */
        public OnClickListenerImpl setValue(com.telmerio.features.messages.ConversationFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The value is not checked here; the binding only attaches this listener while
            // setValue has returned it for a non-null model.
            this.value.onSendReply(arg0); 
        }
    }
}
