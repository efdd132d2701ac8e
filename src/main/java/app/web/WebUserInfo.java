/*
 * User id, name and phone that getUserInfo sends to the page as WebBaseBean data; instances are
 * compared, hashed and printed by all three fields.
 */
package app.web;

import kotlin.jvm.internal.Intrinsics;

public final class WebUserInfo {


    public final String userId;
    public final String userName;
    /**
     * Filled from the userPhone constructor argument. Gson writes it as phone, while toString
     * labels it userPhone.
     */
    public final String phone;

    public WebUserInfo(String userId, String userName, String userPhone) {
        super();
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(userName, "userName");
        // Any null argument throws, so all three AppConfig values must be non-null.
        Intrinsics.checkParameterIsNotNull(userPhone, "userPhone");
        this.userId = userId;
        this.userName = userName;
        this.phone = userPhone;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WebUserInfo) {
                WebUserInfo info = (WebUserInfo)other;
                if (Intrinsics.areEqual(this.userId, info.userId) && Intrinsics.areEqual(this.userName, info.userName) && Intrinsics.areEqual(this.phone, info.phone)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.userId;
        // The hash is (userId*31 + userName)*31 + phone, with nulls counting as 0.
        int hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.userName;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.phone;
        return hash + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WebUserInfo(userId=" + this.userId + ", userName=" + this.userName + ", userPhone=" + this.phone + ")";
    }
}
