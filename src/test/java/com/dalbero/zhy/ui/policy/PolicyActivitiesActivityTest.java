/*
 * Opens the policy screen from its home menu entry. One test checks that the pager of policy
 * fragments sits above the navigation bar. The other checks that a file picked for the page's file
 * input reaches the page's callback. Each test logs an agent in and marks the session started, so
 * the main screen that hosts the menu stays open. The file test drives the WebView's chrome client
 * directly and replays the picker's result through the activity.
 */
package com.dalbero.zhy.ui.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.Display;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;

import java.util.ArrayList;
import java.util.List;

/** 政策活动 on the home menu opens the agent's policies, above the navigation bar. */
@RunWith(RobolectricTestRunner.class)
public class PolicyActivitiesActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.startLoggedIn(TestSupport.AGENT);
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    @Test
    public void homeMenuOpensThePoliciesAboveTheNavigationBar() {
        // a device with a navigation bar: the screen is taller than the window the app gets
        Display display = ShadowDisplay.getDefaultDisplay();
        // The real height exceeds the window height by exactly the navigation bar height, which is
        // the margin expected below.
        shadowOf(display).setRealHeight(display.getHeight() + UltimateBarX.getNavigationBarHeight());
        Intent opened = TestSupport.tapHomeMenu("政策活动");
        assertEquals(PolicyActivitiesActivity.class.getName(), opened.getComponent().getClassName());

        PolicyActivitiesActivity policies = Robolectric.buildActivity(PolicyActivitiesActivity.class, opened).setup().get();
        ViewPager pager = policies.findViewById(R.id.vpPolicyActivities);
        // Waits until the pager has an adapter with at least one page.
        TestSupport.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        assertTrue(pager.getAdapter().getCount() > 0);
        // The policy layout's bottom margin must equal the navigation bar height, not merely be
        // positive.
        int bottomMargin = ((ViewGroup.MarginLayoutParams) policies.findViewById(R.id.rlPolicy).getLayoutParams()).bottomMargin;
        assertTrue(bottomMargin > 0);
        assertEquals(UltimateBarX.getNavigationBarHeight(), bottomMargin);
    }

    @Test
    public void aFilePickedForThePolicyPageReachesThePage() throws Exception {
        PolicyActivitiesActivity policies = Robolectric.buildActivity(PolicyActivitiesActivity.class, TestSupport.tapHomeMenu("政策活动")).setup().get();
        // The pager may hold fragments whose views are not created yet. The wait ends once one has
        // a view and its AgentWeb is built.
        TestSupport.await(() -> policy(policies) != null && policy(policies).getAgentWeb() != null);
        WebView web = policy(policies).getAgentWeb().getWebCreator().getWebView();

        // the device's file picker, and the page's file input
        ComponentName picker = new ComponentName("com.example.files", "com.example.files.PickActivity");
        // Registers a picker activity for GET_CONTENT on images, so the chooser intent has an
        // activity to resolve to.
        shadowOf(policies.getPackageManager()).addActivityIfNotPresent(picker);
        IntentFilter images = new IntentFilter(Intent.ACTION_GET_CONTENT, "image/*");
        images.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(policies.getPackageManager()).addIntentFilterForActivity(picker, images);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        List<Uri[]> answers = new ArrayList<>();
        // Calls the chrome client as the page's file input would. answers::add collects what the
        // page would receive, and true means the client took the request.
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return pick; }
        }));
        // The chooser is started for a result from the activity and carries the GET_CONTENT
        // action.
        Intent chooser = shadowOf(policies).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());

        Uri photo = Uri.parse("content://media/external/images/media/7");
        // Replaying the result lets the fragment's onActivityResult hand the URI to the stored
        // callback once and then clear it. A single answer holding the photo shows that it
        // arrived.
        shadowOf(policies).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(1, answers.size());
        assertEquals(photo, answers.get(0)[0]);
    }

    /**
     * Returns the first PolicyActivityFragment with a created view, or null when the pager has
     * created none yet.
     */
    private static PolicyActivityFragment policy(PolicyActivitiesActivity policies) {
        for (Fragment fragment : policies.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PolicyActivityFragment && fragment.getView() != null) return (PolicyActivityFragment) fragment;
        }
        return null;
    }
}
