/*
 * Writes a 64 KB file into the settings screen's cache folder, taps clear cache and confirms in
 * the dialog. The test then checks that the file is gone and that the size label reads zero.
 */
package com.dalbero.zhy.ui.main.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import com.dalbero.zhy.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings: clearing the cache after confirming empties the cache folder and shows the new size. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void clearsTheCache() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        File cached = new File(activity.getCacheDir(), "picture.jpg");
        // try-with-resources closes the stream, so the file is fully written before it is cleared.
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[64 * 1024]);
        }
        activity.findViewById(R.id.rlClearCache).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定要清除缓存吗？", ((TextView) dialog.findViewById(R.id.tvDialogTitle)).getText().toString());
        dialog.findViewById(R.id.tvYes).performClick();
        assertFalse(cached.exists());
        // After clearing, the size label reads 0K, the form the screen uses for an empty cache.
        assertEquals("0K", ((TextView) activity.findViewById(R.id.tvRight)).getText().toString());
    }
}
