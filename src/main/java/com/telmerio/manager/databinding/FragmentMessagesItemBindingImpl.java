/*
 * Binds one row of the messages list to three variables: a ListItem, a Conversation and a
 * DisplayTimeDelta. The row's root view is a RoundImageTwoLineListItem. Each setter stores its
 * value, sets its own bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * view. Bit 0x8 stands for a full refresh set by invalidateAll, and it is part of every mask, so a
 * full refresh redraws the whole row.
 */
package com.telmerio.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

public class FragmentMessagesItemBindingImpl extends FragmentMessagesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.telmerio.components.RoundImageTwoLineListItem mboundView0;

    public FragmentMessagesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a one-slot array; with no include table and no id table, slot 0
        // receives the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentMessagesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.telmerio.components.RoundImageTwoLineListItem) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills the row even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 is covered by every mask in
                // executeBindings and makes the other bits redundant.
                mDirtyFlags = 0x8L;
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
        if (55 == variableId) {
            setItem((com.telmerio.databinding.model.ListItem) variable);
        }
        else if (18 == variableId) {
            setConversation((com.telmerio.network.response.models.Conversation) variable);
        }
        else if (22 == variableId) {
            setDelta((com.telmerio.features.utils.DisplayTimeDelta) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 only triggers the divider step (mask 0x9).
     */
    public void setItem(@Nullable com.telmerio.databinding.model.ListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Bit 0x2 triggers both the image and subject step (mask 0xa) and the second-line step (mask
     * 0xe).
     */
    public void setConversation(@Nullable com.telmerio.network.response.models.Conversation Conversation) {
        this.mConversation = Conversation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only triggers the second-line step (mask 0xe), the one place the delta is used.
     */
    public void setDelta(@Nullable com.telmerio.features.utils.DisplayTimeDelta Delta) {
        this.mDelta = Delta;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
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
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmerio.databinding.model.ListItem item = mItem;
        com.telmerio.network.response.models.Conversation conversation = mConversation;
        java.lang.String conversationPlayerInfo = null;
        com.telmerio.network.response.models.Member playerMember = null;
        java.lang.String conversationSubject = null;
        java.lang.String conversationImageUrl = null;
        com.telmerio.features.utils.DisplayTimeDelta delta = mDelta;
        java.lang.String firstName = null;
        java.lang.String lastName = null;
        com.telmerio.network.response.models.Message lastMessage = null;
        boolean itemIsLast = false;
        boolean itemIsNotLast = false;
        boolean booleanValue = false;

        // Example: item.isLast() true turns the bottom divider on and the small divider off; a
        // null item counts as not last, so it gets only the small divider.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.isLast()
                    itemIsLast = item.isLast();
                }
            booleanValue = itemIsLast;


                // read !item.isLast()
                itemIsNotLast = !booleanValue;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (conversation != null) {
                    // read conversation.subject
                    conversationSubject = conversation.subject;
                    // read conversation.imageUrl
                    conversationImageUrl = conversation.getImageUrl();
                }
        }
        // Walks conversation, lastMessage and sender, stopping at the first null, so any missing
        // link leaves firstName and lastName null; the string is still formatted, with those nulls
        // and the delta as its three arguments.
        if ((dirtyFlags & 0xeL) != 0) {

                if (conversation != null) {
                    // read conversation.lastMessage
                    lastMessage = conversation.lastMessage;
                }


                    if (lastMessage != null) {
                        // read conversation.lastMessage.sender
                        playerMember = lastMessage.sender;
                    }


                    if (playerMember != null) {
                        // read conversation.lastMessage.sender.firstName
                        firstName = playerMember.firstName;
                        // read conversation.lastMessage.sender.lastName
                        lastName = playerMember.lastName;
                    }
            conversationPlayerInfo = getRoot().getResources().getString(R.string.conversation_info_one, firstName, lastName, delta);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Stores the conversation as the view's tag, so code holding the view can read it back
            // with getTag().
            this.mboundView0.setTag(conversation);
            this.mboundView0.setImage(conversationImageUrl);
            this.mboundView0.setLine1(conversationSubject);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setDividerBottom(booleanValue);
            this.mboundView0.setDividerBottomSmall(itemIsNotLast);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setLine2(conversationPlayerInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
