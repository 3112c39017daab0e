/*
 * Stand-in for the app's content and config servers (they can't be had here): one small HTTP
 * server on loopback. It answers api/queryAdIdByPackage from its config file (ad-config.json
 * beside this file, or the file the system property standin.config names), api/getPolicyInfo with
 * the page that it also serves under /m/, and serves the media that the data files name:
 * /media/<name>.png as a plain placeholder image and /media/<name>.wav as a short tone.
 * Run: java -cp target/classes standin.server.StandInServer [port]   (port 8765 by default)
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

public final class StandInServer {
    public static final int PORT = 8765;

    private static HttpServer running;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        if (start(port) == null) {
            throw new BindException("port " + port + " is taken");
        }
        System.out.println("stand-in server on http://127.0.0.1:" + port + "/");
    }

    /**
     * Starts the server once; later calls return the running one. A port already taken (by this
     * server loaded in another class loader) leaves it serving and returns null.
     */
    public static synchronized HttpServer start(int port) throws IOException {
        if (running != null) {
            return running;
        }
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (BindException e) {
            return null;
        }
        server.createContext("/", StandInServer::handle);
        server.start();
        running = server;
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery() == null ? "" : exchange.getRequestURI().getQuery();
        try {
            if (path.equals("/m/api/queryAdIdByPackage")) {
                String file = System.getProperty("standin.config", "stubs/standin/server/ad-config.json");
                send(exchange, 200, "application/json", Files.readAllBytes(Paths.get(file)));
            } else if (path.equals("/m/api/getPolicyInfo")) {
                String page = query.contains("UserRule") ? "user_agreement.html" : "privacy_policy.html";
                String json = "{\"code\":200,\"msg\":\"success\",\"obj\":{\"pageUrl\":\"" + page + "\"}}";
                send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/m/") && path.endsWith(".html")) {
                byte[] page = Files.readAllBytes(Paths.get("src/main/assets", path.substring(3).replace("/", "")));
                send(exchange, 200, "text/html; charset=utf-8", page);
            } else if (path.startsWith("/media/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", image(path, path.contains("wallpaper") ? 360 : 120,
                        path.contains("wallpaper") ? 640 : 120));
            } else if (path.startsWith("/media/") && path.endsWith(".wav")) {
                send(exchange, 200, "audio/wav", tone(path));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A plain image in one colour that the name picks. */
    static byte[] image(String name, int width, int height) throws IOException {
        int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Two seconds of a sine tone, 8 kHz mono 16-bit WAV, at a pitch that the name picks. */
    static byte[] tone(String name) {
        int rate = 8000;
        int samples = rate * 2;
        double pitch = 300 + Math.floorMod(name.hashCode(), 500);
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (Math.sin(2 * Math.PI * pitch * i / rate) * 8000));
        }
        return wav.array();
    }
}
