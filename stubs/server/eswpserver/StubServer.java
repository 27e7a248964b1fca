/*
 * Replacement for the app's HTTP server, which is not available here. It serves the "apps/..." paths
 * that the app calls on 127.0.0.1 (port from the setting eswp.port, the one Constant.APP_BASE_URL
 * reads), from an in-memory store seeded from the JSON files in stubs/server/seed. Requests change the store for
 * the life of the process. Images that the store names are placeholder PNGs under /img/; uploaded images, the
 * web pages and the update download that its addresses name are answered by GeneralRoutes.
 */
package eswpserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class StubServer {

    private static StubServer running;

    final Store store;
    private final HttpServer server;
    /** The address that image names in the store are served under. */
    private final String base;

    StubServer(int port, String seedDir) throws IOException {
        JSONObject seed = new JSONObject(true);
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get(seedDir), "*.json")) {
            for (Path file : files) {
                seed.putAll(JSON.parseObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)));
            }
        }
        store = new Store(seed);
        base = "http://127.0.0.1:" + port + "/";
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server once per process on the port that the app is set to, seeded from the default folder. */
    public static synchronized StubServer ensureStarted() throws IOException {
        if (running == null) {
            running = new StubServer(Integer.parseInt(System.getProperty("eswp.port", "8765")),
                    System.getProperty("eswp.seed", "stubs/server/seed"));
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        ensureStarted();
        System.out.println("stub server on 127.0.0.1:" + System.getProperty("eswp.port", "8765"));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        if ("POST".equals(exchange.getRequestMethod())) {
            parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        }
        byte[] body;
        String type;
        GeneralRoutes.File file;
        synchronized (store) {
            file = path.startsWith("img/") ? new GeneralRoutes.File("image/png", Placeholder.png(path))
                    : GeneralRoutes.file(store, path, params, base);
        }
        if (file != null) {
            body = file.body();
            type = file.type();
        } else {
            JSONObject answer;
            synchronized (store) {
                answer = Routes.answer(store, path, params);
            }
            System.out.println("[stub server] " + exchange.getRequestMethod() + " " + path + " " + params + " -> " + answer.getString("code"));
            body = answer.toJSONString().replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String query, Map<String, String> params) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
