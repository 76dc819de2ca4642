package com.telmerio.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's REST API server (not available here): match fees of a fixture, amounts in
 * minor units (pence) as the app divides them by 100. Variants
 * (price lists) per club, assignments (a fee asked of a player), cash payments as transactions,
 * payment requests sent again (recorded in "notifications").
 */
final class FeeRoutes {

    private final Store store;
    private final Views views;

    FeeRoutes(Store store, Views views) {
        this.store = store;
        this.views = views;
    }

    void register(Router r) {
        r.get("teams/{team}/fixtures/{fixture}/match-fees", this::matchFees);
        r.post("teams/{team}/fixtures/{fixture}/match-fees/assignments", this::addAssignments);
        r.get("clubs/{club}/match-fees/assignments/{assignment}/transactions", this::transactions);
        r.patch("match-fees/assignments/{assignment}", this::patch);
        r.post("match-fees/assignments/{assignment}/cash-payments", this::payCash);
        r.delete("match-fees/assignments/{assignment}", this::delete);
        r.delete("match-fees/transactions/{transaction}", this::deleteTransaction);
        r.post("clubs/{club}/match-fees/requests", this::requestAgain);
    }

    private JsonObject fixture(Req req) {
        views.requireTeam(req, req.id("team"));
        JsonObject f = store.find("fixtures", req.id("fixture"));
        if (f == null || Json.num(f, "team_id") != req.id("team")) throw ApiError.notFound();
        return f;
    }

    private long clubOfFixture(JsonObject f) {
        return Json.num(store.find("teams", Json.num(f, "team_id")), "club_id");
    }

    private JsonObject assignment(Req req) {
        JsonObject a = store.find("fee_assignments", req.id("assignment"));
        if (a == null) throw ApiError.notFound();
        views.requireTeam(req, Json.num(a, "team_id"));
        return a;
    }

    private JsonObject variant(long clubId, long variantId) {
        JsonObject v = store.find("fee_variants", variantId);
        if (v == null || Json.num(v, "club_id") != clubId) throw ApiError.invalid("variant_id", "Unknown fee variant.");
        return v;
    }

    private static JsonObject memberModel(JsonObject m) {
        return m == null ? null : Json.of("id", Json.num(m, "member_id"), "avatar", Json.str(m, "avatar"), "name", Views.fullName(m));
    }

    /** An assignment as AssignmentModel reads it. */
    private JsonObject assignmentView(JsonObject a) {
        JsonObject v = store.find("fee_variants", Json.num(a, "variant_id"));
        JsonObject m = store.find("members", Json.num(a, "member_id"));
        JsonObject requester = store.find("members", Json.num(a, "requester_id"));
        double requested = Json.dbl(a, "amount_requested");
        double paid = Json.dbl(a, "amount_paid");
        JsonObject out = Json.of("id", Json.num(a, "id"), "member_id", Json.num(a, "member_id"), "member", memberModel(m),
                "product_name", "Match fee", "variant_id", Json.num(a, "variant_id"), "variant_name", Json.str(v, "name"),
                "status", Json.str(a, "status"), "currency", Json.str(v, "currency"),
                "amount_requested", requested, "amount_outstanding", Math.max(0, requested - paid),
                "amount_paid", Math.round(paid), "note", Json.str(a, "note"), "requested_at", Json.str(a, "requested_at"));
        if (requester != null) out.add("requester", memberModel(requester));
        return out;
    }

    /** Status from the amounts: paid, part_paid or not_paid. */
    private static void restate(JsonObject a) {
        double requested = Json.dbl(a, "amount_requested");
        double paid = Json.dbl(a, "amount_paid");
        a.addProperty("status", paid <= 0 ? "not_paid" : paid + 0.001 >= requested ? "paid" : "part_paid");
    }

    private Object matchFees(Req req) {
        JsonObject f = fixture(req);
        long clubId = clubOfFixture(f);
        long fixtureId = Json.num(f, "fixture_id");
        if (store.first("fee_variants", v -> Json.num(v, "club_id") == clubId) == null) {
            throw new ApiError(409, "Match fees are not set up for this club.");
        }
        JsonArray variants = new JsonArray();
        for (JsonObject v : store.where("fee_variants", v -> Json.num(v, "club_id") == clubId)) {
            JsonObject copy = v.deepCopy();
            copy.remove("club_id");
            variants.add(copy);
        }
        JsonArray assignments = new JsonArray();
        List<JsonObject> existing = store.where("fee_assignments", a -> Json.num(a, "fixture_id") == fixtureId);
        for (JsonObject a : existing) assignments.add(assignmentView(a));
        // Selected players who have no fee yet, offered as "Not sent" (their id is the member id).
        JsonArray suggested = new JsonArray();
        JsonObject firstVariant = store.first("fee_variants", v -> Json.num(v, "club_id") == clubId);
        for (JsonObject s : store.where("selections", s -> Json.num(s, "fixture_id") == fixtureId)) {
            long memberId = Json.num(s, "member_id");
            if (existing.stream().anyMatch(a -> Json.num(a, "member_id") == memberId)) continue;
            JsonObject m = store.find("members", memberId);
            suggested.add(Json.of("id", memberId, "member_id", memberId, "member", memberModel(m), "product_name", "Match fee",
                    "variant_id", firstVariant == null ? null : Json.num(firstVariant, "id"),
                    "variant_name", Json.str(firstVariant, "name"), "currency", Json.str(firstVariant, "currency"),
                    "amount_requested", Json.dbl(firstVariant, "amount"), "amount_outstanding", Json.dbl(firstVariant, "amount"),
                    "status", "Not sent"));
        }
        JsonObject team = store.find("teams", Json.num(f, "team_id"));
        return Json.of("assignments", assignments, "variants", variants, "team_id", Json.num(f, "team_id"),
                "team_name", Json.str(team, "name"), "fixture_id", String.valueOf(fixtureId), "fixture_date", Json.str(f, "date"),
                "fixture_label", Json.str(f, "home_team_name") + " v " + Json.str(f, "away_team_name"),
                "suggested", Json.of("label", "Team selection", "assignments", suggested));
    }

    private Object addAssignments(Req req) {
        JsonObject f = fixture(req);
        long clubId = clubOfFixture(f);
        long fixtureId = Json.num(f, "fixture_id");
        JsonArray wanted = Json.arr(req.body(), "assignments");
        if (wanted.size() == 0) throw ApiError.invalid("assignments", "Choose at least one player.");
        JsonObject me = views.requireClub(req, clubId);
        JsonArray out = new JsonArray();
        for (JsonElement e : wanted) {
            JsonObject item = e.getAsJsonObject();
            long memberId = Json.num(item, "member_id");
            JsonObject m = views.member(clubId, memberId);
            if (store.first("fee_assignments", a -> Json.num(a, "fixture_id") == fixtureId && Json.num(a, "member_id") == memberId) != null) {
                throw ApiError.invalid("member_id", Views.fullName(m) + " already has a fee for this fixture.");
            }
            JsonObject variant = Json.has(item, "variant_id") ? variant(clubId, Json.num(item, "variant_id"))
                    : store.first("fee_variants", v -> Json.num(v, "club_id") == clubId);
            if (variant == null) throw ApiError.invalid("variant_id", "The club has no match fees set up.");
            JsonObject a = store.insert("fee_assignments", Json.of("fixture_id", fixtureId, "team_id", Json.num(f, "team_id"),
                    "member_id", memberId, "variant_id", Json.num(variant, "id"), "amount_requested", Json.dbl(variant, "amount"),
                    "amount_paid", 0, "status", "not_paid", "requested_at", Views.now(), "requester_id", Json.num(me, "member_id")));
            store.insert("notifications", Json.of("type", "match_fee_requested", "assignment_id", Json.num(a, "id"),
                    "member_id", memberId, "sent_by", req.userId(), "sent", Views.now()));
            out.add(assignmentView(a));
        }
        return new Req.Reply(201, out);
    }

    private Object transactions(Req req) {
        views.requireClub(req, req.id("club"));
        JsonObject a = assignment(req);
        JsonArray out = new JsonArray();
        for (JsonObject t : store.where("fee_transactions", t -> Json.num(t, "assignment_id") == Json.num(a, "id"))) {
            out.add(t.deepCopy());
        }
        return out;
    }

    /**
     * Changes the variant (and with it the amount asked), the note, or with "amount" the amount
     * asked; other fields of the AssignmentModel sent are defaults and are ignored.
     */
    private Object patch(Req req) {
        JsonObject a = assignment(req);
        JsonObject body = req.body();
        boolean amountOnly = Json.has(body, "amount") && !Json.has(body, "variant_id") && !Json.has(body, "note");
        if (Json.has(body, "variant_id") || amountOnly) {
            if (Json.dbl(a, "amount_paid") > 0) throw ApiError.invalid("variant_id", "A fee with payments cannot be changed.");
        }
        if (Json.has(body, "variant_id")) {
            long clubId = Json.num(store.find("teams", Json.num(a, "team_id")), "club_id");
            JsonObject variant = variant(clubId, Json.num(body, "variant_id"));
            a.addProperty("variant_id", Json.num(variant, "id"));
            a.addProperty("amount_requested", Json.dbl(variant, "amount"));
        }
        if (amountOnly) {
            if (Json.dbl(body, "amount") <= 0) throw ApiError.invalid("amount", "The amount must be more than 0.");
            a.addProperty("amount_requested", Json.dbl(body, "amount"));
        }
        if (Json.has(body, "note")) a.addProperty("note", Json.str(body, "note"));
        restate(a);
        return assignmentView(a);
    }

    private Object payCash(Req req) {
        JsonObject a = assignment(req);
        double amount = Json.dbl(req.body(), "amount");
        double outstanding = Json.dbl(a, "amount_requested") - Json.dbl(a, "amount_paid");
        if (amount <= 0) throw ApiError.invalid("amount", "The amount must be more than 0.");
        if (amount > outstanding + 0.001) throw ApiError.invalid("amount", "The amount is more than is owed.");
        store.insert("fee_transactions", Json.of("assignment_id", Json.num(a, "id"), "status", "paid", "method", "cash",
                "amount", amount, "can_be_deleted", true, "created", Views.now()));
        a.addProperty("amount_paid", Json.dbl(a, "amount_paid") + amount);
        restate(a);
        return new Req.Reply(201, assignmentView(a));
    }

    private Object delete(Req req) {
        JsonObject a = assignment(req);
        if (Json.dbl(a, "amount_paid") > 0) throw ApiError.invalid("assignment_id", "A fee with payments cannot be deleted.");
        store.remove("fee_assignments", Json.num(a, "id"));
        return new JsonObject();
    }

    private Object deleteTransaction(Req req) {
        JsonObject t = store.find("fee_transactions", req.id("transaction"));
        if (t == null) throw ApiError.notFound();
        JsonObject a = store.find("fee_assignments", Json.num(t, "assignment_id"));
        views.requireTeam(req, Json.num(a, "team_id"));
        if (!Json.bool(t, "can_be_deleted")) throw ApiError.invalid("transaction_id", "This payment cannot be deleted.");
        store.remove("fee_transactions", Json.num(t, "id"));
        a.addProperty("amount_paid", Math.max(0, Json.dbl(a, "amount_paid") - Json.dbl(t, "amount")));
        restate(a);
        return new JsonObject();
    }

    private Object requestAgain(Req req) {
        long clubId = req.id("club");
        views.requireClub(req, clubId);
        List<Long> ids = Json.nums(req.body(), "ids");
        if (ids.isEmpty()) throw ApiError.invalid("ids", "Choose at least one fee.");
        List<JsonObject> found = new ArrayList<>();
        for (Long id : ids) {
            JsonObject a = store.find("fee_assignments", id);
            if (a == null || Json.num(store.find("teams", Json.num(a, "team_id")), "club_id") != clubId) {
                throw ApiError.invalid("ids", "Unknown fee " + id + ".");
            }
            if ("paid".equals(Json.str(a, "status"))) throw ApiError.invalid("ids", "Fee " + id + " is already paid.");
            found.add(a);
        }
        for (JsonObject a : found) {
            a.addProperty("requested_at", Views.now());
            store.insert("notifications", Json.of("type", "match_fee_requested", "assignment_id", Json.num(a, "id"),
                    "member_id", Json.num(a, "member_id"), "sent_by", req.userId(), "sent", Views.now()));
        }
        return Json.of("requested", found.size());
    }
}
