// Stand-in for the maker's server, which cannot be had here. It listens on loopback only and
// does the work the app's calls ask for: the main API (/api/) stores registered installs,
// feedback, counters and notification views and serves the config from a file, giving its own
// e-mail API as secondaryApiAddress; the e-mail API (/email/) records each message as sent and
// answers "ok". Any API key is accepted.
// Run: mvn -q compile exec:java -Dexec.mainClass=server.StandInServer (port 8099 and
// stubs/server/config.json unless main is given others); it prints each main-API call it takes.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInServer {
    /** Every request the main API took, by "model/action", each with its parameters. */
    public final Map<String, List<JsonObject>> received = new HashMap<>();
    /** Every e-mail sent, as its form fields. */
    public final List<Map<String, String>> emails = new CopyOnWriteArrayList<>();
    private final HttpServer http;
    private final String configFile;

    public StandInServer(int port, String configFile) throws IOException {
        this.configFile = configFile;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::mainApi);
        http.createContext("/email/", this::emailApi);
        http.start();
    }

    public String baseUrl() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void mainApi(HttpExchange exchange) throws IOException {
        String answer;
        try {
            JsonObject request = new JsonParser().parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            String call = request.get("model").getAsString() + "/" + request.get("action").getAsString();
            JsonObject parameters = request.has("parameters") ? request.getAsJsonObject("parameters") : new JsonObject();
            switch (call) {
                case "AppConfig/get":
                    JsonObject config = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(configFile)), StandardCharsets.UTF_8)).getAsJsonObject();
                    config.addProperty("secondaryApiAddress", baseUrl() + "email/");
                    answer = config.toString();
                    break;
                case "AppUser/add":
                case "SupportMessage/send":
                case "Counter/add":
                case "Notification/addview":
                    answer = "\"ok\"";
                    break;
                default:
                    answer = "\"error: unknown request " + call + "\"";
            }
            System.out.println("stand-in server: " + call);
            synchronized (received) {
                received.computeIfAbsent(call, k -> new CopyOnWriteArrayList<>()).add(parameters);
            }
        } catch (RuntimeException e) {
            answer = "\"error: " + e.getMessage() + "\"";
        }
        reply(exchange, answer);
    }

    private void emailApi(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2) {
                form.put(URLDecoder.decode(field[0], "UTF-8"), URLDecoder.decode(field[1], "UTF-8"));
            }
        }
        emails.add(form);
        reply(exchange, "ok");
    }

    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8099, args.length > 1 ? args[1] : "stubs/server/config.json");
        System.out.println("stand-in server at " + server.baseUrl() + " (main API: " + server.baseUrl() + "api/)");
    }
}
