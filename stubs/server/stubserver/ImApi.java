/*
 * Server stand-in: the paths of the web pages and messages (jobs 7, 8, 10), computed from the request, the seed
 * (seed-im.json) and State.
 *
 * Buy-house demand layer: the city's districts (seed "districts") and its total-price range (seed
 * "buy_house_prices", yuan); the houses matching a demand (districts and a total budget in 10,000
 * yuan, an upper bound of 0 meaning unlimited) from seed "projects". Each demand handed in is kept
 * in State.shared("buy_house_demand") (and the user's records "buy_house_demand" when logged in).
 * Notices of the message centre: seed "messages" of the city and the ones a test adds to
 * State.shared("messages"), newest first.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class ImApi {

    private ImApi() {
    }

    static void register(StubServer server) {
        server.on("v4/user/buy-house-demand", ImApi::buyHouseFilter);
        server.on("v4/project/search", ImApi::demandSearch);
        server.on("v1/message/index", ImApi::messages);
    }

    /**
     * The options of the demand layer (BuyHouseFilyerEntity).
     */
    private static Object buyHouseFilter(StubServer.Call call) {
        State state = State.get();
        String cityId = call.str("city_id", "2");
        JsonArray districts = new JsonArray();
        for (JsonElement e : state.seedList("districts")) {
            JsonObject d = e.getAsJsonObject();
            if (cityId.equals(HouseApi.str(d, "city_id"))) {
                districts.add(Endpoints.obj("id", HouseApi.str(d, "district_id"),
                        "child_key", HouseApi.str(d, "district_id"),
                        "child_show_text", HouseApi.str(d, "district_name")));
            }
        }
        JsonObject price = state.find("buy_house_prices", "city_id", cityId);
        if (price == null) {
            price = Endpoints.obj("minPrice", 0, "maxPrice", 20000000, "currentPrice", 10000000);
        }
        return Endpoints.obj("districtList", districts, "housePrice",
                Endpoints.obj("minPrice", price.get("minPrice"), "maxPrice", price.get("maxPrice"),
                        "currentPrice", price.get("currentPrice")));
    }

    /**
     * The houses matching a demand (HouseListEntity): filter.districtIds "21,22" and filter.total
     * "150,300" (10,000 yuan; "200,0" is 200 and up), both optional.
     */
    private static Object demandSearch(StubServer.Call call) {
        State state = State.get();
        String cityId = call.str("city_id", "2");
        JsonObject filter = call.params.has("filter") && call.params.get("filter").isJsonObject()
                ? call.params.getAsJsonObject("filter") : new JsonObject();
        String districtIds = HouseApi.str(filter, "districtIds");
        List<String> districts = districtIds.isEmpty() ? new ArrayList<>() : Arrays.asList(districtIds.split(","));
        double low = 0;
        double high = 0;
        String total = HouseApi.str(filter, "total");
        if (!total.isEmpty()) {
            String[] bounds = total.split(",");
            low = parse(bounds[0]);
            high = bounds.length > 1 ? parse(bounds[1]) : 0;
        }
        State.User user = call.userOrNull();
        JsonArray houses = new JsonArray();
        for (JsonElement e : state.seedList("projects")) {
            JsonObject p = e.getAsJsonObject();
            if (!cityId.equals(HouseApi.str(p, "city_id"))) {
                continue;
            }
            if (!districts.isEmpty() && !districts.contains(HouseApi.str(p, "district_id"))) {
                continue;
            }
            // The house's total-price range must meet the budget.
            if (parse(HouseApi.str(p, "total_max")) < low || (high > 0 && parse(HouseApi.str(p, "total_min")) > high)) {
                continue;
            }
            houses.add(HouseApi.house(p, user));
        }
        JsonObject demand = Endpoints.obj("city_id", cityId, "filter", filter, "found", houses.size());
        state.shared("buy_house_demand").add(demand);
        if (user != null) {
            user.records("buy_house_demand").add(demand);
        }
        return Endpoints.obj("total", houses.size(), "count", "共找到" + houses.size() + "个楼盘",
                "hasMore", 0, "houses", houses);
    }

    /**
     * The city's notices (MessageLoopRes), newest first.
     */
    private static Object messages(StubServer.Call call) {
        State state = State.get();
        String cityId = call.str("city_id", "2");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.seedList("messages")) {
            list.add(e.getAsJsonObject());
        }
        list.addAll(state.shared("messages"));
        JsonArray answer = new JsonArray();
        list.removeIf(m -> !cityId.equals(HouseApi.str(m, "city_id")));
        list.sort((a, b) -> HouseApi.str(b, "create_datetime").compareTo(HouseApi.str(a, "create_datetime")));
        for (JsonObject m : list) {
            answer.add(m);
        }
        return Endpoints.obj("list", answer);
    }

    private static double parse(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
