package com.dalbero.zhy.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.ImageView;


import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** #24: a promotional picture is shown by its index and 保存图片 saves it to the gallery. */
@RunWith(RobolectricTestRunner.class)
public class PromotionalMaterialDetailsActivityTest {

    @Test
    public void showsThePictureAndSavesIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionalMaterialDetailsActivity.class)
                .putExtra("index", 2);
        PromotionalMaterialDetailsActivity activity = Robolectric.buildActivity(PromotionalMaterialDetailsActivity.class, intent).setup().get();
        ImageView picture = activity.findViewById(R.id.ivIcon);
        assertEquals(R.drawable.material_3, shadowOf(picture.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.tvSave).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        TestSupport.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("图片保存成功", TestSupport.latestToastText());
    }
}
