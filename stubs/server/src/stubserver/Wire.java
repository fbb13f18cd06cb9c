// Stand-in for the app's backend (stub server): requests, replies, errors, JSON, time and geometry helpers.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Wire {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final ZoneId LIMA = ZoneId.of("America/Lima");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSxxx");
    private static final Pattern NUMBER = Pattern.compile("-?\\d+(?:\\.\\d+)?");

    private Wire() {
    }

    /** One HTTP request as the server read it. */
    static final class Request {
        String method, path, base;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        byte[] body = new byte[0];
        private JsonElement tree;

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        String q(String name) {
            return query.get(name);
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(q("page")));
            } catch (RuntimeException e) {
                return 1;
            }
        }

        String contentType() {
            String type = header("content-type");
            return type == null ? "" : type.toLowerCase(Locale.ROOT);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as JSON; an empty body reads as an empty object. */
        JsonElement jsonTree() {
            if (tree == null) {
                String text = text().trim();
                try {
                    tree = text.isEmpty() ? new JsonObject() : new JsonParser().parse(text);
                } catch (RuntimeException e) {
                    throw fail(400, "detail", "JSON inválido.");
                }
            }
            return tree;
        }

        /** The body as one object: a JSON object, or the fields of a form. */
        JsonObject json() {
            if (!contentType().contains("json") && !text().trim().startsWith("{")) {
                JsonObject o = new JsonObject();
                for (Map.Entry<String, String> e : form().entrySet())
                    o.addProperty(e.getKey(), e.getValue());
                return o;
            }
            JsonElement t = jsonTree();
            return t.isJsonObject() ? t.getAsJsonObject() : new JsonObject();
        }

        Map<String, String> form() {
            return decode(text());
        }

        /** The parts of a multipart/form-data body. */
        List<Part> parts() {
            List<Part> parts = new ArrayList<>();
            String type = header("content-type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0)
                return parts;
            String boundary = type.substring(at + 9).split(";")[0].trim().replace("\"", "");
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-')
                    break;
                start += 2;
                int next = indexOf(body, delimiter, start);
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || headEnd < 0 || headEnd > next)
                    break;
                Part part = new Part();
                for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        part.name = attribute(line, "name");
                        part.filename = attribute(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        part.type = line.substring(13).trim();
                    }
                }
                part.data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                parts.add(part);
                pos = next;
            }
            return parts;
        }

        /** The session token of the Authorization header, whatever its scheme. */
        String token() {
            String auth = header("authorization");
            if (auth == null)
                return null;
            auth = auth.trim();
            int space = auth.indexOf(' ');
            return space > 0 ? auth.substring(space + 1).trim() : auth;
        }
    }

    /** One part of a multipart body. */
    static final class Part {
        String name, filename, type;
        byte[] data;

        /** The text of the part; a JSON string literal is unquoted. */
        String text() {
            String s = new String(data, StandardCharsets.UTF_8);
            if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
                try {
                    return new JsonParser().parse(s).getAsString();
                } catch (RuntimeException ignored) {
                    // not a JSON string after all
                }
            }
            return s;
        }
    }

    /** A reply other than a plain 200 with JSON. */
    static final class Reply {
        int status = 200;
        JsonElement json;
        byte[] raw;
        String type = "application/json; charset=utf-8";
        String location;

        static Reply json(int status, JsonElement json) {
            Reply r = new Reply();
            r.status = status;
            r.json = json;
            return r;
        }
    }

    /** An error reply, thrown from a handler. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonElement body;

        Fail(int status, JsonElement body) {
            super(String.valueOf(body), null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    /** An error whose body has the shape ApiError reads: {"detail": msg} or {"field": [msg]}. */
    static Fail fail(int status, String field, String message) {
        JsonObject o = new JsonObject();
        if ("detail".equals(field)) {
            o.addProperty(field, message);
        } else {
            JsonArray a = new JsonArray();
            a.add(message);
            o.add(field, a);
        }
        return new Fail(status, o);
    }

    static Reply created(JsonElement json) {
        return Reply.json(201, json);
    }

    // ---- JSON ----

    /** Builds an object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2)
            o.add((String) kv[i], element(kv[i + 1]));
        return o;
    }

    static JsonElement element(Object v) {
        if (v == null)
            return JsonNull.INSTANCE;
        if (v instanceof JsonElement)
            return (JsonElement) v;
        if (v instanceof Number)
            return new JsonPrimitive((Number) v);
        if (v instanceof Boolean)
            return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object item : (Collection<?>) v)
                a.add(element(item));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonElement at(JsonObject o, String... keys) {
        if (o == null)
            return null;
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && !e.isJsonNull())
                return e;
        }
        return null;
    }

    static String str(JsonObject o, String... keys) {
        JsonElement e = at(o, keys);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    static Double num(JsonObject o, String... keys) {
        String s = str(o, keys);
        try {
            return s == null || s.trim().isEmpty() ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Integer integer(JsonObject o, String... keys) {
        Double d = num(o, keys);
        return d == null ? null : (int) Math.round(d);
    }

    static boolean flag(JsonObject o, boolean otherwise, String... keys) {
        String s = str(o, keys);
        if (s == null)
            return otherwise;
        return s.equalsIgnoreCase("true") || s.equals("1") || s.equalsIgnoreCase("on");
    }

    static JsonObject obj(JsonObject o, String... keys) {
        JsonElement e = at(o, keys);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject o, String... keys) {
        JsonElement e = at(o, keys);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String blank(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }

    static String digits(String s) {
        return s == null ? null : s.replaceAll("\\D", "");
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static double cents(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static double tenths(double v) {
        return Math.round(v * 10) / 10.0;
    }

    /** One page of a list, in the shape of the client's paginated entities. */
    static JsonObject page(Request r, List<? extends JsonElement> all, int size) {
        int page = r.page();
        int pages = Math.max(1, (all.size() + size - 1) / size);
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++)
            results.add(all.get(i));
        String url = r.base + r.path + "?page=";
        return o("count", all.size(), "next", page < pages ? url + (page + 1) : null,
                "previous", page > 1 ? url + Math.min(page - 1, pages) : null,
                "current_page", page, "num_pages", pages, "results", results);
    }

    /** Every item in one page, for the lists the client asks for without a page. */
    static JsonObject whole(List<? extends JsonElement> all) {
        JsonArray results = new JsonArray();
        for (JsonElement e : all)
            results.add(e);
        return o("count", all.size(), "next", null, "previous", null, "current_page", 1, "num_pages", 1,
                "results", results);
    }

    // ---- time ----

    static ZonedDateTime now() {
        return ZonedDateTime.now(LIMA);
    }

    static String stamp(ZonedDateTime t) {
        return t == null ? null : STAMP.format(t.withZoneSameInstant(LIMA));
    }

    static String day(ZonedDateTime t) {
        return t.toLocalDate().toString();
    }

    /** Reads the date-times the client may send; null when blank or unreadable. */
    static ZonedDateTime parseTime(String s) {
        s = blank(s);
        if (s == null)
            return null;
        try {
            return OffsetDateTime.parse(s).atZoneSameInstant(LIMA);
        } catch (RuntimeException ignored) {
            // try the next form
        }
        try {
            return ZonedDateTime.parse(s).withZoneSameInstant(LIMA);
        } catch (RuntimeException ignored) {
            // try the next form
        }
        try {
            return LocalDateTime.parse(s.replace(' ', 'T')).atZone(LIMA);
        } catch (RuntimeException ignored) {
            // try the next form
        }
        try {
            return LocalDate.parse(s).atStartOfDay(LIMA);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static LocalDate date(String s) {
        return LocalDate.parse(s);
    }

    // ---- geometry ----

    /** The first two numbers of a "lat,lon" text; null when absent or 0,0 (no location). */
    static double[] coords(String s) {
        if (s == null)
            return null;
        Matcher m = NUMBER.matcher(s);
        double[] p = new double[2];
        for (int i = 0; i < 2; i++) {
            if (!m.find())
                return null;
            p[i] = Double.parseDouble(m.group());
        }
        if (p[0] == 0 && p[1] == 0 || Math.abs(p[0]) > 90 || Math.abs(p[1]) > 180)
            return null;
        return p;
    }

    /** The position of an address object, from its latlon text or its latitude and longitude. */
    static double[] coords(JsonObject o) {
        double[] p = coords(str(o, "latlon", "latLon", "lat_lon", "latLng", "str_latlon", "location"));
        if (p != null)
            return p;
        Double lat = num(o, "latitude", "lat"), lon = num(o, "longitude", "lng", "lon");
        return lat == null || lon == null ? null : coords(lat + "," + lon);
    }

    static String latlon(double[] p) {
        return String.format(Locale.US, "%.6f,%.6f", p[0], p[1]);
    }

    /** Great-circle distance in meters. */
    static double meters(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    // ---- bytes and forms ----

    static Map<String, String> decode(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null || query.isEmpty())
            return map;
        for (String pair : query.split("&")) {
            if (pair.isEmpty())
                continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (Exception e) {
                map.put(k, v);
            }
        }
        return map;
    }

    static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++)
                if (data[i + j] != what[j])
                    continue outer;
            return i;
        }
        return -1;
    }

    private static String attribute(String header, String name) {
        Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + name + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    static String reason(int status) {
        switch (status) {
            case 101: return "Switching Protocols";
            case 200: return "OK";
            case 201: return "Created";
            case 204: return "No Content";
            case 302: return "Found";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            default: return "Internal Server Error";
        }
    }
}
