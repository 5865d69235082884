// Stand-in for the price API that CryptoLedger reads (the real one can't be reached here).
// Run: java stubs/PriceServer.java PORT KEY...   (the app's api_url setting points at http://localhost:8347/)
// GET /ticker?key=KEY answers a JSON array of coins read from coins.csv beside this file
// (name, symbol, USD price, 1h %, 24h %), with price_btc and price_eth worked out from the BTC and ETH rows.
// A missing or unknown key gets 401.
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringJoiner;

public class PriceServer {
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        Set<String> keys = Set.of(Arrays.copyOfRange(args, 1, args.length));
        Path source = Path.of(PriceServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<String[]> coins = new ArrayList<>();
        for (String line : Files.readAllLines(source.resolveSibling("coins.csv"))) {
            if (!line.isBlank() && !line.startsWith("#")) coins.add(line.split(","));
        }
        double btc = usd(coins, "BTC"), eth = usd(coins, "ETH");

        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/ticker", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String key = query != null && query.startsWith("key=") ? URLDecoder.decode(query.substring(4), StandardCharsets.UTF_8) : "";
            int status = keys.contains(key) ? 200 : 401;
            StringJoiner body = new StringJoiner(",", "[", "]");
            if (status == 200) {
                for (String[] c : coins) {
                    double price = Double.parseDouble(c[2]);
                    body.add(String.format(Locale.ROOT,
                        "{\"name\":\"%s\",\"symbol\":\"%s\",\"price\":\"%.8f\",\"price_1h\":%s,\"price_24h\":%s,"
                            + "\"price_btc\":\"%.8f\",\"price_eth\":\"%.8f\"}",
                        c[0], c[1], price, c[3], c[4], price / btc, price / eth));
                }
            }
            byte[] bytes = (status == 200 ? body.toString() : "{\"error\":\"invalid api key\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.out.println("Price API stand-in on http://localhost:" + port + "/ticker");
    }

    private static double usd(List<String[]> coins, String symbol) {
        return coins.stream().filter(c -> c[1].equals(symbol)).mapToDouble(c -> Double.parseDouble(c[2])).findFirst().orElseThrow();
    }
}
