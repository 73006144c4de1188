/*
 * Stand-in for Instagram's private API, which can't be reached here: a small HTTP server on
 * loopback that answers every endpoint of http/api/RequestApi.kt from the data file beside it
 * (instagram-data.json: users, sessions, who follows whom, blocks, stories with viewers, posts with
 * likers and comments, profile viewers). Each answer is computed from that data: followers and
 * following page by max_id / next_max_id, newest first as Instagram lists them, follow and
 * destroy change who the session user follows, search filters user names, unknown ids give 404,
 * and a missing or unknown session cookie gives 401 with require_login. It also serves the media URLs it hands out (a small image and video).
 *
 * Start it with InstagramStandIn.start(): it sets the system property api.base.url, which
 * HttpHelper reads, to its own address.
 */
package standin.instagram;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class InstagramStandIn {
    private static InstagramStandIn running;

    private final HttpServer server;
    private final String baseUrl;
    private JsonObject data;
    private final Map<Long, JsonObject> users = new HashMap<>();
    /** [follower, followed] pairs, in the order they were made. */
    private final Set<List<Long>> follows = new LinkedHashSet<>();
    /** [blocker, blocked] pairs. */
    private final Set<List<Long>> blocks = new LinkedHashSet<>();

    private InstagramStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        reset();
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server once per process and points the app's base URL at it. */
    public static synchronized InstagramStandIn start() {
        if (running == null) {
            try {
                running = new InstagramStandIn();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("api.base.url", running.baseUrl);
        return running;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** Reloads the data file, dropping every change made since. */
    public synchronized void reset() {
        InputStream in = InstagramStandIn.class.getResourceAsStream("instagram-data.json");
        data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        users.clear();
        for (JsonElement u : data.getAsJsonArray("users")) {
            users.put(u.getAsJsonObject().get("pk").getAsLong(), u.getAsJsonObject());
        }
        follows.clear();
        for (JsonElement pair : data.getAsJsonArray("follows")) {
            follows.add(pair(pair));
        }
        blocks.clear();
        for (JsonElement pair : data.getAsJsonArray("blocks")) {
            blocks.add(pair(pair));
        }
    }

    private static List<Long> pair(JsonElement e) {
        JsonArray a = e.getAsJsonArray();
        return List.of(a.get(0).getAsLong(), a.get(1).getAsLong());
    }

    public synchronized void follow(long follower, long followed) {
        follows.add(List.of(follower, followed));
    }

    public synchronized void unfollow(long follower, long followed) {
        follows.remove(List.of(follower, followed));
    }

    /** The blocker disappears for the blocked user: from its lists, its search and its lookups. */
    public synchronized void block(long blocker, long blocked) {
        blocks.add(List.of(blocker, blocked));
        follows.remove(List.of(blocker, blocked));
        follows.remove(List.of(blocked, blocker));
    }

    // ---- HTTP ----

    private static final class Answer extends RuntimeException {
        final int code;
        final String message;

        Answer(int code, String message) {
            super(message);
            this.code = code;
            this.message = message;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        try {
            if (path.startsWith("/media/")) {
                serveMedia(exchange, path);
                return;
            }
            Object body;
            synchronized (this) {
                long me = session(exchange.getRequestHeaders().getFirst("Cookie"));
                body = route(exchange.getRequestMethod(), path, query, me);
            }
            send(exchange, 200, new Gson().toJson(body));
        } catch (Answer a) {
            JsonObject error = new JsonObject();
            error.addProperty("message", a.message);
            error.addProperty("status", "fail");
            error.addProperty("require_login", a.code == 401);
            send(exchange, a.code, error.toString());
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("message", e.toString());
            error.addProperty("status", "fail");
            send(exchange, 500, error.toString());
        }
    }

    private long session(String cookie) {
        Matcher m = cookie == null ? null : Pattern.compile("(?:^|;\\s*)sessionid=([^;]+)").matcher(cookie);
        JsonElement user = m != null && m.find() ? data.getAsJsonObject("sessions").get(m.group(1)) : null;
        if (user == null) {
            throw new Answer(401, "login_required");
        }
        return user.getAsLong();
    }

    private Object route(String method, String path, Map<String, String> query, long me) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        String[] segments = p.split("/");
        if (p.matches("api/v1/users/\\d+/info/?")) {
            return userResp(visibleUser(me, Long.parseLong(segments[3])));
        }
        if (p.matches("api/v1/users/[^/]+/usernameinfo/?")) {
            return userResp(byName(me, segments[3]));
        }
        if (p.matches("api/v1/users/search/?")) {
            return search(me, query.getOrDefault("query", ""));
        }
        if (p.matches("api/v1/friendships/\\d+/(followers|following)/?")) {
            // Private accounts get no check here: anyone who can see the user reads its followers
            // and following, while Instagram refuses those lists to a session user who does not
            // follow a private account.
            long id = visibleUser(me, Long.parseLong(segments[3])).get("pk").getAsLong();
            return friendships(me, id, segments[4].equals("followers"), query.get("max_id"));
        }
        if (p.matches("api/v1/friendships/(create|destroy)/\\d+/?") && method.equals("POST")) {
            long id = visibleUser(me, Long.parseLong(segments[4])).get("pk").getAsLong();
            // Following a private account takes effect at once here, so following comes back true;
            // Instagram instead leaves a pending follow request until the owner accepts it.
            if (segments[3].equals("create")) follow(me, id); else unfollow(me, id);
            JsonObject status = new JsonObject();
            status.addProperty("following", follows.contains(List.of(me, id)));
            status.addProperty("is_private", users.get(id).get("is_private").getAsBoolean());
            JsonObject resp = ok();
            resp.add("friendship_status", status);
            resp.addProperty("previous_following", segments[3].equals("destroy"));
            return resp;
        }
        if (p.matches("api/v1/feed/user/\\d+/story/?")) {
            long id = visibleUser(me, Long.parseLong(segments[4])).get("pk").getAsLong();
            JsonObject resp = ok();
            resp.add("reel", reel(id, id == me));
            return resp;
        }
        if (p.matches("api/v1/feed/reels_media/?")) {
            JsonObject reels = new JsonObject();
            for (String id : query.getOrDefault("reel_ids", "").split(",")) {
                if (!id.isEmpty()) {
                    long pk = visibleUser(me, Long.parseLong(id)).get("pk").getAsLong();
                    reels.add(id, reel(pk, pk == me));
                }
            }
            JsonObject resp = ok();
            resp.add("reels", reels);
            return resp;
        }
        if (p.matches("api/v1/feed/reels_tray/?") && method.equals("POST")) {
            JsonArray tray = new JsonArray();
            for (long id : following(me)) {
                if (!stories(id).isEmpty()) {
                    JsonObject item = new JsonObject();
                    item.add("user", userJson(id));
                    tray.add(item);
                }
            }
            JsonObject resp = ok();
            resp.add("tray", tray);
            return resp;
        }
        if (p.matches("api/v1/news/inbox/?")) {
            return inbox(me);
        }
        if (p.matches("api/v1/feed/user/\\d+/?")) {
            // Posts of a private account are served to any session user who can see it, not only
            // to its followers as on Instagram.
            long id = visibleUser(me, Long.parseLong(segments[4])).get("pk").getAsLong();
            return feed(id, query.get("max_id"), query.get("count"));
        }
        if (p.matches("api/v1/media/[^/]+/info/?")) {
            JsonObject resp = ok();
            JsonArray items = new JsonArray();
            items.add(postItem(post(segments[3])));
            resp.add("items", items);
            return resp;
        }
        if (p.matches("api/v1/media/[^/]+/likers/?")) {
            JsonArray likers = new JsonArray();
            for (JsonElement id : post(segments[3]).getAsJsonArray("likers")) {
                likers.add(userJson(id.getAsLong()));
            }
            JsonObject info = new JsonObject();
            info.add("likers", likers);
            JsonObject resp = ok();
            resp.add("media_info", info);
            return resp;
        }
        if (p.matches("api/v1/media/[^/]+/comments/?")) {
            // Every comment comes back in one answer with no next cursor, whereas Instagram pages
            // long comment threads.
            JsonArray comments = new JsonArray();
            for (JsonElement c : post(segments[3]).getAsJsonArray("comments")) {
                JsonObject in = c.getAsJsonObject();
                JsonObject comment = new JsonObject();
                long user = in.get("user").getAsLong();
                comment.addProperty("user_id", user);
                comment.addProperty("text", in.get("text").getAsString());
                comment.addProperty("created_at", in.get("created_at").getAsLong());
                comment.add("user", userJson(user));
                comments.add(comment);
            }
            JsonObject resp = ok();
            resp.add("comments", comments);
            resp.addProperty("comment_count", comments.size());
            return resp;
        }
        throw new Answer(404, "Page not found");
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        return o;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String part : raw.split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    map.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void serveMedia(HttpExchange exchange, String path) throws IOException {
        String file = path.endsWith(".mp4") ? "media/clip.mp4" : path.endsWith(".png") ? "media/photo.png" : null;
        InputStream in = file == null ? null : InstagramStandIn.class.getResourceAsStream(file);
        if (in == null) {
            send(exchange, 404, "{\"message\":\"Not found\",\"status\":\"fail\"}");
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        exchange.getResponseHeaders().set("Content-Type", file.endsWith(".mp4") ? "video/mp4" : "image/png");
        exchange.sendResponseHeaders(200, bytes.size());
        try (OutputStream out = exchange.getResponseBody()) {
            bytes.writeTo(out);
        }
    }

    // ---- data ----

    private boolean blocked(long me, long other) {
        return blocks.contains(List.of(other, me));
    }

    private JsonObject visibleUser(long me, long id) {
        JsonObject user = users.get(id);
        if (user == null || blocked(me, id)) {
            throw new Answer(404, "User not found");
        }
        return user;
    }

    private JsonObject byName(long me, String username) {
        for (JsonObject u : users.values()) {
            if (u.get("username").getAsString().equals(username)) {
                return visibleUser(me, u.get("pk").getAsLong());
            }
        }
        throw new Answer(404, "User not found");
    }

    private List<Long> followers(long id) {
        List<Long> list = new ArrayList<>();
        for (List<Long> f : follows) if (f.get(1) == id) list.add(f.get(0));
        return list;
    }

    private List<Long> following(long id) {
        List<Long> list = new ArrayList<>();
        for (List<Long> f : follows) if (f.get(0) == id) list.add(f.get(1));
        return list;
    }

    private List<JsonObject> stories(long owner) {
        return owned("stories", owner);
    }

    private List<JsonObject> owned(String kind, long owner) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(kind)) {
            if (e.getAsJsonObject().get("owner").getAsLong() == owner) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** A post by its media id ("<pk>_<owner>") or by its pk alone, as a post link gives it. */
    private JsonObject post(String mediaId) {
        for (JsonElement e : data.getAsJsonArray("posts")) {
            JsonObject post = e.getAsJsonObject();
            if (post.get("id").getAsString().equals(mediaId) || post.get("pk").getAsString().equals(mediaId)) return post;
        }
        throw new Answer(404, "Media not found");
    }

    private String avatar(long id) {
        return baseUrl + "/media/avatar/" + id + ".png";
    }

    /** The user fields the app reads, with its counts taken from the data. */
    private JsonObject userJson(long id) {
        JsonObject u = users.get(id);
        JsonObject user = new JsonObject();
        user.addProperty("pk", id);
        user.addProperty("username", u.get("username").getAsString());
        user.addProperty("full_name", u.get("full_name").getAsString());
        user.addProperty("is_private", u.get("is_private").getAsBoolean());
        // Every user is reported unverified here, even where Instagram marks the account as
        // verified.
        user.addProperty("is_verified", false);
        user.addProperty("profile_pic_url", avatar(id));
        // Instagram gives the time of the user's newest story here; this stub only gives 1 when
        // the user has any story and 0 otherwise, so nothing should read it as a time.
        user.addProperty("latest_reel_media", stories(id).isEmpty() ? 0 : 1);
        return user;
    }

    private JsonObject userResp(JsonObject u) {
        long id = u.get("pk").getAsLong();
        JsonObject user = userJson(id);
        user.addProperty("follower_count", followers(id).size());
        user.addProperty("following_count", following(id).size());
        user.addProperty("media_count", owned("posts", id).size());
        JsonObject resp = ok();
        resp.add("user", user);
        return resp;
    }

    private JsonObject search(long me, String text) {
        JsonArray found = new JsonArray();
        String q = text.toLowerCase(Locale.ROOT);
        for (JsonObject u : users.values()) {
            long id = u.get("pk").getAsLong();
            if (!q.isEmpty() && !blocked(me, id) && (u.get("username").getAsString().toLowerCase(Locale.ROOT).contains(q)
                    || u.get("full_name").getAsString().toLowerCase(Locale.ROOT).contains(q))) {
                JsonObject user = userJson(id);
                JsonObject status = new JsonObject();
                status.addProperty("following", follows.contains(List.of(me, id)));
                status.addProperty("is_private", u.get("is_private").getAsBoolean());
                user.add("friendship_status", status);
                found.add(user);
            }
        }
        JsonObject resp = ok();
        resp.add("users", found);
        resp.addProperty("num_results", found.size());
        resp.addProperty("has_more", false);
        return resp;
    }

    private JsonObject friendships(long me, long id, boolean followersOf, String maxId) {
        List<Long> all = new ArrayList<>();
        for (long other : followersOf ? followers(id) : following(id)) {
            if (!blocked(me, other)) all.add(other);
        }
        Collections.reverse(all); // newest first
        int pageSize = data.get("page_size").getAsInt();
        int from = maxId == null || maxId.isEmpty() ? 0 : Integer.parseInt(maxId);
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + pageSize); i++) {
            page.add(userJson(all.get(i)));
        }
        JsonObject resp = ok();
        resp.add("users", page);
        resp.addProperty("page_size", pageSize);
        if (from + pageSize < all.size()) resp.addProperty("next_max_id", String.valueOf(from + pageSize));
        return resp;
    }

    private JsonObject imageVersions(String url) {
        JsonObject candidate = new JsonObject();
        candidate.addProperty("url", url);
        // Each image has a single 64 by 64 candidate, where Instagram lists several sizes; every
        // PNG URL also serves the same photo, and every MP4 URL the same clip, whatever id its
        // path names.
        candidate.addProperty("width", 64);
        candidate.addProperty("height", 64);
        JsonArray candidates = new JsonArray();
        candidates.add(candidate);
        JsonObject versions = new JsonObject();
        versions.add("candidates", candidates);
        return versions;
    }

    private JsonArray videoVersions(String url) {
        JsonObject video = new JsonObject();
        video.addProperty("url", url);
        JsonArray list = new JsonArray();
        list.add(video);
        return list;
    }

    /** A user's current stories; the owner also sees who viewed each. */
    private JsonObject reel(long owner, boolean withViewers) {
        JsonArray items = new JsonArray();
        for (JsonObject story : stories(owner)) {
            long pk = story.get("pk").getAsLong();
            JsonObject item = new JsonObject();
            item.addProperty("pk", pk);
            item.addProperty("media_type", story.get("media_type").getAsInt());
            item.add("image_versions2", imageVersions(baseUrl + "/media/story/" + pk + ".png"));
            if (story.get("media_type").getAsInt() == 2) {
                item.add("video_versions", videoVersions(baseUrl + "/media/story/" + pk + ".mp4"));
                item.addProperty("video_duration", story.get("video_duration").getAsDouble());
            }
            JsonArray viewers = new JsonArray();
            if (withViewers) {
                for (JsonElement v : story.getAsJsonArray("viewers")) viewers.add(userJson(v.getAsLong()));
                item.add("viewers", viewers);
            }
            item.addProperty("viewer_count", viewers.size());
            items.add(item);
        }
        JsonObject reel = new JsonObject();
        reel.add("items", items);
        return reel;
    }

    /** Profile-viewer stories of the session user's inbox. */
    private JsonObject inbox(long me) {
        JsonArray stories = new JsonArray();
        // The inbox holds only profile-viewer entries, all new and on one page; Instagram's
        // activity inbox also lists likes, comments and follows.
        JsonArray viewers = data.getAsJsonObject("profile_viewers").getAsJsonArray(String.valueOf(me));
        if (viewers != null) {
            for (JsonElement v : viewers) {
                long id = v.getAsLong();
                if (blocked(me, id)) continue;
                JsonObject args = new JsonObject();
                args.addProperty("profile_id", id);
                args.addProperty("profile_name", users.get(id).get("username").getAsString());
                args.addProperty("profile_image", avatar(id));
                args.addProperty("text", users.get(id).get("username").getAsString() + " viewed your profile.");
                JsonObject story = new JsonObject();
                story.add("args", args);
                story.addProperty("pk", "pv" + id);
                stories.add(story);
            }
        }
        JsonObject resp = ok();
        resp.add("new_stories", stories);
        resp.add("old_stories", new JsonArray());
        resp.addProperty("is_last_page", true);
        return resp;
    }

    private JsonObject postItem(JsonObject post) {
        JsonObject item = new JsonObject();
        String id = post.get("id").getAsString();
        int type = post.get("media_type").getAsInt();
        item.addProperty("id", id);
        item.addProperty("pk", post.get("pk").getAsLong());
        item.addProperty("media_type", type);
        item.add("image_versions2", imageVersions(baseUrl + "/media/post/" + id + ".png"));
        if (type == 2) item.add("video_versions", videoVersions(baseUrl + "/media/post/" + id + ".mp4"));
        if (type == 8) {
            JsonArray carousel = new JsonArray();
            for (int i = 1; i <= post.get("carousel").getAsInt(); i++) {
                JsonObject media = new JsonObject();
                media.addProperty("id", id + "_" + i);
                media.add("image_versions2", imageVersions(baseUrl + "/media/post/" + id + "_" + i + ".png"));
                carousel.add(media);
            }
            item.add("carousel_media", carousel);
            item.addProperty("carousel_media_count", carousel.size());
        }
        JsonObject caption = new JsonObject();
        caption.addProperty("text", post.get("caption").getAsString());
        item.add("caption", caption);
        item.addProperty("like_count", post.getAsJsonArray("likers").size());
        item.addProperty("comment_count", post.getAsJsonArray("comments").size());
        item.add("user", userJson(post.get("owner").getAsLong()));
        return item;
    }

    private JsonObject feed(long owner, String maxId, String count) {
        List<JsonObject> posts = owned("posts", owner);
        // The cursor is an index into the owner's posts in data-file order: count 12 and no max_id
        // answer posts 0 to 11 with next_max_id "12", while Instagram's cursor is a media id.
        int from = maxId == null || maxId.isEmpty() ? 0 : Integer.parseInt(maxId);
        int size = count == null || count.isEmpty() ? posts.size() : Integer.parseInt(count);
        JsonArray items = new JsonArray();
        for (int i = from; i < Math.min(posts.size(), from + size); i++) items.add(postItem(posts.get(i)));
        JsonObject resp = ok();
        resp.add("items", items);
        resp.addProperty("num_results", items.size());
        boolean more = from + size < posts.size();
        resp.addProperty("more_available", more);
        if (more) resp.addProperty("next_max_id", String.valueOf(from + size));
        return resp;
    }
}
