// A stand-in for the app's servers (price API, balance server, news site, config server), JDK only plus
// gson: serves /data/pricemulti from data/prices.csv, keeps balances in memory, and serves the news feeds
// and the config JSON from the data directory. Run: java stubserver.StubServer <port> [dataDir]
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    private static final Pattern FEED = Pattern.compile("/(?:en/)?(?:category/([a-z0-9-]+)/)?feed/?");

    public static HttpServer start(int port, final File dataDir) throws IOException {
        final Map<String, JsonObject> balances = new ConcurrentHashMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/data/pricemulti", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                List<String> coins = Arrays.asList(param(exchange, "fsyms").split(","));
                List<String> currencies = Arrays.asList(param(exchange, "tsyms").split(","));
                List<String> rows = Files.readAllLines(new File(dataDir, "prices.csv").toPath(), StandardCharsets.UTF_8);
                String[] header = rows.get(0).split(",");
                JsonObject result = new JsonObject();
                for (String row : rows.subList(1, rows.size())) {
                    String[] cells = row.split(",");
                    if (!coins.contains(cells[0])) {
                        continue;
                    }
                    JsonObject prices = new JsonObject();
                    for (int i = 1; i < cells.length; i++) {
                        if (currencies.contains(header[i])) {
                            prices.addProperty(header[i], Double.parseDouble(cells[i]));
                        }
                    }
                    result.add(cells[0], prices);
                }
                send(exchange, 200, "application/json", result.toString());
            }
        });
        server.createContext("/api/crane/SetBalance", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                JsonObject body = body(exchange);
                JsonObject balance = new JsonObject();
                balance.add("money", body.get("money"));
                balance.add("spins", body.get("spins"));
                balances.put(key(body), balance);
                send(exchange, 200, "application/json", "{\"success\":true}");
            }
        });
        server.createContext("/api/crane/GetBalance", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                JsonObject balance = balances.get(key(body(exchange)));
                JsonObject result = new JsonObject();
                result.addProperty("success", balance != null);
                if (balance != null) {
                    result.add("result", balance);
                }
                send(exchange, 200, "application/json", result.toString());
            }
        });
        server.createContext("/report", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                System.out.println("report: " + body(exchange));
                send(exchange, 200, "application/json", "{\"success\":true}");
            }
        });
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                Matcher feed = FEED.matcher(path);
                File file;
                if (feed.matches()) {
                    file = new File(dataDir, "category-" + feed.group(1) + ".xml");
                    if (feed.group(1) == null || !file.isFile()) {
                        file = new File(dataDir, "feed.xml");
                    }
                } else {
                    file = new File(dataDir, path.substring(1));
                }
                if (!path.substring(1).matches("[A-Za-z0-9._/-]*") || path.contains("..") || !file.isFile()) {
                    send(exchange, 404, "text/plain", "not found");
                    return;
                }
                String type = file.getName().endsWith(".json") ? "application/json" : "application/rss+xml";
                send(exchange, 200, type, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    private static String param(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getQuery();
        for (String pair : (query == null ? "" : query).split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return "";
    }

    private static JsonObject body(HttpExchange exchange) {
        return new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String key(JsonObject body) {
        return body.get("app").getAsString() + "\n" + body.get("token").getAsString();
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/data");
        HttpServer server = start(port, dataDir);
        System.out.println("stub server on http://127.0.0.1:" + server.getAddress().getPort() + " serving " + dataDir);
    }
}
