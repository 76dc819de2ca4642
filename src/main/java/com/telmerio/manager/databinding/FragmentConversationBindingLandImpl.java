/*
 * Binds a ConversationFragment model and a Conversation to seven tagged views and one
 * RecyclerView: a list item showing icon, subject and a second line, a panel, a label, a reply
 * EditText and two icons. Each setter or observable change sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * bits are set. Six observables on the model are registered by slot number, so their changes come
 * back through onFieldChange. Text typed into the EditText is written back to model.reply through
 * an inverse listener.
 */
package com.telmerio.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.components.RoundImageTwoLineListItem;
import com.telmerio.features.messages.ConversationFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Conversation;

public class FragmentConversationBindingLandImpl extends FragmentConversationBinding  {

    /**
     * No included layouts, so the included-layout table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the RecyclerView's id to binding index 7, so mapBindings can find it by id and not
        // by tag. Indices 0 to 6 are the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RoundImageTwoLineListItem mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    // listeners
    private OnClickListenerImpl mModelOnSendReplyAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText's text changes and copies the new text into model.reply. If model
        // or model.reply is null, the typed text is dropped. Setting reply fires
        // onChangeModelReply, which sets bit 0x1. The next rebind then passes the same text back
        // to TextViewBindingAdapter.setText.
        @Override
        public void onChange() {
            // Inverse of model.reply.get()
            //         is model.reply.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            ConversationFragment model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.reply
            ObservableField<String> modelReply = null;
            // model.reply != null
            boolean modelReplyJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelReply = model.reply;

                modelReplyJavaLangObjectNull = (modelReply) != (null);
                if (modelReplyJavaLangObjectNull) {
                    modelReply.set(callbackArg_0);
                }
            }
        }
    };
    // Dirty Flag
    private  long mDirtyFlags = -1;
    public FragmentConversationBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of view slots: tagged views 0 to 6 plus the RecyclerView at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentConversationBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots used by updateRegistration and onFieldChange,
        // numbered 0 to 5.
        super(bindingComponent, root, 6
            , (RecyclerView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags so the views no longer carry layout markers. mboundView1's tag
        // is later set to the Conversation.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundImageTwoLineListItem) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with 0x100, which every mask in executeBindings
        // includes. The first pass therefore binds every view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit. Assigning it rather than OR-ing is enough, since
                // every mask already contains it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter, an observable change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than model (69) and conversation (18), so the caller can
        // tell that this layout has no such variable.
        boolean variableSet = true;
        // 69: model, 18: conversation
        if (69 == variableId) {
            setModel((ConversationFragment) variable);
        }
        else if (18 == variableId) {
            setConversation((Conversation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ConversationFragment Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x40 is part of every model-derived mask (0x140 through 0x160). A new model
            // therefore rebinds all model views and moves the six observable registrations to the
            // new model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setConversation(@Nullable Conversation Conversation) {
        this.mConversation = Conversation;
        synchronized(this) {
            // Bit 0x80 only takes part in the 0x180 mask, so a new conversation refreshes only
            // mboundView1's tag, image and first line.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so 0 means
        // model.reply and 5 means model.maxEditHeight. Returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelReply((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelConversationWithText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelReplyToText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeModelAcceptsReplies((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelGreenTick((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelMaxEditHeight((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelReply(ObservableField<String> ModelReply, int fieldId) {
        // fieldId 0 is the whole-object change id, and each of these handlers only reacts to it.
        // They map slots 0 to 5 onto dirty bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelConversationWithText(ObservableField<String> ModelConversationWithText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReplyToText(ObservableField<String> ModelReplyToText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAcceptsReplies(ObservableBoolean ModelAcceptsReplies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGreenTick(ObservableBoolean ModelGreenTick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMaxEditHeight(ObservableInt ModelMaxEditHeight, int fieldId) {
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
        // Takes the pending bits and clears them under the lock. A change that arrives while views
        // are being updated sets fresh bits and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. When model or a field is null, the views get
        // these defaults, for example setMaxHeight(0) or null text.
        String modelReplyGet = null;
        String conversationIconUrl = null;
        String conversationSubject = null;
        String modelConversationWithTextGet = null;
        String modelReplyToTextGet = null;
        boolean modelAcceptsRepliesGet = false;
        ObservableBoolean modelAcceptsReplies = null;
        int modelAcceptsRepliesViewVISIBLEViewGONE = 0;
        int modelGreenTickViewVISIBLEViewGONE = 0;
        int modelGreenTickViewGONEViewVISIBLE = 0;
        boolean modelGreenTickGet = false;
        ObservableBoolean modelGreenTick = null;
        ConversationFragment model = mModel;
        Conversation conversation = mConversation;
        int modelMaxEditHeightGet = 0;
        ObservableField<String> modelReply = null;
        ObservableField<String> modelReplyToText = null;
        ObservableInt modelMaxEditHeight = null;
        OnClickListenerImpl modelOnSendReplyAndroidViewViewOnClickListener = null;
        ObservableField<String> modelConversationWithText = null;

        // 0x17f covers all model bits (0x1 to 0x40) plus 0x100. If only 0x80 is set, none of the
        // model reads below run.
        if ((dirtyFlags & 0x17fL) != 0) {

            if ((dirtyFlags & 0x140L) != 0) {
                    // One OnClickListenerImpl is reused and pointed at the current model. If model
                    // is null, the local stays null and mboundView6 loses its click listener.
                    if (model != null) {
                        // read model.onSendReply(null)
                        if (mModelOnSendReplyAndroidViewViewOnClickListener == null) {
                            mModelOnSendReplyAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    modelOnSendReplyAndroidViewViewOnClickListener = mModelOnSendReplyAndroidViewViewOnClickListener.setValue(model);
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (model != null) {
                        // read model.reply
                        modelReply = model.reply;
                    }
                    // Registers an observer on model.reply in slot 0, or drops it when modelReply
                    // is null. A new model thus stops updates from the old model's field.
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
                // This repeats the enclosing mask test, so it always passes here. It sets the
                // 0x4000 or 0x2000 bit on the local copy only.
                if((dirtyFlags & 0x148L) != 0) {
                    if(modelAcceptsRepliesGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read model.acceptsReplies.get() ? View.VISIBLE : View.GONE
                    modelAcceptsRepliesViewVISIBLEViewGONE = (modelAcceptsRepliesGet) ? (View.VISIBLE) : (View.GONE);
            }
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
                    modelGreenTickViewVISIBLEViewGONE = (modelGreenTickGet) ? (View.VISIBLE) : (View.GONE);
                    // read model.greenTick.get() ? View.GONE : View.VISIBLE
                    modelGreenTickViewGONEViewVISIBLE = ((modelGreenTickGet) ? (View.GONE) : (View.VISIBLE));
            }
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
        // Reads conversation fields only when model (0x40 is not in this mask) or the full-rebind
        // bit changed. A null conversation leaves icon URL and subject null.
        if ((dirtyFlags & 0x180L) != 0) {

                if (conversation != null) {
                    // read conversation.iconUrl
                    conversationIconUrl = conversation.iconUrl;
                    // read conversation.subject
                    conversationSubject = conversation.subject;
                }
        }

        if ((dirtyFlags & 0x180L) != 0) {

            // Stores the Conversation itself as the list item's tag, so code holding the view can
            // get the bound conversation back.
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

            TextViewBindingAdapter.setText(this.mboundView3, modelReplyToTextGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            this.mboundView4.setMaxHeight(modelMaxEditHeightGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // TextViewBindingAdapter.setText compares with the current text first. When the
            // inverse listener has just written the same text back, this leaves the EditText
            // unchanged.
            TextViewBindingAdapter.setText(this.mboundView4, modelReplyGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Attaches the inverse listener only on a full rebind (0x100). The watcher stays
            // attached across later passes and is not added again when only model bits change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.mboundView5.setVisibility(modelGreenTickViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(modelGreenTickViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView6.setOnClickListener(modelOnSendReplyAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ConversationFragment value;
        public OnClickListenerImpl setValue(ConversationFragment value) {
            this.value = value;
            // Returns null for a null model, so the view gets a null listener instead of one that
            // would call onSendReply on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onSendReply(view); 
        }
    }
}
