/*
 * Builds the template-creation screen for a new service-provider template and checks two paths.
 * Entering a name and a first rate, then saving, must store the template in the backend's
 * rateTemplates table; clearing a rate must disable 保存. Both tests wait until the rate rows have
 * loaded and the first row has a view holder before typing into it.
 */
package com.dalbero.zhy.ui.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.policy.SelectedPolicyHolder;
import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Create a service-provider rate template with its own credit-card rate. */
@RunWith(RobolectricTestRunner.class)
public class CreateRateTemplateActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.login("13800000000");
        SelectedPolicyHolder.INSTANCE.setSelectedPolicyId("P01");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void savesANewTemplate() throws Exception {
        // type "1" is the value the saved template's type must come back as; tag is passed as the
        // int 1, not a string.
        Intent create = new Intent().putExtra("title", "新建费率模版").putExtra("type", "1").putExtra("tag", 1);
        CreateRateTemplateActivity activity = Robolectric.buildActivity(CreateRateTemplateActivity.class, create).setup().get();
        RecyclerView rates = activity.findViewById(R.id.recyclerView);
        TestSupport.await(() -> activity.adapter.getData().size() > 0 && rates.findViewHolderForAdapterPosition(0) != null);

        ((EditText) activity.findViewById(R.id.etRateTemplateName)).setText("测试模板");
        ((EditText) rates.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etRate)).setText("0.58");
        // With a name and a first rate filled in, 保存 must be enabled.
        assertTrue(activity.findViewById(R.id.btnSave).isEnabled());
        activity.findViewById(R.id.btnSave).performClick();
        TestSupport.await(activity::isFinishing);

        JsonObject saved = null;
        // Finds the saved template by name. The last match wins, and if none matches, saved stays
        // null and the next line throws.
        for (JsonElement e : server.table("rateTemplates")) {
            if ("测试模板".equals(e.getAsJsonObject().get("name").getAsString())) {
                saved = e.getAsJsonObject();
            }
        }
        assertEquals("1", saved.get("type").getAsString());
        // The first rate row is stored under key "10" in values; compareTo lets 0.58 match however
        // many decimals are stored.
        assertEquals(0, new BigDecimal("0.58").compareTo(new BigDecimal(saved.getAsJsonObject("values").get("10").getAsString())));
    }

    @Test
    public void clearingARateDisablesSave() throws Exception {
        Intent create = new Intent().putExtra("title", "新建费率模版").putExtra("type", "1").putExtra("tag", 1);
        CreateRateTemplateActivity activity = Robolectric.buildActivity(CreateRateTemplateActivity.class, create).setup().get();
        RecyclerView rates = activity.findViewById(R.id.recyclerView);
        TestSupport.await(() -> activity.adapter.getData().size() > 0 && rates.findViewHolderForAdapterPosition(0) != null);

        ((EditText) activity.findViewById(R.id.etRateTemplateName)).setText("测试模板");
        EditText rate = rates.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etRate);
        rate.setText("0.58");
        // clearing the rate used to keep 0.58 in the row and 保存 enabled
        rate.setText("");
        // The check does not wait, so the button state must follow the text change at once.
        assertFalse(activity.findViewById(R.id.btnSave).isEnabled());
    }
}
