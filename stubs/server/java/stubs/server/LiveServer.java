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

/**
 * Local stand-in for the live-channel list (LiveFragment / LivePlayerActivity), for runs
 * and tests. The app's list address is empty in the first commit; FetchLiveChannels reads it from
 * the system property live.channels.url: point it at the URL that {@link #start()} returns.
 *
 * GET /live.json serves stubs/server/data/live.json (or the file in the system property
 * stubs.live.file) with {host} and {port} filled in. GET /live/image/{n}.png serves a small solid
 * PNG (one colour per n) as the channel cover. GET /live/stream/{n}.* answers a short text body:
 * nothing plays here (no real streaming source is named by the project), so the player reports a
 * play error and LivePlayerActivity shows its notice.
 */
public class LiveServer {
    public static final String HOST = "127.0.0.1";

    private final int requestedPort;
    private final Path dataFile;
    private HttpServer server;

    /** port 0 picks a free port. */
    public LiveServer(int port) {
        this(port, Paths.get(System.getProperty("stubs.live.file", "stubs/server/data/live.json")));
    }

    public LiveServer(int port, Path dataFile) {
        this.requestedPort = port;
        this.dataFile = dataFile;
    }

    /** Starts the server and returns the channel list URL (http://127.0.0.1:PORT/live.json). */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(HOST, requestedPort), 0);
        server.createContext("/live.json", this::serveList);
        server.createContext("/live/image/", this::serveImage);
        server.createContext("/live/stream/", exchange -> send(exchange, 200, "text/plain",
                "no stream here".getBytes(StandardCharsets.UTF_8)));
        server.start();
        return baseUrl() + "/live.json";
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

    /** The channel list as served. */
    public String listJson() throws IOException {
        String json = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        return json.replace("{host}", HOST).replace("{port}", String.valueOf(port()));
    }

    private void serveList(HttpExchange exchange) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", listJson().getBytes(StandardCharsets.UTF_8));
    }

    private void serveImage(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".png", "");
        int n;
        try {
            n = Integer.parseInt(name);
        } catch (NumberFormatException e) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // a plain colour per channel (the TMDB stub's placeholder image)
        send(exchange, 200, "image/png", TmdbServer.placeholderPng(160, 112, n * 0x2f1d3b));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        LiveServer s = new LiveServer(port);
        System.out.println(s.start());
    }
}
