package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Local stand-in for the app's remote config service (AwsConfig), for runs and tests.
 *
 * GET /config.json serves stubs/server/data/config.json with its placeholders filled in: {host}
 * (127.0.0.1), {port} (this server's port) and any value given with {@link #put}. Point the app at
 * it with the system property app.config.url = the URL that {@link #start()} returns.
 *
 * It also serves the plain pages that the play lines of that config name:
 * /line{n}/movie/{id} and /line{n}/tv/{id}/{season}/{episode}, each calling the players' JS bridge
 * (movieLoadCompleted.onComplete) when loaded, and /invite (the share link).
 */
public class ConfigServer {
    public static final String HOST = "127.0.0.1";

    private final int requestedPort;
    private final Path configFile;
    private final Map<String, String> values = new LinkedHashMap<>();
    private HttpServer server;

    /** port 0 picks a free port. The config file is stubs/server/data/config.json, or the file in
     *  the system property stubs.config.file. */
    public ConfigServer(int port) {
        this(port, Paths.get(System.getProperty("stubs.config.file", "stubs/server/data/config.json")));
    }

    public ConfigServer(int port, Path configFile) {
        this.requestedPort = port;
        this.configFile = configFile;
    }

    /** Fills {name} in the served config with value (e.g. another stub server's address). */
    public ConfigServer put(String name, String value) {
        values.put(name, value);
        return this;
    }

    /** Starts the server and returns the config URL (http://127.0.0.1:PORT/config.json). */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(HOST, requestedPort), 0);
        server.createContext("/config.json", this::serveConfig);
        server.createContext("/line", this::servePlayerPage);
        server.createContext("/invite", exchange -> send(exchange, 200, "text/html",
                "<html><body><h1>Invite</h1></body></html>"));
        server.start();
        return baseUrl() + "/config.json";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://" + HOST + ":" + port();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The config text as served. */
    public String configJson() throws IOException {
        String json = new String(Files.readAllBytes(configFile), StandardCharsets.UTF_8);
        json = json.replace("{host}", HOST).replace("{port}", String.valueOf(port()));
        for (Map.Entry<String, String> e : values.entrySet()) {
            json = json.replace("{" + e.getKey() + "}", e.getValue());
        }
        return json;
    }

    private void serveConfig(HttpExchange exchange) throws IOException {
        try {
            send(exchange, 200, "application/json", configJson());
        } catch (IOException e) {
            send(exchange, 500, "text/plain", String.valueOf(e));
        }
    }

    private void servePlayerPage(HttpExchange exchange) throws IOException {
        // /line1/movie/603 or /line2/tv/1399/1/3
        String[] parts = exchange.getRequestURI().getPath().split("/");
        String title;
        if (parts.length == 4 && "movie".equals(parts[2])) {
            title = "Movie " + parts[3] + " (" + parts[1] + ")";
        } else if (parts.length == 6 && "tv".equals(parts[2])) {
            title = "TV " + parts[3] + " S" + parts[4] + ":E" + parts[5] + " (" + parts[1] + ")";
        } else {
            send(exchange, 404, "text/plain", "not found");
            return;
        }
        String page = "<!DOCTYPE html><html><head><title>" + title + "</title></head><body>"
                + "<h1>" + title + "</h1>"
                + "<video controls width=\"100%\"></video>"
                + "<i class=\"fas fa-play\"></i>"
                + "<script>try{movieLoadCompleted.onComplete('" + title + "','','','','','');}catch(e){}</script>"
                + "</body></html>";
        send(exchange, 200, "text/html", page);
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
