/*
 * Logs an agent in on the local backend and opens the share screen for type "01". It checks that
 * exactly one poster is paged, that its page shows the poster's title and that the poster's QR
 * code keeps a wide enough margin.
 */
package com.dalbero.zhy.ui.development;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The share screen pages through the agent's registration posters, each with its QR code. */
@RunWith(RobolectricTestRunner.class)
public class ShareRegisterTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.startBackend();
        TestSupport.login(TestSupport.AGENT);
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    @Test
    public void agentPosterIsShownWithItsQrCode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareRegisterActivity.class).putExtra("type", "01");
        ShareRegisterActivity activity = Robolectric.buildActivity(ShareRegisterActivity.class, intent).setup().get();
        TextView indicator = (TextView) activity.findViewById(R.id.tvIndicator);
        // Waits for the indicator to be filled, which happens once the poster list is loaded.
        TestSupport.await(() -> indicator.getText().length() > 0);
        // only the agent poster, not the merchant one
        assertEquals("1/1", indicator.getText().toString());
        assertEquals("邀请服务商", activity.shareBeans.get(0).getBackImageTitle());

        ViewPager pager = (ViewPager) activity.findViewById(R.id.vpShare);
        TestSupport.await(() -> pager.getChildCount() > 0);
        assertEquals("邀请服务商", ((TextView) pager.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        ImageView qrCode = (ImageView) pager.getChildAt(0).findViewById(R.id.ivQrCode);
        assertEquals(true, qrCode.getDrawable() != null);
        // a quiet zone of two modules around the code: the finder square's black edge, 7 modules
        // long, starts at least 2 modules in
        Bitmap code = ((BitmapDrawable) qrCode.getDrawable()).getBitmap();
        // Walks the diagonal from the corner to the first black pixel; that distance is the width
        // of the quiet zone in pixels.
        int edge = 0;
        while (code.getPixel(edge, edge) != Color.BLACK) edge++;
        // Then walks right along the finder square's top edge, whose black run spans 7 modules.
        int length = 0;
        while (code.getPixel(edge + length, edge) == Color.BLACK) length++;
        // For example, a 70-pixel edge gives 2 * 70 / 7 = 20, so the code must start at least 20
        // pixels, two modules, in.
        assertTrue(edge >= 2 * length / 7);
    }
}
