// Stand-in for the app's config server: serves the files of a folder over HTTP on 127.0.0.1.
// Run: java stubs/java/configserver/ConfigServer.java PORT FOLDER
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ConfigServer {
    public static void main(String[] args) throws IOException {
        HttpServer s = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("Serving " + args[1] + " on http://127.0.0.1:" + s.getAddress().getPort() + "/");
    }

    /** Starts serving folder on 127.0.0.1:port (0 = a free port); stop it with stop(0). */
    public static HttpServer start(int port, String folder) throws IOException {
        final Path root = Paths.get(folder).toAbsolutePath().normalize();
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.createContext("/", ex -> {
            Path p = null;
            try {
                p = root.resolve(ex.getRequestURI().getPath().substring(1)).normalize();
            } catch (InvalidPathException e) {
                // an unusable path is answered as not found
            }
            if (!"GET".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain; charset=utf-8", "Method not allowed\n".getBytes(StandardCharsets.UTF_8));
            } else if (p == null || !p.startsWith(root) || !Files.isRegularFile(p)) {
                send(ex, 404, "text/plain; charset=utf-8", "Not found\n".getBytes(StandardCharsets.UTF_8));
            } else {
                String n = p.getFileName().toString();
                send(ex, 200, n.endsWith(".jpg") ? "image/jpeg" : n.endsWith(".json") || !n.contains(".")
                        ? "application/json" : "application/octet-stream", Files.readAllBytes(p));
            }
        });
        s.start();
        return s;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
