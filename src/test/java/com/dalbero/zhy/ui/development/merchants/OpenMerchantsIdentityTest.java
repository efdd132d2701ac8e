/*
 * Walks step 1 of merchant opening, starting from the home menu. The 下一步 button starts disabled,
 * and the ID number is typed key by key. Both card sides are "photographed" by writing key=value
 * text files that the backend reads, and the region is chosen level by level in the address
 * pop-up. Each asynchronous result is awaited before asserting both the visible field and the
 * matching basisModel value, and the button is expected to enable only after every field is
 * filled. Camera and storage permissions are granted up front, and the TemporaryFolder holding the
 * photo files is cleared after each test.
 */
package com.dalbero.zhy.ui.development.merchants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.address.view.SelectAddressView;
import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.ui.development.DevelopmentMerchantsActivity;
import com.talnevel.utilslib.widget.selAddress.view.SelectAddressPop;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: step 1 of opening a merchant reads the owner's ID card (both sides) and takes the region;
 * 下一步 waits for the whole form, and the ID number can be typed in full.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenMerchantsIdentityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startLoggedIn(TestSupport.AGENT);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    /** The photo the camera app leaves at imageUri; the backend stand-in reads such "key=value" pictures. */
    private void photograph(OpenMerchantsFragment1 step1, String text) throws Exception {
        // newFile creates a fresh file on each call, so the front and back photos never overwrite
        // each other.
        File photo = folder.newFile();
        Files.write(photo.toPath(), text.getBytes(StandardCharsets.UTF_8));
        // imageUri has to point at the file before onActivityResult runs, because the picture is
        // taken from there rather than from the intent, which is null.
        step1.imageUri = Uri.fromFile(photo);
        step1.onActivityResult(1, Activity.RESULT_OK, null);
    }

    @Test
    public void idCardSidesFillTheFormAndTheRegionIsPicked() throws Exception {
        // 发展商户 on the home menu, then 商户进件
        DevelopmentMerchantsActivity development = Robolectric.buildActivity(DevelopmentMerchantsActivity.class,
                TestSupport.tapHomeMenu("发展商户")).setup().get();
        development.findViewById(R.id.tvOpenMerchants).performClick();
        AgentOpenMerchantsActivity activity = Robolectric.buildActivity(AgentOpenMerchantsActivity.class,
                shadowOf(development).getNextStartedActivity()).setup().get();
        OpenMerchantsFragment1 step1 = activity.fragment1;
        TextView next = step1.getView().findViewById(R.id.tvNextStep);
        assertFalse(next.isEnabled());

        // typed by hand, key by key at the cursor, the number is grouped with spaces as it grows
        EditText idNo = step1.getView().findViewById(R.id.etIdNo);
        // Each character is inserted at the current cursor instead of using setText, so the
        // field's formatting runs once per keystroke and must leave the cursor after any space it
        // adds; the 18 digits end up as groups of 6, 4, 4 and 4.
        for (char c : "110101199001011234".toCharArray()) {
            idNo.getText().insert(idNo.getSelectionStart(), String.valueOf(c));
        }
        assertEquals("110101 1990 0101 1234", idNo.getText().toString());
        // The model keeps the bare digits, without the display spaces.
        assertEquals("110101199001011234", step1.basisModel.getIdNumber().getValue());

        step1.getView().findViewById(R.id.flFrontAuth).performClick();
        // The front side supplies the name and an ID number; the assertion below shows that the
        // recognised number replaces the one typed earlier.
        photograph(step1, "name=王芳\nidNumber=110105198502023456");
        EditText name = step1.getView().findViewById(R.id.etIdName);
        TestSupport.await(() -> "王芳".contentEquals(name.getText()));
        assertEquals("王芳", name.getText().toString());
        assertEquals("王芳", step1.basisModel.getIdCardName().getValue());
        assertEquals("110105198502023456", step1.basisModel.getIdNumber().getValue());

        step1.getView().findViewById(R.id.flBackAuth).performClick();
        // The back side gives one validity range, which ends up split at the dash into the start
        // and end date fields.
        photograph(step1, "validity=2020.01.01-2040.01.01");
        TextView end = step1.getView().findViewById(R.id.tvIdEndTime);
        TestSupport.await(() -> "2040.01.01".contentEquals(end.getText()));
        assertEquals("2020.01.01", ((TextView) step1.getView().findViewById(R.id.tvIdStartTime)).getText().toString());
        assertEquals("2040.01.01", end.getText().toString());

        step1.getView().findViewById(R.id.tvIdArea).performClick();
        // An always-true wait is used only to let pending main-thread work run, so the pop-up
        // fragment is attached before it is looked up by its "region" tag.
        TestSupport.await(() -> true);
        SelectAddressPop pop = (SelectAddressPop) activity.getSupportFragmentManager().findFragmentByTag("region");
        // Levels are picked top-down, and each pick waits for that level's list to arrive before
        // tapping.
        pick(pop.provinceFragment, "北京市");
        pick(pop.cityFragment, "北京市");
        pick(pop.countyFragment, "朝阳区");
        TestSupport.await(() -> true);
        assertEquals("北京市 北京市 朝阳区", ((TextView) step1.getView().findViewById(R.id.tvIdArea)).getText().toString());
        // The region is stored as one code per level joined by commas, while the label joins the
        // names with spaces.
        assertEquals("110000,110100,110105", step1.basisModel.getAreaCode().getValue());
        assertTrue(next.isEnabled());
    }

    /** Waits for the level's list from the backend and taps the named row. */
    private static void pick(SelectAddressView level, String name) throws Exception {
        // addressList is filled when the backend answers, and searching it before then would
        // wrongly report the region as missing.
        TestSupport.await(() -> !level.addressList.isEmpty());
        RecyclerView list = level.recyclerView;
        // Measuring and laying out at 1080x1920 makes the RecyclerView bind its rows;
        // findViewHolderForAdapterPosition would otherwise return null for the tapped position.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < level.addressList.size(); i++) {
            if (name.equals(level.addressList.get(i).getName())) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        // Reached only when no row matches, so a missing region fails the test with its name in
        // the message.
        throw new AssertionError("no region " + name);
    }
}
