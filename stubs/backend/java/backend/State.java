// Stands in for the app's JSON backend in local runs and tests; it is not the real server.
// State: the in-memory data, seeded from seed.json, plus the lookups and sums the handlers share.
package backend;

import com.google.gson.*;

import java.io.*;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class State {
    private static final Pattern REL = Pattern.compile("@(-?\\d+)d(?: (\\d{2}:\\d{2}:\\d{2}))?");
    final JsonObject root;
    final Map<String, byte[]> images = new HashMap<>();
    private int seq = 5000;

    State(Path seed) throws IOException {
        root = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        resolveDates(root);
    }

    /** Replaces "@-2d 10:00:00" style times by real ones, counted from today. */
    private static JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(resolveDates(m.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolveDates(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = REL.matcher(e.getAsString());
            if (m.matches()) {
                String day = LocalDate.now().plusDays(Integer.parseInt(m.group(1))).toString();
                return J.el(day + " " + (m.group(2) == null ? "00:00:00" : m.group(2)));
            }
        }
        return e;
    }

    // ---- tables ----
    JsonArray arr(String table) {
        JsonElement e = root.get(table);
        if (e == null || !e.isJsonArray()) root.add(table, e = new JsonArray());
        return e.getAsJsonArray();
    }

    List<JsonObject> t(String table) { return J.objs(arr(table)); }
    void add(String table, JsonObject o) { arr(table).add(o); }

    void remove(String table, JsonObject o) {
        JsonArray a = arr(table);
        for (int i = 0; i < a.size(); i++) if (a.get(i) == o) { a.remove(i); return; }
    }

    JsonObject find(String table, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : t(table)) if (J.eq(o, key, value)) return o;
        return null;
    }

    JsonObject get(String table, String key, String value, String missing) {
        JsonObject o = find(table, key, value);
        if (o == null) throw new ApiError("404", missing);
        return o;
    }

    List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : t(table)) if (J.eq(o, key, value)) out.add(o);
        return out;
    }

    JsonObject cfg(String name) { return J.obj(root, name); }
    String id(String prefix) { return prefix + (++seq); }

    // ---- people ----
    JsonObject user(String phone) { return find("users", "phone", phone); }
    JsonObject agent(String agentId) { return find("agents", "agentId", agentId); }
    JsonObject salesman(String businessId) { return find("salesmen", "businessId", businessId); }
    List<JsonObject> children(String agentId) { return where("agents", "parentAgentId", agentId); }

    /** The agent and all agents below it. */
    List<String> tree(String agentId) {
        List<String> out = new ArrayList<>();
        if (agentId == null) return out;
        out.add(agentId);
        for (int i = 0; i < out.size(); i++) for (JsonObject c : children(out.get(i))) out.add(J.s(c, "agentId"));
        return out;
    }

    boolean inTree(String top, String agentId) { return tree(top).contains(agentId); }

    /** The agent, its parent, ... up to the top agent. */
    List<String> chainUp(String agentId) {
        List<String> out = new ArrayList<>();
        for (JsonObject a = agent(agentId); a != null && out.size() < 50; a = agent(J.s(a, "parentAgentId"))) out.add(J.s(a, "agentId"));
        return out;
    }

    // ---- policies ----
    JsonObject policy(String policyId) { return find("policies", "policyId", policyId); }

    JsonObject agentPolicy(String agentId, String policyId) {
        for (JsonObject p : where("agentPolicies", "agentId", agentId)) if (J.eq(p, "policyId", policyId)) return p;
        return null;
    }

    List<JsonObject> rateItems(String policyId) { return J.objs(policy(policyId) == null ? null : policy(policyId).get("rateItems")); }

    JsonObject rateItem(String policyId, String tradeType) {
        for (JsonObject r : rateItems(policyId)) if (J.eq(r, "tradeType", tradeType)) return r;
        return null;
    }

    JsonObject deposit(String policyId, String depositId) {
        for (JsonObject d : J.objs(policy(policyId) == null ? null : policy(policyId).get("deposits")))
            if (J.eq(d, "id", depositId)) return d;
        return null;
    }

    /** The agent's cost rate for a trade type under a policy; the policy minimum when the agent has none. */
    BigDecimal agentRate(String agentId, String policyId, String tradeType) {
        JsonObject ap = agentPolicy(agentId, policyId);
        String v = ap == null ? null : J.s(J.obj(ap, "rates"), tradeType);
        if (v == null) v = J.s(rateItem(policyId, tradeType), "minValue");
        return J.d(v);
    }

    // ---- terminals, trades, money ----
    JsonObject terminal(String deviceNo) { return find("terminals", "deviceNo", deviceNo); }
    String depositAmount(JsonObject term) { return J.s(deposit(J.s(term, "policyId"), J.s(term, "depositId")), "depositAmount"); }

    List<JsonObject> trades(Collection<String> agentIds, String start, String end) {
        Set<String> ids = new HashSet<>(agentIds);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : t("trades")) if (ids.contains(J.s(t, "agentId")) && J.inRange(J.s(t, "time"), start, end)) out.add(t);
        return out;
    }

    List<JsonObject> activations(Collection<String> agentIds, String start, String end) {
        Set<String> ids = new HashSet<>(agentIds);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : t("terminals"))
            if (ids.contains(J.s(d, "agentId")) && J.s(d, "activateTime") != null && J.inRange(J.s(d, "activateTime"), start, end)) out.add(d);
        return out;
    }

    static BigDecimal sum(List<JsonObject> rows, String key) {
        BigDecimal s = BigDecimal.ZERO;
        for (JsonObject r : rows) s = s.add(J.d(J.s(r, key)));
        return s;
    }

    String tradePolicy(JsonObject trade) {
        JsonObject term = terminal(J.s(trade, "deviceNo"));
        return term != null ? J.s(term, "policyId") : J.s(find("shops", "shopId", J.s(trade, "shopId")), "policyId");
    }

    /** The merchant's rate for the trade: the shop's own, else the policy maximum. */
    BigDecimal shopRate(JsonObject trade) {
        String type = J.s(trade, "tradeType");
        String v = J.s(J.obj(find("shops", "shopId", J.s(trade, "shopId")), "rates"), type);
        if (v == null) v = J.s(rateItem(tradePolicy(trade), type), "maxValue");
        return J.d(v);
    }

    static BigDecimal fee(BigDecimal amount, BigDecimal ratePercent) {
        return amount.multiply(ratePercent).divide(BigDecimal.valueOf(100));
    }

    /** Profit an agent earns on a trade: the gap between the rate below it (merchant or child) and its own cost rate. */
    BigDecimal tradeProfit(JsonObject trade, String agentId) {
        List<String> chain = chainUp(J.s(trade, "agentId"));
        int i = chain.indexOf(agentId);
        if (i < 0) return BigDecimal.ZERO;
        String policyId = tradePolicy(trade), type = J.s(trade, "tradeType");
        BigDecimal above = i == 0 ? shopRate(trade) : agentRate(chain.get(i - 1), policyId, type);
        BigDecimal gap = above.subtract(agentRate(agentId, policyId, type)).max(BigDecimal.ZERO);
        return fee(J.d(J.s(trade, "amount")), gap);
    }

    /** Deposit cashback an agent earns when a terminal activates: its own amount less what the level below gets. */
    BigDecimal depositProfit(JsonObject term, String agentId) {
        List<String> chain = chainUp(J.s(term, "agentId"));
        int i = chain.indexOf(agentId);
        if (i < 0 || J.s(term, "depositId") == null) return BigDecimal.ZERO;
        String pid = J.s(term, "policyId"), did = J.s(term, "depositId");
        BigDecimal own = J.d(J.s(J.obj(agentPolicy(agentId, pid), "deposits"), did));
        BigDecimal below = i == 0 ? BigDecimal.ZERO : J.d(J.s(J.obj(agentPolicy(chain.get(i - 1), pid), "deposits"), did));
        return own.subtract(below).max(BigDecimal.ZERO);
    }

    JsonObject account(String agentId) {
        JsonObject a = find("accounts", "agentId", agentId);
        if (a == null) {
            a = J.o("agentId", agentId, "profitBalance", "0.00", "profitAvailable", "0.00", "depositBalance", "0.00", "depositAvailable", "0.00");
            add("accounts", a);
        }
        return a;
    }
}
