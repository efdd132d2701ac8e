/*
 * Runs a face photo capture with CapturePicManager as the first step, then hands over to
 * BodyCheckActivity. When the manager reports the best face, the photo is stored as bytes in the
 * shared CollectInfoInstance and the body check starts under request code 101. onActivityResult
 * passes that screen's RESULT_OK or 99 back to this activity's caller and closes. initView must
 * create the singleton with a context first, because the later steps use the no-argument
 * getInstance.
 */
package com.dalbero.zhy.ui.bodyCheck;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import com.dalbero.zhy.R;
import com.talnevel.bodychecklib.facefr.server.in.CollectInfoInstance;
import com.talnevel.bodychecklib.facefr.server.out.CapturePicManager;
import com.talnevel.bodychecklib.facefr.server.out.ManagerBaseInterface;
import com.talnevel.bodychecklib.facefr.server.out.ServeOutCallBack;
import com.talnevel.bodychecklib.x.util.BmpUtil;
import com.xs.template.base.UenBaseActivity;

import app.common.log.Logger;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

public final class EnvironmentCheckActivity extends UenBaseActivity implements ServeOutCallBack {
  public Bitmap facePhoto;
  public ManagerBaseInterface model;

  @Override
  public void BestFaceNoticed(int i) {
    // The bitmap is turned into bytes for the singleton and then recycled to free its pixels, so
    // only the byte copy is kept.
    facePhoto = model != null ? model.getFacePhoto() : null;
    if (facePhoto != null) {
      byte[] bytes = BmpUtil.Bitmap2Bytes(facePhoto);
      if (CollectInfoInstance.getInstance() != null) CollectInfoInstance.getInstance().setSelBuffer(bytes);
      if (!facePhoto.isRecycled()) {
        if (facePhoto != null) facePhoto.recycle();
        facePhoto = null;
      }
    }
    Logger.log("FaceAuthActivity", "BodyCheckActivity:startActivityForResult");
    // Request code 101 matches the check in onActivityResult, and the empty Pair array passes no
    // extras.
    AnkoInternals.internalStartActivityForResult(this, BodyCheckActivity.class, 101, new Pair[]{});
  }

  @Override
  public void finish() {
    super.finish();
    if (model != null) model.pause();
    if (model != null) model.destory();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_environment_check;
  }

  @Override
  public void initView() {
    Logger.log("FaceAuthActivity", "EnvironmentCheckActivity:init");
    setCenterTitle("人脸验证");
    // getInstance(this) creates the shared singleton only when it does not exist yet.
    if (CollectInfoInstance.getInstance() == null) {
      CollectInfoInstance.getInstance(this);
    }
    model = new CapturePicManager(this);
    if (model != null) model.setOutCallBack(this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only these two outcomes of request 101 close this screen. Any other result, such as a
    // cancel, leaves the capture screen open, and it is shown again on resume.
    if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
      setResult(Activity.RESULT_OK);
      finish();
    } else if (requestCode == 101 && resultCode == 99) {
      setResult(99);
      finish();
    }
  }

  @Override
  public void onBack() {
    finish();
  }

  @Override
  public void onPause() {
    super.onPause();
    if (model != null) model.pause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The capture view is attached again on every resume, because onPause paused the model.
    if (model != null) {
      LinearLayout llCheckContainer = (LinearLayout) findViewById(R.id.llCheckContainer);
      model.show(llCheckContainer);
    }
    if (model != null) model.setBtn(false);
  }
}
