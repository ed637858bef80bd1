/*
 * Server stand-in: the paths of the home tab and main screen (jobs 9, 12-21), computed from the request, the seed
 * (seed-home.json, with the projects of seed-house.json and the cities of seed.json) and State.
 *
 * - v2/common/conf: the home configuration of the city; is_jump_login comes from the seed's
 *   home_config (0 unless a test sets it to 1) and is 0 for a logged-in caller.
 * - v3/common/home: the home sections of the city: icons, market figures and district averages
 *   computed from the city's projects, the projects' news, the free slots, the city's consultants
 *   (seed "consultants"), the most read Q&A of its houses (seed "qa_questions"), the recommendation
 *   tabs and, where the seed has one for the city, a pop-up (杭州 has one).
 * - v1/project/search with index_page (HouseApi answers the path and hands these calls to
 *   recommend): one page (PAGE_SIZE) of "recommended for you", filtered by last_project_ids
 *   (district ids, total price ranges in 万 such as "0-500").
 * - v2/project/project-browse-history: what this user (or, without a login, this device) viewed,
 *   newest first, as recordBrowse kept it.
 * - v1/common/report, v1/common/dis-app-list, v1/common/up-app-list: kept per install in State.
 * - v2/common/theme-config: the newest tab theme of seed "tab_themes" and State.shared("tab_themes"),
 *   or no data.
 * - v3/favor/click-favor: likes a project (likeType 1) or takes the like back, in State's one
 *   record of likes; needs a login.
 * - v1/common/upgrade (old layer): the newest of seed "app_releases" and
 *   State.shared("app_releases"); the app offers it when its version code is higher than its own.
 * The phone numbers left from the home pop-ups (v1/user/discount) are ConsultantApi's.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

final class HomeApi {

    /** Projects per page of "recommended for you". */
    static final int PAGE_SIZE = 4;
    private static final long ONE_DAY = 24L * 60 * 60 * 1000;
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    private HomeApi() {
    }

    static void register(StubServer server) {
        server.on("v2/common/conf", HomeApi::conf);
        server.on("v3/common/home", HomeApi::home);
        server.on("v2/project/project-browse-history", HomeApi::browseHistory);
        server.on("v1/common/report", call -> {
            State.get().shared("device_reports").add(Endpoints.obj(
                    "install_id", call.header("X-TELRORO-INSTALLID"),
                    "posi", call.str("posi", ""), "ptags", call.str("ptags", ""),
                    "time", System.currentTimeMillis()));
            return new JsonObject();
        });
        server.on("v1/common/dis-app-list", call -> Endpoints.obj(
                "isUpload", 1, "expireDay", 7, "appList", State.get().seedList("app_check_list")));
        server.on("v1/common/up-app-list", call -> {
            State.get().shared("app_lists").add(Endpoints.obj(
                    "install_id", call.header("X-TELRORO-INSTALLID"), "appList", call.str("appList", "[]")));
            return null;
        });
        server.on("v2/common/theme-config", HomeApi::themeConfig);
        server.on("v3/favor/click-favor", HomeApi::clickFavor);
        server.on("v1/common/upgrade", call -> newest(State.get().seedList("app_releases"),
                State.get().shared("app_releases"), "version_code"));
    }

    // ------------------------------------------------------------------ configuration

    private static Object conf(StubServer.Call call) {
        State state = State.get();
        String cityId = call.str("city_id", "2");
        JsonObject conf = state.seed().getAsJsonObject("home_config").deepCopy();
        if (call.userOrNull() != null) {
            conf.addProperty("is_jump_login", 0);
        }
        JsonObject city = state.find("cities", "id", cityId);
        conf.addProperty("city_coordinate", city == null ? "" : city.get("lng").getAsString() + "," + city.get("lat").getAsString());
        List<JsonObject> projects = projects(cityId);
        conf.addProperty("project_num", projects.size());
        conf.addProperty("house_num", projects.size() * 3);
        return conf;
    }

    private static Object themeConfig(StubServer.Call call) {
        String version = call.str("version", "");
        List<JsonObject> themes = new ArrayList<>();
        for (JsonElement e : State.get().seedList("tab_themes")) {
            themes.add(e.getAsJsonObject());
        }
        themes.addAll(State.get().shared("tab_themes"));
        JsonObject answer = null;
        for (JsonObject theme : themes) {
            // A theme may name the app version it is for; one without a version is for all.
            if (!theme.has("version") || theme.get("version").getAsString().equals(version)) {
                answer = theme;
            }
        }
        return answer == null ? null : Endpoints.obj("tab", answer.get("tab"));
    }

    // ------------------------------------------------------------------ home sections

    private static Object home(StubServer.Call call) {
        State state = State.get();
        JsonObject seed = state.seed();
        String cityId = call.str("city_id", "2");
        JsonObject city = state.find("cities", "id", cityId);
        String cityName = city == null ? "" : city.get("name").getAsString();
        List<JsonObject> projects = projects(cityId);

        JsonObject home = new JsonObject();
        home.add("brandEntity", seed.get("home_brand"));
        home.add("jgA", Endpoints.obj("flags", "jgA", "edition", "1", "jingangA", seed.get("home_jingang_a")));
        home.add("jgB", Endpoints.obj("flags", "jgB", "edition", "1", "jingangB", seed.get("home_jingang_b")));

        JsonObject market = find(state.seedList("home_market"), "city_id", cityId);
        if (market != null) {
            home.add("newhousesign", Endpoints.obj(
                    "lastMonth", market.get("last_month").getAsString(),
                    "titledesc", market.get("titledesc").getAsString(),
                    "deal", Endpoints.obj("dealTotal", market.get("deal_total").getAsString(), "unit", "套",
                            "dealtotalScale", market.get("deal_scale").getAsString(), "citydealTotalScale", "100%",
                            "flag", market.get("deal_flag").getAsInt()),
                    "priceInfo", Endpoints.obj("price", market.get("avg_price").getAsString(), "unit", "元/㎡",
                            "avgpriceScale", market.get("price_scale").getAsString(),
                            "flag", market.get("price_flag").getAsInt())));
            home.add("areaAvgprice", areaAvgPrice(cityId, projects, market));
        }

        if (!projects.isEmpty()) {
            home.add("spot", spot(projects));
        }
        for (JsonElement e : state.seedList("home_free")) {
            JsonObject free = e.getAsJsonObject();
            if (cityId.equals(free.get("city_id").getAsString())) {
                home.add(free.get("slot").getAsString(), free(free));
            }
        }

        JsonArray employees = employees(cityId);
        if (employees.size() > 0) {
            home.add("employee", Endpoints.obj("title", "咨询师", "total", String.valueOf(employees.size()),
                    "avatarEditionName", "", "avatarEditionvalue", "", "list", employees));
        }
        JsonArray qa = qa(cityId);
        if (qa.size() > 0) {
            home.add("qa", Endpoints.obj("total", String.valueOf(qa.size()), "qaList", qa));
        }
        home.add("referInfoList", tabs(cityId));
        home.addProperty("searchplaceholder", "搜索" + cityName + "的楼盘");
        JsonObject popup = find(state.seedList("home_popups"), "city_id", cityId);
        if (popup != null) {
            home.add("tanceng", popup);
        }
        return home;
    }

    private static JsonArray areaAvgPrice(String cityId, List<JsonObject> projects, JsonObject market) {
        JsonArray list = new JsonArray();
        JsonObject deals = market.getAsJsonObject("district_deals");
        for (JsonElement e : State.get().seedList("districts")) {
            JsonObject district = e.getAsJsonObject();
            if (!cityId.equals(district.get("city_id").getAsString())) {
                continue;
            }
            String districtId = district.get("district_id").getAsString();
            long sum = 0;
            int n = 0;
            for (JsonObject p : projects) {
                if (districtId.equals(p.get("district_id").getAsString())) {
                    sum += p.get("price_single").getAsLong();
                    n++;
                }
            }
            if (n == 0) {
                continue;
            }
            String dealTotal = deals.has(districtId) ? deals.get(districtId).getAsString() : "0";
            String cityTotal = market.get("deal_total").getAsString();
            String share = String.format("%.1f%%", 100.0 * Integer.parseInt(dealTotal) / Math.max(1, Integer.parseInt(cityTotal)));
            list.add(Endpoints.obj(
                    "districtId", districtId,
                    "districtName", district.get("district_name").getAsString(),
                    "deal", Endpoints.obj("dealTotal", dealTotal, "unit", "套", "dealtotalScale", "", "citydealTotalScale", share, "flag", 1),
                    "priceInfo", Endpoints.obj("price", String.valueOf(sum / n), "unit", "元/㎡", "avgpriceScale", "", "flag", 1)));
        }
        return list;
    }

    /** 房源速递: the city's hottest projects, dated today. */
    private static JsonObject spot(List<JsonObject> projects) {
        List<JsonObject> hot = new ArrayList<>(projects);
        hot.sort(Comparator.comparingInt((JsonObject p) -> p.has("hot") ? p.get("hot").getAsInt() : 0).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject p : hot.subList(0, Math.min(4, hot.size()))) {
            JsonObject total = p.getAsJsonObject("total_price");
            list.add(Endpoints.obj(
                    "id", "spot" + str(p, "project_id"), "type", 1,
                    "projectId", str(p, "project_id"), "title", str(p, "name"),
                    "content", str(p, "name") + "最新动态：" + String.join("、", strings(p.get("tags"))),
                    "indexImg", str(p, "index_img"), "tradeAreaDesc", str(p, "trade_area_desc"),
                    "totalPrice", Endpoints.obj("prices", total.get("price"), "unit", "万")));
        }
        LocalDate today = LocalDate.now();
        DayOfWeek day = today.getDayOfWeek();
        return Endpoints.obj("title", "房源速递", "year", String.valueOf(today.getYear()),
                "month", String.valueOf(today.getMonthValue()), "day", String.valueOf(today.getDayOfMonth()),
                "week", WEEK[day.getValue() - 1], "count", String.valueOf(projects.size()), "list", list);
    }

    private static JsonObject free(JsonObject seedFree) {
        JsonObject free = new JsonObject();
        for (String key : new String[]{"type", "title", "flags", "edition"}) {
            free.add(key, seedFree.get(key));
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : seedFree.getAsJsonArray("list")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            if (item.has("project_ids")) {
                JsonArray projectLists = new JsonArray();
                for (String id : strings(item.remove("project_ids"))) {
                    JsonObject p = State.get().find("projects", "project_id", id);
                    if (p != null) {
                        projectLists.add(Endpoints.obj("projectId", id, "name", str(p, "name"),
                                "indexImg", str(p, "index_img"), "tradeAreaDesc", str(p, "trade_area_desc"),
                                "price", p.getAsJsonObject("total_price").getAsJsonArray("price").get(0).getAsString() + "万起"));
                    }
                }
                item.add("projectLists", projectLists);
            }
            list.add(item);
        }
        free.add("list", list);
        return free;
    }

    /** The city's consultants, in the keys of the home's consultant card. */
    private static JsonArray employees(String cityId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : State.get().seedList("consultants")) {
            JsonObject c = e.getAsJsonObject();
            if (cityId.equals(str(c, "city_id"))) {
                list.add(Endpoints.obj("id", str(c, "employee_id"), "employeename", str(c, "employee_name"),
                        "headImage", str(c, "avatar"), "academy", str(c, "academy"), "goodskill", str(c, "good_at"),
                        "serviceCount", str(c, "service_num"), "seenum", str(c, "see_num"), "ordernum", str(c, "order_num")));
            }
        }
        return list;
    }

    /** The most read answered questions about the city's houses, with their first answer. */
    private static JsonArray qa(String cityId) {
        List<JsonObject> questions = new ArrayList<>();
        for (JsonElement e : State.get().seedList("qa_questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject project = State.get().find("projects", "project_id", str(q, "project_id"));
            if (project != null && cityId.equals(str(project, "city_id"))
                    && q.has("answers") && q.getAsJsonArray("answers").size() > 0) {
                questions.add(q);
            }
        }
        questions.sort(Comparator.comparingInt((JsonObject q) -> Integer.parseInt(str(q, "click_num").isEmpty() ? "0" : str(q, "click_num"))).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject q : questions.subList(0, Math.min(3, questions.size()))) {
            JsonObject answer = q.getAsJsonArray("answers").get(0).getAsJsonObject();
            JsonObject employee = State.get().find("consultants", "employee_id", str(answer, "employee_id"));
            JsonObject project = State.get().find("projects", "project_id", str(q, "project_id"));
            list.add(Endpoints.obj("id", str(q, "id"), "question", str(q, "title"),
                    "answer", str(answer, "content").replaceAll("<[^>]*>", ""),
                    "employeeName", employee == null ? "" : str(employee, "employee_name"),
                    "employeeAvatar", employee == null ? "" : str(employee, "avatar"),
                    "projectId", str(q, "project_id"), "projectName", str(project, "name")));
        }
        return list;
    }

    /** The recommendation tabs; each opens the project list with its filter as the url's data. */
    private static JsonArray tabs(String cityId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : State.get().seedList("home_tabs")) {
            JsonObject tab = e.getAsJsonObject();
            String tabCity = str(tab, "city_id");
            if (!tabCity.isEmpty() && !tabCity.equals(cityId)) {
                continue;
            }
            String data = StubServer.GSON.toJson(Endpoints.obj("filter", tab.get("filter")));
            list.add(Endpoints.obj("id", str(tab, "id"), "title", str(tab, "title"), "subTitle", str(tab, "subTitle"),
                    "url", "telroro://app.estate.example/project_list?data=" + data));
        }
        return list;
    }

    // ------------------------------------------------------------------ recommended for you

    /**
     * 为你推荐: the home's paged call to v1/project/search (it carries index_page). The house list
     * calls the same path with its own request, so HouseApi answers the path and hands the calls
     * with index_page to this method.
     */
    static Object recommend(StubServer.Call call) {
        String cityId = call.str("city_id", "2");
        int page = Math.max(1, call.num("index_page", 1));
        JsonObject filter = call.params.has("last_project_ids") && call.params.get("last_project_ids").isJsonObject()
                ? call.params.getAsJsonObject("last_project_ids") : new JsonObject();
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject p : projects(cityId)) {
            if (matches(p, filter)) {
                matches.add(p);
            }
        }
        matches.sort(Comparator.comparingInt((JsonObject p) -> p.has("hot") ? p.get("hot").getAsInt() : 0).reversed()
                .thenComparing(p -> str(p, "project_id")));
        int from = Math.min((page - 1) * PAGE_SIZE, matches.size());
        int to = Math.min(from + PAGE_SIZE, matches.size());
        JsonArray list = new JsonArray();
        for (JsonObject p : matches.subList(from, to)) {
            list.add(hotProject(p));
        }
        return Endpoints.obj("hasmore", to < matches.size() ? 1 : 0, "list", list,
                "projectlistslogan", Endpoints.obj("id", ""));
    }

    private static boolean matches(JsonObject project, JsonObject filter) {
        List<String> districts = strings(filter.get("district"));
        if (!districts.isEmpty() && !districts.contains(str(project, "district_id"))) {
            return false;
        }
        List<String> prices = strings(filter.get("total_price"));
        if (!prices.isEmpty()) {
            boolean any = false;
            for (String range : prices) {
                String[] bounds = range.split("-");
                double min = bounds.length > 0 && !bounds[0].isEmpty() ? Double.parseDouble(bounds[0]) : 0;
                double max = bounds.length > 1 && !bounds[1].isEmpty() ? Double.parseDouble(bounds[1]) : Double.MAX_VALUE;
                double projectMin = project.get("total_min").getAsDouble();
                any |= projectMin >= min && projectMin <= max;
            }
            return any;
        }
        return true;
    }

    private static JsonObject hotProject(JsonObject p) {
        JsonObject acreage = p.getAsJsonObject("acreage");
        JsonObject card = p.getAsJsonObject("card_price");
        return Endpoints.obj(
                "projectId", str(p, "project_id"), "name", str(p, "name"), "indexImg", str(p, "index_img"),
                "status", p.get("status"),
                "cardPrice", Endpoints.obj("label", str(card, "label"), "value", str(card, "value"), "unit", str(card, "unit")),
                "tradeAreaDesc", str(p, "trade_area_desc"),
                "acreage", Endpoints.obj("showType", acreage.get("show_type").getAsInt(), "acreage", acreage.get("acreage"),
                        "unit", str(acreage, "unit")),
                "tags", p.get("tags"),
                "dynamicTag", Endpoints.obj("date", str(p, "open_time"), "content", str(p, "name") + "开盘"),
                "isSpecialpriceHouse", p.has("is_special_price_house") ? p.get("is_special_price_house").getAsInt() : 0,
                "appAcitivitypic", "", "cooperationTag", str(p, "cooperation_tag"));
    }

    // ------------------------------------------------------------------ browsing history

    /** Whose history a call reads and writes: the user when logged in, else the device token. */
    private static String who(StubServer.Call call) {
        State.User user = call.userOrNull();
        return user != null ? "u" + user.id : "t" + call.header("X-TELRORO-TOKEN");
    }

    /**
     * Keeps that the caller viewed the project, as the latest entry of its history. For the
     * project detail answers.
     */
    static void recordBrowse(StubServer.Call call, String projectId) {
        String who = who(call);
        List<JsonObject> history = State.get().shared("browse_history");
        synchronized (State.get()) {
            Iterator<JsonObject> it = history.iterator();
            while (it.hasNext()) {
                JsonObject entry = it.next();
                if (who.equals(str(entry, "who")) && projectId.equals(str(entry, "project_id"))) {
                    it.remove();
                }
            }
            history.add(Endpoints.obj("who", who, "project_id", projectId, "time", System.currentTimeMillis()));
        }
    }

    private static Object browseHistory(StubServer.Call call) {
        String who = who(call);
        State.User user = call.userOrNull();
        List<JsonObject> entries = new ArrayList<>();
        synchronized (State.get()) {
            for (JsonObject entry : State.get().shared("browse_history")) {
                if (who.equals(str(entry, "who"))) {
                    entries.add(entry);
                }
            }
            // A user's own records "browse" {project_id, time} count too (the user centre reads both).
            if (user != null) {
                entries.addAll(user.records("browse"));
            }
        }
        // Newest first; of two in the same millisecond the later kept one first.
        Collections.reverse(entries);
        entries.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        long now = System.currentTimeMillis();
        List<String> seen = new ArrayList<>();
        JsonArray list = new JsonArray();
        for (JsonObject entry : entries) {
            String id = str(entry, "project_id");
            JsonObject p = State.get().find("projects", "project_id", id);
            if (p == null || seen.contains(id)) {
                continue;
            }
            seen.add(id);
            long days = (now - entry.get("time").getAsLong()) / ONE_DAY;
            list.add(browsed(p, days == 0 ? "今天看过" : days + "天前看过"));
        }
        return Endpoints.obj("total", String.valueOf(list.size()), "showMax", "5", "list", list);
    }

    /** The lowest total price of a house's total_price, as the history cards read it. */
    static JsonObject totalPriceMin(JsonObject total) {
        return Endpoints.obj("price", total.getAsJsonArray("price").get(0).getAsString(), "unit", "万起");
    }

    private static JsonObject browsed(JsonObject p, String daysMsg) {
        JsonObject total = p.getAsJsonObject("total_price");
        JsonObject city = State.get().find("cities", "id", str(p, "city_id"));
        return Endpoints.obj(
                "project_id", str(p, "project_id"), "name", str(p, "name"), "address", str(p, "address"),
                "index_img", str(p, "index_img"), "trade_area_desc", str(p, "trade_area_desc"),
                "status", p.get("status"), "total_price", total,
                "total_price_min", totalPriceMin(total),
                "tags", p.get("tags"), "see_num", str(p, "see_num"), "cooperation_tag", str(p, "cooperation_tag"),
                "is_special_price_house", p.has("is_special_price_house") ? p.get("is_special_price_house").getAsInt() : 0,
                "acreage", p.get("acreage"), "days_msg", daysMsg,
                "city_info", Endpoints.obj("city_id", str(p, "city_id"), "city_name", city == null ? "" : str(city, "name")));
    }

    // ------------------------------------------------------------------ likes

    private static Object clickFavor(StubServer.Call call) {
        State.User user = call.user();
        String projectId = call.str("projectId", "");
        if (State.get().find("projects", "project_id", projectId) == null) {
            throw new StubServer.Reply(1001, "楼盘不存在");
        }
        State.get().like(user, Endpoints.obj("id", projectId, "type", "project"), call.num("likeType", 1) == 1);
        return Endpoints.obj("projectId", projectId,
                "isFavor", State.get().liked(user, projectId) ? 1 : 0, "favorNum", State.get().likes(projectId));
    }

    // ------------------------------------------------------------------ helpers

    static List<JsonObject> projects(String cityId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : State.get().seedList("projects")) {
            JsonObject p = e.getAsJsonObject();
            if (cityId.equals(str(p, "city_id"))) {
                list.add(p);
            }
        }
        return list;
    }

    private static JsonObject newest(JsonArray seed, List<JsonObject> added, String key) {
        JsonObject best = null;
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : seed) {
            all.add(e.getAsJsonObject());
        }
        all.addAll(added);
        for (JsonObject o : all) {
            if (best == null || o.get(key).getAsInt() > best.get(key).getAsInt()) {
                best = o;
            }
        }
        return best;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(str(o, key))) {
                return o;
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A list of strings from a JSON array (or a single value); empty for anything else. */
    private static List<String> strings(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e == null || e.isJsonNull()) {
            return list;
        }
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                list.add(item.getAsString());
            }
        } else if (e.isJsonPrimitive()) {
            list.add(e.getAsString());
        }
        return list;
    }
}
