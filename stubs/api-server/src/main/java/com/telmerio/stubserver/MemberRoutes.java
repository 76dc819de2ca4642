package com.telmerio.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the app's REST API server (not available here): club members (list with filters
 * and search, details, create, update, delete, duplicate check), their roles, player and coach
 * profiles, membership applications, and membership groups.
 */
final class MemberRoutes {

    private static final String[] DETAIL_FIELDS = {"first_name", "last_name", "email", "gender", "dob", "telephone",
            "address_line_1", "address_line_2", "city", "region", "postcode", "country_id", "telephone_country"};

    private final Store store;
    private final Views views;

    MemberRoutes(Store store, Views views) {
        this.store = store;
        this.views = views;
    }

    void register(Router r) {
        r.get("clubs/{club}/members", this::members);
        r.post("clubs/{club}/members", this::createMember);
        r.get("clubs/{club}/members/conflicts", this::conflicts);
        r.get("clubs/{club}/members/{member}", req -> {
            JsonObject m = member(req);
            boolean all = req.attach().isEmpty();
            return views.memberDetails(m, all || req.attach().contains("groups"), all || req.attach().contains("roles"),
                    all || req.attach().contains("family"), all || req.attach().contains("membership_info"));
        });
        r.patch("clubs/{club}/members/{member}", this::updateMember);
        r.delete("clubs/{club}/members/{member}", this::deleteMember);

        r.post("clubs/{club}/members/{member}/invite", this::invite);
        r.get("clubs/{club}/members/applications", this::applications);
        r.post("clubs/{club}/members/applications/{role}/{application}/approve", req -> decide(req, true));
        r.post("clubs/{club}/members/applications/{role}/{application}/reject", req -> decide(req, false));

        r.get("clubs/{club}/members/{member}/roles/ta", req ->
                Json.of("team_ids", Views.roleTeams(member(req), "ta")));
        r.post("clubs/{club}/members/{member}/roles/{role}", this::addRole);
        r.put("clubs/{club}/members/{member}/roles/{role}", this::setRoleTeams);
        r.delete("clubs/{club}/members/{member}/roles/{role}", req -> removeRole(req, 0));
        r.delete("clubs/{club}/members/{member}/roles/{role}/{id}", req -> removeRole(req, req.id("id")));

        r.get("clubs/{club}/members/{member}/player", req -> views.playerProfile(member(req), null));
        r.patch("clubs/{club}/members/{member}/player", this::updatePlayer);
        r.get("clubs/{club}/members/{member}/coach", req -> coach(member(req)));
        r.patch("clubs/{club}/members/{member}/coach", this::updateCoach);
        r.get("clubs/{club}/players", this::players);

        r.get("clubs/{club}/membership-groups", this::groups);
        r.post("clubs/{club}/membership-groups", this::createGroup);
        r.get("clubs/{club}/membership-groups/{group}", req -> views.group(group(req), req.attach().contains("members")));
        r.put("clubs/{club}/membership-groups/{group}", this::renameGroup);
        r.delete("clubs/{club}/membership-groups/{group}", req -> {
            store.remove("groups", Json.num(group(req), "group_id"));
            return new JsonObject();
        });
        r.get("clubs/{club}/membership-groups/{group}/members", this::groupMembers);
        r.put("clubs/{club}/membership-groups/{group}/members", this::setGroupMembers);
        r.post("clubs/{club}/membership-groups/{group}/members", req -> {
            JsonObject g = group(req);
            join(g, views.member(req.id("club"), Json.num(req.body(), "member_id")));
            return views.group(g, true);
        });
        r.delete("clubs/{club}/membership-groups/{group}/members/{member}", req -> {
            JsonObject g = group(req);
            leave(g, member(req));
            return views.group(g, true);
        });
        r.get("clubs/{club}/members/{member}/groups", this::memberGroups);
        r.post("clubs/{club}/members/{member}/groups", req -> {
            JsonObject m = member(req);
            join(groupOf(req, Json.num(req.body(), "group_id")), m);
            return new JsonObject();
        });
        r.put("clubs/{club}/members/{member}/groups", this::setMemberGroups);
        r.delete("clubs/{club}/members/{member}/groups/{group}", req -> {
            leave(group(req), member(req));
            return new JsonObject();
        });
    }

    private JsonObject member(Req req) {
        views.requireClub(req, req.id("club"));
        return views.member(req.id("club"), req.id("member"));
    }

    // ---- members ------------------------------------------------------------------------------

    private Object members(Req req) {
        long clubId = req.id("club");
        views.requireClub(req, clubId);
        Map<String, List<String>> filters = req.filters();
        List<JsonElement> results = new ArrayList<>();
        for (JsonObject m : views.clubMembers(clubId, filters, req.q("search_term"))) results.add(views.memberView(m, null));
        return req.pageInto(Json.of("filters", views.memberFilters(clubId, filters)), "results", results);
    }

    private Object conflicts(Req req) {
        long clubId = req.id("club");
        views.requireClub(req, clubId);
        String first = req.q("first_name");
        String last = req.q("last_name");
        String email = req.q("email");
        String phone = digits(req.q("telephone"));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject m : store.where("members", m -> Json.num(m, "club_id") == clubId)) {
            boolean sameName = first != null && last != null && first.trim().equalsIgnoreCase(Json.str(m, "first_name"))
                    && last.trim().equalsIgnoreCase(Json.str(m, "last_name"));
            boolean sameEmail = email != null && email.trim().equalsIgnoreCase(Json.str(m, "email"));
            boolean samePhone = phone.length() >= 6 && phone.equals(digits(Json.str(m, "telephone")));
            if (sameName || sameEmail || samePhone) {
                JsonObject v = views.memberDetails(m, false, true, false, false);
                out.add(v);
            }
        }
        return req.page(out);
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    /** Checks the member fields sent: names required on create, a well-formed email and gender. */
    private static void validate(JsonObject body, boolean create) {
        for (String field : new String[]{"first_name", "last_name"}) {
            if ((create || body.has(field)) && (Json.str(body, field) == null || Json.str(body, field).trim().isEmpty())) {
                throw ApiError.invalid(field, "The " + field.replace('_', ' ') + " field is required.");
            }
        }
        String email = Json.str(body, "email");
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw ApiError.invalid("email", "The email must be a valid email address.");
        }
        String gender = Json.str(body, "gender");
        if (gender != null && !gender.isEmpty() && !List.of("m", "f", "male", "female", "o").contains(gender.toLowerCase(Locale.ENGLISH))) {
            throw ApiError.invalid("gender", "Unknown gender.");
        }
    }

    private Object createMember(Req req) {
        long clubId = req.id("club");
        views.requireClub(req, clubId);
        JsonObject body = req.body();
        validate(body, true);
        JsonObject m = Json.of("club_id", clubId, "registered", false, "roles", Json.of("cm", Json.of("has_role", true)));
        copyDetails(body, m);
        store.insert("members", m);
        addTeams(m, "pl", teamIdsOf(body));
        return views.memberDetails(m, true, true, true, true);
    }

    private static void copyDetails(JsonObject body, JsonObject m) {
        for (String key : DETAIL_FIELDS) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                String value = body.get(key).getAsString().trim();
                if (value.isEmpty() || (key.endsWith("_id") && value.equals("0"))) m.remove(key);
                else m.add(key, body.get(key).deepCopy());
            }
        }
        if (Json.has(body, "membership_info")) m.add("membership_info", body.get("membership_info").deepCopy());
    }

    private static List<Long> teamIdsOf(JsonObject body) {
        List<Long> ids = Json.nums(body, "team_ids");
        if (Json.has(body, "team_id") && Json.num(body, "team_id") > 0) ids.add(Json.num(body, "team_id"));
        return ids;
    }

    private Object updateMember(Req req) {
        JsonObject m = member(req);
        validate(req.body(), false);
        copyDetails(req.body(), m);
        return views.memberDetails(m, true, true, true, true);
    }

    private Object deleteMember(Req req) {
        JsonObject m = member(req);
        if (Json.num(m, "user_id") == req.userId()) throw ApiError.invalid("member_id", "You cannot remove yourself.");
        long id = Json.num(m, "member_id");
        store.remove("members", id);
        for (JsonObject g : store.where("groups", g -> Json.contains(Json.arr(g, "member_ids"), id))) leave(g, m);
        for (JsonObject p : store.all("members")) {
            JsonObject pa = Json.obj(Views.roles(p), "pa");
            if (pa != null) pa.add("user_ids", without(Json.arr(pa, "user_ids"), id));
        }
        store.removeWhere("availability", a -> Json.num(a, "member_id") == id);
        return new JsonObject();
    }

    private static JsonArray without(JsonArray a, long value) {
        JsonArray kept = new JsonArray();
        for (JsonElement e : a) if (e.getAsLong() != value) kept.add(e);
        return kept;
    }

    /** Sends the member an invitation to the app (recorded in "invitations"); one a member (429 after that). */
    private Object invite(Req req) {
        JsonObject m = member(req);
        String email = Json.str(m, "email");
        if (email == null || email.isEmpty()) throw ApiError.invalid("email", "The member has no email address to invite.");
        if (store.first("invitations", i -> Json.num(i, "member_id") == Json.num(m, "member_id")) != null) {
            throw new ApiError(429, "The member has already been invited.");
        }
        store.insert("invitations", Json.of("club_id", req.id("club"), "member_id", Json.num(m, "member_id"), "email", email,
                "sent_by", req.userId(), "sent", Views.now()));
        return new JsonObject();
    }

    // ---- applications -------------------------------------------------------------------------

    /** An application as MemberRequest reads it: who applied, for which role and team, when. */
    private JsonObject applicationView(JsonObject a) {
        JsonObject account = store.find("users", Json.num(a, "user_id"));
        JsonObject user = Json.of("user_id", Json.num(a, "user_id"), "first_name", Json.str(a, "first_name"),
                "last_name", Json.str(a, "last_name"), "email", Json.str(a, "email"),
                "gender", account == null ? null : Json.str(account, "gender"));
        JsonObject team = store.find("teams", Json.num(a, "team_id"));
        return Json.of("application_id", Json.num(a, "application_id"), "role_id", Json.str(a, "role_id"),
                "created", Json.str(a, "created"), "note", Json.str(a, "note"), "status", Json.str(a, "status"),
                "user", user, "requester", user, "child", null, "team", team == null ? null : Views.team(team),
                "member_id", Json.has(a, "member_id") ? Json.num(a, "member_id") : null);
    }

    private Object applications(Req req) {
        long clubId = req.id("club");
        views.requireClub(req, clubId);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject a : store.where("applications", a -> Json.num(a, "club_id") == clubId
                && "pending".equals(Json.str(a, "status")))) {
            out.add(applicationView(a));
        }
        return req.page(out);
    }

    /** Approving gives the applicant the role (in the team applied for), as a new member if need be. */
    private Object decide(Req req, boolean approve) {
        long clubId = req.id("club");
        views.requireClub(req, clubId);
        JsonObject a = store.find("applications", req.id("application"));
        if (a == null || Json.num(a, "club_id") != clubId || !req.p("role").equals(Json.str(a, "role_id"))) {
            throw ApiError.notFound();
        }
        if (!"pending".equals(Json.str(a, "status"))) throw ApiError.invalid("application_id", "This application was already decided.");
        a.addProperty("status", approve ? "approved" : "rejected");
        a.addProperty("decided", Views.now());
        if (approve) {
            long userId = Json.num(a, "user_id");
            JsonObject m = userId > 0 ? store.first("members", x -> Json.num(x, "club_id") == clubId
                    && Json.num(x, "user_id") == userId) : null;
            if (m == null) {
                m = Json.of("club_id", clubId, "registered", userId > 0, "roles", Json.of("cm", Json.of("has_role", true)));
                if (userId > 0) m.addProperty("user_id", userId);
                Json.merge(m, a, "first_name", "last_name", "email");
                store.insert("members", m);
            }
            String role = Json.str(a, "role_id");
            if (Json.num(a, "team_id") > 0) addTeams(m, role, List.of(Json.num(a, "team_id")));
            else Views.roles(m).add(role, Json.of("has_role", true));
            a.addProperty("member_id", Json.num(m, "member_id"));
        }
        return applicationView(a);
    }

    // ---- roles --------------------------------------------------------------------------------

    private void addTeams(JsonObject m, String role, List<Long> teamIds) {
        if (teamIds.isEmpty()) return;
        JsonObject r = Json.obj(Views.roles(m), role);
        if (r == null) r = new JsonObject();
        JsonArray teams = Json.arr(r, "team_ids");
        for (Long t : teamIds) {
            JsonObject team = store.find("teams", t);
            if (team == null || Json.num(team, "club_id") != Json.num(m, "club_id")) {
                throw ApiError.invalid("team_id", "The team is not in this club.");
            }
            if (!Json.contains(teams, t)) teams.add(t);
        }
        r.addProperty("has_role", true);
        r.add("team_ids", teams);
        Views.roles(m).add(role, r);
    }

    private Object addRole(Req req) {
        JsonObject m = member(req);
        String role = req.p("role");
        if (!Views.ROLE_NAMES.containsKey(role) && !"ch".equals(role)) throw ApiError.invalid("role", "Unknown role " + role + ".");
        JsonObject body = req.body();
        boolean linked = Json.num(body, "team_id") > 0 || Json.num(body, "child_id") > 0;
        if (!linked) {
            // The role itself (its teams or children are given later).
            JsonObject r = Json.obj(Views.roles(m), role);
            if (r == null) Views.roles(m).add(role, Json.of("has_role", true));
            else r.addProperty("has_role", true);
        } else if (List.of("pl", "co", "ta").contains(role)) {
            addTeams(m, role, List.of(Json.num(body, "team_id")));
        } else if ("pa".equals(role) || "ch".equals(role)) {
            JsonObject other = views.member(req.id("club"), Json.num(body, "child_id"));
            if (Json.num(other, "member_id") == Json.num(m, "member_id")) throw ApiError.invalid("child_id", "A member cannot be their own family.");
            JsonObject parent = "pa".equals(role) ? m : other;
            JsonObject child = "pa".equals(role) ? other : m;
            JsonObject pa = Json.obj(Views.roles(parent), "pa");
            if (pa == null) pa = new JsonObject();
            JsonArray children = Json.arr(pa, "user_ids");
            if (!Json.contains(children, Json.num(child, "member_id"))) children.add(Json.num(child, "member_id"));
            pa.addProperty("has_role", true);
            pa.add("user_ids", children);
            Views.roles(parent).add("pa", pa);
        } else {
            throw ApiError.invalid("team_id", "The role " + role + " takes no team.");
        }
        return views.memberDetails(m, false, true, true, false);
    }

    private Object setRoleTeams(Req req) {
        JsonObject m = member(req);
        String role = req.p("role");
        if (!List.of("pl", "co", "ta").contains(role)) throw ApiError.invalid("role", "The role " + role + " has no teams.");
        Views.roles(m).remove(role);
        List<Long> teams = Json.nums(req.body(), "team_ids");
        if (!teams.isEmpty()) addTeams(m, role, teams);
        return views.memberDetails(m, false, true, false, false);
    }

    /** Takes a team (or a child, for pa) out of the role; the whole role when no id is given. */
    private Object removeRole(Req req, long id) {
        JsonObject m = member(req);
        String role = req.p("role");
        JsonObject roles = Views.roles(m);
        JsonObject r = Json.obj(roles, role);
        if (r == null || !Json.bool(r, "has_role")) throw ApiError.notFound();
        if (id == 0) {
            roles.remove(role);
        } else {
            String listKey = "pa".equals(role) ? "user_ids" : "team_ids";
            JsonArray kept = without(Json.arr(r, listKey), id);
            if (kept.size() == Json.arr(r, listKey).size()) throw ApiError.notFound();
            if (kept.size() == 0) roles.remove(role);
            else r.add(listKey, kept);
        }
        return new JsonObject();
    }

    // ---- player and coach profiles ------------------------------------------------------------

    private Object updatePlayer(Req req) {
        JsonObject m = member(req);
        JsonObject body = req.body();
        validate(body, false);
        Json.merge(m, body, "first_name", "last_name", "show_on_the_team");
        if (body.has("position_id")) {
            if (body.get("position_id").isJsonNull()) m.remove("position_id");
            else {
                m.add("position_id", body.get("position_id"));
                if (views.positionOf(m) == null) throw ApiError.invalid("position_id", "Unknown position.");
            }
        }
        return views.playerProfile(m, null);
    }

    /** CoachProfile: name, coach position and whether the coach shows on the team page. */
    private JsonObject coach(JsonObject m) {
        JsonObject v = views.memberView(m, null);
        long position = Json.num(m, "coach_position_id");
        v.addProperty("position_id", position);
        v.addProperty("show_on_the_team", !m.has("coach_show_on_the_team") || Json.bool(m, "coach_show_on_the_team"));
        v.add("qualifications", Json.arr(m, "qualifications").deepCopy());
        return v;
    }

    private Object updateCoach(Req req) {
        JsonObject m = member(req);
        JsonObject body = req.body();
        validate(body, false);
        Json.merge(m, body, "first_name", "last_name");
        if (body.has("position_id")) m.add("coach_position_id", body.get("position_id"));
        if (body.has("show_on_the_team")) m.add("coach_show_on_the_team", body.get("show_on_the_team"));
        return coach(m);
    }

    private Object players(Req req) {
        long clubId = req.id("club");
        views.requireClub(req, clubId);
        Map<String, List<String>> filters = req.filters();
        String date = req.q("match_date");
        List<JsonElement> results = new ArrayList<>();
        for (JsonObject m : views.clubMembers(clubId, filters, req.q("search_term"))) {
            if (Views.hasRole(m, "pl")) results.add(views.playerProfile(m, date));
        }
        return req.pageInto(Json.of("filters", views.memberFilters(clubId, filters)), "results", results);
    }

    // ---- membership groups --------------------------------------------------------------------

    private JsonObject group(Req req) {
        views.requireClub(req, req.id("club"));
        return groupOf(req, req.id("group"));
    }

    private JsonObject groupOf(Req req, long groupId) {
        JsonObject g = store.find("groups", groupId);
        if (g == null || Json.num(g, "club_id") != req.id("club")) throw ApiError.notFound();
        return g;
    }

    private static void join(JsonObject g, JsonObject m) {
        JsonArray ids = Json.arr(g, "member_ids");
        if (!Json.contains(ids, Json.num(m, "member_id"))) ids.add(Json.num(m, "member_id"));
        g.add("member_ids", ids);
    }

    private static void leave(JsonObject g, JsonObject m) {
        g.add("member_ids", without(Json.arr(g, "member_ids"), Json.num(m, "member_id")));
    }

    private Object groups(Req req) {
        long clubId = req.id("club");
        views.requireClub(req, clubId);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject g : store.where("groups", g -> Json.num(g, "club_id") == clubId)) out.add(views.group(g, false));
        return req.page(out);
    }

    private Object createGroup(Req req) {
        long clubId = req.id("club");
        views.requireClub(req, clubId);
        String name = Json.str(req.body(), "name");
        if (name == null || name.trim().isEmpty()) throw ApiError.invalid("name", "The name field is required.");
        JsonObject g = Json.of("club_id", clubId, "name", name.trim(), "type", "custom",
                "description", Json.str(req.body(), "description"), "member_ids", new JsonArray());
        store.insert("groups", g);
        return views.group(g, true);
    }

    private Object renameGroup(Req req) {
        JsonObject g = group(req);
        String name = Json.str(req.body(), "name");
        if (name == null || name.trim().isEmpty()) throw ApiError.invalid("name", "The name field is required.");
        g.addProperty("name", name.trim());
        if (req.body().has("description")) g.add("description", req.body().get("description"));
        return views.group(g, false);
    }

    private Object groupMembers(Req req) {
        JsonObject g = group(req);
        String search = req.q("search_term");
        List<JsonElement> out = new ArrayList<>();
        for (Long id : Json.nums(g, "member_ids")) {
            JsonObject m = store.find("members", id);
            if (m != null && Views.matches(m, null, search)) out.add(views.memberView(m, null));
        }
        return req.page(out);
    }

    private Object setGroupMembers(Req req) {
        JsonObject g = group(req);
        JsonArray ids = new JsonArray();
        for (Long id : Json.nums(req.body(), "member_ids")) {
            views.member(req.id("club"), id);
            if (!Json.contains(ids, id)) ids.add(id);
        }
        g.add("member_ids", ids);
        return groupMembers(req);
    }

    private Object memberGroups(Req req) {
        JsonObject m = member(req);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject g : store.where("groups", g -> Json.num(g, "club_id") == req.id("club")
                && Json.contains(Json.arr(g, "member_ids"), Json.num(m, "member_id")))) {
            out.add(views.group(g, false));
        }
        return req.page(out);
    }

    private Object setMemberGroups(Req req) {
        JsonObject m = member(req);
        List<Long> wanted = Json.nums(req.body(), "group_ids");
        for (Long id : wanted) groupOf(req, id);
        for (JsonObject g : store.where("groups", g -> Json.num(g, "club_id") == req.id("club"))) {
            if (wanted.contains(Json.num(g, "group_id"))) join(g, m);
            else leave(g, m);
        }
        // No content: the app reads this answer as a BaseResponse it then takes for a list.
        Req.Reply done = new Req.Reply(204, null);
        done.raw = new byte[0];
        return done;
    }
}
