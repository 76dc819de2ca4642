package com.telmerio.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the app's REST API server (not available here): fixtures of a club or team, their
 * periods, team and opposition selections, selection prompts and final scores.
 */
final class FixtureRoutes {

    private final Store store;
    private final Views views;

    FixtureRoutes(Store store, Views views) {
        this.store = store;
        this.views = views;
    }

    void register(Router r) {
        r.get("clubs/{club}/fixtures", this::clubFixtures);
        r.get("teams/{team}/fixtures", this::teamFixtures);
        r.post("teams/{team}/fixtures", this::createFixture);
        r.get("teams/{team}/fixtures/{fixture}", req -> views.fixture(fixture(req), req.attach()));
        r.patch("teams/{team}/fixtures/{fixture}", this::updateFixture);
        r.delete("teams/{team}/fixtures/{fixture}", this::deleteFixture);

        r.post("teams/{team}/fixtures/{fixture}/periods", this::createPeriod);
        r.put("teams/{team}/fixtures/{fixture}/periods/{period}", this::updatePeriod);
        r.delete("teams/{team}/fixtures/{fixture}/periods/{period}", req -> deletePeriods(req, List.of(req.p("period"))));
        r.delete("teams/{team}/fixtures/{fixture}/periods", req -> deletePeriods(req, req.qs("periods")));

        r.get("teams/{team}/fixtures/{fixture}/selections", req -> selections(req, "selections"));
        r.get("teams/{team}/fixtures/{fixture}/opposition-selections", req -> selections(req, "opposition_selections"));
        r.get("teams/{team}/fixtures/{fixture}/selections/{selection}", req ->
                views.selection(selection(req, "selections"), req.attach().contains("player")));
        r.get("teams/{team}/fixtures/{fixture}/opposition-selections/{selection}", req ->
                selection(req, "opposition_selections").deepCopy());
        r.post("teams/{team}/fixtures/{fixture}/selections", this::createSelection);
        r.patch("teams/{team}/fixtures/{fixture}/selections/{selection}", this::updateSelection);
        r.post("teams/{team}/fixtures/{fixture}/opposition-selections", this::saveOppositionSelection);
        r.put("teams/{team}/fixtures/{fixture}/opposition-selections/{selection}", this::saveOppositionSelection);
        r.delete("teams/{team}/fixtures/{fixture}/selections/{selection}", req -> deleteSelection(req, "selections"));
        r.delete("teams/{team}/fixtures/{fixture}/opposition-selections/{selection}", req -> deleteSelection(req, "opposition_selections"));
        r.post("teams/{team}/fixtures/{fixture}/selections/{selection}/prompts", this::promptSelection);
        r.post("teams/{team}/fixtures/{fixture}/selections/prompts", this::promptAll);
        r.post("teams/{team}/fixtures/{fixture}/selections/clone", this::cloneSelection);
        r.post("teams/{team}/fixtures/{fixture}/notify", this::notifyTeam);

        r.get("scores/{fixture}", req -> score(fixtureById(req)));
        r.put("scores/{fixture}", this::updateScore);
        r.delete("scores/{fixture}", this::deleteScore);
    }

    // ---- fixtures -----------------------------------------------------------------------------

    /** The fixture of the path's team, after checking the user belongs to its club. */
    JsonObject fixture(Req req) {
        views.requireTeam(req, req.id("team"));
        JsonObject f = store.find("fixtures", req.id("fixture"));
        if (f == null || Json.num(f, "team_id") != req.id("team")) throw ApiError.notFound();
        return f;
    }

    /** The fixture of the path (scores/{fixture}), after checking the user belongs to its club. */
    JsonObject fixtureById(Req req) {
        JsonObject f = store.find("fixtures", req.id("fixture"));
        if (f == null) throw ApiError.notFound();
        views.requireTeam(req, Json.num(f, "team_id"));
        return f;
    }

    private Object clubFixtures(Req req) {
        long clubId = req.id("club");
        views.requireClub(req, clubId);
        List<String> teamIds = req.qs("team_ids");
        List<JsonObject> found = store.where("fixtures", f -> {
            JsonObject team = store.find("teams", Json.num(f, "team_id"));
            return team != null && Json.num(team, "club_id") == clubId
                    && (teamIds.isEmpty() || teamIds.contains(String.valueOf(Json.num(f, "team_id"))));
        });
        return listFixtures(req, found);
    }

    private Object teamFixtures(Req req) {
        long teamId = req.id("team");
        views.requireTeam(req, teamId);
        return listFixtures(req, store.where("fixtures", f -> Json.num(f, "team_id") == teamId));
    }

    /** Applies season, start_date / end_date and order, then pages the fixtures. */
    Req.Reply listFixtures(Req req, List<JsonObject> fixtures) {
        String season = req.q("season");
        String start = Views.day(req.q("start_date"));
        String end = Views.day(req.q("end_date"));
        List<JsonElement> out = new ArrayList<>();
        fixtures.sort(Comparator.comparing(f -> Json.str(f, "date")));
        if ("desc".equalsIgnoreCase(req.q("order"))) java.util.Collections.reverse(fixtures);
        Set<String> attach = req.attach();
        for (JsonObject f : fixtures) {
            String day = Views.day(Json.str(f, "date"));
            if (season != null && !season.equals("-1") && !day.startsWith(season)) continue;
            if (start != null && day.compareTo(start) < 0) continue;
            if (end != null && day.compareTo(end) > 0) continue;
            out.add(views.fixture(f, attach));
        }
        return req.page(out);
    }

    private Object createFixture(Req req) {
        JsonObject team = views.requireTeam(req, req.id("team"));
        JsonObject body = req.body();
        String ha = Json.str(body, "ha");
        if (!"h".equals(ha) && !"a".equals(ha)) throw ApiError.invalid("ha", "The ha field must be h or a.");
        String home = Json.str(body, "home_team_name");
        String away = Json.str(body, "away_team_name");
        if (("h".equals(ha) ? away : home) == null) {
            throw ApiError.invalid("h".equals(ha) ? "away_team_name" : "home_team_name", "The opponent is required.");
        }
        JsonObject club = store.find("clubs", Json.num(team, "club_id"));
        JsonObject sport = store.find("sports", Json.num(club, "sport_id"));
        JsonObject f = Json.of(
                "team_id", Json.num(team, "team_id"),
                "date", Views.normalizeDate("date", Json.str(body, "date")),
                "type", Json.has(body, "type") ? Json.str(body, "type") : "league",
                "ha", ha,
                "home_team_name", "h".equals(ha) ? Json.str(team, "name") : home,
                "away_team_name", "a".equals(ha) ? Json.str(team, "name") : away,
                "starters", Json.num(sport, "default_starters", 11),
                "formation_id", Json.num(sport, "default_formation_id"),
                "published_state", "admin",
                "periods", Json.arr(sport, "periods").deepCopy());
        store.insert("fixtures", f);
        return views.fixture(f, Set.of("periods", "statuses"));
    }

    private Object updateFixture(Req req) {
        JsonObject f = fixture(req);
        JsonObject body = req.body();
        for (String key : new String[]{"home_team_name", "away_team_name", "ha", "meet_time", "instructions",
                "published_state", "formation_id", "starters", "type", "location_id"}) {
            // An empty type (the team selection's publish switch sends one) leaves the type as it is.
            if (Json.has(body, key) && !(key.equals("type") && "".equals(Json.str(body, key)))) f.add(key, body.get(key).deepCopy());
        }
        if (Json.has(body, "date")) f.addProperty("date", Views.normalizeDate("date", Json.str(body, "date")));
        if (Json.has(body, "location_id") && Json.num(body, "location_id") <= 0) f.remove("location_id");
        String state = Json.str(f, "published_state");
        if (state != null && !state.equals("admin") && !state.equals("public")) {
            throw ApiError.invalid("published_state", "The published state must be public or admin.");
        }
        return views.fixture(f, req.attach());
    }

    private Object deleteFixture(Req req) {
        long id = Json.num(fixture(req), "fixture_id");
        store.remove("fixtures", id);
        store.removeWhere("selections", s -> Json.num(s, "fixture_id") == id);
        store.removeWhere("opposition_selections", s -> Json.num(s, "fixture_id") == id);
        store.removeWhere("player_events", e -> Json.num(e, "fixture_id") == id);
        store.removeWhere("opposition_events", e -> Json.num(e, "fixture_id") == id);
        return new JsonObject();
    }

    // ---- periods ------------------------------------------------------------------------------

    private Object createPeriod(Req req) {
        JsonObject f = fixture(req);
        long duration = Json.num(req.body(), "duration");
        if (duration <= 0) throw ApiError.invalid("duration", "The duration must be at least 1.");
        JsonArray periods = Json.arr(f, "periods");
        JsonObject period = Json.of("period", periods.size() + 1, "duration", duration, "name", "Period " + (periods.size() + 1));
        periods.add(period);
        f.add("periods", periods);
        return period;
    }

    private Object updatePeriod(Req req) {
        JsonObject f = fixture(req);
        long duration = Json.num(req.body(), "duration");
        if (duration <= 0) throw ApiError.invalid("duration", "The duration must be at least 1.");
        for (JsonElement e : Json.arr(f, "periods")) {
            if (String.valueOf(Json.num(e.getAsJsonObject(), "period")).equals(req.p("period"))) {
                e.getAsJsonObject().addProperty("duration", duration);
                return e;
            }
        }
        throw ApiError.notFound();
    }

    /** Removes the periods named, then numbers the rest 1, 2, ... again. */
    private Object deletePeriods(Req req, List<String> numbers) {
        JsonObject f = fixture(req);
        JsonArray kept = new JsonArray();
        for (JsonElement e : Json.arr(f, "periods")) {
            if (!numbers.contains(String.valueOf(Json.num(e.getAsJsonObject(), "period")))) kept.add(e);
        }
        if (kept.size() == Json.arr(f, "periods").size()) throw ApiError.notFound();
        for (int i = 0; i < kept.size(); i++) kept.get(i).getAsJsonObject().addProperty("period", i + 1);
        f.add("periods", kept);
        return new JsonObject();
    }

    // ---- selections ---------------------------------------------------------------------------

    private Object selections(Req req, String collection) {
        long fixtureId = Json.num(fixture(req), "fixture_id");
        boolean withPlayers = req.attach().contains("player");
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject s : store.where(collection, s -> Json.num(s, "fixture_id") == fixtureId)) {
            out.add(collection.equals("selections") ? views.selection(s, withPlayers) : s.deepCopy());
        }
        return req.page(out);
    }

    private JsonObject selection(Req req, String collection) {
        JsonObject f = fixture(req);
        JsonObject s = store.find(collection, req.id("selection"));
        if (s == null || Json.num(s, "fixture_id") != Json.num(f, "fixture_id")) throw ApiError.notFound();
        return s;
    }

    private Object createSelection(Req req) {
        JsonObject f = fixture(req);
        long fixtureId = Json.num(f, "fixture_id");
        JsonObject team = store.find("teams", Json.num(f, "team_id"));
        long memberId = Json.num(req.body(), "member_id");
        JsonObject member = store.find("members", memberId);
        if (member == null || Json.num(member, "club_id") != Json.num(team, "club_id")) {
            throw ApiError.invalid("member_id", "The member is not in this club.");
        }
        if (store.first("selections", s -> Json.num(s, "fixture_id") == fixtureId && Json.num(s, "member_id") == memberId) != null) {
            throw ApiError.invalid("member_id", "The member is already selected.");
        }
        // The shirt number picks the slot: a number above the fixture's starters is a substitute.
        boolean sub = Json.num(req.body(), "number") > Json.num(f, "starters", 11);
        JsonObject s = Json.of("fixture_id", fixtureId, "team_id", Json.num(f, "team_id"), "member_id", memberId,
                "number", Json.num(req.body(), "number"), "is_sub", sub ? 1 : 0, "captain", false, "wicket_keeper", false,
                "confirmation_status", "not_set", "appearance_status", sub ? "unused_substitute" : "starter");
        store.insert("selections", s);
        return views.selection(s, true);
    }

    private Object updateSelection(Req req) {
        JsonObject s = selection(req, "selections");
        JsonObject body = req.body();
        for (String key : new String[]{"captain", "wicket_keeper", "appearance_status", "number"}) {
            if (Json.has(body, key)) s.add(key, body.get(key).deepCopy());
        }
        if (Json.has(body, "appearance_status")) {
            String status = Json.str(body, "appearance_status");
            if (!List.of("starter", "used_substitute", "unused_substitute").contains(status)) {
                throw ApiError.invalid("appearance_status", "Unknown appearance status.");
            }
            s.addProperty("is_sub", status.equals("starter") ? 0 : 1);
        }
        if (Json.has(body, "confirmation_status")) {
            String status = Json.str(body, "confirmation_status");
            if (!List.of("accepted", "declined", "not_set").contains(status)) {
                throw ApiError.invalid("confirmation_status", "Unknown confirmation status.");
            }
            s.addProperty("confirmation_status", status);
            s.addProperty("response_date", Views.now());
            s.addProperty("response_method", "manager_android_app");
            JsonObject me = store.first("members", m -> Json.num(m, "user_id") == req.userId()
                    && Json.num(m, "club_id") == Json.num(store.find("teams", Json.num(s, "team_id")), "club_id"));
            if (me != null) {
                s.add("responder", Json.of("member_id", Json.num(me, "member_id"),
                        "first_name", Json.str(me, "first_name"), "last_name", Json.str(me, "last_name")));
            }
        }
        return views.selection(s, true);
    }

    private Object saveOppositionSelection(Req req) {
        JsonObject f = fixture(req);
        JsonObject body = req.body();
        JsonObject s = req.p("selection") == null ? Json.of("fixture_id", Json.num(f, "fixture_id"),
                "team_id", Json.num(f, "team_id")) : selection(req, "opposition_selections");
        for (String key : new String[]{"first_name", "last_name", "number", "captain", "wicket_keeper"}) {
            if (body.has(key)) s.add(key, body.get(key).deepCopy());
        }
        if (Json.str(s, "first_name") == null && Json.str(s, "last_name") == null) {
            throw ApiError.invalid("last_name", "A name is required.");
        }
        if (req.p("selection") == null) store.insert("opposition_selections", s);
        return s.deepCopy();
    }

    private Object deleteSelection(Req req, String collection) {
        JsonObject s = selection(req, collection);
        long id = store.id(collection, s);
        store.remove(collection, id);
        if (collection.equals("opposition_selections")) {
            store.removeWhere("opposition_events", e -> Json.num(e, "opposition_selection_id") == id);
        }
        return new JsonObject();
    }

    private Object promptSelection(Req req) {
        JsonObject s = selection(req, "selections");
        if (!"not_set".equals(Json.str(s, "confirmation_status"))) {
            throw ApiError.invalid("selection_id", "The player has already answered.");
        }
        store.insert("prompts", Json.of("type", "selection_confirmation", "fixture_id", Json.num(s, "fixture_id"),
                "selection_id", Json.num(s, "selection_id"), "member_id", Json.num(s, "member_id"),
                "sent_by", req.userId(), "sent", Views.now()));
        return new JsonObject();
    }

    /** Asks every selected player who has not answered yet to confirm; 400 when there is nobody to ask. */
    private Object promptAll(Req req) {
        JsonObject f = fixture(req);
        int sent = 0;
        for (JsonObject s : store.where("selections", s -> Json.num(s, "fixture_id") == Json.num(f, "fixture_id"))) {
            if (!"not_set".equals(Json.str(s, "confirmation_status"))) continue;
            store.insert("prompts", Json.of("type", "selection_confirmation", "fixture_id", Json.num(s, "fixture_id"),
                    "selection_id", Json.num(s, "selection_id"), "member_id", Json.num(s, "member_id"),
                    "sent_by", req.userId(), "sent", Views.now()));
            sent++;
        }
        if (sent == 0) throw ApiError.invalid("selections", "No selected player is waiting to confirm.");
        return Json.of("num_prompts_sent", sent);
    }

    /** Copies the team selection of another fixture of the team (players not yet picked, unconfirmed). */
    private Object cloneSelection(Req req) {
        JsonObject f = fixture(req);
        String from = req.q("from_fixture_id");
        if (from == null) from = Json.str(f, "selection_clone_from_fixture_id");
        JsonObject source = from == null ? null : store.find("fixtures",
                Json.leadingNumber(from, from.matches("\\d+") ? Long.parseLong(from) : -1));
        if (source == null || Json.num(source, "team_id") != Json.num(f, "team_id")) {
            throw ApiError.invalid("from_fixture_id", "There is no earlier fixture of this team to copy from.");
        }
        long fixtureId = Json.num(f, "fixture_id");
        for (JsonObject s : store.where("selections", s -> Json.num(s, "fixture_id") == Json.num(source, "fixture_id"))) {
            if (store.first("selections", x -> Json.num(x, "fixture_id") == fixtureId
                    && Json.num(x, "member_id") == Json.num(s, "member_id")) != null) continue;
            JsonObject copy = s.deepCopy();
            copy.remove("selection_id");
            for (String key : new String[]{"response_date", "response_method", "responder"}) copy.remove(key);
            copy.addProperty("fixture_id", fixtureId);
            copy.addProperty("confirmation_status", "not_set");
            store.insert("selections", copy);
        }
        return views.selections(f, true);
    }

    /** Tells the fixture's team about it: one notification per player of the team (recorded in "notifications"). */
    private Object notifyTeam(Req req) {
        JsonObject f = fixture(req);
        long teamId = Json.num(f, "team_id");
        int sent = 0;
        for (JsonObject m : store.where("members", m -> Views.teamsOf(m).contains(teamId))) {
            store.insert("notifications", Json.of("type", "fixture_updated", "fixture_id", Json.num(f, "fixture_id"),
                    "team_id", teamId, "member_id", Json.num(m, "member_id"), "sent_by", req.userId(), "sent", Views.now()));
            sent++;
        }
        return Json.of("notified", sent);
    }

    // ---- scores -------------------------------------------------------------------------------

    static JsonObject score(JsonObject f) {
        return Json.of("fixture_id", Json.num(f, "fixture_id"), "type", Json.str(f, "type"),
                "home", Json.str(f, "home_score"), "away", Json.str(f, "away_score"),
                "status", Json.str(f, "status"), "elapsed", Json.num(f, "elapsed"),
                "attendance", Json.num(f, "attendance"), "note", Json.str(f, "score_note"),
                "walkover_winner", Json.str(f, "walkover_winner"));
    }

    private Object updateScore(Req req) {
        JsonObject f = fixtureById(req);
        JsonObject body = req.body();
        String status = Json.str(body, "status");
        if (status == null || status.isEmpty()) return deleteScore(req);
        String description = null;
        for (JsonElement e : Views.statuses(f)) {
            if (status.equals(Json.str(e.getAsJsonObject(), "status"))) description = Json.str(e.getAsJsonObject(), "name");
        }
        if (description == null) throw ApiError.invalid("status", "Unknown match status " + status + ".");
        for (String side : new String[]{"home", "away"}) {
            String value = Json.str(body, side);
            if (value != null && !value.isEmpty() && !value.matches("\\d+")) {
                throw ApiError.invalid(side, "The score must be a whole number.");
            }
            f.addProperty(side + "_score", value == null || value.isEmpty() ? null : value);
        }
        f.addProperty("status", status);
        f.addProperty("status_description", description);
        f.addProperty("elapsed", Json.num(body, "elapsed"));
        f.addProperty("attendance", Json.num(body, "attendance"));
        f.addProperty("score_note", Json.str(body, "note"));
        f.addProperty("walkover_winner", Json.str(body, "walkover_winner"));
        if (Json.has(body, "type")) f.addProperty("type", Json.str(body, "type"));
        return score(f);
    }

    private Object deleteScore(Req req) {
        JsonObject f = fixtureById(req);
        for (String key : new String[]{"home_score", "away_score", "status", "status_description", "elapsed",
                "attendance", "score_note", "walkover_winner"}) {
            f.remove(key);
        }
        return score(f);
    }
}
