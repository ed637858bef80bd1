/*
 * Server stand-in: the paths of the login and account (jobs 55-60), computed from the request, the seed
 * (seed-user.json) and State.
 *
 * Users are kept by phone (State.usersByPhone; the seed's "accounts" are there from the start). A
 * login binds the user to the device's token (the X-TELRORO-TOKEN header, the access token of
 * v3/install), which is how the app is known on every later call; without that header the user
 * gets a new token, sent back as "token". The SMS codes have 4 digits, as the app's register,
 * password and leave-phone screens expect; each is logged as the SMS gateway would send it.
 * Login types: 2 phone and code, 3 WeChat (user_info openid/unionid; 1112 while no phone is bound),
 * 4 bind a phone to that WeChat user, 5 one-key login with the carrier token "shanyan-" + phone.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class UserApi {

    /** The WeChat user has no phone yet: the app opens the bind-phone page. */
    static final int CODE_NEED_PHONE = 1112;
    private static final int CODE_BAD_PHONE = 1001;
    private static final int CODE_BAD_CAPTCHA = 1002;
    private static final int CODE_BAD_LOGIN = 1003;
    private static final int CODE_BAD_PASSWORD = 1004;
    private static final int CODE_NOT_REGISTERED = 1108;
    private static final int CODE_REGISTERED = 1110;
    private static final int CODE_WECHAT_TAKEN = 1113;

    /** The one-key login SDK stand-in's token is this prefix and the phone number. */
    private static final String SHANYAN_PREFIX = "shanyan-";

    private UserApi() {
    }

    static void register(StubServer server) {
        server.on("v1/user/captcha", call -> {
            String phone = phone(call);
            State.get().sendCode(phone);
            return Endpoints.obj("msg", "验证码已发送");
        });
        server.on("v1/user/login", UserApi::login);
        server.on("v1/user/check", call -> {
            String phone = phone(call);
            return Endpoints.obj("is_reg", user(phone) == null ? 0 : 1);
        });
        server.on("v1/user/register", call -> {
            String phone = phone(call);
            if (user(phone) != null) {
                throw new StubServer.Reply(CODE_REGISTERED, "该手机号已注册");
            }
            checkCaptcha(call, phone);
            String password = password(call);
            State.User user = State.get().login(phone);
            account(user).addProperty("password", password);
            return answer(user);
        });
        server.on("v1/user/rest-password", call -> {
            String phone = phone(call);
            State.User user = user(phone);
            if (user == null) {
                throw new StubServer.Reply(CODE_NOT_REGISTERED, "该手机号未注册");
            }
            checkCaptcha(call, phone);
            account(user).addProperty("password", password(call));
            return Endpoints.obj("msg", "密码修改成功");
        });
        server.on("v1/user/bind-wechat", call -> {
            State.User user = call.user();
            String wechatId = wechatId(userInfo(call));
            if (wechatId.isEmpty()) {
                wechatId = wechatId(call.params);
            }
            if (wechatId.isEmpty()) {
                throw new StubServer.Reply(CODE_BAD_LOGIN, "微信授权失败");
            }
            State.User owner = wechatUser(wechatId);
            if (owner != null && owner != user) {
                throw new StubServer.Reply(CODE_WECHAT_TAKEN, "该微信已绑定其他账号");
            }
            user.unionid = wechatId;
            return Endpoints.obj("msg", "绑定成功");
        });
        server.on("v1/user/logout", call -> {
            State.User user = call.userOrNull();
            if (user != null) {
                user.token = null;
            }
            return Endpoints.obj("msg", "已退出登录");
        });
    }

    private static Object login(StubServer.Call call) {
        int type = call.num("type", 0);
        switch (type) {
            case 2: {
                String phone = phone(call);
                checkCaptcha(call, phone);
                return answer(loginAs(call, phone));
            }
            case 3: {
                String wechatId = wechatId(userInfo(call));
                if (wechatId.isEmpty()) {
                    throw new StubServer.Reply(CODE_BAD_LOGIN, "微信授权失败");
                }
                State.User user = wechatUser(wechatId);
                if (user == null) {
                    throw new StubServer.Reply(CODE_NEED_PHONE, "请绑定手机号");
                }
                return answer(loginAs(call, user.phone));
            }
            case 4: {
                JsonObject info = userInfo(call);
                String wechatId = wechatId(info);
                if (wechatId.isEmpty()) {
                    throw new StubServer.Reply(CODE_BAD_LOGIN, "微信授权失败");
                }
                String phone = phone(call);
                checkCaptcha(call, phone);
                State.User owner = wechatUser(wechatId);
                if (owner != null && !owner.phone.equals(phone)) {
                    throw new StubServer.Reply(CODE_WECHAT_TAKEN, "该微信已绑定其他账号");
                }
                boolean isNew = user(phone) == null;
                State.User user = loginAs(call, phone);
                user.unionid = wechatId;
                if (isNew) {
                    user.nickname = text(info, "nickname", user.nickname);
                    user.avatar = text(info, "headimgurl", user.avatar);
                }
                return answer(user);
            }
            case 5: {
                String token = call.str("token", "");
                String phone = token.startsWith(SHANYAN_PREFIX) ? token.substring(SHANYAN_PREFIX.length()) : "";
                if (!isPhone(phone)) {
                    throw new StubServer.Reply(CODE_BAD_LOGIN, "一键登录失败，请使用其他方式登录");
                }
                return answer(loginAs(call, phone));
            }
            default:
                throw new StubServer.Reply(CODE_BAD_LOGIN, "不支持的登录方式");
        }
    }

    /** Logs the phone's user in (made on first login) on the calling device. */
    private static State.User loginAs(StubServer.Call call, String phone) {
        State state = State.get();
        synchronized (state) {
            seedUsers();
            State.User user = state.login(phone);
            String device = call.header("X-TELRORO-TOKEN");
            if (!device.isEmpty()) {
                // One user per device: whoever was logged in here before is logged out.
                for (State.User other : state.usersByPhone.values()) {
                    if (other != user && device.equals(other.token)) {
                        other.token = null;
                    }
                }
                user.token = device;
            }
            return user;
        }
    }

    /** The user as LoginRes (user_id, mobile ...) and LoginEntity read it. */
    private static JsonObject answer(State.User user) {
        return Endpoints.obj("user_id", user.id, "mobile", user.phone, "nickname", user.nickname,
                "can_order", 1, "no_disturb", user.noDisturb ? 1 : 0, "token", user.token);
    }

    /** The user of that phone, or null when the phone has no account. */
    private static State.User user(String phone) {
        State state = State.get();
        synchronized (state) {
            seedUsers();
            return state.usersByPhone.get(phone);
        }
    }

    private static State.User wechatUser(String wechatId) {
        State state = State.get();
        synchronized (state) {
            seedUsers();
            for (State.User user : state.usersByPhone.values()) {
                if (wechatId.equals(user.unionid)) {
                    return user;
                }
            }
            return null;
        }
    }

    /** Puts the seed's accounts back after a reset. Callers hold the State lock. */
    private static void seedUsers() {
        State state = State.get();
        for (JsonElement e : state.seedList("accounts")) {
            JsonObject seed = e.getAsJsonObject();
            String phone = seed.get("mobile").getAsString();
            if (state.usersByPhone.containsKey(phone)) {
                continue;
            }
            State.User user = new State.User(seed.get("user_id").getAsString(), phone);
            user.nickname = text(seed, "nickname", user.nickname);
            user.unionid = text(seed, "unionid", "");
            account(user).addProperty("password", text(seed, "password", ""));
            state.usersByPhone.put(phone, user);
        }
    }

    /** The user's account record (password). */
    private static JsonObject account(State.User user) {
        List<JsonObject> records = user.records("account");
        if (records.isEmpty()) {
            records.add(new JsonObject());
        }
        return records.get(0);
    }

    private static String phone(StubServer.Call call) {
        String phone = call.str("mobile", "").trim();
        if (phone.isEmpty()) {
            throw new StubServer.Reply(CODE_BAD_PHONE, "请输入手机号");
        }
        if (!isPhone(phone)) {
            throw new StubServer.Reply(CODE_BAD_PHONE, "请输入正确的手机号");
        }
        return phone;
    }

    private static boolean isPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    private static void checkCaptcha(StubServer.Call call, String phone) {
        String code = call.str("captcha", "").trim();
        if (code.isEmpty()) {
            throw new StubServer.Reply(CODE_BAD_CAPTCHA, "请输入验证码");
        }
        if (!State.get().checkCode(phone, code)) {
            throw new StubServer.Reply(CODE_BAD_CAPTCHA, "验证码错误");
        }
    }

    private static String password(StubServer.Call call) {
        String password = call.str("password", "");
        if (password.length() < 6) {
            throw new StubServer.Reply(CODE_BAD_PASSWORD, "密码不能少于6位");
        }
        return password;
    }

    private static JsonObject userInfo(StubServer.Call call) {
        JsonElement e = call.params.get("user_info");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The WeChat user's id: unionid, else openid. */
    private static String wechatId(JsonObject info) {
        String id = text(info, "unionid", "");
        return id.isEmpty() ? text(info, "openid", "") : id;
    }

    private static String text(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() || e.getAsString().isEmpty() ? fallback : e.getAsString();
    }
}
