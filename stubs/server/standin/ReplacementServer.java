/*
 * Stand-in for the three servers the app calls and that can't be had here: the apps server
 * (partner-app/get-app-list), the content server (GIF and image categories and their pages) and
 * the GIF search API. One small HTTP server serves every call ApiService declares from data.json,
 * and the small generated images its URLs point at.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

public class ReplacementServer {
    static final int GIF_PAGE = 4, IMAGE_PAGE = 4, IMAGE_CATEGORY_PAGE = 3;

    /** The served data, read from data.json; a test may change it. */
    public final JsonObject data;
    final HttpServer server;
    /** The server's address, ending in a slash. */
    public final String base;

    /**
     * Starts the server on a free port of this machine and points the app's three base URLs at it.
     */
    public static ReplacementServer start() throws IOException {
        ReplacementServer server = new ReplacementServer();
        System.setProperty("giffapp.apps.url", server.base + "aps/");
        System.setProperty("giffapp.content.url", server.base);
        System.setProperty("giffapp.search.url", server.base + "v1/gifs/");
        return server;
    }

    ReplacementServer() throws IOException {
        try (InputStreamReader in = new InputStreamReader(
                ReplacementServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(in, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            // Any path under /img/ gets a picture generated from its name, so no image URL fails
            // here, and a .gif is a single still frame; a real content server would send the
            // stored file the URL names.
            if (path.startsWith("/img/")) {
                String format = path.endsWith(".gif") ? "gif" : "png";
                send(exchange, 200, "image/" + format, image(path, format));
                return;
            }
            JsonObject answer;
            switch (path) {
                case "/aps/partner-app/get-app-list":
                    answer = appList(params.get("package_id"));
                    break;
                case "/gif_for_chat/get-category":
                    answer = gifCategories();
                    break;
                case "/gif_for_chat/get-wallpaper":
                    answer = page("gif_categories", "gifs", number(params.get("cat_id"), 0), number(params.get("page"), 1), GIF_PAGE, ".gif");
                    break;
                case "/dp-status/get-category":
                    answer = imageCategories(number(params.get("page"), 1));
                    break;
                case "/dp-status/get-wallpaper":
                    answer = page("image_categories", "images", number(params.get("cat_id"), 0), number(params.get("page"), 1), IMAGE_PAGE, ".png");
                    break;
                case "/v1/gifs/search":
                    answer = search(params.get("q"), number(params.get("limit"), 25), number(params.get("offset"), 0));
                    break;
                default:
                    answer = null;
            }
            if (answer == null) {
                send(exchange, path.equals("/v1/gifs/search") ? 400 : 404, "application/json",
                        "{\"message\":\"bad request\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The developer's details and apps for a package id; status 0 for an unknown one. */
    JsonObject appList(String packageId) {
        JsonObject answer = new JsonObject();
        JsonObject apps = data.getAsJsonObject("apps");
        if (packageId == null || !apps.has(packageId)) {
            answer.addProperty("status", 0);
            return answer;
        }
        answer = apps.getAsJsonObject(packageId).deepCopy();
        answer.addProperty("status", 1);
        for (JsonElement app : answer.getAsJsonArray("data")) {
            JsonObject entry = app.getAsJsonObject();
            entry.addProperty("icon", base + "img/" + entry.get("icon").getAsString() + ".png");
        }
        return answer;
    }

    JsonObject gifCategories() {
        JsonArray list = new JsonArray();
        for (JsonElement category : data.getAsJsonArray("gif_categories")) {
            list.add(category(category.getAsJsonObject(), "gifs", ".gif"));
        }
        JsonObject answer = new JsonObject();
        answer.add("data", list);
        return answer;
    }

    /** One page of image categories; a page past the end is empty. */
    JsonObject imageCategories(int page) {
        JsonArray all = data.getAsJsonArray("image_categories");
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * IMAGE_CATEGORY_PAGE; i >= 0 && i < Math.min(all.size(), page * IMAGE_CATEGORY_PAGE); i++) {
            list.add(category(all.get(i).getAsJsonObject(), "images", ".png"));
        }
        JsonObject answer = new JsonObject();
        answer.add("data", list);
        return answer;
    }

    JsonObject category(JsonObject category, String items, String extension) {
        JsonObject entry = new JsonObject();
        entry.add("id", category.get("id"));
        entry.add("category_name", category.get("category_name"));
        entry.addProperty("image", base + "img/" + category.getAsJsonArray(items).get(0).getAsString() + extension);
        return entry;
    }

    /** One page of a category's GIFs or images, with cur_page and pages; null for an unknown category. */
    JsonObject page(String categories, String items, int categoryId, int page, int size, String extension) {
        for (JsonElement element : data.getAsJsonArray(categories)) {
            JsonObject category = element.getAsJsonObject();
            if (category.get("id").getAsInt() != categoryId) {
                continue;
            }
            JsonArray all = category.getAsJsonArray(items);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i >= 0 && i < Math.min(all.size(), page * size); i++) {
                JsonObject item = new JsonObject();
                item.addProperty("image", base + "img/" + all.get(i).getAsString() + extension);
                list.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 1);
            answer.add("data", list);
            answer.addProperty("cur_page", page);
            answer.addProperty("pages", (all.size() + size - 1) / size);
            return answer;
        }
        return null;
    }

    /** The results whose titles hold every word of the query, limit of them from offset; null for no words. */
    JsonObject search(String query, int limit, int offset) {
        if (query == null || query.trim().isEmpty()) {
            return null;
        }
        String[] words = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        JsonArray found = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("search")) {
            String title = element.getAsString();
            boolean matches = true;
            for (String word : words) {
                matches &= (" " + title.toLowerCase(Locale.ROOT) + " ").contains(" " + word + " ");
            }
            if (matches) {
                found.add(title);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = offset; i < Math.min(found.size(), offset + limit); i++) {
            String title = found.get(i).getAsString();
            JsonObject rendition = new JsonObject();
            rendition.addProperty("url", base + "img/" + title.replace(' ', '-') + ".gif");
            JsonObject images = new JsonObject();
            images.add("downsized_medium", rendition);
            JsonObject result = new JsonObject();
            result.addProperty("type", "gif");
            result.addProperty("title", title);
            result.add("images", images);
            list.add(result);
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total_count", found.size());
        pagination.addProperty("count", list.size());
        pagination.addProperty("offset", offset);
        JsonObject answer = new JsonObject();
        answer.add("data", list);
        answer.add("pagination", pagination);
        return answer;
    }

    /** A small image in a colour taken from its name: a square on a lighter ground. */
    static byte[] image(String name, String format) throws IOException {
        Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.6f, 0.8f);
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                boolean inside = x >= 16 && x < 48 && y >= 16 && y < 48;
                image.setRGB(x, y, inside ? color.getRGB() : color.brighter().brighter().getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    static Map<String, String> parse(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    static int number(String value, int fallback) {
        return value == null ? fallback : Integer.parseInt(value);
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
