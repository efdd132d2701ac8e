/*
 * Process-wide holder for the currently selected policy id, which PolicyListHandler writes and
 * SubmitPolicyClick reads. It also holds the string codes for activity choice types and agent
 * types. The id starts empty and lives in a static field, so all callers share one value.
 */
package app.policy;

public final class SelectedPolicyHolder {
    public static final SelectedPolicyHolder INSTANCE = new SelectedPolicyHolder();
    public static String selectedPolicyId = "";

    public final String getSelectedPolicyId() {
        return selectedPolicyId;
    }

    public final void setSelectedPolicyId(String policyId) {
        selectedPolicyId = policyId;
    }

    public enum ChooseType {
        /**
         * These codes are matched as strings against the activity's type in
         * ActivityTypeListObserver.
         */
        CHOOSE_STANDARD("1"),
        CHOOSE_DEPOSIT("2"),
        CHOOSE_TRAFFIC("3");

        public final String type;

        ChooseType(String type) {
            this.type = type;
        }

        public final String getType() {
            return this.type;
        }
    }

    public enum AgentType {
        /**
         * These codes are matched against the first value of the pair in RateTitleObserver.
         */
        SERVICE_PROVIDERS("1"),
        MERCHANTS("2");

        public final String type;

        AgentType(String type) {
            this.type = type;
        }

        public final String getType() {
            return this.type;
        }
    }
}
