// Stands in for the cross-promotion server: serves crosspromo.json and the images it names from the files beside it.
package promo;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** Serves the files of stubs/promo/ (relative to the working directory, the project root) on localhost. */
public final class PromoServer {
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            // Only the last path segment counts, so nothing outside the folder is served.
            File file = new File("stubs/promo", new File(exchange.getRequestURI().getPath()).getName());
            byte[] body = file.isFile() && !file.getName().endsWith(".java") ? Files.readAllBytes(file.toPath()) : null;
            exchange.getResponseHeaders().set("Content-Type",
                    file.getName().endsWith(".png") ? "image/png" : "application/json");
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    /** For a person to run: from the project root, java stubs/promo/PromoServer.java */
    public static void main(String[] args) throws IOException {
        start(8765);
        System.out.println("Promotion server on http://localhost:8765/crosspromo.json");
    }
}
