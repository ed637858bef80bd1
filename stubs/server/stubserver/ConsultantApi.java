/*
 * Server stand-in: the paths of the consultants, bookings, discounts and subscriptions (jobs 26,
 * 27, 45-47), computed from the request, the seed (seed-consultant.json: "consultants" 501-505 with
 * the projects they serve, their reviews, Q&A, purchase-case reports, the list banner and sorts,
 * the special-car figures; the projects of seed-house.json) and State.
 *
 * - v1/header/list: the city's consultants in the chosen sort (0 score, 1 served, 2 shown round,
 *   3 rating), PAGE_SIZE a page; v1/header/filter: the sort options.
 * - v1/header/detail, detail-info: one consultant (1001 for an unknown id); the tabs count the
 *   consultant's Q&A, see-project comments and deal comments.
 * - v1/header/employee-qa, see-project, employee-comment: those lists, paged, with this user's
 *   likes. v1/header/click-favor: likes (type 1) or takes back (2) a consultant's comment or
 *   answer (relId of the new layer, id of the old), a consultant's card of the discover feed too;
 *   needs a login. Who liked what is State's one record (State.like: {id, type, employee_id,
 *   project_id, content, time}); the count is State.likes, the seed's like count and the users'.
 * - v1/user/discount (old layer): a booking or left phone number, with a login (or a phone whose
 *   code is right). It goes to the user's records "trip" {order_id, project_id, op_type, type,
 *   time, see_time, sex, source, employee_id} (a phone without an account: State.shared("leads"),
 *   which the user centre also reads by phone). 7002 when the same op type for the same house was
 *   asked before, 7001 after MAX_LEADS_A_DAY requests in a day.
 * - v1/user/add-sub-type (old layer): type 1 subscribes the house's sub_type notice, 2 cancels it;
 *   records "subscribe" {project_id, type, sub_type, time}; needs a login.
 * - v1/user/contract-car: the special-car figures, in both the old (total_people) and new
 *   (totalPeople, averageSaveMoney, guaranteeUrl, detailUrl) keys; the count grows by every
 *   special-car booking (op type 900088). v1/user/contract-car-project, contract-car-search: the
 *   houses people want to see, and the city's houses whose name holds the keyword.
 * - v1/user/lately-hour-chat-info: the other users who booked or asked about the house in the
 *   last hour.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

final class ConsultantApi {

    /** Items per page of the consultant list and of the consultant's lists. */
    static final int PAGE_SIZE = 3;
    /** Requests of one phone in one day before the server refuses (7001). */
    static final int MAX_LEADS_A_DAY = 5;
    /** The special-car booking's op type. */
    static final String OP_SPECIAL_CAR = "900088";
    private static final long ONE_DAY = 24L * 60 * 60 * 1000;
    private static final long ONE_HOUR = 60L * 60 * 1000;

    private ConsultantApi() {
    }

    static void register(StubServer server) {
        server.on("v1/header/list", ConsultantApi::list);
        server.on("v1/header/filter", call -> Endpoints.obj("sort", State.get().seedList("consultant_sorts")));
        server.on("v1/header/detail", ConsultantApi::detail);
        server.on("v1/header/detail-info", ConsultantApi::detailInfo);
        server.on("v1/header/employee-qa", ConsultantApi::qaList);
        server.on("v1/header/see-project", call -> reviews(call, "see"));
        server.on("v1/header/employee-comment", call -> reviews(call, "order"));
        server.on("v1/header/click-favor", ConsultantApi::like);
        server.on("v1/user/discount", ConsultantApi::discount);
        server.on("v1/user/add-sub-type", ConsultantApi::subscribe);
        server.on("v1/user/contract-car", call -> contractCar());
        server.on("v1/user/contract-car-project", call -> wantSee());
        server.on("v1/user/contract-car-search", ConsultantApi::searchProject);
        server.on("v1/user/lately-hour-chat-info", ConsultantApi::latelyChat);
    }

    // ------------------------------------------------------------------ consultant list

    private static Object list(StubServer.Call call) {
        String cityId = call.str("city_id", "2");
        int sort = call.num("sort", 0);
        int page = Math.max(1, call.num("page", 1));
        List<JsonObject> consultants = new ArrayList<>();
        for (JsonElement e : State.get().seedList("consultants")) {
            JsonObject c = e.getAsJsonObject();
            if (cityId.equals(str(c, "city_id"))) {
                consultants.add(c);
            }
        }
        Comparator<JsonObject> order;
        switch (sort) {
            case 1:
                order = Comparator.comparingDouble(c -> -number(c, "service_num"));
                break;
            case 2:
                order = Comparator.comparingDouble(c -> -number(c, "see_num"));
                break;
            case 3:
                order = Comparator.comparingDouble(c -> -number(c, "high_rate"));
                break;
            default:
                order = Comparator.comparingDouble(c -> -number(c, "score"));
                break;
        }
        consultants.sort(order);
        JsonArray list = new JsonArray();
        int from = (page - 1) * PAGE_SIZE;
        for (int i = from; i < consultants.size() && i < from + PAGE_SIZE; i++) {
            JsonObject c = consultants.get(i);
            list.add(Endpoints.obj("employee_id", str(c, "employee_id"), "employee_name", str(c, "employee_name"),
                    "avatar", str(c, "avatar"), "academy", str(c, "academy"), "good_at", str(c, "good_at"),
                    "service_num", str(c, "service_num"), "see_num", str(c, "see_num"), "order_num", str(c, "order_num"),
                    "high_rate", str(c, "high_rate")));
        }
        JsonElement banner = State.get().seed().get("consultant_banner");
        return Endpoints.obj("total", String.valueOf(consultants.size()),
                "hasmore", from + PAGE_SIZE < consultants.size() ? 1 : 0,
                "employeebanner", banner, "list", list);
    }

    // ------------------------------------------------------------------ one consultant

    private static JsonObject consultant(StubServer.Call call) {
        String id = call.str("employee_id", "");
        JsonObject c = State.get().find("consultants", "employee_id", id);
        if (c == null) {
            throw new StubServer.Reply(1001, "咨询师不存在");
        }
        return c;
    }

    private static Object detail(StubServer.Call call) {
        JsonObject c = consultant(call);
        String id = str(c, "employee_id");
        JsonArray tabs = new JsonArray();
        tabs.add(Endpoints.obj("title", "问答", "type", 1, "total", ofConsultant("consultant_qa", id, null).size()));
        tabs.add(Endpoints.obj("title", "带看评价", "type", 2, "total", ofConsultant("consultant_reviews", id, "see").size()));
        tabs.add(Endpoints.obj("title", "成交评价", "type", 3, "total", ofConsultant("consultant_reviews", id, "order").size()));
        return Endpoints.obj("employee_id", id, "employee_name", str(c, "employee_name"), "avatar", str(c, "avatar"),
                "role", str(c, "role"), "academy", str(c, "academy"), "introduce", str(c, "introduce"),
                "tags", c.get("tags"), "service_num", str(c, "service_num"), "see_num", str(c, "see_num"),
                "order_num", str(c, "order_num"), "high_rate", str(c, "high_rate"), "tabs", tabs);
    }

    private static Object detailInfo(StubServer.Call call) {
        JsonObject c = consultant(call);
        String id = str(c, "employee_id");
        JsonArray cases = new JsonArray();
        for (JsonObject report : ofConsultant("consultant_cases", id, null)) {
            cases.add(Endpoints.obj("id", str(report, "id"), "see_id", str(report, "see_id"), "url", str(report, "url"),
                    "projectIds", str(report, "project_ids")));
        }
        return Endpoints.obj("employee_info", Endpoints.obj("employeeId", id, "name", str(c, "employee_name"),
                "headerUrl", str(c, "avatar"), "see_num", str(c, "see_num"), "order_num", str(c, "order_num")),
                "purchase_case", cases);
    }

    private static Object qaList(StubServer.Call call) {
        String id = str(consultant(call), "employee_id");
        State.User user = call.userOrNull();
        List<JsonObject> all = ofConsultant("consultant_qa", id, null);
        JsonArray list = new JsonArray();
        int page = Math.max(1, call.num("page", 1));
        int from = (page - 1) * PAGE_SIZE;
        for (int i = from; i < all.size() && i < from + PAGE_SIZE; i++) {
            JsonObject qa = all.get(i);
            list.add(Endpoints.obj("id", str(qa, "id"), "question", str(qa, "question"), "answer", str(qa, "answer"),
                    "project_id", str(qa, "project_id"), "project_name", projectName(str(qa, "project_id")),
                    "create_time", str(qa, "create_time"), "like_num", State.get().likes(str(qa, "id")),
                    "is_like", State.get().liked(user, str(qa, "id")) ? 1 : 2));
        }
        return Endpoints.obj("hasmore", from + PAGE_SIZE < all.size() ? 1 : 0, "list", list);
    }

    /** kind "see": comments of users shown round (see-project); "order": of users who bought. */
    private static Object reviews(StubServer.Call call, String kind) {
        String id = str(consultant(call), "employee_id");
        State.User user = call.userOrNull();
        List<JsonObject> all = ofConsultant("consultant_reviews", id, kind);
        JsonArray list = new JsonArray();
        int page = Math.max(1, call.num("page", 1));
        int from = (page - 1) * PAGE_SIZE;
        for (int i = from; i < all.size() && i < from + PAGE_SIZE; i++) {
            JsonObject r = all.get(i);
            list.add(Endpoints.obj("id", str(r, "id"), "user_name", str(r, "user_name"), "avatar", str(r, "avatar"),
                    "score", (int) number(r, "score"), "content", str(r, "content"),
                    "project_name", projectName(str(r, "project_id")), "create_time", str(r, "create_time"),
                    "like_num", State.get().likes(str(r, "id")), "is_like", State.get().liked(user, str(r, "id")) ? 1 : 2));
        }
        return Endpoints.obj("hasmore", from + PAGE_SIZE < all.size() ? 1 : 0, "list", list);
    }

    /** The entries of a seed list of that consultant (of that kind, when kind is given). */
    private static List<JsonObject> ofConsultant(String listName, String employeeId, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : State.get().seedList(listName)) {
            JsonObject o = e.getAsJsonObject();
            if (employeeId.equals(str(o, "employee_id")) && (kind == null || kind.equals(str(o, "kind")))) {
                out.add(o);
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ likes

    private static Object like(StubServer.Call call) {
        State.User user = call.user();
        String id = call.str("relId", "");
        if (id.isEmpty()) {
            id = call.str("id", "");
        }
        if (id.isEmpty()) {
            throw new StubServer.Reply(1001, "参数错误");
        }
        boolean like = call.num("type", 1) == 1;
        JsonObject target = likeTarget(id);
        boolean answer = target != null && target.has("question");
        State.get().like(user, Endpoints.obj("id", id, "type", answer ? "qa" : "consultant_comment",
                "employee_id", target == null ? "" : str(target, "employee_id"),
                "project_id", target == null ? "" : str(target, "project_id"),
                "content", target == null ? "" : answer ? str(target, "answer") : text(target, "content", "review"),
                "qa_id", answer ? id : "", "question", answer ? str(target, "question") : ""), like);
        int count = State.get().likes(id);
        int isFavor = like ? 1 : 2;
        return Endpoints.obj("favor", Endpoints.obj("is_favor", isFavor, "like_show", count,
                "isFavor", isFavor, "likeNum", count));
    }

    /** A consultant's comment or answer of the seeds: this area's, or the house details' reviews. */
    private static JsonObject likeTarget(String id) {
        for (String list : new String[]{"consultant_reviews", "consultant_qa", "detail_reviews", "detail_comments"}) {
            JsonObject o = State.get().find(list, "id", id);
            if (o != null) {
                return o;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ bookings and subscriptions

    private static Object discount(StubServer.Call call) {
        State state = State.get();
        State.User user = call.userOrNull();
        String phone = call.str("mobile", "").trim();
        if (user != null && (phone.isEmpty() || phone.equals(user.phone))) {
            phone = user.phone;
        } else {
            // Without a login (or for another phone) the phone needs its code.
            if (phone.isEmpty()) {
                throw new StubServer.Reply(1107, "请先登录");
            }
            if (!phone.matches("1\\d{10}")) {
                throw new StubServer.Reply(1001, "手机号格式不正确");
            }
            if (!state.checkCode(phone, call.str("captcha", "").trim())) {
                throw new StubServer.Reply(1002, "验证码错误");
            }
            synchronized (state) {
                user = state.usersByPhone.get(phone);
            }
        }
        String opType = call.str("op_type", "");
        String projectId = call.str("project_id", "");
        long now = System.currentTimeMillis();
        synchronized (state) {
            List<JsonObject> earlier = new ArrayList<>();
            if (user != null) {
                earlier.addAll(user.records("trip"));
            }
            for (JsonObject lead : state.shared("leads")) {
                if (phone.equals(str(lead, "mobile"))) {
                    earlier.add(lead);
                }
            }
            int today = 0;
            for (JsonObject booking : earlier) {
                if (opType.equals(str(booking, "op_type")) && projectId.equals(str(booking, "project_id"))) {
                    throw new StubServer.Reply(7002, "您已提交过，咨询师会尽快与您联系");
                }
                if (now - (long) number(booking, "time") < ONE_DAY) {
                    today++;
                }
            }
            if (today >= MAX_LEADS_A_DAY) {
                throw new StubServer.Reply(7001, "您今天提交的次数太多了，请明天再试");
            }
            String orderId = state.nextId();
            JsonObject employee = projectConsultant(projectId);
            JsonObject booking = Endpoints.obj("order_id", orderId, "mobile", phone, "project_id", projectId,
                    "op_type", opType, "type", opType, "time", now, "see_time", format(now + ONE_DAY),
                    "sex", call.num("sex", 0), "source", call.str("source", ""), "is_selected", call.num("is_selected", 0),
                    "employee_id", employee == null ? "" : str(employee, "employee_id"));
            if (user != null) {
                user.records("trip").add(booking);
            } else {
                state.shared("leads").add(booking);
            }
            return Endpoints.obj("can_order", 1, "order_msg", "", "order_id", orderId);
        }
    }

    private static Object subscribe(StubServer.Call call) {
        State.User user = call.user();
        String projectId = call.str("project_id", "");
        if (State.get().find("projects", "project_id", projectId) == null) {
            throw new StubServer.Reply(1001, "楼盘不存在");
        }
        int subType = call.num("sub_type", 0);
        boolean subscribe = call.num("type", 1) != 2;
        synchronized (State.get()) {
            List<JsonObject> records = user.records("subscribe");
            Iterator<JsonObject> it = records.iterator();
            boolean had = false;
            while (it.hasNext()) {
                JsonObject r = it.next();
                if (projectId.equals(str(r, "project_id")) && subType == (int) number(r, "sub_type")) {
                    had = true;
                    if (!subscribe) {
                        it.remove();
                    }
                }
            }
            if (subscribe && !had) {
                records.add(Endpoints.obj("project_id", projectId, "type", subType, "sub_type", subType,
                        "time", System.currentTimeMillis()));
            }
        }
        return Endpoints.obj("msg", subscribe ? "订阅成功，楼盘有新动态会第一时间通知您" : "已取消订阅");
    }

    /** The consultant serving that house (the first whose project_ids hold it), or null. */
    private static JsonObject projectConsultant(String projectId) {
        for (JsonElement e : State.get().seedList("consultants")) {
            JsonElement ids = e.getAsJsonObject().get("project_ids");
            if (ids != null && ids.isJsonArray() && ids.getAsJsonArray().contains(new JsonPrimitive(projectId))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ special car

    private static Object contractCar() {
        JsonObject car = State.get().seed().getAsJsonObject("private_car");
        int booked = 0;
        synchronized (State.get()) {
            for (State.User user : State.get().usersByPhone.values()) {
                for (JsonObject trip : user.records("trip")) {
                    if (OP_SPECIAL_CAR.equals(str(trip, "op_type"))) {
                        booked++;
                    }
                }
            }
            for (JsonObject lead : State.get().shared("leads")) {
                if (OP_SPECIAL_CAR.equals(str(lead, "op_type"))) {
                    booked++;
                }
            }
        }
        String total = String.valueOf((long) number(car, "total_people") + booked);
        return Endpoints.obj("total_people", total, "totalPeople", total,
                "averageSaveMoney", str(car, "average_save_money"), "guaranteeUrl", str(car, "guarantee_url"),
                "detailUrl", str(car, "detail_url"));
    }

    private static Object wantSee() {
        JsonArray list = new JsonArray();
        JsonObject car = State.get().seed().getAsJsonObject("private_car");
        for (JsonElement id : car.getAsJsonArray("hot_project_ids")) {
            JsonObject p = State.get().find("projects", "project_id", id.getAsString());
            if (p != null) {
                list.add(Endpoints.obj("id", str(p, "project_id"), "desc", str(p, "name")));
            }
        }
        return list;
    }

    private static Object searchProject(StubServer.Call call) {
        String keyword = call.str("keyword", "").trim();
        String cityId = call.str("city_id", "2");
        JsonArray list = new JsonArray();
        if (!keyword.isEmpty()) {
            for (JsonElement e : State.get().seedList("projects")) {
                JsonObject p = e.getAsJsonObject();
                if (cityId.equals(str(p, "city_id")) && (str(p, "name").contains(keyword)
                        || str(p, "trade_area").contains(keyword) || str(p, "district_name").contains(keyword))) {
                    int houseTypes = 0;
                    for (JsonElement t : State.get().seedList("house_types")) {
                        if (str(p, "project_id").equals(str(t.getAsJsonObject(), "project_id"))) {
                            houseTypes++;
                        }
                    }
                    list.add(Endpoints.obj("id", str(p, "project_id"), "desc", str(p, "name"), "total", houseTypes));
                }
            }
        }
        return Endpoints.obj("list", list);
    }

    // ------------------------------------------------------------------ recent chats

    private static Object latelyChat(StubServer.Call call) {
        String projectId = call.str("project_id", "");
        State.User me = call.userOrNull();
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        synchronized (State.get()) {
            for (State.User user : State.get().usersByPhone.values()) {
                if (user == me) {
                    continue;
                }
                for (JsonObject trip : user.records("trip")) {
                    if (projectId.equals(str(trip, "project_id")) && now - (long) number(trip, "time") < ONE_HOUR) {
                        list.add(Endpoints.obj("avatar", user.avatar, "user_name", masked(user)));
                        break;
                    }
                }
            }
        }
        String msg = list.size() == 0 ? "" : "近1小时有" + list.size() + "位用户咨询了" + projectName(projectId);
        return Endpoints.obj("msg", msg, "list", list);
    }

    /** The user's nickname with the phone hidden: 用户0001 stays, a phone becomes 139****0001. */
    private static String masked(State.User user) {
        String name = user.nickname == null ? "" : user.nickname;
        if (name.matches("1\\d{10}")) {
            return name.substring(0, 3) + "****" + name.substring(7);
        }
        return name;
    }

    // ------------------------------------------------------------------ helpers

    private static String projectName(String projectId) {
        JsonObject p = State.get().find("projects", "project_id", projectId);
        return p == null ? "" : str(p, "name");
    }

    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The first non-empty of the keys. */
    private static String text(JsonObject o, String... keys) {
        for (String key : keys) {
            String s = str(o, key);
            if (!s.isEmpty()) {
                return s;
            }
        }
        return "";
    }

    /** A number of the entry, "98%" read as 98; 0 when absent. */
    private static double number(JsonObject o, String key) {
        String s = str(o, key).replace("%", "").trim();
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
