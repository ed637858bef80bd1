/*
 * Server stand-in: what the server holds. The seed data (seed.json: cities, districts,
 * projects, house types, consultants, Q&A, news, comments, videos) and what users did since the
 * last reset: installs, users by phone with their tokens, SMS codes (the stand-in plays the SMS
 * gateway and logs each code), favourites, subscriptions, likes, comments, questions, bookings.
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

    public synchronized int count(String key, int delta) {
        int n = counters.getOrDefault(key, 0) + delta;
        counters.put(key, n);
        return n;
    }
}
