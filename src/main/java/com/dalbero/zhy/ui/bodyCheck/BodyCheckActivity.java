/*
 * Hosts a body check run by BodyCheckManager and reports its outcome to the launching screen.
 * initView creates the model, and each onResume configures it, registers this activity as its
 * callback and attaches it to the layout container. The detectionOk and overTime callbacks close
 * the screen, and finish pauses and destroys the model.
 */
package com.dalbero.zhy.ui.bodyCheck;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import com.dalbero.zhy.R;
import com.talnevel.bodychecklib.facefr.server.in.CollectInfoInstance;
import com.talnevel.bodychecklib.facefr.server.out.BodyCheckBaseInterface;
import com.talnevel.bodychecklib.facefr.server.out.BodyCheckManager;
import com.talnevel.bodychecklib.facefr.server.out.BodyServerOutCallBack;
import com.talnevel.bodychecklib.x.util.Check;
import com.xs.template.base.UenBaseActivity;

import app.common.log.Logger;

import java.util.List;

public final class BodyCheckActivity extends UenBaseActivity implements BodyServerOutCallBack {
	
	public BodyCheckBaseInterface model;
	
	@Override
	public void detectionOk(boolean b) {
		// Both values fall back to null when there is no model, and they are copied into the
		// shared CollectInfoInstance singleton.
		List<Bitmap> bitmapList = model != null ? model.getBmpList() : null;
		String packagedData = model != null ? model.getPackagedData() : null;
		CollectInfoInstance infoInstance = CollectInfoInstance.getInstance();
		if (infoInstance != null) {
			infoInstance.setBodyBmps(bitmapList);
			infoInstance.setBodySuccess(b);
			// The data flag is set from Check.IsStringNULL, so it is true only when that check
			// does not report packagedData as null.
			infoInstance.setIsgetData(!Check.IsStringNULL(packagedData));
			infoInstance.setStrPhotoBase64(packagedData);
		}
		// RESULT_OK is returned even when b is false, so the caller must read the success flag
		// from CollectInfoInstance.
		setResult(Activity.RESULT_OK);
		finish();
	}
	
	@Override
	public void finish() {
		super.finish();
		// Pausing and destroying after super.finish() means every exit path, whether success,
		// timeout or back, releases the model.
		if (model != null) model.pause();
		if (model != null) model.destory();
	}
	
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_body_check;
	}
	
	@Override
	public void initView() {
		Logger.log("FaceAuthActivity", "BodyCheckActivity:init");
		model = new BodyCheckManager(this);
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
		// The settings and the callback are applied again on each resume, always before show, so
		// they are in place whenever the view is attached.
		if (model != null) model.setPictureNum(1);
		if (model != null) model.setActType(7);
		if (model != null) model.setActCount(3);
		if (model != null) model.setActDifficult(1);
		if (model != null) model.isOpenTick(true);
		if (model != null) model.setOutCallBack(this);
		
		if (model != null) {
			LinearLayout llBodyCheckContainer = findViewById(R.id.llBodyCheckContainer);
			model.show(llBodyCheckContainer);
		}
	}
	
	@Override
	public void overTime() {
		// Result code 99 marks the timeout outcome, and EnvironmentCheckActivity passes it on to
		// its own caller.
		setResult(99);
		finish();
	}
}
