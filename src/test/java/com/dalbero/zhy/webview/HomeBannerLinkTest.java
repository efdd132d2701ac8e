/*
 * Checks that clicking a home banner opens its link in the app's web page. After logging in
 * against a local backend, it builds the main activity, finds the HomeFragment among its
 * fragments, replaces the banner list with one link and calls the banner click listener directly.
 * It then builds the web activity from the intent that the click started. It checks that the
 * WebView loaded the link, that the user agent ends with the app's suffix, that the title bar is
 * visible and that the title text is empty.
 */
package com.dalbero.zhy.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import app.home.callback.HomeBannerClickListener;
import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.ui.main.MainCoreActivity;
import com.dalbero.zhy.ui.main.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** #27: a banner's link opens in the app's web page, with the title bar shown. */
@RunWith(RobolectricTestRunner.class)
public class HomeBannerLinkTest {
    private static final String LINK = "https://web.acme-finance.example/activity/spring.html";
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
    public void aBannerClickLoadsItsLinkInTheWebPage() throws Exception {
        MainCoreActivity main = Robolectric.buildActivity(MainCoreActivity.class).setup().get();
        HomeFragment home = null;
        // The loop keeps the last HomeFragment found; if none is attached, home stays null and the
        // calls below fail.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        ArrayList<String> banners = new ArrayList<>(List.of(LINK));
        // Replaces the fragment's banner list with LINK alone, so the click opens a known link
        // whatever the backend returned for the banners.
        HomeFragment.access$setMBannerImageList$p(home, banners);
        // The listener is built and called by hand with position 1, so no banner view has to be
        // drawn or tapped.
        new HomeBannerClickListener(home).OnBannerClick(1);

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(WfmWebviewActivity.class.getName(), opened.getComponent().getClassName());
        // The click only records the start, so the web page is built from that recorded intent to
        // inspect what it loads.
        WfmWebviewActivity page = Robolectric.buildActivity(WfmWebviewActivity.class, opened).setup().get();
        WebView web = page.getAgentWeb().getWebCreator().getWebView();
        assertEquals(LINK, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getUserAgentString().endsWith(" weifumao"));
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.title_bar_layout).getVisibility());
        assertEquals("", ((TextView) page.findViewById(R.id.tv_center_common_title)).getText().toString());
        // the page's JS bridge waits on another thread until the page is finished
        page.finish();
    }
}
