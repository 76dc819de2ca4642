package com.telmerio.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Stand-in for the app's REST API server (not available here): members' availability (one day, a
 * range, set it), the club's availability calendar, members with their availability on a day, and
 * availability prompts (recorded in "prompts").
 */
final class AvailabilityRoutes {

    /** SetAvailabilityRequest sends the index of the status in this order. */
    private static final List<String> STATUSES = List.of("available", "unavailable", "not_sure", "not_set");

    private final Store store;
    private final Views views;

    AvailabilityRoutes(Store store, Views views) {
        this.store = store;
        this.views = views;
    }

    void register(Router r) {
        r.get("clubs/{club}/members/{member}/availability/{date}", req -> availability(member(req), day(req.p("date")), true));
        r.get("clubs/{club}/members/{member}/availability", this::range);
        r.put("clubs/{club}/members/{member}/availability/{date}", this::set);
        r.get("clubs/{club}/availability/dates", this::clubDates);
        r.get("clubs/{club}/availability/{date}", this::membersOnDate);
        r.post("clubs/{club}/availability/{date}/prompts", this::prompts);
    }

    private JsonObject member(Req req) {
        views.requireClub(req, req.id("club"));
        return views.member(req.id("club"), req.id("member"));
    }

    /** A yyyy-MM-dd day, or a 400 naming it. */
    static String day(String raw) {
        try {
            return LocalDate.parse(Views.day(raw)).toString();
        } catch (DateTimeParseException | NullPointerException e) {
            throw ApiError.invalid("date", "The date must be given as yyyy-MM-dd.");
        }
    }

    private JsonObject record(JsonObject m, String day) {
        return store.first("availability", a -> Json.num(a, "member_id") == Json.num(m, "member_id") && day.equals(Json.str(a, "date")));
    }

    /** Availability: the member's status on the day, who set it and how, and the selections that day. */
    JsonObject availability(JsonObject m, String day, boolean withSelections) {
        JsonObject a = record(m, day);
        JsonObject v = Json.of("date", day + "T00:00:00+0000", "status", a == null ? "not_set" : Json.str(a, "status"),
                "comment", a == null ? null : Json.str(a, "note"), "member_id", Json.num(m, "member_id"));
        if (a != null) {
            v.addProperty("response_date", Json.has(a, "response_date") ? Json.str(a, "response_date") : Json.str(a, "updated"));
            v.addProperty("response_method", Json.has(a, "response_method") ? Json.str(a, "response_method") : "android_app");
            JsonObject responder = store.find("members", Json.num(a, "responder_id", Json.num(m, "member_id")));
            if (responder != null) {
                v.add("responder", Json.of("member_id", Json.num(responder, "member_id"),
                        "first_name", Json.str(responder, "first_name"), "last_name", Json.str(responder, "last_name")));
            }
        }
        if (withSelections) {
            JsonArray selections = new JsonArray();
            for (JsonObject s : store.where("selections", s -> Json.num(s, "member_id") == Json.num(m, "member_id"))) {
                JsonObject f = store.find("fixtures", Json.num(s, "fixture_id"));
                if (f != null && day.equals(Views.day(Json.str(f, "date")))) {
                    JsonObject sv = views.selection(s, false);
                    sv.add("fixture", views.fixture(f, Set.of()));
                    selections.add(sv);
                }
            }
            v.add("selections", selections);
        }
        return v;
    }

    /** Days with a fixture or training session of the teams, from start to end. */
    private Set<String> eventDays(List<Long> teams, String start, String end) {
        Set<String> days = new TreeSet<>();
        for (JsonObject f : store.all("fixtures")) {
            if (teams.contains(Json.num(f, "team_id"))) days.add(Views.day(Json.str(f, "date")));
        }
        for (JsonObject s : store.all("training_sessions")) {
            JsonObject series = store.find("training_series", Json.num(s, "series_id"));
            if (series != null && Json.nums(series, "team_ids").stream().anyMatch(teams::contains)
                    && !"cancelled".equals(Json.str(s, "status"))) {
                days.add(Views.day(Json.str(s, "start")));
            }
        }
        days.removeIf(d -> (start != null && d.compareTo(start) < 0) || (end != null && d.compareTo(end) > 0));
        return days;
    }

    private Object range(Req req) {
        JsonObject m = member(req);
        String start = req.q("start_date") == null ? null : day(req.q("start_date"));
        String end = req.q("end_date") == null ? null : day(req.q("end_date"));
        Set<String> days = eventDays(Views.teamsOf(m), start, end);
        for (JsonObject a : store.where("availability", a -> Json.num(a, "member_id") == Json.num(m, "member_id"))) {
            String d = Json.str(a, "date");
            if ((start == null || d.compareTo(start) >= 0) && (end == null || d.compareTo(end) <= 0)) days.add(d);
        }
        List<JsonElement> out = new ArrayList<>();
        for (String d : days) out.add(availability(m, d, true));
        return req.page(out);
    }

    private Object set(Req req) {
        JsonObject m = member(req);
        String day = day(req.p("date"));
        JsonObject body = req.body();
        String status;
        if (Json.has(body, "status") && body.getAsJsonPrimitive("status").isNumber()) {
            long index = Json.num(body, "status");
            if (index < 0 || index >= STATUSES.size()) throw ApiError.invalid("status", "Unknown availability status.");
            status = STATUSES.get((int) index);
        } else {
            status = Json.str(body, "status");
            if (!STATUSES.contains(String.valueOf(status))) throw ApiError.invalid("status", "Unknown availability status.");
        }
        JsonObject me = views.requireClub(req, req.id("club"));
        JsonObject a = record(m, day);
        if ("not_set".equals(status)) {
            if (a != null) store.remove("availability", Json.num(a, "id"));
        } else {
            if (a == null) {
                a = store.insert("availability", Json.of("club_id", req.id("club"), "member_id", Json.num(m, "member_id"), "date", day));
            }
            a.addProperty("status", status);
            a.addProperty("note", Json.str(body, "comment"));
            a.addProperty("responder_id", Json.num(me, "member_id"));
            a.addProperty("response_method", "manager_android_app");
            a.addProperty("response_date", Views.now());
            a.addProperty("updated", Views.now());
        }
        return availability(m, day, true);
    }

    /** Players of the teams (all the club's teams when none are named). */
    private List<JsonObject> players(long clubId, List<Long> teams) {
        return store.where("members", m -> Json.num(m, "club_id") == clubId
                && Views.roleTeams(m, "pl").stream().anyMatch(teams::contains));
    }

    private List<Long> teamsOf(Req req, long clubId) {
        List<Long> teams = new ArrayList<>();
        for (String t : req.qs("team_ids")) teams.add(Long.parseLong(t));
        if (teams.isEmpty()) {
            for (JsonObject t : store.where("teams", t -> Json.num(t, "club_id") == clubId)) teams.add(Json.num(t, "team_id"));
        }
        return teams;
    }

    private Object clubDates(Req req) {
        long clubId = req.id("club");
        views.requireClub(req, clubId);
        String start = req.q("start_date") == null ? null : day(req.q("start_date"));
        String end = req.q("end_date") == null ? null : day(req.q("end_date"));
        List<Long> teams = teamsOf(req, clubId);
        List<JsonObject> players = players(clubId, teams);
        Map<String, JsonElement> dates = new TreeMap<>();
        for (String d : eventDays(teams, start, end)) {
            int[] counts = new int[4];
            for (JsonObject m : players) counts[STATUSES.indexOf(views.availabilityOn(m, d))]++;
            dates.put(d, Json.of("date", d + "T00:00:00+0000", "available", counts[0], "unavailable", counts[1],
                    "not_sure", counts[2], "not_set", counts[3]));
        }
        JsonObject out = new JsonObject();
        dates.forEach(out::add);
        return Json.of("dates", out);
    }

    private Object membersOnDate(Req req) {
        long clubId = req.id("club");
        views.requireClub(req, clubId);
        String day = day(req.p("date"));
        Map<String, List<String>> filters = req.filters();
        List<String> statuses = filters.getOrDefault("availability", List.of());
        List<JsonElement> results = new ArrayList<>();
        for (JsonObject m : views.clubMembers(clubId, filters, req.q("search_term"))) {
            if (!Views.teamsOf(m).isEmpty() && (statuses.isEmpty() || statuses.contains(views.availabilityOn(m, day)))) {
                results.add(views.memberView(m, day));
            }
        }
        JsonArray offered = views.memberFilters(clubId, filters);
        offered.add(Views.filter("availability", "multiselect", "Availability", Json.of("available", "Available",
                "unavailable", "Unavailable", "not_sure", "Not sure", "not_set", "Not set"), filters));
        return req.pageInto(Json.of("filters", offered), "results", results);
    }

    /** Prompts the members named (and the players of the teams named) who have the app; the rest are missing. */
    private Object prompts(Req req) {
        long clubId = req.id("club");
        views.requireClub(req, clubId);
        String day = day(req.p("date"));
        Set<Long> ids = new TreeSet<>(Json.nums(req.body(), "member_ids"));
        List<Long> teams = Json.nums(req.body(), "team_ids");
        if (!teams.isEmpty()) for (JsonObject m : players(clubId, teams)) ids.add(Json.num(m, "member_id"));
        if (ids.isEmpty()) throw ApiError.invalid("member_ids", "Choose at least one member.");
        int sent = 0;
        List<Long> missing = new ArrayList<>();
        for (Long id : ids) {
            JsonObject m = views.member(clubId, id);
            if (!Json.bool(m, "registered")) {
                missing.add(id);
                continue;
            }
            store.insert("prompts", Json.of("type", "availability", "club_id", clubId, "member_id", id, "date", day,
                    "sent_by", req.userId(), "sent", Views.now()));
            sent++;
        }
        return Json.of("num_missing_members", missing.size(), "num_prompts_sent", sent, "missing_members_ids", missing);
    }
}
