// Stands in for the app's JSON backend in local runs and tests; it is not the real server.
// MerchantApi: shops (merchants): lists, sums, details, trades, rates, opening a shop and binding a terminal to it.
package backend;

import com.google.gson.*;

import java.math.BigDecimal;
import java.util.*;

final class MerchantApi {

    static void register(Map<String, BackendServer.Handler> r) {
        r.put("external/app/shopTeamManage/queryShopTeamPageData", c -> {
            String businessId = c.businessId("businessId");
            List<JsonObject> shops = businessId != null ? c.st.where("shops", "businessId", businessId) : c.st.where("shops", "agentId", c.agentId("agentId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : TeamApi.newestFirst(TeamApi.match(shops, c.opt("queryParam"), "shopName", "shopNo", "phone", "legalName"))) {
                List<JsonObject> trades = c.st.where("trades", "shopId", J.s(s, "shopId"));
                JsonObject o = J.pick(s, "agentId", "shopId", "shopNo", "shopName", "phone", "createTime");
                J.put(o, "transNum", String.valueOf(trades.size()));
                J.put(o, "tradeAmount", State.sum(trades, "amount"));
                rows.add(o);
            }
            return c.pageOf(rows, "rows");
        });
        r.put("external/app/shopTeamManage/queryShopTeamSum", c -> {
            String agentId = c.agentId("agentId"), businessId = c.businessId("businessId");
            int own = 0, below = 0;
            for (JsonObject s : c.st.t("shops")) {
                if (businessId != null ? J.eq(s, "businessId", businessId) : J.eq(s, "agentId", agentId)) own++;
                else if (businessId == null && c.st.inTree(agentId, J.s(s, "agentId"))) below++;
            }
            return J.o("shopNum", String.valueOf(own + below), "shopSuborNum", String.valueOf(own), "teamNum", String.valueOf(below));
        });
        r.put("external/app/shopTeamManage/queryShopCustInfo", c -> {
            JsonObject s = shop(c);
            JsonObject o = J.pick(s, "agentId", "shopId", "shopNo", "shopName", "shopType", "legalName", "cardNo", "createTime");
            String phone = J.s(s, "phone");
            J.put(o, "phone", phone);
            J.put(o, "encPhone", phone == null || phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7));
            J.put(o, "tradeAmount", State.sum(c.st.where("trades", "shopId", J.s(s, "shopId")), "amount"));
            List<String> devs = new ArrayList<>();
            for (JsonObject d : c.st.where("terminals", "shopId", J.s(s, "shopId"))) devs.add(J.s(d, "deviceNo"));
            J.put(o, "devNo", devs.isEmpty() ? null : String.join(",", devs));
            return o;
        });
        r.put("external/app/shopTeamManage/queryShopTradeSum", c -> {
            List<JsonObject> trades = c.st.where("trades", "shopId", J.s(shop(c), "shopId"));
            return J.o("tradeNum", String.valueOf(trades.size()), "tradeAmount", State.sum(trades, "amount"));
        });
        r.put("external/app/shopTeamManage/queryShopTradePageData", c -> {
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> trades = c.st.where("trades", "shopId", J.s(shop(c), "shopId"));
            trades.sort(Comparator.comparing((JsonObject t) -> J.s(t, "time")).reversed());
            for (JsonObject t : trades)
                rows.add(J.o("createTime", J.s(t, "time"), "tradeAmount", J.d(J.s(t, "amount")),
                        "tradeFee", State.fee(J.d(J.s(t, "amount")), c.st.shopRate(t))));
            return c.pageOf(rows, "rows");
        });
        r.put("shop/shopInfo/selectByAgentId", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : TeamApi.match(c.st.where("shops", "agentId", c.agentId("agentId")), c.opt("agentNameOrNo"), "shopName", "shopNo"))
                out.add(J.pick(s, "shopId", "shopNo", "shopName", "createTime"));
            return out;
        });
        r.put("external/app/shopRateInfo/queryRateInfoList", c -> {
            JsonObject s = shop(c);
            List<JsonObject> flat = rates(c.st, s);
            if ("1".equals(c.opt("operateType"))) return flat;
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject x : flat) {
                JsonObject g = groups.computeIfAbsent(J.s(x, "tradeWay"), k -> J.o("tradeWay", k, "tradeWayName", J.s(x, "tradeWayName"),
                        "shopRateResList", new ArrayList<>()));
                g.getAsJsonArray("shopRateResList").add(J.pick(x, "tradeType", "tradeName", "creditCardRateDf", "creditCardRateDfUnit"));
            }
            return new ArrayList<>(groups.values());
        });
        r.put("external/app/shopRateInfo/updateShopRateInfo", c -> {
            JsonObject s = shop(c);
            Map<String, String> set = new LinkedHashMap<>();
            for (JsonObject in : c.objs("shopRateInfos")) {
                String type = J.s(in, "tradeType"), v = J.s(in, "creditCardRateDf");
                JsonObject cur = null;
                for (JsonObject x : rates(c.st, s)) if (J.eq(x, "tradeType", type)) cur = x;
                if (cur == null) throw ApiError.bad("不支持的交易类型：" + type);
                PolicyApi.checkRange(J.s(cur, "tradeName"), v, J.s(cur, "creditCardRateMin"), J.s(cur, "creditCardRateMax"));
                set.put(type, J.m(J.d(v)));
            }
            if (set.isEmpty()) throw ApiError.bad("请填写费率");
            set.forEach((k, v) -> J.obj(s, "rates").addProperty(k, v));
            return new JsonObject();
        });
        r.put("external/app/share/addShop", MerchantApi::addShop);
        r.put("external/app/share/bindShopDevice", MerchantApi::bind);
    }

    /** The shop named by shopId or shopNo, refused unless it belongs to the caller's team. */
    static JsonObject shop(Call c) {
        JsonObject s = c.opt("shopId") != null ? c.st.find("shops", "shopId", c.opt("shopId")) : c.st.find("shops", "shopNo", c.opt("shopNo"));
        if (s == null) throw new ApiError("404", "商户不存在");
        c.scoped(J.s(s, "agentId"));
        return s;
    }

    /** ShopModifyRateBean rows: the shop's rate per trade type, between its agent's cost and the policy maximum. */
    static List<JsonObject> rates(State st, JsonObject s) {
        List<JsonObject> out = new ArrayList<>();
        String policyId = J.s(s, "policyId");
        for (JsonObject item : st.rateItems(policyId)) {
            String type = J.s(item, "tradeType"), v = J.s(J.obj(s, "rates"), type);
            out.add(J.o("shopNo", J.s(s, "shopNo"), "shopRateId", J.s(s, "shopNo") + "-" + type, "templateId", J.s(s, "templateId"),
                    "tradeType", type, "tradeName", J.s(item, "name"), "tradeWay", J.s(item, "tradeWay"),
                    "tradeWayName", J.s(item, "tradeWayName"), "creditCardRateMin", J.m(st.agentRate(J.s(s, "agentId"), policyId, type)),
                    "creditCardRateMax", J.s(item, "maxValue"), "creditCardRateDf", v != null ? v : J.s(item, "maxValue"),
                    "creditCardRateDfUnit", J.s(item, "unit")));
        }
        return out;
    }

    private static Object addShop(Call c) {
        String agentId = c.agentId("agentId");
        String legalName = c.need("legalName", "法人姓名"), certNo = c.need("certNo", "法人身份证号");
        if (!certNo.matches("\\d{17}[\\dXx]")) throw ApiError.bad("身份证号格式错误");
        JsonObject card = c.data.get("settlementInfo") != null && c.data.get("settlementInfo").isJsonObject() ? c.data.getAsJsonObject("settlementInfo") : null;
        String cardNo = J.s(card, "cardNo");
        if (cardNo == null || !cardNo.replace(" ", "").matches("\\d{12,19}")) throw ApiError.bad("结算卡号格式错误");
        String id = c.st.id("S");
        JsonObject s = J.o("shopId", id, "shopNo", "SH" + id.substring(1), "shopName", legalName + "的店铺", "agentId", agentId,
                "businessId", c.business() ? c.session.businessId : null, "shopType", c.opt("shopType"), "legalName", legalName,
                "certNo", certNo, "certValidStart", c.opt("certValidStart"), "certValidEnd", c.opt("certValidEnd"),
                "legalAddress", c.opt("legalAddress"), "bizDistrict", c.opt("bizDistrict"), "cardNo", cardNo.replace(" ", ""),
                "settlementInfo", card, "imageInfos", c.data.get("imageInfos"), "createTime", J.now(), "rates", new JsonObject());
        c.st.add("shops", s);
        return J.o("shopId", id, "shopNo", J.s(s, "shopNo"));
    }

    /** Binds a terminal to a shop; a terminal with a deposit activity activates at once and pays the deposit cashback up the chain. */
    private static Object bind(Call c) {
        JsonObject s = shop(c);
        String devNo = c.need("devNo", "机具SN");
        JsonObject d = c.st.terminal(devNo);
        if (d == null) throw new ApiError("404", "机具不存在");
        c.scoped(J.s(d, "agentId"));
        if (!J.eq(d, "agentId", J.s(s, "agentId"))) throw new ApiError("4301", "机具与商户不属于同一代理商");
        if (c.business() && !J.eq(d, "businessUserId", c.session.businessId)) throw new ApiError("4302", "该机具未分配给您");
        if (J.s(d, "shopId") != null) throw new ApiError("4303", "该机具已绑定商户");
        String now = J.now();
        J.put(d, "shopId", J.s(s, "shopId"));
        J.put(d, "bindTime", now);
        String policyId = J.s(d, "policyId");
        if (J.s(s, "policyId") == null) J.put(s, "policyId", policyId);
        JsonObject rates = J.obj(s, "rates");
        if (rates.size() == 0) {
            JsonObject tpl = null;
            for (JsonObject t : c.st.where("rateTemplates", "agentId", J.s(s, "agentId")))
                if (J.eq(t, "type", "2") && J.eq(t, "policyId", policyId) && J.eq(t, "defaultType", "1")) tpl = t;
            for (JsonObject item : c.st.rateItems(policyId)) {
                String v = J.s(J.obj(d, "rates"), J.s(item, "tradeType"));
                if (v == null && tpl != null) v = J.s(J.obj(tpl, "values"), J.s(item, "tradeType"));
                rates.addProperty(J.s(item, "tradeType"), v != null ? v : J.s(item, "maxValue"));
            }
            if (tpl != null) J.put(s, "templateId", J.s(tpl, "id"));
        }
        if (J.s(d, "depositId") != null && J.s(d, "activateTime") == null) {
            J.put(d, "activateTime", now);
            for (String agentId : c.st.chainUp(J.s(d, "agentId"))) {
                BigDecimal cash = c.st.depositProfit(d, agentId);
                if (cash.signum() <= 0) continue;
                JsonObject acc = c.st.account(agentId);
                J.put(acc, "depositBalance", J.d(J.s(acc, "depositBalance")).add(cash));
                J.put(acc, "depositAvailable", J.d(J.s(acc, "depositAvailable")).add(cash));
                c.st.add("bills", J.o("billId", c.st.id("BL"), "agentId", agentId, "accountType", "Y", "tradeType", "1",
                        "tradeTypeName", "押金返现", "amount", cash, "direction", "1", "imageUrl", "bill/cashback.png", "tradeTime", now,
                        "deviceNo", devNo));
            }
        }
        return new JsonObject();
    }
}
