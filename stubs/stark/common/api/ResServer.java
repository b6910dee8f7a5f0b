/* Stand-in for the maker's resource service, which no registry serves: GET /{tag}?page=&pageSize= pages stubs/res.json. */
package stark.common.api;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class ResServer {
    static final int PORT = 8765;

    public static void main(String[] args) throws IOException {
        start(PORT);
    }

    /** The data's strings hold no brackets. */
    public static HttpServer start(int port) throws IOException {
        String data = Files.readString(Path.of("stubs/res.json"));
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            Matcher tag = Pattern.compile("(?s)\"" + Pattern.quote(exchange.getRequestURI().getPath().substring(1)) + "\":\\[(.*?])]").matcher(data);
            if (tag.find()) {
                int size = Integer.parseInt(query.replaceAll(".*pageSize=(\\d+).*", "$1"));
                int page = Integer.parseInt(query.replaceAll(".*\\bpage=(\\d+).*", "$1"));
                byte[] body = Pattern.compile("\\[[^]]*]").matcher(tag.group(1)).results().map(item -> item.group())
                        .skip((page - 1) * size).limit(size).collect(Collectors.joining(",", "[", "]")).getBytes();
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }
}
