/*
 * Opens the merchant-opening activity straight at its third step, runs the scan round trip and
 * submits. It then checks the backend's terminals table to confirm that the scanned device number
 * now belongs to the shop. The scan screen is built for real and fed a decoded barcode result. Its
 * result code and intent are handed back to the step-3 fragment by hand, because the two
 * activities are built independently. A fresh backend and login for each test keep the terminals
 * table predictable.
 */
package com.dalbero.zhy.ui.development.merchants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.ui.code.ScanCodeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: the last step of opening a merchant binds a terminal, its SN scanned from the code on the device. */
@RunWith(RobolectricTestRunner.class)
public class OpenMerchantsBindTerminalTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.login("13800000000");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void scannedTerminalIsBoundToTheNewShop() throws Exception {
        // The test relies on merchants_state 3 to land on step 3, so fragment3 exists without
        // going through steps 1 and 2.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AgentOpenMerchantsActivity.class).putExtra("merchants_state", 3);
        AgentOpenMerchantsActivity activity = Robolectric.buildActivity(AgentOpenMerchantsActivity.class, open).setup().get();
        OpenMerchantsFragment3 step3 = activity.fragment3;
        // the shop that step 2 opened
        step3.basisModel.getShopId().setValue("S3002");

        // The scan icon opens the scan screen, which returns the code it reads.
        step3.getView().findViewById(R.id.ivScan).performClick();
        // getNextStartedActivity takes the recorded intent off the queue, so it is read once and
        // reused both for the assertion and to build the scanner.
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanCodeActivity.class.getName(), scan.getComponent().getClassName());
        ScanCodeActivity scanner = Robolectric.buildActivity(ScanCodeActivity.class, scan).setup().get();
        // handleDecode is called directly with a CODE_128 result whose text is the SN; only that
        // text is checked afterwards.
        scanner.handleDecode(new Result("ZF20230001", null, new ResultPoint[0], BarcodeFormat.CODE_128), null, 1f);
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The fragment gets request code 257 and the scanner's own result intent; the next
        // assertion shows that this routing puts the text into the device-number field.
        step3.onActivityResult(257, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        assertEquals("ZF20230001", ((EditText) step3.getView().findViewById(R.id.etDevNo)).getText().toString());

        step3.getView().findViewById(R.id.tvSubmit).performClick();
        // Submitting goes through the backend asynchronously, so the wait ends only once the
        // terminal row points at S3002 and the activity is closing; the two asserts below then
        // show which of the two held.
        TestSupport.await(() -> "S3002".equals(shopOf(server, "ZF20230001")) && activity.isFinishing());
        assertEquals("S3002", shopOf(server, "ZF20230001"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Reads the terminal row by deviceNo and returns its shopId, or null when the field is absent
     * or JSON null, so an unbound terminal compares unequal to S3002 instead of throwing.
     */
    private static String shopOf(BackendServer server, String deviceNo) {
        com.google.gson.JsonObject terminal = server.row("terminals", "deviceNo", deviceNo);
        return terminal.has("shopId") && !terminal.get("shopId").isJsonNull() ? terminal.get("shopId").getAsString() : null;
    }
}
