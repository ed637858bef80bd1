/*
 * Server stand-in: the paths it answers, by area. Each answer is computed from the request, the
 * seed data and what users did (State), in the shapes of the app's beans (field names are the
 * JSON keys).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class Endpoints {

    /** Areas whose seed-AREA.json joins the seed. */
    static final String[] SEED_AREAS = {"home", "user", "house", "map", "detail", "consultant", "discover", "center", "im"};

    private Endpoints() {
    }

    static void registerAll(StubServer server) {
        start(server);
        HomeApi.register(server);
        UserApi.register(server);
        HouseApi.register(server);
        MapApi.register(server);
        DetailApi.register(server);
        ConsultantApi.register(server);
        DiscoverApi.register(server);
        CenterApi.register(server);
        ImApi.register(server);
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], StubServer.GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }

    /** Start path: device registration, the city list, the splash ad. */
    private static void start(StubServer server) {
        State state = State.get();
        server.on("v3/install", call -> {
            if (state.failInstall != null) {
                throw new StubServer.Reply(1001, state.failInstall);
            }
            String installId = state.nextId();
            String token = state.token();
            state.installs.put(token, installId);
            String uniqueId = call.str("unique_id", "");
            return obj("installId", installId, "accessToken", token,
                    "uniqueId", uniqueId.isEmpty() ? "u" + installId : uniqueId);
        });
        server.on("v1/common/citys", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : state.seedList("cities")) {
                JsonObject city = e.getAsJsonObject();
                list.add(obj("cityId", city.get("id").getAsString(), "cityName", city.get("name").getAsString()));
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", 0);
            body.put("msg", "ok");
            body.put("list", list);
            return new StubServer.Raw(body);
        });
        // the city of a located position: the nearest seed city
        server.on("v2/common/location", call -> {
            double lat = Double.parseDouble(call.str("lat", "0"));
            double lng = Double.parseDouble(call.str("lng", "0"));
            JsonObject best = null;
            double bestDist = Double.MAX_VALUE;
            for (JsonElement e : state.seedList("cities")) {
                JsonObject city = e.getAsJsonObject();
                double d = Math.hypot(city.get("lat").getAsDouble() - lat, city.get("lng").getAsDouble() - lng);
                if (d < bestDist) {
                    bestDist = d;
                    best = city;
                }
            }
            if (best == null) {
                throw new StubServer.Reply(1003, "定位城市未开通");
            }
            return obj("city_id", best.get("id").getAsString(), "city_name", best.get("name").getAsString());
        });
        server.on("v2/common/startup-conf", call -> {
            String cityId = call.str("city_id", "2");
            JsonArray list = new JsonArray();
            for (JsonElement e : state.seedList("splash_ads")) {
                JsonObject ad = e.getAsJsonObject();
                if (cityId.equals(ad.get("city_id").getAsString())) {
                    list.add(ad);
                }
            }
            return obj("list", list);
        });
    }
}
