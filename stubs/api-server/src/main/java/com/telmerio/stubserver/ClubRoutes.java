package com.telmerio.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the app's REST API server (not available here): the signed-in user with the clubs
 * they belong to and their roles, teams, sports, countries, locations, the app-version check and
 * device registrations (recorded in "user_devices").
 */
final class ClubRoutes {

    private final Store store;
    private final Views views;

    ClubRoutes(Store store, Views views) {
        this.store = store;
        this.views = views;
    }

    void register(Router r) {
        r.get("users/me", req -> user(req.user, req.attach().contains("associations")));
        r.get("users/me/roles/active", req -> views.userRoles(req.userId()));
        r.get("users/me/roles/pending", req -> pendingRoles(req.userId()));
        r.open("GET", "app-versions/{app}", req -> versionInfo());
        r.get("clubs/{club}/locations", req -> locations(req, req.id("club")));
        r.get("teams", this::teams);
        r.get("sports", req -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject s : store.all("sports")) out.add(sport(s, req.attach()));
            return req.page(out);
        });
        r.get("sports/{sport}", req -> {
            JsonObject s = store.find("sports", req.id("sport"));
            if (s == null) throw ApiError.notFound();
            return sport(s, req.attach());
        });
        r.get("countries", req -> req.page(store.all("countries")));
        r.post("user-devices", this::registerDevice);
    }

    // ---- the user -----------------------------------------------------------------------------

    /** The user as User reads it (no password), with the clubs when asked. */
    JsonObject user(JsonObject u, boolean withAssociations) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        if (withAssociations) {
            JsonArray clubs = new JsonArray();
            List<Long> seen = new ArrayList<>();
            for (JsonObject m : store.where("members", m -> Json.num(m, "user_id") == Json.num(u, "user_id"))) {
                clubs.add(club(store.find("clubs", Json.num(m, "club_id")), m));
                seen.add(Json.num(m, "club_id"));
            }
            // Clubs applied to, without roles yet, so that pending applications can be named.
            for (JsonObject a : store.where("applications", a -> Json.num(a, "user_id") == Json.num(u, "user_id")
                    && "pending".equals(Json.str(a, "status")) && !seen.contains(Json.num(a, "club_id")))) {
                seen.add(Json.num(a, "club_id"));
                JsonObject c = club(store.find("clubs", Json.num(a, "club_id")), null);
                c.add("roles", new JsonArray());
                clubs.add(c);
            }
            v.add("associations", Json.of("clubs", clubs));
        }
        return v;
    }

    /** A club as Club reads it, for the user whose member record in it is given. */
    JsonObject club(JsonObject c, JsonObject me) {
        JsonObject v = c.deepCopy();
        JsonObject sport = store.find("sports", Json.num(c, "sport_id"));
        v.addProperty("sport_name", Json.str(sport, "name"));
        if (me != null) {
            v.addProperty("member_id", Json.num(me, "member_id"));
            List<String> codes = new ArrayList<>();
            for (String code : Views.ROLE_NAMES.keySet()) if (Views.hasRole(me, code)) codes.add(code);
            v.add("roles", Json.array(codes));
            List<JsonObject> mine = store.where("members", m -> Json.num(m, "user_id") == Json.num(me, "user_id"));
            v.addProperty("primary", !mine.isEmpty() && Json.num(mine.get(0), "club_id") == Json.num(c, "club_id"));
        }
        return v;
    }

    /** Pending applications of the user, as club roles (UserRoles) with the role names applied for. */
    JsonObject pendingRoles(long userId) {
        JsonArray clubRoles = new JsonArray();
        for (JsonObject a : store.where("applications", a -> Json.num(a, "user_id") == userId
                && "pending".equals(Json.str(a, "status")))) {
            clubRoles.add(Json.of("club_id", Json.num(a, "club_id"),
                    "roles", List.of(Views.ROLE_NAMES.get(Json.str(a, "role_id")))));
        }
        return Json.of("club_roles", clubRoles);
    }

    // ---- teams, sports, countries, locations --------------------------------------------------

    private Object teams(Req req) {
        long clubId = req.qNum("club_id", -1);
        views.requireClub(req, clubId);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject t : store.where("teams", t -> Json.num(t, "club_id") == clubId)) out.add(Views.team(t));
        return req.page(out);
    }

    /** SportInfoResponse with the parts asked for by attach[] (formation_groups and so on). */
    static JsonObject sport(JsonObject s, Set<String> attach) {
        JsonObject v = Json.of("sport_id", Json.num(s, "sport_id"), "name", Json.str(s, "name"),
                "field_of_play_landscape", Json.str(s, "field_of_play_landscape"));
        for (String part : new String[]{"periods", "player_positions", "coach_positions", "event_type_groups",
                "formations_by_starters"}) {
            if (attach.contains(part)) v.add(part, Json.arr(s, part).deepCopy());
        }
        if (attach.contains("formation_groups")) {
            JsonArray groups = new JsonArray();
            for (JsonElement byStarters : Json.arr(s, "formations_by_starters")) {
                long starters = Json.num(byStarters.getAsJsonObject(), "starters");
                groups.add(Json.of("formation_group_id", starters, "sport_id", Json.num(s, "sport_id"),
                        "name", starters + "-a-side", "formations", Json.arr(byStarters.getAsJsonObject(), "formations").deepCopy()));
            }
            v.add("formation_groups", groups);
        }
        return v;
    }

    /** The locations of a club (Locations: id and name, with the address fields too). */
    JsonArray locations(Req req, long clubId) {
        views.requireClub(req, clubId);
        JsonArray out = new JsonArray();
        for (JsonObject l : store.where("locations", l -> Json.num(l, "club_id") == clubId)) out.add(views.location(l));
        return out;
    }

    /** VersionUpdateInfo: the version of the app on offer (the last one released) and whether older ones must update. */
    JsonObject versionInfo() {
        List<JsonObject> releases = store.all("versions");
        JsonObject v = releases.get(releases.size() - 1);
        return Json.of("meta_data", Json.of("latest_version", Json.str(v, "latest_version"),
                "force_upgrade", Json.bool(v, "force_upgrade")));
    }

    private Object registerDevice(Req req) {
        JsonObject body = req.body();
        String deviceId = Json.str(body, "device_id");
        if (deviceId == null || deviceId.isEmpty()) deviceId = req.header("X-Device-ID");
        final String device = deviceId;
        store.removeWhere("user_devices", d -> device != null && device.equals(Json.str(d, "device_id")));
        JsonObject d = body.deepCopy();
        d.addProperty("device_id", device);
        d.addProperty("user_id", req.userId());
        d.addProperty("registered", Views.now());
        store.insert("user_devices", d);
        return Json.of("device_id", device, "push_device_id", Json.str(body, "push_device_id"));
    }
}
