/*
 * Serves a club's conversations from the Store through four routes registered on a Router, and
 * each handler first passes the caller through views.requireClub. A conversation counts as not
 * found when it belongs to another club or the caller is neither its starter nor a recipient.
 * Listing matches a search term, case-insensitively, against the subject or any message text,
 * sorts by latest message date (or creation time), then pages through req.page. Creating collects
 * every field error into one 400 answer before inserting the conversation and its first message,
 * and replying appends a message. In every view icon_url is null, accepts_replies is true and
 * last_read is the creation time.
 */
package com.telmerio.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for the app's REST API server (not available here): conversations of a club (list
 * with search, read, start one with chosen recipients, reply).
 */
final class MessageRoutes {

    private final Store store;
    private final Views views;

    MessageRoutes(Store store, Views views) {
        this.store = store;
        this.views = views;
    }

    void register(Router r) {
        r.get("clubs/{club}/conversations", this::conversations);
        r.post("clubs/{club}/conversations", this::create);
        r.get("clubs/{club}/conversations/{conversation}", req -> conversation(conversation(req), req.attach()));
        r.post("clubs/{club}/conversations/{conversation}", this::reply);
    }

    private JsonObject conversation(Req req) {
        JsonObject me = views.requireClub(req, req.id("club"));
        JsonObject c = store.find("conversations", req.id("conversation"));
        if (c == null || Json.num(c, "club_id") != req.id("club") || !involves(c, me)) throw ApiError.notFound();
        return c;
    }

    private static boolean involves(JsonObject c, JsonObject member) {
        long id = Json.num(member, "member_id");
        return Json.num(c, "starter_id") == id || Json.contains(Json.arr(c, "recipient_ids"), id);
    }

    private List<JsonObject> messages(JsonObject c) {
        List<JsonObject> list = store.where("messages", m -> Json.num(m, "conversation_id") == Json.num(c, "id"));
        list.sort(Comparator.comparing(m -> Json.str(m, "date")));
        return list;
    }

    /** A message as Message reads it: the conversation id, its own id, text, sender and date. */
    private JsonObject message(JsonObject m) {
        JsonObject sender = store.find("members", Json.num(m, "member_id"));
        return Json.of("id", Json.num(m, "conversation_id"), "message_id", Json.num(m, "message_id"),
                "message", Json.str(m, "message"), "sender", sender == null ? null : views.memberView(sender, null),
                "date", Json.str(m, "date"));
    }

    /** Everyone in a conversation: its starter, then the members it was sent to. */
    private static List<Long> participants(JsonObject c) {
        List<Long> ids = new ArrayList<>();
        ids.add(Json.num(c, "starter_id"));
        for (Long id : Json.nums(c, "recipient_ids")) if (!ids.contains(id)) ids.add(id);
        return ids;
    }

    /** A conversation as Conversation reads it, with the parts asked for by attach[]. */
    JsonObject conversation(JsonObject c, Set<String> attach) {
        List<JsonObject> messages = messages(c);
        JsonObject v = Json.of("conversation_id", Json.num(c, "id"), "subject", Json.str(c, "subject"), "icon_url", null,
                "private_replies", Json.bool(c, "private_replies"), "accepts_replies", true,
                "recipient_count", participants(c).size(), "last_read", Json.str(c, "created"));
        JsonObject starter = store.find("members", Json.num(c, "starter_id"));
        if (attach.contains("starter") && starter != null) v.add("starter", views.memberView(starter, null));
        if (attach.contains("last_message") && !messages.isEmpty()) v.add("last_message", message(messages.get(messages.size() - 1)));
        if (attach.contains("replies")) {
            JsonArray replies = new JsonArray();
            for (JsonObject m : messages) replies.add(message(m));
            v.add("replies", replies);
        }
        if (attach.contains("recipients")) {
            JsonArray recipients = new JsonArray();
            for (Long id : participants(c)) {
                JsonObject m = store.find("members", id);
                if (m != null) {
                    recipients.add(Json.of("member_id", id, "member", views.memberView(m, null), "last_read", Json.str(c, "created")));
                }
            }
            v.add("recipients", recipients);
        }
        return v;
    }

    private Object conversations(Req req) {
        JsonObject me = views.requireClub(req, req.id("club"));
        String search = req.q("search");
        if (search == null) search = req.q("search_term");
        String term = search == null ? null : search.trim().toLowerCase(Locale.ENGLISH);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : store.where("conversations", c -> Json.num(c, "club_id") == req.id("club") && involves(c, me))) {
            if (term == null || term.isEmpty() || String.valueOf(Json.str(c, "subject")).toLowerCase(Locale.ENGLISH).contains(term)
                    || messages(c).stream().anyMatch(m -> String.valueOf(Json.str(m, "message")).toLowerCase(Locale.ENGLISH).contains(term))) {
                found.add(c);
            }
        }
        // Latest activity first.
        found.sort(Comparator.comparing((JsonObject c) -> {
            List<JsonObject> m = messages(c);
            return m.isEmpty() ? Json.str(c, "created") : Json.str(m.get(m.size() - 1), "date");
        }).reversed());
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject c : found) out.add(conversation(c, req.attach()));
        return req.page(out);
    }

    private Object create(Req req) {
        long clubId = req.id("club");
        JsonObject me = views.requireClub(req, clubId);
        JsonObject body = req.body();
        String subject = Json.str(body, "subject");
        String text = Json.str(body, "message");
        List<Long> recipients = Json.nums(body, "recipients");
        // Every field's problem at once, as the app shows each on its own field.
        JsonObject errors = new JsonObject();
        if (subject == null || subject.trim().isEmpty()) errors.add("subject", Json.array(List.of("The subject field is required.")));
        if (text == null || text.trim().isEmpty()) errors.add("message", Json.array(List.of("The message field is required.")));
        if (recipients.isEmpty()) errors.add("recipients", Json.array(List.of("Choose at least one recipient.")));
        for (Long id : recipients) {
            JsonObject m = store.find("members", id);
            if (m == null || Json.num(m, "club_id") != clubId) errors.add("recipients", Json.array(List.of("Unknown recipient " + id + ".")));
        }
        if (errors.size() > 0) {
            ApiError invalid = new ApiError(400, "Validation failed");
            invalid.body.add("errors", errors);
            throw invalid;
        }
        String now = Views.now();
        JsonObject c = store.insert("conversations", Json.of("club_id", clubId, "subject", subject.trim(),
                "starter_id", Json.num(me, "member_id"), "recipient_ids", recipients,
                "private_replies", !body.has("private_replies") || Json.bool(body, "private_replies"), "created", now));
        store.insert("messages", Json.of("conversation_id", Json.num(c, "id"), "member_id", Json.num(me, "member_id"),
                "message", text, "date", now));
        return conversation(c, Set.of("starter", "last_message", "replies", "recipients"));
    }

    private Object reply(Req req) {
        JsonObject c = conversation(req);
        JsonObject me = views.requireClub(req, req.id("club"));
        String text = Json.str(req.body(), "message");
        if (text == null || text.trim().isEmpty()) throw ApiError.invalid("message", "The message field is required.");
        store.insert("messages", Json.of("conversation_id", Json.num(c, "id"), "member_id", Json.num(me, "member_id"),
                "message", text, "date", Views.now()));
        return conversation(c, Set.of("starter", "last_message", "replies", "recipients"));
    }
}
