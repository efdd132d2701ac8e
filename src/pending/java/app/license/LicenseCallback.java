/*
 * Handles both outcomes of a request for license and config data. On success it parses the JSON
 * body, decodes and transforms its result, then reads license, is_update_license and bundle_id. It
 * may check the license, then stores a value and reports LIVENESS_FINISH or AUTHENTICATION_FAIL
 * through static calls on the manager class. On failure it logs the code and hands everything to
 * the manager.
 */
package app.license;

import android.util.Base64;

import com.megvii.action.fmp.liveness.lib.b.c_2;
import com.megvii.meglive_sdk.g.e_2;
import com.megvii.meglive_sdk.g.g_2;
import com.megvii.meglive_sdk.g.k_2;
import com.megvii.meglive_sdk.g.o_2;
import com.megvii.meglive_sdk.g.z;
import com.megvii.meglive_sdk.listener.b_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class LicenseCallback implements b_2 {
    public final com.megvii.meglive_sdk.manager.a_2 manager;
    public final String key;
    public final int status;

    public LicenseCallback(com.megvii.meglive_sdk.manager.a_2 manager, String str, int i) {
        this.manager = manager;
        this.key = str;
        this.status = i;
    }

    @Override
    public void a(String str) {
        String license;
        // Starts at 1, so a JSON error thrown before is_update_license is read takes the
        // ILLEGAL_PARAMETER branch.
        int isUpdateLicense = 1;
        com.megvii.meglive_sdk.c.a_2.a("liveness-sdk");
        z.a(com.megvii.meglive_sdk.c.a_2.a("success_get_license_and_config", this.key, -1));
        o_2.b("access success", new StringBuilder("responseBody = ").append(str).toString());
        try {
            String result = new JSONObject(str).optString("result");
            if (result != null) {
                byte[] decode = Base64.decode(result, Base64.DEFAULT);
                com.megvii.meglive_sdk.manager.a_2.b(this.manager);
                byte[] decrypted = c_2.a(com.megvii.meglive_sdk.manager.a_2.a(this.manager), decode);
                // Uses the platform default charset, which is UTF-8 on Android.
                String data = new String(decrypted);
                JSONObject jSONObject = new JSONObject(data);
                o_2.a("dataStr", data);
                license = jSONObject.optString("license");
                // A missing is_update_license counts as 1, so the license is checked unless the
                // payload sends 0.
                isUpdateLicense = jSONObject.optInt("is_update_license", 1);
                g_2.a(com.megvii.meglive_sdk.manager.a_2.c(this.manager), jSONObject.optString("bundle_id", ""));
            } else {
                license = null;
                isUpdateLicense = 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (isUpdateLicense == 0) {
                com.megvii.meglive_sdk.manager.a_2.b(k_2.LIVENESS_FINISH);
            } else {
                com.megvii.meglive_sdk.manager.a_2.b(k_2.ILLEGAL_PARAMETER.F,
                        String.format(k_2.ILLEGAL_PARAMETER.G, new Object[]{"jsonexception_200"}));
            }
            return;
        }
        // With 0 the check is skipped. Any nonzero check result reports AUTHENTICATION_FAIL with
        // the manager's text for that code and returns.
        if (isUpdateLicense == 1) {
            com.megvii.meglive_sdk.manager.a_2.d(this.manager);
            int result = com.megvii.meglive_sdk.e.a_2.a(license);
            if (result != 0) {
                com.megvii.meglive_sdk.manager.a_2.b(k_2.AUTHENTICATION_FAIL.F, String.format(k_2.AUTHENTICATION_FAIL.G,
                        new Object[]{com.megvii.meglive_sdk.manager.a_2.a(result)}));
                return;
            }
        }
        // This runs on both paths, so when the license was checked, d is called twice in a row.
        com.megvii.meglive_sdk.manager.a_2.d(this.manager);
        long b = com.megvii.meglive_sdk.e.a_2.b("MegLiveStill 3.0.0A");
        g_2.a(com.megvii.meglive_sdk.manager.a_2.c(this.manager), b);
        // A result of zero or less reports AUTHENTICATION_FAIL tagged expire; only a positive
        // result reports LIVENESS_FINISH.
        if (e_2.a(com.megvii.meglive_sdk.manager.a_2.c(this.manager)) <= 0) {
            com.megvii.meglive_sdk.manager.a_2.b(k_2.AUTHENTICATION_FAIL.F,
                    String.format(k_2.AUTHENTICATION_FAIL.G, new Object[]{"expire"}));
        } else {
            com.megvii.meglive_sdk.manager.a_2.b(k_2.LIVENESS_FINISH);
        }
    }

    /**
     * Logging here is best effort. If the body is not JSON, only the stack trace is printed, and
     * the manager still gets the raw code, body and status.
     */
    @Override
    public void a(int code, byte[] body) {
        try {
            String error = new JSONObject(new String(body)).optString("error");
            com.megvii.meglive_sdk.c.a_2.a("liveness-sdk");
            z.a(com.megvii.meglive_sdk.c.a_2.a("failed_get_license_and_config:" + code + ":" + error, this.key, -1));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        com.megvii.meglive_sdk.manager.a_2.a(this.manager, code, body, this.status);
    }
}
