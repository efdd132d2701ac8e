/*
 * An exception carrying a fixed numeric code and a message that can be replaced.
 */
package app.network.error;

/**
 * A failed call as the screens see it: ExceptionEngine's numeric code and the message to show.
 */
public class ApiException extends Exception {
    public final int code;
    public String msg;

    public ApiException(Throwable cause, int code) {
        super(cause);
        this.code = code;
        // Starts as the cause's message. setDisplayMessage replaces it while code stays fixed.
        this.msg = cause.getMessage();
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setDisplayMessage(String message) {
        this.msg = message;
    }
}
