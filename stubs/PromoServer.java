/*
 * Stand-in for the developer's promo server (not reachable): a local HTTP server that answers
 * GET /splash_27/1666 with the more-apps JSON read from stubs/promo/splash_27_1666.json
 * (or the file named by the system property promo.json). Any other path gets 404.
 */
package garbedor.dictionary.englishhindidictionary;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class PromoServer {

    private static boolean started;

    private PromoServer() {
    }

    /** Starts the server once and points unnamed.HttpClient's base URL (property promo.base.url) at it. */
    public static synchronized void startOnce() {
        if (started) {
            return;
        }
        started = true;
        try {
            System.setProperty("promo.base.url", start());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the server on a free port of 127.0.0.1 and returns its base URL, ending in "/". */
    public static String start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = new byte[0];
            int status = 404;
            if ("/splash_27/1666".equals(exchange.getRequestURI().getPath())) {
                body = Files.readAllBytes(Paths.get(System.getProperty("promo.json", "stubs/promo/splash_27_1666.json")));
                status = 200;
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }
}
