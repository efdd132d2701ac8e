package com.dalbero.zhy.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import agent.api.AgentRepository;
import app.common.utils.CoroutineHelpersKt;
import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.HomeStatisticsBean;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** #20: the home tab shows the agent's name, number, product and the backend's statistics. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private BackendServer server;

    @Before
    public void logIn() throws Exception {
        server = TestSupport.startLoggedIn("13800000000");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsTheAgentAndTheHomeStatistics() throws Exception {
        MainCoreActivity activity = Robolectric.buildActivity(MainCoreActivity.class).setup().get();
        TextView cumulative = activity.findViewById(R.id.tvCumulativeActivation);
        TestSupport.await(() -> cumulative.getText().length() > 0);

        AtomicReference<HomeStatisticsBean> expected = new AtomicReference<>();
        AgentRepository repository = new AgentRepository();
        CoroutineHelpersKt.<HomeStatisticsBean>launchCall(false, true,
                c -> repository.queryHomeStatistics(new CommonAgentIdRequest("A1001", null, null, null, null), c),
                e -> Unit.INSTANCE, data -> { expected.set(data); return Unit.INSTANCE; });
        TestSupport.await(() -> expected.get() != null);
        assertNotNull(expected.get());
        TestSupport.await(() -> expected.get().getTotalActivate().equals(cumulative.getText().toString()));

        assertEquals("张伟", ((TextView) activity.findViewById(R.id.tvAuth)).getText().toString());
        assertEquals("编号：DL1001", ((TextView) activity.findViewById(R.id.tvNo)).getText().toString());
        TextView product = activity.findViewById(R.id.tvChanPin);
        assertEquals(View.VISIBLE, product.getVisibility());
        assertEquals("电签POS", product.getText().toString());
        assertEquals(expected.get().getDayTrading(), ((TextView) activity.findViewById(R.id.tvYesterday)).getText().toString());
        assertEquals(expected.get().getDayActivate(), ((TextView) activity.findViewById(R.id.tvYesterdayActivation)).getText().toString());
        assertEquals(expected.get().getMonthActivate(), ((TextView) activity.findViewById(R.id.tvMonthActivation)).getText().toString());
        assertEquals(expected.get().getTotalActivate(), cumulative.getText().toString());
    }
}
