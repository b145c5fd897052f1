package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Local stand-in for the live-channel list (J26 LiveFragment / J27 LivePlayerActivity), for runs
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
        int[][] colours = {{0x33, 0x66, 0x99}, {0x99, 0x33, 0x33}, {0x33, 0x99, 0x33}, {0x99, 0x66, 0x00},
                {0x66, 0x33, 0x99}, {0x00, 0x88, 0x88}, {0x55, 0x55, 0x55}};
        int[] c = colours[Math.floorMod(n, colours.length)];
        send(exchange, 200, "image/png", solidPng(160, 112, c[0], c[1], c[2]));
    }

    /** A solid RGB PNG of the given size. */
    static byte[] solidPng(int width, int height, int r, int g, int b) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                raw.write(r);
                raw.write(g);
                raw.write(b);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeInt(ihdr, width);
        writeInt(ihdr, height);
        ihdr.write(new byte[]{8, 2, 0, 0, 0});
        chunk(png, "IHDR", ihdr.toByteArray());
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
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
