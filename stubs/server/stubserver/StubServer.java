/*
 * Server stand-in: plays the app's API server for the start command and the tests. It runs
 * in-process on a free port of 127.0.0.1 (JDK HttpServer), answers the paths the app calls
 * (api/service/*.java and net/ServerApi.java) with the envelope the app reads (code, msg, errMsg,
 * data), and computes each answer from the request, the seed data (seed.json) and what users
 * did before (State). Plain JSON: the app runs as a debug build. It also stands in for the host of
 * the pictures: the picture addresses in its answers lead to it, and it answers each picture with
 * one plain placeholder (placeholder.png).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class StubServer {

    /** Answers a call; returns the envelope's data (or a {@link Raw} body), throws {@link Reply} for errors. */
    public interface Handler {
        Object handle(Call call);
    }

    /** A body sent as it is, without the envelope. */
    public static final class Raw {
        final Object body;

        public Raw(Object body) {
            this.body = body;
        }
    }

    /** An answer with a code other than 0. */
    public static final class Reply extends RuntimeException {
        final int code;

        public Reply(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its path, the JSON parameters (query "data", body or form fields) and headers. */
    public static final class Call {
        public final String method;
        public final String path;
        public final JsonObject params;
        public final Map<String, String> headers;
        public final byte[] body;

        Call(String method, String path, JsonObject params, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.headers = headers;
            this.body = body;
        }

        public String str(String name, String fallback) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? fallback : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int num(String name, int fallback) {
            String s = str(name, null);
            try {
                return s == null || s.isEmpty() ? fallback : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public String header(String name) {
            String v = headers.get(name.toLowerCase());
            return v == null ? "" : v;
        }

        /** The user the token belongs to; answers 1107 when the call needs a login and has none. */
        public State.User user() {
            State.User user = State.get().userByToken(header("X-TELRORO-TOKEN"));
            if (user == null) {
                throw new Reply(1107, "请先登录");
            }
            return user;
        }

        public State.User userOrNull() {
            return State.get().userByToken(header("X-TELRORO-TOKEN"));
        }
    }

    private static final Pattern PICTURE = Pattern.compile(".*\\.(png|jpe?g|gif)");
    /** The seed's and answers' picture addresses name no port: they lead to this server. */
    private static final Pattern PICTURE_ADDRESS = Pattern.compile("http://127\\.0\\.0\\.1/(?=[^\"\\s]*\\.(png|jpe?g|gif))");

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static StubServer sInstance;

    private final HttpServer mServer;
    private final Map<String, Handler> mHandlers = new HashMap<>();
    private final List<String> mLog = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean mOffline;
    private final byte[] mPlaceholder;

    /** The one server of this process, started on first use. */
    public static synchronized StubServer get() {
        if (sInstance == null) {
            try {
                sInstance = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return sInstance;
    }

    private StubServer() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/placeholder.png")) {
            mPlaceholder = readAll(in);
        }
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", this::serve);
        mServer.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        Endpoints.registerAll(this);
        mServer.start();
        System.out.println("stub server: " + url());
    }

    /** Base URL with a trailing slash, as the app's host setting expects. */
    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    public void on(String path, Handler handler) {
        mHandlers.put(strip(path), handler);
    }

    /** Paths called so far ("POST v3/install"), in order. */
    public List<String> calls() {
        synchronized (mLog) {
            return new ArrayList<>(mLog);
        }
    }

    /** A phone without network: while set, each call is dropped unanswered and not logged. */
    public void offline(boolean offline) {
        mOffline = offline;
    }

    /** Forgets the calls and what users did, and reloads the seed: each test starts alike. */
    public void reset() {
        mOffline = false;
        mLog.clear();
        State.get().reset();
    }

    private static String strip(String path) {
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return path;
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (mOffline) {
            exchange.close();
            return;
        }
        String path = strip(exchange.getRequestURI().getPath());
        String method = exchange.getRequestMethod();
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            headers.put(h.getKey().toLowerCase(), h.getValue().isEmpty() ? "" : h.getValue().get(0));
        }
        byte[] body = readAll(exchange.getRequestBody());
        if (PICTURE.matcher(path).matches()) {
            send(exchange, 200, "image/png", mPlaceholder);
            return;
        }
        JsonObject params = new JsonObject();
        readQuery(exchange.getRequestURI().getRawQuery(), params);
        String type = headers.getOrDefault("content-type", "");
        if (body.length > 0 && type.contains("x-www-form-urlencoded")) {
            readForm(new String(body, StandardCharsets.UTF_8), params);
        } else if (body.length > 0 && !type.contains("multipart")) {
            mergeJson(new String(body, StandardCharsets.UTF_8), params);
        }
        mLog.add(method + " " + path);
        Handler handler = mHandlers.get(path);
        Object answer;
        int status = 200;
        if (handler == null) {
            status = 404;
            answer = envelope(404, "no such path: " + path, null);
        } else {
            try {
                Object data = handler.handle(new Call(method, path, params, headers, body));
                answer = data instanceof Raw ? ((Raw) data).body : envelope(0, "ok", data);
            } catch (Reply reply) {
                answer = envelope(reply.code, reply.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                answer = envelope(500, String.valueOf(e), null);
            }
        }
        String text = answer instanceof String ? (String) answer : GSON.toJson(answer);
        send(exchange, status, "application/json; charset=utf-8",
                PICTURE_ADDRESS.matcher(text).replaceAll(url()).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] out) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        map.put("errMsg", msg);
        map.put("data", data);
        return map;
    }

    private static void readQuery(String raw, JsonObject params) {
        if (raw == null) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if ("data".equals(key)) {
                mergeJson(value, params);
            } else {
                params.addProperty(key, value);
            }
        }
    }

    private static void readForm(String raw, JsonObject params) {
        readQuery(raw, params);
    }

    private static void mergeJson(String text, JsonObject params) {
        try {
            JsonElement e = new JsonParser().parse(text);
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                    params.add(entry.getKey(), entry.getValue());
                }
            }
        } catch (RuntimeException ignored) {
            // not JSON: no parameters
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            return s;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * The seed: seed.json and one seed-AREA.json per area of the app, lists of the same name
     * joined.
     */
    static JsonObject readSeed() {
        JsonObject seed = new JsonObject();
        List<String> names = new ArrayList<>();
        names.add("seed.json");
        for (String area : Endpoints.SEED_AREAS) {
            names.add("seed-" + area + ".json");
        }
        for (String name : names) {
            try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + name)) {
                if (in == null) {
                    continue;
                }
                JsonObject part = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                    JsonElement have = seed.get(e.getKey());
                    if (have != null && have.isJsonArray() && e.getValue().isJsonArray()) {
                        have.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
                    } else {
                        seed.add(e.getKey(), e.getValue());
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return seed;
    }
}
