/*
 * Starts the merchant-opening activity at step 2 and checks that 下一步 stays disabled until the
 * settlement card is read and a branch is chosen. Card recognition is triggered by putting
 * key=value bytes into CameraCache.imageBytes and calling the fragment's onActivityResult
 * directly; the backend then supplies the card number and bank name. The branch picker is opened
 * from the fragment, built as its own activity and laid out so its rows can be tapped. Its result
 * is handed back by hand, after which the fragment holds the branch name, branch number and parent
 * bank number.
 */
package com.dalbero.zhy.ui.development.merchants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.capture.CameraCache;
import app.city.model.CityInfo;
import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.ui.card.SelfSelectCityActivity;
import com.xs.widget.view.CitySelectView;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: step 2 of opening a merchant reads the settlement card and picks its bank and branch; 下一步 waits for them. */
@RunWith(RobolectricTestRunner.class)
public class OpenMerchantsSettlementCardTest {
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
    public void cardIsReadAndItsBranchIsPicked() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AgentOpenMerchantsActivity.class).putExtra("merchants_state", 2);
        AgentOpenMerchantsActivity activity = Robolectric.buildActivity(AgentOpenMerchantsActivity.class, open).setup().get();
        OpenMerchantsFragment2 step2 = activity.fragment2;
        TextView next = step2.getView().findViewById(R.id.tvNextStep2);
        assertFalse(next.isEnabled());

        // The card camera leaves its picture in CameraCache; the stand-in reads "key=value" pictures.
        CameraCache.imageBytes = "cardNumber=6222020200001234567\nbankName=中国工商银行".getBytes(StandardCharsets.UTF_8);
        step2.onActivityResult(257, Activity.RESULT_OK, null);
        EditText cardNo = step2.getView().findViewById(R.id.etCardNo);
        // Waits on the bank name filled from the backend's answer, then checks the card number as
        // well.
        TestSupport.await(() -> "中国工商银行".equals(step2.basisModel.getBankName().getValue()));
        assertEquals("6222020200001234567", step2.basisModel.getCardNo().getValue());
        // Spaces are stripped before comparing, so the check holds whether or not the field shows
        // the number grouped.
        assertEquals("6222020200001234567", cardNo.getText().toString().replace(" ", ""));
        assertEquals("中国工商银行", ((TextView) step2.getView().findViewById(R.id.tvBankName)).getText().toString());

        // The branch picker lists the branches of the recognised bank.
        step2.getView().findViewById(R.id.tvBankBranchName).performClick();
        Intent pickBranch = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelfSelectCityActivity.class.getName(), pickBranch.getComponent().getClassName());
        // BANK_NO carries the recognised bank's number; the same value later shows up as the
        // parent bank number.
        assertEquals("102100099996", pickBranch.getStringExtra("BANK_NO"));
        SelfSelectCityActivity picker = Robolectric.buildActivity(SelfSelectCityActivity.class, pickBranch).setup().get();
        CitySelectView view = (CitySelectView) picker.findViewById(R.id.citySelectView);
        // The wait below only ends if this list object is filled in place once the backend
        // answers.
        List<CityInfo> rows = CitySelectView.getCityList(view);
        TestSupport.await(() -> !rows.isEmpty());
        assertEquals(2, rows.size());
        // The index of the 海淀 row is worked out by name instead of assumed, so the test does not
        // depend on row order.
        int haidian = rows.get(0).getCityName().contains("海淀") ? 0 : 1;
        RecyclerView list = view.recyclerView;
        // Layout is forced so the RecyclerView binds its rows and the view holder for the chosen
        // position exists.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(haidian).itemView.performClick();
        assertTrue(picker.isFinishing());
        // The picker's result code and intent go straight to the fragment under request code 1028;
        // the assertions that follow show how the fragment applies them.
        step2.onActivityResult(1028, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        assertEquals("中国工商银行北京海淀支行", ((TextView) step2.getView().findViewById(R.id.tvBankBranchName)).getText().toString());
        assertEquals("102100000458", step2.basisModel.getBankNo().getValue());
        assertEquals("102100099996", step2.basisModel.getParentBankNo().getValue());
        assertTrue(next.isEnabled());
    }
}
