// Stands in for the app's JSON backend in local runs and tests; it is not the real server.
// StatsApi: performance figures computed from the trades and terminal activations in the state:
// home statistics, trading, activations ("有效开户") and profit.
package backend;

import com.google.gson.*;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.*;

final class StatsApi {

    static void register(Map<String, BackendServer.Handler> r) {
        r.put("ams/tradeTotal/queryHomeStatistics", c -> {
            List<String> team = c.st.tree(c.agentId("agentId"));
            String b = c.businessId("businessId");
            String yesterday = LocalDate.now().minusDays(1).toString(), month = J.month();
            return J.o("dayTrading", State.sum(mine(c, c.st.trades(team, yesterday, yesterday), b), "amount"),
                    "dayActivate", String.valueOf(mine(c, c.st.activations(team, yesterday, yesterday), b).size()),
                    "monthActivate", String.valueOf(mine(c, c.st.activations(team, month, month), b).size()),
                    "totalActivate", String.valueOf(mine(c, c.st.activations(team, null, null), b).size()));
        });
        r.put("ams/tradeTotal/queryTransactionDetails", c -> {
            String org = c.agentId("orgId"), start = c.opt("startDate"), end = c.opt("endDate");
            List<String> team = c.st.tree(org);
            List<JsonObject> days = new ArrayList<>();
            for (String day : pastDays(start, end)) {
                List<JsonObject> t = c.st.trades(team, day, day);
                if (t.isEmpty()) continue;
                days.add(0, J.o("tradeDate", day, "totalAmount", State.sum(c.st.trades(List.of(org), day, day), "amount"),
                        "teamTotalAmount", State.sum(t, "amount"), "agentId", org, "agentName", J.s(c.st.agent(org), "agentName")));
            }
            return J.o("totalAmount", State.sum(c.st.trades(List.of(org), start, end), "amount"),
                    "teamTotalAmount", State.sum(c.st.trades(team, start, end), "amount"), "list", c.slice(days));
        });
        r.put("ams/tradeTotal/queryPayeeBill", c -> {
            String org = c.agentId("orgId"), start = c.opt("startDate"), end = c.opt("endDate");
            List<String> team = c.st.tree(org);
            boolean byMonth = c.opt("dateUnit") != null && c.opt("dateUnit").toUpperCase().startsWith("M");
            List<JsonObject> periods = new ArrayList<>();
            String last = null;
            for (String day : pastDays(start, end)) {
                String key = byMonth ? day.substring(0, 7) : day;
                if (key.equals(last)) continue;
                last = key;
                List<JsonObject> t = c.st.trades(team, key, key);
                periods.add(J.o("totalCount", String.valueOf(t.size()), "totalAmount", State.sum(t, "amount")));
            }
            List<JsonObject> all = c.st.trades(team, start, end);
            return J.o("totalCount", String.valueOf(all.size()), "totalAmount", State.sum(all, "amount"), "queryPayeeBillList", c.slice(periods));
        });
        r.put("ams/tradeTotal/queryPayeeBillList", c -> {
            String org = c.agentId("orgId"), start = c.opt("startDate"), end = c.opt("endDate");
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> own = c.st.trades(List.of(org), start, end);
            rows.add(J.o("agentName", J.s(c.st.agent(org), "agentName"), "tradeAmount", State.sum(own, "amount"), "count", String.valueOf(own.size())));
            for (JsonObject a : c.st.children(org)) {
                List<JsonObject> t = c.st.trades(c.st.tree(J.s(a, "agentId")), start, end);
                rows.add(J.o("agentName", J.s(a, "agentName"), "tradeAmount", State.sum(t, "amount"), "count", String.valueOf(t.size())));
            }
            return c.pageOf(rows, "rows");
        });
        r.put("profit/app/profitTotal", c -> {
            String org = c.agentId("orgId"), start = c.opt("startDate"), end = c.opt("endDate");
            BigDecimal[] total = profit(c.st, org, start, end);
            List<JsonObject> days = new ArrayList<>();
            for (String day : pastDays(start, end)) days.add(J.o("orgId", org, "totalRevenue", sum(profit(c.st, org, day, day))));
            return J.o("orgId", org, "totalRevenue", sum(total), "dayIncome", sum(profit(c.st, org, J.today(), J.today())),
                    "tradeProfitDayTotal", total[0], "cashBackProfitDayTotal", BigDecimal.ZERO, "depositProfitDayTotal", total[1],
                    "profitDays", days);
        });
        r.put("profit/app/profitDetail", c -> {
            String org = c.agentId("orgId"), start = c.opt("startDate"), end = c.opt("endDate");
            List<JsonObject> rows = new ArrayList<>();
            for (String day : pastDays(start, end)) {
                BigDecimal[] p = profit(c.st, org, day, day);
                if (sum(p).signum() == 0) continue;
                rows.add(0, J.o("orgId", org, "totalRevenue", sum(p), "dayIncome", sum(p), "tradeProfitDayTotal", p[0],
                        "cashBackProfitDayTotal", BigDecimal.ZERO, "depositProfitDayTotal", p[1], "profitDate", day));
            }
            return J.o("totalRevenue", sum(profit(c.st, org, start, end)), "pageData", c.pageOf(rows, "rows"));
        });
        r.put("external/app/activationCount/countByDate", c -> {
            String org = c.agentId("id"), start = c.opt("startTime"), end = c.opt("endTime");
            List<JsonObject> out = new ArrayList<>();
            for (String day : pastDays(start, end)) {
                JsonObject o = counts(c, org, day, day, day);
                if (!"0".equals(J.s(o, "TOCOUNT")) || J.d(J.s(o, "teamTotalAmount")).signum() != 0) out.add(0, o);
            }
            return c.slice(out);
        });
        // sumActivationByDate (ActivationCountResponse) and sumTradingByDate (TradingDetailsListResponse) share this path.
        r.put("external/app/activationCount/sumByDate", c -> {
            String start = c.opt("startTime"), end = c.opt("endTime");
            return counts(c, c.agentId("id"), start, end, J.day(start) + "~" + J.day(end));
        });
        r.put("external/app/activationCount/teamInfo", c -> {
            String org = c.agentId("id"), start = c.opt("startTime"), end = c.opt("endTime");
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> agents = new ArrayList<>();
            agents.add(c.st.agent(org));
            agents.addAll(c.st.children(org));
            for (JsonObject a : agents) {
                String id = J.s(a, "agentId");
                List<JsonObject> team = c.st.activations(id.equals(org) ? List.of(org) : c.st.tree(id), start, end);
                rows.add(J.o("AGENTNAME", J.s(a, "agentName"), "MYCOUNT", String.valueOf(c.st.activations(List.of(id), start, end).size()),
                        "TOCOUNT", String.valueOf(team.size()), "DEPOSITAMOUNT", depositSum(c.st, team)));
            }
            return c.pageOf(rows, "rows");
        });
    }

    /** For a salesman (businessId), only what came through terminals handed to that salesman. */
    private static List<JsonObject> mine(Call c, List<JsonObject> rows, String businessId) {
        if (businessId == null) return rows;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : rows) {
            JsonObject d = x.has("deviceNo") && x.has("tradeId") ? c.st.terminal(J.s(x, "deviceNo")) : x;
            if (J.eq(d, "businessUserId", businessId)) out.add(x);
        }
        return out;
    }

    /** The days of [start, end], at most the last 366 up to today (this month when no range is given). */
    private static List<String> pastDays(String start, String end) {
        String to = end == null || J.day(end).compareTo(J.today()) > 0 ? J.today() : end;
        String floor = LocalDate.parse(J.days(to, to).get(0)).minusDays(366).toString();
        String from = start == null ? J.month() : J.day(start).length() == 10 && J.day(start).compareTo(floor) < 0 ? floor : start;
        return J.days(from, to);
    }

    /** [trade profit, deposit cashback] the agent earned in [start, end]. */
    private static BigDecimal[] profit(State st, String agentId, String start, String end) {
        List<String> team = st.tree(agentId);
        BigDecimal trade = BigDecimal.ZERO, deposit = BigDecimal.ZERO;
        for (JsonObject t : st.trades(team, start, end)) trade = trade.add(st.tradeProfit(t, agentId));
        for (JsonObject d : st.activations(team, start, end)) deposit = deposit.add(st.depositProfit(d, agentId));
        return new BigDecimal[]{trade, deposit};
    }

    private static BigDecimal sum(BigDecimal[] p) { return p[0].add(p[1]); }

    /** Activations and trade amounts of the agent itself (MY) and of its whole team (TO), under both spellings the beans use. */
    private static JsonObject counts(Call c, String org, String start, String end, String label) {
        List<String> team = c.st.tree(org);
        String my = String.valueOf(c.st.activations(List.of(org), start, end).size());
        String to = String.valueOf(c.st.activations(team, start, end).size());
        return J.o("TODATE", label, "tradeDate", label, "TOCOUNT", to, "MYCOUNT", my, "toCount", to, "myCount", my,
                "totalAmount", State.sum(c.st.trades(List.of(org), start, end), "amount"),
                "teamTotalAmount", State.sum(c.st.trades(team, start, end), "amount"), "agentId", org,
                "agentName", J.s(c.st.agent(org), "agentName"), "depositAmount", depositSum(c.st, c.st.activations(team, start, end)));
    }

    private static BigDecimal depositSum(State st, List<JsonObject> devs) {
        BigDecimal s = BigDecimal.ZERO;
        for (JsonObject d : devs) s = s.add(J.d(st.depositAmount(d)));
        return s;
    }
}
