/*
 * Holds the access token that getAppTokenJson wraps as WebBaseBean data; equality and hash are
 * taken from the token alone.
 */
package app.web;

import kotlin.jvm.internal.Intrinsics;

public final class WebTokenBean {

    public final String token;

    public WebTokenBean(String token) {
        super();
        // A null token throws here, so AppConfig must supply a non-null token.
        Intrinsics.checkParameterIsNotNull(token, "token");
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WebTokenBean) {
                WebTokenBean bean = (WebTokenBean)other;
                if (Intrinsics.areEqual(this.token, bean.token)) {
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
        String value = this.token;
        // The hash is the token's hash, or 0 for null.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "WebTokenBean(token=" + this.token + ")";
    }
}
