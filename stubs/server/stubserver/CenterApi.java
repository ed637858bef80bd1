/*
 * Server stand-in: the paths of the user centre (jobs 61-72), computed from the request, the seed
 * (seed-center.json: the centre's configuration, tools, banner, share content, trip and service
 * steps, evaluation tags, deal comments), the projects and consultants of the other areas' seeds,
 * and State.
 *
 * What a user did comes from State, as the other areas keep it:
 * - favourites: marks "favorite_project" (v1/favorite/operation is MapApi's);
 * - browsed houses: State.shared("browse_history") entries {who, project_id, time} (HomeApi) and
 *   records "browse" {project_id, time};
 * - subscriptions: records "subscribe" {project_id, type or sub_type};
 * - bookings: State.shared("leads") {order_id, mobile, op_type, project_id, time} (HomeApi's
 *   v1/user/discount) and records "trip" {project_id, time, ...}. A booking of a house is a trip;
 *   any booking opens the user's buy-house service;
 * - house comments: DetailApi's shared "project_comments" {id, project_id, user_id, content,
 *   image_list, time}, which its v1/project/write-comment fills;
 * - likes: State's one record of them, the records State.LIKES {id, type, ..., time} of every
 *   user, which every like path writes;
 * - trip comments: records "trip_comment", written here (v1/user/write-evaluate);
 * - the profile: User.nickname, avatar, noDisturb.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class CenterApi {

    /**
     * Key of the per-user marks list that holds favourite project ids in the order they were
     * added; favoriteIds reverses a copy of it so the newest comes first.
     */
    static final String FAVORITES = "favorite_project";
    /**
     * Page length used by page(); every paged list here serves at most ten items per request.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * One day in milliseconds: a trip's visit time is its booking time plus one day, and service
     * steps are spaced half a day apart.
     */
    private static final long ONE_DAY = 24L * 60 * 60 * 1000;
    /**
     * Deep-link prefix for the urls built into trip, service, evaluation and consultant answers.
     */
    private static final String SCHEME = "telroro://app.estate.example";

    private CenterApi() {
    }

    /**
     * Maps each path to its handler. Handlers reject bad input by throwing StubServer.Reply with
     * code 1001 and a message instead of returning a body.
     */
    static void register(StubServer server) {
        server.on("v1/common/user-center", CenterApi::userCenter);
        server.on("v1/favorite/index", call -> collection(call.user()));
        server.on("v1/user/user-browse-history", CenterApi::browseHistory);
        server.on("v1/user/my-sub-type-project", CenterApi::subscriptions);
        server.on("v1/user/trip", CenterApi::tripList);
        server.on("v1/user/trip-detail", CenterApi::tripDetail);
        server.on("v1/user/evaluate", CenterApi::evaluate);
        server.on("v1/user/write-evaluate", CenterApi::writeEvaluate);
        server.on("v1/user/service", CenterApi::serviceList);
        server.on("v1/user/service-detail", CenterApi::serviceDetail);
        server.on("v2/my/comment-tab", CenterApi::commentTab);
        server.on("v2/my/remark-lp", call -> page(call, houseComments(call.user())));
        server.on("v2/my/remark-xc", call -> page(call, tripComments(call.user())));
        server.on("v2/my/remark-cj", call -> page(call, dealComments(call.user())));
        server.on("v2/my/like-tab", CenterApi::likeTab);
        server.on("v2/my/likes", call -> page(call, likesGiven(call.user())));
        server.on("v2/my/liked", call -> page(call, likesReceived(call.user())));
        server.on("v1/user/info", call -> userInfo(call.user()));
        server.on("v1/user/save-user-info", CenterApi::saveUserInfo);
        server.on("v1/common/upload", CenterApi::upload);
        server.on("v1/common/feed-back", CenterApi::feedBack);
        server.on("v1/common/suggest", CenterApi::suggest);
        server.on("v1/user/show-disturb", call -> disturb(call.user()));
        server.on("v1/user/do-disturb", CenterApi::doDisturb);
        // Each call appends an "on" mark to the user's disturb_msg marks under the State lock,
        // then answers with the configured hint text, which is read outside the lock.
        server.on("v1/user/cancel-disturb-msg", call -> {
            State.User user = call.user();
            synchronized (State.get()) {
                user.marks("disturb_msg").add("on");
            }
            return Endpoints.obj("content", str(config(), "disturb_hint"));
        });
    }

    // ------------------------------------------------------------------ the user centre

    private static Object userCenter(StubServer.Call call) {
        // userOrNull lets the centre page answer logged-out callers: favourites, subscriptions and
        // services then count as 0, while the browse count still works through the device token
        // (see who()).
        State.User user = call.userOrNull();
        JsonObject config = config();
        JsonArray tools = new JsonArray();
        for (JsonElement e : State.get().seedList("center_tools")) {
            tools.add(e);
        }
        JsonArray favorites = new JsonArray();
        int favoriteNum = 0;
        if (user != null) {
            // favoriteNum counts every favourite id, even ones whose project is no longer in the
            // seed, while the preview list keeps only the first five ids that still resolve to a
            // project.
            List<String> ids = favoriteIds(user);
            favoriteNum = ids.size();
            for (int i = 0; i < ids.size() && favorites.size() < 5; i++) {
                JsonObject p = project(ids.get(i));
                if (p != null) {
                    favorites.add(Endpoints.obj("project_id", str(p, "project_id"), "name", str(p, "name"),
                            "index_img", str(p, "index_img"), "price", price(p)));
                }
            }
        }
        // The seed's counts block supplies only each tile's title and url; num is always computed
        // from State. A missing block or key gives empty strings.
        JsonObject counts = config.has("counts") ? config.getAsJsonObject("counts") : new JsonObject();
        return Endpoints.obj(
                "shareApp", config.get("share_app"),
                "toolList", tools,
                "banner", config.get("banner"),
                "favorite", Endpoints.obj("num", favoriteNum, "list", favorites),
                "browse", count(counts, "browse", browsedIds(call).size()),
                "equity", count(counts, "equity", user == null ? 0 : subscribedProjects(user).size()),
                "service", count(counts, "service", user == null ? 0 : services(user).size()));
    }

    /**
     * Builds one summary tile {title, num, url}; a missing seed entry for the key yields "" for
     * title and url.
     */
    private static JsonObject count(JsonObject counts, String key, int num) {
        JsonObject seed = counts.has(key) ? counts.getAsJsonObject(key) : new JsonObject();
        return Endpoints.obj("title", str(seed, "title"), "num", num, "url", str(seed, "url"));
    }

    // ------------------------------------------------------------------ favourites and history

    /** Latest first. */
    private static List<String> favoriteIds(State.User user) {
        // Copies the marks under the State lock so the reverse and any later iteration never touch
        // the live list.
        List<String> ids;
        synchronized (State.get()) {
            ids = new ArrayList<>(user.marks(FAVORITES));
        }
        java.util.Collections.reverse(ids);
        return ids;
    }

    private static Object collection(State.User user) {
        // Favourite ids whose project no longer resolves are dropped, so count is the number of
        // cards shown, which can be less than the centre's favourite num.
        JsonArray list = new JsonArray();
        for (String id : favoriteIds(user)) {
            JsonObject p = project(id);
            if (p != null) {
                list.add(house(p));
            }
        }
        return Endpoints.obj("title", "我的收藏", "type", 1, "count", list.size(), "list", list);
    }

    /** Whose history a call reads: the user when logged in, else the device token (as HomeApi keeps it). */
    private static String who(StubServer.Call call) {
        State.User user = call.userOrNull();
        // The "u" and "t" prefixes keep user ids and device tokens apart in the shared
        // browse_history list. A logged-in user's token-only entries from before login are not
        // read.
        return user != null ? "u" + user.id : "t" + call.header("X-TELRORO-TOKEN");
    }

    /** The houses the caller viewed, latest first, each once. */
    private static List<String> browsedIds(StubServer.Call call) {
        // Merges two sources: shared browse_history entries matching who(), plus the logged-in
        // user's own "browse" records.
        String who = who(call);
        State.User user = call.userOrNull();
        List<JsonObject> entries = new ArrayList<>();
        synchronized (State.get()) {
            for (JsonObject entry : State.get().shared("browse_history")) {
                if (who.equals(str(entry, "who"))) {
                    entries.add(entry);
                }
            }
            if (user != null) {
                entries.addAll(user.records("browse"));
            }
        }
        // Sorts newest first by time(). Seconds and milliseconds are both normalised, so entries
        // written in either unit interleave correctly.
        entries.sort((a, b) -> Long.compare(time(b), time(a)));
        List<String> ids = new ArrayList<>();
        for (JsonObject entry : entries) {
            String id = str(entry, "project_id");
            // Keeps the first, and so latest, view of each project, and skips empty ids and
            // projects missing from the seed. For example, views of A at 5, B at 4 and A at 3 give
            // [A, B].
            if (!id.isEmpty() && !ids.contains(id) && project(id) != null) {
                ids.add(id);
            }
        }
        return ids;
    }

    private static Object browseHistory(StubServer.Call call) {
        JsonArray list = new JsonArray();
        for (String id : browsedIds(call)) {
            // project(id) cannot be null here because browsedIds already dropped ids without a
            // project.
            list.add(house(project(id)));
        }
        return Endpoints.obj("title", "我的浏览", "type", 2, "count", list.size(), "list", list);
    }

    /** A house card of the favourite and history lists (CollectionRes.CollectionInfo). */
    private static JsonObject house(JsonObject p) {
        // A missing city gives an empty city_name rather than dropping the card.
        JsonObject city = State.get().find("cities", "id", str(p, "city_id"));
        return Endpoints.obj(
                "project_id", str(p, "project_id"), "name", str(p, "name"), "district_id", str(p, "district_id"),
                "trade_area", str(p, "trade_area"), "trade_area_desc", str(p, "trade_area_desc"),
                "see_num", str(p, "see_num"), "index_img", str(p, "index_img"), "type", 1,
                "cooperation_tag", str(p, "cooperation_tag"), "is_hot_see", 0, "is_specialty_review", 0,
                "is_special_price_house", num(p, "is_special_price_house"),
                "ac_acreage", p.get("acreage"), "acreage", p.get("acreage"), "total_price", p.get("total_price"),
                "city_info", Endpoints.obj("city_id", str(p, "city_id"), "city_name", city == null ? "" : str(city, "name")),
                "tags", p.get("tags"), "project_type", p.get("project_type"), "status", p.get("status"),
                "card_price", p.get("card_price"));
    }

    // ------------------------------------------------------------------ subscriptions

    /** project id -> the kinds subscribed on it, in subscription order. */
    private static Map<String, List<Integer>> subscribedProjects(State.User user) {
        // The LinkedHashMap keeps projects in the order of their first "subscribe" record, and
        // each project's kinds in first-seen order.
        Map<String, List<Integer>> projects = new LinkedHashMap<>();
        synchronized (State.get()) {
            for (JsonObject record : user.records("subscribe")) {
                String id = str(record, "project_id");
                if (id.isEmpty() || project(id) == null) {
                    continue;
                }
                // sub_type wins over type when both are present. A repeated kind on the same
                // project is kept once, so two records {p1, sub_type 2} give one entry [2].
                int kind = record.has("sub_type") ? num(record, "sub_type") : num(record, "type");
                List<Integer> kinds = projects.computeIfAbsent(id, k -> new ArrayList<>());
                if (!kinds.contains(kind)) {
                    kinds.add(kind);
                }
            }
        }
        return projects;
    }

    private static Object subscriptions(StubServer.Call call) {
        State.User user = call.user();
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, List<Integer>> e : subscribedProjects(user).entrySet()) {
            JsonObject p = project(e.getKey());
            JsonArray kinds = new JsonArray();
            for (int kind : e.getValue()) {
                kinds.add(Endpoints.obj("sub_type", kind, "value", 1));
            }
            list.add(Endpoints.obj("project_id", str(p, "project_id"), "name", str(p, "name"),
                    "index_img", str(p, "index_img"), "district_name", str(p, "district_name"),
                    "trade_area", str(p, "trade_area"), "status", p.get("status"), "card_price", p.get("card_price"),
                    "sub_type", kinds));
        }
        // Reversed so the most recently first-subscribed project comes first before paging. A
        // later re-subscription of an older project does not move it.
        java.util.Collections.reverse(list);
        return page(call, list);
    }

    // ------------------------------------------------------------------ trips and services

    /** The user's bookings: the leads of the user's phone and the "trip" records, oldest first. */
    private static List<JsonObject> bookings(State.User user) {
        // Leads are shared across all users and belong to this user only by phone number, so a
        // lead sent from the user's phone while logged out still counts.
        List<JsonObject> bookings = new ArrayList<>();
        synchronized (State.get()) {
            for (JsonObject lead : State.get().shared("leads")) {
                if (user.phone.equals(str(lead, "mobile"))) {
                    bookings.add(lead);
                }
            }
            bookings.addAll(user.records("trip"));
        }
        // Oldest first: services() relies on index 0 being the earliest booking for the service's
        // start time.
        bookings.sort((a, b) -> Long.compare(time(a), time(b)));
        return bookings;
    }

    /** The bookings of a house, as trips {id, project_id, time}, latest first. */
    private static List<JsonObject> trips(State.User user) {
        List<JsonObject> trips = new ArrayList<>();
        for (JsonObject booking : bookings(user)) {
            String projectId = str(booking, "project_id");
            // Bookings without a project id, or whose project is not in the seed, are not trips,
            // though they still open a service.
            if (projectId.isEmpty() || project(projectId) == null) {
                continue;
            }
            // Trip id: the lead's order_id, else the record's id, else a made-up "T" + project id
            // + time in ms. For example, project 12 at time 5000 gives "T125000". The same inputs
            // always give the same id, so later lookups by id find the trip again.
            String id = str(booking, "order_id");
            if (id.isEmpty()) {
                id = str(booking, "id");
            }
            if (id.isEmpty()) {
                id = "T" + projectId + time(booking);
            }
            // Inserting at index 0 over an oldest-first list yields newest first.
            trips.add(0, Endpoints.obj("id", id, "project_id", projectId, "time", time(booking)));
        }
        return trips;
    }

    private static JsonObject trip(State.User user, String id) {
        // Rebuilds the trip list each time and matches the id exactly. An unknown id ends the
        // request with reply 1001.
        for (JsonObject trip : trips(user)) {
            if (str(trip, "id").equals(id)) {
                return trip;
            }
        }
        throw new StubServer.Reply(1001, "行程不存在");
    }

    private static JsonObject tripComment(State.User user, String seeId) {
        synchronized (State.get()) {
            // At most one trip comment per see_id is expected; writeEvaluate refuses a second, so
            // the first match is the comment.
            for (JsonObject comment : user.records("trip_comment")) {
                if (seeId.equals(str(comment, "see_id"))) {
                    return comment;
                }
            }
        }
        return null;
    }

    /**
     * The consultant of a house: the one whose project_ids hold it, else one of the centre's
     * trip consultants, the same every time.
     */
    private static JsonObject employee(String projectId) {
        // First choice: the consultant whose project_ids array contains the id as a JSON string
        // primitive.
        for (JsonElement e : State.get().seedList("consultants")) {
            JsonElement projects = e.getAsJsonObject().get("project_ids");
            if (projects != null && projects.isJsonArray() && projects.getAsJsonArray().contains(new JsonPrimitive(projectId))) {
                return employeeById(str(e.getAsJsonObject(), "employee_id"));
            }
        }
        // Fallback: pick from the centre's trip_employee_ids by the id's hash modulo the list
        // size, so the same id always maps to the same consultant. For example, 3 ids and a hash
        // of 7 give index 1. An empty or missing list gives null.
        JsonArray ids = config().has("trip_employee_ids") ? config().getAsJsonArray("trip_employee_ids") : new JsonArray();
        if (ids.size() == 0) {
            return null;
        }
        return employeeById(ids.get(Math.abs(projectId.hashCode()) % ids.size()).getAsString());
    }

    /** A consultant of the consultants' seed, in the fields the trip and service answers use. */
    private static JsonObject employeeById(String id) {
        JsonObject e = State.get().find("consultants", "employee_id", id);
        if (e == null) {
            return null;
        }
        // high_rate falls back to satisfaction with "%" appended, for example "98" becomes "98%".
        // Other fields try alternate seed keys through text().
        String rate = text(e, "high_rate");
        if (rate.isEmpty() && !text(e, "satisfaction").isEmpty()) {
            rate = text(e, "satisfaction") + "%";
        }
        return Endpoints.obj("employee_id", id, "employee_name", text(e, "employee_name", "name"),
                "avatar", text(e, "avatar"), "academy", text(e, "academy", "school"),
                "mobile", text(e, "mobile", "phone"), "see_num", text(e, "see_num"), "order_num", text(e, "order_num"),
                "high_rate", rate, "essay", text(e, "essay", "introduce"),
                "tag", e.has("tags") ? e.get("tags") : new JsonArray(),
                "employee_url", SCHEME + "/header_detail?data={\"employee_id\":\"" + id + "\"}");
    }

    /**
     * The short consultant form used in lists. A null consultant stays null, so the answer carries
     * a JSON null employee_info.
     */
    private static JsonObject brief(JsonObject employee) {
        return employee == null ? null : Endpoints.obj("employee_id", str(employee, "employee_id"),
                "employee_name", str(employee, "employee_name"), "avatar", str(employee, "avatar"),
                "see_num", str(employee, "see_num"), "order_num", str(employee, "order_num"));
    }

    private static JsonObject cityInfo(JsonObject p) {
        JsonObject city = State.get().find("cities", "id", str(p, "city_id"));
        return Endpoints.obj("id", str(p, "city_id"), "name", city == null ? "" : str(city, "name"));
    }

    /** Booked, confirmed, seen (current until commented), commented. */
    private static JsonArray tripSteps(JsonObject trip, boolean commented) {
        // Step status: 1 done, 3 current, 2 pending. Until commented, the second-to-last step is
        // current and the last is pending. With 4 names: done, done, current, pending. Once
        // commented, all are done.
        JsonArray names = config().getAsJsonArray("trip_steps");
        long time = time(trip);
        JsonArray steps = new JsonArray();
        for (int i = 0; i < names.size(); i++) {
            int status;
            if (commented || i < names.size() - 2) {
                status = 1;
            } else {
                status = i == names.size() - 2 ? 3 : 2;
            }
            // Pending steps carry an empty datetime. The first step shows the booking time; every
            // later step shows booking time plus one day.
            steps.add(Endpoints.obj("status", status, "name", names.get(i).getAsString(),
                    "datetime", status == 2 ? "" : format(i == 0 ? time : time + ONE_DAY)));
        }
        return steps;
    }

    private static JsonObject tripProject(JsonObject p) {
        return Endpoints.obj("project_id", str(p, "project_id"), "project_name", str(p, "name"),
                "index_img", str(p, "index_img"));
    }

    private static Object tripList(StubServer.Call call) {
        State.User user = call.user();
        List<JsonObject> trips = trips(user);
        if (trips.isEmpty()) {
            // A booking without a house gives a consultant but no trip yet.
            JsonObject employee = bookings(user).isEmpty() ? null : brief(employee(user.id));
            return Endpoints.obj("title", "我的行程", "type", employee == null ? 2 : 3, "has_more", 0,
                    "employee_info", employee, "list", new JsonArray());
        }
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject trip : trips) {
            JsonObject p = project(str(trip, "project_id"));
            JsonArray projects = new JsonArray();
            projects.add(tripProject(p));
            cards.add(Endpoints.obj("id", str(trip, "id"), "city_info", cityInfo(p),
                    "see_datetime", format(time(trip) + ONE_DAY), "employee_info", brief(employee(str(p, "project_id"))),
                    "project_list", projects, "status_list", tripSteps(trip, tripComment(user, str(trip, "id")) != null)));
        }
        // The paged {has_more, list} object gets title and type 1 added, so the answer keeps one
        // shape with the no-trip case.
        JsonObject page = page(call, cards);
        page.addProperty("title", "我的行程");
        page.addProperty("type", 1);
        return page;
    }

    private static Object tripDetail(StubServer.Call call) {
        State.User user = call.user();
        // The detail is looked up by the same id the list gave as "id", sent here as order_id.
        JsonObject trip = trip(user, call.str("order_id", ""));
        JsonObject p = project(str(trip, "project_id"));
        JsonArray projects = new JsonArray();
        projects.add(tripProject(p));
        String id = str(trip, "id");
        // The feedback deep link embeds the trip id with source 2 and type 3; serviceDetail uses
        // source 3 and type 4.
        String backUrl = SCHEME + "/feedback?data={\"source\":2,\"obj_id\":\"" + id + "\",\"type\":3}";
        return Endpoints.obj("id", id, "city_info", cityInfo(p), "see_datetime", format(time(trip) + ONE_DAY),
                "create_datetime", format(time(trip)), "back_url", backUrl,
                "employee_info", employee(str(p, "project_id")), "project_list", projects,
                "status_list", tripSteps(trip, tripComment(user, id) != null));
    }

    private static Object evaluate(StubServer.Call call) {
        State.User user = call.user();
        // Evaluation uses see_id as the trip id. An unknown trip ends the request with reply 1001
        // before the tags are read.
        JsonObject trip = trip(user, call.str("see_id", ""));
        JsonObject p = project(str(trip, "project_id"));
        return Endpoints.obj("see_id", str(trip, "id"), "project_name", str(p, "name"),
                "see_datetime", format(time(trip) + ONE_DAY), "employee_info", brief(employee(str(p, "project_id"))),
                "tags", State.get().seedList("trip_evaluate_tags"));
    }

    private static Object writeEvaluate(StubServer.Call call) {
        State.User user = call.user();
        JsonObject trip = trip(user, call.str("see_id", ""));
        String id = str(trip, "id");
        String content = call.str("content", "").trim();
        List<String> tagNames = new ArrayList<>();
        // Tags arrive as a JSON array of tag values and are stored by name. A single unknown value
        // rejects the whole request, so nothing partial is saved.
        JsonElement tags = call.params.get("tags");
        if (tags != null && tags.isJsonArray()) {
            for (JsonElement value : tags.getAsJsonArray()) {
                JsonObject tag = State.get().find("trip_evaluate_tags", "value", value.getAsString());
                if (tag == null) {
                    throw new StubServer.Reply(1001, "评价标签不存在");
                }
                tagNames.add(str(tag, "name"));
            }
        }
        // A comment needs text or at least one tag. The 500 limit counts UTF-16 chars of the
        // trimmed text.
        if (content.isEmpty() && tagNames.isEmpty()) {
            throw new StubServer.Reply(1001, "请填写评价内容");
        }
        if (content.length() > 500) {
            throw new StubServer.Reply(1001, "评价内容不能超过500字");
        }
        JsonObject p = project(str(trip, "project_id"));
        // The already-commented check and the add happen in one hold of the State lock, so two
        // requests that take it cannot both pass the check. tripComment re-enters the same
        // monitor.
        synchronized (State.get()) {
            if (tripComment(user, id) != null) {
                throw new StubServer.Reply(1001, "该行程已评价");
            }
            JsonObject employee = employee(str(p, "project_id"));
            // The record keeps the project name and consultant id at writing time; tripComments
            // later shows these stored values rather than looking the trip up again.
            user.records("trip_comment").add(Endpoints.obj("id", State.get().nextId(), "see_id", id, "score", call.num("score", 0), "content", content,
                    "tags", tagNames, "time", System.currentTimeMillis(), "project_name", str(p, "name"),
                    "employee_id", employee == null ? "" : str(employee, "employee_id")));
        }
        JsonArray houses = new JsonArray();
        // is_evaluate reflects house comments: 2 if the user already wrote a house comment on this
        // project, else 1. The trip comment just written does not affect it.
        houses.add(Endpoints.obj("project_id", str(p, "project_id"), "project_name", str(p, "name"),
                "index_img", str(p, "index_img"), "is_evaluate", commentedProject(user, str(p, "project_id")) ? 2 : 1));
        return Endpoints.obj("evaluate", Endpoints.obj("url", SCHEME + "/my_comment_xc?data={\"is_login\":1}"),
                "list", houses);
    }

    private static boolean commentedProject(State.User user, String projectId) {
        // A linear scan of the user's house comments; true as soon as any one is on the project.
        for (JsonObject record : commentsOf(user)) {
            if (projectId.equals(str(record, "project_id"))) {
                return true;
            }
        }
        return false;
    }

    /** The house comments the user wrote, oldest first. */
    private static List<JsonObject> commentsOf(State.User user) {
        // Filters the shared project_comments list by user_id under the lock, keeping its stored
        // order (oldest first).
        List<JsonObject> list = new ArrayList<>();
        synchronized (State.get()) {
            for (JsonObject c : State.get().shared("project_comments")) {
                if (user.id.equals(str(c, "user_id"))) {
                    list.add(c);
                }
            }
        }
        return list;
    }

    /** Any booking opens the user's buy-house service, in the city of its first house (else 北京). */
    private static List<JsonObject> services(State.User user) {
        List<JsonObject> services = new ArrayList<>();
        List<JsonObject> bookings = bookings(user);
        // With no booking there is no service. Otherwise there is exactly one, with id "S" + user
        // id, started at the earliest booking.
        if (bookings.isEmpty()) {
            return services;
        }
        JsonObject first = bookings.get(0);
        // City defaults to "2" and is replaced by the city of the first booking, in time order,
        // whose project still resolves.
        String cityId = "2";
        for (JsonObject booking : bookings) {
            JsonObject p = project(str(booking, "project_id"));
            if (p != null) {
                cityId = str(p, "city_id");
                break;
            }
        }
        // seen becomes true once any booking is a trip on a known house; serviceSteps then moves
        // forward one step.
        services.add(Endpoints.obj("id", "S" + user.id, "city_id", cityId, "time", time(first),
                "seen", !trips(user).isEmpty()));
        return services;
    }

    private static JsonObject service(State.User user, String id) {
        // Only one service can exist, so any id other than "S" + the user's id ends with reply
        // 1001.
        for (JsonObject service : services(user)) {
            if (str(service, "id").equals(id)) {
                return service;
            }
        }
        throw new StubServer.Reply(1001, "服务不存在");
    }

    /** Asked, called, seen (done once a trip exists), signed, closed. */
    private static JsonArray serviceSteps(JsonObject service) {
        JsonArray names = config().getAsJsonArray("service_steps");
        // Steps before current are done (1), current is 3, later ones pending (2). With 5 names
        // and seen true: done, done, done, current, pending.
        int current = service.get("seen").getAsBoolean() ? 3 : 2;
        JsonArray steps = new JsonArray();
        for (int i = 0; i < names.size(); i++) {
            int status = i < current ? 1 : i == current ? 3 : 2;
            // Step i shows the start time plus i half-days, so step 2 is one day after the start.
            // Pending steps show "".
            steps.add(Endpoints.obj("status", status, "name", names.get(i).getAsString(),
                    "datetime", status == 2 ? "" : format(time(service) + i * ONE_DAY / 2)));
        }
        return steps;
    }

    private static JsonObject serviceCity(JsonObject service) {
        JsonObject city = State.get().find("cities", "id", str(service, "city_id"));
        return Endpoints.obj("id", str(service, "city_id"), "name", city == null ? "" : str(city, "name"));
    }

    private static Object serviceList(StubServer.Call call) {
        State.User user = call.user();
        List<JsonObject> services = services(user);
        if (services.isEmpty()) {
            // jump_type 2 marks the empty state; the non-empty answer below uses 1.
            return Endpoints.obj("title", "我的服务", "jump_type", 2, "has_more", 0, "list", new JsonArray());
        }
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject service : services) {
            cards.add(Endpoints.obj("id", str(service, "id"), "city_info", serviceCity(service),
                    "employee_info", brief(employee(user.id)), "status_list", serviceSteps(service)));
        }
        JsonObject page = page(call, cards);
        page.addProperty("title", "我的服务");
        page.addProperty("jump_type", 1);
        return page;
    }

    private static Object serviceDetail(StubServer.Call call) {
        State.User user = call.user();
        JsonObject service = service(user, call.str("order_id", ""));
        String id = str(service, "id");
        // back_datetime and close_datetime are always empty, because the steps never reach signing
        // or closing here.
        return Endpoints.obj("id", id, "city_info", serviceCity(service), "create_datetime", format(time(service)),
                "back_datetime", "", "close_datetime", "", "footer_introduce", str(config(), "service_footer"),
                "back_url", SCHEME + "/feedback?data={\"source\":3,\"obj_id\":\"" + id + "\",\"type\":4}",
                "employee_info", employee(user.id), "status_list", serviceSteps(service));
    }

    // ------------------------------------------------------------------ comments and likes

    private static List<JsonObject> houseComments(State.User user) {
        List<JsonObject> list = new ArrayList<>();
        List<JsonObject> records = commentsOf(user);
        // Walks the oldest-first list backwards for newest first, and skips comments whose project
        // is gone.
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject record = records.get(i);
            JsonObject p = project(str(record, "project_id"));
            if (p == null) {
                continue;
            }
            String id = str(record, "id");
            list.add(Endpoints.obj("id", id, "project_id", str(p, "project_id"), "project_name", str(p, "name"),
                    "index_img", str(p, "index_img"), "content", str(record, "content"), "review_img", record.get("image_list"),
                    "create_datetime", format(time(record)), "like_num", likers(id).size()));
        }
        return list;
    }

    private static List<JsonObject> tripComments(State.User user) {
        List<JsonObject> list = new ArrayList<>();
        List<JsonObject> records;
        // Copies the records under the lock, then formats outside it so consultant lookups never
        // hold the lock.
        synchronized (State.get()) {
            records = new ArrayList<>(user.records("trip_comment"));
        }
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject record = records.get(i);
            list.add(Endpoints.obj("id", str(record, "id"), "see_id", str(record, "see_id"),
                    "content", str(record, "content"), "tags", record.get("tags"),
                    "create_datetime", format(time(record)), "project_name", str(record, "project_name"),
                    "employee_info", consultant(str(record, "employee_id"))));
        }
        return list;
    }

    private static List<JsonObject> dealComments(State.User user) {
        List<JsonObject> records = new ArrayList<>();
        // Seeded deal comments come first, then the user's "comment_deal" records, without
        // sorting. Their dates are passed through as stored strings, not through format().
        for (JsonElement e : State.get().seedList("deal_comments")) {
            if (user.id.equals(str(e.getAsJsonObject(), "user_id"))) {
                records.add(e.getAsJsonObject());
            }
        }
        synchronized (State.get()) {
            records.addAll(user.records("comment_deal"));
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject record : records) {
            JsonObject p = project(str(record, "project_id"));
            if (p == null) {
                continue;
            }
            list.add(Endpoints.obj("id", str(record, "id"), "project_id", str(p, "project_id"),
                    "project_name", str(p, "name"), "index_img", str(p, "index_img"), "content", str(record, "content"),
                    "trade_datetime", str(record, "trade_datetime"), "create_datetime", str(record, "create_datetime"),
                    "employee_info", consultant(str(record, "employee_id"))));
        }
        return list;
    }

    /** A consultant as the comment lists give it (ConsultantListRes.ConsultantListInfo). */
    private static JsonObject consultant(String id) {
        // Unknown or empty consultant ids give null, which appears as a JSON null employee_info.
        JsonObject e = employeeById(id);
        return e == null ? null : Endpoints.obj("employee_id", id, "employee_name", str(e, "employee_name"),
                "academy", str(e, "academy"), "order_num", str(e, "order_num"), "high_rate", str(e, "high_rate"),
                "mobile", str(e, "mobile"));
    }

    private static Object commentTab(StubServer.Call call) {
        State.User user = call.user();
        // Each count builds the full list, so it matches what the paged list paths would return in
        // total.
        return Endpoints.obj(
                "project", Endpoints.obj("name", "楼盘点评", "num", houseComments(user).size()),
                "global", Endpoints.obj("name", "行程点评", "num", tripComments(user).size()),
                "deal", Endpoints.obj("name", "成交点评", "num", dealComments(user).size()));
    }

    /** The users who liked the comment or answer with that id, with their like records. */
    private static List<Object[]> likers(String id) {
        // Scans every user's like records under the lock. Each hit pairs the liking user with the
        // like record, so callers get both who liked and when.
        List<Object[]> likers = new ArrayList<>();
        synchronized (State.get()) {
            for (State.User user : State.get().usersByPhone.values()) {
                for (JsonObject like : user.records(State.LIKES)) {
                    if (id.equals(str(like, "id"))) {
                        likers.add(new Object[]{user, like});
                    }
                }
            }
        }
        return likers;
    }

    /**
     * What the user liked, latest first: a house comment (type 4) or a Q&A answer (type 6); the
     * likes of videos, headlines and projects are not in this list.
     */
    private static List<JsonObject> likesGiven(State.User user) {
        List<JsonObject> records;
        synchronized (State.get()) {
            // Copies under the lock, then walks backwards for newest first.
            records = new ArrayList<>(user.records(State.LIKES));
        }
        List<JsonObject> list = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject like = records.get(i);
            // Likes of these three types are left out; every other type is shown either as an
            // answer (type 6) or as a house comment (type 4).
            if (Arrays.asList("video", "headline", "project").contains(str(like, "type"))) {
                continue;
            }
            // The liked item, searched across seed lists and shared records, fills in any field
            // the like record lacks.
            JsonObject target = findById(str(like, "id"));
            // Type and kind are joined and lowercased to choose the branch. For example, type "6"
            // with no kind gives "6 ", which trims to "6" and counts as an answer, as does any
            // text containing "answer" or "qa".
            String kind = (str(like, "type") + " " + str(like, "kind")).toLowerCase(Locale.ROOT);
            String content = text(like, "content");
            if (content.isEmpty() && target != null) {
                content = text(target, "content", "answer_content", "title");
            }
            String employeeId = text(like, "employee_id");
            if (employeeId.isEmpty() && target != null) {
                employeeId = text(target, "employee_id", "answerer_id");
            }
            // An empty or unknown consultant id still yields an employee_info object, with empty
            // name, avatar and academy.
            JsonObject employee = employeeById(employeeId);
            JsonObject employeeInfo = Endpoints.obj("employee_id", employeeId,
                    "employee_name", employee == null ? "" : str(employee, "employee_name"),
                    "avatar", employee == null ? "" : str(employee, "avatar"),
                    "academy", employee == null ? "" : str(employee, "academy"));
            if (kind.contains("answer") || kind.contains("qa") || kind.trim().equals("6")) {
                String questionId = text(like, "qa_id", "question_id");
                if (questionId.isEmpty() && target != null) {
                    // Falls back to the target's own id when it carries no question id.
                    questionId = text(target, "qa_id", "question_id", "id");
                }
                String title = text(like, "question");
                String nickname = text(like, "questioner_nickname");
                // The questioner's nickname is taken from the target only when the title also had
                // to be, so a like holding a title but no nickname keeps an empty nickname.
                if (title.isEmpty() && target != null) {
                    title = text(target, "question", "question_title", "title");
                    nickname = text(target, "questioner_nickname", "nickname");
                }
                JsonArray answers = new JsonArray();
                answers.add(Endpoints.obj("employee_info", employeeInfo,
                        "answer", Endpoints.obj("id", str(like, "id"), "content", content.isEmpty() ? "（回答）" : content,
                                "create_datetime", format(time(like)), "like_num", String.valueOf(State.get().likes(str(like, "id"))),
                                "is_favor", 1, "imgs_info", new JsonArray())));
                list.add(Endpoints.obj("type", 6, "question", Endpoints.obj("id", questionId, "title", title,
                        "questioner_nickname", nickname),
                        "answer_list", answers));
            } else {
                // House-comment likes resolve their project from the like, else from the target;
                // an unknown project gives an empty name and image.
                String projectId = text(like, "project_id");
                if (projectId.isEmpty() && target != null) {
                    projectId = text(target, "project_id");
                }
                JsonObject p = project(projectId);
                list.add(Endpoints.obj("type", 4, "project_id", projectId, "project_name", p == null ? "" : str(p, "name"),
                        "index_img", p == null ? "" : str(p, "index_img"), "content", content,
                        "review_img", new JsonArray(), "create_datetime", format(time(like)), "employee_info", employeeInfo));
            }
        }
        return list;
    }

    /** Who liked the user's house and trip comments, latest first. */
    private static List<JsonObject> likesReceived(State.User user) {
        // Keyed by comment id, so a trip comment with the same id as a house comment replaces it.
        // Trip comments carry no project_id, so their entries give "".
        Map<String, JsonObject> mine = new LinkedHashMap<>();
        for (JsonObject comment : houseComments(user)) {
            mine.put(str(comment, "id"), comment);
        }
        for (JsonObject comment : tripComments(user)) {
            mine.put(str(comment, "id"), comment);
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : mine.entrySet()) {
            for (Object[] liker : likers(e.getKey())) {
                State.User who = (State.User) liker[0];
                JsonObject like = (JsonObject) liker[1];
                // Likes the user gave to their own comments are not counted as received.
                if (who == user) {
                    continue;
                }
                JsonObject comment = e.getValue();
                list.add(Endpoints.obj("user_name", who.nickname, "user_avatar", who.avatar,
                        "content", str(comment, "content"), "project_id", str(comment, "project_id"),
                        "project_name", str(comment, "project_name"), "create_datetime", format(time(like)),
                        "time", time(like)));
            }
        }
        // Sorts by like time newest first, then removes the helper "time" key so only the answer
        // fields remain.
        list.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        for (JsonObject o : list) {
            o.remove("time");
        }
        return list;
    }

    private static Object likeTab(StubServer.Call call) {
        State.User user = call.user();
        // Both counts build the full lists, so they equal the totals of the paged likes and liked
        // paths.
        return Endpoints.obj(
                "likes", Endpoints.obj("name", "我的点赞", "num", likesGiven(user).size()),
                "liked", Endpoints.obj("name", "收到的赞", "num", likesReceived(user).size()));
    }

    /** The seed entry or shared record (one level of lists deep) whose id is that one. */
    private static JsonObject findById(String id) {
        // An empty id returns null at once; otherwise any record without an id, whose str() is "",
        // would match.
        if (id.isEmpty()) {
            return null;
        }
        // Seed values that are not arrays are skipped by findIn. Seed entries are searched before
        // shared records, and shared records match on "id" only.
        for (Map.Entry<String, JsonElement> e : State.get().seed().entrySet()) {
            JsonObject found = findIn(e.getValue(), id, 2);
            if (found != null) {
                return found;
            }
        }
        synchronized (State.get()) {
            for (List<JsonObject> records : State.get().shared.values()) {
                for (JsonObject record : records) {
                    if (id.equals(str(record, "id"))) {
                        return record;
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject findIn(JsonElement e, String id, int depth) {
        // depth 2 at the top reaches items of the top list and of lists nested up to two levels
        // inside its items, because depth 0 still scans its list before children go below zero.
        if (depth < 0 || e == null || !e.isJsonArray()) {
            return null;
        }
        for (JsonElement item : e.getAsJsonArray()) {
            if (!item.isJsonObject()) {
                continue;
            }
            JsonObject o = item.getAsJsonObject();
            // Items match on either id or answer_id, so answers can be found by their answer id.
            if (id.equals(str(o, "id")) || id.equals(str(o, "answer_id"))) {
                return o;
            }
            for (Map.Entry<String, JsonElement> child : o.entrySet()) {
                JsonObject found = findIn(child.getValue(), id, depth - 1);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ profile, feedback, no-disturb

    private static Object userInfo(State.User user) {
        // can_order is fixed at 1, and no_disturb is reported as 1 or 0 from the user's flag.
        return Endpoints.obj("user_id", user.id, "mobile", user.phone, "nickname", user.nickname, "avatar", user.avatar,
                "unionid", user.unionid, "can_order", 1, "no_disturb", user.noDisturb ? 1 : 0);
    }

    /** The same rules as the app's nickname page: not empty, at most 20 characters, no emoji. */
    private static Object saveUserInfo(StubServer.Call call) {
        State.User user = call.user();
        // A null value means the field was not sent and that part of the profile stays unchanged.
        // Sending neither returns the profile as it is.
        String nickname = call.str("nickname", null);
        String avatar = call.str("avatar", null);
        if (nickname != null) {
            nickname = nickname.trim();
            if (nickname.isEmpty()) {
                throw new StubServer.Reply(1001, "昵称不能为空");
            }
            // The 20 limit counts UTF-16 chars of the trimmed nickname.
            if (nickname.length() > 20) {
                throw new StubServer.Reply(1001, "昵称不能超过20个字");
            }
            // Any surrogate char, that is any character outside the Basic Multilingual Plane such
            // as most emoji, rejects the nickname.
            for (int i = 0; i < nickname.length(); i++) {
                if (Character.isSurrogate(nickname.charAt(i))) {
                    throw new StubServer.Reply(1001, "昵称不能包含表情");
                }
            }
        }
        // Validation ends before the lock, so a rejected nickname also leaves the avatar
        // unchanged. The avatar itself is stored unchecked.
        synchronized (State.get()) {
            if (nickname != null) {
                user.nickname = nickname;
            }
            if (avatar != null) {
                user.avatar = avatar;
            }
        }
        return userInfo(user);
    }

    /** Keeps no image: answers where an uploaded one would be served. */
    private static Object upload(StubServer.Call call) {
        State.User user = call.user();
        // Only an empty or missing body is rejected; the bytes are never read or stored.
        if (call.body == null || call.body.length == 0) {
            throw new StubServer.Reply(1001, "请选择图片");
        }
        // nextId makes each returned url distinct, but nothing is served there.
        return Endpoints.obj("url", "http://127.0.0.1/upload/avatar_" + user.id + "_" + State.get().nextId() + ".jpg");
    }

    private static Object feedBack(StubServer.Call call) {
        String content = call.str("content", "").trim();
        if (content.isEmpty()) {
            throw new StubServer.Reply(1001, "请填写反馈内容");
        }
        // Feedback works without login; then user_id is "". obj_id, type and source default to "0"
        // when not sent.
        State.User user = call.userOrNull();
        State.get().shared("feedback").add(Endpoints.obj("user_id", user == null ? "" : user.id,
                "obj_id", call.str("obj_id", "0"), "type", call.str("type", "0"), "source", call.str("source", "0"),
                "from_page", call.str("from_page", ""), "content", content, "time", System.currentTimeMillis()));
        return Endpoints.obj("msg", "提交成功");
    }

    /** The suggestion page's rules: a login, and at least 10 characters of content. */
    private static Object suggest(StubServer.Call call) {
        State.User user = call.user();
        String content = call.str("content", "").trim();
        // The trimmed content must have at least 10 UTF-16 chars; the title is optional and stored
        // trimmed.
        if (content.length() < 10) {
            throw new StubServer.Reply(1001, "反馈内容至少10个字");
        }
        State.get().shared("suggest").add(Endpoints.obj("user_id", user.id, "title", call.str("title", "").trim(),
                "content", content, "time", System.currentTimeMillis()));
        return Endpoints.obj("msg", "提交成功");
    }

    private static Object disturb(State.User user) {
        JsonObject config = config();
        // status 1 means no-disturb is on and 2 off, the same coding doDisturb accepts. The
        // content text is chosen to match the current state.
        return Endpoints.obj("status", user.noDisturb ? 1 : 2, "title", str(config, "disturb_title"),
                "content", str(config, user.noDisturb ? "disturb_on" : "disturb_off"));
    }

    /** status 1 turns no-disturb on, 2 off; the discount flows send the same. */
    private static Object doDisturb(StubServer.Call call) {
        State.User user = call.user();
        // A missing status defaults to 0 and is rejected along with any value other than 1 or 2.
        int status = call.num("status", 0);
        if (status != 1 && status != 2) {
            throw new StubServer.Reply(1001, "参数错误");
        }
        synchronized (State.get()) {
            user.noDisturb = status == 1;
        }
        return Endpoints.obj("status", status);
    }

    // ------------------------------------------------------------------ helpers

    private static JsonObject config() {
        // A missing or non-object user_center seed gives an empty object, so every str() lookup on
        // it yields "".
        JsonElement e = State.get().seed().get("user_center");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject project(String id) {
        // Null or empty ids give null without a lookup; callers treat null as a project no longer
        // in the seed.
        return id == null || id.isEmpty() ? null : State.get().find("projects", "project_id", id);
    }

    private static String price(JsonObject p) {
        // A card_price object {label "avg", value "30000", unit "/m2"} becomes "avg 30000/m2". A
        // missing or non-object price gives "".
        JsonElement e = p.get("card_price");
        if (e == null || !e.isJsonObject()) {
            return "";
        }
        JsonObject card = e.getAsJsonObject();
        return str(card, "label") + " " + str(card, "value") + str(card, "unit");
    }

    /** One page (page 1-based, 10 a page) of the list as {has_more, list}. */
    private static JsonObject page(StubServer.Call call, List<JsonObject> all) {
        // page 0 or below counts as 1. With 25 items, page 2 is items 10-19 with has_more 1, page
        // 3 is items 20-24 with has_more 0, and page 5 is an empty list with has_more 0.
        int page = Math.max(1, call.num("page", 1));
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(all.size(), from + PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (JsonObject o : all.subList(from, to)) {
            list.add(o);
        }
        return Endpoints.obj("has_more", to < all.size() ? 1 : 0, "list", list);
    }

    /** A record's time in milliseconds: "time" as milliseconds or seconds, else 0. */
    private static long time(JsonObject o) {
        JsonElement e = o.get("time");
        if (e == null || !e.isJsonPrimitive()) {
            return 0;
        }
        try {
            // Parsed through Double so both "1000" and "1000.0" work. Values below 100000000000
            // are taken as seconds, so 1000 becomes 1000000 ms, while larger ones are already
            // milliseconds.
            long t = (long) Double.parseDouble(e.getAsString());
            return t < 100000000000L ? t * 1000 : t;
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private static String format(long millis) {
        // A new formatter per call, with the time zone fixed to Asia/Shanghai, so output does not
        // depend on the JVM's default zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(new Date(millis));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        // Missing keys and JSON null give "", primitives their text, and objects or arrays their
        // JSON text.
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The first of the keys with a non-empty text value, else "". */
    private static String text(JsonObject o, String... keys) {
        for (String key : keys) {
            JsonElement e = o == null ? null : o.get(key);
            // Non-primitive and empty values are skipped, so later keys act as fallbacks. For
            // example, text(e, "mobile", "phone") uses phone only when mobile is absent or empty.
            if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) {
                return e.getAsString();
            }
        }
        return "";
    }

    private static int num(JsonObject o, String key) {
        try {
            String s = str(o, key);
            // Decimals are truncated, so "2.9" gives 2. Empty or non-numeric values give 0.
            return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
