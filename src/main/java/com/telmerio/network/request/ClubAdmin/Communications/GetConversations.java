/*
 * Requests a club's conversations as an array of Conversation objects, optionally filtered by a
 * search term. Two constructors take a club id with attach flags, one of them also a search term;
 * the third hands a Link to APIRequest and sets no field here. getActionUrl builds the path, the
 * attach[] items and the search parameter, and isArrayType returns true in line with the List type
 * token.
 */
package com.telmerio.network.request.ClubAdmin.Communications;

import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.ListRequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.Link;
import com.telmerio.network.response.models.Conversation;

import java.util.List;

public class GetConversations extends APIRequest<BaseRequest, Conversation> {

    private int clubId;
    private String searchTerm;

    private boolean withStarter;
    private boolean withLastMessage;
    private boolean withReplies;
    private boolean withRecipients;

    /**
     * This constructor leaves searchTerm null, so no search parameter is written.
     */
    public GetConversations(int clubId, boolean withStarter, boolean withLastMessage,
                            boolean withReplies, boolean withRecipients, ListRequestResponseHandler<Conversation> handler) {
        // The anonymous TypeToken subclass keeps the generic List<Conversation> type available at
        // runtime for parsing the response.
        super(new TypeToken<List<Conversation>>() {}.getType(), handler);
        this.clubId = clubId;
        this.withStarter = withStarter;
        this.withLastMessage = withLastMessage;
        this.withReplies = withReplies;
        this.withRecipients = withRecipients;
    }

    public GetConversations(int clubId, String searchTerm, boolean withStarter, boolean withLastMessage,
                            boolean withReplies, boolean withRecipients, ListRequestResponseHandler<Conversation> handler) {
        super(new TypeToken<List<Conversation>>() {}.getType(), handler);
        this.clubId = clubId;
        this.searchTerm = searchTerm;
        this.withStarter = withStarter;
        this.withLastMessage = withLastMessage;
        this.withReplies = withReplies;
        this.withRecipients = withRecipients;
    }

    /**
     * Sets none of the club, flag or search fields; only the Link and the list type go to the
     * superclass.
     */
    public GetConversations(Link link, ListRequestResponseHandler<Conversation> handler) {
        super(link, new TypeToken<List<Conversation>>() {}.getType(), handler);
    }

    @Override
    public String getActionUrl() {
        StringBuffer buffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        buffer.append(clubId);
        buffer.append("/conversations");

        // Declared outside the flag block so the search step below can tell whether "?" has
        // already been written.
        boolean firstItem = false;

        if (withStarter || withLastMessage || withReplies || withRecipients) {
            buffer.append("?");

            if (withStarter) {
                firstItem = true;
                buffer.append("attach[]=starter");
            }
            if (withLastMessage) {
                if (firstItem) {
                    buffer.append("&");
                }
                firstItem = true;
                buffer.append("attach[]=last_message");
            }
            if (withReplies) {
                if (firstItem) {
                    buffer.append("&");
                }
                firstItem = true;
                buffer.append("attach[]=replies");
            }
            if (withRecipients) {
                if (firstItem) {
                    buffer.append("&");
                }
                firstItem = true;
                buffer.append("attach[]=recipients");
            }
        }

        // A null term adds nothing, but an empty string still adds "search=" with no value. The
        // term follows attach items with "&" or opens the query with "?" otherwise. Example:
        // withStarter true and searchTerm "a b" give "?attach[]=starter&search=a%20b".
        if (searchTerm != null) {
            if (firstItem) {
                buffer.append("&");
            } else {
                buffer.append("?");
            }
            buffer.append("search=").append(Uri.encode(searchTerm));
        }

        return buffer.toString();
    }

    @Override
    protected boolean isArrayType() {
        return true;
    }

}
