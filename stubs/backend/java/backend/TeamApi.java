// Stands in for the app's JSON backend in local runs and tests; it is not the real server.
// TeamApi: sub-agents and salesmen (lists, sums, details, trade figures), what a salesman developed,
// opening a new agent or salesman (check, SMS code, create) and the share pictures.
package backend;

import com.google.gson.*;

import java.math.BigDecimal;
import java.util.*;

final class TeamApi {

    static void register(Map<String, BackendServer.Handler> r) {
        r.put("external/app/agentTeamManage/queryAgentTeamPageData", c -> {
            String agentId = c.agentId("agentId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : newestFirst(match(c.st.children(agentId), c.opt("queryParam"), "agentName", "agentNo", "mobile"))) {
                String id = J.s(a, "agentId");
                List<String> tree = c.st.tree(id);
                rows.add(J.o("parentAgentId", agentId, "agentId", id, "agentNo", J.s(a, "agentNo"), "agentName", J.s(a, "agentName"),
                        "teamNum", String.valueOf(tree.size() - 1), "tradeAmount", State.sum(c.st.trades(tree, null, null), "amount"),
                        "custId", J.s(a, "custId")));
            }
            return c.pageOf(rows, "rows");
        });
        r.put("external/app/agentTeamManage/queryAgentTeamSum", c -> {
            List<JsonObject> team = new ArrayList<>();
            String agentId = c.agentId("agentId"), businessId = c.businessId("businessId");
            for (String id : c.st.tree(agentId)) if (!id.equals(agentId)) team.add(c.st.agent(id));
            if (businessId != null) team.removeIf(a -> !J.eq(a, "businessId", businessId));
            return counts(team);
        });
        r.put("external/app/agentTeamManage/queryAgentCustInfo", c -> {
            JsonObject a = c.st.agent(c.agentId("agentId"));
            JsonObject o = J.pick(a, "custId", "agentId", "agentNo", "agentName", "orgType", "mobile", "createTime", "userRealName");
            if (!o.has("userRealName")) J.put(o, "userRealName", J.s(c.st.find("users", "custId", J.s(a, "custId")), "realName"));
            return o;
        });
        r.put("external/app/agentTeamManage/queryAgentTradeSum", c -> {
            List<String> tree = c.st.tree(c.agentId("agentId"));
            int total = 0, active = 0;
            for (JsonObject d : c.st.t("terminals"))
                if (tree.contains(J.s(d, "agentId"))) {
                    total++;
                    if (J.s(d, "activateTime") != null) active++;
                }
            return J.o("deviceActivateNum", String.valueOf(active), "deviceNum", String.valueOf(total),
                    "deviceActivateRate", total == 0 ? "0.00" : J.m(BigDecimal.valueOf(active * 100.0 / total)),
                    "tradeAmount", State.sum(c.st.trades(tree, null, null), "amount"));
        });
        r.put("external/app/agentTeamManage/queryAgentTradeMonthSum", c -> {
            String agentId = c.agentId("agentId"), month = month(c);
            return tradeFigures(c, c.st.tree(agentId), month, month + "-31", month);
        });
        r.put("external/app/agentTeamManage/queryAgentTradeData", c -> {
            List<String> tree = c.st.tree(c.agentId("agentId"));
            List<JsonObject> out = new ArrayList<>();
            for (String day : J.days(month(c), month(c))) {
                if (day.compareTo(J.today()) > 0) break;
                JsonObject f = tradeFigures(c, tree, day, day, day);
                if (!"0".equals(J.s(f, "deviceActivateNum")) || J.d(J.s(f, "tradeAmount")).signum() != 0) out.add(0, f);
            }
            return out;
        });
        r.put("external/app/businessManager/queryBusinessTeamPageData", c -> {
            String agentId = c.agentId("agentId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : newestFirst(match(c.st.where("salesmen", "agentId", agentId), c.opt("queryParam"), "userName", "businessNo", "phone"))) {
                String id = J.s(b, "businessId");
                rows.add(J.o("businessId", id, "userName", J.s(b, "userName"),
                        "agentNum", String.valueOf(c.st.where("agents", "businessId", id).size()),
                        "shopNum", String.valueOf(c.st.where("shops", "businessId", id).size())));
            }
            return c.pageOf(rows, "rows");
        });
        r.put("external/app/businessManager/queryBusinessTeamSum", c -> counts(c.st.where("salesmen", "agentId", c.agentId("agentId"))));
        r.put("external/app/businessManager/queryBusinessInfo", c -> {
            String id = c.opt("businessId") != null ? c.businessId("businessId") : c.businessId("businessUserId");
            if (id == null) throw ApiError.bad("业务员编号不能为空");
            JsonObject b = c.st.salesman(id);
            return J.o("phone", J.s(b, "phone"), "businessName", J.s(b, "userName"), "businessNo", J.s(b, "businessNo"),
                    "createTime", J.s(b, "createTime"));
        });
        r.put("external/app/agent/queryExtendedData", c -> {
            List<JsonObject>[] dev = developed(c);
            List<JsonObject> out = new ArrayList<>();
            String month = c.opt("month") == null ? J.month() : J.day(c.opt("month")).substring(0, 7);
            for (String day : J.days(month, month)) {
                int shops = onDay(dev[0], day), agents = onDay(dev[1], day);
                if (shops + agents > 0) out.add(0, J.o("day", day, "shopNum", String.valueOf(shops), "agentNum", String.valueOf(agents)));
            }
            return out;
        });
        r.put("external/app/agent/extendedDataSum", c -> {
            List<JsonObject>[] dev = developed(c);
            return J.o("accumulateShopNum", String.valueOf(dev[0].size()), "accumulateAgentNum", String.valueOf(dev[1].size()));
        });
        r.put("external/app/agent/queryExtendedDetailInfo", c -> {
            List<JsonObject>[] dev = developed(c);
            boolean agents = "AGENT".equals(c.opt("userType"));
            String day = J.day(c.opt("day"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : newestFirst(agents ? dev[1] : dev[0])) {
                if (day != null && !J.s(x, "createTime").startsWith(day)) continue;
                rows.add(agents ? J.pick(x, "agentName", "agentNo", "agentId", "custId")
                        : J.pick(x, "shopName", "shopNo", "shopId", "agentId", "custId"));
            }
            return c.pageOf(rows, "rows");
        });
        r.put("agent/agent/queryChildAgent", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : newestFirst(match(c.st.children(c.agentId("agentId")), c.opt("agentNameOrNo"), "agentName", "agentNo")))
                out.add(J.pick(a, "agentId", "agentNo", "agentName", "createTime"));
            return out;
        });
        r.put("device/appdevice/queryDirectAgentByAgentId", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : newestFirst(match(c.st.children(c.agentId("agentId")), c.opt("agentName"), "agentName", "agentNo"))) {
                JsonObject o = J.pick(a, "agentId", "agentNo", "recmCode", "parentAgentId", "agentName", "createTime", "updateTime");
                J.put(o, "userType", "AGENT");
                J.put(o, "dataStatus", "1");
                rows.add(o);
            }
            return c.pageOf(rows, "rows");
        });
        r.put("external/app/share/checkBaseUserExist", c -> J.o("existUser", checkNewMember(c) != null));
        r.put("external/app/share/sendPhoneMsgCode", c -> {
            JsonObject u = checkNewMember(c);
            c.server.sendSms(c.s("phone").trim(), "CREATE_USER");
            return J.o("existUser", u != null);
        });
        r.put("external/app/share/createUser", TeamApi::createUser);
        r.put("external/app/share/getSharedImageUrl", c -> {
            String agentId = c.agentId("agentId"), businessId = c.businessId("businessId");
            String want = c.opt("userType") != null ? c.opt("userType") : c.opt("type");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject img : c.st.t("shareImages")) {
                if (want != null && !J.eq(img, "userType", want)) continue;
                String link = c.server.baseUrl() + "h5/" + J.s(img, "linkPath") + "?agentId=" + agentId
                        + "&recmCode=" + J.s(c.st.agent(agentId), "recmCode") + (businessId == null ? "" : "&businessId=" + businessId);
                out.add(J.o("backImageUrl", J.s(img, "backImageUrl"), "linkUrl", link, "backImageTitle", J.s(img, "backImageTitle")));
            }
            return out;
        });
    }

    static List<JsonObject> match(List<JsonObject> rows, String keyword, String... keys) {
        if (keyword == null) return rows;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : rows)
            for (String k : keys)
                if (J.s(x, k) != null && J.s(x, k).toLowerCase().contains(keyword.toLowerCase())) {
                    out.add(x);
                    break;
                }
        return out;
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparing((JsonObject x) -> String.valueOf(J.s(x, "createTime"))).reversed());
        return out;
    }

    /** TeamSumBean: how many, how many new today, how many new this month. */
    private static JsonObject counts(List<JsonObject> rows) {
        int today = 0, month = 0;
        for (JsonObject x : rows) {
            String t = String.valueOf(J.s(x, "createTime"));
            if (t.startsWith(J.today())) today++;
            if (t.startsWith(J.month())) month++;
        }
        return J.o("teamNum", String.valueOf(rows.size()), "toDayNum", String.valueOf(today), "toMonthNum", String.valueOf(month));
    }

    private static String month(Call c) {
        String m = J.day(c.opt("tradeReqDate"));
        return m == null ? J.month() : m.substring(0, 7);
    }

    /** TeamTradeListBean for a team over [start, end]: trade amount, activations and the caller's profit from them. */
    private static JsonObject tradeFigures(Call c, List<String> tree, String start, String end, String label) {
        List<JsonObject> trades = c.st.trades(tree, start, end);
        BigDecimal profit = BigDecimal.ZERO;
        for (JsonObject t : trades) profit = profit.add(c.st.tradeProfit(t, c.myAgentId()));
        return J.o("tradeResDate", label, "createTime", J.now(), "tradeProfitAmount", profit,
                "tradeAmount", State.sum(trades, "amount"),
                "deviceActivateNum", String.valueOf(c.st.activations(tree, start, end).size()));
    }

    /** [shops, agents] a salesman developed (businessId given) or the agent's own shops and direct agents. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<JsonObject>[] developed(Call c) {
        String agentId = c.agentId("agentId"), businessId = c.businessId("businessId");
        if (businessId != null) return new List[]{c.st.where("shops", "businessId", businessId), c.st.where("agents", "businessId", businessId)};
        return new List[]{c.st.where("shops", "agentId", agentId), c.st.children(agentId)};
    }

    private static int onDay(List<JsonObject> rows, String day) {
        int n = 0;
        for (JsonObject x : rows) if (String.valueOf(J.s(x, "createTime")).startsWith(day)) n++;
        return n;
    }

    /** Checks a would-be new agent or salesman; returns the existing login user with that phone, or null. */
    private static JsonObject checkNewMember(Call c) {
        String phone = AuthApi.phone(c.need("phone", "手机号"));
        String type = c.need("userType", "开通类型"), agentId = c.agentId("agentId");
        if (!"AGENT".equals(type) && !"BUSINESS".equals(type)) throw ApiError.bad("开通类型错误");
        // an agent gives no name (it comes with real-name authentication); a salesman does
        String name = "BUSINESS".equals(type) ? c.need("userName", "姓名") : c.opt("userName");
        JsonObject u = c.st.user(phone);
        if (u != null && name != null && J.s(u, "realName") != null && !name.equals(J.s(u, "realName"))) throw new ApiError("4201", "姓名与手机号不匹配");
        if ("AGENT".equals(type) && u != null)
            for (JsonObject a : c.st.where("agents", "custId", J.s(u, "custId")))
                if (J.s(a, "parentAgentId") != null) throw new ApiError("4202", "该手机号已开通服务商");
        if ("BUSINESS".equals(type))
            for (JsonObject b : c.st.where("salesmen", "phone", phone))
                if (J.eq(b, "agentId", agentId)) throw new ApiError("4203", "该用户已是您的业务员");
        return u;
    }

    private static Object createUser(Call c) {
        JsonObject u = checkNewMember(c);
        String phone = c.s("phone").trim(), name = c.opt("userName"), type = c.s("userType"), agentId = c.agentId("agentId");
        c.server.checkSms(phone, c.s("msgCode"));
        if (u == null) {
            u = J.o("phone", phone, "userName", name, "custId", c.st.id("C"));
            c.st.add("users", u);
        }
        String now = J.now();
        if ("AGENT".equals(type)) {
            JsonObject parent = c.st.agent(agentId);
            String id = c.st.id("A");
            JsonObject a = J.o("agentId", id, "agentNo", "DL" + id.substring(1), "agentName", name != null ? name : J.s(u, "realName"),
                    "parentAgentId", agentId, "custId", J.s(u, "custId"), "mobile", phone, "orgType", "01", "checkStatus", "01",
                    "productName", J.s(parent, "productName"), "brandId", J.s(parent, "brandId"), "brandName", J.s(parent, "brandName"),
                    "recmCode", "R" + id.substring(1), "businessId", c.business() ? c.session.businessId : null, "createTime", now);
            c.st.add("agents", a);
            return J.o("agentId", id, "custId", J.s(u, "custId"), "agentNo", J.s(a, "agentNo"), "userType", type);
        }
        String id = c.st.id("B");
        c.st.add("salesmen", J.o("businessId", id, "businessNo", "YW" + id.substring(1), "userName", name, "phone", phone,
                "agentId", agentId, "createTime", now));
        return J.o("agentId", agentId, "custId", J.s(u, "custId"), "agentNo", "YW" + id.substring(1), "userType", type);
    }
}
