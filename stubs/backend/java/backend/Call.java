// Stands in for the app's JSON backend in local runs and tests; it is not the real server.
package backend;

import com.google.gson.*;

import java.util.*;

/** One request: its "data" bean, its page, and the session behind its token (null on the open calls). */
final class Call {
    final BackendServer server;
    final State st;
    final String path;
    final JsonObject body, data;
    final Session session;
    final int page, rows;
    final boolean paged;

    Call(BackendServer server, String path, JsonObject body, Session session) {
        this.server = server;
        this.st = server.state;
        this.path = path;
        this.body = body;
        JsonElement d = body.get("data");
        // ApiService posts its VersionRequest bare, without the CommonRequest envelope.
        this.data = d != null && d.isJsonObject() ? d.getAsJsonObject() : d == null && !body.has("meta") ? body : new JsonObject();
        this.session = session;
        JsonElement p = body.get("page");
        String pn = null, rn = null;
        if (p != null && p.isJsonObject()) {
            pn = J.s(p.getAsJsonObject(), "page");
            rn = J.s(p.getAsJsonObject(), "rows");
        }
        if (pn == null) pn = s("page") != null ? s("page") : s("pages");
        if (rn == null) rn = s("rows");
        this.paged = pn != null || rn != null;
        this.page = Math.max(1, parse(pn, 1));
        this.rows = Math.max(1, parse(rn, paged ? 10 : Integer.MAX_VALUE));
    }

    private static int parse(String v, int def) {
        try {
            return v == null ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    String s(String key) { return J.s(data, key); }

    /** A trimmed, non-blank field or null. */
    String opt(String key) {
        String v = s(key);
        return J.blank(v) ? null : v.trim();
    }

    String need(String key, String label) {
        String v = opt(key);
        if (v == null) throw ApiError.bad(label + "不能为空");
        return v;
    }

    List<JsonObject> objs(String key) { return J.objs(data.get(key)); }
    List<String> strs(String key) { return J.strs(data.get(key)); }

    <T> List<T> slice(List<T> all) {
        long from = (long) (page - 1) * rows;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + rows)));
    }

    /** {"total": n, listKey: [this page]}: the shape of the app's paged beans. */
    JsonObject pageOf(List<JsonObject> all, String listKey) { return J.o("total", all.size(), listKey, slice(all)); }

    // ---- who is asking ----
    String myAgentId() { return session == null ? null : session.agentId; }
    boolean business() { return session != null && "BUSINESS".equals(session.userType); }

    /** The agent named by the request (or the caller's own), refused unless it is the caller's or below it. */
    String agentId(String key) {
        String id = opt(key);
        if (id == null) id = myAgentId();
        return scoped(id);
    }

    String scoped(String agentId) {
        if (agentId == null) throw ApiError.bad("代理商编号不能为空");
        if (st.agent(agentId) == null) throw new ApiError("404", "代理商不存在");
        if (session != null && !st.inTree(session.agentId, agentId)) throw new ApiError("403", "无权操作该代理商");
        return agentId;
    }

    /** The salesman named by the request, or the caller when the caller is a salesman; null when neither. */
    String businessId(String key) {
        String id = opt(key);
        if (id == null && business()) id = session.businessId;
        if (id == null) return null;
        JsonObject b = st.salesman(id);
        if (b == null) throw new ApiError("404", "业务员不存在");
        if (session != null && !st.inTree(session.agentId, J.s(b, "agentId"))) throw new ApiError("403", "无权操作该业务员");
        if (business() && !id.equals(session.businessId)) throw new ApiError("403", "无权操作该业务员");
        return id;
    }
}
