// Stand-in for the app's backend (stub server): merchants, products, coverage, store orders and their course.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static stubserver.Wire.*;

final class Shop {

    static final List<String> ACTIVE = Arrays.asList("CREATED", "CONFIRMED", "READY");

    static final class Line {
        JsonObject product;
        int quantity;
        double unit;
        String comment;
        final JsonArray options = new JsonArray();
    }

    static final class StoreOrder {
        int id, userId;
        JsonObject merchant;
        String code, type, state, invoiceType, comment = "", score, scoreText;
        double subtotal, fee, total;
        boolean rated;
        Accounts.Charge charge;
        ZonedDateTime created, modified, confirmed, ready, completed, cancelled, programmed;
        final List<Line> lines = new ArrayList<>();
        Deliveries.Order delivery;
    }

    private final StubServer server;
    private final JsonObject seed;
    final Map<Integer, JsonObject> merchants = new LinkedHashMap<>();
    final Map<Integer, StoreOrder> orders = new LinkedHashMap<>();
    private int nextOrder = 1;

    Shop(StubServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("merchants"))
            merchants.put(integer(e.getAsJsonObject(), "id"), e.getAsJsonObject());
    }

    // ---- merchants ----

    boolean open(JsonObject m) {
        if (flag(m, false, "closed"))
            return false;
        ZonedDateTime now = now();
        int day = now.getDayOfWeek().getValue();
        LocalTime time = now.toLocalTime();
        for (JsonElement e : arr(m, "active_schedules")) {
            JsonObject s = e.getAsJsonObject();
            if (day >= integer(s, "start_day") && day <= integer(s, "end_day")
                    && !time.isBefore(LocalTime.parse(str(s, "start_hour")))
                    && !time.isAfter(LocalTime.parse(str(s, "end_hour"))))
                return true;
        }
        return false;
    }

    /** Whether a merchant delivers to a point. */
    boolean reaches(JsonObject m, double[] p) {
        return p != null && meters(coords(str(m, "str_latlon")), p) <= num(m, "radius_km") * 1000;
    }

    boolean inZone(double[] p) {
        for (JsonElement e : seed.getAsJsonArray("service_zones")) {
            JsonObject z = e.getAsJsonObject();
            if (p != null && meters(coords(str(z, "latlon")), p) <= num(z, "radius_km") * 1000)
                return true;
        }
        return false;
    }

    /** Whether a delivery from a store point to a client point is possible: the merchant there reaches it. */
    boolean covers(double[] store, double[] client) {
        for (JsonObject m : merchants.values())
            if (meters(coords(str(m, "str_latlon")), store) < 100)
                return reaches(m, client);
        return inZone(store) && inZone(client);
    }

    JsonObject merchantJson(JsonObject m, Accounts.User u, boolean detail) {
        JsonArray tabs = new JsonArray();
        if (detail) {
            for (String tag : tags(m)) {
                List<JsonObject> products = products(m, tag);
                JsonArray first = new JsonArray();
                for (JsonObject p : products.subList(0, Math.min(10, products.size())))
                    first.add(p);
                tabs.add(o("tag", tag, "total_pages", Math.max(1, (products.size() + 9) / 10), "products", first));
            }
        }
        int id = integer(m, "id");
        return o("id", id, "tradename", str(m, "tradename"), "address", str(m, "address"),
                "str_latlon", str(m, "str_latlon"), "phone", str(m, "phone"), "logo", str(m, "logo"),
                "photo", str(m, "photo"), "tags", m.get("tags"), "closed", flag(m, false, "closed"), "is_open", open(m),
                "is_favorite", u != null && u.favoriteMerchants.contains(id),
                "facebook_active", flag(m, false, "facebook_active"), "facebook_nickname", str(m, "facebook_nickname"),
                "requires_document", flag(m, false, "requires_document"),
                "preparation_time_average", integer(m, "preparation_time_minutes") + " min", "shipping_method", 1,
                "shipping_methods", m.get("shipping_methods"), "active_schedules", m.get("active_schedules"),
                "merchant_type", integer(m, "type"), "merchant_tabs", tabs);
    }

    private static Set<String> tags(JsonObject m) {
        Set<String> tags = new LinkedHashSet<>();
        for (JsonElement e : arr(m, "products"))
            tags.add(str(e.getAsJsonObject(), "tag"));
        return tags;
    }

    private List<JsonObject> products(JsonObject m, String tag) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr(m, "products")) {
            JsonObject p = e.getAsJsonObject();
            if (flag(p, true, "active") && (tag == null || str(p, "tag").equalsIgnoreCase(tag)))
                list.add(productJson(m, p));
        }
        return list;
    }

    private static JsonObject productJson(JsonObject m, JsonObject p) {
        String regular = str(p, "regular_price"), discounted = str(p, "discounted_price");
        String percent = discounted == null ? null
                : String.valueOf(Math.round((1 - Double.parseDouble(discounted) / Double.parseDouble(regular)) * 100));
        JsonArray groups = new JsonArray();
        for (JsonElement e : arr(p, "options")) {
            JsonObject g = e.getAsJsonObject();
            JsonArray options = new JsonArray();
            int order = 0;
            for (JsonElement x : arr(g, "options")) {
                JsonObject option = x.getAsJsonObject();
                options.add(o("id", integer(option, "id"), "name", str(option, "name"), "price", integer(option, "price"),
                        "type", flag(g, false, "type"), "weight", 0, "expressDelivery", false, "order", order,
                        "sortOrder", order++, "quantity", 0, "selected", false, "checked", false));
            }
            groups.add(o("id", integer(g, "id"), "option_name", str(g, "option_name"),
                    "option_max_quantity", integer(g, "option_max_quantity"), "force_quantity", flag(g, false, "force_quantity"),
                    "type", flag(g, false, "type"), "required", flag(g, false, "required"), "options", options));
        }
        return o("id", integer(p, "id"), "merchant", integer(m, "id"), "name", str(p, "name"),
                "description", str(p, "description"), "photo", str(p, "photo"), "regular_price", regular,
                "discounted_price", discounted, "discount_percentage", percent, "max_quantity", integer(p, "max_quantity"),
                "active", flag(p, true, "active"), "with_stock", flag(p, true, "with_stock"), "with_options", groups.size() > 0,
                "tag", str(p, "tag"), "options", groups);
    }

    private static double unitPrice(JsonObject p) {
        String discounted = str(p, "discounted_price");
        return Double.parseDouble(discounted != null ? discounted : str(p, "regular_price"));
    }

    /** Merchants (of a type, if given) near a point (if given) whose names, tags or products hold a text (if given). */
    private List<JsonObject> find(Integer type, double[] at, String text, Accounts.User u) {
        List<JsonObject> found = new ArrayList<>();
        String needle = text == null ? null : plain(text);
        for (JsonObject m : merchants.values()) {
            if (type != null && !type.equals(integer(m, "type")) || at != null && !reaches(m, at))
                continue;
            if (needle != null) {
                StringBuilder hay = new StringBuilder(str(m, "tradename"));
                for (JsonElement t : arr(m, "tags"))
                    hay.append(' ').append(t.getAsString());
                for (JsonElement p : arr(m, "products"))
                    hay.append(' ').append(str(p.getAsJsonObject(), "name"));
                if (!plain(hay.toString()).contains(needle))
                    continue;
            }
            found.add(m);
        }
        found.sort((x, y) -> Boolean.compare(open(y), open(x)));
        List<JsonObject> list = new ArrayList<>();
        // With the first page of each tab: the app opens a listed merchant with what the list gave it.
        for (JsonObject m : found)
            list.add(merchantJson(m, u, true));
        return list;
    }

    private static String plain(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    JsonElement homeCategories(Request r, Accounts.User u) {
        double[] at = coords(r.q("address"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("merchant_types")) {
            JsonObject t = e.getAsJsonObject();
            List<JsonObject> found = at == null ? new ArrayList<>() : find(integer(t, "id"), at, null, u);
            list.add(o("id", integer(t, "id"), "name", str(t, "name"), "photo", str(t, "photo"),
                    "load_more", found.size() > 5, "merchants", found.subList(0, Math.min(5, found.size()))));
        }
        return whole(list);
    }

    JsonElement filter(Request r, Accounts.User u) {
        JsonObject b = r.json();
        Integer type = integer(b, "merchant_type", "merchant_type_id", "merchantTypeId", "type", "typeId", "category", "id");
        String second = blank(str(b, "address", "latlon", "text", "search", "searchText", "name", "query"));
        double[] at = coords(second);
        return page(r, find(type, at, at == null ? second : null, u), 10);
    }

    JsonElement search(Request r, Accounts.User u) {
        return page(r, find(null, coords(r.q("address")), blank(r.q("searchText")), u), 10);
    }

    private JsonObject merchant(Object id) {
        JsonObject m = merchants.get(Deliveries.toInt(String.valueOf(id)));
        if (m == null)
            throw fail(404, "detail", "No encontrado.");
        return m;
    }

    JsonElement detail(String id, Accounts.User u) {
        return merchantJson(merchant(id), u, true);
    }

    JsonElement productsByTag(String merchantId, Request r) {
        return page(r, products(merchant(merchantId), blank(r.q("tag"))), 10);
    }

    JsonElement publicPromotions() {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("public_promotions"))
            if (merchants.containsKey(integer(e.getAsJsonObject(), "merchant_id")))
                list.add(e);
        return list;
    }

    JsonElement favorite(Accounts.User u, Request r) {
        JsonObject b = r.json();
        int id = integer(merchant(str(b, "merchant", "merchant_id")), "id");
        if (flag(b, true, "active"))
            u.favoriteMerchants.add(id);
        else
            u.favoriteMerchants.remove(id);
        return new JsonObject();
    }

    JsonElement coverage(Request r) {
        boolean covered = inZone(coords(r.q("latlon")));
        return o("coverage", covered, "message", covered ? "Tenemos cobertura en tu zona." : "Aún no llegamos a tu zona.");
    }

    JsonElement availability(Request r, Accounts.User u) {
        double[] at = coords(r.q("latlon"));
        String state, message;
        if (u != null && u.restricted) {
            state = "MERCHANT_RESTRICTED";
            message = "Tu cuenta no puede comprar en tiendas por ahora.";
        } else if (!inZone(at)) {
            state = "COVERAGE_RESTRICTED";
            message = "Aún no llegamos a tu zona.";
        } else {
            state = "SHOPS_CLOSED";
            message = "Las tiendas de tu zona están cerradas.";
            for (JsonObject m : merchants.values())
                if (reaches(m, at) && open(m)) {
                    state = "AVAILABLE";
                    message = "";
                }
        }
        return o("availability", state, "message", message);
    }

    // ---- store orders ----

    Object create(Accounts.User u, Request r) {
        JsonObject b = r.json();
        JsonObject m = merchants.get(integer(b, "merchant", "merchant_id"));
        if (m == null)
            throw fail(400, "merchant", "Comercio no encontrado.");
        JsonObject delivery = obj(b, "delivery");
        JsonObject destination = obj(delivery, "destination");
        String type = blank(str(b, "type", "shipping_method"));
        type = type == null ? destination != null ? "delivery" : "pickup" : type.toLowerCase(Locale.ROOT);
        if (!type.equals("delivery") && !type.equals("pickup"))
            throw fail(400, "type", "Tipo de entrega inválido.");
        ZonedDateTime programmed = parseTime(str(b, "programmed_date"));
        String method = type.equals("delivery") && programmed != null ? "programmed_delivery" : type;
        boolean offered = false;
        for (JsonElement e : arr(m, "shipping_methods"))
            offered |= e.getAsString().equals(method);
        if (!offered)
            throw fail(400, "type", "El comercio no ofrece este tipo de entrega.");
        if (programmed == null && !open(m))
            throw fail(400, "detail", "El comercio está cerrado en este momento.");
        if (programmed != null && programmed.isBefore(now()))
            throw fail(400, "programmed_date", "La fecha programada debe ser futura.");
        StoreOrder s = new StoreOrder();
        for (JsonElement e : arr(b, "items"))
            s.lines.add(line(m, e.getAsJsonObject()));
        if (s.lines.isEmpty())
            throw fail(400, "items", "El carrito está vacío.");
        for (Line l : s.lines)
            s.subtotal += l.unit * l.quantity;
        double[] at = null;
        if (type.equals("delivery")) {
            at = destination == null ? null : coords(destination);
            if (at == null)
                throw fail(400, "destination", "Dirección de entrega inválida.");
            if (!reaches(m, at))
                throw fail(400, "detail", "Tu dirección está fuera de la zona de reparto del comercio.");
            s.fee = server.deliveries.storeFee(coords(str(m, "str_latlon")), at);
        }
        s.invoiceType = blank(str(b, "invoice_type"));
        JsonObject invoice = obj(b, "invoice_info");
        if ("company".equals(s.invoiceType) && !Accounts.validRuc(digits(str(invoice, "ruc"))))
            throw fail(400, "ruc", "RUC inválido");
        if ("company".equals(s.invoiceType) && blank(str(invoice, "social_reason", "business_name")) == null)
            throw fail(400, "social_reason", "Este campo es requerido.");
        String dni = digits(str(invoice, "dni"));
        if (!"company".equals(s.invoiceType) && flag(m, false, "requires_document") && (dni == null || !dni.matches("\\d{8,9}")))
            throw fail(400, "dni", "DNI inválido");
        s.subtotal = cents(s.subtotal);
        s.total = cents(s.subtotal + s.fee);
        s.id = nextOrder++;
        s.code = String.format("PE-%06d", s.id);
        JsonObject payment = delivery != null && obj(delivery, "payment") != null ? obj(delivery, "payment") : obj(b, "payment");
        s.charge = server.accounts.pay(u, payment, s.total, false, "Pago del pedido " + s.code);
        s.userId = u.id;
        s.merchant = m;
        s.type = type;
        s.state = "CREATED";
        s.programmed = programmed;
        s.comment = value(str(b, "comment"));
        s.created = s.modified = now();
        if (type.equals("delivery"))
            s.delivery = server.deliveries.linked(u, s.id, s.code, m, destination, s.fee);
        orders.put(s.id, s);
        return created(json(s));
    }

    /** One cart line, checked against the merchant's products and priced by the server. */
    private static Line line(JsonObject m, JsonObject item) {
        Integer id = integer(item, "id", "product");
        JsonObject product = null;
        for (JsonElement e : arr(m, "products"))
            if (integer(e.getAsJsonObject(), "id").equals(id))
                product = e.getAsJsonObject();
        if (product == null)
            throw fail(400, "detail", "Producto no encontrado en este comercio.");
        String name = str(product, "name");
        if (!flag(product, true, "active") || !flag(product, true, "with_stock"))
            throw fail(400, "detail", "El producto " + name + " no tiene stock.");
        Line l = new Line();
        l.product = product;
        Integer quantity = integer(item, "quantity");
        l.quantity = quantity == null ? 1 : quantity;
        if (l.quantity < 1)
            throw fail(400, "quantity", "Cantidad inválida.");
        if (l.quantity > integer(product, "max_quantity"))
            throw fail(400, "detail", "Puedes pedir como máximo " + integer(product, "max_quantity") + " unidades de " + name + ".");
        l.comment = value(str(item, "comment"));
        l.unit = unitPrice(product);
        for (JsonElement e : arr(item, "options")) {
            JsonObject chosen = e.getAsJsonObject();
            String optionName = value(str(chosen, "option_name", "name"));
            Integer count = integer(chosen, "option_quantity", "quantity");
            Integer price = null;
            for (JsonElement g : arr(product, "options"))
                for (JsonElement x : arr(g.getAsJsonObject(), "options"))
                    if (str(x.getAsJsonObject(), "name").equalsIgnoreCase(optionName))
                        price = integer(x.getAsJsonObject(), "price");
            if (price == null)
                throw fail(400, "detail", "Opción no válida para " + name + ": " + optionName + ".");
            int n = count == null || count < 1 ? 1 : count;
            l.unit += price * n;
            l.options.add(o("option_name", optionName, "option_price", price, "option_quantity", n, "comment", ""));
        }
        return l;
    }

    JsonObject json(StoreOrder s) {
        Accounts.User u = server.accounts.users.get(s.userId);
        JsonArray items = new JsonArray();
        for (Line l : s.lines)
            items.add(o("product", integer(l.product, "id"), "product_name", str(l.product, "name"), "quantity", l.quantity,
                    "price", money(l.unit), "comment", l.comment, "makeOrder", s.id, "order", s.id, "options", l.options));
        JsonObject tracking = s.delivery != null ? server.deliveries.json(s.delivery)
                : o("id", null, "status", "CREATED", "type", 4, "is_return", false, "courier", null, "destinations", new JsonArray());
        String address = s.delivery != null ? s.delivery.stops.get(1).address : str(s.merchant, "address");
        return o("id", s.id, "code", s.code, "type", s.type, "state", s.state, "state_label", label(s),
                "date_created", stamp(s.created), "date_modified", stamp(s.modified),
                "date_confirmed", stamp(s.confirmed), "date_ready", stamp(s.ready), "date_completed", stamp(s.completed),
                "date_cancelled", stamp(s.cancelled), "programmed_date", stamp(s.programmed),
                "subtotal", s.subtotal, "total", s.total, "charge", s.total, "merchant_fee", 0.0,
                "delivery_price", money(s.fee), "client", String.valueOf(s.userId),
                "client_fullname", (u.name + " " + u.lastName).trim(), "client_email", u.email,
                "address_client", address, "address_delivery", address,
                "interior_client", s.delivery != null ? s.delivery.stops.get(1).interior : "", "comment", s.comment,
                "is_payment", true, "payment_method", s.charge.backend, "invoice_type", s.invoiceType,
                "has_rated", s.rated, "score", s.score, "score_description", s.scoreText,
                "delivery_status", s.delivery != null ? s.delivery.status : null,
                "preparation_time_minutes", integer(s.merchant, "preparation_time_minutes"),
                "merchant", merchantJson(s.merchant, u, false),
                "courier", s.delivery != null && s.delivery.courier != null ? server.deliveries.courierJson(s.delivery.courier) : null,
                "items", items, "order_delivery_info", tracking);
    }

    private static String label(StoreOrder s) {
        switch (s.state) {
            case "CREATED": return "Pedido recibido";
            case "CONFIRMED": return "En preparación";
            case "READY": return s.type.equals("pickup") ? "Listo para recoger" : "Listo, esperando al mensajero";
            case "COMPLETED": return "Entregado";
            case "CANCELLED": return "Cancelado";
            case "CANCELLED_BY_MERCHANT": return "Rechazado por el comercio";
            default: return s.state;
        }
    }

    StoreOrder mine(Accounts.User u, String id) {
        StoreOrder s = orders.get(Deliveries.toInt(id));
        if (s == null || s.userId != u.id)
            throw fail(404, "detail", "No encontrado.");
        return s;
    }

    JsonElement list(Accounts.User u, boolean active) {
        List<JsonObject> list = new ArrayList<>();
        for (StoreOrder s : orders.values())
            if (s.userId == u.id && ACTIVE.contains(s.state) == active)
                list.add(json(s));
        Collections.reverse(list);
        return whole(list);
    }

    int count(Accounts.User u) {
        int n = 0;
        for (StoreOrder s : orders.values())
            if (s.userId == u.id)
                n++;
        return n;
    }

    JsonElement cancel(Accounts.User u, String id, Request r) {
        StoreOrder s = mine(u, id);
        if (!s.state.equals("CREATED"))
            throw fail(400, "detail", "El comercio ya confirmó el pedido; no puede cancelarse.");
        s.comment = value(str(r.json(), "cancellation_reason", "reason"));
        cancel(s, "CANCELLED");
        return o("detail", "Pedido cancelado.");
    }

    private void cancel(StoreOrder s, String state) {
        s.state = state;
        s.cancelled = s.modified = now();
        if (s.delivery != null && Deliveries.ACTIVE.contains(s.delivery.status))
            server.deliveries.cancel(s.delivery, 0, null);
        server.accounts.refund(s.userId, s.charge, 0, "Devolución del pedido " + s.code);
        notify(s, "order_store_cancelled");
    }

    JsonElement rate(Accounts.User u, String id, Request r) {
        StoreOrder s = mine(u, id);
        if (!s.state.equals("COMPLETED"))
            throw fail(400, "detail", "Solo puedes calificar pedidos entregados.");
        if (s.rated)
            throw fail(400, "detail", "Este pedido ya fue calificado.");
        JsonObject b = r.json();
        Double order = num(b, "rate_order"), courier = num(b, "rate_courier");
        if (order == null || order < 0 || order > 5 || courier != null && (courier < 0 || courier > 5))
            throw fail(400, "rate_order", "Calificación inválida.");
        s.rated = true;
        // Stars run from 1 to 5: 0 is a page left unrated (the courier's is skipped the same way).
        s.score = order > 0 ? String.format(Locale.US, "%.1f", order) : null;
        s.scoreText = str(b, "rate_order_comment");
        if (s.delivery != null && courier != null)
            Deliveries.rateCourier(s.delivery.courier, courier);
        return new JsonObject();
    }

    // ---- the course of a store order ----

    boolean confirmed(int id) {
        StoreOrder s = orders.get(id);
        return s != null && (s.state.equals("CONFIRMED") || s.state.equals("READY"));
    }

    boolean ready(int id) {
        StoreOrder s = orders.get(id);
        return s != null && s.state.equals("READY");
    }

    /** Moves a store order one step on; true when it moved. The courier order drives a READY delivery. */
    boolean advance(StoreOrder s, boolean force) {
        ZonedDateTime now = now();
        String event;
        switch (s.state) {
            case "CREATED":
                if (!force && s.programmed != null
                        && now.isBefore(s.programmed.minusMinutes(integer(s.merchant, "preparation_time_minutes") + 30)))
                    return false;
                s.state = "CONFIRMED";
                s.confirmed = now;
                event = "order_store_confirmed";
                if (s.delivery != null && s.delivery.status.equals("CREATED"))
                    server.deliveries.advance(s.delivery, true);
                break;
            case "CONFIRMED":
                s.state = "READY";
                s.ready = now;
                event = "order_store_ready";
                break;
            case "READY":
                if (s.delivery != null)
                    return force && server.deliveries.advance(s.delivery, true);
                s.state = "COMPLETED";
                s.completed = now;
                event = "order_store_completed";
                break;
            default:
                return false;
        }
        s.modified = now;
        notify(s, event);
        return true;
    }

    /** The courier order of a store order ended: the store order is complete. */
    void deliveryEnded(int id) {
        StoreOrder s = orders.get(id);
        if (s == null || !ACTIVE.contains(s.state))
            return;
        s.state = "COMPLETED";
        if (s.ready == null)
            s.ready = now();
        s.completed = s.modified = now();
        notify(s, "order_store_completed");
    }

    void tick() {
        for (StoreOrder s : new ArrayList<>(orders.values()))
            if (ACTIVE.contains(s.state))
                advance(s, false);
    }

    /** Admin: moves a store order on until it reaches a state (or cancels / rejects it). */
    void moveTo(StoreOrder s, String state) {
        state = state.toUpperCase(Locale.ROOT);
        if (state.startsWith("CANCELLED")) {
            if (!ACTIVE.contains(s.state))
                throw fail(400, "detail", "El pedido ya terminó.");
            cancel(s, state);
            return;
        }
        for (int i = 0; i < 100 && !s.state.equals(state); i++)
            if (!advance(s, true))
                break;
        if (!s.state.equals(state))
            throw fail(400, "detail", "El pedido no puede pasar a " + state + " (está en " + s.state + ").");
    }

    private void notify(StoreOrder s, String event) {
        server.push(s.userId, s.id, label(s), event);
    }

    private static String value(String s) {
        return s == null ? "" : s.trim();
    }
}
