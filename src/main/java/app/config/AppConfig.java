/*
 * Holds app-wide credentials and session values in static fields behind one INSTANCE, so every
 * caller reads and writes the same values. Each setter rejects null through
 * checkParameterIsNotNull, throwing instead of storing it, and fields with no setter are still
 * public and static. HttpManager's ConfigInterceptor reads clientInfo on each request, and
 * CoroutineHelpersKt.getUserPhone refills userPhone when it is empty.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfig {
    /**
     * INSTANCE has no state of its own; since every field is static, any other AppConfig object
     * would share the same values.
     */
    public static final AppConfig INSTANCE = new AppConfig();
    public static String appKey = "YOUR_APP_KEY";
    public static String accessToken = "";
    public static String clientName = "zy";
    public static String clientVersion = "";
    public static String clientInfo = "";
    public static String userName = "";
    /**
     * refreshToken has no getter or setter here, and release leaves it as it is.
     */
    public static String refreshToken = "";
    public static String userId = "";
    public static String userPhone = "";
    public static String shopName = "";
    public static String secretKey = "YOUR_SECRET_KEY";
    public static String dynamicCodeKey = "dynamicode";

    public final void setAccessToken(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        accessToken = str;
    }

    public final void setClientInfo(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        clientInfo = str;
    }

    public final void setClientVersion(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        clientVersion = str;
    }

    public final void setUserId(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        userId = str;
    }

    public final void setUserName(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        userName = str;
    }

    public final void setUserPhone(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        userPhone = str;
    }

    public final String getAccessToken() {
        return accessToken;
    }

    public final String getAppKey() {
        return appKey;
    }

    public final String getClientInfo() {
        return clientInfo;
    }

    public final String getClientName() {
        return clientName;
    }

    public final String getClientVersion() {
        return clientVersion;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getUserName() {
        return userName;
    }

    public final String getSecretKey() {
        return secretKey;
    }

    public final String getUserPhone() {
        return userPhone;
    }

    // Clears the signed-in user's session data
    public final void release() {
        // appKey, secretKey, the client fields and refreshToken survive this; with userPhone now
        // empty, the next getUserPhone call reloads the phone from saved storage.
        accessToken = "";
        userName = "";
        userPhone = "";
        userId = "";
        shopName = "";
    }
}
