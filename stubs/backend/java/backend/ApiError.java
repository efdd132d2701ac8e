// Stands in for the app's JSON backend in local runs and tests; it is not the real server.
package backend;

/** A refused call: answered with HTTP 200 and {"code": code, "message": message, "data": null}. */
final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final String code;

    ApiError(String code, String message) {
        super(message);
        this.code = code;
    }

    static ApiError bad(String message) { return new ApiError("400", message); }
}
