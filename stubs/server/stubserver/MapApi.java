/*
 * Server stand-in: the paths of the map search (job 29), computed from the request, the seed
 * (seed-map.json: the map's filter options; seed-house.json: projects and districts) and State
 * (favourite projects are the user's "favorite_project" marks).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class MapApi {

    /** The user marks that hold favourite project ids. */
    static final String FAVORITES = "favorite_project";

    /** Filter keys of the map screen, in the order the option answer lists them. */
    private static final String[] OPTION_KEYS = {"b", "c", "f", "d", "g", "e", "j", "h", "l"};

    private static final int PAGE_SIZE = 10;

    /** District bubbles are shown up to zoom 14; the first answer opens the city at 12. */
    private static final int CITY_ZOOM = 12;

    private MapApi() {
    }

    static void register(StubServer server) {
        State state = State.get();
        server.on("v4/project-map/option", call -> options(state, call));
        server.on("v4/project-map/search-area", call -> searchArea(state, call));
        server.on("v4/project-map/search-project", call -> searchProject(state, call));
        server.on("v4/project-map/get-area-view-project", call -> areaViewProjects(state, call));
        server.on("v4/favorite/get-num", call -> {
            State.User user = call.userOrNull();
            int num = user == null ? 0 : user.marks(FAVORITES).size();
            return Endpoints.obj("favoriteNum", String.valueOf(num));
        });
        server.on("v1/favorite/operation", MapApi::favoriteOperation);
    }

    /**
     * The map's filter conditions (HouseConditionEntity): the city's districts under "a", the seed
     * options under the other keys, the quick-find conditions under "out".
     */
    private static Object options(State state, StubServer.Call call) {
        String cityId = call.str("city_id", "2");
        JsonObject seed = state.seed();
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
        JsonObject seedOptions = seed.has("map_options") ? seed.getAsJsonObject("map_options") : new JsonObject();
        for (String key : OPTION_KEYS) {
            if (!seedOptions.has(key)) {
                continue;
            }
            JsonObject item = seedOptions.getAsJsonObject(key);
            JsonArray values = new JsonArray();
            for (JsonElement e : item.getAsJsonArray("value")) {
                JsonObject o = e.getAsJsonObject();
                values.add(condition(str(o, "name"), str(o, "value")));
            }
            filter.add(key, Endpoints.obj("name", str(item, "name"), "more_select", str(item, "more_select"), "value", values));
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : state.seedList("map_out")) {
            JsonObject option = HouseApi.option("h", e.getAsString());
            if (option != null) {
                out.add(condition(str(option, "name"), str(option, "value")));
            }
        }
        JsonElement hotWords = seed.has("map_hot_words") ? seed.get("map_hot_words") : new JsonArray();
        return Endpoints.obj("filter", filter, "out", out, "hot_word", hotWords);
    }

    /**
     * District bubbles (DistrictEntity): per district of the city the number of matching
     * projects, their lowest price and area, the district centre and its first project.
     */
    private static Object searchArea(State state, StubServer.Call call) {
        String cityId = call.str("city_id", "2");
        List<JsonObject> projects = matching(state, call, cityId);
        JsonArray list = new JsonArray();
        for (JsonElement e : state.seedList("districts")) {
            JsonObject d = e.getAsJsonObject();
            if (!cityId.equals(str(d, "city_id"))) {
                continue;
            }
            String districtId = str(d, "district_id");
            List<JsonObject> inDistrict = new ArrayList<>();
            for (JsonObject p : projects) {
                if (districtId.equals(str(p, "district_id"))) {
                    inDistrict.add(p);
                }
            }
            double minPrice = 0;
            double minAcreage = 0;
            boolean hot = false;
            for (JsonObject p : inDistrict) {
                double price = num(p, "price_single");
                double acreage = num(p, "acreage_min");
                minPrice = minPrice == 0 || price < minPrice ? price : minPrice;
                minAcreage = minAcreage == 0 || acreage < minAcreage ? acreage : minAcreage;
                hot |= num(p, "hot") >= 90;
            }
            JsonObject first = inDistrict.isEmpty() ? null : inDistrict.get(0);
            JsonObject info = new JsonObject();
            info.addProperty("district_id", districtId);
            info.addProperty("district_name", str(d, "district_name"));
            info.addProperty("select_name", str(d, "district_name"));
            info.addProperty("coordinate", coordinate(d));
            info.addProperty("frist_project_coordinate", first == null ? "" : coordinate(first));
            info.addProperty("project_total", String.valueOf(inDistrict.size()));
            info.addProperty("min_price", inDistrict.isEmpty() ? "" : wan(minPrice) + "万/㎡起");
            info.addProperty("min_acreage", inDistrict.isEmpty() ? "" : trim(minAcreage) + "㎡起");
            info.addProperty("is_hot_district", hot ? 1 : 0);
            list.add(info);
        }
        JsonObject city = state.find("cities", "id", cityId);
        JsonObject answer = new JsonObject();
        answer.addProperty("city_name", city == null ? "" : str(city, "name"));
        answer.addProperty("zoomLevel", CITY_ZOOM);
        answer.addProperty("total_str", "共" + projects.size() + "个楼盘");
        answer.add("list", list);
        return answer;
    }

    /**
     * House bubbles (MapHouseBubbleEntity): the matching projects inside the polygon the request
     * gives (the visible screen), or the one project of project_id.
     */
    private static Object searchProject(State state, StubServer.Call call) {
        String cityId = call.str("city_id", "2");
        String projectId = call.str("project_id", "");
        double[] box = box(call.params.get("polygon"));
        JsonArray list = new JsonArray();
        for (JsonObject p : matching(state, call, cityId)) {
            if (!projectId.isEmpty() ? !projectId.equals(str(p, "project_id")) : box != null && !inside(p, box)) {
                continue;
            }
            JsonObject status = p.getAsJsonObject("status");
            String statusValue = status == null ? "" : str(status, "value");
            JsonObject bubble = new JsonObject();
            bubble.addProperty("project_id", str(p, "project_id"));
            bubble.addProperty("name", str(p, "name"));
            bubble.addProperty("price", wan(num(p, "price_single")) + "万/㎡");
            bubble.addProperty("lat", fixed(num(p, "lat")));
            bubble.addProperty("lng", fixed(num(p, "lng")));
            // Bubble style: "3" greys a sold-out house, "2" is the plain bubble.
            bubble.add("status", Endpoints.obj("status", "3".equals(statusValue) ? "3" : "2",
                    "value", status == null ? "" : str(status, "name")));
            bubble.addProperty("hot_tag", hotTag(p));
            list.add(bubble);
        }
        return Endpoints.obj("total_str", "视野内共" + list.size() + "个楼盘", "list", list);
    }

    /**
     * The bottom sheet's house list (MapHouseListEntity). With is_in_view 1 it pages through the
     * matching projects inside the polygon, the tapped project (project_id) first; then it answers
     * is_in_view 0 and page 0, and pages through the city's other matching projects. "page" and
     * "is_in_view" of an answer are what the next request sends.
     */
    private static Object areaViewProjects(State state, StubServer.Call call) {
        String cityId = call.str("city_id", "2");
        String projectId = call.str("project_id", "");
        int page = Math.max(0, call.num("page", 0));
        boolean inViewPass = call.num("is_in_view", 1) == 1;
        double[] box = box(call.params.get("polygon"));
        State.User user = call.userOrNull();
        Set<String> favorites = user == null ? Collections.<String>emptySet() : user.marks(FAVORITES);

        List<JsonObject> inView = new ArrayList<>();
        List<JsonObject> outside = new ArrayList<>();
        for (JsonObject p : filtered(state, call.params.get("filter"), cityId)) {
            if (projectId.equals(str(p, "project_id"))) {
                inView.add(0, p);
            } else if (box == null || inside(p, box)) {
                inView.add(p);
            } else {
                outside.add(p);
            }
        }
        List<JsonObject> pass = inViewPass ? inView : outside;
        int from = Math.min(page * PAGE_SIZE, pass.size());
        int to = Math.min(from + PAGE_SIZE, pass.size());
        JsonArray list = new JsonArray();
        for (JsonObject p : pass.subList(from, to)) {
            list.add(card(p, favorites));
        }
        int hasMore = 1;
        int nextPage = page + 1;
        int nextInView = inViewPass ? 1 : 0;
        if (to >= pass.size()) {
            if (inViewPass && !outside.isEmpty()) {
                nextPage = 0;
                nextInView = 0;
            } else {
                hasMore = 0;
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.addProperty("has_more", hasMore);
        answer.addProperty("page", nextPage);
        answer.addProperty("is_in_view", nextInView);
        answer.addProperty("in_view_count", inView.size());
        answer.addProperty("total_str", "视野内共" + inView.size() + "个楼盘");
        return answer;
    }

    /**
     * Favourite or un-favourite projects (needs a login). The map sends projectIds and status
     * (1 favourite, 2 cancel); project_id / project_ids are read too, and without a status the
     * first project's state flips. The answer is the state afterwards (1 favourite, 2 cancelled)
     * and the user's favourite count.
     */
    static Object favoriteOperation(StubServer.Call call) {
        State.User user = call.user();
        List<String> ids = new ArrayList<>();
        for (String key : new String[]{"projectIds", "project_ids", "project_id"}) {
            for (String value : strings(call.params.get(key))) {
                for (String id : value.split(",")) {
                    if (!id.trim().isEmpty() && !ids.contains(id.trim())) {
                        ids.add(id.trim());
                    }
                }
            }
        }
        if (ids.isEmpty()) {
            throw new StubServer.Reply(1001, "缺少楼盘id");
        }
        Set<String> marks = user.marks(FAVORITES);
        int status = call.num("status", 0);
        if (status != 1 && status != 2) {
            status = marks.contains(ids.get(0)) ? 2 : 1;
        }
        for (String id : ids) {
            if (State.get().find("projects", "project_id", id) == null) {
                throw new StubServer.Reply(1001, "楼盘不存在");
            }
            if (status == 1) {
                marks.add(id);
            } else {
                marks.remove(id);
            }
        }
        return Endpoints.obj("status", status, "favorite_num", String.valueOf(marks.size()),
                "txt", status == 1 ? "收藏成功" : "已取消收藏");
    }

    /**
     * The city's projects that match the request's filter, keyword and "only favourites"
     * (is_favorite 1, the user's favourites; none without a login), hottest first.
     */
    private static List<JsonObject> matching(State state, StubServer.Call call, String cityId) {
        String keyword = call.str("keyword", "").trim();
        boolean onlyFavorites = call.num("is_favorite", 0) == 1;
        State.User user = call.userOrNull();
        Set<String> favorites = user == null ? Collections.<String>emptySet() : user.marks(FAVORITES);
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject p : filtered(state, call.params.get("filter"), cityId)) {
            if (onlyFavorites && !favorites.contains(str(p, "project_id"))) {
                continue;
            }
            if (!keyword.isEmpty() && !(str(p, "name").contains(keyword) || str(p, "address").contains(keyword)
                    || str(p, "district_name").contains(keyword) || str(p, "trade_area").contains(keyword)
                    || str(p, "developer").contains(keyword))) {
                continue;
            }
            result.add(p);
        }
        return result;
    }

    /** The city's projects that pass the filter object, hottest first. */
    private static List<JsonObject> filtered(State state, JsonElement filterElement, String cityId) {
        JsonObject filter = filterElement != null && filterElement.isJsonObject() ? filterElement.getAsJsonObject() : new JsonObject();
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : state.seedList("projects")) {
            JsonObject p = e.getAsJsonObject();
            if (cityId.equals(str(p, "city_id")) && HouseApi.passes(p, filter)) {
                result.add(p);
            }
        }
        result.sort((a, b) -> Double.compare(num(b, "hot"), num(a, "hot")));
        return result;
    }

    /** The bounding box {minLng, minLat, maxLng, maxLat} of "lng,lat" points, or null without any. */
    private static double[] box(JsonElement polygon) {
        double[] box = null;
        for (String point : strings(polygon)) {
            String[] parts = point.split(",");
            if (parts.length < 2) {
                continue;
            }
            double lng = parse(parts[0]);
            double lat = parse(parts[1]);
            if (box == null) {
                box = new double[]{lng, lat, lng, lat};
            } else {
                box[0] = Math.min(box[0], lng);
                box[1] = Math.min(box[1], lat);
                box[2] = Math.max(box[2], lng);
                box[3] = Math.max(box[3], lat);
            }
        }
        return box;
    }

    private static boolean inside(JsonObject p, double[] box) {
        double lng = num(p, "lng");
        double lat = num(p, "lat");
        return lng >= box[0] && lat >= box[1] && lng <= box[2] && lat <= box[3];
    }

    /** One house of the list in the shape of GlobalHouseEntity. */
    private static JsonObject card(JsonObject p, Set<String> favorites) {
        String id = str(p, "project_id");
        JsonObject card = new JsonObject();
        card.addProperty("project_id", id);
        card.addProperty("name", str(p, "name"));
        card.addProperty("index_img", str(p, "index_img"));
        card.addProperty("is_favorite", favorites.contains(id) ? "1" : "2");
        card.addProperty("project_label", "");
        card.addProperty("is_video", (int) num(p, "is_video"));
        card.addProperty("address", str(p, "address"));
        card.addProperty("trade_area_desc", str(p, "trade_area_desc"));
        card.add("status", p.get("status"));
        card.add("project_type", p.get("project_type"));
        card.add("tags", p.has("tags") ? p.get("tags") : new JsonArray());
        card.addProperty("cooperation_tag", str(p, "cooperation_tag"));
        card.addProperty("is_special_price_house", String.valueOf((int) num(p, "is_special_price_house")));
        card.addProperty("special_price_house_desc", str(p, "special_price_house_desc"));
        card.add("acreage", p.get("acreage"));
        card.add("card_price", p.get("card_price"));
        card.add("project_price_min", Endpoints.obj("price", trim(num(p, "price_single")), "unit", "元/㎡"));
        JsonArray single = new JsonArray();
        single.add(trim(num(p, "price_single")));
        card.add("new_current_rate", Endpoints.obj("price", single, "price_type", "1", "unit", "元/㎡"));
        card.add("new_total_price", p.get("total_price"));
        JsonArray images = p.has("images") ? p.getAsJsonArray("images") : new JsonArray();
        card.add("hot_images", Endpoints.obj("img_list", images, "img_total", images.size()));
        card.addProperty("is_discount", "0");
        card.addProperty("hot_sale", "");
        card.addProperty("open_time", str(p, "open_time"));
        card.addProperty("pay_info", "");
        card.addProperty("distancia_desc", "");
        return card;
    }

    /** Bubble icon: 1 特惠, 2 新推 (not yet on sale), 3 热卖 (hot), 0 none. */
    private static int hotTag(JsonObject p) {
        if (num(p, "is_special_price_house") == 1) {
            return 1;
        }
        JsonObject status = p.getAsJsonObject("status");
        if (status != null && "2".equals(str(status, "value"))) {
            return 2;
        }
        return num(p, "hot") >= 85 ? 3 : 0;
    }

    private static JsonObject condition(String name, String value) {
        return Endpoints.obj("name", name, "value", value);
    }

    /** "lng,lat" with six decimals, as the screen needs for its precise moves. */
    private static String coordinate(JsonObject o) {
        return fixed(num(o, "lng")) + "," + fixed(num(o, "lat"));
    }

    private static String fixed(double d) {
        return String.format(Locale.US, "%.6f", d);
    }

    /** 72000 gives "7.2", 50000 gives "5". */
    private static String wan(double price) {
        return trim(Math.round(price / 1000) / 10.0);
    }

    private static String trim(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    /** A string, a number or an array of them as strings; a single string is not split. */
    private static List<String> strings(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e == null || e.isJsonNull()) {
            return list;
        }
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (item.isJsonPrimitive()) {
                    list.add(item.getAsString());
                }
            }
        } else if (e.isJsonPrimitive()) {
            list.add(e.getAsString());
        }
        return list;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static double num(JsonObject o, String key) {
        return parse(str(o, key));
    }

    private static double parse(String s) {
        try {
            return s == null || s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
