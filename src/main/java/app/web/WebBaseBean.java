/*
 * Envelope that JsBridge serialises with Gson for the page, holding a code, a message and any data
 * object. equals, hashCode and toString are all based on these three values.
 */
package app.web;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebBaseBean {

    public final String code;
    public final String message;
    public final Object data;

    /**
     * All three values must be non-null, or the Intrinsics check throws.
     */
    public WebBaseBean(String code, String message, Object data) {
        super();
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /**
     * Bit 1 of mask replaces code with "200", and bit 2 replaces message with "". JsBridge passes
     * 3, so both nulls it gives become defaults and only data must be non-null.
     */
    public WebBaseBean(String code, String message, Object data, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "200" : code, (mask & 2) != 0 ? "" : message, data);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WebBaseBean) {
                WebBaseBean bean = (WebBaseBean)other;
                if (Intrinsics.areEqual(this.code, bean.code) && Intrinsics.areEqual(this.message, bean.message) && Intrinsics.areEqual(this.data, bean.data)) {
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
        String value = this.code;
        // Combines the fields as (code*31 + message)*31 + data, with null counted as 0.
        int hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.message;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        Object dataValue = this.data;
        return hash + (dataValue != null ? dataValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WebBaseBean(code=" + this.code + ", message=" + this.message + ", data=" + this.data + ")";
    }
}
