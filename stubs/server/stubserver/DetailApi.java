/*
 * Server stand-in: the paths of the house details (jobs 33-43), computed from the request, the seed
 * (seed-detail.json on top of the projects, house types, dynamics and special rooms of
 * seed-house.json, the consultants of seed-consultant.json and the questions of
 * seed-discover.json) and State.
 *
 * What it reads that other areas write: favourites (marks "favorite_project", v1/favorite/operation
 * of MapApi), subscriptions (records "subscribe" {project_id, sub_type}: 1 price, 2 opening, 3
 * news), likes of users' comments (v1/project/click-like of HouseApi), of answers (v1/qa/click-favor)
 * and of consultants' comments (the consultant area's v1/header/click-favor), all in State's one
 * record of likes (State.liked, State.likes). What it writes: comments (shared "project_comments",
 * with user_id), uploaded pictures (shared "comment_uploads") and, with either details answer,
 * that the caller viewed the house (HomeApi.recordBrowse).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class DetailApi {

    private static final int PAGE_SIZE = 10;
    private static final int SUB_PRICE = 1;
    private static final int SUB_OPEN = 2;
    private static final int SUB_DYNAMIC = 3;
    private static final String[] AROUND_KINDS = {"", "交通", "教育", "医疗", "购物"};

    private DetailApi() {
    }

    static void register(StubServer server) {
        server.on("v2/project/index", DetailApi::eastate);
        server.on("v4/project/index", DetailApi::houseDetail);
        server.on("v1/project/image", DetailApi::images);
        server.on("v2/project/network-contrast", call -> {
            project(projectId(call));
            return new JsonObject();
        });
        server.on("v2/project/near-project", DetailApi::nearby);
        server.on("v1/project/su", DetailApi::around);
        server.on("v1/project/ht", DetailApi::houseTypes);
        server.on("v1/project/ht-info", DetailApi::houseTypeInfo);
        server.on("v1/project/building", DetailApi::buildings);
        server.on("v2/project/project-introduce", DetailApi::introduce);
        server.on("v1/project/news", DetailApi::news);
        server.on("v1/project/project-dynamic", DetailApi::news);
        server.on("v2/project/news-info", DetailApi::newsInfo);
        server.on("v1/project/comment-tab", DetailApi::commentTab);
        server.on("v1/project/comment", DetailApi::comments);
        server.on("v1/project/review", DetailApi::reviews);
        server.on("v1/project/preview-comment", DetailApi::previewComment);
        server.on("v1/project/comment-upload", DetailApi::upload);
        server.on("v1/project/write-comment", DetailApi::writeComment);
    }

    // ------------------------------------------------------------------ variant A details

    /**
     * 楼盘详情 (EastateRes) of project_id for the user: favourite and subscriptions are theirs.
     */
    private static Object eastate(StubServer.Call call) {
        String id = projectId(call);
        JsonObject p = project(id);
        HomeApi.recordBrowse(call, id);
        JsonObject d = detail(id);
        State.User user = call.userOrNull();
        String emp = str(d, "employee_id");
        JsonObject res = new JsonObject();
        res.addProperty("sub_scrube_total", str(d, "sub_scrube_total"));
        JsonArray banners = new JsonArray();
        for (JsonElement e : array(d, "banners")) {
            banners.add(e);
        }
        res.add("market_banner", banners);
        res.addProperty("juli_service_url", "");
        res.addProperty("brand_developer_tag_img_path", "");
        res.add("info", eastateInfo(p, d, user));
        res.add("building", buildInfo(p, d));
        JsonObject intro = obj(d, "introduce");
        res.add("introduce", Endpoints.obj("title", str(intro, "title"), "project_name", str(p, "name"), "project_id", id,
                "desc", str(intro, "desc"), "conclusion", str(intro, "conclusion"),
                "features_num", array(intro, "features").size(), "note_num", array(intro, "attention").size()));
        res.add("area_review", Endpoints.obj("id", "a" + id, "bench_employee_info", employee(emp), "review", str(d, "area_review")));
        res.add("bench_employee_info", employee(emp));
        JsonArray consultants = new JsonArray();
        for (JsonElement e : State.get().seedList("consultants")) {
            JsonObject c = e.getAsJsonObject();
            if (strings(c.get("project_ids")).contains(id)) {
                consultants.add(Endpoints.obj("employee_id", str(c, "employee_id"), "employee_name", str(c, "name"),
                        "avatar", str(c, "avatar"), "msg", str(c, "introduce"), "see_num", str(c, "see_num"),
                        "order_num", str(c, "order_num"), "academy", str(c, "school")));
            }
        }
        res.add("employee_list", Endpoints.obj("title", "推荐咨询师", "list", consultants));
        res.addProperty("is_show_network_contrast", 2);
        res.add("see_other", seeOther(p));
        res.add("qa", qa(id, user));
        res.add("sub_type_project_price", subType(user, id, SUB_PRICE));
        res.add("sub_type_project_opentime", subType(user, id, SUB_OPEN));
        res.add("sub_type_project_dynamic", subType(user, id, SUB_DYNAMIC));
        List<JsonObject> comments = projectComments(id);
        JsonArray commentList = new JsonArray();
        for (int i = 0; i < comments.size() && i < 2; i++) {
            commentList.add(comment(comments.get(i), user));
        }
        res.add("user_comments", Endpoints.obj("total", comments.size(), "list", commentList));
        res.add("special_price_house_list", specialRooms(p));
        return res;
    }

    private static JsonObject eastateInfo(JsonObject p, JsonObject d, State.User user) {
        String id = str(p, "project_id");
        JsonObject info = new JsonObject();
        info.addProperty("project_id", id);
        info.addProperty("name", str(p, "name"));
        info.addProperty("address", str(p, "address"));
        info.addProperty("lat", str(p, "lat"));
        info.addProperty("lng", str(p, "lng"));
        info.addProperty("index_img", str(p, "index_img"));
        info.addProperty("trade_area_desc", str(p, "trade_area_desc"));
        info.add("status", p.get("status"));
        info.add("project_type", p.get("project_type"));
        info.add("tag", p.get("tags"));
        info.addProperty("cooperation_tag", str(p, "cooperation_tag"));
        info.addProperty("is_special_price_house", (int) num(p, "is_special_price_house"));
        info.addProperty("is_favorite", favorite(user, id) ? 2 : 1);
        info.addProperty("pay_info", str(d, "pay_info"));
        info.addProperty("current_open_time", str(p, "open_time"));
        info.addProperty("live_date", str(p, "live_date"));
        info.addProperty("developer", str(p, "developer"));
        info.addProperty("decorate", str(p, "decorate"));
        info.addProperty("property_right", str(p, "property_right").replace("年", ""));
        for (String key : new String[]{"far", "city_far", "greening", "car_space", "property_services", "manage_fee",
                "water_electricity", "heating"}) {
            info.addProperty(key, str(d, key));
        }
        JsonObject price = p.getAsJsonObject("card_price");
        JsonObject total = p.getAsJsonObject("total_price");
        JsonArray priceInfo = new JsonArray();
        priceInfo.add(Endpoints.obj("label", str(price, "label"), "value", str(price, "value"), "unit", str(price, "unit"), "highlight", 1));
        priceInfo.add(Endpoints.obj("label", "总价", "value", String.join("-", strings(total.get("price"))),
                "unit", str(total, "unit"), "highlight", 2));
        info.add("price_info", priceInfo);
        info.add("total_price", Endpoints.obj("unit", str(total, "unit"), "price", total.get("price"), "price_type", (int) num(total, "price_type")));
        info.add("total_price_min", HomeApi.totalPriceMin(total));
        JsonArray houses = new JsonArray();
        JsonArray mainRoomTypes = new JsonArray();
        for (JsonObject t : houseTypesOf(id)) {
            houses.add(houseType(t));
            mainRoomTypes.add(str(t, "summary"));
        }
        info.add("house", houses);
        info.addProperty("house_total", String.valueOf(houses.size()));
        info.add("main_room_type", mainRoomTypes);
        info.add("dynamic", dynamic(id));
        info.add("review", review(id, user));
        info.addProperty("review_count", String.valueOf(reviewsOf(id).size()));
        info.add("help_img", Endpoints.obj("image", "", "url", ""));
        info.add("share", Endpoints.obj("title", str(p, "name"), "content", str(p, "trade_area_desc") + " " + str(price, "label")
                        + str(price, "value") + str(price, "unit"), "url", "http://127.0.0.1/project/" + id,
                "imageurl", str(p, "index_img"), "wechat_url", ""));
        info.add("city_info", Endpoints.obj("city_id", str(p, "city_id"), "city_name", cityName(str(p, "city_id"))));
        info.add("license", array(d, "licenses"));
        return info;
    }

    private static JsonObject buildInfo(JsonObject p, JsonObject d) {
        JsonArray list = new JsonArray();
        int i = 0;
        for (JsonElement e : array(d, "buildings")) {
            JsonObject b = e.getAsJsonObject();
            list.add(Endpoints.obj("building_name", str(b, "building_name"),
                    "coordinate", Endpoints.obj("x", String.valueOf(200 + 150 * i), "y", String.valueOf(300 + 80 * i)),
                    "project_info", p.get("project_type"), "saling_status", b.get("status"), "batch", str(b, "batch")));
            i++;
        }
        return Endpoints.obj("building_img", "", "building_img_size", Endpoints.obj("x", 1000, "y", 800),
                "total", String.valueOf(list.size()), "list", list);
    }

    /**
     * The building of a house (BuildDetailRes): its buildings and the consultant.
     */
    private static Object buildings(StubServer.Call call) {
        String id = projectId(call);
        JsonObject p = project(id);
        JsonObject d = detail(id);
        return Endpoints.obj("building", buildInfo(p, d), "bench_employee_info", employee(str(d, "employee_id")));
    }

    private static JsonArray seeOther(JsonObject self) {
        JsonArray list = new JsonArray();
        for (JsonElement e : State.get().seedList("projects")) {
            JsonObject o = e.getAsJsonObject();
            if (list.size() < 3 && !str(o, "project_id").equals(str(self, "project_id"))
                    && str(o, "district_id").equals(str(self, "district_id"))) {
                list.add(seeOtherInfo(o));
            }
        }
        for (JsonElement e : State.get().seedList("projects")) {
            JsonObject o = e.getAsJsonObject();
            if (list.size() < 3 && !str(o, "project_id").equals(str(self, "project_id"))
                    && !str(o, "district_id").equals(str(self, "district_id"))
                    && str(o, "city_id").equals(str(self, "city_id"))) {
                list.add(seeOtherInfo(o));
            }
        }
        return list;
    }

    private static JsonObject seeOtherInfo(JsonObject o) {
        return Endpoints.obj("name", str(o, "name"), "district_name", str(o, "district_name"),
                "trade_area", str(o, "trade_area"), "trade_area_desc", str(o, "trade_area_desc"),
                "see_num", str(o, "see_num"), "project_id", str(o, "project_id"), "index_img", str(o, "index_img"),
                "cooperation_tag", str(o, "cooperation_tag"), "is_special_price_house", (int) num(o, "is_special_price_house"),
                "project_type", o.get("project_type"), "status", o.get("status"), "total_price", o.get("total_price"),
                "tags", o.get("tags"), "card_price", o.get("card_price"), "acreage", o.get("acreage"));
    }

    private static JsonObject qa(String projectId, State.User user) {
        JsonArray list = new JsonArray();
        int total = 0;
        for (JsonElement e : State.get().seedList("qa_questions")) {
            JsonObject q = e.getAsJsonObject();
            if (!projectId.equals(str(q, "project_id"))) {
                continue;
            }
            total++;
            if (list.size() > 0) {
                continue;
            }
            JsonArray answers = new JsonArray();
            for (JsonElement a : array(q, "answers")) {
                JsonObject answer = a.getAsJsonObject();
                String answerId = str(answer, "id");
                boolean liked = State.get().liked(user, answerId);
                JsonObject emp = employee(str(answer, "employee_id"));
                answers.add(Endpoints.obj("answer", Endpoints.obj("id", answerId, "content", str(answer, "content"),
                        "imgs_info", array(answer, "imgs_info"), "is_favor", liked ? 1 : 2,
                        "like_num", State.get().likes(answerId)),
                        "employee_info", Endpoints.obj("employee_id", str(emp, "employee_id"),
                                "employee_name", str(emp, "employee_name"), "avatar", str(emp, "avatar"),
                                "academy", str(emp, "academy"))));
            }
            list.add(Endpoints.obj("question", Endpoints.obj("id", str(q, "id"), "title", str(q, "title"),
                    "questioner_nickname", str(q, "questioner_nickname"), "total_price", q.get("total_price"),
                    "create_datetime", str(q, "create_datetime")), "answer_list", answers));
        }
        return Endpoints.obj("total", String.valueOf(total), "qa_list", list);
    }

    private static JsonObject specialRooms(JsonObject p) {
        JsonArray list = new JsonArray();
        for (JsonElement e : State.get().seedList("special_price_rooms")) {
            JsonObject r = e.getAsJsonObject();
            if (str(p, "project_id").equals(str(r, "project_id"))) {
                list.add(Endpoints.obj("id", str(r, "id"), "house_num", str(r, "house_num"),
                        "special_price", str(r, "special_price") + "万", "price", str(r, "price") + "万",
                        "acreage", str(r, "acreage") + "㎡", "start_datetime", (long) num(r, "start_datetime"),
                        "end_datetime", (long) num(r, "end_datetime"), "project_id", str(r, "project_id")));
            }
        }
        return Endpoints.obj("total", String.valueOf(list.size()), "summarize", str(p, "special_price_house_desc"), "list", list);
    }

    /**
     * The latest news of a house for its details page, newest first.
     */
    private static JsonObject dynamic(String projectId) {
        List<JsonObject> news = newsOf(projectId);
        JsonArray list = new JsonArray();
        for (int i = 0; i < news.size() && i < 2; i++) {
            JsonObject n = news.get(i);
            list.add(Endpoints.obj("type", (int) num(n, "type"), "title", str(n, "title"), "main_text", str(n, "text"),
                    "sign", i == 0 ? 1 : 0, "id", str(n, "id"), "create_datetime", str(n, "date"), "from", "官方",
                    "content", str(n, "text")));
        }
        return Endpoints.obj("count", news.size(), "info", list);
    }

    private static JsonObject review(String projectId, State.User user) {
        List<JsonObject> reviews = reviewsOf(projectId);
        return reviews.isEmpty() ? null : reviewInfo(reviews.get(0), user, false);
    }

    /**
     * A consultant's review of a house, as the details page (ReviewConsultantInfo) or the review
     * list (ConsultantReviewRes.ListInfo) reads it.
     */
    private static JsonObject reviewInfo(JsonObject r, State.User user, boolean flat) {
        String id = str(r, "id");
        boolean liked = State.get().liked(user, id);
        int likes = State.get().likes(id);
        JsonObject emp = employee(str(r, "employee_id"));
        JsonObject out = Endpoints.obj("id", id, "project_id", str(r, "project_id"), "review", str(r, "review"),
                "review_img", r.get("review_img"), "update_datetime", str(r, "update_datetime"),
                "is_favor", liked ? 1 : 2, "avatar", str(emp, "avatar"), "accid", str(emp, "accid"), "sex", str(emp, "sex"),
                "order_num", str(emp, "order_num"));
        if (flat) {
            for (String key : new String[]{"employee_name", "employee_url", "see_num", "academy", "employee_id", "high_rate"}) {
                out.add(key, emp.get(key));
            }
            out.addProperty("like_show", likes);
        } else {
            out.addProperty("like_show", String.valueOf(likes));
            out.add("employee_info", emp);
        }
        return out;
    }

    private static Object images(StubServer.Call call) {
        String id = projectId(call);
        JsonObject p = project(id);
        JsonObject d = detail(id);
        JsonArray list = new JsonArray();
        int total = 0;
        total += addImages(list, "效果图", "1", strings(p.get("images")), str(p, "name"));
        JsonObject byKind = obj(d, "images");
        total += addImages(list, "实景图", "2", strings(byKind.get("实景图")), str(p, "name"));
        total += addImages(list, "样板间", "3", strings(byKind.get("样板间")), str(p, "name"));
        List<String> plans = new ArrayList<>();
        for (JsonObject t : houseTypesOf(id)) {
            plans.addAll(strings(t.get("apart_img")));
        }
        total += addImages(list, "户型图", "4", plans, str(p, "name"));
        return Endpoints.obj("total", String.valueOf(total), "list", list);
    }

    private static int addImages(JsonArray list, String name, String type, List<String> urls, String projectName) {
        if (urls.isEmpty()) {
            return 0;
        }
        JsonArray images = new JsonArray();
        for (int i = 0; i < urls.size(); i++) {
            images.add(Endpoints.obj("title", projectName + " " + name + (i + 1), "url", urls.get(i)));
        }
        list.add(Endpoints.obj("type_name", name, "type", type, "total", String.valueOf(urls.size()), "img_list", images));
        return urls.size();
    }

    // ------------------------------------------------------------------ variant B details

    /**
     * 楼盘详情 of variant B (HouseDetailEntity, camelCase keys) of projectId.
     */
    private static Object houseDetail(StubServer.Call call) {
        String id = call.str("projectId", projectId(call));
        JsonObject p = project(id);
        HomeApi.recordBrowse(call, id);
        JsonObject d = detail(id);
        State.User user = call.userOrNull();
        JsonObject res = new JsonObject();
        JsonArray index = new JsonArray();
        String[] tags = {"", "项目", "特价房", "户型", "动态", "保障", "周边", "点评", "推荐"};
        for (int i = 1; i < tags.length; i++) {
            index.add(Endpoints.obj("indexId", i, "indexTag", tags[i]));
        }
        res.add("indexObj", index);
        JsonObject price = p.getAsJsonObject("card_price");
        res.add("shareInfo", Endpoints.obj("shareTitle", str(p, "name"), "shareContent", str(p, "trade_area_desc"),
                "shareImage", str(p, "index_img"), "shareUrl", "http://127.0.0.1/project/" + id, "shareWechatUrl", ""));
        JsonObject information = new JsonObject();
        String[][] rows = {{"openTime", "开盘时间：", str(p, "open_time")}, {"liveDate", "交房时间：", str(p, "live_date")},
                {"projectType", "物业类别：", str(p.getAsJsonObject("project_type"), "name")},
                {"mainRoomType", "主力户型：", roomTypes(id)}, {"propertyYear", "产权年限：", str(p, "property_right")},
                {"decorate", "装修情况：", str(p, "decorate")}, {"waterElecty", "水电燃气：", str(d, "water_electricity")},
                {"buildNum", "楼栋数：", array(d, "buildings").size() + "栋"}, {"address", "项目地址：", str(p, "address")}};
        information.addProperty("projectInfoTitle", "楼盘信息");
        for (String[] row : rows) {
            information.addProperty(row[0], row[1]);
            information.addProperty(row[0] + "Value", row[2]);
        }
        res.add("projectInfo", Endpoints.obj("projectId", id, "projectName", str(p, "name"),
                "isFavorite", favorite(user, id) ? 2 : 1, "projectInformationInfo", information,
                "priceLabel", str(price, "label"), "priceValue", str(price, "value"), "priceUnit", str(price, "unit"),
                "tags", p.get("tags")));
        if (!str(d, "pay_info").isEmpty()) {
            res.add("promotionInfo", Endpoints.obj("discountInfo", Endpoints.obj("discountTag", "优惠",
                    "discountContent", str(d, "pay_info"))));
        }
        JsonArray apartments = new JsonArray();
        for (JsonObject t : houseTypesOf(id)) {
            JsonArray lines = new JsonArray();
            lines.add(strings(t.get("room_type")).isEmpty() ? "" : strings(t.get("room_type")).get(0));
            lines.add(str(t, "name") + " " + str(t, "summary"));
            lines.add("建面" + str(t, "acreage") + "㎡");
            lines.add(str(t, "price") + "万/套");
            apartments.add(Endpoints.obj("apartmentId", str(t, "house_type_id"), "apartmentTypeList", lines));
        }
        if (apartments.size() > 0) {
            res.add("apartmentInfo", Endpoints.obj("apartmentTitle", "户型", "apartmentInfoList", apartments));
        }
        JsonElement guarantee = State.get().seed().get("detail_guarantee");
        if (guarantee != null) {
            res.add("guaranteeInfo", guarantee);
        }
        res.add("localInfo", Endpoints.obj("localLat", str(p, "lat"), "localLng", str(p, "lng"), "localAddress", str(p, "address")));
        JsonArray like = new JsonArray();
        JsonArray see = new JsonArray();
        for (JsonElement e : State.get().seedList("projects")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "project_id").equals(id) || !str(o, "city_id").equals(str(p, "city_id"))) {
                continue;
            }
            (str(o, "district_id").equals(str(p, "district_id")) ? like : see).add(eastateCard(o));
        }
        res.add("likeBuild", Endpoints.obj("title", "猜你喜欢", "eastateInfos", like));
        res.add("seeProject", Endpoints.obj("title", "看了又看", "eastateInfos", see));
        res.add("subInfo", Endpoints.obj("subOpentimeInfo", Endpoints.obj("subType", SUB_OPEN,
                "subStatus", subscribed(user, id, SUB_OPEN) ? 1 : 2)));
        JsonArray questions = new JsonArray();
        for (JsonElement e : State.get().seedList("qa_questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonArray answers = array(q, "answers");
            if (id.equals(str(q, "project_id")) && answers.size() > 0) {
                questions.add(Endpoints.obj("id", str(q, "id"), "question", str(q, "title"),
                        "answer", str(answers.get(0).getAsJsonObject(), "content").replaceAll("<[^>]*>", "")));
            }
        }
        res.add("projectQuestionList", questions);
        return res;
    }

    private static JsonObject eastateCard(JsonObject o) {
        JsonObject total = o.getAsJsonObject("total_price");
        JsonObject acreage = o.getAsJsonObject("acreage");
        return Endpoints.obj("projectId", str(o, "project_id"), "name", str(o, "name"), "indexImg", str(o, "index_img"),
                "isVideo", (int) num(o, "is_video"), "status", o.get("status"),
                "newCurrentRateBean", Endpoints.obj("price", total.get("price"), "unit", str(total, "unit")),
                "acreage", Endpoints.obj("acreageText", "建面", "acreage", acreage.get("acreage"), "unit", str(acreage, "unit")),
                "projectType", Endpoints.obj("name", str(o.getAsJsonObject("project_type"), "name")),
                "tradeAreaDesc", str(o, "trade_area_desc"), "isSpecialPriceHouse", (int) num(o, "is_special_price_house"),
                "specialPriceHouseDesc", str(o, "special_price_house_desc"), "isDiscount", "2",
                "payInfo", str(detail(str(o, "project_id")), "pay_info"), "hotSale", "", "openTime", str(o, "open_time"),
                "tags", o.get("tags"), "brandDesc", new JsonArray(), "isSafeShop", false, "lackTag", "");
    }

    // ------------------------------------------------------------------ surroundings

    /**
     * The places of one kind around a house (ArounRes): type 1 traffic, 2 education, 3 hospital,
     * 4 shopping, nearest first.
     */
    private static Object around(StubServer.Call call) {
        JsonObject p = project(projectId(call));
        int type = call.num("type", 1);
        if (type < 1 || type >= AROUND_KINDS.length) {
            throw new StubServer.Reply(1001, "参数错误");
        }
        double lat = num(p, "lat");
        double lng = num(p, "lng");
        List<JsonObject> places = new ArrayList<>();
        for (JsonElement e : State.get().seedList("detail_around")) {
            JsonObject t = e.getAsJsonObject();
            if ((int) num(t, "type") != type) {
                continue;
            }
            double plat = lat + num(t, "dlat");
            double plng = lng + num(t, "dlng");
            String name = String.format(Locale.ROOT, str(t, "name"), str(p, "trade_area"));
            places.add(Endpoints.obj("name", name, "address", str(p, "district_name") + name,
                    "distance", String.valueOf(distance(lat, lng, plat, plng)),
                    "lat", String.format(Locale.ROOT, "%.6f", plat), "lng", String.format(Locale.ROOT, "%.6f", plng)));
        }
        places.sort((a, b) -> Integer.compare(Integer.parseInt(str(a, "distance")), Integer.parseInt(str(b, "distance"))));
        JsonArray list = new JsonArray();
        places.forEach(list::add);
        return Endpoints.obj("list", list);
    }

    /**
     * The other houses of the city within 10 km (NearbyBuildingInfoRes), nearest first.
     */
    private static Object nearby(StubServer.Call call) {
        JsonObject self = project(projectId(call));
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement e : State.get().seedList("projects")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "project_id").equals(str(self, "project_id")) || !str(o, "city_id").equals(str(self, "city_id"))) {
                continue;
            }
            int meters = distance(num(self, "lat"), num(self, "lng"), num(o, "lat"), num(o, "lng"));
            if (meters <= 10000) {
                near.add(Endpoints.obj("project_id", str(o, "project_id"), "name", str(o, "name"), "lat", str(o, "lat"),
                        "lng", str(o, "lng"), "distance", String.valueOf(meters), "card_price", o.get("card_price")));
            }
        }
        near.sort((a, b) -> Integer.compare(Integer.parseInt(str(a, "distance")), Integer.parseInt(str(b, "distance"))));
        JsonArray list = new JsonArray();
        near.forEach(list::add);
        return Endpoints.obj("list", list);
    }

    /**
     * Metres between two points, rounded.
     */
    private static int distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    // ------------------------------------------------------------------ house types

    private static Object houseTypes(StubServer.Call call) {
        JsonArray list = new JsonArray();
        String id = projectId(call);
        project(id);
        for (JsonObject t : houseTypesOf(id)) {
            list.add(houseType(t));
        }
        return Endpoints.obj("list", list, "room_type", new JsonArray(), "status", new JsonArray());
    }

    private static JsonObject houseType(JsonObject t) {
        return Endpoints.obj("house_type_id", str(t, "house_type_id"), "acreage", str(t, "acreage"),
                "ac_acreage", str(t, "ac_acreage"), "orientation", str(t, "orientation"),
                "summary", str(t, "name") + " " + str(t, "summary"), "price", str(t, "price"), "offer_price", str(t, "offer_price"),
                "status", t.get("status"), "apart_img", t.get("apart_img"), "room_type", t.get("room_type"));
    }

    /**
     * 户型详情 (HouseTypeDetailEntity) of house_type_id: the type, the house's other types and the
     * city's types within 15% of its price; is_collection 1 when the house is a favourite.
     */
    private static Object houseTypeInfo(StubServer.Call call) {
        String typeId = call.str("house_type_id", call.str("houseId", ""));
        JsonObject t = State.get().find("house_types", "house_type_id", typeId);
        if (t == null) {
            throw new StubServer.Reply(1001, "户型不存在");
        }
        String id = str(t, "project_id");
        JsonObject p = project(id);
        JsonObject d = detail(id);
        JsonObject emp = employee(str(d, "employee_id"));
        JsonObject projectInfo = Endpoints.obj("project_id", id, "project_name", str(p, "name"));
        JsonObject info = Endpoints.obj("status", t.get("status"), "house_type_id", typeId, "project_id", id,
                "summary", str(t, "name") + " " + str(t, "summary"), "orientation", str(t, "orientation"),
                "floor_height", "3.0米", "acreage", str(t, "acreage"), "ac_acreage", str(t, "ac_acreage"),
                "price", str(t, "price"), "offer_price", str(t, "offer_price"),
                "good_desc", String.join("，", strings(t.get("tag"))) + "，动静分区合理", "bad_desc", "公摊面积略大",
                "employee_id", str(emp, "employee_id"), "employee_name", str(emp, "employee_name"),
                "employee_url", str(emp, "employee_url"), "order_num", str(emp, "order_num"), "see_num", str(emp, "see_num"),
                "room_type", strings(t.get("room_type")).isEmpty() ? "" : strings(t.get("room_type")).get(0) + "居",
                "accid", "", "district_name", str(p, "district_name"),
                "city_info", Endpoints.obj("city_id", str(p, "city_id"), "city_name", cityName(str(p, "city_id"))),
                "project_info", projectInfo, "master_bed_room", "主卧朝南，带独立卫生间", "living_room", "客厅与阳台相连，采光好",
                "restaurant", "餐厅与厨房相邻", "toilet", "卫生间干湿分离", "terrace", "南向景观阳台", "kitchen", "U型厨房",
                "academy", str(emp, "academy"), "high_rate", "98%");
        JsonArray others = new JsonArray();
        JsonArray samePrice = new JsonArray();
        double price = num(t, "price");
        for (JsonElement e : State.get().seedList("house_types")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "house_type_id").equals(typeId)) {
                continue;
            }
            JsonObject op = project(str(o, "project_id"));
            JsonObject card = Endpoints.obj("house_type_id", str(o, "house_type_id"), "price", str(o, "price"),
                    "down_pay", str(o, "down_pay"), "summary", str(o, "name") + " " + str(o, "summary"),
                    "acreage", str(o, "acreage"), "ac_acreage", str(o, "ac_acreage"), "room_type", o.get("room_type"),
                    "apart_img", o.get("apart_img"),
                    "project_info", Endpoints.obj("project_id", str(op, "project_id"), "project_name", str(op, "name")));
            if (id.equals(str(o, "project_id"))) {
                others.add(card);
            } else if (str(op, "city_id").equals(str(p, "city_id")) && Math.abs(num(o, "price") - price) <= price * 0.15) {
                samePrice.add(card);
            }
        }
        State.User user = call.userOrNull();
        return Endpoints.obj("share", Endpoints.obj("title", str(p, "name") + " " + str(t, "name"), "content", str(t, "summary"),
                        "imageurl", strings(t.get("apart_img")).isEmpty() ? "" : strings(t.get("apart_img")).get(0),
                        "url", "http://127.0.0.1/house_type/" + typeId, "wechat_url", ""),
                "house_info", info, "is_collection", favorite(user, id) ? 1 : 2, "tag", t.get("tag"),
                "pic_list", t.get("apart_img"), "avatar", strings(emp.get("avatar")),
                "other_house_type", others, "same_price_project", samePrice);
    }

    private static String roomTypes(String projectId) {
        List<String> rooms = new ArrayList<>();
        for (JsonObject t : houseTypesOf(projectId)) {
            for (String room : strings(t.get("room_type"))) {
                if (!rooms.contains(room + "居")) {
                    rooms.add(room + "居");
                }
            }
        }
        return String.join("、", rooms);
    }

    // ------------------------------------------------------------------ synopsis and news

    /**
     * 楼盘综述 (HouseSynopsisRes): the overview, then facts labelled by section: 项目特色, 需要注意,
     * 总结, 最近开盘, 热销户型.
     */
    private static Object introduce(StubServer.Call call) {
        String id = projectId(call);
        JsonObject p = project(id);
        JsonObject intro = obj(detail(id), "introduce");
        JsonArray list = new JsonArray();
        for (String feature : strings(intro.get("features"))) {
            list.add(Endpoints.obj("name", "项目特色", "value", feature));
        }
        for (String note : strings(intro.get("attention"))) {
            list.add(Endpoints.obj("name", "需要注意", "value", note));
        }
        list.add(Endpoints.obj("name", "总结", "value", str(intro, "conclusion")));
        list.add(Endpoints.obj("name", "最近开盘", "value", str(p, "open_time")));
        for (JsonObject t : houseTypesOf(id)) {
            list.add(Endpoints.obj("name", "热销户型", "value", str(t, "name") + " " + str(t, "summary") + " " + str(t, "acreage") + "㎡"));
        }
        return Endpoints.obj("project_id", id, "project_name", str(p, "name"), "desc", "<p>" + str(intro, "desc") + "</p>", "list", list);
    }

    /**
     * 楼盘动态 (NewsContentResponse) of a house, newest first, with the user's news subscription.
     */
    private static Object news(StubServer.Call call) {
        String id = projectId(call);
        project(id);
        JsonArray list = new JsonArray();
        for (JsonObject n : newsOf(id)) {
            list.add(Endpoints.obj("id", str(n, "id"), "type", (int) num(n, "type"), "title", str(n, "title"),
                    "main_text", str(n, "text"), "from", "官方", "create_datetime", str(n, "date"), "image_list", new JsonArray()));
        }
        return Endpoints.obj("sub_type_project_dynamic", subType(call.userOrNull(), id, SUB_DYNAMIC),
                "count", list.size(), "list", list);
    }

    /**
     * 动态详情 (NewsDetailRes) of news id: its text, the house types it names and the house's hot
     * types.
     */
    private static Object newsInfo(StubServer.Call call) {
        String newsId = call.str("id", "");
        JsonObject n = State.get().find("project_dynamics", "id", newsId);
        if (n == null && newsId.startsWith("spot")) {
            // The home page's 房源速递 card "spot<project>" stands for the project's latest news.
            String spotProject = newsId.substring(4);
            List<JsonObject> latest = newsOf(spotProject);
            JsonObject p = project(spotProject);
            n = latest.isEmpty() ? Endpoints.obj("id", newsId, "project_id", spotProject, "title", str(p, "name"),
                    "text", str(p, "name") + "最新动态：" + String.join("、", strings(p.get("tags"))),
                    "date", str(p, "open_time")) : latest.get(0);
        }
        if (n == null) {
            throw new StubServer.Reply(1001, "动态不存在");
        }
        String id = str(n, "project_id");
        JsonArray mentioned = new JsonArray();
        JsonArray hot = new JsonArray();
        for (JsonObject t : houseTypesOf(id)) {
            if (str(n, "text").contains(str(t, "acreage"))) {
                mentioned.add(houseType(t));
            }
            hot.add(houseType(t));
        }
        return Endpoints.obj("info", Endpoints.obj("id", newsId, "title", str(n, "title"), "from", "官方",
                        "create_datetime", str(n, "date"), "content", "<p>" + str(n, "text") + "</p>", "image_list", new JsonArray()),
                "sub_type_project_dynamic", subType(call.userOrNull(), id, SUB_DYNAMIC),
                "dynamic_house_type", mentioned, "hot_house_type", hot);
    }

    // ------------------------------------------------------------------ comments

    private static Object commentTab(StubServer.Call call) {
        String id = projectId(call);
        project(id);
        List<JsonObject> comments = projectComments(id);
        int withPictures = 0;
        for (JsonObject c : comments) {
            if (array(c, "image_list").size() > 0) {
                withPictures++;
            }
        }
        JsonArray list = new JsonArray();
        list.add(Endpoints.obj("name", "全部", "value", "0", "num", comments.size()));
        list.add(Endpoints.obj("name", "有图", "value", "1", "num", withPictures));
        return Endpoints.obj("list", list);
    }

    /**
     * One page (10) of the users' comments of a house (UserCommentRes), newest first; type "1"
     * keeps those with pictures.
     */
    private static Object comments(StubServer.Call call) {
        String id = projectId(call);
        project(id);
        boolean pictures = "1".equals(call.str("type", "0"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : projectComments(id)) {
            if (!pictures || array(c, "image_list").size() > 0) {
                all.add(c);
            }
        }
        int page = Math.max(1, call.num("page", 1));
        int from = Math.min((page - 1) * PAGE_SIZE, all.size());
        int to = Math.min(from + PAGE_SIZE, all.size());
        JsonArray list = new JsonArray();
        State.User user = call.userOrNull();
        for (JsonObject c : all.subList(from, to)) {
            list.add(comment(c, user));
        }
        return Endpoints.obj("total", all.size(), "has_more", to < all.size() ? 1 : 0, "list", list);
    }

    /**
     * One page (10) of the consultants' reviews of a house (ConsultantReviewRes), with the counts
     * of reviews, viewings and deals of its consultants.
     */
    private static Object reviews(StubServer.Call call) {
        String id = projectId(call);
        project(id);
        List<JsonObject> all = reviewsOf(id);
        int page = Math.max(1, call.num("page", 1));
        int from = Math.min((page - 1) * PAGE_SIZE, all.size());
        int to = Math.min(from + PAGE_SIZE, all.size());
        JsonArray list = new JsonArray();
        State.User user = call.userOrNull();
        int see = 0;
        int deal = 0;
        for (JsonObject r : all) {
            JsonObject emp = employee(str(r, "employee_id"));
            see += (int) num(emp, "see_num");
            deal += (int) num(emp, "order_num");
        }
        for (JsonObject r : all.subList(from, to)) {
            list.add(reviewInfo(r, user, true));
        }
        JsonObject tag = Endpoints.obj("review", Endpoints.obj("name", "点评", "num", all.size()),
                "see", Endpoints.obj("name", "带看", "num", see), "deal", Endpoints.obj("name", "成交", "num", deal));
        return Endpoints.obj("tag", tag, "has_more", to < all.size() ? 1 : 0, "list", list);
    }

    /**
     * The seed's comments of a house and those users wrote since, newest first.
     */
    private static List<JsonObject> projectComments(String projectId) {
        List<JsonObject> all = new ArrayList<>();
        synchronized (State.get()) {
            for (JsonObject c : State.get().shared("project_comments")) {
                if (projectId.equals(str(c, "project_id"))) {
                    all.add(c);
                }
            }
        }
        for (JsonElement e : State.get().seedList("detail_comments")) {
            JsonObject c = e.getAsJsonObject();
            if (projectId.equals(str(c, "project_id"))) {
                all.add(c);
            }
        }
        all.sort((a, b) -> str(b, "create_datetime").compareTo(str(a, "create_datetime")));
        return all;
    }

    /**
     * A comment as the pages read it (UserNameInfo), with its likes and the user's own.
     */
    private static JsonObject comment(JsonObject c, State.User user) {
        String id = str(c, "id");
        JsonObject out = c.deepCopy();
        out.remove("user_id");
        out.addProperty("like_num", State.get().likes(id));
        out.addProperty("is_like", State.get().liked(user, id) ? 1 : 2);
        return out;
    }

    /**
     * What the comment page shows before writing (UserHouseCommentRes).
     */
    private static Object previewComment(StubServer.Call call) {
        String id = projectId(call);
        JsonObject p = project(id);
        return Endpoints.obj("project_id", id, "project_name", str(p, "name"), "index_img", str(p, "index_img"),
                "user_status", State.get().seedList("detail_user_status"));
    }

    /**
     * A comment picture (multipart field "file"): kept by size, answered with the path it is
     * shown under.
     */
    private static Object upload(StubServer.Call call) {
        if (call.body.length == 0) {
            throw new StubServer.Reply(1001, "没有图片");
        }
        String id = State.get().nextId();
        synchronized (State.get()) {
            State.get().shared("comment_uploads").add(Endpoints.obj("id", id, "size", call.body.length));
        }
        return Endpoints.obj("file_src", "http://127.0.0.1/upload/comment_" + id + ".jpg");
    }

    /**
     * Publishes a comment of the logged-in user on a house. Refused: no house, a text shorter than
     * 10 or longer than 300 characters, a score outside 1 to 5.
     */
    private static Object writeComment(StubServer.Call call) {
        State.User user = call.user();
        String id = projectId(call);
        project(id);
        String content = call.str("content", "").trim();
        if (content.length() < 10 || content.length() > 300) {
            throw new StubServer.Reply(1001, "点评内容需10-300字");
        }
        int rate = call.num("comment_rat", 0);
        if (rate < 1 || rate > 5) {
            throw new StubServer.Reply(1001, "请选择评价星级");
        }
        String status = call.str("user_status", "");
        JsonObject statusInfo = State.get().find("detail_user_status", "value", status);
        String[] rateNames = {"", "很差", "较差", "一般", "满意", "非常满意"};
        JsonObject c = Endpoints.obj("id", "c" + State.get().nextId(), "project_id", id, "user_id", user.id,
                "user_name", user.nickname, "user_avatar", user.avatar, "content", content,
                "image_list", strings(call.params.get("images")),
                "create_datetime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date()),
                "user_status", statusInfo == null ? Endpoints.obj("name", "", "value", status) : statusInfo,
                "comment_rat", Endpoints.obj("value", rate, "name", rateNames[rate]), "time", System.currentTimeMillis());
        synchronized (State.get()) {
            State.get().shared("project_comments").add(c);
        }
        return new JsonObject();
    }

    // ------------------------------------------------------------------ helpers

    private static String projectId(StubServer.Call call) {
        return call.str("project_id", call.str("projectId", ""));
    }

    private static JsonObject project(String id) {
        JsonObject p = State.get().find("projects", "project_id", id);
        if (p == null) {
            throw new StubServer.Reply(1001, "楼盘不存在");
        }
        return p;
    }

    private static JsonObject detail(String id) {
        JsonObject d = State.get().find("detail_projects", "project_id", id);
        return d == null ? new JsonObject() : d;
    }

    private static List<JsonObject> houseTypesOf(String projectId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : State.get().seedList("house_types")) {
            if (projectId.equals(str(e.getAsJsonObject(), "project_id"))) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static List<JsonObject> newsOf(String projectId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : State.get().seedList("project_dynamics")) {
            if (projectId.equals(str(e.getAsJsonObject(), "project_id"))) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        return list;
    }

    private static List<JsonObject> reviewsOf(String projectId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : State.get().seedList("detail_reviews")) {
            if (projectId.equals(str(e.getAsJsonObject(), "project_id"))) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /**
     * A consultant of seed-consultant.json as the details read one (BestEmployeeInfo).
     */
    private static JsonObject employee(String id) {
        JsonObject c = State.get().find("consultants", "employee_id", id);
        String url;
        try {
            url = "telroro://app.estate.example/header_detail?data="
                    + URLEncoder.encode("{\"employee_id\":\"" + id + "\"}", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return Endpoints.obj("employee_id", id, "employee_name", c == null ? "咨询师" : str(c, "name"),
                "employee_url", url, "see_num", str(c, "see_num"), "order_num", str(c, "order_num"), "sex", "1",
                "avatar", str(c, "avatar"), "academy", str(c, "school"), "accid", "", "high_rate",
                c == null ? "" : str(c, "satisfaction") + "%", "employee_type", 0, "employee_title", str(c, "role"));
    }

    private static boolean favorite(State.User user, String projectId) {
        if (user == null) {
            return false;
        }
        synchronized (State.get()) {
            return user.marks("favorite_project").contains(projectId);
        }
    }

    private static boolean subscribed(State.User user, String projectId, int subType) {
        if (user == null) {
            return false;
        }
        synchronized (State.get()) {
            for (JsonObject record : user.records("subscribe")) {
                int kind = (int) num(record, record.has("sub_type") ? "sub_type" : "type");
                if (projectId.equals(str(record, "project_id")) && kind == subType) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A subscription kind with the user's state: value 1 subscribed, 2 not.
     */
    private static JsonObject subType(State.User user, String projectId, int subType) {
        return Endpoints.obj("sub_type", subType, "value", subscribed(user, projectId, subType) ? 1 : 2);
    }

    private static String cityName(String cityId) {
        JsonObject city = State.get().find("cities", "id", cityId);
        return city == null ? "" : str(city, "name");
    }

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(JsonObject o, String key) {
        try {
            String s = str(o, key);
            return s.isEmpty() ? 0 : Double.parseDouble(s);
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
