/*
 * Body holding just the reply message text, which the constructor sets.
 */
package com.telmerio.network.request.models;

public class CreateConversationReplyRequest extends BaseRequest {
    public String message;

    public CreateConversationReplyRequest(String message) {
        this.message = message;
    }
}
