/*
 * Opens the rate-template screen for policy P01 and checks that the service-provider tab lists two
 * templates, with the count in its label. Typing in the tab's search field must narrow the list by
 * name. The selected policy is set in a shared holder before the screen is built.
 */
package com.dalbero.zhy.ui.policy;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import app.policy.SelectedPolicyHolder;
import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The service-provider rate templates of the chosen policy, then searched by name. */
@RunWith(RobolectricTestRunner.class)
public class RatePolicyActivityTest {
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
    public void listsAndSearchesTheTemplates() throws Exception {
        RatePolicyActivity activity = Robolectric.buildActivity(RatePolicyActivity.class).setup().get();
        RatePolicyFragment providers = activity.fragments.get(0);
        TestSupport.await(() -> providers.dataList.size() == 2);
        assertEquals(2, providers.adapter.getData().size());
        // The tab label carries the count of loaded templates, which is 2 here.
        assertEquals("服务商 (2)", ((TextView) activity.findViewById(R.id.tvServiceProviders)).getText().toString());

        EditText search = providers.requireView().findViewById(R.id.etSearch);
        // Typing alone triggers the search; dataList drops from 2 entries to the one whose name
        // contains 高端.
        search.setText("高端");
        TestSupport.await(() -> providers.dataList.size() == 1);
        assertEquals("高端服务商模板", providers.adapter.getData().get(0).getName());
    }
}
