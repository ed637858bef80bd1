/*
 * Server stand-in: what the server holds. The seed data (seed.json: cities, districts,
 * projects, house types, consultants, Q&A, news, comments, videos) and what users did since the
 * last reset: installs, users by phone with their tokens, SMS codes (the stand-in plays the SMS
 * gateway and logs each code), favourites, subscriptions, likes, comments, questions, bookings.
 * Likes are kept in one place, the users' records LIKES, which every like path writes and every
 * count and 我的点赞 read.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class State {

    public static final class User {
        public final String id;
        public final String phone;
        public String nickname;
        public String avatar = "";
        public int sex;
        public String token;
        public String unionid = "";
        public boolean noDisturb;
        /** Everything else a user did, by kind: favourites, subscriptions, likes, bookings ... */
        public final Map<String, List<JsonObject>> records = new HashMap<>();
        public final Map<String, Set<String>> marks = new HashMap<>();

        User(String id, String phone) {
            this.id = id;
            this.phone = phone;
            this.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        }

        public List<JsonObject> records(String kind) {
            return records.computeIfAbsent(kind, k -> new ArrayList<>());
        }

        /** A set of ids (favourite projects, liked answers ...). */
        public Set<String> marks(String kind) {
            return marks.computeIfAbsent(kind, k -> new LinkedHashSet<>());
        }
    }

    private static final State INSTANCE = new State();

    public static State get() {
        return INSTANCE;
    }

    private final Random mRandom = new Random();
    private JsonObject mSeed;
    private int mNextId;
    public final Map<String, User> usersByPhone = new LinkedHashMap<>();
    public final Map<String, String> codesByPhone = new HashMap<>();
    public final Map<String, String> installs = new HashMap<>();
    /** What anyone did that is not a user's own: comments, questions, likes counts ... */
    public final Map<String, List<JsonObject>> shared = new HashMap<>();
    public final Map<String, Integer> counters = new HashMap<>();
    /** A registration that fails with this message when set (tests set it). */
    public String failInstall;

    private State() {
        reset();
    }

    public synchronized void reset() {
        mSeed = StubServer.readSeed();
        mNextId = 1000;
        usersByPhone.clear();
        codesByPhone.clear();
        installs.clear();
        shared.clear();
        counters.clear();
        failInstall = null;
    }

    public JsonObject seed() {
        return mSeed;
    }

    /** A list of the seed ("projects", "cities" ...), empty when the seed has none. */
    public JsonArray seedList(String name) {
        JsonElement e = mSeed.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The seed entry of a list whose field key has the given value, or null. */
    public JsonObject find(String list, String key, String value) {
        for (JsonElement e : seedList(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    public synchronized String nextId() {
        return String.valueOf(++mNextId);
    }

    public synchronized String token() {
        return Long.toHexString(mRandom.nextLong()) + Long.toHexString(System.nanoTime());
    }

    /** Makes a 4-digit code for the phone and logs it, as the SMS gateway would send it. */
    public synchronized String sendCode(String phone) {
        String code = String.valueOf(1000 + mRandom.nextInt(9000));
        codesByPhone.put(phone, code);
        System.out.println("stub server: SMS code for " + phone + " is " + code);
        return code;
    }

    public synchronized boolean checkCode(String phone, String code) {
        return code != null && code.equals(codesByPhone.get(phone));
    }

    /** The user of that phone, made on first login. */
    public synchronized User login(String phone) {
        User user = usersByPhone.get(phone);
        if (user == null) {
            user = new User(nextId(), phone);
            usersByPhone.put(phone, user);
        }
        user.token = token();
        return user;
    }

    public synchronized User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User user : usersByPhone.values()) {
            if (token.equals(user.token)) {
                return user;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> shared(String kind) {
        return shared.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** Who liked what: records {id, type, ..., time} of each user, one per liked id. */
    public static final String LIKES = "like_given";

    public synchronized boolean liked(User user, String id) {
        if (user != null) {
            for (JsonObject like : user.records(LIKES)) {
                if (id.equals(like.get("id").getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Keeps the user's like of the record's id (the record: id, type and what 我的点赞 shows) or takes it back. */
    public synchronized void like(User user, JsonObject record, boolean like) {
        String id = record.get("id").getAsString();
        if (!like) {
            user.records(LIKES).removeIf(r -> id.equals(r.get("id").getAsString()));
        } else if (!liked(user, id)) {
            record.addProperty("time", System.currentTimeMillis());
            user.records(LIKES).add(record);
        }
    }

    /** The likes of an id: the count the seed gives it, and the users who like it. */
    public synchronized int likes(String id) {
        int n = Math.max(0, seedLikes(mSeed, id));
        for (User user : usersByPhone.values()) {
            n += liked(user, id) ? 1 : 0;
        }
        return n;
    }

    /** like_num, like_show or like_total of the entry with that id, at any depth; -1 when none has. */
    private static int seedLikes(JsonElement e, String id) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                int n = seedLikes(item, id);
                if (n >= 0) {
                    return n;
                }
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String key : new String[]{"like_num", "like_show", "like_total"}) {
                if (o.has(key) && o.has("id") && o.get("id").isJsonPrimitive() && id.equals(o.get("id").getAsString())) {
                    return (int) o.get(key).getAsDouble();
                }
            }
            for (Map.Entry<String, JsonElement> child : o.entrySet()) {
                int n = seedLikes(child.getValue(), id);
                if (n >= 0) {
                    return n;
                }
            }
        }
        return -1;
    }

    public synchronized int count(String key, int delta) {
        int n = counters.getOrDefault(key, 0) + delta;
        counters.put(key, n);
        return n;
    }
}
