/*
 * Lets the user choose whether replies in a draft conversation are private or public. The
 * conversation id comes in through the arguments, and onCreateView looks up the shared draft in
 * DraftConversations and binds it together with a Handlers instance. Each handler writes
 * privateReplies to that draft and then goes back. Because the draft object is shared through
 * DraftConversations.DRAFTS, the choice is seen by any other fragment bound to the same draft.
 */
package com.telmerio.features.messages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.databinding.model.ConversationModel;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.services.analytics.MixPanelHelper;

public class MessageTypeFragment extends BaseFragment {

    // ARG
    private static final String ARG_CONVERSATION_ID = "conversation-id";

    // DATA
    private ConversationModel draftConversation = null;

    /*================================================================================================================================
    *   LIFECYCLE
    *================================================================================================================================*/

    public static MessageTypeFragment newInstance(int conversation_id) {
        MessageTypeFragment fragment = new MessageTypeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CONVERSATION_ID, conversation_id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stays -1 when the fragment has no arguments; if the arguments lack the key, Bundle.getInt
     * gives 0 instead.
     */
    private int conversation_id = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            conversation_id = getArguments().getInt(ARG_CONVERSATION_ID);
        }
    }

    /*================================================================================================================================
    *   UI
    *================================================================================================================================*/

    @Override
    public int getMenu() {
        return super.getMenu();
    }

    @Override
    public int getSectionId() {
        return R.id.nav_bar_communication;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_replies;
    }

    /**
     * The fragment names itself as its own parent.
     */
    @Override
    public BaseFragment getParent() {
            return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_message_type,
                container,
                false);

        View view = binding.getRoot();

        // The lookup runs on every view creation; an unknown id gives null here, and
        // GetDraftConversation reports it.
        draftConversation = DraftConversations.GetDraftConversation(conversation_id);

        binding.setVariable(18, draftConversation);
        binding.setVariable(27, new Handlers());

        MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_conversation_reply_type);

        return view;
    }

    /*================================================================================================================================
     *  UI HANDLERS
     *================================================================================================================================*/
    public class Handlers {

        public void onSelectPrivateMessage(View view) {

            // The shared draft is changed in place before the back press leaves this screen; the
            // cast requires the host activity to be a MainActivity.
            draftConversation.privateReplies = true;
            ((MainActivity)getActivity()).onBackPressed();
        }

        public void onSelectPublicMessage(View view) {

            draftConversation.privateReplies = false;
            ((MainActivity)getActivity()).onBackPressed();
        }
    }
}
