package com.telmerio.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the app's REST API server (not available here): training groups, training sessions
 * and the series they repeat in (create one-off or repeating, edit one or the rest of a series,
 * cancel with notification, delete one or the future ones), and attendance.
 */
final class TrainingRoutes {

    private static final DateTimeFormatter STORED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");
    private static final int MAX_SESSIONS = 100;

    private final Store store;
    private final Views views;

    TrainingRoutes(Store store, Views views) {
        this.store = store;
        this.views = views;
    }

    void register(Router r) {
        r.get("training/groups", this::groups);
        r.post("training/groups", this::createGroup);
        r.get("training/groups/{group}", req -> group(req).deepCopy());
        r.patch("training/groups/{group}", this::renameGroup);
        r.delete("training/groups/{group}", this::deleteGroup);

        r.get("training/sessions", this::sessions);
        r.post("training/sessions", this::createSessions);
        r.get("training/sessions/{session}", req -> session(session(req), req.attach()));
        r.patch("training/sessions/{session}", this::editSession);
        r.delete("training/sessions/{session}", this::deleteSession);
        r.post("training/sessions/{session}/cancel", this::cancelSession);
        r.post("training/sessions/{session}/attendance/{member}", this::setAttendance);
    }

    static OffsetDateTime time(String stored) {
        return OffsetDateTime.parse(stored, STORED);
    }

    static String stored(OffsetDateTime t) {
        return t.withOffsetSameInstant(ZoneOffset.UTC).format(STORED);
    }

    // ---- groups -------------------------------------------------------------------------------

    /** The club of a request: club_id in the body or query, else the user's first club. */
    private long clubOf(Req req) {
        String club = req.bodyOrQuery("club_id");
        if (club != null && !club.equals("-1")) return Long.parseLong(club);
        JsonObject me = store.first("members", m -> Json.num(m, "user_id") == req.userId());
        if (me == null) throw ApiError.forbidden();
        return Json.num(me, "club_id");
    }

    private JsonObject group(Req req) {
        JsonObject g = store.find("training_groups", req.id("group"));
        if (g == null) throw ApiError.notFound();
        views.requireClub(req, Json.num(g, "club_id"));
        return g;
    }

    private Object groups(Req req) {
        long clubId = clubOf(req);
        views.requireClub(req, clubId);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject g : store.where("training_groups", g -> Json.num(g, "club_id") == clubId)) out.add(g.deepCopy());
        return req.page(out);
    }

    private static String name(Req req) {
        String name = Json.str(req.body(), "name");
        if (name == null || name.trim().isEmpty()) throw ApiError.invalid("name", "The name field is required.");
        return name.trim();
    }

    private Object createGroup(Req req) {
        long clubId = clubOf(req);
        views.requireClub(req, clubId);
        String name = name(req);
        if (store.first("training_groups", g -> Json.num(g, "club_id") == clubId && name.equalsIgnoreCase(Json.str(g, "name"))) != null) {
            throw ApiError.invalid("name", "A training group with this name already exists.");
        }
        return store.insert("training_groups", Json.of("club_id", clubId, "name", name)).deepCopy();
    }

    private Object renameGroup(Req req) {
        JsonObject g = group(req);
        g.addProperty("name", name(req));
        return g.deepCopy();
    }

    /** Deletes the group with its series and their sessions. */
    private Object deleteGroup(Req req) {
        JsonObject g = group(req);
        long id = Json.num(g, "id");
        for (JsonObject s : store.where("training_series", s -> Json.num(s, "group_id") == id)) {
            long seriesId = Json.num(s, "id");
            for (JsonObject session : store.where("training_sessions", x -> Json.num(x, "series_id") == seriesId)) {
                removeSession(session);
            }
            store.remove("training_series", seriesId);
        }
        store.remove("training_groups", id);
        return g.deepCopy();
    }

    // ---- sessions -----------------------------------------------------------------------------

    private JsonObject session(Req req) {
        JsonObject s = store.find("training_sessions", req.id("session"));
        if (s == null) throw ApiError.notFound();
        views.requireClub(req, Json.num(series(s), "club_id"));
        return s;
    }

    private JsonObject series(JsonObject session) {
        return store.find("training_series", Json.num(session, "series_id"));
    }

    private Object sessions(Req req) {
        long clubId = clubOf(req);
        views.requireClub(req, clubId);
        String groupId = req.q("group_id");
        String start = Views.day(req.q("start"));
        String end = Views.day(req.q("end"));
        Set<String> attach = req.attach();
        List<JsonObject> found = store.where("training_sessions", s -> {
            JsonObject series = series(s);
            String day = Views.day(Json.str(s, "start"));
            return series != null && Json.num(series, "club_id") == clubId
                    && (groupId == null || groupId.equals("-1") || groupId.equals(String.valueOf(Json.num(series, "group_id"))))
                    && (start == null || day.compareTo(start) >= 0) && (end == null || day.compareTo(end) <= 0);
        });
        found.sort(Comparator.comparing(s -> Json.str(s, "start")));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject s : found) out.add(session(s, attach));
        return req.page(out);
    }

    /** A session as Session reads it, with its series, organiser and the attachments asked for. */
    JsonObject session(JsonObject s, Set<String> attach) {
        JsonObject series = series(s);
        JsonObject v = Json.of("id", Json.num(s, "id"), "status", Json.str(s, "status"), "venue", Json.str(s, "venue"),
                "description", Json.str(s, "description"), "details", Json.str(s, "details"),
                "start", Json.str(s, "start"), "end", Json.str(s, "end"));
        JsonObject organiser = store.find("members", Json.num(s, "organiser_id"));
        if (organiser != null) v.add("organiser", views.memberView(organiser, null));
        JsonArray teams = new JsonArray();
        for (Long t : Json.nums(series, "team_ids")) {
            JsonObject team = store.find("teams", t);
            if (team != null) teams.add(Views.team(team));
        }
        JsonObject group = store.find("training_groups", Json.num(series, "group_id"));
        List<JsonObject> all = seriesSessions(Json.num(series, "id"));
        v.add("series", Json.of("id", Json.num(series, "id"),
                "start_date", all.isEmpty() ? Json.str(s, "start") : Json.str(all.get(0), "start"),
                "end_date", all.isEmpty() ? Json.str(s, "end") : Json.str(all.get(all.size() - 1), "end"),
                "colour", Json.str(series, "colour"), "group", group == null ? null : group.deepCopy(), "teams", teams,
                "number_of_sessions", all.size(), "recurrence_unit", Json.has(series, "recurrence_unit") ? Json.str(series, "recurrence_unit") : "0",
                "recurrence_interval", Json.num(series, "recurrence_interval", 1)));
        List<JsonObject> expected = expectedMembers(series);
        if (attach.contains("attendance_summary")) v.add("attendance_summary", attendanceSummary(s, expected));
        if (attach.contains("availability_summary")) {
            int[] counts = new int[4];
            List<String> kinds = List.of("available", "unavailable", "not_sure", "not_set");
            for (JsonObject m : expected) counts[Math.max(0, kinds.indexOf(views.availabilityOn(m, Json.str(s, "start"))))]++;
            v.add("availability_summary", Json.of("available", String.valueOf(counts[0]), "unavailable", String.valueOf(counts[1]),
                    "not_sure", String.valueOf(counts[2]), "not_set", String.valueOf(counts[3])));
        }
        if (attach.contains("member_attendance")) {
            JsonArray list = new JsonArray();
            for (JsonObject m : expected) list.add(memberAttendance(s, m));
            v.add("member_attendance", list);
        }
        return v;
    }

    private List<JsonObject> seriesSessions(long seriesId) {
        List<JsonObject> list = store.where("training_sessions", x -> Json.num(x, "series_id") == seriesId);
        list.sort(Comparator.comparing(x -> Json.str(x, "start")));
        return list;
    }

    /** The players of the series' teams, who are expected at its sessions. */
    private List<JsonObject> expectedMembers(JsonObject series) {
        List<Long> teams = Json.nums(series, "team_ids");
        List<JsonObject> members = store.where("members", m -> Json.num(m, "club_id") == Json.num(series, "club_id")
                && Views.roleTeams(m, "pl").stream().anyMatch(teams::contains));
        members.sort(Comparator.comparing(Views::fullName));
        return members;
    }

    private JsonObject attendanceOf(JsonObject s, JsonObject m) {
        return store.first("attendance", a -> Json.num(a, "session_id") == Json.num(s, "id")
                && Json.num(a, "member_id") == Json.num(m, "member_id"));
    }

    private JsonObject memberAttendance(JsonObject s, JsonObject m) {
        JsonObject a = attendanceOf(s, m);
        return Json.of("member", views.memberView(m, Json.str(s, "start")), "status", a == null ? "expected" : Json.str(a, "status"),
                "details", a == null ? null : Json.str(a, "details"), "note", a == null ? null : Json.str(a, "note"));
    }

    private JsonObject attendanceSummary(JsonObject s, List<JsonObject> expected) {
        int attended = 0;
        int absent = 0;
        int excused = 0;
        for (JsonObject m : expected) {
            JsonObject a = attendanceOf(s, m);
            String status = a == null ? "expected" : Json.str(a, "status");
            if ("attended".equals(status)) attended++;
            else if ("absent".equals(status)) absent++;
            else if ("excused".equals(status)) excused++;
        }
        return Json.of("expected", String.valueOf(expected.size()), "attended", String.valueOf(attended),
                "absent", String.valueOf(absent), "excused", String.valueOf(excused));
    }

    /** Start times of a series: the first, then every interval of the unit until the date or count. */
    private static List<OffsetDateTime> occurrences(OffsetDateTime first, String unit, long interval, String until, long count) {
        List<OffsetDateTime> starts = new ArrayList<>();
        starts.add(first);
        if (unit == null || unit.isEmpty() || unit.equals("0")) return starts;
        String lastDay = until == null ? null : Views.day(Views.normalizeDate("recur_until", until));
        long n = count > 0 ? count : lastDay == null ? 1 : MAX_SESSIONS;
        for (int i = 1; i < n && i < MAX_SESSIONS; i++) {
            long step = i * Math.max(1, interval);
            OffsetDateTime next = unit.startsWith("day") ? first.plusDays(step)
                    : unit.startsWith("month") ? first.plusMonths(step) : first.plusWeeks(step);
            if (lastDay != null && next.toLocalDate().toString().compareTo(lastDay) > 0) break;
            starts.add(next);
        }
        return starts;
    }

    private static void checkRequest(JsonObject body, boolean create) {
        if (create && Json.num(body, "group_id") <= 0) throw ApiError.invalid("group_id", "The training group is required.");
        if (create || body.has("start")) Views.normalizeDate("start", Json.str(body, "start"));
        if (create || body.has("end")) Views.normalizeDate("end", Json.str(body, "end"));
        if (Json.has(body, "start") && Json.has(body, "end")
                && Views.normalizeDate("end", Json.str(body, "end")).compareTo(Views.normalizeDate("start", Json.str(body, "start"))) <= 0) {
            throw ApiError.invalid("end", "The end must be after the start.");
        }
    }

    private Object createSessions(Req req) {
        JsonObject body = req.body();
        checkRequest(body, true);
        JsonObject group = store.find("training_groups", Json.num(body, "group_id"));
        if (group == null) throw ApiError.invalid("group_id", "Unknown training group.");
        long clubId = Json.num(group, "club_id");
        views.requireClub(req, clubId);
        for (Long t : Json.nums(body, "team_ids")) {
            JsonObject team = store.find("teams", t);
            if (team == null || Json.num(team, "club_id") != clubId) throw ApiError.invalid("team_ids", "Unknown team.");
        }
        JsonObject series = store.insert("training_series", Json.of("club_id", clubId, "group_id", Json.num(group, "id"),
                "team_ids", Json.arr(body, "team_ids").deepCopy(), "colour", "#2E7D32",
                "recurrence_unit", Json.str(body, "recurrence_unit"), "recurrence_interval", Json.num(body, "recurrence_interval", 1)));
        OffsetDateTime start = time(Views.normalizeDate("start", Json.str(body, "start")));
        OffsetDateTime end = time(Views.normalizeDate("end", Json.str(body, "end")));
        List<JsonObject> sessions = new ArrayList<>();
        for (OffsetDateTime t : occurrences(start, Json.str(body, "recurrence_unit"), Json.num(body, "recurrence_interval", 1),
                Json.str(body, "recur_until"), Json.num(body, "number_of_sessions"))) {
            sessions.add(store.insert("training_sessions", Json.of("series_id", Json.num(series, "id"), "status", "active",
                    "organiser_id", Json.num(body, "organiser_id"), "venue", Json.str(body, "venue"),
                    "description", Json.str(body, "description"), "start", stored(t),
                    "end", stored(t.plus(java.time.Duration.between(start, end))))));
        }
        JsonArray created = new JsonArray();
        for (JsonObject x : sessions) created.add(session(x, Set.of("attendance_summary")));
        return created;
    }

    /**
     * Edits the session, or with update_series this and the later sessions of its series (times
     * move by the same amount; a new repeat end or count adds or removes later sessions).
     */
    private Object editSession(Req req) {
        JsonObject s = session(req);
        JsonObject body = req.body();
        checkRequest(body, false);
        JsonObject series = series(s);
        boolean wholeSeries = Json.bool(body, "update_series");
        OffsetDateTime oldStart = time(Json.str(s, "start"));
        OffsetDateTime newStart = Json.has(body, "start") ? time(Views.normalizeDate("start", Json.str(body, "start"))) : oldStart;
        OffsetDateTime newEnd = Json.has(body, "end") ? time(Views.normalizeDate("end", Json.str(body, "end"))) : time(Json.str(s, "end"));
        java.time.Duration shift = java.time.Duration.between(oldStart, newStart);
        java.time.Duration length = java.time.Duration.between(newStart, newEnd);

        List<JsonObject> targets = new ArrayList<>();
        if (wholeSeries) {
            for (JsonObject x : seriesSessions(Json.num(series, "id"))) {
                if (Json.str(x, "start").compareTo(Json.str(s, "start")) >= 0) targets.add(x);
            }
            if (Json.has(body, "group_id")) series.addProperty("group_id", Json.num(body, "group_id"));
            if (body.has("team_ids") && !body.get("team_ids").isJsonNull()) series.add("team_ids", body.get("team_ids").deepCopy());
        } else {
            targets.add(s);
        }
        List<JsonObject> changed = new ArrayList<>(targets);
        JsonArray deleted = new JsonArray();
        for (JsonObject x : targets) {
            for (String key : new String[]{"venue", "description", "organiser_id"}) {
                if (Json.has(body, key)) x.add(key, body.get(key).deepCopy());
            }
            OffsetDateTime start = time(Json.str(x, "start")).plus(shift);
            x.addProperty("start", stored(start));
            x.addProperty("end", stored(start.plus(length)));
        }
        if (wholeSeries && (Json.has(body, "recur_until") || Json.num(body, "number_of_sessions") > 0)) {
            // Keep the sessions before this one, and lay this one and the rest out again.
            List<JsonObject> earlier = new ArrayList<>(seriesSessions(Json.num(series, "id")));
            earlier.removeAll(targets);
            long remaining = Json.num(body, "number_of_sessions") > 0 ? Json.num(body, "number_of_sessions") - earlier.size() : 0;
            if (Json.has(body, "recurrence_unit")) series.addProperty("recurrence_unit", Json.str(body, "recurrence_unit"));
            List<OffsetDateTime> starts = occurrences(newStart, Json.str(series, "recurrence_unit"),
                    Json.num(series, "recurrence_interval", 1), Json.str(body, "recur_until"), Math.max(1, remaining));
            changed.clear();
            for (int i = 0; i < Math.max(starts.size(), targets.size()); i++) {
                if (i >= starts.size()) {
                    deleted.add(String.valueOf(Json.num(targets.get(i), "id")));
                    removeSession(targets.get(i));
                    continue;
                }
                JsonObject x = i < targets.size() ? targets.get(i) : targets.get(0).deepCopy();
                if (i >= targets.size()) {
                    x.remove("id");
                    x.addProperty("status", "active");
                    store.insert("training_sessions", x);
                }
                x.addProperty("start", stored(starts.get(i)));
                x.addProperty("end", stored(starts.get(i).plus(length)));
                changed.add(x);
            }
        }
        JsonArray updated = new JsonArray();
        for (JsonObject x : changed) updated.add(session(x, req.attach()));
        if (!req.qs("attach").isEmpty()) return Json.of("updated", updated, "deleted", deleted);
        return updated;
    }

    private void removeSession(JsonObject s) {
        long id = Json.num(s, "id");
        store.remove("training_sessions", id);
        store.removeWhere("attendance", a -> Json.num(a, "session_id") == id);
    }

    private Object deleteSession(Req req) {
        JsonObject s = session(req);
        JsonObject series = series(s);
        List<JsonObject> doomed = new ArrayList<>();
        if (Json.bool(req.body(), "delete_future_sessions")) {
            for (JsonObject x : seriesSessions(Json.num(series, "id"))) {
                if (Json.str(x, "start").compareTo(Json.str(s, "start")) >= 0) doomed.add(x);
            }
        } else {
            doomed.add(s);
        }
        for (JsonObject x : doomed) removeSession(x);
        if (seriesSessions(Json.num(series, "id")).isEmpty()) store.remove("training_series", Json.num(series, "id"));
        JsonObject group = store.find("training_groups", Json.num(series, "group_id"));
        return group == null ? new JsonObject() : group.deepCopy();
    }

    private Object cancelSession(Req req) {
        JsonObject s = session(req);
        if ("cancelled".equals(Json.str(s, "status"))) throw ApiError.invalid("id", "The session is already cancelled.");
        s.addProperty("status", "cancelled");
        if (Json.bool(req.body(), "send_notification")) {
            for (JsonObject m : expectedMembers(series(s))) {
                store.insert("notifications", Json.of("type", "training_cancelled", "session_id", Json.num(s, "id"),
                        "member_id", Json.num(m, "member_id"), "sent_by", req.userId(), "sent", Views.now()));
            }
        }
        JsonObject group = store.find("training_groups", Json.num(series(s), "group_id"));
        return group == null ? new JsonObject() : group.deepCopy();
    }

    private Object setAttendance(Req req) {
        JsonObject s = session(req);
        JsonObject m = store.find("members", req.id("member"));
        if (m == null || Json.num(m, "club_id") != Json.num(series(s), "club_id")) throw ApiError.notFound();
        String status = Json.str(req.body(), "status");
        if (!List.of("attended", "absent", "excused").contains(String.valueOf(status))) {
            throw ApiError.invalid("status", "The status must be attended, absent or excused.");
        }
        JsonObject a = attendanceOf(s, m);
        if (a == null) {
            a = store.insert("attendance", Json.of("session_id", Json.num(s, "id"), "member_id", Json.num(m, "member_id")));
        }
        a.addProperty("status", status);
        a.addProperty("note", Json.str(req.body(), "note"));
        a.addProperty("details", "Marked " + status + " on " + Views.now().substring(0, 10));
        return Json.of("member_attendance", memberAttendance(s, m),
                "attendance_summary", attendanceSummary(s, expectedMembers(series(s))));
    }
}
