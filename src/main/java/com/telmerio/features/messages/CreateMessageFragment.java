/*
 * Lets the user compose and send a new conversation, made up of recipients, subject, message text
 * and a private-replies flag. Each onCreate creates a fresh draft in DraftConversations and fills
 * its recipients from the arguments and from tmpModelRecipients. The layout binds to that draft,
 * so choices made in other fragments holding the same draft id show up here. Tapping the send
 * button starts a loader whose CreateMessageLoader calls the messaging API with values read from
 * the draft, and onLoadFinished shows the outcome and, on success, navigates back.
 */
package com.telmerio.features.messages;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.components.EllipsisTextView;
import com.telmerio.components.LoadingIndicator;
import com.telmerio.databinding.model.ConversationModel;
import com.telmerio.databinding.model.Message;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.features.utils.ValidationErrorHandler;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Member;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateMessageFragment extends BaseFragment
        implements View.OnClickListener {

    // ARG
    private static final String ARG_MEMBERS_LIST = "members";

    // Apptentive events
    public static final String APPTENTIVE_EVENT_NEW_CONVERSATION = "new_conversation";

    // DATA
    public ObservableArrayList<Member> tmpModelRecipients;
    /**
     * Draft objects taken from DraftConversations.DRAFTS in onCreate; the same instances are
     * shared with any fragment given this draft's id.
     */
    public ConversationModel draftConversation;
    private Message draftMessage;

    // UI
    private ViewDataBinding binding;
    private EllipsisTextView mMembersListView;
    private ValidationErrorHandler mValidationErrorHandler;
    private LoadingIndicator mBusyIndicator;
    private Loader<Boolean> mMessageLoader;
    private FloatingActionButton sendMessage;
    /**
     * Text last chosen by the ellipsis listener, kept so onCreateView can rebind it when the view
     * is recreated.
     */
    private String mMemberListOrCount;

    /**
     * Called by the recipients text view when its ellipsized state changes. If the names no longer
     * fit, the shown text becomes the number_recipients string filled with the recipient count;
     * otherwise it is the full name list. The binding is null before onCreateView, in which case
     * the value is only stored.
     */
    private final EllipsisTextView.EllipsisListener mTextSizeListener = new EllipsisTextView.EllipsisListener() {
        @Override
        public void ellipsisStateChanged(boolean ellipses) {
            String membersListOrCount;
            if (ellipses) {
                membersListOrCount = getString(R.string.number_recipients,
                    draftConversation.modelRecipients.size());
            } else {
                membersListOrCount = mMembersListView.getText().toString();
            }

            mMemberListOrCount = membersListOrCount;
            if (binding != null) {
                binding.setVariable(62, mMemberListOrCount);
            }
        }
    };

    public CreateMessageFragment() {}

    public static CreateMessageFragment newInstance() {
        return new CreateMessageFragment();
    }

    public static CreateMessageFragment newInstance(Member member) {
        ArrayList<Member> members = new ArrayList<>();
        members.add(member);
        return newInstance(members);
    }

    public static CreateMessageFragment newInstance(List<Member> members) {
        CreateMessageFragment fragment = new CreateMessageFragment();
        Bundle b = new Bundle();
        // Arguments need a Serializable, so a list that is not already an ArrayList is copied into
        // one.
        ArrayList<Member> ml = members instanceof ArrayList ? (ArrayList<Member>) members : new ArrayList<>(members);
        b.putSerializable(ARG_MEMBERS_LIST, ml);
        fragment.setArguments(b);
        return fragment;
    }

    /*
     *  LIFECYCLE
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new draft is created on every onCreate, so the lookups right after it cannot miss; the
        // conversation and the message share that draft's id.
        int id = DraftConversations.CreateDraft();
        draftConversation = DraftConversations.GetDraftConversation(id);
        draftMessage = DraftConversations.GetDraftMessage(id);

        if (getArguments() != null) {
            // The cast relies on newInstance having stored a List of Member under this key; the
            // no-argument newInstance sets no arguments and skips this step.
            draftConversation.modelRecipients.addAll(
                    (List<Member>) getArguments().getSerializable(ARG_MEMBERS_LIST));
        }

        // Only registered members are added as recipients
        if (tmpModelRecipients != null) {
            // A caller may set tmpModelRecipients before onCreate; only its registered members are
            // appended, and the field is then cleared so they are not appended a second time.
            ArrayList<Member> registeredMembersList = new ArrayList<>();
            for(Member member : tmpModelRecipients) {
                if (member.registered) {
                    registeredMembersList.add(member);
                }
            }

            draftConversation.modelRecipients.addAll(registeredMembersList);
            tmpModelRecipients = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (draftConversation.modelRecipients != null) {
            setMembersListView(true);
        }
    }

    /**
     * Joins the first and last names of all recipients with comma separators, giving for example
     * "First Last, First Last"; the first flag means no separator is written before the first
     * name. Setting the text can trigger the ellipsis listener, which decides whether names or a
     * count are shown.
     */
    private void setMembersListView(boolean first) {
        StringBuilder builder = new StringBuilder();
        for (Member member : draftConversation.modelRecipients) {
            if(first) {
                first = false;
            } else {
                builder.append(", ");
            }

            builder.append(member.firstName);
            builder.append(" ");
            builder.append(member.lastName);
        }

        String membersList = builder.toString();
        mMembersListView.setText(membersList);
    }

    /*
     *  UI
     */
    public int getTitleRes() {
        return R.string.title_create_message;
    }

    /**
     * Navigating up from this screen goes to a new MessagesFragment rather than to whatever
     * fragment opened it.
     */
    public BaseFragment getParent() {
        return MessagesFragment.newInstance(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_create_message,
                container,
                false);

        View view = binding.getRoot();

        // Both draft objects are bound directly, so edits in the layout write into the shared
        // draft in DRAFTS; the stored member-list text is rebound because the listener may have
        // run while no binding existed.
        binding.setVariable(18, draftConversation);
        binding.setVariable(68, draftMessage);
        binding.setVariable(27, new Handlers());
        binding.setVariable(62, mMemberListOrCount);

        // Setup Validation Error Handler
        mValidationErrorHandler = new ValidationErrorHandler(view);

        mMembersListView = view.findViewById(R.id.text_size_check);
        // The text view with this id measures whether the names fit and reports each change to
        // mTextSizeListener.
        mMembersListView.addEllipsesListener(mTextSizeListener);

        sendMessage = view.findViewById(R.id.send_message);
        sendMessage.setOnClickListener(this);

        MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_conversation_create);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The busy indicator stays up until onLoadFinished dismisses it.
        mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
        mBusyIndicator.show();

        // Start the loader that submits the new message
        mMessageLoader = getLoaderManager().initLoader(
            0, null, mCreateMessageLoaderCallbacks);
        // initLoader reuses loader 0 if it still exists, which is why onLoadFinished destroys it;
        // forceLoad then starts the request right away.
        mMessageLoader.forceLoad();
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }

    @Override
    public int getSectionId() {
        return 0;
    }

    // Loader for submitting new message
    private final LoaderManager.LoaderCallbacks<Boolean>
            mCreateMessageLoaderCallbacks = new LoaderManager.LoaderCallbacks<Boolean>() {
        // Runs when initLoader finds no loader 0. It snapshots the recipient ids, subject, message
        // text and privateReplies from the draft at that moment, so later edits do not reach this
        // request.
        @Override
        @SuppressWarnings("unchecked")
        public Loader<Boolean> onCreateLoader(int id, Bundle args) {
            List<Integer> recipients = new ArrayList<>();
            for (Member member : draftConversation.modelRecipients) {
                recipients.add(member.id);
            }
            return new CreateMessageLoader(
                    getContext(),
                    draftConversation.observableSubject.get(),
                    draftMessage.message.get(),
                    draftConversation.privateReplies,
                    recipients);
        }

        @Override
        public void onLoadFinished(Loader<Boolean> loader, Boolean successful) {
            // Destroying loader 0 makes the next tap build a fresh loader from the current draft
            // instead of getting this result again.
            getLoaderManager().destroyLoader(0);
            mBusyIndicator.dismiss();

            CommsLoader messagesLoader = (CommsLoader) loader;
            // Errors of type 1 also carry a list that the validation handler shows against the
            // form fields; every error also shows a toast with the error text.
            if (messagesLoader.hasErrorCode()) {
                if (messagesLoader.lastErrorType() == 1) {
                    mValidationErrorHandler.updateLayouts(messagesLoader.lastErrorList());
                }
                ToastUtils.INSTANCE.showLongToast(
                        getContext(),
                        "Unable to send message: " + messagesLoader.lastErrorString()
                );
            } else {
                ToastUtils.INSTANCE.showLongToast(
                        getContext(),
                        R.string.announcement_success_message
                );
                // Posting defers the back navigation to a later turn of the main loop, so the
                // fragment is not popped from inside this loader callback.
                Handler handler = new Handler();
                Runnable r = new Runnable() {
                    public void run() {
                        getActivity().onBackPressed();
                    }
                };
                handler.post(r);
            }
        }

        @Override
        public void onLoaderReset(Loader<Boolean> loader) {
        }
    };


    /*========== DATA ==============================================================================================================*/

    private static class CreateMessageLoader extends CommsLoader<Boolean> {
        /**
         * Holds the values captured by onCreateLoader and sends them to the messaging API's
         * createConversation, which reports back through the CommsCallBack supplied by
         * CommsLoader.
         */
        private final String mMessage;
        private final String mSubject;
        private final List<Integer> mRecipients;
        private final boolean mPrivateReplies;

        public CreateMessageLoader(Context context, String subject, String message,
                                   boolean privateReplies, List<Integer> recipients) {
            super(context);
            mSubject = subject;
            mMessage = message;
            mRecipients = recipients;
            mPrivateReplies = privateReplies;
        }

        @Override
        public void makeServerRequest(CommsCallBack<Boolean> callBack) {
            CommsEngine.getInstance(getContext()).getMessagingApi().createConversation(
                    mSubject, mMessage, mRecipients, mPrivateReplies, callBack);
        }

        @Override
        public boolean cancelServerRequest() {
            return true;
        }
    }

    /*========== UI HANDLERS =======================================================================================================*/

    public class Handlers {
        /**
         * Passes the draft id so the recipient chooser works on the same draft object held in
         * DRAFTS.
         */
        public void onChooseRecipients(View v) {
            switchFragment(ChooseRecipientsFragment.newInstance(draftConversation.id));
        }
    }
}
