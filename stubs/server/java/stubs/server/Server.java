// Part of a stand-in for the shop's backend server: the HTTP side (loopback only), routing and image serving.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

/**
 * Answers {@code <base>/app/<path>} calls the way the app expects: always HTTP 200 with a JSON envelope
 * {"code":1|0,"msg":…,payload at the root}, GET or POST alike. Serves {@code /images/<name>} from the
 * images folder beside data.json and from the upload folder. Data is seeded from data.json at start and
 * then lives in memory only. The outside services the app calls are served on the same origin under their
 * own paths: the live service at {@code /sxb_dev/index.php?svc=…&cmd=…} (see {@link #liveBaseUrl()}), WeChat's
 * {@code /sns/oauth2/access_token}, {@code /sns/userinfo} and {@code /pay/unifiedorder} (see {@link #origin()}).
 */
public final class Server {
    private final HttpServer http;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Store store;
    private final Path imageDir;
    private final Path uploadDir;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, RawHandler> outside = new HashMap<>();

    private Server(int port, Path dataDir) throws Exception {
        store = new Store(new String(Files.readAllBytes(dataDir.resolve("data.json")), StandardCharsets.UTF_8));
        imageDir = dataDir.resolve("images");
        uploadDir = Files.createTempDirectory("stub-server-uploads");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store.setOrigin(origin());
        new AccountApi(store).register(routes);
        new HomeApi(store).register(routes);
        new ProductApi(store).register(routes);
        new CartApi(store).register(routes);
        new CommunityApi(store).register(routes);
        new ProductListApi(store).register(routes);
        new ContentApi(store).register(routes);
        new MineApi(store).register(routes);
        AddressApi addresses = new AddressApi(store);
        addresses.register(routes);
        new OrderApi(store, addresses).register(routes);
        new ReviewApi(store).register(routes);
        new CardApi(store).register(routes);
        new ActivityApi(store).register(routes);
        new StoreApi(store).register(routes);
        new LiveApi(store).register(outside);
        new WeChatApi(store).register(outside);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts on 127.0.0.1 (port 0 = a free port) with the data folder found by {@link #dataDir()}. */
    public static Server start(int port) throws Exception {
        return new Server(port, dataDir());
    }

    /** Starts with the folder that holds data.json and images/. */
    public static Server start(int port, Path dataDir) throws Exception {
        return new Server(port, dataDir);
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        try (Stream<Path> files = Files.walk(uploadDir)) {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
            // the temp folder is only scratch
        }
    }

    /** Puts the data back as data.json gives it (tests start each job from the same data). */
    public void reset() throws Exception {
        store.reset();
    }

    /** The SMS code last sent to this phone, or null: what its owner reads off the message. */
    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    /** The app's BASE_URL for this server, e.g. http://127.0.0.1:4711/app/ */
    public String baseUrl() {
        return origin() + "/app/";
    }

    /** The origin that also stands in for WeChat's hosts (api.weixin.qq.com, api.mch.weixin.qq.com). */
    public String origin() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The app's LIVE_BASE_URL for this server, e.g. http://127.0.0.1:4711/sxb_dev/index.php? */
    public String liveBaseUrl() {
        return origin() + "/sxb_dev/index.php?";
    }

    public static void main(String[] args) throws Exception {
        Server server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    /**
     * data.json's folder: system property stubs.server.dir, else stubs/server under the working folder or one
     * of its parents, else the same relative to where these classes were loaded from.
     */
    static Path dataDir() throws URISyntaxException {
        String configured = System.getProperty("stubs.server.dir");
        if (configured != null && !configured.isEmpty()) return Paths.get(configured);
        Path found = search(Paths.get("").toAbsolutePath());
        if (found == null) {
            found = search(Paths.get(Server.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        }
        if (found == null) throw new IllegalStateException("stubs/server/data.json not found; set -Dstubs.server.dir");
        return found;
    }

    private static Path search(Path from) {
        for (Path dir = from; dir != null; dir = dir.getParent()) {
            if (Files.isRegularFile(dir.resolve("data.json")) && Files.isDirectory(dir.resolve("images"))) return dir;
            Path candidate = dir.resolve("stubs").resolve("server");
            if (Files.isRegularFile(candidate.resolve("data.json"))) return candidate;
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = normalise(exchange.getRequestURI().getRawPath());
            if (path.startsWith("/images/")) {
                serveImage(exchange, path.substring("/images/".length()));
            } else if (outside.containsKey(path)) {
                String body = answerOutside(exchange, path);
                respond(exchange, body.startsWith("<") ? "text/xml;charset=UTF-8" : "application/json;charset=UTF-8",
                        body.getBytes(StandardCharsets.UTF_8));
            } else {
                respond(exchange, "application/json;charset=UTF-8", dispatch(exchange, path).toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            respond(exchange, "application/json;charset=UTF-8",
                    ("{\"code\":0,\"msg\":\"服务器错误：" + e.getClass().getSimpleName() + "\"}").getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** URL-decodes the path, trims it and collapses repeated slashes ("/app//x.jhtml%20" → "/app/x.jhtml"). */
    static String normalise(String rawPath) {
        String decoded = URLDecoder.decode(rawPath == null ? "/" : rawPath.replace("+", "%2B"), StandardCharsets.UTF_8);
        return decoded.trim().replaceAll("/{2,}", "/");
    }

    private JSONObject dispatch(HttpExchange exchange, String path) throws Exception {
        String route = path.equals("/app") ? "" : path.startsWith("/app/") ? path.substring("/app/".length()).trim() : null;
        Request request = new Request(exchange, route == null ? path : route, uploadDir);
        Handler handler = route == null ? null : routes.get(route);
        if (handler == null) return Store.fail("接口不存在：" + path);
        synchronized (store) {
            return handler.handle(request);
        }
    }

    private String answerOutside(HttpExchange exchange, String path) throws Exception {
        Request request = new Request(exchange, path, uploadDir);
        synchronized (store) {
            return outside.get(path).handle(request);
        }
    }

    private void serveImage(HttpExchange exchange, String name) throws IOException {
        Path file = name.contains("/") || name.contains("\\") || name.startsWith(".") ? null
                : Files.isRegularFile(uploadDir.resolve(name)) ? uploadDir.resolve(name)
                : Files.isRegularFile(imageDir.resolve(name)) ? imageDir.resolve(name) : null;
        if (file == null) {
            byte[] body = "not found".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain;charset=UTF-8");
            exchange.sendResponseHeaders(404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            return;
        }
        String lower = name.toLowerCase();
        String type = lower.endsWith(".png") ? "image/png" : lower.endsWith(".gif") ? "image/gif" : "image/jpeg";
        respond(exchange, type, Files.readAllBytes(file));
    }

    private static void respond(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
