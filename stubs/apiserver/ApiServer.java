/*
 * Stand-in for the app's HTTP API server, which can't be had here. It serves, in-process and in
 * memory, the endpoints that the Retrofit interfaces in app.api call, with the app's own models
 * (gmbh.wapp.specs.hyped.models) as JSON through Moshi. It binds to 127.0.0.1 only.
 *
 *   ApiServer server = ApiServer.start(0);   // 0: the OS picks a port
 *   server.baseUrl();                        // "http://127.0.0.1:PORT/"
 *   server.validate("a@b.c");                // what the validation mail link would do
 *   server.stop();
 *
 * Calls marked TokenAuth in app.api need the header "Authorization: Bearer <token>" (token from
 * POST auth/login) and answer 401 without it. Extra calls the app never makes, for tests and
 * manual use: POST admin/validate?email=..., POST admin/block?email=...; GET images/<id>.jpg serves
 * uploaded profile images; GET share/<storyId> serves a story's sharing page as plain text.
 * Run alone: java ... apiserver.ApiServer [port, default 8080] [--auto-validate]
 */
package apiserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import gmbh.wapp.specs.hyped.models.AccountStub;
import gmbh.wapp.specs.hyped.models.AssetType;
import gmbh.wapp.specs.hyped.models.ChangePasswordObject;
import gmbh.wapp.specs.hyped.models.DocumentType;
import gmbh.wapp.specs.hyped.models.LoginData;
import gmbh.wapp.specs.hyped.models.RateStoryVoting;
import gmbh.wapp.specs.hyped.models.Receipt;
import gmbh.wapp.specs.hyped.models.ReportReason;
import gmbh.wapp.specs.hyped.models.Story;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each request goes from serve to dispatch, which reads the whole body, decodes the path segments
 * and matches them against the routes registered by addRoutes, in registration order: segment
 * counts must agree, literal segments must be equal and braced segments become path parameters. A
 * path that matches only under another method gives 405, and no match gives 404. For auth routes,
 * the Bearer token is resolved to a user id, or the request gets a 401. Handlers run under a lock
 * on the shared ApiState; a null result becomes 204, a Reply is sent as is, and anything else
 * becomes 200 JSON. An ApiState.Fail becomes a JSON error with the Fail's status.
 */
public final class ApiServer {

    /** One request as the route handlers see it. */
    private static final class Call {
        final HttpExchange exchange;
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> query;
        final byte[] body;
        Long me;

        Call(HttpExchange exchange, Map<String, String> query, byte[] body) {
            this.exchange = exchange;
            this.query = query;
            this.body = body;
        }

        String query(String name) {
            return query.get(name);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        long queryLong(String name) {
            return number(query(name), "query " + name);
        }

        Long headerLong(String name) {
            String v = header(name);
            return v == null || v.isBlank() ? null : number(v, "header " + name);
        }

        long pathLong(String name) {
            String v = path.get(name);
            return "@me".equals(v) && me != null ? me : number(v, "path " + name);
        }

        long queryLong(String name, long fallback) {
            String v = query(name);
            return v == null || v.isBlank() ? fallback : number(v, "query " + name);
        }

        ApiState.Page page() {
            String dir = query("order[0][dir]");
            return new ApiState.Page(queryLong("draw", 0), queryLong("start", 0), (int) queryLong("length", 0),
                    query("search[value]"), dir == null || dir.isBlank() ? null : dir);
        }

        static long number(String v, String what) {
            try {
                return Long.parseLong(v.trim());
            } catch (RuntimeException e) {
                throw new ApiState.Fail(400, what + " must be a number");
            }
        }
    }

    private interface Handler {
        Object handle(Call c) throws IOException;
    }

    private record Route(String method, String[] parts, boolean auth, Handler handler) {}

    /** A non-JSON answer (images, share pages) or a JSON answer with a status other than 200. */
    private record Reply(int status, String contentType, byte[] bytes) {}

    private static final Reply CREATED = new Reply(201, null, null);
    private static final String JSON = "application/json; charset=utf-8";

    private final Moshi moshi = new Moshi.Builder().build();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private final ApiState state;
    private final String baseUrl;

    private ApiServer(int port, boolean autoValidate) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        state = new ApiState(baseUrl, autoValidate);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        addRoutes();
        http.start();
    }

    /** Starts the server on 127.0.0.1 and the given port (0: any free port). */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port, false);
    }

    /** As start(port); with autoValidate every account is validated when it registers. */
    public static ApiServer start(int port, boolean autoValidate) throws IOException {
        return new ApiServer(port, autoValidate);
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return baseUrl;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Validates the account with this mail address (what its validation link would do). False if unknown. */
    public boolean validate(String email) {
        return state.validate(email);
    }

    /** Blocks the account with this mail address: its tokens end and login answers 423. False if unknown. */
    public boolean block(String email) {
        return state.block(email);
    }

    public static void main(String[] args) throws Exception {
        int port = 8080;
        boolean autoValidate = false;
        for (String a : args) {
            if (a.equals("--auto-validate")) autoValidate = true;
            else port = Integer.parseInt(a);
        }
        ApiServer server = start(port, autoValidate);
        System.out.println(server.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        new CountDownLatch(1).await();
    }

    // ---- routes (paths, methods and parameters as in app.api) ----

    private void add(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method, path.split("/"), auth, handler));
    }

    private void addRoutes() {
        // AuthApi
        add("POST", "auth/login", false, c -> state.login(body(c, LoginData.class)));
        add("GET", "auth/token", false, c -> state.refresh(c.header("refreshToken")));
        // AccountApi
        add("POST", "accounts", false, c -> {
            state.register(body(c, AccountStub.class));
            return CREATED;
        });
        add("PUT", "accounts/forgotPassword", false, c -> {
            state.forgotPassword(c.query("email"));
            return null;
        });
        add("POST", "accounts/resendValidate", false, c -> {
            state.resendValidation(c.query("mail"));
            return null;
        });
        add("PUT", "accounts/changePassword", true, c -> {
            state.changePassword(c.me, body(c, ChangePasswordObject.class));
            return null;
        });
        add("DELETE", "accounts/@me", true, c -> {
            state.deleteAccount(c.me);
            return null;
        });
        // UsersApi, AssetsApi, TrophiesApi
        add("GET", "users/@me", true, c -> state.user(c.me, c.me));
        add("PUT", "users/@me", true, c -> state.rename(c.me, c.query("username")));
        add("PUT", "users/@me/profileImage", true, c -> {
            Reply image = imagePart(c);
            return state.setImage(c.me, image.contentType(), image.bytes());
        });
        add("GET", "users/searchByDisplayname", true, c -> state.searchUsers(c.me, c.query("displayname"),
                c.queryLong("draw", 0), (int) c.queryLong("length", 0), c.queryLong("start", 0)));
        add("GET", "users/@me/assets", true, c -> state.assets(c.me));
        add("PUT", "users/@me/assets/{assetType}", true, c -> {
            state.useAsset(c.me, parseEnum(AssetType.class, c.path.get("assetType")));
            return null;
        });
        add("GET", "users/{userId}/trophies", true, c -> state.trophies(c.pathLong("userId")));
        add("GET", "users/{userId}", true, c -> state.user(c.me, c.pathLong("userId")));
        // StoriesApi, RatingsApi, FavouredStoriesApi
        add("POST", "stories", true, c -> new Reply(201, JSON, json(
                state.createStory(c.me, body(c, Story.class), "true".equalsIgnoreCase(c.query("useStoryBoost"))))));
        add("DELETE", "stories/{storyId}", true, c -> {
            state.deleteStory(c.me, c.pathLong("storyId"));
            return null;
        });
        add("GET", "stories/@ratingBatch", true, c -> state.ratingBatch(c.me));
        add("GET", "stories/@paginated", true, c -> state.storiesOf(c.me, orMe(c.headerLong("userId"), c), c.page()));
        add("PUT", "stories/{storyId}/rating", true, c ->
                state.rate(c.me, c.pathLong("storyId"), parseEnum(RateStoryVoting.class, c.header("voting"))));
        add("GET", "ratings", true, c -> state.rating(c.me, c.queryLong("storyId")));
        add("POST", "favouredStories", true, c -> {
            state.favour(c.me, c.queryLong("storyId"));
            return null;
        });
        add("DELETE", "favouredStories", true, c -> {
            state.unfavour(c.me, c.queryLong("storyId"));
            return null;
        });
        add("GET", "favouredStories/@paginated", true, c ->
                state.favouritesOf(c.me, orMe(c.headerLong("userId"), c), c.page()));
        // FollowersApi
        add("POST", "followers", true, c -> {
            state.follow(c.me, c.queryLong("userId"));
            return null;
        });
        add("DELETE", "followers", true, c -> {
            state.unfollow(c.me, c.queryLong("userId"));
            return null;
        });
        add("GET", "followers/@paginated", true, c -> state.followers(c.me, c.queryLong("userId"), c.page()));
        add("GET", "followedUsers/@paginated", true, c -> state.followed(c.me, c.queryLong("userId"), c.page()));
        // ShopApi, DocumentsApi, ReportsApi, StatsApi
        add("GET", "shop/packages", true, c -> state.packages());
        add("PUT", "shop/packages", true, c -> {
            state.buy(c.me, c.header("packageId"));
            return null;
        });
        add("POST", "shop/redeemReceipt", true, c -> {
            state.redeem(c.me, body(c, Receipt.class));
            return null;
        });
        add("GET", "documents", false, c -> ApiState.document(parseEnum(DocumentType.class, c.query("docType"))));
        add("POST", "reports", true, c -> state.report(c.me, c.headerLong("userId"), c.headerLong("storyId"),
                parseEnum(ReportReason.class, c.header("reason")), c.query("otherText")));
        add("PUT", "stats/ratedApp", true, c -> {
            state.markRatedApp(c.me);
            return null;
        });
        add("PUT", "stats/sharedStory", true, c -> {
            state.markSharedStory(c.me);
            return null;
        });
        // Not called by the app: images, share pages and the admin hooks for tests.
        add("GET", "images/{file}", false, c -> {
            ApiState.Image img = state.image(c.path.get("file"));
            return new Reply(200, img.contentType(), img.bytes());
        });
        add("GET", "share/{storyId}", false, c -> new Reply(200, "text/plain; charset=utf-8",
                state.shareText(c.pathLong("storyId")).getBytes(StandardCharsets.UTF_8)));
        add("POST", "admin/validate", false, c -> {
            if (!state.validate(c.query("email"))) throw new ApiState.Fail(404, "unknown mail address");
            return null;
        });
        add("POST", "admin/block", false, c -> {
            if (!state.block(c.query("email"))) throw new ApiState.Fail(404, "unknown mail address");
            return null;
        });
    }

    private static long orMe(Long userId, Call c) {
        return userId == null ? c.me : userId;
    }

    // ---- HTTP plumbing ----

    private void serve(HttpExchange ex) {
        try (ex) {
            Reply reply;
            try {
                reply = dispatch(ex);
            } catch (ApiState.Fail f) {
                reply = error(f.status, f.getMessage());
            } catch (JsonDataException | IOException e) {
                reply = error(400, "bad request body: " + e.getMessage());
            } catch (RuntimeException e) {
                reply = error(500, String.valueOf(e));
            }
            if (reply.contentType() != null) ex.getResponseHeaders().set("Content-Type", reply.contentType());
            if (reply.status() == 401) ex.getResponseHeaders().set("WWW-Authenticate", "Bearer");
            byte[] bytes = reply.bytes();
            if (bytes == null || bytes.length == 0) {
                ex.sendResponseHeaders(reply.status(), -1);
            } else {
                ex.sendResponseHeaders(reply.status(), bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
            }
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private Reply dispatch(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String rawPath = ex.getRequestURI().getRawPath();
        String[] parts = rawPath.replaceAll("^/+|/+$", "").split("/");
        for (int i = 0; i < parts.length; i++) parts[i] = decode(parts[i]);
        Call call = new Call(ex, parseQuery(ex.getRequestURI().getRawQuery()), body);
        Route route = null;
        boolean pathKnown = false;
        for (Route r : routes) {
            if (r.parts().length != parts.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                String p = r.parts()[i];
                if (p.startsWith("{")) params.put(p.substring(1, p.length() - 1), parts[i]);
                else match = p.equals(parts[i]);
            }
            if (!match) continue;
            pathKnown = true;
            if (r.method().equals(ex.getRequestMethod())) {
                route = r;
                call.path.putAll(params);
                break;
            }
        }
        if (route == null) throw new ApiState.Fail(pathKnown ? 405 : 404, "no such endpoint");
        if (route.auth()) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            synchronized (state) {
                call.me = auth != null && auth.startsWith("Bearer ") ? state.userForToken(auth.substring(7)) : null;
            }
            if (call.me == null) throw new ApiState.Fail(401, "missing or invalid token");
        }
        Object result;
        synchronized (state) {
            result = route.handler().handle(call);
        }
        if (result == null) return new Reply(204, null, null);
        if (result instanceof Reply r) return r;
        return new Reply(200, JSON, json(result));
    }

    private static Reply error(int status, String message) {
        String text = message == null ? "" : message.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", " ");
        return new Reply(status, JSON, ("{\"error\":\"" + text + "\"}").getBytes(StandardCharsets.UTF_8));
    }

    @SuppressWarnings("unchecked")
    private byte[] json(Object value) {
        Type type = value.getClass();
        if (value instanceof List<?> list) {
            type = Types.newParameterizedType(List.class, list.isEmpty() ? Object.class : list.get(0).getClass());
        }
        JsonAdapter<Object> adapter = (JsonAdapter<Object>) moshi.adapter(type);
        return adapter.toJson(value).getBytes(StandardCharsets.UTF_8);
    }

    private <T> T body(Call c, Class<T> type) throws IOException {
        if (c.body.length == 0) throw new ApiState.Fail(400, "body required");
        T value = moshi.adapter(type).fromJson(new String(c.body, StandardCharsets.UTF_8));
        if (value == null) throw new ApiState.Fail(400, "body required");
        return value;
    }

    /** Reads an enum by its constant or @Json name, in any case; null when absent, 400 when unknown. */
    private static <E extends Enum<E>> E parseEnum(Class<E> type, String value) {
        if (value == null || value.isBlank()) return null;
        for (E e : type.getEnumConstants()) {
            com.squareup.moshi.Json json;
            try {
                json = type.getField(e.name()).getAnnotation(com.squareup.moshi.Json.class);
            } catch (NoSuchFieldException impossible) {
                json = null;
            }
            if (e.name().equalsIgnoreCase(value.trim()) || (json != null && json.name().equalsIgnoreCase(value.trim()))) {
                return e;
            }
        }
        throw new ApiState.Fail(400, "unknown " + type.getSimpleName() + " " + value);
    }

    private static String decode(String s) {
        // '+' stays a plus (OkHttp writes spaces as %20), so mail addresses like a+b@c survive.
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            out.putIfAbsent(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return out;
    }

    /**
     * The uploaded image: from a multipart body the part named "image", else the only or first part
     * with a file name; any other body is taken whole as the image.
     */
    private static Reply imagePart(Call c) {
        String type = c.header("Content-Type");
        if (type == null || !type.toLowerCase().startsWith("multipart/")) return new Reply(200, type, c.body);
        int b = type.indexOf("boundary=");
        if (b < 0) throw new ApiState.Fail(400, "multipart without boundary");
        String boundary = type.substring(b + 9).split(";")[0].replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Reply> parts = new ArrayList<>();
        Reply named = null;
        int pos = indexOf(c.body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < c.body.length && c.body[start] == '-' && c.body[start + 1] == '-') break; // closing
            int next = indexOf(c.body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(c.body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(c.body, start, headerEnd - start, StandardCharsets.ISO_8859_1);
            int contentEnd = next - 2 >= headerEnd + 4 ? next - 2 : next; // drop the CRLF before the delimiter
            byte[] content = Arrays.copyOfRange(c.body, headerEnd + 4, contentEnd);
            String partType = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) partType = line.substring(13).trim();
            }
            Reply part = new Reply(200, partType, content);
            if (headers.contains("name=\"image\"")) named = part;
            else if (headers.contains("filename=")) parts.add(0, part);
            else parts.add(part);
            pos = next;
        }
        if (named != null) return named;
        if (parts.isEmpty()) throw new ApiState.Fail(400, "no image part");
        return parts.get(0);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
