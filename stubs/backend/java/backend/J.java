// Stands in for the app's JSON backend in local runs and tests; it is not the real server.
// J: small JSON, money and date helpers shared by the handlers.
package backend;

import com.google.gson.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;

final class J {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");


    /** The member as a string (numbers and booleans as text), or null when absent or JSON null. */
    static String s(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }
    static boolean eq(JsonObject o, String key, String value) { return value != null && value.equals(s(o, key)); }

    /** Builds an object from key/value pairs; null values are left out (the app's beans are nullable). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String key, Object v) {
        if (v == null) o.remove(key);
        else o.add(key, el(v));
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof BigDecimal) return new JsonPrimitive(m((BigDecimal) v));
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** A copy of the object with only the given keys (renamed "from:to" when written so). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            String[] p = k.split(":");
            JsonElement e = src == null ? null : src.get(p[0]);
            if (e != null && !e.isJsonNull()) o.add(p.length > 1 ? p[1] : p[0], e.deepCopy());
        }
        return o;
    }

    /** Adds b's members to a (replacing same names) and returns a. */
    static JsonObject merge(JsonObject a, JsonObject b) {
        b.entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
        return a;
    }

    static List<JsonObject> objs(JsonElement e) {
        List<JsonObject> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
        return out;
    }

    static List<String> strs(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
        return out;
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || !e.isJsonObject()) {
            JsonObject n = new JsonObject();
            if (o != null) o.add(key, n);
            return n;
        }
        return e.getAsJsonObject();
    }

    // ---- money: amounts travel as yuan strings with two decimals ----
    static BigDecimal d(String s) {
        if (blank(s)) return BigDecimal.ZERO;
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("400", "金额格式错误：" + s);
        }
    }

    static String m(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static boolean isNum(String s) {
        try {
            new BigDecimal(s.trim());
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    // ---- dates: state keeps "yyyy-MM-dd HH:mm:ss"; requests send days, months or compact forms ----
    static String now() { return LocalDateTime.now().format(TIME); }
    static String today() { return LocalDate.now().toString(); }
    static String month() { return YearMonth.now().toString(); }

    /** "2024-05-06", "2024-05-06 00:00:00", "20240506", "2024.05.06" -> "2024-05-06"; "2024-05" stays a month. */
    static String day(String s) {
        if (blank(s)) return null;
        String t = s.trim().replace('.', '-').replace('/', '-');
        if (t.matches("\\d{8}.*")) t = t.substring(0, 4) + "-" + t.substring(4, 6) + "-" + t.substring(6, 8);
        if (t.matches("\\d{6}")) t = t.substring(0, 4) + "-" + t.substring(4, 6);
        return t.length() >= 10 ? t.substring(0, 10) : t;
    }

    /** Whether time (state format) falls in [start, end], both inclusive by day; a month bound covers the whole month. */
    static boolean inRange(String time, String start, String end) {
        if (time == null) return false;
        String t = time.substring(0, Math.min(10, time.length()));
        String a = day(start), b = day(end);
        if (a != null && t.compareTo(a) < 0) return false;
        if (b != null && b.length() == 7) b = b + "-31";
        return b == null || t.compareTo(b) <= 0;
    }

    static List<String> days(String start, String end) {
        List<String> out = new ArrayList<>();
        String a = day(start), b = day(end);
        if (a == null) a = today();
        if (b == null) b = today();
        if (a.length() == 7) a = a + "-01";
        if (b.length() == 7) b = YearMonth.parse(b).atEndOfMonth().toString();
        LocalDate x = LocalDate.parse(a), y = LocalDate.parse(b);
        for (int i = 0; !x.isAfter(y) && i < 400; x = x.plusDays(1), i++) out.add(x.toString());
        return out;
    }
}
