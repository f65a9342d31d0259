/*
 * Part of the backend stand-in (see BackendServer): the GIF search service that SelectGIF asks
 * (the app's gif_api_base_url points at this server). It holds the small tagged list of gifs.json
 * (next to this class), GIFs and stickers, most trending first, and answers:
 * - GET /v1/{gifs|stickers}/trending?api_key&limit&offset: that kind, in trending order;
 * - GET /v1/{gifs|stickers}/search?api_key&q&limit&offset: those whose tags or title hold every
 *   word of q, in trending order;
 *   each {"data": [{"type", "id", "title", "images": {"fixed_width": {"url", "width", "height"}}}],
 *   "pagination": {"total_count", "count", "offset"}, "meta": {"status", "msg"}}; no api_key 401;
 * - GET /gif-media/{id}.gif: the item's file, a GIF of one colour made at start.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

final class GifRoutes {

    /** The width of the files (the "fixed_width" rendition). */
    private static final int SIZE = 200;
    private static final int DEFAULT_LIMIT = 25;
    private static final int MAX_LIMIT = 50;

    private final BackendServer server;
    private final String baseUrl;
    /** The items of gifs.json, most trending first. */
    private final List<JsonObject> items = new ArrayList<>();
    /** The GIF file of each item, by id. */
    private final Map<String, byte[]> files = new HashMap<>();

    GifRoutes(BackendServer server, String baseUrl) throws IOException {
        this.server = server;
        this.baseUrl = baseUrl;
        InputStream in = GifRoutes.class.getResourceAsStream("gifs.json");
        if (in == null) {
            throw new IOException("gifs.json is not on the classpath next to GifRoutes");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            // parseReader is lenient, so the comment lines at the top of gifs.json are allowed.
            for (JsonElement element : JsonParser.parseReader(reader).getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                items.add(item);
                files.put(item.get("id").getAsString(), gif(Color.decode(item.get("color").getAsString())));
            }
        }
    }

    /** Answers the request if it is one of these routes; false leaves it to the others. */
    boolean route(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.split("/");
        if (parts.length == 3 && parts[1].equals("gif-media") && parts[2].endsWith(".gif")) {
            if (server.allowed(exchange, "GET")) {
                getFile(exchange, parts[2].substring(0, parts[2].length() - ".gif".length()));
            }
            return true;
        }
        if (parts.length == 4 && parts[1].equals("v1") && (parts[2].equals("gifs") || parts[2].equals("stickers"))
                && (parts[3].equals("trending") || parts[3].equals("search"))) {
            if (server.allowed(exchange, "GET")) {
                getList(exchange, parts[2].equals("gifs") ? "gif" : "sticker", parts[3].equals("search"));
            }
            return true;
        }
        return false;
    }

    private void getList(HttpExchange exchange, String kind, boolean search) throws IOException {
        Map<String, String> query = BackendServer.query(exchange);
        if (BackendServer.blank(query.get("api_key"))) {
            server.send(exchange, 401, BackendServer.message("No API key found in request."));
            return;
        }
        String[] words = BackendServer.orEmpty(query.get("q")).toLowerCase(Locale.ROOT).trim().split("\\s+");
        if (search && words[0].isEmpty()) {
            server.send(exchange, 400, BackendServer.message("A search needs q."));
            return;
        }
        int limit;
        int offset;
        try {
            limit = Math.min(MAX_LIMIT, Integer.parseInt(query.getOrDefault("limit", "" + DEFAULT_LIMIT)));
            offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        } catch (NumberFormatException e) {
            server.send(exchange, 400, BackendServer.message("limit and offset are numbers."));
            return;
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            // Search here keeps only items that hold every word of q exactly as a tag or title
            // word, still in trending order; the real service ranks by relevance, so its results
            // and their order can differ.
            if (item.get("kind").getAsString().equals(kind) && (!search || matches(item, words))) {
                found.add(item);
            }
        }
        JsonArray data = new JsonArray();
        for (int i = Math.max(0, offset); i < found.size() && data.size() < limit; i++) {
            data.add(entry(found.get(i)));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total_count", found.size());
        pagination.addProperty("count", data.size());
        pagination.addProperty("offset", offset);
        JsonObject meta = new JsonObject();
        meta.addProperty("status", 200);
        meta.addProperty("msg", "OK");
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        reply.add("pagination", pagination);
        reply.add("meta", meta);
        server.send(exchange, 200, reply);
    }

    /** Whether each word is one of the item's tags or a word of its title. */
    private static boolean matches(JsonObject item, String[] words) {
        List<String> terms = new ArrayList<>();
        for (JsonElement tag : item.getAsJsonArray("tags")) {
            terms.add(tag.getAsString().toLowerCase(Locale.ROOT));
        }
        for (String word : item.get("title").getAsString().toLowerCase(Locale.ROOT).split("\\s+")) {
            terms.add(word);
        }
        for (String word : words) {
            if (!terms.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private JsonObject entry(JsonObject item) {
        String id = item.get("id").getAsString();
        JsonObject fixedWidth = new JsonObject();
        fixedWidth.addProperty("url", baseUrl + "/gif-media/" + id + ".gif");
        fixedWidth.addProperty("width", String.valueOf(SIZE));
        fixedWidth.addProperty("height", String.valueOf(SIZE));
        JsonObject images = new JsonObject();
        images.add("fixed_width", fixedWidth);
        JsonObject entry = new JsonObject();
        entry.addProperty("type", item.get("kind").getAsString());
        entry.addProperty("id", id);
        entry.addProperty("title", item.get("title").getAsString());
        entry.add("images", images);
        return entry;
    }

    private void getFile(HttpExchange exchange, String id) throws IOException {
        byte[] file = files.get(id);
        if (file == null) {
            server.send(exchange, 404, BackendServer.message("No such file."));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/gif");
        exchange.sendResponseHeaders(200, file.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file);
        }
    }

    /** A square GIF of one colour. */
    private static byte[] gif(Color color) throws IOException {
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < SIZE; x++) {
            for (int y = 0; y < SIZE; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "gif", out);
        return out.toByteArray();
    }
}
