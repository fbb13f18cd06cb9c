// Stand-in for the app's backend (stub server): prices, courier orders and their course, couriers, route optimisation and delivery windows.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import static stubserver.Wire.*;

final class Deliveries {

    static final List<String> ACTIVE = Arrays.asList("CREATED", "SEARCHING", "ACCEPTED", "STARTED", "ARRIVED", "IN_PROGRESS");

    static final class Stop {
        int id;
        String task, address = "", person = "", phone = "", interior = "", notes = "", status = "pending";
        double[] at;
        ZonedDateTime arrivedAt;
        int waited;
        final List<String> photos = new ArrayList<>();
    }

    static final class Courier {
        int id, vehicle, ratings = 1;
        String name, lastName, phone, photo, plate, model;
        double[] at;
        double heading, score;
        Integer busyWith;
    }

    static final class Order {
        int id, userId, type, vehicle, current, extra;
        String code, assignment, status, description = "", memo = "", score, scoreText, reason;
        boolean isReturn, hasRated;
        double price, waitingPrice, cancelPrice, modification, distance, duration;
        Accounts.Charge charge;
        ZonedDateTime created, searching, assigned, collected, ended, cancelled, failed, programmed, windowFrom, windowTo;
        Courier courier;
        List<Stop> stops = new ArrayList<>();
        Integer storeId;
    }

    /** Distance and time of a route through the given points. */
    static final class Route {
        double meters, returnMeters, seconds;
        int stops;
    }

    private final StubServer server;
    private final JsonObject seed, pricing;
    private final Random random = new Random();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Courier> couriers = new LinkedHashMap<>();
    private int nextOrder = 1001, nextStop = 1;

    Deliveries(StubServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        this.pricing = seed.getAsJsonObject("pricing");
        for (JsonElement e : seed.getAsJsonArray("couriers")) {
            JsonObject s = e.getAsJsonObject();
            Courier c = new Courier();
            c.id = integer(s, "id");
            c.name = str(s, "name");
            c.lastName = str(s, "last_name");
            c.phone = str(s, "phone");
            c.photo = str(s, "photo");
            c.plate = str(s, "vehicle_plate");
            c.model = str(s, "vehicle_model");
            c.vehicle = integer(s, "vehicle_type");
            c.score = num(s, "score");
            c.at = coords(str(s, "latlon"));
            couriers.put(c.id, c);
        }
    }

    // ---- prices ----

    JsonObject orderType(Integer id) {
        for (JsonElement e : seed.getAsJsonArray("order_types"))
            if (id != null && integer(e.getAsJsonObject(), "id").equals(id))
                return e.getAsJsonObject();
        return null;
    }

    JsonObject vehicle(Integer id) {
        for (JsonElement e : seed.getAsJsonArray("vehicles"))
            if (id != null && integer(e.getAsJsonObject(), "id").equals(id))
                return e.getAsJsonObject();
        return null;
    }

    Route route(List<double[]> points, boolean isReturn) {
        Route r = new Route();
        double factor = num(pricing, "road_factor");
        for (int i = 0; i + 1 < points.size(); i++)
            r.meters += meters(points.get(i), points.get(i + 1)) * factor;
        if (isReturn && points.size() > 1)
            r.returnMeters = meters(points.get(points.size() - 1), points.get(0)) * factor;
        r.stops = points.size();
        JsonObject v = vehicle(integer(pricing, "default_vehicle"));
        r.seconds = seconds(r, v);
        return r;
    }

    private double seconds(Route r, JsonObject vehicle) {
        return Math.round((r.meters + r.returnMeters) / (num(vehicle, "speed_kmh") / 3.6)
                + num(pricing, "stop_seconds") * Math.max(0, r.stops - 1));
    }

    /** The price of a route in a vehicle for an order type, or null when the vehicle can't do it. */
    Double price(Route r, JsonObject vehicle, int type) {
        double km = r.meters / 1000, back = r.returnMeters / 1000;
        Double max = num(vehicle, "max_km");
        if (max != null && km + back > max)
            return null;
        Double factor = num(pricing.getAsJsonObject("type_factors"), String.valueOf(type));
        double p = num(vehicle, "base") + num(vehicle, "per_km") * (km + num(pricing, "return_factor") * back)
                + num(pricing, "extra_stop_price") * Math.max(0, r.stops - 2);
        return tenths(p * (factor == null ? 1 : factor));
    }

    /** The delivery fee of a store order, from the store to the client, in the default vehicle. */
    double storeFee(double[] from, double[] to) {
        return price(route(Arrays.asList(from, to), false), vehicle(integer(pricing, "default_vehicle")), 1);
    }

    private static List<double[]> points(JsonArray items) {
        List<double[]> list = new ArrayList<>();
        for (JsonElement e : items) {
            double[] p = e.isJsonObject() ? coords(e.getAsJsonObject()) : e.isJsonPrimitive() ? coords(e.getAsString()) : null;
            if (p == null)
                throw fail(400, "destinations", "Hay un destino sin coordenadas válidas.");
            list.add(p);
        }
        return list;
    }

    private void checkCount(JsonObject type, int count) {
        if (count < 2)
            throw fail(400, "destinations", "Indica un punto de recojo y al menos un punto de entrega.");
        if (count > integer(type, "max_points"))
            throw fail(400, "destinations", "Este tipo de pedido admite como máximo " + integer(type, "max_points") + " puntos.");
    }

    JsonElement calculate(Accounts.User u, String typeId, Request r) {
        JsonObject b = r.json();
        JsonObject type = orderType(toInt(typeId));
        if (type == null)
            throw fail(400, "destinations", "Tipo de pedido desconocido.");
        List<double[]> pts = points(arr(b, "destinations", "points"));
        checkCount(type, pts.size());
        Route route = route(pts, flag(b, false, "is_return", "isReturn"));
        String coupon = blank(str(b, "coupon"));
        String problem = coupon == null ? null : server.accounts.couponProblem(u, coupon);
        JsonArray prices = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            Double price = price(route, v, integer(type, "id"));
            if (price == null)
                continue;
            double discounted = coupon != null && problem == null ? Accounts.discounted(server.accounts.coupon(coupon), price) : price;
            prices.add(o("vehicle_type", integer(v, "id"), "vehicle_type_name", str(v, "name"),
                    "vehicle_type_image", str(v, "image"), "price", price, "price_discounted", discounted,
                    "duration", seconds(route, v)));
        }
        return o("distance", (double) Math.round(route.meters + route.returnMeters), "duration", route.seconds,
                "coupon_error", problem, "prices", prices);
    }

    /** POST cli/price/: the delivery fee from a store to a client, or no price out of the store's reach. */
    JsonElement storePrice(Request r) {
        List<double[]> pts = points(arr(r.json(), "destinations"));
        if (pts.size() < 2)
            throw fail(400, "destinations", "Indica la tienda y la dirección de entrega.");
        Route route = route(pts.subList(0, 2), false);
        JsonArray prices = new JsonArray();
        if (server.shop.covers(pts.get(0), pts.get(1)))
            prices.add(o("order_type", "delivery", "price", storeFee(pts.get(0), pts.get(1))));
        return o("distance", (double) Math.round(route.meters), "duration", route.seconds, "prices", prices);
    }

    // ---- orders ----

    Object make(Accounts.User u, Request r) {
        if (u.debt || u.blocked)
            throw fail(403, "detail", "Tu cuenta tiene pagos pendientes.");
        JsonObject b = r.json();
        Integer typeId = integer(b, "type", "order_type", "order_type_id");
        JsonObject type = orderType(typeId == null ? 1 : typeId);
        if (type == null)
            throw fail(400, "type", "Tipo de pedido desconocido.");
        JsonObject vehicle = vehicle(integer(b, "vehicle_type_id", "vehicle_type", "vehicle"));
        if (vehicle == null)
            throw fail(400, "vehicle_type_id", "Elige un vehículo.");
        Order o = new Order();
        for (JsonElement e : arr(b, "destinations")) {
            JsonObject d = e.getAsJsonObject();
            Stop s = new Stop();
            s.id = nextStop++;
            s.at = coords(d);
            if (s.at == null)
                throw fail(400, "destinations", "Hay un destino sin coordenadas válidas.");
            s.task = o.stops.isEmpty() ? "pickup" : "dropoff";
            s.address = text(str(d, "name_destination", "address", "name"));
            s.person = text(str(d, "contact_person", "contactPerson", "person"));
            s.phone = text(str(d, "phone"));
            s.interior = text(str(d, "interior"));
            s.notes = text(str(d, "special_instructions", "specialInstructions", "reference"));
            o.stops.add(s);
        }
        checkCount(type, o.stops.size());
        o.isReturn = flag(b, false, "is_return", "isReturn");
        List<double[]> pts = new ArrayList<>();
        for (Stop s : o.stops)
            pts.add(s.at);
        Route route = route(pts, o.isReturn);
        String promotionId = blank(str(b, "promotion_id"));
        Double price;
        if (promotionId != null) {
            JsonObject promotion = server.accounts.promotion(promotionId);
            if (promotion == null)
                throw fail(400, "promotion_id", "Promoción inválida.");
            price = num(promotion.getAsJsonObject("data"), "price");
        } else {
            price = price(route, vehicle, integer(type, "id"));
            if (price == null)
                throw fail(400, "vehicle_type_id", "Este vehículo no está disponible para esta distancia.");
        }
        String coupon = blank(str(b, "coupon"));
        if (coupon != null) {
            String problem = server.accounts.couponProblem(u, coupon);
            if (problem != null)
                throw fail(400, "coupon", problem);
            price = Accounts.discounted(server.accounts.coupon(coupon), price);
        }
        o.programmed = time(b, "programmed_date");
        o.windowFrom = time(b, "delivery_window_from");
        o.windowTo = time(b, "delivery_window_to");
        if (o.programmed != null && o.programmed.isBefore(now()))
            throw fail(400, "programmed_date", "La fecha programada debe ser futura.");
        o.id = nextOrder++;
        o.code = String.format("RN-%06d", o.id);
        o.charge = server.accounts.pay(u, obj(b, "payment"), price, flag(b, false, "use_virtual_points"),
                "Pago del pedido " + o.code);
        if (coupon != null)
            server.accounts.useCoupon(u, coupon);
        o.userId = u.id;
        o.type = integer(type, "id");
        o.vehicle = integer(vehicle, "id");
        o.price = price;
        o.distance = Math.round(route.meters + route.returnMeters);
        o.duration = seconds(route, vehicle);
        o.description = text(str(b, "description"));
        o.memo = text(str(b, "memo"));
        o.assignment = String.format("%04d", random.nextInt(10000));
        o.created = now();
        if (o.programmed != null || o.windowFrom != null) {
            o.status = "CREATED";
        } else {
            o.status = "SEARCHING";
            o.searching = o.created;
        }
        orders.put(o.id, o);
        return created(json(o));
    }

    /** The courier order that carries a store order from the merchant to the client. */
    Order linked(Accounts.User u, int storeId, String storeCode, JsonObject merchant, JsonObject destination, double fee) {
        Order o = new Order();
        Stop pickup = new Stop(), dropoff = new Stop();
        pickup.id = nextStop++;
        pickup.task = "pickup";
        pickup.at = coords(str(merchant, "str_latlon"));
        pickup.address = str(merchant, "address");
        pickup.person = str(merchant, "tradename");
        pickup.phone = str(merchant, "phone");
        dropoff.id = nextStop++;
        dropoff.task = "dropoff";
        dropoff.at = coords(destination);
        dropoff.address = text(str(destination, "name_destination", "address", "name"));
        dropoff.person = text(str(destination, "contact_person", "contactPerson", "person"));
        if (dropoff.person.isEmpty())
            dropoff.person = (u.name + " " + u.lastName).trim();
        dropoff.phone = text(str(destination, "phone"));
        if (dropoff.phone.isEmpty())
            dropoff.phone = u.phone;
        dropoff.interior = text(str(destination, "interior"));
        dropoff.notes = text(str(destination, "special_instructions", "specialInstructions", "reference"));
        o.stops.add(pickup);
        o.stops.add(dropoff);
        Route route = route(Arrays.asList(pickup.at, dropoff.at), false);
        o.id = nextOrder++;
        o.code = String.format("RN-%06d", o.id);
        o.userId = u.id;
        o.type = 4;
        o.vehicle = integer(pricing, "default_vehicle");
        o.price = fee;
        o.distance = Math.round(route.meters);
        o.duration = route.seconds;
        o.description = "Pedido de tienda " + storeCode;
        o.assignment = String.format("%04d", random.nextInt(10000));
        o.created = now();
        o.status = "CREATED";
        o.storeId = storeId;
        orders.put(o.id, o);
        return o;
    }

    JsonElement list(Accounts.User u, boolean active) {
        List<JsonObject> list = new ArrayList<>();
        for (Order o : orders.values())
            if (o.userId == u.id && o.storeId == null && ACTIVE.contains(o.status) == active)
                list.add(json(o));
        Collections.reverse(list);
        return whole(list);
    }

    int count(Accounts.User u) {
        int n = 0;
        for (Order o : orders.values())
            if (o.userId == u.id && o.storeId == null)
                n++;
        return n;
    }

    Order mine(Accounts.User u, String id) {
        Order o = orders.get(toInt(id));
        if (o == null || o.userId != u.id)
            throw fail(404, "detail", "No encontrado.");
        return o;
    }

    JsonElement courier(Accounts.User u, String id) {
        Order o = mine(u, id);
        if (o.courier == null)
            throw fail(404, "detail", "Aún no hay un mensajero asignado.");
        return courierJson(o.courier);
    }

    JsonElement cancel(Accounts.User u, String id, Request r) {
        Order o = mine(u, id);
        if (!Arrays.asList("CREATED", "SEARCHING", "ACCEPTED", "STARTED").contains(o.status))
            throw fail(400, "detail", "La orden ya no puede cancelarse.");
        o.reason = str(r.json(), "cancellation_reason", "reason");
        boolean assigned = o.status.equals("ACCEPTED") || o.status.equals("STARTED");
        cancel(o, assigned ? tenths(o.price * num(pricing, "cancel_fee_ratio")) : 0, "order_tracking");
        return o("detail", "Pedido cancelado.");
    }

    /** Cancels an order, gives back its payment less the fee, and tells the user's sockets. */
    void cancel(Order o, double fee, String event) {
        o.status = "CANCELLED";
        o.cancelled = now();
        o.cancelPrice = fee;
        release(o);
        server.accounts.refund(o.userId, o.charge, fee, "Devolución del pedido " + o.code);
        if (event != null)
            notify(o, event);
    }

    JsonElement rate(Accounts.User u, String id, Request r) {
        Order o = mine(u, id);
        if (!o.status.equals("ENDED"))
            throw fail(400, "detail", "Solo puedes calificar pedidos entregados.");
        if (o.hasRated)
            throw fail(400, "detail", "Este pedido ya fue calificado.");
        JsonObject b = r.json();
        Double score = num(b, "score", "rate", "rating", "value");
        if (score == null || score < 0 || score > 5)
            throw fail(400, "score", "Calificación inválida.");
        o.hasRated = true;
        o.score = String.format(Locale.US, "%.1f", score);
        o.scoreText = str(b, "comment", "score_description", "description");
        rateCourier(o.courier, score);
        return new JsonObject();
    }

    static void rateCourier(Courier c, double score) {
        if (c == null || score <= 0)
            return;
        c.score = (c.score * c.ratings + score) / (c.ratings + 1);
        c.ratings++;
    }

    // ---- the course of an order ----

    /** Moves an order one step on; true when it moved. Forced steps don't wait for their time. */
    boolean advance(Order o, boolean force) {
        String event = step(o, force);
        if (event == null)
            return false;
        notify(o, event);
        if (o.storeId != null && o.status.equals("ENDED"))
            server.shop.deliveryEnded(o.storeId);
        return true;
    }

    private String step(Order o, boolean force) {
        ZonedDateTime now = now();
        switch (o.status) {
            case "CREATED":
                if (o.storeId != null) {
                    if (!force && !server.shop.confirmed(o.storeId))
                        return null;
                } else {
                    ZonedDateTime at = o.programmed != null ? o.programmed : o.windowFrom;
                    if (!force && at != null && now.isBefore(at.minusHours(1)))
                        return null;
                }
                o.status = "SEARCHING";
                o.searching = now;
                return "order_tracking";
            case "SEARCHING":
                Courier c = nearestFree(o, force);
                if (c == null) {
                    if (force || now.isBefore(o.searching.plusSeconds(num(pricing, "auto_cancel_seconds").longValue())))
                        return null;
                    o.status = "NO_COURIER";
                    o.failed = now;
                    server.accounts.refund(o.userId, o.charge, 0, "Devolución del pedido " + o.code);
                    return "order_no_courier";
                }
                o.courier = c;
                c.busyWith = o.id;
                o.assigned = now;
                o.current = 1;
                o.status = "ACCEPTED";
                return "order_accepted";
            case "ACCEPTED":
                if (o.storeId != null && !force && !server.shop.ready(o.storeId))
                    return null;
                o.status = "STARTED";
                moveCourier(o, 0.5);
                return "order_tracking";
            case "STARTED":
            case "IN_PROGRESS":
                Stop next = o.stops.get(o.current - 1);
                next.status = "arrived";
                next.arrivedAt = now;
                moveCourier(o, 1);
                o.status = "ARRIVED";
                return next.task.equals("pickup") ? "order_pickup_arrived" : "order_dropoff_arrived";
            case "ARRIVED":
                Stop here = o.stops.get(o.current - 1);
                here.status = "completed";
                here.waited = (int) Duration.between(here.arrivedAt, now).getSeconds();
                int over = here.waited - integer(pricing, "waiting_time_alert");
                if (over > 0)
                    o.waitingPrice = cents(o.waitingPrice + num(pricing, "waiting_price_per_minute") * Math.ceil(over / 60.0));
                if (here.task.equals("pickup") && o.collected == null)
                    o.collected = now;
                if (here.task.equals("dropoff"))
                    here.photos.add(server.base + "/media/com/proofs/" + o.code + "-" + here.id + ".png");
                if (o.current < o.stops.size()) {
                    o.current++;
                    o.status = "IN_PROGRESS";
                    moveCourier(o, 0.5);
                    return here.task.equals("pickup") ? "order_tracking" : "order_dropoff";
                }
                o.status = "ENDED";
                o.ended = now;
                release(o);
                return "order_completed";
            default:
                return null;
        }
    }

    /** Moves an order's courier the given share of the way to the order's current stop. */
    private static void moveCourier(Order o, double share) {
        Courier c = o.courier;
        if (c == null)
            return;
        double[] to = o.stops.get(o.current - 1).at;
        c.heading = (Math.toDegrees(Math.atan2(to[1] - c.at[1], to[0] - c.at[0])) + 360) % 360;
        c.at = new double[]{c.at[0] + (to[0] - c.at[0]) * share, c.at[1] + (to[1] - c.at[1]) * share};
    }

    private void release(Order o) {
        if (o.courier != null && Integer.valueOf(o.id).equals(o.courier.busyWith))
            o.courier.busyWith = null;
    }

    /** The nearest free courier within 30 km, preferring the order's vehicle; a forced step takes any nearest one. */
    private Courier nearestFree(Order o, boolean force) {
        double[] at = o.stops.get(0).at;
        Courier best = null;
        for (Courier c : couriers.values()) {
            if (!force && (c.busyWith != null || meters(c.at, at) > 30000))
                continue;
            boolean sameVehicle = c.vehicle == o.vehicle, bestSame = best != null && best.vehicle == o.vehicle;
            if (best == null || sameVehicle && !bestSame
                    || sameVehicle == bestSame && meters(c.at, at) < meters(best.at, at))
                best = c;
        }
        return best;
    }

    void notify(Order o, String event) {
        server.push(o.userId, o.storeId != null ? o.storeId : o.id, label(o), event);
    }

    void tick() {
        for (Order o : new ArrayList<>(orders.values()))
            if (ACTIVE.contains(o.status))
                advance(o, false);
    }

    /** Admin: moves an order on until it reaches a status (or cancels / fails it). */
    void moveTo(Order o, String status) {
        status = status.toUpperCase(Locale.ROOT);
        if (status.equals("CANCELLED") || status.equals("NO_COURIER")) {
            if (!ACTIVE.contains(o.status))
                throw fail(400, "detail", "La orden ya terminó.");
            if (status.equals("CANCELLED")) {
                cancel(o, 0, "order_cancelled_admin");
            } else {
                o.status = "NO_COURIER";
                o.failed = now();
                release(o);
                server.accounts.refund(o.userId, o.charge, 0, "Devolución del pedido " + o.code);
                notify(o, "order_no_courier");
            }
            return;
        }
        for (int i = 0; i < 100 && !o.status.equals(status); i++)
            if (!advance(o, true))
                break;
        if (!o.status.equals(status))
            throw fail(400, "detail", "La orden no puede pasar a " + status + " (está en " + o.status + ").");
    }

    // ---- JSON ----

    JsonObject json(Order o) {
        JsonArray stops = new JsonArray();
        for (int i = 0; i < o.stops.size(); i++) {
            Stop s = o.stops.get(i);
            stops.add(Wire.o("id", s.id, "code", i, "task", s.task, "name_destination", s.address,
                    "contact_person", s.person, "phone", s.phone, "interior", s.interior, "special_instructions", s.notes,
                    "latlon", latlon(s.at), "latitude", s.at[0], "longitude", s.at[1], "status", s.status,
                    "arrived_at", stamp(s.arrivedAt), "waiting_time_seconds", s.waited, "photos", s.photos,
                    "is_favorite", false, "alias", ""));
        }
        JsonObject v = vehicle(o.vehicle);
        boolean cancelled = o.status.equals("CANCELLED");
        String backend = o.charge == null ? "" : o.charge.backend;
        return Wire.o("id", o.id, "code", o.code, "assignment_code", o.assignment, "type", o.type, "status", o.status,
                "status_label", label(o), "current_destination_number", o.current,
                "current_destination_label", destinationLabel(o), "description", o.description, "memo", o.memo,
                "is_return", o.isReturn,
                "vehicle_type", Wire.o("id", o.vehicle, "name", str(v, "name"), "image", str(v, "image")),
                "payment_type", backend, "payment", Wire.o("backend", backend), "price", o.price,
                "total_price", cancelled ? o.cancelPrice : cents(o.price + o.waitingPrice + o.extra + o.modification),
                "price_modification", o.modification, "cancelation_price", o.cancelPrice, "extra_price", o.extra,
                "waiting_time_price", o.waitingPrice, "waiting_time_alert", integer(pricing, "waiting_time_alert"),
                "distance", o.distance, "duration", o.duration, "points", 0, "created_at", stamp(o.created),
                "searching_date", stamp(o.searching), "assignment_date", stamp(o.assigned),
                "collected_date", stamp(o.collected), "end_date", stamp(o.ended), "cancelled_date", stamp(o.cancelled),
                "failed_date", stamp(o.failed), "programmed_date", stamp(o.programmed),
                "delivery_window_from", stamp(o.windowFrom), "delivery_window_to", stamp(o.windowTo),
                "auto_cancel_delta_time", delta(integer(pricing, "auto_cancel_seconds")),
                "url", server.base + "/t/" + o.code, "has_rated", o.hasRated, "score", o.score,
                "score_description", o.scoreText, "cancellation_reason", o.reason, "collection_type", null,
                "courier", o.courier == null ? null : courierJson(o.courier), "destinations", stops);
    }

    JsonObject courierJson(Courier c) {
        String score = String.format(Locale.US, "%.1f", c.score);
        return o("id", c.id, "name", c.name, "last_name", c.lastName, "lastName", c.lastName, "phone", c.phone,
                "photo", c.photo, "score", score, "vehicle_plate", c.plate, "vehiclePlate", c.plate,
                "vehicle_model", c.model, "vehicleModel", c.model, "vehicle_type", c.vehicle,
                "latitude", c.at[0], "longitude", c.at[1], "latlon", latlon(c.at), "heading", c.heading);
    }

    static String label(Order o) {
        boolean pickup = o.current > 0 && o.stops.get(o.current - 1).task.equals("pickup");
        switch (o.status) {
            case "CREATED": return o.programmed != null || o.windowFrom != null ? "Programado" : "Pedido creado";
            case "SEARCHING": return "Buscando mensajero";
            case "ACCEPTED": return "Mensajero asignado";
            case "STARTED": return "En camino al punto de recojo";
            case "ARRIVED": return pickup ? "Mensajero en punto de recojo" : "Mensajero en punto de entrega";
            case "IN_PROGRESS": return pickup ? "En camino al punto de recojo" : "En camino a entregar";
            case "ENDED": return "Entregado";
            case "CANCELLED": return "Cancelado";
            case "NO_COURIER": return "Sin mensajero";
            default: return o.status;
        }
    }

    private static String destinationLabel(Order o) {
        String where = o.current > 0 ? o.stops.get(o.current - 1).address : "";
        switch (o.status) {
            case "ACCEPTED": return "Yendo a recoger";
            case "STARTED":
            case "IN_PROGRESS": return "Yendo a " + where;
            case "ARRIVED": return "En " + where;
            case "ENDED": return "Pedido entregado";
            default: return label(o);
        }
    }

    private static String delta(int seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    // ---- couriers nearby, route optimisation, delivery windows ----

    JsonElement search(Request r) {
        JsonObject b = r.json();
        Double lat = num(b, "latitude", "lat"), lon = num(b, "longitude", "lng", "lon");
        JsonArray list = new JsonArray();
        double[] at = lat == null || lon == null ? null : coords(lat + "," + lon);
        if (at == null)
            return list;
        Double radius = num(b, "radius");
        double reach = radius == null || radius <= 0 ? 5000 : radius <= 50 ? radius * 1000 : radius;
        Integer limit = integer(b, "limit");
        List<Courier> near = new ArrayList<>();
        for (Courier c : couriers.values()) {
            if (c.busyWith == null) {
                c.at = new double[]{c.at[0] + (random.nextDouble() - 0.5) * 0.001, c.at[1] + (random.nextDouble() - 0.5) * 0.001};
                c.heading = random.nextInt(360);
            }
            if (meters(c.at, at) <= reach)
                near.add(c);
        }
        near.sort((x, y) -> Double.compare(meters(x.at, at), meters(y.at, at)));
        for (Courier c : near.subList(0, limit == null || limit <= 0 ? near.size() : Math.min(limit, near.size())))
            list.add(o("id", c.id, "courier_id", c.id, "latitude", c.at[0], "longitude", c.at[1], "latlon", latlon(c.at),
                    "heading", c.heading, "vehicle_type", c.vehicle, "vehicle_type_id", c.vehicle, "name", c.name,
                    "busy", c.busyWith != null));
        return list;
    }

    /** Orders the points after the first by nearest neighbour, then improves the path with 2-opt. */
    JsonElement optimize(Request r) {
        JsonElement tree = r.jsonTree();
        JsonArray items = tree.isJsonArray() ? tree.getAsJsonArray()
                : arr(tree.getAsJsonObject(), "points", "destinations", "coordinates", "latlons");
        List<double[]> pts = points(items);
        if (pts.size() < 2)
            throw fail(400, "points", "Se necesitan al menos dos puntos.");
        List<Integer> path = new ArrayList<>(Collections.singletonList(0));
        List<Integer> left = new ArrayList<>();
        for (int i = 1; i < pts.size(); i++)
            left.add(i);
        while (!left.isEmpty()) {
            double[] last = pts.get(path.get(path.size() - 1));
            Integer best = Collections.min(left, (x, y) -> Double.compare(meters(last, pts.get(x)), meters(last, pts.get(y))));
            path.add(best);
            left.remove(best);
        }
        boolean better = true;
        while (better) {
            better = false;
            for (int i = 1; i < path.size() - 1; i++) {
                for (int j = i + 1; j < path.size(); j++) {
                    double before = meters(pts.get(path.get(i - 1)), pts.get(path.get(i)))
                            + (j + 1 < path.size() ? meters(pts.get(path.get(j)), pts.get(path.get(j + 1))) : 0);
                    double after = meters(pts.get(path.get(i - 1)), pts.get(path.get(j)))
                            + (j + 1 < path.size() ? meters(pts.get(path.get(i)), pts.get(path.get(j + 1))) : 0);
                    if (after + 1e-6 < before) {
                        Collections.reverse(path.subList(i, j + 1));
                        better = true;
                    }
                }
            }
        }
        JsonArray result = new JsonArray();
        for (int k = 0; k < path.size(); k++) {
            double[] p = pts.get(path.get(k));
            result.add(o("index", path.get(k), "order", k, "position", k, "latlon", latlon(p), "latitude", p[0],
                    "longitude", p[1]));
        }
        return result;
    }

    JsonElement windows() {
        JsonObject w = seed.getAsJsonObject("delivery_windows");
        int start = integer(w, "start_hour"), end = integer(w, "end_hour"), length = integer(w, "length_hours");
        ZonedDateTime now = now(), earliest = now.plusMinutes(integer(w, "lead_minutes"));
        JsonArray results = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("order_types")) {
            JsonObject type = e.getAsJsonObject();
            String code = str(type, "code");
            if (!code.equals("SAMEDAY") && !code.equals("NEXTDAY"))
                continue;
            JsonArray days = new JsonArray();
            int from = code.equals("SAMEDAY") ? 0 : 1, to = code.equals("SAMEDAY") ? 0 : integer(w, "days_ahead");
            for (int d = from; d <= to; d++) {
                ZonedDateTime day = now.plusDays(d).toLocalDate().atStartOfDay(LIMA);
                JsonArray windows = new JsonArray();
                for (int h = start; h + length <= end; h += length) {
                    ZonedDateTime a = day.plusHours(h);
                    if (!a.isBefore(earliest))
                        windows.add(o("delivery_from", stamp(a), "delivery_to", stamp(a.plusHours(length))));
                }
                if (windows.size() > 0)
                    days.add(o("date", day(day), "windows", windows));
            }
            results.add(o("order_type_id", integer(type, "id"), "order_type_code", code, "delivery_windows", days));
        }
        return o("results", results);
    }

    /** A small public page for an order's tracking link. */
    String page(String code) {
        for (Order o : orders.values())
            if (o.code.equals(code)) {
                StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>" + o.code + "</title></head><body>");
                b.append("<h1>Pedido ").append(o.code).append("</h1><p>").append(label(o)).append("</p><ol>");
                for (Stop s : o.stops)
                    b.append("<li>").append(s.task.equals("pickup") ? "Recojo: " : "Entrega: ")
                            .append(s.address.replace("<", "&lt;")).append(" (").append(s.status).append(")</li>");
                return b.append("</ol></body></html>").toString();
            }
        return null;
    }

    private static ZonedDateTime time(JsonObject b, String key) {
        String s = blank(str(b, key));
        ZonedDateTime t = parseTime(s);
        if (s != null && t == null)
            throw fail(400, key, "Formato de fecha inválido.");
        return t;
    }

    static Integer toInt(String s) {
        try {
            return Integer.valueOf(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String text(String s) {
        return s == null ? "" : s.trim();
    }
}
