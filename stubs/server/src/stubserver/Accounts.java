// Stand-in for the app's backend (stub server): users, sign-up codes, sessions, profile, cards, purse, coupons, points and favourite addresses.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static stubserver.Wire.*;

final class Accounts {

    static final class User {
        int id, clientTypeId = 1, cityId = 1;
        String email, salt, password, name = "", lastName = "", phone = "", img, ruc = "", dni = "", businessName = "",
                tradename = "", submissions = "", billingAddress = "", fbToken, fbId, myCode, usedCode;
        boolean company, credit, debt, blocked, restricted;
        double purse, points;
        JsonObject device;
        final List<JsonObject> cards = new ArrayList<>(), movements = new ArrayList<>(), favorites = new ArrayList<>();
        final Map<String, JsonObject> coupons = new LinkedHashMap<>();
        final Set<Integer> favoriteMerchants = new HashSet<>();
    }

    /** What an order took from a user, so that a cancellation can give it back. */
    static final class Charge {
        String backend;
        double total, fromPurse, fromPoints;
        Integer card;
    }

    private static final class Code {
        final String code;
        final ZonedDateTime expires;

        Code(String code, ZonedDateTime expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    private final StubServer server;
    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    final Map<String, String> lastCodes = new LinkedHashMap<>();
    private final Map<String, ZonedDateTime> verified = new HashMap<>();
    private int nextUser = 15, nextCard = 12, nextMovement = 1, nextFavorite = 1, nextRegistration = 1;

    Accounts(StubServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject();
            User u = create(s);
            u.purse = num(s, "purse") == null ? 0 : num(s, "purse");
            u.points = num(s, "virtual_points") == null ? 0 : num(s, "virtual_points");
            u.credit = flag(s, false, "credit");
            if (str(s, "my_reference_code") != null)
                u.myCode = str(s, "my_reference_code");
            for (JsonElement c : arr(s, "cards"))
                addCard(u, c.getAsJsonObject());
        }
    }

    // ---- sessions ----

    User user(Request r) {
        User u = optionalUser(r);
        if (u == null)
            throw fail(401, "detail", "Las credenciales de autenticación no se proveyeron.");
        return u;
    }

    /** The user of a request, or null for an anonymous one (an unknown token counts as none). */
    User optionalUser(Request r) {
        return byToken(r.token());
    }

    User byToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    private JsonObject session(User u) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b)
            token.append(String.format("%02x", x));
        tokens.put(token.toString(), u.id);
        return o("auth_token", token.toString(), "token", token.toString(), "client", json(u));
    }

    JsonElement login(Request r) {
        JsonObject p = r.json();
        User u = byEmail(str(p, "email", "username"));
        if (u == null || u.password == null || !u.password.equals(hash(u.salt, str(p, "password"))))
            throw fail(400, "non_field_errors", "Correo o contraseña incorrectos.");
        return session(u);
    }

    JsonElement facebook(Request r) {
        JsonObject p = r.json();
        String token = blank(str(p, "fb_token", "access_token"));
        for (User u : users.values()) {
            if (token != null && token.equals(u.fbToken)) {
                String fcm = str(p, "fcm_token");
                if (fcm != null)
                    u.device = o("fcm_token", fcm, "is_active", true);
                return session(u);
            }
        }
        throw fail(401, "detail", "No existe una cuenta asociada a esta cuenta de Facebook.");
    }

    JsonElement refresh(Request r) {
        String token = str(r.json(), "token");
        if (token == null)
            token = r.token();
        if (byToken(token) == null)
            throw fail(400, "non_field_errors", "Token inválido o expirado.");
        return o("token", token);
    }

    JsonElement logout(Request r) {
        User u = user(r);
        tokens.remove(r.token());
        if (u.device != null)
            u.device.addProperty("is_active", false);
        return new JsonObject();
    }

    JsonElement device(User u, Request r) {
        u.device = r.json().deepCopy();
        u.device.addProperty("is_active", true);
        return new JsonObject();
    }

    // ---- sign-up ----

    JsonElement sendCode(Request r) {
        JsonObject p = r.json();
        String key = codeKey(p);
        String email = blank(str(p, "email"));
        if (email != null) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                throw fail(400, "email", "Introduzca una dirección de correo electrónico válida.");
            if (byEmail(email) != null)
                throw fail(400, "email", "Ya existe un usuario con este correo.");
        } else {
            if (key == null || key.length() < 8)
                throw fail(400, "phone", "Número inválido");
            if (byPhone(key) != null)
                throw fail(400, "phone", "Ya existe un usuario con este número.");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(key, new Code(code, now().plusMinutes(10)));
        lastCodes.put(key, code);
        System.out.println("[stub-server] sign-up code for " + key + ": " + code);
        return o("detail", "Código enviado.");
    }

    JsonElement validateCode(Request r) {
        JsonObject p = r.json();
        String key = codeKey(p);
        Code c = key == null ? null : codes.get(key);
        String given = blank(str(p, "code"));
        if (c == null || now().isAfter(c.expires) || !c.code.equals(given))
            throw fail(400, "code", "Código incorrecto");
        codes.remove(key);
        ZonedDateTime until = now().plusMinutes(30);
        verified.put(key, until);
        return o("signup_exp", stamp(until));
    }

    private static String codeKey(JsonObject p) {
        String email = blank(str(p, "email"));
        if (email != null)
            return email.toLowerCase(Locale.ROOT);
        String phone = digits(str(p, "phone"));
        return phone == null || phone.isEmpty() ? null : phone;
    }

    private boolean isVerified(String key) {
        ZonedDateTime until = key == null ? null : verified.get(key);
        return until != null && now().isBefore(until);
    }

    Object signup(Request r) {
        JsonObject b = r.json();
        JsonObject errors = new JsonObject();
        String name = blank(str(b, "name", "first_name", "firstName"));
        String email = blank(str(b, "email"));
        String password = str(b, "password");
        String phone = digits(str(b, "phone"));
        String fb = blank(str(b, "fb_token", "facebookToken", "facebook_token"));
        boolean company = flag(b, false, "is_company", "company", "isCompany");
        String ruc = blank(str(b, "ruc"));
        String invitation = blank(str(b, "invitation_code", "invitationCode", "code_reference"));
        if (name == null)
            error(errors, "name", "Este campo es requerido.");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            error(errors, "email", "Introduzca una dirección de correo electrónico válida.");
        else if (byEmail(email) != null)
            error(errors, "email", "Ya existe un usuario con este correo.");
        if (fb == null && (password == null || password.length() < 8))
            error(errors, "password", "La contraseña debe tener al menos 8 caracteres.");
        if (phone == null || phone.length() < 8) {
            error(errors, "phone", "Este campo es requerido.");
        } else if (byPhone(phone) != null) {
            error(errors, "phone", "Ya existe un usuario con este número.");
        } else {
            Code c = codes.get(phone);
            boolean codeMatches = c != null && now().isBefore(c.expires) && c.code.equals(blank(str(b, "code")));
            if (!isVerified(phone) && !(email != null && isVerified(email.toLowerCase(Locale.ROOT))) && !codeMatches)
                error(errors, "phone", "El número no ha sido verificado.");
        }
        Integer city = integer(b, "city_id", "cityId", "city");
        if (city != null && cityJson(city) == null)
            error(errors, "city_id", "Ciudad inválida.");
        Integer type = integer(b, "client_type_id", "typeId", "type_id", "client_type");
        if (type != null && clientType(type) == null)
            error(errors, "client_type_id", "Tipo de cliente inválido.");
        if (company) {
            if (!validRuc(ruc))
                error(errors, "ruc", "RUC inválido");
            if (blank(str(b, "business_name", "businessName")) == null)
                error(errors, "business_name", "Este campo es requerido.");
        }
        User referrer = invitation == null ? null : byReferenceCode(invitation);
        if (invitation != null && referrer == null)
            error(errors, "invitation_code", "Código inválido");
        if (errors.size() > 0)
            throw new Fail(400, errors);
        User u = create(b);
        u.phone = phone;
        verified.remove(phone);
        codes.remove(phone);
        if (referrer != null)
            redeem(u, referrer);
        System.out.println("[stub-server] new user " + u.id + " " + u.email);
        return created(session(u));
    }

    /** Makes a user from sign-up fields (also used for the seed users). */
    private User create(JsonObject b) {
        User u = new User();
        u.id = nextUser++;
        u.email = str(b, "email").trim();
        u.name = str(b, "name", "first_name", "firstName").trim();
        u.lastName = value(str(b, "last_name", "lastName"));
        u.phone = value(digits(str(b, "phone")));
        u.salt = Long.toHexString(random.nextLong());
        String password = str(b, "password");
        u.password = password == null ? null : hash(u.salt, password);
        u.fbToken = blank(str(b, "fb_token", "facebookToken", "facebook_token"));
        u.fbId = blank(str(b, "fb_id", "facebookId"));
        u.company = flag(b, false, "is_company", "company", "isCompany");
        u.ruc = value(digits(str(b, "ruc")));
        u.businessName = value(str(b, "business_name", "businessName"));
        u.tradename = value(str(b, "tradename", "tradeName", "trade_name"));
        u.billingAddress = value(str(b, "billing_address", "address"));
        u.submissions = value(str(b, "number_of_submissions", "submissions"));
        Integer city = integer(b, "city_id", "cityId", "city");
        u.cityId = city == null ? 1 : city;
        Integer type = integer(b, "client_type_id", "typeId", "type_id", "client_type");
        u.clientTypeId = type == null ? (u.company ? 2 : 1) : type;
        do {
            u.myCode = randomCode(6);
        } while (byReferenceCode(u.myCode) != null);
        users.put(u.id, u);
        return u;
    }

    JsonElement resetPassword(Request r) {
        String email = str(r.json(), "email");
        User u = byEmail(email);
        if (u == null)
            throw fail(400, "email", "No existe una cuenta con este correo.");
        String token = randomCode(12);
        lastCodes.put("reset:" + u.email.toLowerCase(Locale.ROOT), token);
        System.out.println("[stub-server] password reset token for " + u.email + ": " + token);
        return o("detail", "Se envió un correo con las instrucciones para restablecer tu contraseña.");
    }

    JsonElement changePassword(User u, Request r) {
        JsonObject b = r.json();
        String old = str(b, "old_password", "current_password", "actual_password", "oldPassword", "currentPassword",
                "actualPassword");
        if (old == null)
            old = str(b, "password");
        String fresh = str(b, "new_password", "newPassword", "new_password1", "password1");
        String confirm = str(b, "new_password2", "confirm_password", "confirmPassword", "password2");
        if (u.password != null && !u.password.equals(hash(u.salt, old)))
            throw fail(400, "old_password", "Contraseña actual incorrecta.");
        if (fresh == null || fresh.length() < 8)
            throw fail(400, "new_password", "La contraseña debe tener al menos 8 caracteres.");
        if (confirm != null && !confirm.equals(fresh))
            throw fail(400, "new_password2", "Las contraseñas no coinciden.");
        u.password = hash(u.salt, fresh);
        return o("detail", "Contraseña actualizada.");
    }

    // ---- catalogues ----

    JsonElement appVersion(Request r) {
        JsonObject v = seed.getAsJsonObject("app_version").deepCopy();
        v.addProperty("device", r.q("device"));
        return v;
    }

    JsonElement countries(Request r) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement c : seed.getAsJsonArray("countries"))
            list.add(c);
        return whole(list);
    }

    JsonElement clientTypes(Request r) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement c : seed.getAsJsonArray("client_types"))
            list.add(c);
        return whole(list);
    }

    private JsonObject clientType(int id) {
        for (JsonElement c : seed.getAsJsonArray("client_types"))
            if (integer(c.getAsJsonObject(), "id") == id)
                return c.getAsJsonObject();
        return null;
    }

    private JsonObject cityJson(int id) {
        for (JsonElement c : seed.getAsJsonArray("countries")) {
            JsonObject country = c.getAsJsonObject();
            for (JsonElement e : country.getAsJsonArray("cities")) {
                JsonObject city = e.getAsJsonObject();
                if (integer(city, "city_id") == id)
                    return o("name", str(city, "city_name"), "city_code", str(city, "city_code"),
                            "city_id", String.valueOf(id), "latlon", str(city, "latlon"),
                            "iso_code", str(country, "iso_code"), "timezone", str(city, "timezone"),
                            "country", str(country, "name"));
            }
        }
        return null;
    }

    // ---- profile ----

    JsonObject json(User u) {
        JsonObject type = clientType(u.clientTypeId);
        return o("id", String.valueOf(u.id), "user_id", String.valueOf(u.id), "name", u.name, "last_name", u.lastName,
                "email", u.email, "phone", u.phone, "img", u.img, "ruc", u.ruc, "dni", u.dni,
                "business_name", u.businessName, "tradename", u.tradename, "is_company", u.company,
                "client_type_id", u.clientTypeId, "number_of_orders", server.deliveries.count(u) + server.shop.count(u),
                "number_of_submissions", u.submissions, "purse", cents(u.purse), "virtual_points", cents(u.points),
                "score", 5, "credit", u.credit, "collection", false, "is_active", true, "is_owner", false,
                "is_member", false, "has_members", false, "has_payment_debt", u.debt,
                "is_blocked_for_expired_invoices", u.blocked,
                "has_payment_method", u.purse > 0 || u.credit || !u.cards.isEmpty(), "use_default_address", false,
                "fb_id", u.fbId, "code_reference", u.usedCode, "my_reference_code", u.myCode,
                "type", o("name", type == null ? "" : str(type, "name")), "type_origin", u.password == null ? "facebook" : "",
                "user_origin_data", null, "city", cityJson(u.cityId), "order_types", seed.getAsJsonArray("order_types"));
    }

    /** PATCH client/profile/: a multipart edit of the profile, or a JSON body with an invitation code. */
    JsonElement patchProfile(User u, Request r) {
        if (!r.contentType().startsWith("multipart/")) {
            JsonObject b = r.json();
            String code = blank(str(b, "invitation_code", "invitationCode", "code_reference"));
            if (code == null && b.has("invitation_code"))
                throw fail(400, "invitation_code", "Código inválido");
            if (code != null) {
                User referrer = byReferenceCode(code);
                if (referrer == null || referrer == u || u.usedCode != null)
                    throw fail(400, "invitation_code", "Código inválido");
                double credited = redeem(u, referrer);
                JsonObject j = json(u);
                j.addProperty("credited_points", credited);
                return j;
            }
            edit(u, str(b, "name"), str(b, "last_name", "lastName"), str(b, "tradename"));
            return json(u);
        }
        String name = null, lastName = null, tradename = null;
        Part image = null;
        for (Part p : r.parts()) {
            if ("name".equals(p.name))
                name = p.text();
            else if ("last_name".equals(p.name))
                lastName = p.text();
            else if ("tradename".equals(p.name))
                tradename = p.text();
            else if (p.filename != null && p.data.length > 0)
                image = p;
        }
        edit(u, name, lastName, tradename);
        if (image != null) {
            String type = image.type == null ? "image/jpeg" : image.type;
            String ext = type.contains("png") ? "png" : type.contains("webp") ? "webp" : "jpg";
            String path = "/media/avatars/" + java.util.UUID.randomUUID() + "." + ext;
            server.putMedia(path, image.data, type);
            u.img = server.base + path;
        }
        return json(u);
    }

    private static void edit(User u, String name, String lastName, String tradename) {
        if (name != null && name.trim().isEmpty())
            throw fail(400, "name", "Este campo es requerido.");
        if (lastName != null && lastName.trim().isEmpty())
            throw fail(400, "last_name", "Este campo es requerido.");
        if (name != null)
            u.name = name.trim();
        if (lastName != null)
            u.lastName = lastName.trim();
        if (tradename != null)
            u.tradename = tradename.trim();
    }

    /** Credits the invitation points to a new user and to the one whose code it used. */
    private double redeem(User u, User referrer) {
        double points = seed.get("invitation_points").getAsDouble();
        u.points += points;
        referrer.points += points;
        u.usedCode = referrer.myCode;
        return points;
    }

    JsonElement virtualPoints(User u) {
        return o("virtual_points", cents(u.points), "balance", cents(u.points));
    }

    // ---- payment methods, cards, purse ----

    JsonElement paymentMethods(User u) {
        JsonArray list = new JsonArray();
        list.add(o("display", "Monedero", "backend", "purse", "args", o("balance", cents(u.purse))));
        for (JsonObject c : u.cards) {
            String number = str(c, "number");
            list.add(o("display", "•••• " + number.substring(number.length() - 4), "backend", "card",
                    "args", o("bankcard", integer(c, "id"), "balance", 0), "id", str(c, "id"), "number", number,
                    "card_type", str(c, "card_type")));
        }
        if (u.credit)
            list.add(o("display", "Crédito", "backend", "credit", "args", new JsonObject()));
        if (u.points > 0)
            list.add(o("display", "Puntos", "backend", "virtual_points", "args", o("balance", cents(u.points))));
        return o("results", list);
    }

    Object createCard(User u, Request r) {
        JsonObject card = addCard(u, r.json());
        return created(o("id", str(card, "id"), "number", str(card, "number"), "card_type", str(card, "card_type")));
    }

    private JsonObject addCard(User u, JsonObject b) {
        String number = digits(str(b, "number"));
        if (number == null || number.length() < 14 || number.length() > 19 || !luhn(number))
            throw fail(400, "number", "Tarjeta inválida");
        YearMonth expiry = expiry(str(b, "expiry_date"));
        if (expiry == null || expiry.isBefore(YearMonth.now(LIMA)))
            throw fail(400, "expiry_date", "Fecha de expiración inválida.");
        String ccv = str(b, "ccv");
        if (ccv != null && !ccv.matches("\\d{3,4}"))
            throw fail(400, "ccv", "Código de seguridad inválido.");
        JsonObject card = o("id", String.valueOf(nextCard++), "number", "************" + number.substring(number.length() - 4),
                "card_type", brand(number), "name", value(str(b, "name")), "expiry_date", expiry.toString());
        u.cards.add(card);
        return card;
    }

    JsonElement deleteCard(User u, String id) {
        JsonObject card = card(u, id);
        if (card == null)
            throw fail(404, "detail", "No encontrado.");
        u.cards.remove(card);
        return new JsonObject();
    }

    private JsonObject card(User u, Object id) {
        for (JsonObject c : u.cards)
            if (str(c, "id").equals(String.valueOf(id)))
                return c;
        return null;
    }

    JsonElement purse(User u, Request r) {
        List<JsonObject> list = new ArrayList<>(u.movements);
        java.util.Collections.reverse(list);
        return page(r, list, 10);
    }

    JsonElement recharge(User u, Request r) {
        JsonObject b = r.json();
        Double amount = num(b, "amount");
        if (amount == null || amount <= 0)
            throw fail(400, "amount", "Monto inválido.");
        Integer id = integer(b, "bankcard", "card", "id");
        if (id == null || card(u, id) == null)
            throw fail(400, "bankcard", "Tarjeta no encontrada.");
        u.purse += amount;
        movement(u, amount, "Recarga", "Pagado", "Recarga");
        return o("purse", cents(u.purse));
    }

    private void movement(User u, double amount, String motive, String status, String kind) {
        u.movements.add(o("id", nextMovement++, "amount", cents(amount), "created_at", stamp(now()), "motive", motive,
                "payment_status_label", status, "transaction_type_desc", o("name", kind)));
    }

    /** Takes the price of an order with the payment method it names; throws before taking anything if it can't. */
    Charge pay(User u, JsonObject payment, double amount, boolean usePoints, String motive) {
        String backend = blank(str(payment, "backend", "payment_type", "type"));
        if (backend == null)
            throw fail(400, "payment", "Selecciona un método de pago.");
        Charge c = new Charge();
        c.backend = backend.toLowerCase(Locale.ROOT);
        c.total = amount;
        double rest = amount;
        if (usePoints || c.backend.equals("virtual_points")) {
            c.fromPoints = Math.min(u.points, rest);
            rest -= c.fromPoints;
        }
        switch (c.backend) {
            case "purse":
                if (u.purse + 1e-9 < rest)
                    throw fail(400, "detail", "Saldo insuficiente en el monedero.");
                c.fromPurse = rest;
                break;
            case "card":
                JsonObject args = obj(payment, "args");
                Integer id = args == null ? integer(payment, "bankcard") : integer(args, "bankcard", "id");
                if (id == null || card(u, id) == null)
                    throw fail(400, "detail", "Tarjeta no válida.");
                c.card = id;
                break;
            case "credit":
                if (!u.credit)
                    throw fail(400, "detail", "No tienes crédito habilitado.");
                break;
            case "virtual_points":
                if (rest > 1e-9)
                    throw fail(400, "detail", "No tienes puntos suficientes.");
                break;
            default:
                throw fail(400, "payment", "Método de pago no válido.");
        }
        u.points -= c.fromPoints;
        if (c.fromPurse > 0) {
            u.purse -= c.fromPurse;
            movement(u, -c.fromPurse, motive, "Pagado", "Pago");
        }
        return c;
    }

    /** Gives back what a charge took, less a fee (taken from the purse part first). */
    void refund(int userId, Charge c, double fee, String motive) {
        User u = users.get(userId);
        if (c == null || u == null)
            return;
        double purseBack = Math.max(0, c.fromPurse - fee);
        double pointsBack = Math.max(0, c.fromPoints - Math.max(0, fee - c.fromPurse));
        if (purseBack > 0) {
            u.purse += purseBack;
            movement(u, purseBack, motive, "Devuelto", "Devolución");
        }
        u.points += pointsBack;
    }

    // ---- coupons and promotions ----

    JsonObject coupon(String code) {
        for (JsonElement e : seed.getAsJsonArray("coupons"))
            if (str(e.getAsJsonObject(), "code").equalsIgnoreCase(code.trim()))
                return e.getAsJsonObject();
        return null;
    }

    /** Why a user can't use a coupon now, or null when it can. */
    String couponProblem(User u, String code) {
        JsonObject c = coupon(code);
        LocalDate today = now().toLocalDate();
        if (c == null || today.isBefore(date(str(c, "start_date"))) || today.isAfter(date(str(c, "end_date"))))
            return "Cupón inválido";
        JsonObject reg = u.coupons.get(str(c, "code"));
        if (reg != null && integer(reg, "redemptions_left") <= 0)
            return "Ya usaste este cupón todas las veces permitidas.";
        return null;
    }

    static double discounted(JsonObject coupon, double price) {
        Double percent = num(coupon, "percent"), amount = num(coupon, "amount");
        double d = percent != null ? price * (100 - percent) / 100 : price - (amount == null ? 0 : amount);
        return tenths(Math.max(0, d));
    }

    /** Uses one redemption of a coupon, registering it first if the user had not. */
    void useCoupon(User u, String code) {
        JsonObject reg = register(u, coupon(code));
        reg.addProperty("redemptions_left", integer(reg, "redemptions_left") - 1);
        reg.addProperty("redemptions_quantity", integer(reg, "redemptions_quantity") + 1);
    }

    private JsonObject register(User u, JsonObject c) {
        JsonObject reg = u.coupons.get(str(c, "code"));
        if (reg == null) {
            Double percent = num(c, "percent");
            String discount = percent != null ? Math.round(percent) + "%" : "S/ " + money(num(c, "amount"));
            reg = o("id", nextRegistration++, "coupon", o("code", str(c, "code"), "name", str(c, "name"),
                    "description", str(c, "description"), "discount", discount),
                    "created_at", stamp(now()), "start_date", str(c, "start_date"), "end_date", str(c, "end_date"),
                    "redemptions_left", integer(c, "max_redemptions"), "redemptions_quantity", 0);
            u.coupons.put(str(c, "code"), reg);
        }
        return reg;
    }

    JsonElement coupons(User u, Request r) {
        List<JsonObject> list = new ArrayList<>();
        LocalDate today = now().toLocalDate();
        for (JsonObject reg : u.coupons.values())
            if (integer(reg, "redemptions_left") > 0 && !today.isAfter(date(str(reg, "end_date")))
                    && !today.isBefore(date(str(reg, "start_date"))))
                list.add(reg);
        return page(r, list, 10);
    }

    Object addCoupon(User u, Request r) {
        String code = blank(str(r.json(), "code", "coupon", "name"));
        if (code == null || couponProblem(u, code) != null)
            throw fail(400, "code", "Cupón inválido");
        if (u.coupons.containsKey(str(coupon(code), "code")))
            throw fail(400, "code", "Ya registraste este cupón.");
        return created(register(u, coupon(code)));
    }

    JsonObject promotion(String id) {
        for (JsonElement e : seed.getAsJsonArray("promotions"))
            if (str(e.getAsJsonObject(), "id").equals(id))
                return e.getAsJsonObject();
        return null;
    }

    JsonElement promotions(Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("promotions"))
            list.add(e.getAsJsonObject());
        return page(r, list, 10);
    }

    // ---- favourite addresses ----

    JsonElement favorites(User u, Request r) {
        return page(r, u.favorites, 10);
    }

    Object saveFavorite(User u, Request r) {
        JsonObject f = o("id", nextFavorite++);
        fillFavorite(u, f, r.json());
        u.favorites.add(f);
        return created(f);
    }

    JsonElement editFavorite(User u, String id, Request r) {
        JsonObject f = favorite(u, id);
        fillFavorite(u, f, r.json());
        return f;
    }

    JsonElement deleteFavorite(User u, String id) {
        u.favorites.remove(favorite(u, id));
        return new JsonObject();
    }

    private JsonObject favorite(User u, String id) {
        for (JsonObject f : u.favorites)
            if (str(f, "id").equals(id))
                return f;
        throw fail(404, "detail", "No encontrado.");
    }

    /** Copies the given fields into a favourite address (a partial update keeps the others). */
    private static void fillFavorite(User u, JsonObject f, JsonObject b) {
        String alias = str(b, "alias");
        if (alias != null || !f.has("alias")) {
            if (blank(alias) == null)
                throw fail(400, "alias", "Este campo es requerido.");
            for (JsonObject other : u.favorites)
                if (other != f && str(other, "alias").equalsIgnoreCase(alias.trim()))
                    throw fail(400, "alias", "Ya tienes una dirección con este nombre.");
            f.addProperty("alias", alias.trim());
        }
        double[] p = coords(b);
        if (p == null && !f.has("latlon"))
            throw fail(400, "latlon", "Coordenadas inválidas.");
        if (p != null) {
            f.addProperty("latlon", latlon(p));
            f.addProperty("latitude", p[0]);
            f.addProperty("longitude", p[1]);
        }
        String[][] fields = {{"address", "address", "name_destination", "full_address", "fullAddress"},
                {"person", "person", "contact_person", "contactPerson"}, {"phone", "phone"}, {"interior", "interior"},
                {"special_instructions", "special_instructions", "specialInstructions", "reference"}};
        for (String[] field : fields) {
            String v = str(b, java.util.Arrays.copyOfRange(field, 1, field.length));
            if (v != null || !f.has(field[0]))
                f.addProperty(field[0], v == null ? "" : v);
        }
        f.addProperty("contact_person", str(f, "person"));
    }

    // ---- look-ups and checks ----

    User byEmail(String email) {
        for (User u : users.values())
            if (email != null && u.email.equalsIgnoreCase(email.trim()))
                return u;
        return null;
    }

    private User byPhone(String phone) {
        for (User u : users.values())
            if (phone.equals(u.phone))
                return u;
        return null;
    }

    private User byReferenceCode(String code) {
        for (User u : users.values())
            if (u.myCode != null && u.myCode.equalsIgnoreCase(code.trim()))
                return u;
        return null;
    }

    /** A Peruvian tax number: 11 digits, a known prefix and the modulus-11 check digit. */
    static boolean validRuc(String ruc) {
        if (ruc == null || !ruc.matches("(10|15|17|20)\\d{9}"))
            return false;
        int[] weights = {5, 4, 3, 2, 7, 6, 5, 4, 3, 2};
        int sum = 0;
        for (int i = 0; i < 10; i++)
            sum += (ruc.charAt(i) - '0') * weights[i];
        int check = 11 - sum % 11;
        return (check == 10 ? 0 : check == 11 ? 1 : check) == ruc.charAt(10) - '0';
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1)
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static String brand(String n) {
        int two = Integer.parseInt(n.substring(0, 2)), four = Integer.parseInt(n.substring(0, 4));
        int three = Integer.parseInt(n.substring(0, 3));
        if (n.startsWith("4"))
            return "visa";
        if (two >= 51 && two <= 55 || four >= 2221 && four <= 2720)
            return "mastercard";
        if (two == 34 || two == 37)
            return "amex";
        if (two == 36 || two == 38 || three >= 300 && three <= 305)
            return "diners";
        return "other";
    }

    /** "MM/YY", "MM/YYYY" or "MMYY". */
    private static YearMonth expiry(String s) {
        String d = digits(s);
        if (d == null || d.length() != 4 && d.length() != 6)
            return null;
        int month = Integer.parseInt(d.substring(0, 2)), year = Integer.parseInt(d.substring(2));
        if (month < 1 || month > 12)
            return null;
        return YearMonth.of(year < 100 ? 2000 + year : year, month);
    }

    private String randomCode(int length) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++)
            b.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return b.toString();
    }

    private static String hash(String salt, String password) {
        if (password == null)
            return "";
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d)
                b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void error(JsonObject errors, String field, String message) {
        JsonArray a = new JsonArray();
        a.add(message);
        errors.add(field, a);
    }

    private static String value(String s) {
        return s == null ? "" : s.trim();
    }
}
