package com.telmerio.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stand-in for the app's REST API server (not available here): the shapes the app's models read,
 * built from the store (a member as Member / MemberDetails / PlayerProfile, a team, a fixture with
 * its attachments), and the checks that a signed-in user belongs to a club or team.
 */
final class Views {

    /** Role codes of Roles / AddRole and the names UserRoles compares (Role.kt). */
    static final Map<String, String> ROLE_NAMES = new LinkedHashMap<>();

    static {
        ROLE_NAMES.put("we", "Webmaster");
        ROLE_NAMES.put("ta", "Team Admin");
        ROLE_NAMES.put("co", "Coach");
        ROLE_NAMES.put("pl", "Player");
        ROLE_NAMES.put("pa", "Parent");
        ROLE_NAMES.put("su", "Supporter");
        ROLE_NAMES.put("cm", "Club Member");
        ROLE_NAMES.put("of", "Official");
    }

    private final Store store;

    Views(Store store) {
        this.store = store;
    }

    /** Now, as the app's dates are written: yyyy-MM-dd'T'HH:mm:ssZ in UTC. */
    static String now() {
        return timestamp(new Date());
    }

    static String timestamp(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    /**
     * A date the app sent (yyyy-MM-dd'T'HH:mm:ssZ with or without a colon in the offset,
     * yyyy-MM-dd HH:mm:ss, or yyyy-MM-dd), rewritten in UTC as the store keeps dates; a 400 naming
     * the field when it is none of these.
     */
    static String normalizeDate(String field, String raw) {
        if (raw == null || raw.trim().isEmpty()) throw ApiError.invalid(field, "The " + field + " field is required.");
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ssXXX",
                "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mmZ", "yyyy-MM-dd'T'HH:mm",
                "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ENGLISH);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            f.setLenient(false);
            java.text.ParsePosition pos = new java.text.ParsePosition(0);
            Date d = f.parse(raw.trim(), pos);
            if (d != null && pos.getIndex() == raw.trim().length()) return timestamp(d);
        }
        throw ApiError.invalid(field, "The " + field + " is not a valid date.");
    }

    /** The yyyy-MM-dd part of a stored date or timestamp. */
    static String day(String date) {
        return date == null || date.length() < 10 ? date : date.substring(0, 10);
    }

    // ---- access -------------------------------------------------------------------------------

    /** The signed-in user's member record in the club; 403 when there is none. */
    JsonObject requireClub(Req req, long clubId) {
        if (store.find("clubs", clubId) == null) throw ApiError.notFound();
        JsonObject me = store.first("members", m -> Json.num(m, "club_id") == clubId
                && Json.num(m, "user_id") == req.userId());
        if (me == null) throw ApiError.forbidden();
        return me;
    }

    /** The team, after checking that the signed-in user belongs to its club. */
    JsonObject requireTeam(Req req, long teamId) {
        JsonObject team = store.find("teams", teamId);
        if (team == null) throw ApiError.notFound();
        requireClub(req, Json.num(team, "club_id"));
        return team;
    }

    /** A member of the club, 404 otherwise. */
    JsonObject member(long clubId, long memberId) {
        JsonObject m = store.find("members", memberId);
        if (m == null || Json.num(m, "club_id") != clubId) throw ApiError.notFound();
        return m;
    }

    // ---- roles --------------------------------------------------------------------------------

    static JsonObject roles(JsonObject member) {
        JsonObject roles = Json.obj(member, "roles");
        if (roles == null) {
            roles = new JsonObject();
            member.add("roles", roles);
        }
        return roles;
    }

    /** Roles as the app reads them: every role key present, team and child lists empty when none. */
    static JsonObject rolesView(JsonObject member) {
        JsonObject stored = roles(member);
        JsonObject v = new JsonObject();
        for (String code : ROLE_NAMES.keySet()) {
            JsonObject role = Json.obj(stored, code);
            JsonObject out = Json.of("has_role", role != null && Json.bool(role, "has_role"));
            if (code.equals("pl") || code.equals("co") || code.equals("ta")) out.add("team_ids", Json.arr(role, "team_ids").deepCopy());
            if (code.equals("pa")) out.add("user_ids", Json.arr(role, "user_ids").deepCopy());
            v.add(code, out);
        }
        return v;
    }

    static boolean hasRole(JsonObject member, String code) {
        JsonObject role = Json.obj(roles(member), code);
        return role != null && Json.bool(role, "has_role");
    }

    /** Team ids of a team role (pl, co, ta) of the member. */
    static List<Long> roleTeams(JsonObject member, String code) {
        JsonObject role = Json.obj(roles(member), code);
        return role == null ? new ArrayList<>() : Json.nums(role, "team_ids");
    }

    /** Every team the member plays in, coaches or runs. */
    static List<Long> teamsOf(JsonObject member) {
        List<Long> teams = new ArrayList<>();
        for (String code : new String[]{"pl", "co", "ta"}) {
            for (Long t : roleTeams(member, code)) if (!teams.contains(t)) teams.add(t);
        }
        return teams;
    }

    /** Role names (Role.kt) of a user per club, from the user's member records. */
    JsonObject userRoles(long userId) {
        JsonArray clubRoles = new JsonArray();
        for (JsonObject m : store.where("members", m -> Json.num(m, "user_id") == userId)) {
            List<String> names = new ArrayList<>();
            for (Map.Entry<String, String> e : ROLE_NAMES.entrySet()) {
                if (hasRole(m, e.getKey())) names.add(e.getValue());
            }
            clubRoles.add(Json.of("club_id", Json.num(m, "club_id"), "roles", names));
        }
        return Json.of("club_roles", clubRoles);
    }

    // ---- members ------------------------------------------------------------------------------

    static String fullName(JsonObject m) {
        return (Json.str(m, "first_name") + " " + Json.str(m, "last_name")).trim();
    }

    /** A member as the Member model reads it (availability filled when a date is given). */
    JsonObject memberView(JsonObject m, String availabilityDate) {
        JsonObject v = Json.of(
                "member_id", Json.num(m, "member_id"),
                "first_name", Json.str(m, "first_name"),
                "last_name", Json.str(m, "last_name"),
                "full_name", fullName(m),
                "avatar", Json.str(m, "avatar"),
                "registered", Json.bool(m, "registered"));
        if (availabilityDate != null) v.addProperty("availability", availabilityOn(m, availabilityDate));
        return v;
    }

    /** The member's availability status on the day: available, unavailable, not_sure or not_set. */
    String availabilityOn(JsonObject m, String date) {
        long memberId = Json.num(m, "member_id");
        String day = day(date);
        JsonObject a = store.first("availability", x -> Json.num(x, "member_id") == memberId
                && day.equals(Json.str(x, "date")));
        return a == null ? "not_set" : Json.str(a, "status");
    }

    /** MemberDetails: the member with contact details, roles, family, groups and custom fields. */
    JsonObject memberDetails(JsonObject m, boolean groups, boolean roles, boolean family, boolean info) {
        JsonObject v = memberView(m, null);
        for (String key : new String[]{"email", "gender", "dob", "telephone", "address_line_1", "address_line_2",
                "city", "region", "postcode", "country_id", "telephone_country"}) {
            if (m.has(key)) v.add(key, m.get(key).deepCopy());
        }
        JsonObject country = store.find("countries", Json.num(m, "country_id"));
        v.addProperty("country_name", country == null ? null : Json.str(country, "name"));
        for (String field : new String[]{"email", "dob", "address", "telephone"}) {
            v.addProperty(field + "_protected", false);
            v.addProperty(field + "_editable", true);
        }
        v.addProperty("gender_editable", true);
        long clubId = Json.num(m, "club_id");
        long memberId = Json.num(m, "member_id");
        if (roles) v.add("roles", rolesView(m));
        if (family) {
            JsonArray parents = new JsonArray();
            for (JsonObject p : store.where("members", x -> Json.num(x, "club_id") == clubId
                    && Json.contains(Json.arr(Json.obj(roles(x), "pa"), "user_ids"), memberId))) {
                parents.add(memberView(p, null));
            }
            JsonArray children = new JsonArray();
            for (Long childId : Json.nums(Json.obj(roles(m), "pa"), "user_ids")) {
                JsonObject child = store.find("members", childId);
                if (child != null) children.add(memberView(child, null));
            }
            v.add("family", Json.of("parents", parents, "children", children));
        }
        if (groups) {
            JsonArray list = new JsonArray();
            for (JsonObject g : store.where("groups", g -> Json.num(g, "club_id") == clubId
                    && Json.contains(Json.arr(g, "member_ids"), memberId))) {
                list.add(group(g, false));
            }
            v.add("groups", list);
        }
        if (info) v.add("membership_info", Json.arr(m, "membership_info").deepCopy());
        return v;
    }

    /** A membership group as Group reads it, with its members when asked. */
    JsonObject group(JsonObject g, boolean withMembers) {
        JsonObject v = Json.of("group_id", Json.num(g, "group_id"), "name", Json.str(g, "name"),
                "type", Json.str(g, "type"), "description", Json.str(g, "description"),
                "member_count", Json.arr(g, "member_ids").size());
        if (withMembers) {
            JsonArray members = new JsonArray();
            for (Long id : Json.nums(g, "member_ids")) {
                JsonObject m = store.find("members", id);
                if (m != null) members.add(memberView(m, null));
            }
            v.add("members", members);
        }
        return v;
    }

    /** A player as PlayerProfile reads it; selected_for names the teams picking them that day. */
    JsonObject playerProfile(JsonObject m, String matchDate) {
        JsonObject v = memberView(m, matchDate);
        JsonObject position = positionOf(m);
        v.addProperty("position_id", position == null ? null : Json.num(position, "position_id"));
        v.addProperty("position", position == null ? null : Json.str(position, "name"));
        v.addProperty("position_group", position == null ? null : Json.str(position, "group"));
        v.addProperty("show_on_the_team", !m.has("show_on_the_team") || Json.bool(m, "show_on_the_team"));
        List<String> selectedFor = new ArrayList<>();
        if (matchDate != null) {
            String day = day(matchDate);
            long memberId = Json.num(m, "member_id");
            for (JsonObject s : store.where("selections", s -> Json.num(s, "member_id") == memberId)) {
                JsonObject f = store.find("fixtures", Json.num(s, "fixture_id"));
                if (f != null && day.equals(day(Json.str(f, "date")))) {
                    JsonObject team = store.find("teams", Json.num(f, "team_id"));
                    if (team != null && !selectedFor.contains(Json.str(team, "name"))) selectedFor.add(Json.str(team, "name"));
                }
            }
        }
        v.add("selected_for", Json.array(selectedFor));
        return v;
    }

    /** The player position of the member from the sport of its club, with its group name. */
    JsonObject positionOf(JsonObject m) {
        if (!Json.has(m, "position_id")) return null;
        long positionId = Json.num(m, "position_id");
        JsonObject club = store.find("clubs", Json.num(m, "club_id"));
        JsonObject sport = club == null ? null : store.find("sports", Json.num(club, "sport_id"));
        for (JsonElement g : Json.arr(sport, "player_positions")) {
            for (JsonElement p : Json.arr(g.getAsJsonObject(), "positions")) {
                if (Json.num(p.getAsJsonObject(), "position_id") == positionId) {
                    JsonObject found = p.getAsJsonObject().deepCopy();
                    found.addProperty("group", Json.str(g.getAsJsonObject(), "name"));
                    return found;
                }
            }
        }
        return null;
    }

    /** Members of a club, narrowed by filters[team_id|role|gender] and a search term. */
    List<JsonObject> clubMembers(long clubId, Map<String, List<String>> filters, String search) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : store.where("members", x -> Json.num(x, "club_id") == clubId)) {
            if (matches(m, filters, search)) found.add(m);
        }
        // By last name, as the app's member lists head each run of rows with its initial.
        found.sort((a, b) -> (Json.str(a, "last_name") + " " + fullName(a)).compareToIgnoreCase(Json.str(b, "last_name") + " " + fullName(b)));
        return found;
    }

    static boolean matches(JsonObject m, Map<String, List<String>> filters, String search) {
        if (search != null && !search.trim().isEmpty()) {
            String s = search.trim().toLowerCase(Locale.ENGLISH);
            String email = Json.str(m, "email");
            if (!fullName(m).toLowerCase(Locale.ENGLISH).contains(s)
                    && (email == null || !email.toLowerCase(Locale.ENGLISH).contains(s))) {
                return false;
            }
        }
        if (filters == null) return true;
        for (Map.Entry<String, List<String>> f : filters.entrySet()) {
            List<String> wanted = f.getValue();
            if (wanted.isEmpty()) continue;
            boolean ok = false;
            switch (f.getKey()) {
                case "team_id":
                case "team_ids":
                case "teams":
                    for (Long t : teamsOf(m)) ok |= wanted.contains(String.valueOf(t));
                    break;
                case "role":
                case "roles":
                    for (String r : wanted) ok |= hasRole(m, r);
                    break;
                case "gender":
                    ok = wanted.contains(Json.str(m, "gender"));
                    break;
                case "registered":
                    ok = wanted.contains(Json.bool(m, "registered") ? "1" : "0")
                            || wanted.contains(String.valueOf(Json.bool(m, "registered")));
                    break;
                default:
                    ok = true;
            }
            if (!ok) return false;
        }
        return true;
    }

    /** The filters a member list offers (MemberFilter: key, type, label, options, value). */
    JsonArray memberFilters(long clubId, Map<String, List<String>> chosen) {
        JsonObject teams = new JsonObject();
        for (JsonObject t : store.where("teams", t -> Json.num(t, "club_id") == clubId)) {
            teams.addProperty(String.valueOf(Json.num(t, "team_id")), Json.str(t, "name"));
        }
        JsonObject roles = new JsonObject();
        for (String code : new String[]{"pl", "co", "ta", "pa", "cm", "we"}) roles.addProperty(code, ROLE_NAMES.get(code));
        JsonArray filters = new JsonArray();
        filters.add(filter("team_id", "multiselect", "Team", teams, chosen));
        filters.add(filter("role", "multiselect", "Role", roles, chosen));
        filters.add(filter("gender", "select", "Gender", Json.of("m", "Male", "f", "Female"), chosen));
        return filters;
    }

    static JsonObject filter(String key, String type, String label, JsonObject options,
                                     Map<String, List<String>> chosen) {
        List<String> value = chosen == null ? null : chosen.get(key);
        JsonElement v = value == null ? null
                : type.equals("select") ? new JsonPrimitive(value.get(0)) : Json.array(value);
        return Json.of("key", key, "type", type, "label", label, "options", options, "value", v);
    }

    // ---- teams and fixtures -------------------------------------------------------------------

    static JsonObject team(JsonObject t) {
        return Json.of("team_id", Json.num(t, "team_id"), "name", Json.str(t, "name"),
                "club_id", Json.num(t, "club_id"), "age_group_id", Json.num(t, "age_group_id"),
                "gender", Json.str(t, "gender"));
    }

    /** A fixture as Fixture reads it, with the attachments asked for (periods, selections, ...). */
    JsonObject fixture(JsonObject f, java.util.Set<String> attach) {
        JsonObject v = f.deepCopy();
        v.remove("periods");
        JsonObject team = store.find("teams", Json.num(f, "team_id"));
        v.addProperty("team_name", team == null ? null : Json.str(team, "name"));
        boolean home = !"a".equals(Json.str(f, "ha"));
        v.addProperty("opponent", home ? Json.str(f, "away_team_name") : Json.str(f, "home_team_name"));
        v.addProperty("outcome", outcome(f));
        for (String flag : new String[]{"team_names_can_be_updated", "kickoff_can_be_updated",
                "team_specific_data_can_be_updated", "key_fixture_data_can_be_updated"}) {
            if (!v.has(flag)) v.addProperty(flag, true);
        }
        v.addProperty("selection_clone_from_fixture_id", cloneSource(f));
        JsonObject location = store.find("locations", Json.num(f, "location_id"));
        if (location != null) v.add("location", location(location));
        if (attach.contains("periods")) v.add("periods", Json.arr(f, "periods").deepCopy());
        if (attach.contains("statuses")) v.add("statuses", statuses(f));
        if (attach.contains("selections")) v.add("selections", selections(f, true));
        return v;
    }

    /** The team's latest earlier fixture that has a selection to copy, or null. */
    private String cloneSource(JsonObject f) {
        String date = Json.str(f, "date");
        JsonObject best = null;
        for (JsonObject x : store.where("fixtures", x -> Json.num(x, "team_id") == Json.num(f, "team_id")
                && Json.str(x, "date").compareTo(date) < 0)) {
            boolean selected = store.first("selections", s -> Json.num(s, "fixture_id") == Json.num(x, "fixture_id")) != null;
            if (selected && (best == null || Json.str(x, "date").compareTo(Json.str(best, "date")) > 0)) best = x;
        }
        return best == null ? null : String.valueOf(Json.num(best, "fixture_id"));
    }

    private static String outcome(JsonObject f) {
        if (!"FT".equals(Json.str(f, "status"))) return null;
        long home = Json.num(f, "home_score", -1);
        long away = Json.num(f, "away_score", -1);
        if (home < 0 || away < 0) return null;
        long ours = "a".equals(Json.str(f, "ha")) ? away : home;
        long theirs = "a".equals(Json.str(f, "ha")) ? home : away;
        return ours > theirs ? "W" : ours < theirs ? "L" : "D";
    }

    JsonObject location(JsonObject l) {
        JsonObject v = l.deepCopy();
        v.remove("club_id");
        JsonObject country = store.find("countries", Json.num(l, "country_id"));
        if (country != null) v.add("country", country.deepCopy());
        return v;
    }

    /** The statuses a fixture can be given: one per period (P1, P2, ...), full time, then others. */
    static JsonArray statuses(JsonObject f) {
        JsonArray list = new JsonArray();
        int i = 1;
        for (JsonElement p : Json.arr(f, "periods")) {
            JsonObject period = p.getAsJsonObject();
            list.add(Json.of("name", Json.str(period, "name"), "status", "P" + i++,
                    "duration", Json.num(period, "duration")));
        }
        list.add(Json.of("name", "Full time", "status", "FT", "duration", 0));
        list.add(Json.of("name", "Abandoned", "status", "A", "duration", 0));
        list.add(Json.of("name", "Cancelled", "status", "C", "duration", 0));
        list.add(Json.of("name", "Postponed", "status", "P", "duration", 0));
        return list;
    }

    /** FixtureSelections: the team's selections (with players when asked) and the opposition's. */
    JsonObject selections(JsonObject f, boolean withPlayers) {
        long fixtureId = Json.num(f, "fixture_id");
        JsonArray team = new JsonArray();
        for (JsonObject s : store.where("selections", s -> Json.num(s, "fixture_id") == fixtureId)) {
            team.add(selection(s, withPlayers));
        }
        JsonArray opposition = new JsonArray();
        for (JsonObject s : store.where("opposition_selections", s -> Json.num(s, "fixture_id") == fixtureId)) {
            opposition.add(s.deepCopy());
        }
        return Json.of("team", team, "opposition", opposition);
    }

    /** A selection as PlayerSelection reads it. */
    JsonObject selection(JsonObject s, boolean withPlayer) {
        JsonObject v = s.deepCopy();
        if (withPlayer) {
            JsonObject m = store.find("members", Json.num(s, "member_id"));
            JsonObject f = store.find("fixtures", Json.num(s, "fixture_id"));
            if (m != null) v.add("player", playerProfile(m, f == null ? null : Json.str(f, "date")));
        }
        return v;
    }
}
