/*
 * Shows one conversation's messages and lets the user send a reply. onCreate reads the
 * conversation id, takes the logged-in member id from the current club and starts the conversation
 * loader, which onStart forces to refetch each time the screen starts. When the conversation
 * arrives, its messages fill the adapter and its recipients are kept; the title, reply-to and
 * header texts are built from them. onSendReply runs a one-off reply loader that posts the text
 * held in reply. On success the box is cleared and the conversation is reloaded. Observable fields
 * hold the state the layout binds to, such as whether the send tick is on and the reply box's
 * maximum height.
 */
package com.telmerio.features.messages;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.components.LoadingIndicator;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.features.utils.DisplayTimeDelta;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Club;
import com.telmerio.network.response.models.Conversation;
import com.telmerio.network.response.models.ConversationRecipient;
import com.telmerio.services.analytics.CrashlyticsHelper;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ForceCloseKeyboard;
import com.telmerio.utils.ToastUtils;

import java.util.List;

public class ConversationFragment extends BaseFragment {

    private static final String ARG_CONVERSATION_ID = "conversation-id";

    /**
     * Id for the reply loader; the conversation loader uses id 0.
     */
    private static final int SEND_REPLY_LOADER = 1;

    public static final String APPTENTIVE_EVENT_VIEW_CONVERSATION = "view_conversation";
    public static final String APPTENTIVE_EVENT_REPLY_CONVERSATION = "reply_conversation";

    /**
     * True while the reply box holds text; kept current by the callback set in onCreate.
     */
    public final ObservableBoolean greenTick = new ObservableBoolean();
    public final ObservableBoolean acceptsReplies = new ObservableBoolean();

    public ObservableField<String> reply = new ObservableField<>();
    public ObservableField<String> replyToText = new ObservableField<>();
    public ObservableField<String> conversationWithText = new ObservableField<>();

    /**
     * A third of the display height in pixels, set in onCreateView.
     */
    public ObservableInt maxEditHeight = new ObservableInt();

    private int conversationId = -1;
    /**
     * Logged-in member's id, compared with recipient ids to pick out the other people in the
     * conversation.
     */
    private int mMemberId;

    private Loader<Conversation> mConversationLoader;
    private Loader<Boolean> mSendReplyLoader;
    private RecyclerView recyclerView;
    private ViewDataBinding binding;
    private ConversationRecyclerViewAdapter mAdapter;
    private LoadingIndicator mBusyIndicator;
    /**
     * Recipients of the last loaded conversation; null until the first successful load, and read
     * by the reply-to and header texts and by the recipients menu.
     */
    private List<ConversationRecipient> mRecipients;

    public static ConversationFragment newInstance(int conversationId) {
        ConversationFragment fragment = new ConversationFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CONVERSATION_ID, conversationId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            conversationId = getArguments().getInt(ARG_CONVERSATION_ID);
        }

        // Get the current member id that is logged in
        Club club = CommsEngine.getInstance(getContext()).getClubAPI().getCurrentClub();
        // Without a current club there is no member id. The condition is reported and the rest of
        // setup is skipped, leaving the adapter and loader unset.
        if (club == null) {
            CrashlyticsHelper.INSTANCE.nonFatalException("current club is null in ConversationFragment");
            return;
        }
        this.mMemberId = club.memberId;

        mAdapter = new ConversationRecyclerViewAdapter(mMemberId);
        // initLoader keeps an existing loader for id 0 if the loader manager already holds one,
        // and otherwise creates it.
        mConversationLoader = getLoaderManager().initLoader(0, null, mConversationLoaderCallbacks);

        greenTick.set(false);
        reply.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Any change to the reply text updates the tick; for example "hi" turns it on, and
                // the "" set after sending turns it off.
                greenTick.set(reply.get().length() > 0);
            }
        });
    }

    @Override
    public int getMenu() {
        return R.menu.conversation_menu;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Get full control of the softKeyboard
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Restores pan mode so the resize mode set in onResume applies only while this screen is
        // showing.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public int getSectionId() {
        return R.id.nav_bar_communication;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_conversation;
    }

    @Override
    public BaseFragment getParent() {
        return MessagesFragment.newInstance(1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menu) {
        if (R.id.action_view_recipients == menu.getItemId()) {
            // Passes the recipients of the last loaded conversation, which are null before a load
            // has finished.
            switchFragment(ConversationRecipientsFragment.newInstance(mRecipients));
            return true;
        }
        return super.onOptionsItemSelected(menu);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        // For example, a 1920-pixel-tall display gives a maximum of 640.
        maxEditHeight.set(height / 3);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_conversation, container, false);

        View view = binding.getRoot();
        binding.setVariable(69, this);

        // Set the adapter
        Context context = view.getContext();
        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);

        MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_conversation);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forces a refetch on every start; skipped when onCreate returned early without creating a
        // loader.
        if (mConversationLoader != null)
            mConversationLoader.forceLoad();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Detaching and reattaching destroys and rebuilds the view, so onCreateView runs again and
        // recomputes maxEditHeight for the new height.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ||
                newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .detach(this)
                    .attach(this)
                    .commit();
        }
    }


    public void onSendReply(View view) {
        // The keyboard is closed and a busy indicator is shown until the reply loader finishes.
        ForceCloseKeyboard.INSTANCE.close(view);

        mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
        mBusyIndicator.show();

        // restartLoader builds a new loader, so onCreateLoader captures the reply text as it is
        // now.
        mSendReplyLoader = getLoaderManager().restartLoader(SEND_REPLY_LOADER, null, mSendReplyLoaderCallbacks);
        mSendReplyLoader.forceLoad();
    }

    public void setReplyToText() {
        // Fallback when no recipient other than the current user is found.
        String recipient = getString(R.string.conversation_reply_to_no_recipient_found);
        // Two or fewer recipients means at most one other person, so [current user, other member]
        // yields that member's name. Five recipients instead yields a count of 4.
        if (mRecipients.size() <= 2) {
            // We're talking to just one person OTHER than the current user in the conversation.
            for (ConversationRecipient r : mRecipients) {
                if (r.id != mMemberId) {
                    // Prefers the full name and falls back to first and last name when it is null.
                    recipient = (r.member.fullName != null) ?
                            getString(R.string.conversation_reply_to_member_string, r.member.fullName) :
                            getString(R.string.conversation_reply_to_member_first_last, r.member.firstName, r.member.lastName);
                    break;
                }
            }
        } else {
            // We're talking to a group; show how many other people are in it.
            recipient = getString(R.string.conversation_reply_to_string, mRecipients.size() - 1);
        }
        replyToText.set(recipient);
    }

    public void setConversationWithText(Conversation conversation) {
        String conversationStart = "Public conversation";
        // privateReplies picks the prefix used by every variant below.
        if (conversation.privateReplies)
            conversationStart = "Private conversation";

        String conversationWith = conversationStart;
        // Same rule as setReplyToText: one other person is named, otherwise the count leaves out
        // the current user.
        if (mRecipients.size() <= 2) {
            // We're talking to just one person OTHER than the current user in the conversation.
            for (ConversationRecipient r : mRecipients) {
                if (r.id != mMemberId) {
                    conversationWith = (r.member.fullName != null) ?
                            getString(R.string.conversation_with_member_string, conversationStart, r.member.fullName) :
                            getString(R.string.conversation_with_member_first_last, conversationStart, r.member.firstName, r.member.lastName);
                    break;
                }
            }
        } else {
            conversationWith = getString(R.string.conversation_with_x_members, conversationStart, mRecipients.size() - 1);
        }
        conversationWithText.set(conversationWith);
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }

    private final LoaderManager.LoaderCallbacks<Conversation> mConversationLoaderCallbacks = new LoaderManager.LoaderCallbacks<Conversation>() {

        @Override
        public Loader<Conversation> onCreateLoader(int i, Bundle bundle) {
            return new ConversationLoader(getContext(), conversationId);
        }

        @Override
        public void onLoadFinished(Loader<Conversation> loader, Conversation message) {

            // The error state is read from the loader as a CommsLoader, because the delivered
            // conversation carries none.
            CommsLoader loaderData = (CommsLoader) loader;

            if (loaderData.hasErrorCode()) {
                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch conversation information: " + loaderData.lastErrorString());
            } else {
                binding.setVariable(18, message);
                binding.setVariable(22, new DisplayTimeDelta(getResources(), message.lastRead));
                mAdapter.setMessageList(message.replies);

                // Recipients must be stored before the two text builders below, which read them.
                mRecipients = message.recipients;
                acceptsReplies.set(message.acceptsReplies);

                changeTitle(message.subject);

                setReplyToText();
                setConversationWithText(message);

                // Scrolls to the newest reply, the last in the list, and skips this when there are
                // none.
                if (null != message.replies && message.replies.size() > 0)
                    recyclerView.scrollToPosition(message.replies.size() - 1);

            }
        }

        @Override
        public void onLoaderReset(Loader<Conversation> loader) {
        }
    };

    private final LoaderManager.LoaderCallbacks<Boolean> mSendReplyLoaderCallbacks = new LoaderManager.LoaderCallbacks<Boolean>() {

        @Override
        public Loader<Boolean> onCreateLoader(int i, Bundle bundle) {
            // The reply text is taken at creation, so later edits do not change what this loader
            // sends.
            return new CreateReplyLoader(getContext(), conversationId, reply.get());
        }

        @Override
        public void onLoadFinished(Loader<Boolean> loader, Boolean message) {
            // Destroyed first so the next onSendReply restart builds a new loader with the text
            // current at that time.
            getLoaderManager().destroyLoader(SEND_REPLY_LOADER);

            mBusyIndicator.dismiss();

            CommsLoader loaderData = (CommsLoader) loader;

            if (loaderData.hasErrorCode()) {
                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to send reply: " + loaderData.lastErrorString());
            } else {
                // Clear the contents of the text box we were submitting when we started the loader.
                reply.set("");

                // A new conversation loader refetches the conversation so the sent reply appears
                // in the list.
                mConversationLoader = getLoaderManager().restartLoader(0, null, mConversationLoaderCallbacks);
                mConversationLoader.forceLoad();
            }
        }

        @Override
        public void onLoaderReset(Loader<Boolean> loader) {
        }
    };

    /**
     * Fetches one conversation by id through the messaging API and passes the result to the
     * callback supplied by CommsLoader.
     */
    private static class ConversationLoader extends CommsLoader<Conversation> {
        private final int mConversationId;

        public ConversationLoader(Context context, int conversationId) {
            super(context);

            mConversationId = conversationId;
        }

        @Override
        public void makeServerRequest(CommsCallBack<Conversation> loaderCallBack) {
            CommsEngine engine = CommsEngine.getInstance(getContext());
            engine.getMessagingApi().getConversation(mConversationId, loaderCallBack);
        }

        @Override
        public boolean cancelServerRequest() {
            // Returns true and takes no action on the request.
            return true;
        }
    }

    /**
     * Posts one reply whose conversation and text are fixed at construction.
     */
    private static class CreateReplyLoader extends CommsLoader<Boolean> {
        private final int mConversationId;
        private final String mMessage;

        public CreateReplyLoader(Context context, int conversationId, String message) {
            super(context);

            mConversationId = conversationId;
            mMessage = message;
        }

        @Override
        public void makeServerRequest(CommsCallBack<Boolean> loaderCallBack) {
            CommsEngine engine = CommsEngine.getInstance(getContext());
            engine.getMessagingApi().createConversationReply(mConversationId, mMessage, loaderCallBack);
        }

        @Override
        public boolean cancelServerRequest() {
            return true;
        }
    }
}
