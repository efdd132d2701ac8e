// Stands in for the app's JSON backend in local runs and tests; it is not the real server.
// PolicyApi: an agent's policies and their cashback settings for child agents, agent rates, rate templates
// (create, list, allot to agents or shops) and the policies a salesman is given.
package backend;

import com.google.gson.*;

import java.math.BigDecimal;
import java.util.*;

final class PolicyApi {

    static void register(Map<String, BackendServer.Handler> r) {
        r.put("policy/agentPolicy/queryAgentPolicyList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ap : c.st.where("agentPolicies", "agentId", c.agentId("agentId"))) {
                JsonObject p = c.st.policy(J.s(ap, "policyId"));
                out.add(J.o("policyId", J.s(p, "policyId"), "tradeTypeList", tradeTypes(c.st, J.s(p, "policyId")), "policyName", J.s(p, "policyName")));
            }
            return out;
        });
        r.put("policy/agentPolicy/queryAgentPolicyConfig", PolicyApi::policyConfig);
        r.put("policy/agentPolicy/setPolicyForChildAgent", PolicyApi::setForChildren);
        r.put("policy/agentPolicy/appQueryAgentSelectPolicyList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ap : c.st.where("agentPolicies", "agentId", c.agentId("parentAgentId"))) out.add(policyItem(c.st, ap));
            return out;
        });
        r.put("policy/agentPolicy/appQueryActivityDepositPolicyList", c -> deposits(c, c.opt("agentPolicyInfoId")));
        r.put("policy/activityFlowPolicy/queryDepositListByAgentPolicyId", c -> deposits(c, c.need("id", "政策编号")));
        r.put("external/app/agentPolicy/queryAgentSelectPolicyList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ap : c.st.where("agentPolicies", "agentId", c.agentId("agentId"))) {
                JsonObject o = policyItem(c.st, ap);
                out.add(J.pick(o, "agentPolicyInfoId", "policyId", "policyNo", "productId", "policyName", "createTime"));
            }
            return out;
        });
        // queryAgentRateInfoList (operateType "0", grouped) and queryTemplateRateInfoList ("1", flat) share this path.
        r.put("external/app/agentrateinfo/queryAgentRateInfoList", c -> {
            List<JsonObject> flat = agentRates(c.st, agentPolicy(c, c.need("agentPolicyInfoId", "政策编号")));
            if ("1".equals(c.opt("operateType"))) return flat;
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject x : flat)
                groups.computeIfAbsent(J.s(x, "tradeWay"), k -> J.o("tradeWay", k, "tradeWayName", J.s(x, "tradeWayName"), "agentRateDtoList", new ArrayList<>()))
                        .getAsJsonArray("agentRateDtoList").add(J.pick(x, "tradeType", "tradeName", "creditCardRateDf", "creditCardRateDfUnit"));
            return new ArrayList<>(groups.values());
        });
        r.put("external/app/agent/updateAgentPolicyRate", c -> {
            String child = c.agentId("agentId");
            if (!J.eq(c.st.agent(child), "parentAgentId", c.myAgentId())) throw new ApiError("4501", "只能修改直属下级的费率");
            JsonObject in = c.data.has("agentPolicyInfo") && c.data.get("agentPolicyInfo").isJsonObject() ? c.data.getAsJsonObject("agentPolicyInfo") : new JsonObject();
            JsonObject ap = c.st.agentPolicy(child, J.s(in, "policyId"));
            if (ap == null) throw new ApiError("404", "该服务商未开通此政策");
            Map<String, String> values = new LinkedHashMap<>();
            for (JsonObject dto : J.objs(in.get("policyConfRateDtos"))) values.put(J.s(dto, "tradeType"), J.s(dto, "creditCardRateDf"));
            applyAgentRates(c.st, ap, values);
            return new JsonObject();
        });
        r.put("policy/rateTemplate/selectAgentRateSection", c -> {
            String agentId = c.agentId("agentId"), policyId = c.need("policyId", "政策编号");
            return section(c.st, J.o("agentId", agentId, "policyId", policyId, "type", c.opt("type"), "defaultType", "0"));
        });
        r.put("policy/rateTemplate/rateTemplateAddOrUpdate", PolicyApi::saveTemplate);
        r.put("policy/rateTemplate/selectPageList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : templates(c)) rows.add(J.pick(t, "id", "createTime", "name", "defaultType"));
            return J.o("total", rows.size(), "rows", c.slice(rows));
        });
        r.put("policy/rateTemplate/selectRateTemplateById", c -> section(c.st, template(c, c.need("id", "模板编号"))));
        r.put("policy/rateTemplate/deleteRateTemp", c -> {
            c.st.remove("rateTemplates", template(c, c.need("id", "模板编号")));
            return "删除成功";
        });
        r.put("policy/rateTemplate/allotRateTemplate", c -> allot(c, "1"));
        r.put("policy/rateTemplate/allotShopRateTemplate", c -> allot(c, "2"));
        r.put("external/app/rateTemplate/queryAgentRateTemplateList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : templates(c)) {
                List<JsonObject> rates = new ArrayList<>();
                for (JsonObject item : c.st.rateItems(J.s(t, "policyId")))
                    rates.add(J.o("tradeName", J.s(item, "name"), "tradeType", J.s(item, "tradeType"),
                            "creditCardRateDf", J.s(J.obj(t, "values"), J.s(item, "tradeType")), "creditCardRateDfUnit", J.s(item, "unit"),
                            "tradeWayName", J.s(item, "tradeWayName"), "tradeWay", J.s(item, "tradeWay")));
                out.add(J.o("id", J.s(t, "id"), "name", J.s(t, "name"), "defaultType", J.s(t, "defaultType"), "policyId", J.s(t, "policyId"),
                        "templateTime", J.s(t, "createTime"), "agentRateDtoList", rates, "isShowData", false));
            }
            return out;
        });
        r.put("external/businesspolicy/getBusinessRate", c -> businessRate(c, agentPolicy(c, c.need("agentPolicyId", "政策编号"))));
        r.put("external/businesspolicy/checkBusinessRate", c -> {
            List<String> warnings = new ArrayList<>();
            for (JsonObject t : c.objs("rateTemps")) {
                try {
                    checkRange(J.s(t, "name"), J.s(t, "defaultValue"), J.s(t, "minValue"), J.s(t, "maxValue"));
                } catch (ApiError e) {
                    warnings.add(e.getMessage());
                }
            }
            return J.o("pass", warnings.isEmpty(), "warnings", warnings);
        });
        r.put("external/businesspolicy/addBusinessPolicy", PolicyApi::addBusinessPolicy);
        r.put("external/businesspolicy/selectBusinessAssignedPolicyList", c -> {
            String businessId = c.businessId("businessId");
            if (businessId == null) throw ApiError.bad("业务员编号不能为空");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject bp : c.st.where("businessPolicies", "businessId", businessId)) {
                JsonObject o = policyItem(c.st, c.st.find("agentPolicies", "agentPolicyInfoId", J.s(bp, "agentPolicyId")));
                out.add(J.merge(J.pick(o, "policyId", "policyNo", "agentId", "productId", "productName", "policyName"),
                        J.o("businessPolicyId", J.s(bp, "businessPolicyId"), "businessId", businessId, "agentPolicyId", J.s(bp, "agentPolicyId"))));
            }
            return out;
        });
        r.put("external/businesspolicy/selectBusinessNoAssignedPolicyList", c -> {
            String agentId = c.agentId("agentId"), businessId = c.businessId("businessId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ap : c.st.where("agentPolicies", "agentId", agentId)) {
                boolean given = false;
                for (JsonObject bp : c.st.where("businessPolicies", "businessId", businessId)) given |= J.eq(bp, "policyId", J.s(ap, "policyId"));
                if (!given) out.add(policyItem(c.st, ap));
            }
            return out;
        });
        r.put("external/businesspolicy/queryAllBusinessAssignedPolicy", c -> {
            String businessId = c.opt("businessId") != null ? c.businessId("businessId") : c.businessId("businessUserId");
            if (businessId == null) throw ApiError.bad("业务员编号不能为空");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject bp : c.st.where("businessPolicies", "businessId", businessId)) {
                JsonObject p = c.st.policy(J.s(bp, "policyId"));
                out.add(J.o("businessPolicyId", J.s(bp, "businessPolicyId"), "policyStatus", J.s(bp, "policyStatus"), "policyName", J.s(p, "policyName"),
                        "policyId", J.s(p, "policyId"), "agentPolicyId", J.s(bp, "agentPolicyId"), "policyNo", J.s(p, "policyNo"),
                        "tradeTypeList", tradeTypes(c.st, J.s(p, "policyId"))));
            }
            return out;
        });
        r.put("policy/activity/check/target", c -> checkCashback(c, "targetList", "targets", "dayAmount", "stage"));
        r.put("policy/activity/check/deposit", c -> checkCashback(c, "depositList", "deposits", "dayAmount", "depositAmount"));
        r.put("policy/activity/check/flow", c -> checkCashback(c, "flowList", "flows", "dayServeAwardAmt", "id"));
    }

    /** Refuses a rate that is not a number inside [min, max]. */
    static void checkRange(String label, String value, String min, String max) {
        if (J.blank(value) || !J.isNum(value)) throw new ApiError("4502", "请输入正确的" + label + "费率");
        BigDecimal v = J.d(value);
        if ((min != null && v.compareTo(J.d(min)) < 0) || (max != null && v.compareTo(J.d(max)) > 0))
            throw new ApiError("4503", label + "费率应在" + min + "~" + max + "之间");
    }

    private static List<String> tradeTypes(State st, String policyId) {
        List<String> out = new ArrayList<>();
        for (JsonObject i : st.rateItems(policyId)) out.add(J.s(i, "tradeType"));
        return out;
    }

    /** PolicyItemResponse for an agent policy. */
    private static JsonObject policyItem(State st, JsonObject ap) {
        JsonObject p = st.policy(J.s(ap, "policyId"));
        return J.o("agentPolicyInfoId", J.s(ap, "agentPolicyInfoId"), "policyId", J.s(p, "policyId"), "policyNo", J.s(p, "policyNo"),
                "agentId", J.s(ap, "agentId"), "productId", J.s(p, "productId"), "policyStatus", J.s(ap, "policyStatus"),
                "productName", J.s(p, "productName"), "policyName", J.s(p, "policyName"), "agentPolicyId", J.s(ap, "agentPolicyInfoId"),
                "createTime", J.s(ap, "createTime"));
    }

    /** An agent policy by id (a salesman's businessPolicyId leads to its agent policy), refused outside the caller's team. */
    private static JsonObject agentPolicy(Call c, String id) {
        JsonObject ap = c.st.find("agentPolicies", "agentPolicyInfoId", id);
        if (ap == null) {
            JsonObject bp = c.st.find("businessPolicies", "businessPolicyId", id);
            ap = bp == null ? null : c.st.find("agentPolicies", "agentPolicyInfoId", J.s(bp, "agentPolicyId"));
        }
        if (ap == null) throw new ApiError("404", "政策不存在");
        c.scoped(J.s(ap, "agentId"));
        return ap;
    }

    /** TemplateRateBean rows of an agent policy: its rate per trade type, allowed between the parent's rate and the policy maximum. */
    private static List<JsonObject> agentRates(State st, JsonObject ap) {
        List<JsonObject> out = new ArrayList<>();
        String pid = J.s(ap, "policyId"), parent = J.s(st.agent(J.s(ap, "agentId")), "parentAgentId");
        for (JsonObject item : st.rateItems(pid)) {
            String type = J.s(item, "tradeType");
            out.add(J.o("policyId", pid, "rateInfoId", J.s(ap, "agentPolicyInfoId") + "-" + type, "tradeType", type,
                    "tradeName", J.s(item, "name"), "tradeWay", J.s(item, "tradeWay"), "tradeWayName", J.s(item, "tradeWayName"),
                    "creditCardRateMin", parent == null ? J.s(item, "minValue") : J.m(st.agentRate(parent, pid, type)),
                    "creditCardRateMax", J.s(item, "maxValue"), "creditCardRateDf", J.m(st.agentRate(J.s(ap, "agentId"), pid, type)),
                    "creditCardRateDfUnit", J.s(item, "unit")));
        }
        return out;
    }

    /** Sets an agent's cost rates: not below its parent's, not above the policy maximum, not above any of its children's. */
    private static void applyAgentRates(State st, JsonObject ap, Map<String, String> values) {
        String agentId = J.s(ap, "agentId"), pid = J.s(ap, "policyId");
        for (Map.Entry<String, String> e : values.entrySet()) {
            JsonObject row = null;
            for (JsonObject x : agentRates(st, ap)) if (J.eq(x, "tradeType", e.getKey())) row = x;
            if (row == null) throw ApiError.bad("不支持的交易类型：" + e.getKey());
            String max = J.s(row, "creditCardRateMax");
            for (JsonObject child : st.children(agentId))
                if (st.agentPolicy(J.s(child, "agentId"), pid) != null)
                    max = J.d(max).min(st.agentRate(J.s(child, "agentId"), pid, e.getKey())).toPlainString();
            checkRange(J.s(row, "tradeName"), e.getValue(), J.s(row, "creditCardRateMin"), max);
        }
        values.forEach((k, v) -> J.obj(ap, "rates").addProperty(k, J.m(J.d(v))));
    }

    /** AgentRateSectionBean: a template (or a blank one) with its range per trade type for the template's agent. */
    private static JsonObject section(State st, JsonObject t) {
        String agentId = J.s(t, "agentId"), pid = J.s(t, "policyId");
        if (st.agentPolicy(agentId, pid) == null) throw new ApiError("4504", "您未开通该政策");
        List<JsonObject> details = new ArrayList<>();
        for (JsonObject item : st.rateItems(pid)) {
            String type = J.s(item, "tradeType"), own = J.m(st.agentRate(agentId, pid, type));
            String v = J.s(J.obj(t, "values"), type);
            details.add(J.o("tradeType", type, "name", J.s(item, "name"), "valueType", J.s(item, "valueType"), "minValue", own,
                    "maxValue", J.s(item, "maxValue"), "unit", J.s(item, "unit"), "rateType", J.s(item, "tradeWay"),
                    "defaultValue", v != null ? v : own));
        }
        JsonObject p = st.policy(pid);
        return J.o("id", J.s(t, "id"), "name", J.s(t, "name"), "productId", J.s(p, "productId"), "policyId", pid, "agentId", agentId,
                "type", J.s(t, "type"), "defaultType", J.s(t, "defaultType"), "details", details);
    }

    private static JsonObject template(Call c, String id) {
        JsonObject t = c.st.get("rateTemplates", "id", id, "模板不存在");
        c.scoped(J.s(t, "agentId"));
        return t;
    }

    /** The agent's templates filtered by policy, type ("1" agents, "2" shops) and name, sorted by time ("0" oldest first). */
    private static List<JsonObject> templates(Call c) {
        String agentId = c.agentId("agentId"), pid = c.opt("policyId"), type = c.opt("type"), name = c.opt("name");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : c.st.where("rateTemplates", "agentId", agentId))
            if ((pid == null || J.eq(t, "policyId", pid)) && (type == null || J.eq(t, "type", type)) && (name == null || J.s(t, "name").contains(name)))
                out.add(t);
        Comparator<JsonObject> byTime = Comparator.comparing((JsonObject t) -> J.s(t, "createTime"));
        out.sort("0".equals(c.opt("sortPar")) ? byTime : byTime.reversed());
        return out;
    }

    private static Object saveTemplate(Call c) {
        String agentId = c.agentId("agentId"), pid = c.need("policyId", "政策编号"), name = c.need("name", "模板名称");
        String type = c.opt("type") == null ? "1" : c.opt("type"), id = c.opt("id");
        JsonObject range = section(c.st, J.o("agentId", agentId, "policyId", pid));
        JsonObject values = new JsonObject();
        for (JsonObject d : c.objs("details")) {
            JsonObject row = null;
            for (JsonObject x : J.objs(range.get("details"))) if (J.eq(x, "tradeType", J.s(d, "tradeType"))) row = x;
            if (row == null) throw ApiError.bad("不支持的交易类型：" + J.s(d, "tradeType"));
            checkRange(J.s(row, "name"), J.s(d, "defaultValue"), J.s(row, "minValue"), J.s(row, "maxValue"));
            values.addProperty(J.s(d, "tradeType"), J.m(J.d(J.s(d, "defaultValue"))));
        }
        if (values.size() == 0) throw ApiError.bad("请设置费率");
        for (JsonObject t : c.st.where("rateTemplates", "agentId", agentId))
            if (J.eq(t, "policyId", pid) && J.eq(t, "type", type) && J.eq(t, "name", name) && !J.eq(t, "id", id)) throw ApiError.bad("模板名称已存在");
        JsonObject t = id == null ? null : template(c, id);
        if (t == null) {
            t = J.o("id", c.st.id("RT"), "agentId", agentId, "policyId", pid, "type", type, "createTime", J.now());
            c.st.add("rateTemplates", t);
        }
        String def = "1".equals(c.opt("defaultType")) ? "1" : "0";
        if ("1".equals(def))
            for (JsonObject o : c.st.where("rateTemplates", "agentId", agentId))
                if (J.eq(o, "policyId", pid) && J.eq(o, "type", type)) J.put(o, "defaultType", "0");
        J.put(t, "name", name);
        J.put(t, "defaultType", def);
        t.add("values", values);
        return J.s(t, "id");
    }

    /** Applies a template to child agents (type "1") or to shops (type "2"); answers an AllotRateResponse per target that failed. */
    private static Object allot(Call c, String type) {
        String agentId = c.agentId("agentId");
        JsonObject t = template(c, c.need("templateId", "模板编号"));
        if (!J.eq(t, "type", type)) throw ApiError.bad("模板类型不符");
        String pid = J.s(t, "policyId");
        Map<String, String> values = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : J.obj(t, "values").entrySet()) values.put(e.getKey(), e.getValue().getAsString());
        List<String> ids = c.strs("ids");
        if (ids.isEmpty()) throw ApiError.bad("请选择分配对象");
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            String name = id;
            try {
                if ("1".equals(type)) {
                    JsonObject a = c.st.agent(id);
                    if (a == null || !J.eq(a, "parentAgentId", agentId)) throw new ApiError("404", "不是您的直属服务商");
                    name = J.s(a, "agentName");
                    JsonObject ap = c.st.agentPolicy(id, pid);
                    if (ap == null) throw new ApiError("4504", "未开通该政策");
                    applyAgentRates(c.st, ap, values);
                } else {
                    JsonObject s = c.st.find("shops", "shopId", id);
                    if (s == null) s = c.st.find("shops", "shopNo", id);
                    if (s == null || !c.st.inTree(agentId, J.s(s, "agentId"))) throw new ApiError("404", "商户不存在");
                    name = J.s(s, "shopName");
                    if (J.s(s, "policyId") != null && !J.eq(s, "policyId", pid)) throw new ApiError("4505", "商户政策与模板不符");
                    for (Map.Entry<String, String> e : values.entrySet())
                        checkRange(J.s(c.st.rateItem(pid, e.getKey()), "name"), e.getValue(), J.m(c.st.agentRate(J.s(s, "agentId"), pid, e.getKey())),
                                J.s(c.st.rateItem(pid, e.getKey()), "maxValue"));
                    J.put(s, "policyId", pid);
                    J.put(s, "templateId", J.s(t, "id"));
                    JsonObject rates = J.obj(s, "rates");
                    values.forEach(rates::addProperty);
                }
            } catch (ApiError e) {
                out.add(J.o("name", name, "msg", e.getMessage()));
            }
        }
        return out;
    }

    /** ActivityItemResponse / DepositListBean rows: the deposit activities of an agent policy with the agent's cashback. */
    private static Object deposits(Call c, String agentPolicyId) {
        List<JsonObject> aps = new ArrayList<>();
        if (agentPolicyId != null) aps.add(agentPolicy(c, agentPolicyId));
        else aps.addAll(c.st.where("agentPolicies", "agentId", c.agentId("parentAgentId")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ap : aps) {
            String pid = J.s(ap, "policyId"), parent = J.s(c.st.agent(J.s(ap, "agentId")), "parentAgentId");
            for (JsonObject d : J.objs(c.st.policy(pid).get("deposits"))) {
                String id = J.s(d, "id"), own = J.s(J.obj(ap, "deposits"), id);
                if (own == null) continue;
                String limit = parent == null ? J.s(d, "maxDayAmount") : J.s(J.obj(c.st.agentPolicy(parent, pid), "deposits"), id);
                out.add(J.o("id", id, "depositTempId", id, "policyId", pid, "policyDataType", "2", "depositAmount", J.s(d, "depositAmount"),
                        "dayAmount", own, "tempDayAmount", limit, "checked", false, "isSelected", false));
            }
        }
        return out;
    }

    private static Object policyConfig(Call c) {
        String me = c.agentId("agentId"), pid = c.need("policyId", "政策编号"), type = c.opt("policyType"), sub = c.opt("subAgentId");
        JsonObject ap = c.st.agentPolicy(me, pid), p = c.st.policy(pid);
        if (ap == null) throw new ApiError("4504", "您未开通该政策");
        JsonObject subAp = sub == null ? null : c.st.agentPolicy(c.scoped(sub), pid);
        List<JsonObject> targets = new ArrayList<>(), deps = new ArrayList<>(), flows = new ArrayList<>();
        if (type == null || "1".equals(type))
            for (JsonObject t : J.objs(p.get("targets"))) {
                String id = J.s(t, "id");
                if (J.s(J.obj(ap, "targets"), id) != null)
                    targets.add(J.merge(J.pick(t, "stage", "targetLine", "targetLineEnd", "targetAmount"),
                            J.o("tempDayAmount", J.s(J.obj(ap, "targets"), id), "dayAmount", subAp == null ? null : J.s(J.obj(subAp, "targets"), id))));
            }
        if (type == null || "2".equals(type))
            for (JsonObject d : J.objs(p.get("deposits"))) {
                String id = J.s(d, "id");
                if (J.s(J.obj(ap, "deposits"), id) != null)
                    deps.add(J.o("depositAmount", J.s(d, "depositAmount"), "tempDayAmount", J.s(J.obj(ap, "deposits"), id),
                            "dayAmount", subAp == null ? null : J.s(J.obj(subAp, "deposits"), id)));
            }
        if (type == null || "3".equals(type))
            for (JsonObject f : J.objs(p.get("flows"))) {
                String id = J.s(f, "id");
                if (J.s(J.obj(ap, "flows"), id) != null)
                    flows.add(J.merge(J.pick(f, "id", "serveType", "serveAmount"), J.o("tempDayServeAwardAmt", J.s(J.obj(ap, "flows"), id),
                            "tempNoFirstDayServeAwardAmt", J.s(J.obj(ap, "noFirstFlows"), id),
                            "dayServeAwardAmt", subAp == null ? null : J.s(J.obj(subAp, "flows"), id),
                            "noFirstDayServeAwardAmt", subAp == null ? null : J.s(J.obj(subAp, "noFirstFlows"), id))));
            }
        return J.o("targetList", targets, "depositList", deps, "flowList", flows);
    }

    /** One cashback value for a child: a number from 0 up to the parent's own amount. */
    private static String cashback(String label, String value, String limit) {
        if (J.blank(value)) return null;
        if (!J.isNum(value) || J.d(value).signum() < 0) throw ApiError.bad("请输入正确的" + label + "返现金额");
        if (limit == null || J.d(value).compareTo(J.d(limit)) > 0) throw new ApiError("4506", label + "返现金额不能高于" + (limit == null ? "0" : limit) + "元");
        return J.m(J.d(value));
    }

    private static Object setForChildren(Call c) {
        String me = c.agentId("agentId"), pid = c.need("policyId", "政策编号"), type = c.opt("policyType");
        JsonObject ap = c.st.agentPolicy(me, pid), p = c.st.policy(pid);
        if (ap == null) throw new ApiError("4504", "您未开通该政策");
        List<String> kids = c.strs("agentIds");
        if (kids.isEmpty()) throw ApiError.bad("请选择下级服务商");
        Map<String, String> targets = new LinkedHashMap<>(), deps = new LinkedHashMap<>(), flows = new LinkedHashMap<>(), noFirst = new LinkedHashMap<>();
        if (type == null || "1".equals(type))
            for (JsonObject in : c.objs("targetList"))
                for (JsonObject t : J.objs(p.get("targets")))
                    if (J.eq(t, "stage", J.s(in, "stage"))) put(targets, J.s(t, "id"), cashback("第" + J.s(t, "stage") + "阶段", J.s(in, "dayAmount"), J.s(J.obj(ap, "targets"), J.s(t, "id"))));
        if (type == null || "2".equals(type))
            for (JsonObject in : c.objs("depositList"))
                for (JsonObject d : J.objs(p.get("deposits")))
                    if (J.s(in, "depositAmount") != null && J.d(J.s(in, "depositAmount")).compareTo(J.d(J.s(d, "depositAmount"))) == 0)
                        put(deps, J.s(d, "id"), cashback(J.s(d, "depositAmount") + "元押金", J.s(in, "dayAmount"), J.s(J.obj(ap, "deposits"), J.s(d, "id"))));
        if (type == null || "3".equals(type))
            for (JsonObject in : c.objs("flowList")) {
                String id = J.s(in, "id");
                if (J.s(J.obj(ap, "flows"), id) == null) continue;
                put(flows, id, cashback("流量费", J.s(in, "dayServeAwardAmt"), J.s(J.obj(ap, "flows"), id)));
                put(noFirst, id, cashback("非首次流量费", J.s(in, "noFirstDayServeAwardAmt"), J.s(J.obj(ap, "noFirstFlows"), id)));
            }
        if (targets.isEmpty() && deps.isEmpty() && flows.isEmpty() && noFirst.isEmpty()) throw ApiError.bad("请设置返现金额");
        for (String kid : kids) {
            if (!J.eq(c.st.agent(kid), "parentAgentId", me)) throw new ApiError("4501", "只能给直属下级设置政策");
            JsonObject kap = c.st.agentPolicy(kid, pid);
            if (kap == null) {
                kap = J.o("agentPolicyInfoId", c.st.id("AP"), "agentId", kid, "policyId", pid, "policyStatus", "1", "createTime", J.now(),
                        "rates", J.obj(ap, "rates").deepCopy());
                c.st.add("agentPolicies", kap);
            }
            JsonObject k = kap;
            targets.forEach((id, v) -> J.obj(k, "targets").addProperty(id, v));
            deps.forEach((id, v) -> J.obj(k, "deposits").addProperty(id, v));
            flows.forEach((id, v) -> J.obj(k, "flows").addProperty(id, v));
            noFirst.forEach((id, v) -> J.obj(k, "noFirstFlows").addProperty(id, v));
        }
        return "设置成功";
    }

    private static void put(Map<String, String> m, String k, String v) {
        if (k != null && v != null) m.put(k, v);
    }

    /** BusinessRateBean: what an agent can pass on to a salesman under one of its policies. */
    private static Object businessRate(Call c, JsonObject ap) {
        String pid = J.s(ap, "policyId"), agentId = J.s(ap, "agentId");
        JsonObject p = c.st.policy(pid), sec = section(c.st, J.o("agentId", agentId, "policyId", pid));
        List<JsonObject> deps = new ArrayList<>(), targets = new ArrayList<>(), flows = new ArrayList<>();
        for (JsonObject d : J.objs(p.get("deposits"))) {
            String v = J.s(J.obj(ap, "deposits"), J.s(d, "id"));
            if (v != null) deps.add(J.o("id", J.s(d, "id"), "depositTempId", J.s(d, "id"), "policyId", pid, "depositAmount", J.s(d, "depositAmount"),
                    "dayAmount", v, "tempDayAmount", v, "checked", false));
        }
        for (JsonObject t : J.objs(p.get("targets"))) {
            String v = J.s(J.obj(ap, "targets"), J.s(t, "id"));
            if (v != null) targets.add(J.merge(J.pick(t, "id", "stage", "targetLine", "targetLineEnd", "targetAmount"),
                    J.o("policyId", pid, "policyDataType", "1", "dayAmount", v, "tempDayAmount", v, "checked", false)));
        }
        for (JsonObject f : J.objs(p.get("flows"))) {
            String v = J.s(J.obj(ap, "flows"), J.s(f, "id")), nf = J.s(J.obj(ap, "noFirstFlows"), J.s(f, "id"));
            if (v != null) flows.add(J.merge(J.pick(f, "id", "serveType", "serveAmount"), J.o("policyId", pid, "policyDataType", "3",
                    "dayServeAwardAmt", v, "tempDayServeAwardAmt", v, "noFirstDayServeAwardAmt", nf, "tempNoFirstDayServeAwardAmt", nf, "checked", false)));
        }
        return J.o("policyName", J.s(p, "policyName"), "policyNo", J.s(p, "policyNo"), "policyId", pid, "agentId", agentId,
                "agentPolicyId", J.s(ap, "agentPolicyInfoId"), "rateTemps", sec.get("details"),
                "policyActivityDetail", J.o("policyId", pid, "policyTempId", J.s(ap, "agentPolicyInfoId"), "policyDataType", "1",
                        "policyTempDataType", "2", "depositList", deps, "targetList", targets, "flowList", flows));
    }

    private static Object addBusinessPolicy(Call c) {
        String businessId = c.businessId("businessId");
        if (businessId == null) throw ApiError.bad("请选择业务员");
        JsonObject ap = agentPolicy(c, c.need("agentPolicyId", "政策编号"));
        if (!J.eq(c.st.salesman(businessId), "agentId", J.s(ap, "agentId"))) throw new ApiError("4507", "业务员不属于该代理商");
        String pid = J.s(ap, "policyId");
        JsonObject rates = new JsonObject();
        for (JsonObject t : c.objs("rateTemps")) {
            String type = J.s(t, "tradeType");
            JsonObject item = c.st.rateItem(pid, type);
            if (item == null) throw ApiError.bad("不支持的交易类型：" + type);
            checkRange(J.s(item, "name"), J.s(t, "defaultValue"), J.m(c.st.agentRate(J.s(ap, "agentId"), pid, type)), J.s(item, "maxValue"));
            rates.addProperty(type, J.m(J.d(J.s(t, "defaultValue"))));
        }
        JsonObject detail = c.data.has("policyActivityDetail") && c.data.get("policyActivityDetail").isJsonObject()
                ? c.data.getAsJsonObject("policyActivityDetail") : new JsonObject();
        JsonObject deps = new JsonObject();
        for (JsonObject d : J.objs(detail.get("depositList")))
            if (J.s(d, "id") != null)
                deps.addProperty(J.s(d, "id"), cashback(J.s(d, "depositAmount") + "元押金", J.s(d, "dayAmount"), J.s(J.obj(ap, "deposits"), J.s(d, "id"))));
        JsonObject bp = null;
        for (JsonObject x : c.st.where("businessPolicies", "businessId", businessId)) if (J.eq(x, "policyId", pid)) bp = x;
        if (bp == null) {
            bp = J.o("businessPolicyId", c.st.id("BP"), "businessId", businessId, "agentId", J.s(ap, "agentId"), "policyId", pid,
                    "agentPolicyId", J.s(ap, "agentPolicyInfoId"), "policyStatus", "1", "createTime", J.now());
            c.st.add("businessPolicies", bp);
        }
        if (rates.size() > 0) bp.add("rates", rates);
        if (deps.size() > 0) bp.add("deposits", deps);
        return "添加成功";
    }

    /** Checks that each cashback amount a salesman is given stays within the agent's own (check/target|deposit|flow). */
    private static Object checkCashback(Call c, String listKey, String apKey, String valueKey, String matchKey) {
        JsonObject ap = c.opt("policyTempId") == null ? null : agentPolicy(c, c.opt("policyTempId"));
        JsonObject p = ap == null ? null : c.st.policy(J.s(ap, "policyId"));
        List<JsonObject> in = c.objs(listKey);
        for (JsonObject x : in) {
            String limit = J.s(x, "temp" + Character.toUpperCase(valueKey.charAt(0)) + valueKey.substring(1));
            if (p != null)
                for (JsonObject def : J.objs(p.get(apKey)))
                    if ("id".equals(matchKey) ? J.eq(def, "id", J.s(x, "id")) : J.s(x, matchKey) != null && J.isNum(J.s(x, matchKey))
                            && J.d(J.s(x, matchKey)).compareTo(J.d(J.s(def, matchKey))) == 0)
                        limit = J.s(J.obj(ap, apKey), J.s(def, "id"));
            cashback("depositList".equals(listKey) ? J.s(x, "depositAmount") + "元押金" : "targetList".equals(listKey) ? "达标" : "流量费",
                    J.s(x, valueKey), limit);
        }
        return "校验通过";
    }
}
