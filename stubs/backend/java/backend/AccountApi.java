// Stands in for the app's JSON backend in local runs and tests; it is not the real server.
// AccountApi: balances, withdrawal (quote + apply), bills, the settlement bank card and its change record.
package backend;

import com.google.gson.*;

import java.math.BigDecimal;
import java.util.*;

final class AccountApi {

    static void register(Map<String, BackendServer.Handler> r) {
        r.put("account/agentAccountBalance/getAccountBalance", c -> {
            String agentId = c.agentId("agentId");
            JsonObject a = c.st.account(agentId), f = c.st.cfg("withdrawFees");
            BigDecimal pb = J.d(J.s(a, "profitBalance")), pa = J.d(J.s(a, "profitAvailable"));
            BigDecimal db = J.d(J.s(a, "depositBalance")), da = J.d(J.s(a, "depositAvailable"));
            return J.o("totalAccount", J.o("balance", pb.add(db), "availableBalance", pa.add(da)),
                    "profitAccount", J.o("balance", pb, "availableBalance", pa, "agentPublicExpenseAmount", J.s(f, "publicFee"),
                            "agentPrivateExpenseRate", J.s(f, "privateRate"), "agentPrivateExpenseAmount", J.s(f, "privateFee")),
                    "depositAccount", J.o("balance", db, "availableBalance", da, "agentPublicExpenseAmount", J.s(f, "depositPublicFee"),
                            "agentPrivateExpenseAmount", J.s(f, "depositPrivateFee")),
                    "topOrgType", J.s(c.st.agent(agentId), "parentAgentId") == null);
        });
        r.put("account/agentAccountBalance/preWithdraw", c -> quote(c, c.agentId("agentId")));
        r.put("account/agentAccountBalance/applyWithdraw", AccountApi::withdraw);
        r.put("account/agentBill/queryAgentBillList", AccountApi::bills);
        r.put("agent/app/agentCardInfo/getCardByAgentId", c -> {
            JsonObject card = c.st.find("cards", "agentId", c.agentId("agentId"));
            return card == null ? null : card.deepCopy();
        });
        r.put("agent/app/agentCardInfo/queryPageData", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : c.st.where("cardChanges", "agentId", c.agentId("agentId")))
                rows.add(J.pick(x, "cardNo", "bankName", "createTime", "cardType", "cardIconPath", "cardBgPath"));
            rows.sort(Comparator.comparing((JsonObject x) -> J.s(x, "createTime")).reversed());
            return c.pageOf(rows, "rows");
        });
        r.put("agent/app/agentCardInfo/updateSettleAcct", c -> {
            String agentId = c.agentId("agentId");
            JsonObject old = c.st.find("cards", "agentId", agentId);
            String settlementId = c.opt("settlementId");
            if (old != null && settlementId != null && !J.eq(old, "settlementId", settlementId)) throw new ApiError("404", "结算卡不存在");
            if (old != null && J.eq(old, "cardNo", c.opt("cardNo"))) throw ApiError.bad("新卡不能与当前结算卡相同");
            saveCard(c, agentId, J.o("acctType", c.opt("acctType"), "cardNo", c.opt("cardNo"), "bankName", c.opt("bankName"),
                    "bankBranch", c.opt("bankBranch"), "parentBankNo", c.opt("parentBankNo"), "bankNo", c.opt("bankNo"),
                    "cardType", c.opt("cardType"), "bankCardFrontSavePath", c.opt("bankCardFrontSavePath")));
            return new JsonObject();
        });
    }

    /** Creates or replaces the agent's settlement card and adds a card-change record. */
    static JsonObject saveCard(Call c, String agentId, JsonObject in) {
        String cardNo = J.s(in, "cardNo");
        if (cardNo == null || !cardNo.replace(" ", "").matches("\\d{12,19}")) throw ApiError.bad("银行卡号格式错误");
        J.put(in, "cardNo", cardNo.replace(" ", ""));
        JsonObject bank = c.st.find("banks", "bankNo", J.s(in, "parentBankNo"));
        if (bank == null && J.s(in, "bankName") != null) bank = c.st.find("banks", "bankName", J.s(in, "bankName"));
        if (J.s(in, "bankName") == null && bank == null) throw ApiError.bad("开户银行不能为空");
        JsonObject card = c.st.find("cards", "agentId", agentId);
        if (card == null) {
            JsonObject a = c.st.agent(agentId);
            card = J.o("settlementId", c.st.id("CARD"), "agentId", agentId, "acctName", J.s(a, "userRealName"), "acctType", "1", "cardType", "1");
            c.st.add("cards", card);
        }
        for (Map.Entry<String, com.google.gson.JsonElement> e : in.entrySet()) card.add(e.getKey(), e.getValue());
        if (bank != null) {
            String code = J.s(bank, "bankCode").toLowerCase();
            J.put(card, "bankName", J.s(in, "bankName") != null ? J.s(in, "bankName") : J.s(bank, "bankName"));
            J.put(card, "parentBankNo", J.s(bank, "bankNo"));
            J.put(card, "bankType", J.s(bank, "bankCode"));
            J.put(card, "cardIconPath", "bank/" + code + "_icon.png");
            J.put(card, "cardBgPath", "bank/" + code + "_bg.png");
        }
        c.st.add("cardChanges", J.o("agentId", agentId, "cardNo", J.s(card, "cardNo"), "bankName", J.s(card, "bankName"),
                "cardType", J.s(card, "cardType"), "cardIconPath", J.s(card, "cardIconPath"), "cardBgPath", J.s(card, "cardBgPath"),
                "createTime", J.now()));
        return card;
    }

    /** PreWithdrawBean: fees by account and card kind (acctType "1" = private, otherwise public). */
    private static JsonObject quote(Call c, String agentId) {
        BigDecimal f = J.d(c.s("withdrawAmount")), y = J.d(c.s("withdrawAmountY"));
        if (f.signum() < 0 || y.signum() < 0) throw ApiError.bad("提现金额不能为负数");
        if (f.signum() == 0 && y.signum() == 0) throw ApiError.bad("请输入提现金额");
        String cardId = c.opt("cardId");
        JsonObject card = cardId == null ? null : c.st.find("cards", "settlementId", cardId);
        if (card == null || !J.eq(card, "agentId", agentId)) throw ApiError.bad("请选择提现银行卡");
        JsonObject acc = c.st.account(agentId), fees = c.st.cfg("withdrawFees");
        if (f.compareTo(J.d(J.s(acc, "profitAvailable"))) > 0) throw new ApiError("4101", "分润账户可提现余额不足");
        if (y.compareTo(J.d(J.s(acc, "depositAvailable"))) > 0) throw new ApiError("4102", "押金账户可提现余额不足");
        BigDecimal min = J.d(J.s(fees, "minAmount"));
        if ((f.signum() > 0 && f.compareTo(min) < 0) || (y.signum() > 0 && y.compareTo(min) < 0))
            throw ApiError.bad("单笔提现金额不能低于" + J.s(fees, "minAmount") + "元");
        boolean priv = J.eq(card, "acctType", "1");
        BigDecimal tax = priv && f.signum() > 0 ? State.fee(f, J.d(J.s(fees, "privateRate"))) : BigDecimal.ZERO;
        BigDecimal fixedF = f.signum() == 0 ? BigDecimal.ZERO : J.d(J.s(fees, priv ? "privateFee" : "publicFee"));
        BigDecimal fixedY = y.signum() == 0 ? BigDecimal.ZERO : J.d(J.s(fees, priv ? "depositPrivateFee" : "depositPublicFee"));
        BigDecimal realF = f.subtract(tax).subtract(fixedF), realY = y.subtract(fixedY);
        if ((f.signum() > 0 && realF.signum() <= 0) || (y.signum() > 0 && realY.signum() <= 0)) throw ApiError.bad("提现金额不足以支付手续费");
        return J.o("withdrawAmount", f, "withdrawAmountY", y, "realWithdrawAmount", realF, "realWithdrawAmountY", realY,
                "realWithdrawAmountTotal", realF.add(realY), "singleFee", fixedF.add(fixedY), "taxFee", tax,
                "fee", tax.add(fixedF).add(fixedY), "tax", tax,
                "agentPublicExpenseAmount", J.s(fees, "publicFee"), "agentPrivateExpenseRate", J.s(fees, "privateRate"),
                "agentPrivateExpenseAmount", J.s(fees, "privateFee"), "agentPublicExpenseAmountY", J.s(fees, "depositPublicFee"),
                "agentPrivateExpenseAmountY", J.s(fees, "depositPrivateFee"));
    }

    private static Object withdraw(Call c) {
        String agentId = c.agentId("agentId");
        JsonObject q = quote(c, agentId);
        if (c.opt("realWithdrawAmount") != null && J.d(c.s("realWithdrawAmount")).compareTo(J.d(J.s(q, "realWithdrawAmount"))) != 0
                || c.opt("realWithdrawAmountY") != null && J.d(c.s("realWithdrawAmountY")).compareTo(J.d(J.s(q, "realWithdrawAmountY"))) != 0)
            throw new ApiError("4103", "提现金额已变化，请重新确认");
        JsonObject acc = c.st.account(agentId);
        String[][] parts = {{"withdrawAmount", "profit", "F"}, {"withdrawAmountY", "deposit", "Y"}};
        for (String[] p : parts) {
            BigDecimal amount = J.d(J.s(q, p[0]));
            if (amount.signum() == 0) continue;
            J.put(acc, p[1] + "Balance", J.d(J.s(acc, p[1] + "Balance")).subtract(amount));
            J.put(acc, p[1] + "Available", J.d(J.s(acc, p[1] + "Available")).subtract(amount));
            c.st.add("bills", J.o("billId", c.st.id("BL"), "agentId", agentId, "accountType", p[2], "tradeType", "7",
                    "tradeTypeName", "提现", "amount", amount, "direction", "2", "imageUrl", "bill/withdraw.png", "tradeTime", J.now(),
                    "cardId", c.opt("cardId")));
        }
        return new JsonObject();
    }

    /** Bills filtered by type, account and month, newest first, paged, then grouped by month (BillBean). */
    private static Object bills(Call c) {
        String agentId = c.agentId("agentId");
        String type = c.opt("tradeType"), sec = c.opt("tradeTypeSec"), acct = c.opt("accountType"), month = J.day(c.opt("month"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject b : c.st.where("bills", "agentId", agentId)) {
            if (type != null && !J.eq(b, "tradeType", type)) continue;
            if (sec != null && !J.eq(b, "tradeTypeSec", sec)) continue;
            if (acct != null && !J.eq(b, "accountType", acct)) continue;
            if (month != null && !J.s(b, "tradeTime").startsWith(month)) continue;
            all.add(b);
        }
        all.sort(Comparator.comparing((JsonObject b) -> J.s(b, "tradeTime")).reversed());
        Map<String, BigDecimal[]> sums = new LinkedHashMap<>();
        for (JsonObject b : all) {
            BigDecimal[] s = sums.computeIfAbsent(J.s(b, "tradeTime").substring(0, 7), k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
            int i = J.eq(b, "direction", "1") ? 0 : 1;
            s[i] = s[i].add(J.d(J.s(b, "amount")));
        }
        Map<String, List<JsonObject>> months = new LinkedHashMap<>();
        for (JsonObject b : c.slice(all)) {
            String m = J.s(b, "tradeTime").substring(0, 7);
            boolean in = J.eq(b, "direction", "1");
            months.computeIfAbsent(m, k -> new ArrayList<>()).add(J.o("tradeType", J.s(b, "tradeType"),
                    "tradeTypeName", J.s(b, "tradeTypeName"), "imageUrl", J.s(b, "imageUrl"),
                    "tradeAmount", (in ? "+" : "-") + J.m(J.d(J.s(b, "amount"))), "tradeTime", J.s(b, "tradeTime"), "billMonth", m,
                    "amount", J.m(J.d(J.s(b, "amount"))), "direction", J.s(b, "direction")));
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : months.entrySet())
            out.add(J.o("billMonth", e.getKey(), "income", "¥" + J.m(sums.get(e.getKey())[0]),
                    "expenditure", "¥" + J.m(sums.get(e.getKey())[1]), "agentBillList", e.getValue()));
        return out;
    }
}
