/*
 * Server stand-in: the paths of the house list, search and house-finding pages (jobs 16, 22-25, 28, 30-32), computed from the request, the seed
 * (seed-house.json) and State.
 *
 * Seed lists of this area: projects, districts, house_types (shared with the other areas),
 * house_sort, house_hot_words, deal_records, head_lines, project_dynamics, intelligence_banner,
 * evaluations, special_price_rooms, market_stats, help_find_options. The filter options of the
 * house list are the map's (seed-map.json "map_options", same keys and values) plus the
 * districts and house_sort. What users did: favourites (marks "favorite_project"),
 * subscriptions (records "subscribe" {project_id, sub_type}), likes of evaluations, comments and
 * projects (State's one record of likes), help-find requests (records "help_find", shared "help_find").
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HouseApi {

    private static final int PAGE_SIZE = 10;
    private static final String FAVORITES = "favorite_project";
    private static final String[] FILTER_KEYS = {"a", "b", "c", "f", "d", "g", "e", "j", "h", "l"};
    private static final String LIST_LINK = "telroro://app.estate.example/project_list?data=";
    private static final String INFO_LINK = "telroro://app.estate.example/project_info?data=";

    private HouseApi() {
    }

    static void register(StubServer server) {
        server.on("v4/project/assigned", HouseApi::assigned);
        server.on("v1/project/assigned", call -> Endpoints.obj("hot_word", hotWords(call.str("city_id", "2"))));
        server.on("v1/project/search", HouseApi::search);
        server.on("v1/project/suggest", HouseApi::suggest);
        // the house card of the online chat
        server.on("v4/user/project-info", call -> {
            JsonObject p = State.get().find("projects", "project_id", call.str("project_id", call.str("projectId", "")));
            if (p == null) {
                throw new StubServer.Reply(1001, "楼盘不存在");
            }
            return house(p, call.userOrNull());
        });
        server.on("v1/stat/city", call -> stat(call.str("city_id", "2"), ""));
        server.on("v1/stat/area", HouseApi::statArea);
        server.on("v3/project/intelligence-list", HouseApi::intelligenceList);
        server.on("v2/project/deal-record", HouseApi::dealRecords);
        server.on("v2/project/project-top-news", HouseApi::headLines);
        server.on("v1/project-help/require-options", HouseApi::requireOptions);
        server.on("v1/project-help/search", HouseApi::helpSearch);
        server.on("v3/project/evaluation", HouseApi::evaluation);
        server.on("v1/project/click-like", HouseApi::clickLike);
        server.on("v3/project/get-recommend", HouseApi::recommend);
        server.on("v2/project/special-price-room", HouseApi::specialPriceRoom);
        server.on("v2/project/special-price-house", HouseApi::specialPriceHouse);
    }

    // ------------------------------------------------------------------ house list

    /**
     * Filter options (HouseConditionEntity): the city's districts, the map's option groups, the
     * sort orders, and the hot words.
     */
    private static Object assigned(StubServer.Call call) {
        State state = State.get();
        String cityId = call.str("city_id", "2");
        JsonObject filter = new JsonObject();
        JsonArray districts = new JsonArray();
        districts.add(condition("不限", "0"));
        for (JsonElement e : state.seedList("districts")) {
            JsonObject d = e.getAsJsonObject();
            if (cityId.equals(str(d, "city_id"))) {
                districts.add(condition(str(d, "district_name"), str(d, "district_id")));
            }
        }
        filter.add("a", Endpoints.obj("name", "区域", "more_select", "0", "value", districts));
        JsonObject options = mapOptions();
        for (String key : FILTER_KEYS) {
            if (!options.has(key) || "b".equals(key)) {
                continue;
            }
            JsonObject item = options.getAsJsonObject(key);
            JsonArray values = new JsonArray();
            for (JsonElement e : item.getAsJsonArray("value")) {
                JsonObject o = e.getAsJsonObject();
                values.add(condition(str(o, "name"), str(o, "value")));
            }
            filter.add(key, Endpoints.obj("name", str(item, "name"), "more_select", str(item, "more_select"), "value", values));
        }
        filter.add("s", Endpoints.obj("name", "排序", "more_select", "0", "value", state.seedList("house_sort")));
        return Endpoints.obj("filter", filter, "out", new JsonArray(), "hot_word", hotWords(cityId));
    }

    /**
     * One page of the city's houses (HouseListEntity) for the filter, keyword and sort of the
     * request; a first page with few results also brings "guess you like" and the consultant
     * card. The home page's recommendations (index_page) are answered by HomeApi.
     */
    private static Object search(StubServer.Call call) {
        if (call.params.has("index_page")) {
            return HomeApi.recommend(call);
        }
        String cityId = call.str("city_id", "2");
        int page = Math.max(1, call.num("page", 1));
        JsonObject filter = call.params.has("filter") && call.params.get("filter").isJsonObject()
                ? call.params.getAsJsonObject("filter") : new JsonObject();
        String keyword = call.str("keyword", "").trim();
        State.User user = call.userOrNull();
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject p : projects(cityId)) {
            if (passes(p, filter) && matchesKeyword(p, keyword)) {
                matches.add(p);
            }
        }
        sort(matches, filter.has("s") ? filter.get("s").getAsString() : "0");
        int from = Math.min((page - 1) * PAGE_SIZE, matches.size());
        int to = Math.min(from + PAGE_SIZE, matches.size());
        JsonArray houses = new JsonArray();
        for (JsonObject p : matches.subList(from, to)) {
            houses.add(house(p, user));
        }
        int sellout = 0;
        for (JsonObject p : matches) {
            if ("3".equals(str(p.getAsJsonObject("status"), "value"))) {
                sellout++;
            }
        }
        JsonObject answer = Endpoints.obj("total", matches.size(), "count", "共找到" + matches.size() + "个楼盘",
                "look_house", "", "selloutnum", sellout, "hasMore", to < matches.size() ? 1 : 0, "houses", houses);
        if (page == 1) {
            JsonArray guess = new JsonArray();
            if (matches.size() < PAGE_SIZE) {
                for (JsonObject p : projects(cityId)) {
                    if (!matches.contains(p) && guess.size() < 3) {
                        guess.add(house(p, user));
                    }
                }
            }
            answer.add("guesslike", guess);
            answer.add("orderEmployee", Endpoints.obj("tips", "", "button_text", "帮我找房"));
            JsonArray employees = new JsonArray();
            for (String id : new String[]{"501", "502", "503"}) {
                JsonObject c = consultant(id);
                employees.add(Endpoints.obj("employee_id", id, "employee_name", str(c, "employee_name"),
                        "avatar", str(c, "avatar"), "msg", "资深咨询师", "academy", str(c, "academy")));
            }
            answer.add("employee", Endpoints.obj("title", "咨询师帮你找房", "list", employees));
            answer.add("brandDeveloperlist", new JsonArray());
        }
        return answer;
    }

    /**
     * A project as a list row (GlobalHouseEntity).
     */
    static JsonObject house(JsonObject p, State.User user) {
        String id = str(p, "project_id");
        return Endpoints.obj("project_id", id, "name", str(p, "name"), "index_img", str(p, "index_img"),
                "status", p.get("status"), "project_type", p.get("project_type"), "card_price", p.get("card_price"),
                "acreage", p.get("acreage"), "tags", p.get("tags"), "trade_area_desc", str(p, "trade_area_desc"),
                "address", str(p, "address"), "cooperation_tag", str(p, "cooperation_tag"),
                "is_special_price_house", String.valueOf(num(p, "is_special_price_house") == 1 ? 1 : 2),
                "special_price_house_desc", str(p, "special_price_house_desc"), "is_video", (int) num(p, "is_video"),
                "open_time", str(p, "open_time"), "price_min", String.valueOf((int) num(p, "total_min")),
                "is_favorite", user != null && user.marks(FAVORITES).contains(id) ? "1" : "0");
    }

    private static boolean matchesKeyword(JsonObject p, String keyword) {
        if (keyword.isEmpty()) {
            return true;
        }
        if (str(p, "name").contains(keyword) || str(p, "district_name").contains(keyword)
                || str(p, "trade_area").contains(keyword) || str(p, "address").contains(keyword)
                || keyword.contains(str(p, "trade_area"))) {
            return true;
        }
        for (String tag : strings(p.get("tags"))) {
            if (tag.contains(keyword) || keyword.contains(tag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sort orders of house_sort: 0 hot, 1 price up, 2 price down, 3 newest opening, 4 largest.
     */
    private static void sort(List<JsonObject> projects, String order) {
        Comparator<JsonObject> byId = Comparator.comparing(p -> str(p, "project_id"));
        switch (order) {
            case "1":
                projects.sort(Comparator.comparingDouble((JsonObject p) -> num(p, "price_single")).thenComparing(byId));
                break;
            case "2":
                projects.sort(Comparator.comparingDouble((JsonObject p) -> -num(p, "price_single")).thenComparing(byId));
                break;
            case "3":
                projects.sort(Comparator.comparing((JsonObject p) -> str(p, "open_time")).reversed().thenComparing(byId));
                break;
            case "4":
                projects.sort(Comparator.comparingDouble((JsonObject p) -> -num(p, "acreage_max")).thenComparing(byId));
                break;
            default:
                projects.sort(Comparator.comparingDouble((JsonObject p) -> -num(p, "hot")).thenComparing(byId));
                break;
        }
    }

    /**
     * Each filter key holds one value or a list; a project passes a key when any value fits
     * ("0" and "" filter nothing).
     */
    static boolean passes(JsonObject p, JsonObject filter) {
        for (String key : FILTER_KEYS) {
            List<String> values = new ArrayList<>();
            for (String v : strings(filter.get(key))) {
                if (!v.isEmpty() && !"0".equals(v)) {
                    values.add(v);
                }
            }
            if (values.isEmpty()) {
                continue;
            }
            boolean any = false;
            for (String v : values) {
                any |= passes(p, key, v);
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    private static boolean passes(JsonObject p, String key, String value) {
        switch (key) {
            case "a":
                return value.equals(str(p, "district_id"));
            case "c":
                return overlaps(value, num(p, "total_min"), num(p, "total_max"));
            case "f":
                return overlaps(value, num(p, "price_single"), num(p, "price_single"));
            case "g":
                return overlaps(value, num(p, "acreage_min"), num(p, "acreage_max"));
            case "d":
                for (String room : strings(p.get("rooms"))) {
                    if (parse(value) >= 5 ? parse(room) >= 5 : room.equals(value)) {
                        return true;
                    }
                }
                return false;
            case "e":
                return value.equals(str(p.getAsJsonObject("project_type"), "value"));
            default:
                break;
        }
        JsonObject option = option(key, value);
        if (option == null) {
            return false;
        }
        switch (key) {
            case "b":
                return strings(option.get("project_ids")).contains(str(p, "project_id"));
            case "j":
                return str(option, "status").equals(str(p.getAsJsonObject("status"), "value"));
            case "h":
                if (option.has("special")) {
                    return num(p, "is_special_price_house") == 1;
                }
                if (option.has("open_after")) {
                    return str(p, "open_time").compareTo(str(option, "open_after")) >= 0;
                }
                return strings(p.get("tags")).contains(str(option, "tag"));
            case "l":
                return str(option, "name").equals(str(p, "developer"));
            default:
                return false;
        }
    }

    /**
     * Whether [low, high] meets the range "min,max" (an empty or 0 end is open).
     */
    private static boolean overlaps(String range, double low, double high) {
        String[] parts = range.split(",", -1);
        double min = parse(parts[0]);
        double max = parts.length > 1 ? parse(parts[1]) : 0;
        return (max <= 0 || low <= max) && (min <= 0 || high >= min);
    }

    // ------------------------------------------------------------------ search page

    private static JsonArray hotWords(String cityId) {
        for (JsonElement e : State.get().seedList("house_hot_words")) {
            JsonObject o = e.getAsJsonObject();
            if (cityId.equals(str(o, "city_id"))) {
                return o.getAsJsonArray("words");
            }
        }
        return new JsonArray();
    }

    /**
     * Suggestions (SuggestBuildingInfoRes): the projects whose name, district, area or tags hold
     * the text open their page; a district or area also gives a list search.
     */
    private static Object suggest(StubServer.Call call) {
        String cityId = call.str("city_id", "2");
        String keyword = call.str("keyword", "").trim();
        JsonArray list = new JsonArray();
        if (keyword.isEmpty()) {
            return Endpoints.obj("list", list);
        }
        for (JsonObject p : projects(cityId)) {
            if (matchesKeyword(p, keyword)) {
                list.add(Endpoints.obj("desc", str(p, "name"),
                        "jump_url", INFO_LINK + StubServer.GSON.toJson(Endpoints.obj("project_id", str(p, "project_id")))));
            }
        }
        for (JsonElement e : State.get().seedList("districts")) {
            JsonObject d = e.getAsJsonObject();
            String name = str(d, "district_name");
            if (cityId.equals(str(d, "city_id")) && (name.contains(keyword) || keyword.contains(name.replace("区", "")))) {
                list.add(Endpoints.obj("desc", name,
                        "jump_url", LIST_LINK + StubServer.GSON.toJson(Endpoints.obj("keyword", name))));
            }
        }
        return Endpoints.obj("list", list);
    }

    // ------------------------------------------------------------------ price data

    private static Object statArea(StubServer.Call call) {
        String cityId = call.str("city_id", "2");
        String districtId = call.str("district_id", "");
        if (districtId.isEmpty()) {
            for (JsonElement e : State.get().seedList("districts")) {
                if (cityId.equals(str(e.getAsJsonObject(), "city_id"))) {
                    districtId = str(e.getAsJsonObject(), "district_id");
                    break;
                }
            }
        }
        JsonObject district = State.get().find("districts", "district_id", districtId);
        if (district == null) {
            throw new StubServer.Reply(1001, "区域不存在");
        }
        JsonObject answer = stat(cityId, districtId);
        answer.addProperty("district_id", districtId);
        answer.addProperty("district_name", str(district, "district_name"));
        answer.addProperty("title", str(district, "district_name") + "房价数据");
        return answer;
    }

    /**
     * The market data (CityDataEntity) of a city (districtId "") or a district: the seed's
     * figures, the consultant, the districts by average price and the houses by deals.
     */
    private static JsonObject stat(String cityId, String districtId) {
        JsonObject stat = null;
        for (JsonElement e : State.get().seedList("market_stats")) {
            JsonObject o = e.getAsJsonObject();
            if (cityId.equals(str(o, "city_id")) && districtId.equals(str(o, "district_id"))) {
                stat = o;
            }
        }
        if (stat == null) {
            throw new StubServer.Reply(1001, "暂无数据");
        }
        JsonObject answer = Endpoints.obj("title", str(stat, "title"), "header_img", str(stat, "header_img"),
                "deal", stat.get("deal"), "trend", stat.get("trend"), "comment", stat.get("comment"));
        JsonObject c = consultant(str(stat, "employee_id"));
        answer.add("employee", Endpoints.obj("employee_id", str(stat, "employee_id"), "employee_name", str(c, "employee_name"),
                "avatar", str(c, "avatar"), "academy", str(c, "academy"), "icon_tag", "金牌咨询师",
                "tags", strings(c.get("tags")).isEmpty() ? StubServer.GSON.toJsonTree(new String[]{"专业", "耐心"}) : c.get("tags")));
        JsonArray areaRank = new JsonArray();
        if (districtId.isEmpty()) {
            List<JsonObject> stats = new ArrayList<>();
            for (JsonElement e : State.get().seedList("market_stats")) {
                JsonObject o = e.getAsJsonObject();
                if (cityId.equals(str(o, "city_id")) && !str(o, "district_id").isEmpty()) {
                    stats.add(o);
                }
            }
            stats.sort(Comparator.comparingDouble((JsonObject o) -> -parse(str(o.getAsJsonObject("deal"), "price"))));
            for (JsonObject o : stats) {
                JsonObject d = State.get().find("districts", "district_id", str(o, "district_id"));
                JsonObject deal = o.getAsJsonObject("deal");
                areaRank.add(Endpoints.obj("id", str(o, "district_id"), "name", d == null ? "" : str(d, "district_name"),
                        "price", str(deal, "price").replace("元/㎡", ""), "num", str(deal, "num").replace("套", ""),
                        "percent", str(deal, "price_percent")));
            }
        }
        answer.add("area_rank", areaRank);
        List<JsonObject> projects = new ArrayList<>();
        for (JsonObject p : projects(cityId)) {
            if (districtId.isEmpty() || districtId.equals(str(p, "district_id"))) {
                projects.add(p);
            }
        }
        projects.sort(Comparator.comparingDouble((JsonObject p) -> -num(p, "hot")));
        JsonArray saleRank = new JsonArray();
        for (JsonObject p : projects.subList(0, Math.min(5, projects.size()))) {
            saleRank.add(Endpoints.obj("id", str(p, "project_id"), "name", str(p, "name"),
                    "price", String.valueOf((int) num(p, "price_single")), "num", String.valueOf((int) num(p, "hot") / 2),
                    "percent", ""));
        }
        answer.add("sale_rank", saleRank);
        return answer;
    }

    // ------------------------------------------------------------------ highlights, stories, headlines

    /**
     * Project dynamics of the city's houses (IntelligenceListEntity), newest first, with the
     * user's subscription of each kind (value 1 subscribed, 2 not).
     */
    private static Object intelligenceList(StubServer.Call call) {
        String cityId = call.str("city_id", "2");
        int page = Math.max(1, call.num("page", 1));
        State.User user = call.userOrNull();
        List<JsonObject> dynamics = new ArrayList<>();
        for (JsonElement e : State.get().seedList("project_dynamics")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject p = project(str(o, "project_id"));
            if (p != null && cityId.equals(str(p, "city_id"))) {
                dynamics.add(o);
            }
        }
        dynamics.sort(Comparator.comparing((JsonObject o) -> str(o, "date")).reversed());
        int from = Math.min((page - 1) * PAGE_SIZE, dynamics.size());
        int to = Math.min(from + PAGE_SIZE, dynamics.size());
        JsonArray list = new JsonArray();
        for (JsonObject o : dynamics.subList(from, to)) {
            JsonObject p = project(str(o, "project_id"));
            JsonObject total = p.getAsJsonObject("total_price");
            JsonObject projectInfo = Endpoints.obj("projectId", str(p, "project_id"), "projectName", str(p, "name"),
                    "indexImg", str(p, "index_img"), "tradeAreaDesc", str(p, "trade_area_desc"), "status", p.get("status"),
                    "cardPrice", p.get("card_price"),
                    "totalPrice", Endpoints.obj("prices", total.get("price"), "unit", str(total, "unit")));
            int subType = (int) num(o, "sub_type");
            list.add(Endpoints.obj("id", str(o, "id"), "type", (int) num(o, "type"), "date", str(o, "date"),
                    "title", str(o, "title"), "text", str(o, "text"), "projectInfo", projectInfo,
                    "subProjectDynamic", Endpoints.obj("subType", subType,
                            "value", subscribed(user, str(p, "project_id"), subType) ? 1 : 2)));
        }
        String banner = "";
        for (JsonElement e : State.get().seedList("intelligence_banner")) {
            if (cityId.equals(str(e.getAsJsonObject(), "city_id"))) {
                banner = str(e.getAsJsonObject(), "img_url");
            }
        }
        return Endpoints.obj("banner", page == 1 ? banner : "", "hasMore", to < dynamics.size() ? 1 : 0, "list", list);
    }

    private static boolean subscribed(State.User user, String projectId, int subType) {
        if (user == null) {
            return false;
        }
        synchronized (State.get()) {
            for (JsonObject record : user.records("subscribe")) {
                int kind = record.has("sub_type") ? (int) num(record, "sub_type") : (int) num(record, "type");
                if (projectId.equals(str(record, "project_id")) && kind == subType) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Deal stories of the city (DealStoryListRes), newest first, with the consultant of each.
     */
    private static Object dealRecords(StubServer.Call call) {
        String cityId = call.str("city_id", "2");
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : State.get().seedList("deal_records")) {
            if (cityId.equals(str(e.getAsJsonObject(), "city_id"))) {
                records.add(e.getAsJsonObject());
            }
        }
        records.sort(Comparator.comparing((JsonObject o) -> str(o, "trade_datetime")).reversed());
        JsonArray list = new JsonArray();
        int page = Math.max(1, call.num("page", 1));
        int size = 5;
        int from = Math.min((page - 1) * size, records.size());
        int to = Math.min(from + size, records.size());
        for (JsonObject o : records.subList(from, to)) {
            JsonObject p = project(str(o, "project_id"));
            JsonObject c = consultant(str(o, "employee_id"));
            list.add(Endpoints.obj("id", str(o, "id"), "user_name", str(o, "user_name"), "user_img", str(o, "user_img"),
                    "trade_datetime", str(o, "trade_datetime"), "project_id", str(o, "project_id"),
                    "project_name", p == null ? "" : str(p, "name"), "comment", str(o, "comment"),
                    "employee_info", Endpoints.obj("employee_id", str(o, "employee_id"), "employee_name", str(c, "employee_name"),
                            "academy", str(c, "academy"), "order_num", str(c, "order_num"), "high_rate", "98%", "mobile", "")));
        }
        return Endpoints.obj("has_more", to < records.size() ? 1 : 0, "list", list);
    }

    /**
     * Headlines of the city (HeadLineListRes), newest first.
     */
    private static Object headLines(StubServer.Call call) {
        String cityId = call.str("city_id", "2");
        List<JsonObject> news = new ArrayList<>();
        for (JsonElement e : State.get().seedList("head_lines")) {
            if (cityId.equals(str(e.getAsJsonObject(), "city_id"))) {
                news.add(e.getAsJsonObject());
            }
        }
        news.sort(Comparator.comparing((JsonObject o) -> str(o, "create_datetime")).reversed());
        int page = Math.max(1, call.num("page", 1));
        int from = Math.min((page - 1) * PAGE_SIZE, news.size());
        int to = Math.min(from + PAGE_SIZE, news.size());
        JsonArray list = new JsonArray();
        for (JsonObject o : news.subList(from, to)) {
            list.add(Endpoints.obj("id", str(o, "id"), "title", str(o, "title"), "img_url", str(o, "img_url"),
                    "from", str(o, "from"), "create_datetime", str(o, "create_datetime"), "url", str(o, "url")));
        }
        return Endpoints.obj("has_more", to < news.size() ? 1 : 0, "list", list);
    }

    // ------------------------------------------------------------------ help me find a house

    private static JsonObject helpOptions(String cityId) {
        for (JsonElement e : State.get().seedList("help_find_options")) {
            if (cityId.equals(str(e.getAsJsonObject(), "city_id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.Reply(1001, "当前城市暂不支持帮我找房");
    }

    /**
     * The form's options (RequireOptionsEntity): the budget range in yuan, the city's districts,
     * room types, wishes, and the banner.
     */
    private static Object requireOptions(StubServer.Call call) {
        String cityId = call.str("city_id", "2");
        JsonObject options = helpOptions(cityId);
        JsonArray districts = new JsonArray();
        for (JsonElement e : State.get().seedList("districts")) {
            JsonObject d = e.getAsJsonObject();
            if (cityId.equals(str(d, "city_id"))) {
                districts.add(condition(str(d, "district_name"), str(d, "district_id")));
            }
        }
        return Endpoints.obj("filter", Endpoints.obj("price", options.get("price"), "district", districts,
                "room_type", options.get("room_type"), "special", options.get("special")),
                "help_banner", options.get("help_banner"));
    }

    /**
     * Hands requirements in (SeekHouseResultEntity): a phone is needed (or the login's); the
     * request is kept for the consultants and the houses that fit are counted.
     */
    private static Object helpSearch(StubServer.Call call) {
        String cityId = call.str("city_id", "2");
        State.User user = call.userOrNull();
        String phone = call.str("mobile", "");
        if (phone.isEmpty() && user != null) {
            phone = user.phone;
        }
        if (!phone.matches("1\\d{10}")) {
            throw new StubServer.Reply(1001, "手机号格式不正确");
        }
        JsonObject option = call.params.has("option") && call.params.get("option").isJsonObject()
                ? call.params.getAsJsonObject("option") : new JsonObject();
        JsonObject filter = new JsonObject();
        filter.add("a", option.has("district") ? option.get("district") : new JsonArray());
        filter.add("d", option.has("room_type") ? option.get("room_type") : new JsonArray());
        List<String> price = strings(option.get("price"));
        if (price.size() == 2) {
            filter.addProperty("c", price.get(0) + "," + price.get(1));
        }
        int total = 0;
        for (JsonObject p : projects(cityId)) {
            if (passes(p, filter)) {
                total++;
            }
        }
        JsonObject record = Endpoints.obj("id", State.get().nextId(), "mobile", phone, "city_id", cityId,
                "option", option, "total", total, "time", System.currentTimeMillis());
        synchronized (State.get()) {
            State.get().shared("help_find").add(record);
            if (user != null) {
                user.records("help_find").add(record);
            }
        }
        return Endpoints.obj("total", total, "tips", "已为您匹配" + total + "个楼盘，咨询师将尽快与您联系");
    }

    // ------------------------------------------------------------------ evaluation

    /**
     * The evaluation report of a house (HouseMeasureEntity): the seed's, or one made of the
     * house's data; its likes count the users who like its id. Opened from a consultant's comment
     * (from_adviser_comment_id, seed "detail_reviews"), it is the report of the comment's house.
     */
    private static Object evaluation(StubServer.Call call) {
        String projectId = call.str("project_id", "");
        JsonObject comment = State.get().find("detail_reviews", "id", call.str("from_adviser_comment_id", ""));
        if (comment != null) {
            projectId = str(comment, "project_id");
        }
        JsonObject p = project(projectId);
        if (p == null) {
            throw new StubServer.Reply(1001, "楼盘不存在");
        }
        JsonObject report = State.get().find("evaluations", "project_id", projectId);
        if (report == null) {
            report = Endpoints.obj("id", "90" + projectId, "project_id", projectId,
                    "title", str(p, "name") + "测评", "score", "8.0",
                    "summary", str(p, "district_name") + str(p, "trade_area") + "，" + str(p.getAsJsonObject("card_price"), "label")
                            + str(p.getAsJsonObject("card_price"), "value") + str(p.getAsJsonObject("card_price"), "unit") + "。",
                    "sections", new JsonArray(), "phone", "400-000-1234");
        }
        JsonObject answer = report.deepCopy();
        answer.addProperty("project_name", str(p, "name"));
        String id = str(report, "id");
        State.User user = call.userOrNull();
        answer.addProperty("like_num", State.get().likes(id));
        answer.addProperty("is_like", State.get().liked(user, id) ? 1 : 2);
        return answer;
    }

    /**
     * A like of an id (an evaluation report, a comment ...): type 1 likes, 2 takes it back; the
     * answer has the user's state and the count ({favor: {is_favor, like_num}}).
     */
    private static Object clickLike(StubServer.Call call) {
        State.User user = call.user();
        String id = call.str("id", "");
        if (id.isEmpty()) {
            throw new StubServer.Reply(1001, "参数错误");
        }
        State.get().like(user, Endpoints.obj("id", id, "type", "comment"), call.num("type", 1) != 2);
        return Endpoints.obj("favor", Endpoints.obj("is_favor", State.get().liked(user, id) ? 1 : 2,
                "like_num", State.get().likes(id)));
    }

    /**
     * Houses to look at next to one (HouseMeasureRecommendEntity): the same district first, then
     * the rest of the city; with their likes (v3/favor/click-favor of HomeApi).
     */
    private static Object recommend(StubServer.Call call) {
        String cityId = call.str("city_id", "2");
        String projectId = call.str("project_id", "");
        JsonObject self = project(projectId);
        String districtId = call.str("district_id", self == null ? "" : str(self, "district_id"));
        State.User user = call.userOrNull();
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject p : projects(cityId)) {
            if (!projectId.equals(str(p, "project_id"))) {
                others.add(p);
            }
        }
        others.sort(Comparator.comparingInt((JsonObject p) -> districtId.equals(str(p, "district_id")) ? 0 : 1)
                .thenComparingDouble(p -> -num(p, "hot")));
        JsonArray list = new JsonArray();
        for (JsonObject p : others.subList(0, Math.min(4, others.size()))) {
            String id = str(p, "project_id");
            List<String> tags = strings(p.get("tags"));
            list.add(Endpoints.obj("projectId", id, "indexImg", str(p, "index_img"),
                    "sellPoint", str(p, "name") + (tags.isEmpty() ? "" : "：" + String.join("、", tags)),
                    "tradeAreaDesc", str(p, "trade_area_desc"), "priceInfo", p.get("card_price"),
                    "likeCount", State.get().likes(id), "likeStatus", State.get().liked(user, id) ? 1 : 2));
        }
        return Endpoints.obj("title", "相似楼盘推荐", "list", list);
    }

    // ------------------------------------------------------------------ special prices

    private static List<JsonObject> specialRooms(String cityId, String projectId) {
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonElement e : State.get().seedList("special_price_rooms")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject p = project(str(o, "project_id"));
            if (p != null && cityId.equals(str(p, "city_id"))
                    && (projectId == null || projectId.equals(str(o, "project_id")))) {
                rooms.add(o);
            }
        }
        // running offers first, then coming ones, ended ones last
        long now = System.currentTimeMillis() / 1000;
        rooms.sort(Comparator.comparingInt((JsonObject o) -> num(o, "end_datetime") < now ? 2 : num(o, "start_datetime") > now ? 1 : 0)
                .thenComparingDouble(o -> num(o, "end_datetime")));
        return rooms;
    }

    /**
     * The city's special-price units (SpecialPriceHouseRes), with their house.
     */
    private static Object specialPriceRoom(StubServer.Call call) {
        List<JsonObject> rooms = specialRooms(call.str("city_id", "2"), null);
        int page = Math.max(1, call.num("page", 1));
        int from = Math.min((page - 1) * PAGE_SIZE, rooms.size());
        int to = Math.min(from + PAGE_SIZE, rooms.size());
        JsonArray list = new JsonArray();
        for (JsonObject o : rooms.subList(from, to)) {
            JsonObject p = project(str(o, "project_id"));
            JsonObject room = o.deepCopy();
            room.addProperty("project_name", str(p, "name"));
            room.addProperty("index_img", str(p, "index_img"));
            list.add(room);
        }
        return Endpoints.obj("has_more", to < rooms.size() ? 1 : 0, "list", list);
    }

    /**
     * One house's special-price units (SpecialHouseRes) with a summary.
     */
    private static Object specialPriceHouse(StubServer.Call call) {
        String projectId = call.str("project_id", "");
        JsonObject p = project(projectId);
        if (p == null) {
            throw new StubServer.Reply(1001, "楼盘不存在");
        }
        List<JsonObject> rooms = specialRooms(str(p, "city_id"), projectId);
        int page = Math.max(1, call.num("page", 1));
        int from = Math.min((page - 1) * PAGE_SIZE, rooms.size());
        int to = Math.min(from + PAGE_SIZE, rooms.size());
        JsonArray list = new JsonArray();
        for (JsonObject o : rooms.subList(from, to)) {
            list.add(o);
        }
        return Endpoints.obj("total", String.valueOf(rooms.size()),
                "summarize", rooms.isEmpty() ? "暂无特价房" : str(p, "name") + "共" + rooms.size() + "套特价房，限时优惠",
                "has_more", to < rooms.size() ? 1 : 0, "list", list);
    }

    // ------------------------------------------------------------------ helpers

    private static List<JsonObject> projects(String cityId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : State.get().seedList("projects")) {
            JsonObject p = e.getAsJsonObject();
            if (cityId.equals(str(p, "city_id"))) {
                list.add(p);
            }
        }
        return list;
    }

    private static JsonObject project(String id) {
        return State.get().find("projects", "project_id", id);
    }

    private static JsonObject mapOptions() {
        JsonObject seed = State.get().seed();
        return seed.has("map_options") && seed.get("map_options").isJsonObject()
                ? seed.getAsJsonObject("map_options") : new JsonObject();
    }

    static JsonObject option(String key, String value) {
        JsonObject options = mapOptions();
        if (!options.has(key)) {
            return null;
        }
        for (JsonElement e : options.getAsJsonObject(key).getAsJsonArray("value")) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(str(o, "value"))) {
                return o;
            }
        }
        return null;
    }

    /**
     * A consultant of the seed ("consultants" or the home page's list) in one shape:
     * employee_name, avatar, academy, order_num, tags.
     */
    private static JsonObject consultant(String id) {
        State state = State.get();
        JsonObject c = state.find("consultants", "employee_id", id);
        if (c == null) {
            c = state.find("consultants", "id", id);
        }
        if (c == null) {
            c = state.find("home_consultants", "id", id);
        }
        if (c == null) {
            return Endpoints.obj("employee_name", "咨询师", "avatar", "", "academy", "", "order_num", "0");
        }
        return Endpoints.obj("employee_name", first(c, "employee_name", "employeename", "name"),
                "avatar", first(c, "avatar", "headImage", "head_image"), "academy", first(c, "academy"),
                "order_num", first(c, "order_num", "ordernum"), "tags", c.has("tags") ? c.get("tags") : new JsonArray());
    }

    private static String first(JsonObject o, String... keys) {
        for (String key : keys) {
            String value = str(o, key);
            if (!value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    private static JsonObject condition(String name, String value) {
        return Endpoints.obj("name", name, "value", value);
    }

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(JsonObject o, String key) {
        return parse(str(o, key));
    }

    private static double parse(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A value or a list of values as strings; null gives none.
     */
    private static List<String> strings(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e == null || e.isJsonNull()) {
            return list;
        }
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (!item.isJsonNull()) {
                    list.add(item.isJsonPrimitive() ? item.getAsString() : item.toString());
                }
            }
        } else if (e.isJsonPrimitive()) {
            list.add(e.getAsString());
        }
        return list;
    }
}
