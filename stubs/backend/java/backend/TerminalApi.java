// Stands in for the app's JSON backend in local runs and tests; it is not the real server.
// TerminalApi: POS terminals: search, statistics, allot to / call back from sub-agents, hand to / take from
// salesmen, terminal rates and deposit activities.
package backend;

import com.google.gson.*;

import java.util.*;
import java.util.function.Predicate;

final class TerminalApi {

    static void register(Map<String, BackendServer.Handler> r) {
        // queryDeviceBySN and querySalesmanTerminalDetails share this path.
        r.put("device/appdevice/queryDeviceBySN", c -> {
            List<String> owners = new ArrayList<>();
            if (c.opt("loginAgentId") != null && c.opt("agentId") == null) {
                for (JsonObject a : c.st.children(c.scoped(c.opt("loginAgentId")))) owners.add(J.s(a, "agentId")); // call-back picker
            } else owners.add(c.agentId("agentId"));
            String id = c.opt("id"), sn = c.opt("deviceNo");
            boolean idIsDeposit = id != null && depositExists(c.st, id);
            if (id != null && !idIsDeposit && sn == null) sn = id; // the salesman screen sends its search text as "id"
            String deposit = idIsDeposit ? id : null;
            return page(c, filter(c, d -> owners.contains(J.s(d, "agentId")) && (deposit == null || J.eq(d, "depositId", deposit))
                    && bindIs(d, c.opt("deviceStatus")), c.businessId("businessUserId"), c.opt("policyId"), sn));
        });
        r.put("device/appdevice/statistics", c -> {
            String agentId = c.agentId("loginAgentId");
            List<String> tree = c.st.tree(agentId);
            int[] mine = stats(filter(c, d -> J.eq(d, "agentId", agentId), null, c.opt("policyId"), null));
            int[] other = stats(filter(c, d -> !J.eq(d, "agentId", agentId) && tree.contains(J.s(d, "agentId")), null, c.opt("policyId"), null));
            return J.o("total", n(mine[0] + other[0]), "unbound", n(mine[1] + other[1]), "bound", n(mine[2] + other[2]),
                    "myTotal", n(mine[0]), "myUnbound", n(mine[1]), "myBound", n(mine[2]),
                    "otherTotal", n(other[0]), "otherUnbound", n(other[1]), "otherBound", n(other[2]));
        });
        r.put("device/appdevice/businessStatistics", c -> {
            String agentId = c.agentId("loginAgentId"), businessId = c.businessId("businessUserId");
            int[] s = stats(filter(c, d -> J.eq(d, "agentId", agentId), businessId, c.opt("policyId"), null));
            return J.o("total", n(s[0]), "unbound", n(s[1]), "bound", n(s[2]));
        });
        r.put("device/appdevice/allotBatch", c -> {
            String from = c.agentId("agentId"), to = c.scoped(c.need("targetAgentId", "划拨对象"));
            if (!J.eq(c.st.agent(to), "parentAgentId", from)) throw new ApiError("4401", "只能划拨给直属下级");
            List<JsonObject> devs = devices(c, d -> J.eq(d, "agentId", from), "不属于您或已绑定商户，不能划拨");
            for (JsonObject d : devs) move(d, to);
            return "划拨成功，共" + devs.size() + "台";
        });
        r.put("device/appdevice/callback", c -> {
            String me = c.agentId("agentId");
            List<JsonObject> devs = devices(c, d -> J.eq(c.st.agent(J.s(d, "agentId")), "parentAgentId", me), "不属于直属下级或已绑定商户，不能回拨");
            for (JsonObject d : devs) move(d, me);
            return "回拨成功，共" + devs.size() + "台";
        });
        r.put("device/terminalWare/updateDeviceBusinessUser", c -> {
            String agentId = c.agentId("agentId"), businessId = c.businessId("businessUserId");
            if (businessId == null || !J.eq(c.st.salesman(businessId), "agentId", agentId)) throw ApiError.bad("请选择业务员");
            boolean allot = !"2".equals(c.opt("allotType"));
            List<JsonObject> devs = devices(c, d -> J.eq(d, "agentId", agentId)
                    && (allot ? J.s(d, "businessUserId") == null : J.eq(d, "businessUserId", businessId)), allot ? "已分配或已绑定，不能分配" : "不属于该业务员或已绑定，不能收回");
            for (JsonObject d : devs) J.put(d, "businessUserId", allot ? businessId : null);
            return true;
        });
        r.put("device/terminalWare/queryAgentDevNoListNotBusinessUser", c -> {
            String agentId = c.agentId("agentId"), amount = c.opt("depositAmount");
            return page(c, filter(c, d -> J.eq(d, "agentId", agentId) && J.s(d, "businessUserId") == null && J.s(d, "shopId") == null
                    && (amount == null || J.d(amount).compareTo(J.d(c.st.depositAmount(d))) == 0), null, c.opt("policyId"), null));
        });
        r.put("device/terminationRate/queryPageData", c -> {
            String agentId = c.agentId("loginAgentId");
            String sn = c.opt("devNo") != null ? c.opt("devNo") : c.opt("deviceNo");
            JsonObject p = page(c, filter(c, d -> J.eq(d, "agentId", agentId), c.businessId("businessUserId"), c.opt("policyId"), sn));
            J.put(p, "total", J.s(p, "total"));
            return p;
        });
        r.put("device/terminationRate/queryDeviceRate", c -> {
            // several terminals: no SN, the rates of the policy as the agent (or its salesman) holds it
            if (c.opt("devNo") == null)
                return deviceRates(c.st, J.o("agentId", c.agentId("agentId"), "businessUserId", c.businessId("businessId"),
                        "policyId", c.need("policyId", "政策编号")));
            JsonObject d = c.st.terminal(c.opt("devNo"));
            if (d == null) throw new ApiError("404", "机具不存在");
            c.scoped(J.s(d, "agentId"));
            return deviceRates(c.st, d);
        });
        r.put("device/terminationRate/updateRate", c -> {
            List<JsonObject> devs = new ArrayList<>();
            for (String sn : c.strs("deviceNo")) {
                JsonObject d = c.st.terminal(sn);
                if (d == null) throw new ApiError("404", "机具不存在：" + sn);
                c.scoped(J.s(d, "agentId"));
                devs.add(d);
            }
            if (devs.isEmpty()) throw ApiError.bad("请选择机具");
            for (JsonObject d : devs)
                for (JsonObject in : c.objs("details"))
                    for (JsonObject cur : deviceRates(c.st, d))
                        if (J.eq(cur, "tradeType", J.s(in, "tradeType")))
                            PolicyApi.checkRange(J.s(cur, "name"), J.s(in, "defaultValue"), J.s(cur, "minValue"), J.s(cur, "maxValue"));
            for (JsonObject d : devs)
                for (JsonObject in : c.objs("details")) J.obj(d, "rates").addProperty(J.s(in, "tradeType"), J.m(J.d(J.s(in, "defaultValue"))));
            return "修改成功";
        });
        r.put("policy/deviceActivityInfo/allPolicyDeposit", c -> {
            String depositId = c.opt("depositId") != null ? c.opt("depositId") : c.opt("depositTempId");
            if (depositId == null || !depositExists(c.st, depositId)) throw ApiError.bad("请选择押金活动");
            List<JsonObject> devs = new ArrayList<>();
            for (String sn : c.strs("deviceNos")) {
                JsonObject d = c.st.terminal(sn);
                if (d == null) throw new ApiError("404", "机具不存在：" + sn);
                c.scoped(J.s(d, "agentId"));
                if (c.st.deposit(J.s(d, "policyId"), depositId) == null) throw ApiError.bad("机具" + sn + "的政策没有该押金活动");
                if (J.s(d, "activateTime") != null) throw ApiError.bad("机具" + sn + "已激活，不能修改押金");
                devs.add(d);
            }
            if (devs.isEmpty()) throw ApiError.bad("请选择机具");
            for (JsonObject d : devs) J.put(d, "depositId", depositId);
            return "设置成功，共" + devs.size() + "台";
        });
        r.put("device/appBusinessDevice/businessPolicyDevStatisticsList", c -> {
            String businessId = c.opt("businessUserId") != null ? c.businessId("businessUserId") : c.businessId("businessId");
            if (businessId == null) throw ApiError.bad("业务员编号不能为空");
            Map<String, Integer> byPolicy = new LinkedHashMap<>();
            for (JsonObject d : c.st.where("terminals", "businessUserId", businessId)) byPolicy.merge(J.s(d, "policyId"), 1, Integer::sum);
            List<JsonObject> out = new ArrayList<>();
            String agentId = J.s(c.st.salesman(businessId), "agentId");
            byPolicy.forEach((pid, count) -> out.add(J.o("devNums", String.valueOf(count), "policyName", J.s(c.st.policy(pid), "policyName"),
                    "policyId", pid, "agentPolicyId", J.s(c.st.agentPolicy(agentId, pid), "agentPolicyInfoId"))));
            return out;
        });
    }

    private static String n(int v) { return String.valueOf(v); }

    private static boolean depositExists(State st, String id) {
        for (JsonObject p : st.t("policies")) if (st.deposit(J.s(p, "policyId"), id) != null) return true;
        return false;
    }

    private static boolean bindIs(JsonObject d, String status) {
        return status == null || status.equals(J.s(d, "shopId") == null ? "0" : "1");
    }

    /** Terminals passing {@code base}, then the salesman, policy and SN filters; oldest SN first. */
    private static List<JsonObject> filter(Call c, Predicate<JsonObject> base, String businessId, String policyId, String sn) {
        String me = c.business() ? c.session.businessId : businessId;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : c.st.t("terminals")) {
            if (!base.test(d)) continue;
            if (me != null && !J.eq(d, "businessUserId", me)) continue;
            if (policyId != null && !J.eq(d, "policyId", policyId)) continue;
            if (sn != null && !J.s(d, "deviceNo").toUpperCase().contains(sn.toUpperCase())) continue;
            out.add(d);
        }
        out.sort((a, b) -> J.s(a, "deviceNo").compareTo(J.s(b, "deviceNo")));
        return out;
    }

    private static int[] stats(List<JsonObject> devs) {
        int bound = 0;
        for (JsonObject d : devs) if (J.s(d, "shopId") != null) bound++;
        return new int[]{devs.size(), devs.size() - bound, bound};
    }

    private static JsonObject page(Call c, List<JsonObject> devs) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : c.slice(devs)) rows.add(view(c.st, d));
        return J.o("total", devs.size(), "rows", rows);
    }

    /** One terminal as the app's device beans read it (DeviceDetailResponse, DeviceInfoResponse, SalesmanTerminalDetailsChildBean). */
    static JsonObject view(State st, JsonObject d) {
        JsonObject a = st.agent(J.s(d, "agentId")), p = st.policy(J.s(d, "policyId"));
        JsonObject s = st.find("shops", "shopId", J.s(d, "shopId")), b = st.salesman(J.s(d, "businessUserId"));
        JsonObject o = J.pick(d, "deviceNo", "deviceNo:devNo", "deviceTypeId", "deviceType", "deviceTypeName", "deviceTypeCode",
                "agentId", "policyId", "depositId", "businessUserId", "shopId", "bindTime", "activateTime", "createTime");
        String bound = s == null ? "0" : "1";
        return J.merge(o, J.o("deviceStatus", bound, "bindStatus", bound, "activateStatus", J.s(d, "activateTime") == null ? "0" : "1",
                "agentNo", J.s(a, "agentNo"), "agentName", J.s(a, "agentName"), "policyNo", J.s(p, "policyNo"),
                "policyName", J.s(p, "policyName"), "depositAmount", st.depositAmount(d), "depositMark", st.depositAmount(d),
                "businessUserName", J.s(b, "userName"), "shopNo", J.s(s, "shopNo"), "shopName", J.s(s, "shopName"), "checked", false));
    }

    /** The terminals in deviceNoList; each must pass {@code ok} and be unbound. */
    private static List<JsonObject> devices(Call c, Predicate<JsonObject> ok, String refused) {
        List<String> sns = c.strs("deviceNoList");
        sns.removeIf(J::blank);
        if (sns.isEmpty()) throw ApiError.bad("请选择机具");
        List<JsonObject> out = new ArrayList<>();
        for (String sn : sns) {
            JsonObject d = c.st.terminal(sn);
            if (d == null) throw new ApiError("404", "机具不存在：" + sn);
            if (!ok.test(d) || J.s(d, "shopId") != null) throw new ApiError("4402", "机具" + sn + refused);
            out.add(d);
        }
        return out;
    }

    private static void move(JsonObject d, String agentId) {
        J.put(d, "agentId", agentId);
        J.put(d, "businessUserId", null);
    }

    /** DeviceRateResponse rows: current rate per trade type, between the holder's cost and the policy maximum. */
    static List<JsonObject> deviceRates(State st, JsonObject d) {
        List<JsonObject> out = new ArrayList<>();
        String pid = J.s(d, "policyId"), agentId = J.s(d, "agentId");
        JsonObject shop = st.find("shops", "shopId", J.s(d, "shopId"));
        JsonObject bp = null;
        for (JsonObject x : st.where("businessPolicies", "businessId", J.s(d, "businessUserId"))) if (J.eq(x, "policyId", pid)) bp = x;
        for (JsonObject item : st.rateItems(pid)) {
            String type = J.s(item, "tradeType");
            String min = bp != null && J.s(J.obj(bp, "rates"), type) != null ? J.s(J.obj(bp, "rates"), type) : J.m(st.agentRate(agentId, pid, type));
            String v = J.s(J.obj(d, "rates"), type);
            if (v == null && shop != null) v = J.s(J.obj(shop, "rates"), type);
            out.add(J.o("tradeType", type, "name", J.s(item, "name"), "valueType", J.s(item, "valueType"), "minValue", min,
                    "maxValue", J.s(item, "maxValue"), "unit", J.s(item, "unit"), "defaultValue", v != null ? v : J.s(item, "maxValue")));
        }
        return out;
    }
}
