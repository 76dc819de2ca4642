/*
 * Shows a conversation's recipients in a list. newInstance stores them in the arguments Bundle,
 * onCreate reads them back, and onCreateView hands them to the list adapter. When no recipients
 * were passed, the adapter receives null.
 */
package com.telmerio.features.messages;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.ConversationRecipient;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the list of recipients of a conversation.
 */
public class ConversationRecipientsFragment extends BaseFragment {

    /**
     * This key holds the recipients list.
     */
    private static final String ARG_CONVERSATION_RECIPIENTS = "conversation-id";
    private final int conversationId = -1;

    private List<ConversationRecipient> mRecipients;

    public static ConversationRecipientsFragment newInstance(List<ConversationRecipient> conversationRecipients) {
        ConversationRecipientsFragment fragment = new ConversationRecipientsFragment();
        Bundle args = new Bundle();
        if (conversationRecipients != null) {
            // putSerializable needs a Serializable value, so a list that is not an ArrayList is
            // first copied into one; an ArrayList is stored as it is.
            if (!(conversationRecipients instanceof ArrayList)) {
                args.putSerializable(ARG_CONVERSATION_RECIPIENTS, new ArrayList(conversationRecipients));
            } else {
                args.putSerializable(ARG_CONVERSATION_RECIPIENTS, (ArrayList) conversationRecipients);
            }
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments Bundle is restored when the system recreates the fragment, so the
        // recipients are available again here.
        if (getArguments() != null && getArguments().getSerializable(ARG_CONVERSATION_RECIPIENTS) != null)
            mRecipients = (List<ConversationRecipient>) getArguments().getSerializable(ARG_CONVERSATION_RECIPIENTS);
    }

    @Override
    public int getTitleRes() {
        return R.string.title_conversation_recipients;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_view_tab, container, false);
        View view = binding.getRoot();

        // Set the adapter
        Context context = view.getContext();

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives the fragment as well as the recipients.
        recyclerView.setAdapter(new ConversationRecipientsRecyclerViewAdapter(mRecipients, this));

        return view;
    }

    @Override
    public BaseFragment getParent() {
        return this;
    }

    @Override
    public int getSectionId() {
        return 0;
    }

}
