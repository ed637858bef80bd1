/*
 * Server stand-in: the paths of the discover tab, videos and Q&A (jobs 44, 48-54), computed from the request, the seed
 * (seed-discover.json) and State.
 *
 * Feeds: news-flash and recommend cards (seed "news_flash", "recommend"; cards a test adds to
 * State.shared("news_flash") / shared("recommend") join them), newest first by update_datetime;
 * "project_ids" of a card become its project_info (seed "projects"), a "7" card is built from its
 * question. Videos: seed "videos". Q&A: seed "qa_questions" with their answers, consultants from
 * "consultants" when present, else "qa_answerers". Likes are State's one record (State.like, liked,
 * likes: the seed's count and the users'). Questions users ask go to State.shared("asked_questions").
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

final class DiscoverApi {

    /** Cards per news-flash / recommend page. */
    private static final int FEED_PAGE = 4;
    /** Videos per page. */
    private static final int VIDEO_PAGE = 3;
    /** Questions per Q&A page. */
    private static final int QA_PAGE = 5;

    private static final String LIKE_VIDEO = "video";
    private static final String LIKE_HEADLINE = "headline";
    private static final String LIKE_ANSWER = "qa_answer";

    private DiscoverApi() {
    }

    static void register(StubServer server) {
        State state = State.get();

        // ---- discover feeds (job 48) ----
        server.on("v4/information/tab-config", call -> state.seedList("discover_tabs"));
        server.on("v4/information/news-flash", call -> newsFlash(call));
        server.on("v4/information/recommend", call -> recommend(call));
        server.on("v4/information/new-additions", call -> {
            long timestamp = longParam(call, "timestamp");
            int count = 0;
            for (JsonObject card : cards("news_flash")) {
                if (cardTime(card) > timestamp) {
                    count++;
                }
            }
            return Endpoints.obj("addAdditions", count);
        });

        // ---- videos (job 49) ----
        server.on("v3/info-mation/video", call -> {
            // videoCategory carries the next page on load-more; a refresh sends none
            int page = Math.max(1, call.num("videoCategory", 1));
            String projectId = call.str("projectId", "");
            List<JsonObject> videos = videos(projectId);
            State.User user = call.userOrNull();
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * VIDEO_PAGE; i < videos.size() && i < page * VIDEO_PAGE; i++) {
                data.add(feedInfo(videos.get(i), user));
            }
            JsonObject body = new JsonObject();
            body.add("data", data);
            body.addProperty("nextPage", page + 1);
            body.addProperty("total", String.valueOf(videos.size()));
            return body;
        });
        server.on("v3/info-mation/video-list", call -> {
            List<JsonObject> videos = videos(call.str("projectId", ""));
            JsonArray data = new JsonArray();
            for (JsonObject video : videos) {
                data.add(Endpoints.obj("id", video.get("id").getAsString()));
            }
            JsonObject body = new JsonObject();
            body.add("data", data);
            body.addProperty("nextPage", "1");
            body.addProperty("total", String.valueOf(videos.size()));
            return body;
        });

        // ---- likes (job 50); the consultant comment like (v1/header/click-favor) is the consultant area's ----
        server.on("v3/info-mation/video-like", call -> like(call, LIKE_VIDEO));
        server.on("v4/article/headline-like", call -> like(call, LIKE_HEADLINE));
        server.on("v1/qa/click-favor", call -> like(call, LIKE_ANSWER));

        // ---- Q&A home (job 51) ----
        server.on("v4/qa/tab-config", call -> state.seed().get("qa_tab_config"));
        server.on("v4/qa/header-list", call -> {
            JsonArray list = new JsonArray();
            List<JsonObject> questions = questions();
            questions.sort(byTimeDesc());
            for (int i = 0; i < questions.size() && i < 3; i++) {
                JsonObject q = questions.get(i);
                list.add(Endpoints.obj("type", 0, "id", str(q, "id"),
                        "title", str(q, "questioner_nickname") + "提问：" + str(q, "title"), "selected", 0));
            }
            return Endpoints.obj("defaultShow", 0, "list", list);
        });
        server.on("v4/qa/index", call -> qaIndexV4(call));
        server.on("v1/qa/index", call -> qaIndexV1(call));
        server.on("v4/header/get-top-employee", call -> topEmployees());

        // ---- Q&A search (job 52) ----
        server.on("v4/qa/search-config", call -> searchConfig());
        server.on("v4/qa/suggest", call -> suggest(call.str("keyword", "").trim()));

        // ---- asking (job 53) ----
        server.on("v1/qa/put-qa", call -> {
            JsonObject consultant = consultant(call.str("employeeId", ""));
            if (consultant == null) {
                return new JsonObject();
            }
            return Endpoints.obj("employeeInfo", Endpoints.obj(
                    "employeeName", str(consultant, "employee_name"),
                    "avatar", str(consultant, "avatar"),
                    "school", str(consultant, "academy"),
                    "introduceContent", str(consultant, "introduce_content"),
                    "seeNum", str(consultant, "see_num"),
                    "orderNum", str(consultant, "order_num")));
        });
        server.on("v1/qa/ask", call -> {
            State.User user = call.user();
            String content = call.str("content", "").trim();
            if (content.isEmpty()) {
                throw new StubServer.Reply(1001, "请输入您的问题");
            }
            String id = state.nextId();
            JsonObject asked = Endpoints.obj("id", id, "user_id", user.id, "employee_id", call.str("employeeId", ""),
                    "project_id", call.str("projectId", ""), "content", content, "create_datetime", now());
            state.shared("asked_questions").add(asked);
            user.records("questions").add(asked);
            return Endpoints.obj("orderId", id);
        });

        // ---- Q&A detail (job 54) ----
        server.on("v1/qa/detail", call -> qaDetail(call));
    }

    // ------------------------------------------------------------------ feeds

    private static Object newsFlash(StubServer.Call call) {
        long timestamp = longParam(call, "timestamp");
        // 1 refresh: the newest cards; 2 load more: the cards older than timestamp
        boolean loadMore = call.num("page", 1) == 2;
        List<JsonObject> all = cards("news_flash");
        List<JsonObject> candidates = new ArrayList<>();
        for (JsonObject card : all) {
            if (!loadMore || cardTime(card) < timestamp) {
                candidates.add(card);
            }
        }
        List<JsonObject> page = candidates.subList(0, Math.min(FEED_PAGE, candidates.size()));
        int newer = 0;
        if (!loadMore) {
            for (JsonObject card : all) {
                if (cardTime(card) > timestamp) {
                    newer++;
                }
            }
        }
        return feedPage(call, page, candidates.size() > page.size(), newer, all.size());
    }

    private static Object recommend(StubServer.Call call) {
        long timestamp = longParam(call, "timestamp");
        int pageNo = Math.max(1, call.num("page", 1));
        List<JsonObject> all = cards("recommend");
        int from = Math.min((pageNo - 1) * FEED_PAGE, all.size());
        int to = Math.min(pageNo * FEED_PAGE, all.size());
        int newer = 0;
        if (pageNo == 1) {
            for (JsonObject card : all) {
                if (cardTime(card) > timestamp) {
                    newer++;
                }
            }
        }
        return feedPage(call, all.subList(from, to), to < all.size(), newer, all.size());
    }

    private static JsonObject feedPage(StubServer.Call call, List<JsonObject> cards, boolean hasMore, int newer, int total) {
        State.User user = call.userOrNull();
        JsonArray list = new JsonArray();
        for (JsonObject card : cards) {
            list.add(renderCard(card, user));
        }
        JsonObject body = new JsonObject();
        body.add("list", list);
        body.addProperty("hasMore", hasMore ? 1 : 0);
        body.addProperty("newsInfoNum", String.valueOf(newer));
        body.addProperty("nextPage", hasMore ? 1 : 0);
        body.addProperty("total", String.valueOf(total));
        return body;
    }

    /** Seed cards and the ones added to State.shared(name), newest first. */
    private static List<JsonObject> cards(String name) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonElement e : State.get().seedList(name)) {
            cards.add(e.getAsJsonObject());
        }
        cards.addAll(State.get().shared(name));
        cards.sort((a, b) -> Long.compare(cardTime(b), cardTime(a)));
        return cards;
    }

    private static long cardTime(JsonObject card) {
        try {
            return Long.parseLong(str(card, "update_datetime"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject renderCard(JsonObject card, State.User user) {
        JsonObject out = card.deepCopy();
        JsonObject info = card.getAsJsonObject("info");
        String type = str(card, "type");
        if ("7".equals(type)) {
            out.add("info", consultantQaInfo(info, user));
        } else if (info != null) {
            out.add("info", feedInfo(info, user));
        }
        return out;
    }

    /** A card's info with its projects and the user's like. */
    private static JsonObject feedInfo(JsonObject info, State.User user) {
        JsonObject out = info.deepCopy();
        if (info.has("project_ids")) {
            JsonArray projects = new JsonArray();
            for (JsonElement id : info.getAsJsonArray("project_ids")) {
                JsonObject project = projectInfo(id.getAsString());
                if (project != null) {
                    projects.add(project);
                }
            }
            out.add("project_info", projects);
        }
        String id = str(info, "id");
        boolean liked = State.get().liked(user, id);
        if (info.has("like_total")) {
            out.addProperty("like_total", String.valueOf(State.get().likes(id)));
        }
        if (info.has("like_num")) {
            out.addProperty("like_num", String.valueOf(State.get().likes(id)));
        }
        out.addProperty("is_like", liked ? 1 : 0);
        return out;
    }

    /** A "7" card: the question, its first answer and the consultant who gave it. */
    private static JsonObject consultantQaInfo(JsonObject cardInfo, State.User user) {
        JsonObject out = cardInfo.deepCopy();
        JsonObject q = question(str(cardInfo, "question_id"));
        if (q == null) {
            return out;
        }
        JsonObject answer = firstAnswer(q);
        JsonObject consultant = answer == null ? null : consultant(str(answer, "employee_id"));
        JsonObject project = project(str(q, "project_id"));
        out.addProperty("question_id", str(q, "id"));
        out.addProperty("title", str(q, "title"));
        out.addProperty("questioner_nickname", str(q, "questioner_nickname"));
        out.addProperty("purchase_purpose", str(q, "purchase_purpose"));
        JsonArray price = q.getAsJsonObject("total_price").getAsJsonArray("price");
        out.addProperty("total_price_min", price.size() > 0 ? price.get(0).getAsString() : "");
        out.addProperty("total_price_max", price.size() > 1 ? price.get(1).getAsString() : "");
        out.addProperty("area", project == null ? "" : str(project, "district_name"));
        out.add("project_info", new JsonArray());
        if (project != null) {
            out.getAsJsonArray("project_info").add(projectInfo(str(project, "project_id")));
        }
        out.addProperty("jump_url", qaDetailUrl(str(q, "id")));
        if (consultant != null) {
            out.addProperty("employee_id", str(consultant, "employee_id"));
            out.addProperty("employee_name", str(consultant, "employee_name"));
            out.addProperty("avatar", str(consultant, "avatar"));
            out.addProperty("desc", str(consultant, "skill_des"));
            out.addProperty("good_skill", str(consultant, "good_skill"));
            out.addProperty("skill_des", str(consultant, "skill_des"));
            out.addProperty("see_num", str(consultant, "see_num"));
            out.addProperty("order_num", str(consultant, "order_num"));
        }
        if (answer != null) {
            String answerId = str(answer, "id");
            out.addProperty("answerer_id", answerId);
            out.addProperty("content", plainText(str(answer, "content")));
            JsonArray images = answer.getAsJsonArray("imgs_info");
            out.addProperty("imgs_info", images != null && images.size() > 0 ? str(images.get(0).getAsJsonObject(), "url") : "");
            out.addProperty("like_num", String.valueOf(State.get().likes(answerId)));
            out.addProperty("is_like", State.get().liked(user, answerId) ? 1 : 0);
        }
        return out;
    }

    private static List<JsonObject> videos(String projectId) {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonElement e : State.get().seedList("videos")) {
            JsonObject video = e.getAsJsonObject();
            if (projectId.isEmpty() || projectId.equals(str(video, "project_id"))) {
                videos.add(video);
            }
        }
        return videos;
    }

    // ------------------------------------------------------------------ likes

    /**
     * Likes (type 1) or takes back (type 2) the item relId / id for the logged-in user; the like of
     * an answer keeps its question, consultant and text, as 我的点赞 shows them.
     */
    private static Object like(StubServer.Call call, String kind) {
        State.User user = call.user();
        String id = call.str("relId", call.str("id", ""));
        if (id.isEmpty()) {
            throw new StubServer.Reply(1001, "参数错误");
        }
        JsonObject record = Endpoints.obj("id", id, "type", kind);
        for (JsonObject q : questions()) {
            for (JsonElement e : answers(q)) {
                if (LIKE_ANSWER.equals(kind) && id.equals(str(e.getAsJsonObject(), "id"))) {
                    record.addProperty("qa_id", str(q, "id"));
                    record.addProperty("question", str(q, "title"));
                    record.addProperty("questioner_nickname", str(q, "questioner_nickname"));
                    record.addProperty("employee_id", str(e.getAsJsonObject(), "employee_id"));
                    record.addProperty("content", str(e.getAsJsonObject(), "content"));
                }
            }
        }
        State.get().like(user, record, call.num("type", 1) == 1);
        int isFavor = State.get().liked(user, id) ? 1 : 2;
        int count = State.get().likes(id);
        return Endpoints.obj("favor", Endpoints.obj("isFavor", isFavor, "likeNum", count,
                "is_favor", isFavor, "favor_number", count, "like_show", count));
    }

    // ------------------------------------------------------------------ Q&A lists

    private static Object qaIndexV4(StubServer.Call call) {
        int sortType = call.num("sortType", 0);
        int page = Math.max(1, call.num("page", 1));
        State.User user = call.userOrNull();
        List<JsonObject> result = new ArrayList<>();
        boolean search = sortType == 0;
        // the search page sends its keyword in projectId
        String keyword = search ? call.str("projectId", "").trim() : "";
        String tag = search ? "0" : call.str("orderBy", "0");
        for (JsonObject q : answeredQuestions()) {
            if (matchesTag(q, tag) && matchesKeyword(q, keyword)) {
                result.add(q);
            }
        }
        if (sortType == 2) {
            result.sort((a, b) -> Integer.compare(questionLikes(b), questionLikes(a)));
        } else {
            result.sort(byTimeDesc());
        }
        JsonObject body = qaPage(result, page, user);
        // these lists show an answer as plain text; the detail renders its HTML
        for (JsonElement item : body.getAsJsonArray("list")) {
            for (JsonElement a : item.getAsJsonObject().getAsJsonArray("answer_list")) {
                JsonObject answer = a.getAsJsonObject().getAsJsonObject("answer");
                answer.addProperty("content", plainText(str(answer, "content")));
            }
        }
        if (page == 1 && !search) {
            body.add("tag", State.get().seedList("qa_tags"));
        }
        if (page == 1 && search && !result.isEmpty()) {
            JsonArray employees = new JsonArray();
            for (JsonObject consultant : consultants()) {
                if (!keyword.isEmpty() && employees.size() < 3
                        && (str(consultant, "good_skill").contains(keyword) || str(consultant, "employee_name").contains(keyword))) {
                    employees.add(listEmployee(consultant));
                }
            }
            if (employees.size() > 0) {
                body.add("employee_info", Endpoints.obj("site", 2, "list", employees));
            }
            // other questions with the first hit's tag
            JsonArray child = new JsonArray();
            String firstTag = str(result.get(0), "tag");
            for (JsonObject q : answeredQuestions()) {
                if (child.size() < 3 && !result.contains(q) && firstTag.equals(str(q, "tag"))) {
                    child.add(Endpoints.obj("question_id", str(q, "id"), "title", str(q, "title"), "type", "1"));
                }
            }
            if (child.size() > 0) {
                body.add("search_info", Endpoints.obj("site", 4, "title", "大家还在问", "child", child));
            }
        }
        return body;
    }

    private static Object qaIndexV1(StubServer.Call call) {
        int page = Math.max(1, call.num("page", 1));
        String projectId = call.str("project_id", "");
        String keyword = call.str("keyword", "").trim();
        String tag = call.str("type", call.str("recommendType", "0"));
        State.User user = call.userOrNull();
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject q : answeredQuestions()) {
            if ((projectId.isEmpty() || projectId.equals(str(q, "project_id"))) && matchesTag(q, tag) && matchesKeyword(q, keyword)) {
                result.add(q);
            }
        }
        // 置顶 (is_top 1) first, then the newest
        result.sort(Comparator.comparingInt((JsonObject q) -> num(q, "is_top") == 1 ? 0 : 1).thenComparing(byTimeDesc()));
        JsonObject body = qaPage(result, page, user);
        body.add("tag", State.get().seedList("qa_tags"));
        JsonObject project = project(projectId);
        body.addProperty("project_name", project == null ? "" : str(project, "name"));
        String title = project == null ? "买房问答" : "问问-" + str(project, "name");
        body.add("share", Endpoints.obj("title", title, "content", "买房疑问，咨询师在线解答",
                "url", "http://127.0.0.1/qa_list?project_id=" + projectId, "imageurl", project == null ? "" : str(project, "index_img"),
                "wechat_url", "http://127.0.0.1/qa_list?project_id=" + projectId));
        return body;
    }

    private static JsonObject qaPage(List<JsonObject> questions, int page, State.User user) {
        JsonArray list = new JsonArray();
        int from = (page - 1) * QA_PAGE;
        for (int i = from; i < questions.size() && i < from + QA_PAGE; i++) {
            list.add(listItem(questions.get(i), user));
        }
        JsonObject body = new JsonObject();
        body.add("list", list);
        body.addProperty("has_more", from + QA_PAGE < questions.size() ? 1 : 2);
        body.addProperty("total", questions.size());
        return body;
    }

    /** One QuestionListInfo: the question and its answers with their consultants. */
    private static JsonObject listItem(JsonObject q, State.User user) {
        JsonObject question = Endpoints.obj("id", str(q, "id"), "title", str(q, "title"),
                "questioner_nickname", str(q, "questioner_nickname"), "purchase_purpose", str(q, "purchase_purpose"),
                "total_price", q.get("total_price"), "create_datetime", str(q, "create_datetime"),
                "type", q.get("type"), "click_num", String.valueOf(clickNum(q)), "is_top", num(q, "is_top"));
        JsonArray answerList = new JsonArray();
        for (JsonElement e : answers(q)) {
            JsonObject a = e.getAsJsonObject();
            String answerId = str(a, "id");
            JsonObject answer = Endpoints.obj("id", answerId, "answerer_id", str(a, "employee_id"),
                    "content", str(a, "content"), "imgs_info", a.get("imgs_info"), "create_datetime", str(a, "create_datetime"),
                    "is_favor", State.get().liked(user, answerId) ? 1 : 2,
                    "like_num", String.valueOf(State.get().likes(answerId)), "special_tag", "0");
            JsonObject consultant = consultant(str(a, "employee_id"));
            answerList.add(Endpoints.obj("answer", answer, "employee_info", consultant == null ? null : listEmployee(consultant)));
        }
        return Endpoints.obj("question", question, "answer_list", answerList);
    }

    private static JsonObject listEmployee(JsonObject consultant) {
        return Endpoints.obj("employee_id", str(consultant, "employee_id"), "employee_name", str(consultant, "employee_name"),
                "avatar", str(consultant, "avatar"), "academy", str(consultant, "academy"),
                "school_attributes", str(consultant, "school_attributes"), "good_skill", str(consultant, "good_skill"),
                "answer_num", str(consultant, "answer_num"), "answer_like_num", str(consultant, "answer_like_num"));
    }

    private static Object topEmployees() {
        List<JsonObject> consultants = consultants();
        consultants.sort((a, b) -> Integer.compare(num(b, "answer_like_num"), num(a, "answer_like_num")));
        String mostAnswers = "";
        int answers = -1;
        for (JsonObject consultant : consultants) {
            if (num(consultant, "answer_num") > answers) {
                answers = num(consultant, "answer_num");
                mostAnswers = str(consultant, "employee_id");
            }
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < consultants.size(); i++) {
            JsonObject consultant = consultants.get(i);
            // 1 回答最多, 3 获赞最多, 0 其余
            int type = str(consultant, "employee_id").equals(mostAnswers) ? 1 : i == 0 ? 3 : 0;
            String content = type == 1 ? "回答问题最多" : type == 3 ? "获赞最多的咨询师" : "擅长" + str(consultant, "good_skill");
            list.add(Endpoints.obj("employee_id", str(consultant, "employee_id"), "employee_name", str(consultant, "employee_name"),
                    "avatar", str(consultant, "avatar"), "good_skill", str(consultant, "good_skill"),
                    "school_type", str(consultant, "school_type"), "answer_num", str(consultant, "answer_num"),
                    "answer_like_num", str(consultant, "answer_like_num"), "tag", Endpoints.obj("type", type, "content", content)));
        }
        return Endpoints.obj("list", list);
    }

    // ------------------------------------------------------------------ Q&A search

    /** 热门问题 (most read) and 最新问题 (newest), three each. */
    private static Object searchConfig() {
        List<JsonObject> hot = answeredQuestions();
        hot.sort((a, b) -> Integer.compare(clickNum(b), clickNum(a)));
        List<JsonObject> newest = answeredQuestions();
        newest.sort(byTimeDesc());
        JsonArray list = new JsonArray();
        list.add(Endpoints.obj("title", "热门问题", "tag_title_id", "1", "child", tagChildren(hot, 1)));
        list.add(Endpoints.obj("title", "最新问题", "tag_title_id", "2", "child", tagChildren(newest, 2)));
        return list;
    }

    private static JsonArray tagChildren(List<JsonObject> questions, int type) {
        JsonArray child = new JsonArray();
        for (int i = 0; i < questions.size() && i < 3; i++) {
            child.add(Endpoints.obj("title", str(questions.get(i), "title"), "question_id", str(questions.get(i), "id"), "type", type));
        }
        return child;
    }

    /** Projects whose name or area holds the keyword, and questions whose title does. */
    private static Object suggest(String keyword) {
        JsonArray projects = new JsonArray();
        JsonArray qa = new JsonArray();
        if (!keyword.isEmpty()) {
            for (JsonElement e : State.get().seedList("projects")) {
                JsonObject p = e.getAsJsonObject();
                if (projects.size() < 3 && (str(p, "name").contains(keyword) || str(p, "trade_area_desc").contains(keyword)
                        || str(p, "district_name").contains(keyword))) {
                    projects.add(suggestProject(p));
                }
            }
            for (JsonObject q : answeredQuestions()) {
                if (str(q, "title").contains(keyword)) {
                    qa.add(Endpoints.obj("id", str(q, "id"), "title", str(q, "title"),
                            "click_num", String.valueOf(clickNum(q)), "date", str(q, "create_datetime").split(" ")[0]));
                }
            }
        }
        return Endpoints.obj("project_info", projects, "qa_info", qa);
    }

    private static JsonObject suggestProject(JsonObject p) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"project_id", "name", "index_img", "address", "status", "project_type", "tags",
                "acreage", "card_price", "cooperation_tag", "trade_area_desc", "district_name"}) {
            if (p.has(key)) {
                out.add(key, p.get(key));
            }
        }
        out.addProperty("is_video", num(p, "is_video"));
        return out;
    }

    // ------------------------------------------------------------------ Q&A detail

    private static Object qaDetail(StubServer.Call call) {
        String id = call.str("id", "");
        JsonObject q = question(id);
        if (q == null) {
            throw new StubServer.Reply(1001, "问题不存在");
        }
        State.get().count("qa_click:" + id, 1);
        State.User user = call.userOrNull();
        JsonObject project = project(str(q, "project_id"));
        JsonObject question = Endpoints.obj("id", id, "title", str(q, "title"),
                "questioner_nickname", str(q, "questioner_nickname"), "create_datetime", str(q, "create_datetime"),
                "type", q.get("type"), "purchase_purpose", str(q, "purchase_purpose"),
                "district", project == null ? "" : str(project, "district_name"), "total_price", q.get("total_price"));
        JsonArray answerList = new JsonArray();
        for (JsonElement e : answers(q)) {
            JsonObject a = e.getAsJsonObject();
            String answerId = str(a, "id");
            String content = str(a, "content");
            JsonArray images = a.getAsJsonArray("imgs_info");
            JsonObject answer = Endpoints.obj("id", answerId, "content", content, "imgs_info", images,
                    "create_datetime", str(a, "create_datetime"), "is_favor", State.get().liked(user, answerId) ? 1 : 2,
                    "like_num", String.valueOf(State.get().likes(answerId)),
                    "img_count", images == null ? 0 : images.size(), "str_len", plainText(content).length());
            JsonObject consultant = consultant(str(a, "employee_id"));
            JsonObject employee = consultant == null ? null : Endpoints.obj(
                    "employee_id", str(consultant, "employee_id"), "employee_name", str(consultant, "employee_name"),
                    "avatar", str(consultant, "avatar"), "academy", str(consultant, "academy"),
                    "order_num", str(consultant, "order_num"), "see_num", str(consultant, "see_num"),
                    "employee_url", "telroro://app.estate.example/header_detail?data=" + encode("{\"employee_id\":\""
                            + str(consultant, "employee_id") + "\"}"),
                    "employee_status", "1");
            answerList.add(Endpoints.obj("answer", answer, "employee_info", employee));
        }
        // the question's project, then the others of its district
        JsonArray relateProject = new JsonArray();
        if (project != null) {
            relateProject.add(seeOther(project));
            for (JsonElement e : State.get().seedList("projects")) {
                JsonObject p = e.getAsJsonObject();
                if (relateProject.size() < 3 && !str(p, "project_id").equals(str(project, "project_id"))
                        && str(p, "district_id").equals(str(project, "district_id"))) {
                    relateProject.add(seeOther(p));
                }
            }
        }
        // other questions: the same project first, then the same tag
        JsonArray relateQa = new JsonArray();
        List<JsonObject> others = answeredQuestions();
        others.sort(Comparator.comparingInt((JsonObject o) -> str(o, "project_id").equals(str(q, "project_id")) ? 0
                : str(o, "tag").equals(str(q, "tag")) ? 1 : 2).thenComparing(byTimeDesc()));
        for (JsonObject other : others) {
            if (relateQa.size() < 3 && !str(other, "id").equals(id)) {
                relateQa.add(listItem(other, user));
            }
        }
        JsonObject first = firstAnswer(q);
        JsonObject body = new JsonObject();
        body.add("list", Endpoints.obj("question", question, "answer_list", answerList));
        body.add("relate_project", relateProject);
        body.add("relate_qa", relateQa);
        body.addProperty("total", answeredQuestions().size());
        body.add("share", Endpoints.obj("title", str(q, "title"),
                "content", first == null ? "" : plainText(str(first, "content")),
                "url", "http://127.0.0.1/qa_detail?id=" + id, "imageurl", project == null ? "" : str(project, "index_img"),
                "wechat_url", "http://127.0.0.1/qa_detail?id=" + id));
        return body;
    }

    private static JsonObject seeOther(JsonObject p) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"project_id", "name", "district_name", "trade_area", "trade_area_desc", "see_num",
                "index_img", "status", "total_price", "tags", "project_type", "cooperation_tag"}) {
            if (p.has(key)) {
                out.add(key, p.get(key));
            }
        }
        out.addProperty("is_special_price_house", num(p, "is_special_price_house"));
        out.addProperty("is_hot_see", num(p, "hot"));
        return out;
    }

    // ------------------------------------------------------------------ seed look-ups

    private static List<JsonObject> questions() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : State.get().seedList("qa_questions")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The questions with at least one answer: the lists show no others. */
    private static List<JsonObject> answeredQuestions() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : questions()) {
            if (answers(q).size() > 0) {
                list.add(q);
            }
        }
        return list;
    }

    private static JsonObject question(String id) {
        for (JsonObject q : questions()) {
            if (id.equals(str(q, "id"))) {
                return q;
            }
        }
        return null;
    }

    private static JsonArray answers(JsonObject q) {
        JsonElement e = q.get("answers");
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject firstAnswer(JsonObject q) {
        JsonArray answers = answers(q);
        return answers.size() == 0 ? null : answers.get(0).getAsJsonObject();
    }

    private static boolean matchesTag(JsonObject q, String tag) {
        return tag == null || tag.isEmpty() || "0".equals(tag) || tag.equals(str(q, "tag"));
    }

    /** Keyword in the title or an answer; an empty keyword matches every question. */
    private static boolean matchesKeyword(JsonObject q, String keyword) {
        if (keyword.isEmpty() || str(q, "title").contains(keyword)) {
            return true;
        }
        for (JsonElement e : answers(q)) {
            if (plainText(str(e.getAsJsonObject(), "content")).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private static int questionLikes(JsonObject q) {
        int likes = 0;
        for (JsonElement e : answers(q)) {
            likes += State.get().likes(str(e.getAsJsonObject(), "id"));
        }
        return likes;
    }

    private static int clickNum(JsonObject q) {
        Integer clicks = State.get().counters.get("qa_click:" + str(q, "id"));
        return num(q, "click_num") + (clicks == null ? 0 : clicks);
    }

    private static Comparator<JsonObject> byTimeDesc() {
        return (a, b) -> Long.compare(b.get("timestamp").getAsLong(), a.get("timestamp").getAsLong());
    }

    /** Consultants: the consultant area's list when present, else this area's "qa_answerers". */
    private static List<JsonObject> consultants() {
        List<JsonObject> list = new ArrayList<>();
        JsonArray shared = State.get().seedList("consultants");
        JsonArray source = shared.size() > 0 ? shared : State.get().seedList("qa_answerers");
        for (JsonElement e : source) {
            list.add(normalizeConsultant(e.getAsJsonObject()));
        }
        return list;
    }

    private static JsonObject consultant(String id) {
        for (JsonObject consultant : consultants()) {
            if (id.equals(str(consultant, "employee_id"))) {
                return consultant;
            }
        }
        return null;
    }

    /**
     * A consultant with the keys this area reads; missing ones are filled from "qa_answerers", the
     * consultant list may name its id "id".
     */
    private static JsonObject normalizeConsultant(JsonObject c) {
        JsonObject out = c.deepCopy();
        if (!out.has("employee_id") && out.has("id")) {
            out.add("employee_id", out.get("id"));
        }
        JsonObject own = State.get().find("qa_answerers", "employee_id", str(out, "employee_id"));
        if (own != null) {
            for (String key : own.keySet()) {
                if (!out.has(key)) {
                    out.add(key, own.get(key));
                }
            }
        }
        return out;
    }

    private static JsonObject project(String id) {
        return id == null || id.isEmpty() ? null : State.get().find("projects", "project_id", id);
    }

    /** Intelligence.ProjectInfo of a project. */
    private static JsonObject projectInfo(String id) {
        JsonObject p = project(id);
        if (p == null) {
            return null;
        }
        JsonObject out = new JsonObject();
        for (String key : new String[]{"project_id", "city_id", "name", "district_name", "trade_area_desc", "index_img",
                "status", "tags", "card_price", "total_price", "project_type", "see_num", "cooperation_tag"}) {
            if (p.has(key)) {
                out.add(key, p.get(key));
            }
        }
        if (p.has("total_price")) {
            out.add("new_total_price", p.get("total_price"));
        }
        return out;
    }

    // ------------------------------------------------------------------ helpers

    private static String qaDetailUrl(String qaId) {
        return "telroro://app.estate.example/qa_detail?data=" + encode("{\"qa_id\":\"" + qaId + "\"}");
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    private static String plainText(String html) {
        return html.replaceAll("<[^>]*>", "").trim();
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format.format(new Date());
    }

    private static long longParam(StubServer.Call call, String name) {
        try {
            return (long) Double.parseDouble(call.str(name, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive()) {
            return 0;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        try {
            return p.isNumber() ? p.getAsInt() : (int) Double.parseDouble(p.getAsString());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }
}
