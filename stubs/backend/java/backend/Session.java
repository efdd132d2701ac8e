// Stands in for the app's JSON backend in local runs and tests; it is not the real server.
package backend;

/** A logged-in account behind an access token: the user (phone) and the role picked for it. */
final class Session {
    final String phone;
    String userType;   // "AGENT" or "BUSINESS"
    String agentId;    // the agent, or the salesman's agent
    String businessId; // the salesman, for "BUSINESS"
    String accessToken, refreshToken;
    long expiresAt;

    Session(String phone) {
        this.phone = phone;
    }
}
