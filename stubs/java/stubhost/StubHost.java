package stubhost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the two servers that the app calls and that can't be had here: the ad host, which
 * serves the publicidad_PACKAGE.xml files of a folder, and the game's score host, which keeps what
 * insertCantidad.php receives per table and user (sum adds to the stored total, notsum replaces
 * it) and answers getRankingonline.php and getRankingonlineusuario.php from it, as JSON.
 * It listens on this machine only, and start() makes it the JVM's HTTP proxy (http.proxyHost and
 * http.proxyPort), so that the host names in the app stay as written.
 */
public class StubHost {

    private final HttpServer server;
    private final File adsFolder;
    private final Map<String, Map<String, Double>> tables = new HashMap<>();

    private StubHost(File pAdsFolder) throws IOException {
        adsFolder = pAdsFolder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a host that serves the ad files of adsFolder, and points the JVM's HTTP proxy at it. */
    public static StubHost start(File adsFolder) throws IOException {
        StubHost host = new StubHost(adsFolder);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(host.server.getAddress().getPort()));
        return host;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));

        if (path.startsWith("/xml_mobile/")) {
            File file = new File(adsFolder, name);
            send(exchange, file.isFile() ? 200 : 404, file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
        } else if (name.equals("insertCantidad.php")) {
            insert(params.get("tabla"), params.get("usuario"), Double.parseDouble(params.get("cantidad")),
                    params.get("tipo"));
            send(exchange, 200, "OK".getBytes(StandardCharsets.UTF_8));
        } else if (name.equals("getRankingonline.php")) {
            List<Map.Entry<String, Double>> ranking = ranking(params.get("tabla"), params.get("orden"));
            StringBuilder json = new StringBuilder("[");
            for (int i = 0; i < ranking.size() && i < Integer.parseInt(params.get("num")); i++) {
                json.append(i > 0 ? "," : "").append(row(i + 1, ranking.get(i)));
            }
            send(exchange, 200, json.append("]").toString().getBytes(StandardCharsets.UTF_8));
        } else if (name.equals("getRankingonlineusuario.php")) {
            List<Map.Entry<String, Double>> ranking = ranking(params.get("tabla"), params.get("orden"));
            String json = "{}";
            for (int i = 0; i < ranking.size(); i++) {
                if (ranking.get(i).getKey().equals(params.get("usuario"))) {
                    json = row(i + 1, ranking.get(i));
                }
            }
            send(exchange, 200, json.getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 404, new byte[0]);
        }
    }

    private synchronized void insert(String table, String user, double amount, String type) {
        Map<String, Double> scores = tables.computeIfAbsent(table, t -> new LinkedHashMap<>());
        scores.put(user, "sum".equals(type) ? scores.getOrDefault(user, 0.0) + amount : amount);
    }

    private synchronized List<Map.Entry<String, Double>> ranking(String table, String order) {
        List<Map.Entry<String, Double>> ranking =
                new ArrayList<>(tables.getOrDefault(table, new LinkedHashMap<>()).entrySet());
        Comparator<Map.Entry<String, Double>> byScore = Map.Entry.comparingByValue();
        ranking.sort("asc".equals(order) ? byScore : byScore.reversed());
        return ranking;
    }

    private static String row(int position, Map.Entry<String, Double> score) {
        String user = score.getKey().replace("\\", "\\\\").replace("\"", "\\\"");
        return "{\"posicion\":\"" + position + "\",\"usuario\":\"" + user + "\",\"cantidad\":\""
                + score.getValue() + "\"}";
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new HashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                String[] keyValue = pair.split("=", 2);
                params.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length > 0 ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
