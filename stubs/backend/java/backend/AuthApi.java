// Stands in for the app's JSON backend in local runs and tests; it is not the real server.
// AuthApi: login, tokens, SMS codes, passwords, the logged-in account and its roles, real-name auth, version.
package backend;

import com.google.gson.*;

import java.util.*;

final class AuthApi {

    static void register(Map<String, BackendServer.Handler> r) {
        r.put("external/app/oauth/token", c -> {
            String phone = c.need("phone", "手机号"), password = c.need("password", "密码");
            JsonObject u = c.st.user(phone);
            if (u == null || !password.equals(J.s(u, "password"))) throw new ApiError("4003", "手机号或密码错误");
            return login(c, u);
        });
        r.put("external/app/loginByPhone", c -> {
            String phone = c.need("phone", "手机号");
            JsonObject u = c.st.user(phone);
            if (u == null) throw new ApiError("4004", "该手机号未注册");
            c.server.checkSms(phone, c.s("smsCode"));
            return login(c, u);
        });
        r.put("external/app/oauth/refreshToken", c -> {
            Session s = c.server.refreshTokens.get(c.need("refresh_token", "refresh_token"));
            if (s == null) throw new ApiError("401", "登录已失效，请重新登录");
            return result(c, c.server.issue(s));
        });
        r.put("external/app/sendSmsCodeByPhone", c -> {
            String phone = phone(c.need("phone", "手机号"));
            String type = c.opt("smsType") == null ? "LOGIN" : c.opt("smsType");
            if (("LOGIN".equals(type) || "FORGETPASSWORD".equals(type)) && c.st.user(phone) == null)
                throw new ApiError("4004", "该手机号未注册");
            c.server.sendSms(phone, type);
            return new JsonObject();
        });
        r.put("external/app/resetPassword", c -> {
            String phone = c.need("phone", "手机号");
            JsonObject u = c.st.user(phone);
            if (u == null) throw new ApiError("4004", "该手机号未注册");
            String pwd = newPassword(c);
            c.server.checkSms(phone, c.s("code"));
            J.put(u, "password", pwd);
            return new JsonObject();
        });
        r.put("external/app/updPasswordByPhone", c -> {
            JsonObject u = c.st.user(c.session.phone);
            if (!J.eq(u, "password", c.s("oldPassword"))) throw new ApiError("4005", "原密码错误");
            String pwd = newPassword(c);
            if (pwd.equals(c.s("oldPassword"))) throw ApiError.bad("新密码不能与原密码相同");
            J.put(u, "password", pwd);
            return new JsonObject();
        });
        r.put("external/app/getLoginUserInfo", c -> expandInfo(c.st, c.session));
        r.put("external/app/getSubject", AuthApi::subject);
        r.put("external/app/rememberSelectAgentAccount", c -> {
            String type = c.need("userType", "账户类型");
            String agentId = c.opt("agentId"), businessId = c.opt("businessId");
            JsonObject u = c.st.user(c.session.phone);
            for (String[] a : accounts(c.st, u)) {
                if (a[0].equals(type) && a[1].equals(agentId) && ("AGENT".equals(type) || a[2].equals(businessId))) {
                    J.put(u, "selected", type + ":" + ("AGENT".equals(type) ? agentId : businessId));
                    bind(c.session, a);
                    return new JsonObject();
                }
            }
            throw new ApiError("404", "账户不存在");
        });
        r.put("external/app/getCustInfoDecryptByCustId", c -> {
            String custId = c.opt("custId");
            JsonObject a = custId == null ? c.st.agent(c.myAgentId()) : c.st.find("agents", "custId", custId);
            if (a == null) throw new ApiError("404", "客户不存在");
            c.scoped(J.s(a, "agentId"));
            JsonObject u = c.st.find("users", "custId", J.s(a, "custId"));
            return J.o("mobile", J.s(a, "mobile"), "cerNo", first(J.s(a, "cerNo"), J.s(u, "cerNo")),
                    "userRealName", first(J.s(a, "userRealName"), J.s(u, "realName")));
        });
        r.put("external/app/agent/updateInfoForEmptyAgent", AuthApi::authenticate);
        // AgentApi's call reports the app's version in its meta, ApiService's in its bare VersionRequest.
        r.put("external/version/updatePhoneVersion", c -> latestFor(c, c.body.get("meta") instanceof JsonObject
                ? J.s(c.body.getAsJsonObject("meta"), "clientVersion") : null));
        r.put("appsetting/updatePhoneVersion", c -> {
            JsonObject v = latestFor(c, c.opt("version"));
            return J.o("downLoadUrl", J.s(v, "downloadAddress"), "state", J.s(v, "updateStatus"),
                    "phoneVersion", J.s(v, "dataVersion"), "versionDetail", J.s(v, "remark"));
        });
    }

    /** The latest version record; updateStatus "0" (no update) when the app reports that version or a later one. */
    private static JsonObject latestFor(Call c, String appVersion) {
        JsonObject v = c.st.cfg("version").deepCopy();
        if (!J.blank(appVersion) && compareVersions(appVersion, J.s(v, "dataVersion")) >= 0) J.put(v, "updateStatus", "0");
        J.put(v, "downloadAddress", c.server.fileUrl(J.s(v, "downloadAddress")));
        return v;
    }

    /** Compares dotted versions part by part as numbers ("1.10.0" > "1.9"); a missing part counts as 0. */
    private static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(versionPart(x, i), versionPart(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int versionPart(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    static String phone(String p) {
        if (!p.matches("1\\d{10}")) throw ApiError.bad("手机号格式错误");
        return p;
    }

    private static String newPassword(Call c) {
        String pwd = c.need("password", "新密码");
        if (c.opt("confirmPassword") != null && !pwd.equals(c.s("confirmPassword"))) throw ApiError.bad("两次输入的密码不一致");
        if (pwd.length() < 6 || pwd.length() > 20) throw ApiError.bad("密码长度应为6-20位");
        return pwd;
    }

    private static String first(String a, String b) { return a != null ? a : b; }

    /** The roles a login user can act as: {"AGENT", agentId, null} per agent of its customer, {"BUSINESS", agentId, businessId} per salesman record. */
    static List<String[]> accounts(State st, JsonObject user) {
        List<String[]> out = new ArrayList<>();
        for (JsonObject a : st.where("agents", "custId", J.s(user, "custId"))) out.add(new String[]{"AGENT", J.s(a, "agentId"), null});
        for (JsonObject b : st.where("salesmen", "phone", J.s(user, "phone")))
            out.add(new String[]{"BUSINESS", J.s(b, "agentId"), J.s(b, "businessId")});
        return out;
    }

    private static void bind(Session s, String[] account) {
        s.userType = account[0];
        s.agentId = account[1];
        s.businessId = account[2];
    }

    private static Object login(Call c, JsonObject u) {
        List<String[]> all = accounts(c.st, u);
        if (all.isEmpty()) throw new ApiError("4006", "该账号未开通代理商或业务员账户");
        String selected = J.s(u, "selected");
        String[] pick = all.get(0);
        for (String[] a : all) if ((a[0] + ":" + (a[2] == null ? a[1] : a[2])).equals(selected)) pick = a;
        Session s = new Session(J.s(u, "phone"));
        bind(s, pick);
        return result(c, c.server.issue(s));
    }

    private static JsonObject result(Call c, Session s) {
        JsonObject u = c.st.user(s.phone);
        return J.o("access_token", s.accessToken, "expires_in", String.valueOf(BackendServer.TOKEN_SECONDS),
                "refresh_token", s.refreshToken, "scope", "app", "token_type", "bearer", "openId", J.s(u, "custId"),
                "login_user_info", J.o("phone", s.phone, "id", J.s(u, "custId"), "username", J.s(u, "userName"),
                        "appExpandInfo", expandInfo(c.st, s)));
    }

    /** LoginExpandInfoBean for the session's current role. */
    static JsonObject expandInfo(State st, Session s) {
        JsonObject a = st.agent(s.agentId);
        JsonObject o = J.pick(a, "checkStatus", "agentId", "agentName", "agentNo", "custId", "orgType", "auditStatus",
                "productName", "brandId", "brandName");
        J.put(o, "userType", s.userType);
        J.put(o, "userName", J.s(st.user(s.phone), "userName"));
        if ("BUSINESS".equals(s.userType)) {
            JsonObject b = st.salesman(s.businessId);
            J.put(o, "businessId", s.businessId);
            J.put(o, "businessNo", J.s(b, "businessNo"));
            J.put(o, "userName", J.s(b, "userName"));
        }
        return o;
    }

    private static Object subject(Call c) {
        JsonObject u = c.st.user(c.session.phone);
        List<JsonObject> agentInfos = new ArrayList<>(), business = new ArrayList<>();
        for (String[] acc : accounts(c.st, u)) {
            JsonObject a = c.st.agent(acc[1]);
            boolean sel = acc[0].equals(c.session.userType) && acc[1].equals(c.session.agentId)
                    && (acc[2] == null || acc[2].equals(c.session.businessId));
            if ("AGENT".equals(acc[0])) {
                JsonObject o = J.pick(a, "checkStatus", "agentId", "agentName", "agentNo", "orgType", "mobile", "productName",
                        "auditStatus", "custId", "brandName");
                J.put(o, "phone", J.s(u, "phone"));
                J.put(o, "productId", J.s(c.st.policy(J.s(first(c.st.where("agentPolicies", "agentId", acc[1])), "policyId")), "productId"));
                J.put(o, "selected", sel);
                agentInfos.add(o);
            } else {
                JsonObject b = c.st.salesman(acc[2]);
                business.add(J.o("id", acc[2], "agentId", acc[1], "phone", J.s(b, "phone"), "userName", J.s(b, "userName"),
                        "custId", J.s(a, "custId"), "agentName", J.s(a, "agentName"), "agentNo", J.s(a, "agentNo"), "selected", sel,
                        "productName", J.s(a, "productName"), "orgType", J.s(a, "orgType"), "brandName", J.s(a, "brandName"),
                        "brandId", J.s(a, "brandId"), "businessId", acc[2], "businessNo", J.s(b, "businessNo"), "userId", J.s(u, "custId")));
            }
        }
        List<JsonObject> custList = new ArrayList<>();
        if (!agentInfos.isEmpty()) {
            boolean sel = "AGENT".equals(c.session.userType);
            custList.add(J.o("custId", J.s(u, "custId"), "custName", first(J.s(u, "realName"), J.s(u, "userName")),
                    "orgType", J.s(agentInfos.get(0), "orgType"), "selected", sel, "agentInfos", agentInfos, "isShowData", sel));
        }
        return J.o("custList", custList, "businessList", business);
    }

    private static JsonObject first(List<JsonObject> l) { return l.isEmpty() ? null : l.get(0); }

    /** Real-name authentication of an agent that has none yet: stores identity and card, then waits for review. */
    private static Object authenticate(Call c) {
        String agentId = c.agentId("agentId");
        JsonObject a = c.st.agent(agentId);
        if ("00".equals(J.s(a, "checkStatus")) || "01".equals(J.s(a, "auditStatus")))
            throw new ApiError("4007", "00".equals(J.s(a, "checkStatus")) ? "该账户已完成实名认证" : "认证资料审核中，请勿重复提交");
        String name = c.need("userRealName", "姓名"), cerNo = c.need("cerNo", "身份证号");
        if (!cerNo.matches("\\d{17}[\\dXx]")) throw ApiError.bad("身份证号格式错误");
        String cardNo = c.need("cardNo", "银行卡号");
        c.need("bankName", "开户银行");
        for (String k : new String[]{"agentName", "orgType", "idCardFrontSavePath", "idCardBackSavePath", "idCardStartDate",
                "idCardEndDate", "custAddress", "area", "licenceSavePath", "busLicNum", "busLicName", "businessSavePath"})
            if (c.opt(k) != null) J.put(a, k, c.opt(k));
        if (J.blank(J.s(a, "agentName"))) J.put(a, "agentName", name);
        J.put(a, "userRealName", name);
        J.put(a, "cerNo", cerNo);
        if (c.opt("mobile") != null) J.put(a, "mobile", c.opt("mobile"));
        J.put(a, "checkStatus", "02");
        J.put(a, "auditStatus", "01");
        JsonObject u = c.st.find("users", "custId", J.s(a, "custId"));
        if (u != null) {
            J.put(u, "realName", name);
            J.put(u, "cerNo", cerNo);
        }
        AccountApi.saveCard(c, agentId, J.o("acctType", c.opt("acctType"), "acctName", first(c.opt("acctName"), name), "cardNo", cardNo,
                "bankName", c.opt("bankName"), "bankBranch", c.opt("bankBranch"), "parentBankNo", c.opt("parentBankNo"),
                "bankNo", c.opt("bankNo"), "bankCardFrontSavePath", c.opt("bankCardFrontSavePath")));
        return expandInfo(c.st, c.session.agentId.equals(agentId) ? c.session : roleOf(c, agentId));
    }

    private static Session roleOf(Call c, String agentId) {
        Session s = new Session(c.session.phone);
        s.userType = "AGENT";
        s.agentId = agentId;
        return s;
    }
}
