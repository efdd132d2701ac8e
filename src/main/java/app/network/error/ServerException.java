/*
 * Pairs a string code with a message in an unchecked exception, so it can be thrown without throws
 * clauses.
 */
package app.network.error;

/**
 * A reply the client cannot use, e.g. a body that does not parse; ExceptionEngine maps it to 1005.
 */
public class ServerException extends RuntimeException {
    public final String code;

    public ServerException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
