// Stand-in for the app's backend (stub server): one HTTP/1.1 and websocket server on 127.0.0.1 for every route the client calls.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import static stubserver.Wire.*;

public final class StubServer {

    private static final boolean VERBOSE = Boolean.getBoolean("stub.verbose");

    private final ServerSocket listener;
    final String base;
    private final JsonObject seed;
    final Accounts accounts;
    final Deliveries deliveries;
    final Shop shop;
    private final Map<String, byte[]> media = new HashMap<>();
    private final Map<String, String> mediaTypes = new HashMap<>();
    private final Map<String, String> shortUrls = new HashMap<>();
    private final Map<Integer, List<Socket>> sockets = new HashMap<>();
    private final Set<Socket> connections = ConcurrentHashMap.newKeySet();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-server-timer");
        t.setDaemon(true);
        return t;
    });
    private ScheduledFuture<?> ticking;
    private volatile boolean running = true;

    private StubServer(int port) throws IOException {
        listener = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        base = "http://127.0.0.1:" + listener.getLocalPort();
        try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream("stubserver/seed.json")) {
            if (in == null)
                throw new IOException("resource stubserver/seed.json not found");
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        absolute(seed);
        accounts = new Accounts(this, seed);
        deliveries = new Deliveries(this, seed);
        shop = new Shop(this, seed);
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free one). The system property stub.tick.ms sets the order timer. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        Thread accept = new Thread(s::acceptLoop, "stub-server-accept");
        accept.setDaemon(true);
        accept.start();
        s.setTickMillis(Long.getLong("stub.tick.ms", 10000L));
        s.timer.scheduleAtFixedRate(s::ping, 20, 20, TimeUnit.SECONDS);
        System.out.println("[stub-server] listening on " + s.base);
        return s;
    }

    public int port() {
        return listener.getLocalPort();
    }

    public void stop() {
        running = false;
        timer.shutdownNow();
        try {
            listener.close();
        } catch (IOException ignored) {
            // already closed
        }
        for (Socket s : connections)
            close(s);
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Thread.currentThread().join();
    }

    /** Sets the period of the timer that moves orders on; 0 leaves them to the admin calls. */
    public synchronized void setTickMillis(long millis) {
        if (ticking != null)
            ticking.cancel(false);
        ticking = millis > 0 ? timer.scheduleAtFixedRate(this::tick, millis, millis, TimeUnit.MILLISECONDS) : null;
    }

    /** Moves every open order one step on, as the timer does. */
    public synchronized void tick() {
        try {
            shop.tick();
            deliveries.tick();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    // ---- HTTP ----

    private void acceptLoop() {
        while (running) {
            try {
                Socket s = listener.accept();
                connections.add(s);
                Thread t = new Thread(() -> serve(s), "stub-server-connection");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (running)
                    e.printStackTrace();
            }
        }
    }

    private void serve(Socket socket) {
        try {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = new BufferedOutputStream(socket.getOutputStream());
            while (running) {
                String line = readLine(in);
                if (line == null)
                    break;
                if (line.isEmpty())
                    continue;
                String[] first = line.split(" ");
                if (first.length < 3)
                    break;
                Request r = new Request();
                r.method = first[0].toUpperCase(Locale.ROOT);
                int q = first[1].indexOf('?');
                r.path = q < 0 ? first[1] : first[1].substring(0, q);
                r.query.putAll(decode(q < 0 ? "" : first[1].substring(q + 1)));
                r.base = base;
                for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                    int colon = h.indexOf(':');
                    if (colon > 0)
                        r.headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
                }
                r.body = readBody(in, r);
                if ("websocket".equalsIgnoreCase(r.header("upgrade"))) {
                    upgrade(socket, in, out, r);
                    return;
                }
                Reply reply = handle(r);
                write(out, reply, r.method.equals("HEAD"));
                if ("close".equalsIgnoreCase(r.header("connection")) || first[2].equals("HTTP/1.0"))
                    break;
            }
        } catch (IOException ignored) {
            // the client went away
        } finally {
            close(socket);
        }
    }

    private static byte[] readBody(InputStream in, Request r) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(r.header("transfer-encoding"))) {
            for (int size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); size > 0;
                 size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
                body.write(readFully(in, size));
                readLine(in);
            }
            for (String trailer = readLine(in); trailer != null && !trailer.isEmpty(); trailer = readLine(in)) {
                // trailers are ignored
            }
        } else if (r.header("content-length") != null) {
            body.write(readFully(in, Integer.parseInt(r.header("content-length"))));
        }
        return body.toByteArray();
    }

    private static byte[] readFully(InputStream in, int n) throws IOException {
        byte[] b = new byte[n];
        for (int off = 0; off < n; ) {
            int k = in.read(b, off, n - off);
            if (k < 0)
                throw new IOException("body cut short");
            off += k;
        }
        return b;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0) {
            if (c == '\n')
                return line.toString("UTF-8").replaceAll("\r$", "");
            line.write(c);
        }
        return line.size() == 0 ? null : line.toString("UTF-8");
    }

    private Reply handle(Request r) {
        Reply reply;
        try {
            Object result;
            synchronized (this) {
                result = route(r);
            }
            reply = result instanceof Reply ? (Reply) result : Reply.json(200, (JsonElement) result);
        } catch (Fail f) {
            reply = Reply.json(f.status, f.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.json(500, o("detail", "Error interno: " + e));
        }
        if (VERBOSE)
            System.out.println("[stub-server] " + r.method + " " + r.path + (r.query.isEmpty() ? "" : "?" + r.query)
                    + " -> " + reply.status);
        return reply;
    }

    private static void write(OutputStream out, Reply reply, boolean head) throws IOException {
        byte[] body = reply.raw != null ? reply.raw
                : reply.json == null ? new byte[0] : GSON.toJson(reply.json).getBytes(StandardCharsets.UTF_8);
        StringBuilder h = new StringBuilder("HTTP/1.1 ").append(reply.status).append(' ').append(reason(reply.status))
                .append("\r\nContent-Type: ").append(reply.type).append("\r\nContent-Length: ").append(body.length)
                .append("\r\nConnection: keep-alive\r\n");
        if (reply.location != null)
            h.append("Location: ").append(reply.location).append("\r\n");
        out.write(h.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
        if (!head)
            out.write(body);
        out.flush();
    }

    // ---- routes ----

    /** The path parts that fill the {} of a pattern, or null when the request doesn't match it. */
    private static String[] match(Request r, String method, String pattern) {
        if (!r.method.equals(method))
            return null;
        String[] want = pattern.split("/"), got = trim(r.path).split("/");
        if (want.length != got.length)
            return null;
        List<String> args = new ArrayList<>();
        for (int i = 0; i < want.length; i++) {
            if (want[i].equals("{}"))
                args.add(got[i]);
            else if (!want[i].equals(got[i]))
                return null;
        }
        return args.toArray(new String[0]);
    }

    private static String trim(String path) {
        return path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    private Object route(Request r) {
        String[] a;
        // sessions and sign-up
        if (match(r, "POST", "/api/client/authenticate/jwt") != null) return accounts.login(r);
        if (match(r, "POST", "/api/client/authenticate/facebook") != null) return accounts.facebook(r);
        if (match(r, "POST", "/api/client/authenticate/jwt/refresh") != null) return accounts.refresh(r);
        if (match(r, "POST", "/api/client/signup/send_code") != null) return accounts.sendCode(r);
        if (match(r, "POST", "/api/client/signup/validate_code") != null) return accounts.validateCode(r);
        if (match(r, "POST", "/api/client/signup") != null) return accounts.signup(r);
        if (match(r, "POST", "/api/client/password/reset") != null) return accounts.resetPassword(r);
        if (match(r, "POST", "/api/client/password") != null) return accounts.changePassword(accounts.user(r), r);
        if (match(r, "POST", "/api/client/logout") != null) return accounts.logout(r);
        if (match(r, "PUT", "/api/client/device") != null) return accounts.device(accounts.user(r), r);
        if (match(r, "GET", "/api/client/app_version") != null) return accounts.appVersion(r);
        if (match(r, "GET", "/api/client/countries") != null) return accounts.countries(r);
        if (match(r, "GET", "/api/client_type") != null) return accounts.clientTypes(r);
        // profile, payments, coupons, favourite addresses
        if (match(r, "GET", "/api/client/profile") != null) return accounts.json(accounts.user(r));
        if (match(r, "PATCH", "/api/client/profile") != null) return accounts.patchProfile(accounts.user(r), r);
        if (match(r, "GET", "/api/client/virtual_points/balance") != null) return accounts.virtualPoints(accounts.user(r));
        if (match(r, "GET", "/api/client/payment_methods") != null) return accounts.paymentMethods(accounts.user(r));
        if (match(r, "POST", "/api/client/bankcards") != null) return accounts.createCard(accounts.user(r), r);
        if ((a = match(r, "DELETE", "/api/client/bankcards/{}")) != null) return accounts.deleteCard(accounts.user(r), a[0]);
        if (match(r, "GET", "/api/client/purse") != null) return accounts.purse(accounts.user(r), r);
        if (match(r, "POST", "/api/client/purse") != null) return accounts.recharge(accounts.user(r), r);
        if (match(r, "GET", "/api/client/coupon_registrations") != null) return accounts.coupons(accounts.user(r), r);
        if (match(r, "POST", "/api/client/coupon_registrations") != null) return accounts.addCoupon(accounts.user(r), r);
        if (match(r, "GET", "/api/client/promotions") != null) {
            accounts.user(r);
            return accounts.promotions(r);
        }
        if (match(r, "GET", "/api/client/favorite_address") != null) return accounts.favorites(accounts.user(r), r);
        if (match(r, "POST", "/api/client/favorite_address") != null) return accounts.saveFavorite(accounts.user(r), r);
        if ((a = match(r, "PATCH", "/api/client/favorite_address/{}")) != null)
            return accounts.editFavorite(accounts.user(r), a[0], r);
        if ((a = match(r, "DELETE", "/api/client/favorite_address/{}")) != null)
            return accounts.deleteFavorite(accounts.user(r), a[0]);
        // courier orders
        if (match(r, "GET", "/api/client/order_types/delivery_windows_all") != null) {
            accounts.user(r);
            return deliveries.windows();
        }
        if ((a = match(r, "POST", "/api/client/order_types/{}/calculate_price")) != null)
            return deliveries.calculate(accounts.user(r), a[0], r);
        if (match(r, "POST", "/api/client/orders") != null) return deliveries.make(accounts.user(r), r);
        if (match(r, "GET", "/api/client/orders/active") != null) return deliveries.list(accounts.user(r), true);
        if (match(r, "GET", "/api/client/orders/historical") != null) return deliveries.list(accounts.user(r), false);
        if ((a = match(r, "GET", "/api/client/orders/{}")) != null)
            return deliveries.json(deliveries.mine(accounts.user(r), a[0]));
        if ((a = match(r, "PUT", "/api/client/orders/{}/cancel")) != null)
            return deliveries.cancel(accounts.user(r), a[0], r);
        if ((a = match(r, "PUT", "/api/client/orders/{}/rate")) != null) return deliveries.rate(accounts.user(r), a[0], r);
        if ((a = match(r, "GET", "/api/client/orders/{}/courier")) != null)
            return deliveries.courier(accounts.user(r), a[0]);
        if (match(r, "POST", "/api/client/optimize/points") != null) {
            accounts.user(r);
            return deliveries.optimize(r);
        }
        if (match(r, "POST", "/api/cli/price") != null) {
            accounts.user(r);
            return deliveries.storePrice(r);
        }
        // stores
        if (match(r, "GET", "/api/client/home-categories") != null) return shop.homeCategories(r, accounts.optionalUser(r));
        if (match(r, "POST", "/api/merchant/filter") != null) return shop.filter(r, accounts.optionalUser(r));
        if (match(r, "GET", "/api/client/merchants") != null) return shop.search(r, accounts.optionalUser(r));
        if ((a = match(r, "GET", "/api/client/merchants/{}")) != null) return shop.detail(a[0], accounts.optionalUser(r));
        if ((a = match(r, "GET", "/api/product/group/tags/{}")) != null) return shop.productsByTag(a[0], r);
        if (match(r, "GET", "/api/promotion/public") != null) return shop.publicPromotions();
        if (match(r, "POST", "/api/client/favorite/merchant/active") != null) return shop.favorite(accounts.user(r), r);
        if (match(r, "GET", "/api/client/coverage") != null) return shop.coverage(r);
        if (match(r, "GET", "/api/client/purchase-availability") != null)
            return shop.availability(r, accounts.optionalUser(r));
        if (match(r, "POST", "/api/order/create") != null) return shop.create(accounts.user(r), r);
        if ((a = match(r, "GET", "/api/client/order/{}")) != null) return shop.json(shop.mine(accounts.user(r), a[0]));
        if ((a = match(r, "PUT", "/api/client/order/{}/cancel")) != null) return shop.cancel(accounts.user(r), a[0], r);
        if ((a = match(r, "POST", "/api/client/order/rate/{}")) != null) return shop.rate(accounts.user(r), a[0], r);
        if (match(r, "GET", "/api/order/list/active") != null) return shop.list(accounts.user(r), true);
        if (match(r, "GET", "/api/order/list/complete") != null) return shop.list(accounts.user(r), false);
        // tax numbers, couriers nearby, short links, media
        if (match(r, "POST", "/query") != null) return taxNumber(r);
        if (match(r, "POST", "/couriers/search") != null) return deliveries.search(r);
        if (match(r, "GET", "/api/v1/create") != null) return shorten(r);
        if ((a = match(r, "GET", "/s/{}")) != null) return redirect(a[0]);
        if ((a = match(r, "GET", "/t/{}")) != null) return trackingPage(a[0]);
        if (r.method.equals("GET") && r.path.startsWith("/media/")) return media(r.path);
        if (r.path.startsWith("/admin/")) return admin(r);
        throw fail(404, "detail", "No encontrado.");
    }

    private JsonElement taxNumber(Request r) {
        JsonObject b = r.json();
        String tin = str(b, "tin", "ruc", "number", "document", "query", "numero");
        if (tin == null)
            for (Map.Entry<String, JsonElement> e : b.entrySet())
                if (tin == null && e.getValue().isJsonPrimitive())
                    tin = e.getValue().getAsString();
        tin = digits(tin);
        if (!Accounts.validRuc(tin))
            throw fail(400, "tin", "RUC inválido");
        for (JsonElement e : seed.getAsJsonArray("ruc_registry"))
            if (tin.equals(str(e.getAsJsonObject(), "tin")))
                return e;
        throw fail(404, "detail", "RUC no encontrado");
    }

    private JsonElement shorten(Request r) {
        String url = blank(r.q("url"));
        if (url == null)
            throw fail(400, "detail", "Falta el parámetro url.");
        String code = Integer.toString(shortUrls.size() + 1000, 36);
        shortUrls.put(code, url);
        String shortUrl = base + "/s/" + code;
        return o("state", "ok", "longurl", url, "shorturl", shortUrl, "short_url", shortUrl, "shortUrl", shortUrl,
                "tinyurl", shortUrl);
    }

    private Reply redirect(String code) {
        String url = shortUrls.get(code);
        if (url == null)
            throw fail(404, "detail", "No encontrado.");
        Reply reply = Reply.json(302, o("url", url));
        reply.location = url;
        return reply;
    }

    private Reply trackingPage(String code) {
        String page = deliveries.page(code);
        if (page == null)
            throw fail(404, "detail", "No encontrado.");
        Reply reply = new Reply();
        reply.raw = page.getBytes(StandardCharsets.UTF_8);
        reply.type = "text/html; charset=utf-8";
        return reply;
    }

    void putMedia(String path, byte[] data, String type) {
        media.put(path, data);
        mediaTypes.put(path, type);
    }

    /** An uploaded image, or a plain square of one colour for the images the seed names. */
    private Reply media(String path) {
        Reply reply = new Reply();
        if (media.containsKey(path)) {
            reply.raw = media.get(path);
            reply.type = mediaTypes.get(path);
            return reply;
        }
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int x = 0; x < 64; x++)
            for (int y = 0; y < 64; y++)
                image.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        reply.raw = png.toByteArray();
        reply.type = "image/png";
        return reply;
    }

    /** Turns the seed's /media/ paths into URLs of this server. */
    private void absolute(JsonElement e) {
        if (e.isJsonArray()) {
            for (int i = 0; i < e.getAsJsonArray().size(); i++) {
                JsonElement item = e.getAsJsonArray().get(i);
                if (item.isJsonPrimitive() && item.getAsString().startsWith("/media/"))
                    e.getAsJsonArray().set(i, new JsonPrimitive(base + item.getAsString()));
                else
                    absolute(item);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                JsonElement v = entry.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("/media/"))
                    entry.setValue(new JsonPrimitive(base + v.getAsString()));
                else
                    absolute(v);
            }
        }
    }

    // ---- admin (for tests and people; the client never calls these) ----

    private Object admin(Request r) {
        String[] a;
        if (match(r, "GET", "/admin/codes") != null) {
            String to = r.q("to");
            if (to == null)
                return GSON.toJsonTree(accounts.lastCodes);
            String key = to.contains("@") ? to.trim().toLowerCase(Locale.ROOT) : digits(to);
            String code = accounts.lastCodes.get(key);
            if (code == null)
                throw fail(404, "detail", "No se envió ningún código a " + to + ".");
            return o("to", key, "code", code);
        }
        if ((a = match(r, "POST", "/admin/orders/{}/advance")) != null) {
            Deliveries.Order o = order(a[0]);
            if (!deliveries.advance(o, true))
                throw fail(400, "detail", "La orden no puede avanzar (está en " + o.status + ").");
            return deliveries.json(o);
        }
        if ((a = match(r, "POST", "/admin/orders/{}/status")) != null) {
            Deliveries.Order o = order(a[0]);
            deliveries.moveTo(o, required(r, "status"));
            return deliveries.json(o);
        }
        if ((a = match(r, "POST", "/admin/store-orders/{}/advance")) != null) {
            Shop.StoreOrder s = storeOrder(a[0]);
            if (!shop.advance(s, true))
                throw fail(400, "detail", "El pedido no puede avanzar (está en " + s.state + ").");
            return shop.json(s);
        }
        if ((a = match(r, "POST", "/admin/store-orders/{}/state")) != null) {
            Shop.StoreOrder s = storeOrder(a[0]);
            shop.moveTo(s, required(r, "state"));
            return shop.json(s);
        }
        if (match(r, "POST", "/admin/tick") != null) {
            if (r.q("ms") != null)
                setTickMillis(Long.parseLong(r.q("ms")));
            else
                tick();
            return o("detail", "ok");
        }
        if (match(r, "POST", "/admin/users") != null) {
            Accounts.User u = accounts.byEmail(required(r, "email"));
            if (u == null)
                throw fail(404, "detail", "No encontrado.");
            JsonObject q = GSON.toJsonTree(r.query).getAsJsonObject();
            u.credit = flag(q, u.credit, "credit");
            u.debt = flag(q, u.debt, "has_payment_debt");
            u.blocked = flag(q, u.blocked, "is_blocked_for_expired_invoices");
            u.restricted = flag(q, u.restricted, "restricted");
            if (num(q, "purse") != null)
                u.purse = num(q, "purse");
            if (num(q, "virtual_points") != null)
                u.points = num(q, "virtual_points");
            return accounts.json(u);
        }
        if (match(r, "POST", "/admin/app-version") != null) {
            JsonObject v = seed.getAsJsonObject("app_version");
            v.addProperty("version_name", required(r, "version_name"));
            v.addProperty("force_update", Boolean.parseBoolean(r.q("force_update")));
            return v;
        }
        if ((a = match(r, "POST", "/admin/merchants/{}")) != null) {
            JsonObject m = shop.merchants.get(Deliveries.toInt(a[0]));
            if (m == null)
                throw fail(404, "detail", "No encontrado.");
            m.addProperty("closed", Boolean.parseBoolean(required(r, "closed")));
            return shop.merchantJson(m, null, false);
        }
        throw fail(404, "detail", "No encontrado.");
    }

    private Deliveries.Order order(String id) {
        Deliveries.Order o = deliveries.orders.get(Deliveries.toInt(id));
        if (o == null)
            throw fail(404, "detail", "No encontrado.");
        return o;
    }

    private Shop.StoreOrder storeOrder(String id) {
        Shop.StoreOrder s = shop.orders.get(Deliveries.toInt(id));
        if (s == null)
            throw fail(404, "detail", "No encontrado.");
        return s;
    }

    private static String required(Request r, String name) {
        String v = blank(r.q(name));
        if (v == null)
            throw fail(400, name, "Este parámetro es requerido.");
        return v;
    }

    // ---- websocket (RFC 6455; the client only listens) ----

    private void upgrade(Socket socket, InputStream in, OutputStream out, Request r) throws IOException {
        Accounts.User u;
        synchronized (this) {
            u = trim(r.path).equals("/events") ? accounts.byToken(r.q("token")) : null;
        }
        String key = r.header("sec-websocket-key");
        if (u == null || key == null) {
            write(out, Reply.json(u == null ? 401 : 400, o("detail", "Token inválido.")), false);
            return;
        }
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        } catch (Exception e) {
            throw new IOException(e);
        }
        synchronized (socket) {
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
        }
        synchronized (this) {
            sockets.computeIfAbsent(u.id, k -> new ArrayList<>()).add(socket);
        }
        try {
            while (running) {
                int b0 = in.read(), b1 = in.read();
                if (b0 < 0 || b1 < 0)
                    break;
                long length = b1 & 0x7f;
                if (length == 126)
                    length = (in.read() << 8) | in.read();
                else if (length == 127)
                    length = java.nio.ByteBuffer.wrap(readFully(in, 8)).getLong();
                byte[] mask = (b1 & 0x80) != 0 ? readFully(in, 4) : null;
                byte[] payload = readFully(in, (int) length);
                if (mask != null)
                    for (int i = 0; i < payload.length; i++)
                        payload[i] ^= mask[i % 4];
                int opcode = b0 & 0x0f;
                if (opcode == 8) {
                    frame(socket, 8, payload);
                    break;
                }
                if (opcode == 9)
                    frame(socket, 10, payload);
            }
        } finally {
            synchronized (this) {
                sockets.get(u.id).remove(socket);
            }
        }
    }

    /** Sends an order frame to every open socket of a user, in the shape WebSocketManager reads. */
    synchronized void push(int userId, int orderId, String status, String event) {
        JsonObject data = o("id", orderId, "status", status, "mobile", o("event", event));
        byte[] text = GSON.toJson(o("payload", o("data", data))).getBytes(StandardCharsets.UTF_8);
        if (VERBOSE)
            System.out.println("[stub-server] ws user " + userId + ": " + new String(text, StandardCharsets.UTF_8));
        for (Socket s : new ArrayList<>(sockets.getOrDefault(userId, new ArrayList<>())))
            frame(s, 1, text);
    }

    private synchronized void ping() {
        for (List<Socket> list : sockets.values())
            for (Socket s : new ArrayList<>(list))
                frame(s, 9, new byte[0]);
    }

    private void frame(Socket s, int opcode, byte[] payload) {
        try {
            synchronized (s) {
                OutputStream out = s.getOutputStream();
                out.write(0x80 | opcode);
                if (payload.length < 126) {
                    out.write(payload.length);
                } else if (payload.length < 65536) {
                    out.write(126);
                    out.write(payload.length >> 8);
                    out.write(payload.length & 0xff);
                } else {
                    out.write(127);
                    out.write(java.nio.ByteBuffer.allocate(8).putLong(payload.length).array());
                }
                out.write(payload);
                out.flush();
            }
        } catch (IOException e) {
            close(s);
        }
    }

    private void close(Socket s) {
        connections.remove(s);
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
