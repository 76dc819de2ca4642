/*
 * Keeps the conversation screen's views in step with a ConversationFragment model and a
 * Conversation value, and copies the reply box's text back into the model. Setters and
 * observable-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads just the model fields whose bits are
 * set, re-registers listeners on them, and pushes the values into the views. Bits 0x1 to 0x20
 * stand for the six observable fields, 0x40 for the model, 0x80 for the conversation and 0x100 for
 * a full refresh, so each view update is gated by a mask of the bits it depends on.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmerio.manager.R;

public class FragmentConversationBindingImpl extends FragmentConversationBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the RecyclerView with id list to slot 7 of the bindings array, the one view located
        // by id rather than by binding tag; the constructor hands it to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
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
    /**
     * Cached click listener reused across rebinds; executeBindings creates it for the first
     * non-null model and afterwards only swaps the fragment it forwards to.
     */
    private OnClickListenerImpl mModelOnSendReplyAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.reply.get()
            //         is model.reply.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // model.reply
            androidx.databinding.ObservableField<java.lang.String> modelReply = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.telmerio.features.messages.ConversationFragment model = mModel;
            // model.reply != null
            boolean modelReplyJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelReply = model.reply;

                modelReplyJavaLangObjectNull = (modelReply) != (null);
                if (modelReplyJavaLangObjectNull) {




                    modelReply.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x100, so
     * the first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    public FragmentConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 6 come from the tagged views and 7 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable fields, matching ids 0 to 5 used by
        // updateRegistration and onFieldChange; slot 7 becomes the superclass's RecyclerView
        // field.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each view carried for mapBindings; mboundView1's tag is later reused to
        // hold the conversation.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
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
        // Marks the root so the binding can be found from that view afterwards.
        setRootTag(root);
        // Schedules the first full bind; until it runs the views keep their layout values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is in every mask executeBindings checks, so it
                // alone forces all fields to be read and all views set, and it is the only bit
                // that installs the text watcher.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded that executeBindings has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 and 18 must equal the ids passed to notifyPropertyChanged in the setters. Any other
        // id returns false. A variable of the wrong type throws ClassCastException.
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

    public void setModel(@Nullable com.telmerio.features.messages.ConversationFragment Model) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mModel = Model;
        synchronized(this) {
            // 0x40 is in every model-dependent mask, so a new model re-reads all six observable
            // fields and rebuilds the click listener.
            mDirtyFlags |= 0x40L;
        }
        // Lets outside observers of this binding see that variable 69 changed.
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setConversation(@Nullable com.telmerio.network.response.models.Conversation Conversation) {
        this.mConversation = Conversation;
        synchronized(this) {
            // 0x80 appears only in the mask 0x180, so a new conversation updates nothing but
            // mboundView1's tag.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings; each case
        // sets that field's own dirty bit and returns true to report the binding dirty, while an
        // unknown id returns false.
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
    private boolean onChangeModelReply(androidx.databinding.ObservableField<java.lang.String> ModelReply, int fieldId) {
        // Property id 0 means the whole observable changed, which is what ObservableField and the
        // primitive observables report on set; any other property id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeModelConversationWithText(androidx.databinding.ObservableField<java.lang.String> ModelConversationWithText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeModelReplyToText(androidx.databinding.ObservableField<java.lang.String> ModelReplyToText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeModelAcceptsReplies(androidx.databinding.ObservableBoolean ModelAcceptsReplies, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeModelGreenTick(androidx.databinding.ObservableBoolean ModelGreenTick, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeModelMaxEditHeight(androidx.databinding.ObservableInt ModelMaxEditHeight, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits for the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        com.telmerio.features.messages.ConversationFragment model = mModel;
        // conversation
        com.telmerio.network.response.models.Conversation conversation = mConversation;
        // model::onSendReply
        OnClickListenerImpl modelOnSendReplyAndroidViewViewOnClickListener = null;
        // model.reply
        androidx.databinding.ObservableField<java.lang.String> modelReply = null;
        // model.reply.get()
        java.lang.String modelReplyGet = null;
        // model.conversationWithText
        androidx.databinding.ObservableField<java.lang.String> modelConversationWithText = null;
        // model.conversationWithText.get()
        java.lang.String modelConversationWithTextGet = null;
        // model.replyToText
        androidx.databinding.ObservableField<java.lang.String> modelReplyToText = null;
        // model.replyToText.get()
        java.lang.String modelReplyToTextGet = null;
        // model.acceptsReplies
        androidx.databinding.ObservableBoolean modelAcceptsReplies = null;
        // model.acceptsReplies.get()
        boolean modelAcceptsRepliesGet = false;
        // model.acceptsReplies.get() ? View.VISIBLE : View.GONE
        int modelAcceptsRepliesViewVISIBLEViewGONE = 0;
        // model.greenTick
        androidx.databinding.ObservableBoolean modelGreenTick = null;
        // model.greenTick.get()
        boolean modelGreenTickGet = false;
        // model.greenTick.get() ? View.VISIBLE : View.GONE
        int modelGreenTickViewVISIBLEViewGONE = 0;
        // model.greenTick.get() ? View.GONE : View.VISIBLE
        int modelGreenTickViewGONEViewVISIBLE = 0;
        // model.maxEditHeight
        androidx.databinding.ObservableInt modelMaxEditHeight = null;
        // model.maxEditHeight.get()
        int modelMaxEditHeightGet = 0;

        // 0x17f is every bit except 0x80, so a conversation-only change skips all model reads.
        if ((dirtyFlags & 0x17fL) != 0) {

            // The listener is rebuilt only for a new model or a full refresh; with a null model it
            // stays null, and the setOnClickListener call below then removes any earlier listener.
            if ((dirtyFlags & 0x140L) != 0) {

                if (model != null) {
                    // model::onSendReply
                    modelOnSendReplyAndroidViewViewOnClickListener = (((mModelOnSendReplyAndroidViewViewOnClickListener == null) ? (mModelOnSendReplyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnSendReplyAndroidViewViewOnClickListener).setValue(model));
                }
            }
            // For example, typing into the reply box sets model.reply, whose callback sets bit
            // 0x1; only this block and the setText on mboundView4 then run.
            if ((dirtyFlags & 0x141L) != 0) {

                if (model != null) {
                    // read model.reply
                    modelReply = model.reply;
                }
                // Moves local field 0's listener onto the current reply observable and drops the
                // one on the previous object; a null argument only drops it.
                updateRegistration(0, modelReply);

                // With no model or no reply field, the text stays null.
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
            // Drives the reply row mboundView2; with no model the flag reads false, which gives
            // GONE.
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
            // greenTick drives two views in opposite ways: true shows mboundView6 and hides
            // mboundView5, false does the reverse, so exactly one of them is visible.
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
                modelGreenTickViewGONEViewVISIBLE = ((modelGreenTickGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // With no model the max height reads 0, and that 0 is passed to setMaxHeight.
            if ((dirtyFlags & 0x160L) != 0) {

                if (model != null) {
                    // read model.maxEditHeight
                    modelMaxEditHeight = model.maxEditHeight;
                }
                updateRegistration(5, modelMaxEditHeight);

                if (modelMaxEditHeight != null) {
                    // read model.maxEditHeight.get()
                    modelMaxEditHeightGet = modelMaxEditHeight.get();
                }
            }
        }

        // The view writes below run after all reads, each gated by the same mask as its read; a
        // greenTick change sets 0x10, so only 0x150 matches and only the visibilities of
        // mboundView5 and mboundView6 are set.
        if ((dirtyFlags & 0x142L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelConversationWithTextGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // Stores the conversation on the title view, or null when none is set.
                this.mboundView1.setTag((java.lang.Object) conversation);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            this.mboundView2.setVisibility(modelAcceptsRepliesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x144L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelReplyToTextGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            this.mboundView4.setMaxHeight(modelMaxEditHeightGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelReplyGet);
        }
        // The text watcher carrying the inverse listener is attached only on a full refresh, that
        // is, once after construction unless invalidateAll is called again.
        if ((dirtyFlags & 0x100L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.mboundView5.setVisibility(modelGreenTickViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(modelGreenTickViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // mboundView6 is both the send target and the greenTick-driven view, so clicks reach
            // model.onSendReply only while greenTick makes it visible.
            this.mboundView6.setOnClickListener(modelOnSendReplyAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telmerio.features.messages.ConversationFragment value;
        /**
         * Returns null for a null fragment, so the caller's setOnClickListener clears the listener
         * instead of installing one with nothing to forward to.
         */
        public OnClickListenerImpl setValue(com.telmerio.features.messages.ConversationFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {

            // Forwards the clicked view to the fragment's onSendReply.
            value.onSendReply(arg0);
        }
    }
}
