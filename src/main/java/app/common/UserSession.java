/*
 * Keeps login data in static fields behind a singleton INSTANCE whose getters and setters read and
 * write those statics, so every caller shares one copy for the life of the process. systemId and
 * topOrgType get defaults in the static initializer; token, userLevel and info stay null or 0
 * until set.
 */
package app.common;

import com.dalbero.zhy.bean.LoginExpandInfoBean;

/**
 * Holds the logged-in user's data for the running app.
 */
public final class UserSession {
    public static final UserSession INSTANCE;
    public static String token;
    public static int userLevel;

    public static LoginExpandInfoBean info;


    public final String getSystemId() {
        return systemId;
    }

    /**
     * No setter is shown, but the value can still be changed through the public static field.
     */
    public static String systemId;

    public final Boolean getTopOrgType() {
        return topOrgType;
    }

    public final void setTopOrgType(Boolean topOrgType) {
        UserSession.topOrgType = topOrgType;
    }

    public static Boolean topOrgType;

    public final String getToken() {
        return token;
    }

    public final int getUserLevel() {
        return userLevel;
    }

    public final void setToken(String token) {
        UserSession.token = token;
    }


    public final void setInfo(LoginExpandInfoBean info) {
        UserSession.info = info;
    }

    public final LoginExpandInfoBean getInfo() {
        return info;
    }

    public final void setUserLevel(int userLevel) {
        UserSession.userLevel = userLevel;
    }

    static {
        // INSTANCE is created before the defaults are set, which is harmless because the instance
        // holds no state of its own.
        UserSession session = new UserSession();
        INSTANCE = session;
        systemId = "222";
        topOrgType = false;
    }
}
