// Stand-in for the font server the app's font URL names (it cannot be had here): serves the files
// of a folder over HTTP on this machine. Run it with
//   java stubs/fontserver/FontServer.java [folder] [port]
// and point the app at it with -Dlogodesign.fonts.url=http://127.0.0.1:PORT/
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class FontServer {

    /** Serves root's files at http://127.0.0.1:port/ (port 0 picks a free one). */
    public static HttpServer start(Path root, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (file.startsWith(root) && Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(200, Files.size(file));
                try (OutputStream out = exchange.getResponseBody()) {
                    Files.copy(file, out);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args.length > 0 ? args[0] : "stubs/fontserver/files").toAbsolutePath().normalize();
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8000;
        start(root, port);
        System.out.println("Serving " + root + " at http://127.0.0.1:" + port + "/");
    }
}
