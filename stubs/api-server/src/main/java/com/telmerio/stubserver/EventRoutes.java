/*
 * Serves match events for both sides, and derives from them each fixture's timeline, its suggested
 * score and the text for share suggestions. Share posts are recorded per club network setting.
 * Videos and a bucket store kept in memory stand in for S3: credentials issue a token, PUT stores
 * bytes under bucket/key when that token is sent, and GET returns them with the recorded content
 * type.
 */
package com.telmerio.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the app's REST API server (not available here): match events of the team
 * ("match-player-events") and of the opposition ("match-opposition-events"), the match timeline,
 * the score suggested by the events, social-share suggestions and posts (recorded in
 * "social_posts"), and videos with the file storage that stands in for the S3 bucket the upload
 * classes name (uploads recorded in "uploads").
 */
final class EventRoutes {

    private static final String PLAYER = "player_events";
    private static final String OPPOSITION = "opposition_events";

    private final Store store;
    private final Views views;
    /** The bytes of the stored objects, by bucket/key. */
    private final java.util.Map<String, byte[]> objects = new java.util.HashMap<>();

    EventRoutes(Store store, Views views) {
        this.store = store;
        this.views = views;
    }

    void register(Router r) {
        for (String kind : new String[]{"player", "opposition"}) {
            String base = "match-" + kind + "-events";
            String coll = kind.equals("player") ? PLAYER : OPPOSITION;
            r.get(base, req -> listEvents(req, coll));
            r.post(base, req -> createEvent(req, coll));
            r.get(base + "/{event}", req -> eventView(event(req, coll), coll));
            r.patch(base + "/{event}", req -> updateEvent(req, coll));
            r.delete(base + "/{event}", req -> deleteEvent(req, coll));
            r.post(base + "/{event}/videos", req -> attachVideo(req, coll));
            r.get(base + "/{event}/video", req -> eventVideos(req, coll));
            r.delete(base + "/{event}/video/{video}", req -> detachVideo(req, coll));
            r.get(base + "/{event}/share-suggestion", req -> eventSuggestion(req, coll));
            r.post(base + "/{event}/share", req -> share(req, "event", eventFixture(event(req, coll)), req.p("event")));
        }
        r.get("teams/{team}/fixtures/{fixture}/timeline", this::timeline);
        r.get("scores/{fixture}/share-suggestion/{team}", this::scoreSuggestion);
        r.post("scores/{fixture}/share/{team}", req -> share(req, "score", scoreFixture(req), req.p("fixture")));

        r.get("videos/upload-credentials", this::credentials);
        r.post("videos", this::createVideo);
        r.delete("videos/{video}", this::deleteVideo);
        r.open("PUT", "storage/{bucket}/{key*}", this::upload);
        r.open("GET", "storage/{bucket}/{key*}", this::uploaded);
    }

    // ---- events -------------------------------------------------------------------------------

    private JsonObject event(Req req, String coll) {
        JsonObject e = store.find(coll, req.id("event"));
        if (e == null) throw ApiError.notFound();
        views.requireTeam(req, Json.num(e, "team_id"));
        return e;
    }

    private JsonObject eventFixture(JsonObject e) {
        return store.find("fixtures", Json.num(e, "fixture_id"));
    }

    private Object listEvents(Req req, String coll) {
        long fixtureId = req.qNum("fixture_id", -1);
        JsonObject f = store.find("fixtures", fixtureId);
        if (f == null) throw ApiError.invalid("fixture_id", "Unknown fixture.");
        views.requireTeam(req, Json.num(f, "team_id"));
        long teamId = req.qNum("team_id", -1);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject e : store.where(coll, e -> Json.num(e, "fixture_id") == fixtureId
                && (teamId < 0 || Json.num(e, "team_id") == teamId))) {
            out.add(eventView(e, coll));
        }
        return req.page(out);
    }

    private Object createEvent(Req req, String coll) {
        JsonObject body = req.body();
        JsonObject f = store.find("fixtures", Json.num(body, "fixture_id"));
        if (f == null) throw ApiError.invalid("fixture_id", "Unknown fixture.");
        views.requireTeam(req, Json.num(f, "team_id"));
        JsonObject e = Json.of("fixture_id", Json.num(f, "fixture_id"), "team_id", Json.num(f, "team_id"),
                "created", System.currentTimeMillis() / 1000);
        applyEvent(e, body, coll, f);
        store.insert(coll, e);
        return eventView(e, coll);
    }

    private Object updateEvent(Req req, String coll) {
        JsonObject e = event(req, coll);
        applyEvent(e, req.body(), coll, eventFixture(e));
        e.addProperty("created", System.currentTimeMillis() / 1000);
        return eventView(e, coll);
    }

    /** Takes the event type, period, second and the player (member or opposition selection). */
    private void applyEvent(JsonObject e, JsonObject body, String coll, JsonObject f) {
        long typeId = Json.has(body, "event_type_id") ? Json.num(body, "event_type_id") : Json.num(e, "event_type_id");
        JsonObject type = eventType(f, typeId);
        if (type == null) throw ApiError.invalid("event_type_id", "Unknown event type.");
        e.addProperty("event_type_id", typeId);
        if (Json.has(body, "period")) e.addProperty("period", Json.num(body, "period"));
        if (Json.has(body, "second")) e.addProperty("second", Json.num(body, "second"));
        if (coll.equals(PLAYER)) {
            // The app names its player in member_id, or on an update in selection_id (a member id
            // too); neither means the player is not known.
            long memberId = Json.num(body, "member_id") > 0 ? Json.num(body, "member_id") : Json.num(body, "selection_id");
            if (memberId > 0) {
                JsonObject m = store.find("members", memberId);
                JsonObject team = store.find("teams", Json.num(f, "team_id"));
                if (m == null || Json.num(m, "club_id") != Json.num(team, "club_id")) {
                    throw ApiError.invalid("member_id", "The member is not in this club.");
                }
            }
            e.addProperty("member_id", memberId);
        } else {
            long selectionId = Json.num(body, "opposition_selection_id");
            if (selectionId > 0) {
                JsonObject s = store.find("opposition_selections", selectionId);
                if (s == null || Json.num(s, "fixture_id") != Json.num(f, "fixture_id")) {
                    throw ApiError.invalid("opposition_selection_id", "Unknown opposition player.");
                }
            }
            e.addProperty("opposition_selection_id", selectionId);
            e.addProperty("member_id", selectionId);
        }
    }

    /** The event type of that id in the sport of the fixture's club. */
    JsonObject eventType(JsonObject f, long typeId) {
        JsonObject team = store.find("teams", Json.num(f, "team_id"));
        JsonObject club = store.find("clubs", Json.num(team, "club_id"));
        JsonObject sport = store.find("sports", Json.num(club, "sport_id"));
        for (JsonElement g : Json.arr(sport, "event_type_groups")) {
            for (JsonElement t : Json.arr(g.getAsJsonObject(), "event_types")) {
                if (Json.num(t.getAsJsonObject(), "event_type_id") == typeId) return t.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject eventView(JsonObject e, String coll) {
        JsonObject v = e.deepCopy();
        v.remove("video_ids");
        v.add("suggested_score", suggestedScore(eventFixture(e)));
        return v;
    }

    private Object deleteEvent(Req req, String coll) {
        JsonObject e = event(req, coll);
        store.remove(coll, store.id(coll, e));
        return Json.of("suggested_score", suggestedScore(eventFixture(e)));
    }

    /** The events of a fixture, both sides, in match order. */
    private List<JsonObject> fixtureEvents(long fixtureId) {
        List<JsonObject> events = new ArrayList<>();
        events.addAll(store.where(PLAYER, e -> Json.num(e, "fixture_id") == fixtureId));
        events.addAll(store.where(OPPOSITION, e -> Json.num(e, "fixture_id") == fixtureId));
        events.sort(Comparator.comparingLong((JsonObject e) -> Json.num(e, "period")).thenComparingLong(e -> Json.num(e, "second")));
        return events;
    }

    /** Home and away points after the events (team events score for the team, opposition's for them). */
    private long[] tally(JsonObject f, List<JsonObject> events) {
        long ours = 0;
        long theirs = 0;
        for (JsonObject e : events) {
            JsonObject type = eventType(f, Json.num(e, "event_type_id"));
            if (type == null) continue;
            if (e.has("player_event_id")) {
                ours += Json.num(type, "score_points");
                theirs += Json.num(type, "opposition_points");
            } else {
                theirs += Json.num(type, "score_points");
                ours += Json.num(type, "opposition_points");
            }
        }
        return "a".equals(Json.str(f, "ha")) ? new long[]{theirs, ours} : new long[]{ours, theirs};
    }

    /** SuggestedScore: the score the events add up to, at the time and period of the latest one. */
    private JsonObject suggestedScore(JsonObject f) {
        List<JsonObject> events = fixtureEvents(Json.num(f, "fixture_id"));
        long[] score = tally(f, events);
        JsonObject last = events.isEmpty() ? null : events.get(events.size() - 1);
        long period = last == null ? 1 : Math.max(1, Json.num(last, "period"));
        String periodName = null;
        for (JsonElement p : Json.arr(f, "periods")) {
            if (Json.num(p.getAsJsonObject(), "period") == period) periodName = Json.str(p.getAsJsonObject(), "name");
        }
        return Json.of("home", String.valueOf(score[0]), "away", String.valueOf(score[1]),
                "elapsed", last == null ? 0 : Json.num(last, "second"),
                "status", "P" + period, "status_description", periodName);
    }

    private Object timeline(Req req) {
        views.requireTeam(req, req.id("team"));
        JsonObject f = store.find("fixtures", req.id("fixture"));
        if (f == null || Json.num(f, "team_id") != req.id("team")) throw ApiError.notFound();
        long since = req.qNum("timestamp", -1);
        JsonObject team = store.find("teams", Json.num(f, "team_id"));
        List<JsonObject> events = fixtureEvents(Json.num(f, "fixture_id"));
        JsonArray periods = new JsonArray();
        for (JsonElement p : Json.arr(f, "periods")) {
            JsonObject period = p.getAsJsonObject();
            periods.add(Json.of("period", Json.num(period, "period"), "name", Json.str(period, "name"), "events", new JsonArray()));
        }
        JsonArray awards = new JsonArray();
        List<JsonObject> sofar = new ArrayList<>();
        long latest = 0;
        for (JsonObject e : events) {
            sofar.add(e);
            latest = Math.max(latest, Json.num(e, "created"));
            if (since > 0 && Json.num(e, "created") <= since) continue;
            JsonObject type = eventType(f, Json.num(e, "event_type_id"));
            long[] score = tally(f, sofar);
            boolean ours = e.has("player_event_id");
            String player = playerName(e);
            long second = Json.num(e, "second");
            JsonObject v = Json.of(
                    "player_event_id", Json.num(e, "player_event_id"),
                    "opposition_event_id", Json.num(e, "opposition_event_id"),
                    "opposition_selection_id", Json.num(e, "opposition_selection_id"),
                    "timestamp", Json.num(e, "created"),
                    "commentary", Json.str(type, "name") + (player == null ? "" : " - " + player),
                    "player_name", player == null ? "None" : player,
                    "member_id", Json.num(e, "member_id"),
                    "time", String.format("%02d:%02d", second / 60, second % 60),
                    "period", Json.num(e, "period"),
                    "second", second,
                    "fixture_id", Json.num(f, "fixture_id"),
                    "event_type", type == null ? null : type.deepCopy(),
                    "event_type_id", Json.num(e, "event_type_id"),
                    "home_score", String.valueOf(score[0]),
                    "away_score", String.valueOf(score[1]),
                    "team_id", Json.num(f, "team_id"),
                    "team_name", ours ? Json.str(team, "name")
                            : "a".equals(Json.str(f, "ha")) ? Json.str(f, "home_team_name") : Json.str(f, "away_team_name"),
                    "videos", videosOf(e));
            if (type != null && Json.has(type, "requires_time") && !Json.bool(type, "requires_time")) {
                awards.add(v);
                continue;
            }
            for (JsonElement p : periods) {
                if (Json.num(p.getAsJsonObject(), "period") == Json.num(e, "period")) {
                    p.getAsJsonObject().getAsJsonArray("events").add(v);
                }
            }
        }
        return Json.of("count", events.size(), "timestamp", latest, "periods", periods, "awards", awards,
                "active_blackout", null);
    }

    private String playerName(JsonObject e) {
        if (e.has("player_event_id")) {
            JsonObject m = store.find("members", Json.num(e, "member_id"));
            return m == null ? null : Views.fullName(m);
        }
        JsonObject s = store.find("opposition_selections", Json.num(e, "opposition_selection_id"));
        return s == null ? null : (Json.str(s, "first_name") + " " + Json.str(s, "last_name")).replace("null", "").trim();
    }

    // ---- social share -------------------------------------------------------------------------

    private JsonObject scoreFixture(Req req) {
        JsonObject f = store.find("fixtures", req.id("fixture"));
        if (f == null) throw ApiError.notFound();
        views.requireTeam(req, Json.num(f, "team_id"));
        return f;
    }

    private JsonObject clubOf(JsonObject f) {
        JsonObject team = store.find("teams", Json.num(f, "team_id"));
        return store.find("clubs", Json.num(team, "club_id"));
    }

    private static String scoreLine(JsonObject f) {
        return Json.str(f, "home_team_name") + " " + (Json.str(f, "home_score") == null ? "0" : Json.str(f, "home_score"))
                + "-" + (Json.str(f, "away_score") == null ? "0" : Json.str(f, "away_score")) + " " + Json.str(f, "away_team_name");
    }

    private JsonObject suggestion(JsonObject club, String message) {
        boolean fb = Json.bool(club, "facebook_sharing_enabled");
        boolean tw = Json.bool(club, "twitter_sharing_enabled");
        return Json.of("facebook_enabled", fb, "twitter_enabled", tw, "suggest_share", fb || tw,
                "message", message, "image_url", null);
    }

    private Object scoreSuggestion(Req req) {
        JsonObject f = scoreFixture(req);
        String status = Json.str(f, "status");
        String prefix = "FT".equals(status) ? "Full time: " : status == null ? "Score: " : Json.str(f, "status_description") + ": ";
        return suggestion(clubOf(f), prefix + scoreLine(f));
    }

    private Object eventSuggestion(Req req, String coll) {
        JsonObject e = event(req, coll);
        JsonObject f = eventFixture(e);
        JsonObject type = eventType(f, Json.num(e, "event_type_id"));
        String player = playerName(e);
        String text = (type == null ? "Match event" : Json.str(type, "name")) + (player == null ? "" : " for " + player)
                + " (" + Json.num(e, "second") / 60 + "') " + Json.str(suggestedScore(f), "home") + "-"
                + Json.str(suggestedScore(f), "away") + " " + Json.str(f, "home_team_name") + " v " + Json.str(f, "away_team_name");
        return suggestion(clubOf(f), text);
    }

    /** Records the post on the networks the club has sharing on for; refuses one that is off. */
    private Object share(Req req, String kind, JsonObject f, String subjectId) {
        if (f == null) throw ApiError.notFound();
        JsonObject club = clubOf(f);
        JsonObject body = req.body();
        boolean fb = Json.bool(body, "share_to_facebook");
        boolean tw = Json.bool(body, "share_to_twitter");
        if (fb && !Json.bool(club, "facebook_sharing_enabled")) {
            throw ApiError.invalid("share_to_facebook", "Facebook sharing is not set up for this club.");
        }
        if (tw && !Json.bool(club, "twitter_sharing_enabled")) {
            throw ApiError.invalid("share_to_twitter", "Twitter sharing is not set up for this club.");
        }
        String message = Json.str(body, "message");
        if (message == null || message.trim().isEmpty()) throw ApiError.invalid("message", "The message is required.");
        store.insert("social_posts", Json.of("kind", kind, "subject_id", subjectId, "fixture_id", Json.num(f, "fixture_id"),
                "team_id", req.p("team") != null ? Long.parseLong(req.p("team")) : Json.num(f, "team_id"),
                "club_id", Json.num(club, "club_id"), "share_to_facebook", fb, "share_to_twitter", tw,
                "message", message, "image_url", Json.str(body, "image_url"), "posted_by", req.userId(), "posted", Views.now()));
        return Json.of("share_to_facebook", fb, "share_to_twitter", tw, "message", message);
    }

    // ---- videos and storage -------------------------------------------------------------------

    private JsonObject video(long id) {
        JsonObject v = store.find("videos", id);
        if (v == null) throw ApiError.notFound();
        return v.deepCopy();
    }

    private Object createVideo(Req req) {
        JsonObject body = req.body();
        JsonObject source = Json.obj(body, "source");
        if (source == null || Json.str(source, "video_key") == null) {
            throw ApiError.invalid("source", "The video source is required.");
        }
        String bucket = Json.str(source, "bucket");
        String key = Json.str(source, "video_key");
        if (store.first("uploads", u -> key.equals(Json.str(u, "key")) && bucket.equals(Json.str(u, "bucket"))) == null) {
            throw ApiError.invalid("source", "No upload was found for this video.");
        }
        String key2 = Json.str(source, "thumbnail_key");
        // The thumbnail is skipped when the upload had no frame to take it from.
        String thumb = key2 != null && store.first("uploads", u -> key2.equals(Json.str(u, "key"))
                && bucket.equals(Json.str(u, "bucket"))) != null ? key2 : null;
        JsonObject v = Json.of("title", Json.str(body, "title"), "description", Json.str(body, "description"),
                "width", Json.num(body, "width"), "height", Json.num(body, "height"), "duration", Json.num(body, "duration"),
                "origin", Json.str(body, "origin"), "source", source.deepCopy(),
                "video_url", req.origin + "/v2/storage/" + bucket + "/" + key,
                "thumbnail", thumb == null ? null : req.origin + "/v2/storage/" + bucket + "/" + thumb,
                "created_by", req.userId());
        store.insert("videos", v);
        return v.deepCopy();
    }

    private Object deleteVideo(Req req) {
        long id = Json.num(video(req.id("video")), "video_id");
        store.remove("videos", id);
        for (String coll : new String[]{PLAYER, OPPOSITION}) {
            for (JsonObject e : store.all(coll)) {
                JsonArray kept = new JsonArray();
                for (JsonElement v : Json.arr(e, "video_ids")) if (v.getAsLong() != id) kept.add(v);
                e.add("video_ids", kept);
            }
        }
        return new JsonObject();
    }

    private JsonArray videosOf(JsonObject e) {
        JsonArray list = new JsonArray();
        for (Long id : Json.nums(e, "video_ids")) {
            JsonObject v = store.find("videos", id);
            if (v != null) list.add(v.deepCopy());
        }
        return list;
    }

    private Object attachVideo(Req req, String coll) {
        JsonObject e = event(req, coll);
        long videoId = Json.num(req.body(), "video_id");
        if (store.find("videos", videoId) == null) throw ApiError.invalid("video_id", "Unknown video.");
        JsonArray ids = Json.arr(e, "video_ids");
        if (!Json.contains(ids, videoId)) ids.add(videoId);
        e.add("video_ids", ids);
        return Json.of("video_id", videoId, "player_event_id", Json.num(e, "player_event_id"),
                "opposition_event_id", Json.num(e, "opposition_event_id"));
    }

    private Object eventVideos(Req req, String coll) {
        return videosOf(event(req, coll));
    }

    private Object detachVideo(Req req, String coll) {
        JsonObject e = event(req, coll);
        long videoId = req.id("video");
        JsonArray kept = new JsonArray();
        for (JsonElement v : Json.arr(e, "video_ids")) if (v.getAsLong() != videoId) kept.add(v);
        if (kept.size() == Json.arr(e, "video_ids").size()) throw ApiError.notFound();
        e.add("video_ids", kept);
        return new JsonObject();
    }

    /** AwsS3Credentials for the storage: an endpoint on this server, a bucket, and a token good for an hour. */
    private Object credentials(Req req) {
        String token = java.util.UUID.randomUUID().toString();
        String expires = Views.timestamp(new java.util.Date(System.currentTimeMillis() + 3600_000L));
        String endpoint = req.origin + "/v2/storage";
        store.insert("storage_credentials", Json.of("user_id", req.userId(), "bucket", "telmerio-videos", "token", token,
                "expires", expires));
        return Json.of("region", "local", "endpoint", endpoint, "bucket", "telmerio-videos",
                "region_logs", "local", "endpoint_logs", endpoint, "bucket_logs", "telmerio-video-logs",
                "key", "stand-in-key-" + req.userId(), "secret", "stand-in-secret", "token", token, "expires", expires);
    }

    /** Takes the bytes of an upload to the bucket, when they come with the issued storage token. */
    private Object upload(Req req) {
        // Only the bucket and the issued token are matched here. No AWS Signature Version 4 is
        // checked, though S3 requires one on authenticated requests. A plain "Bearer" token in
        // Authorization is also taken, which S3 does not accept.
        JsonObject creds = store.first("storage_credentials", c -> Json.str(c, "bucket").equals(req.p("bucket"))
                && (Json.str(c, "token").equals(req.header("X-Amz-Security-Token"))
                || ("Bearer " + Json.str(c, "token")).equals(req.header("Authorization"))));
        if (creds == null || Json.str(creds, "expires").compareTo(Views.now()) < 0) throw new ApiError(403, "AccessDenied");
        String type = req.header("Content-Type");
        objects.put(req.p("bucket") + "/" + req.p("key"), req.raw);
        store.removeWhere("uploads", u -> req.p("key").equals(Json.str(u, "key")) && req.p("bucket").equals(Json.str(u, "bucket")));
        JsonObject u = store.insert("uploads", Json.of("bucket", req.p("bucket"), "key", req.p("key"),
                "size", req.raw.length, "content_type", type, "user_id", Json.num(creds, "user_id"), "uploaded", Views.now()));
        // S3 answers a successful PutObject with an empty body and the ETag in a header. This stub
        // answers with a JSON body holding the bucket, key, size and the id of the upload record.
        return Json.of("bucket", req.p("bucket"), "key", req.p("key"), "size", req.raw.length, "upload_id", Json.num(u, "id"));
    }

    /** The stored object's bytes, as uploaded. */
    private Object uploaded(Req req) {
        JsonObject u = store.first("uploads", x -> req.p("key").equals(Json.str(x, "key")) && req.p("bucket").equals(Json.str(x, "bucket")));
        if (u == null) throw ApiError.notFound();
        Req.Reply reply = new Req.Reply(200, null);
        reply.raw = objects.get(req.p("bucket") + "/" + req.p("key"));
        String type = Json.str(u, "content_type");
        return reply.header("Content-Type", type == null ? "application/octet-stream" : type);
    }
}
