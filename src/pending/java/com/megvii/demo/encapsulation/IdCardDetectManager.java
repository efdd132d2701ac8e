/*
 * Keeps the ID card detection settings and makes sure a valid license exists before opening the
 * detection activity. startGetLicense creates the license manager and checks for a cached license.
 * If one is found it opens IDCardDetectActivity directly. If not, it starts a background
 * LicenseFetchTask with this manager. getLicense downloads a license over the network and, once
 * the cache holds it, posts LicenseReadyTask to the UI thread.
 */
package com.megvii.demo.encapsulation;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.megvii.demo.activity.IDCardDetectActivity;
import com.megvii.demo.utils.Configuration;
import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.licensemanager.Manager;

import app.idcard.license.task.LicenseFetchTask;
import app.idcard.license.task.LicenseReadyTask;

public class IdCardDetectManager {

    public Activity mContext;
    public int mCode;


    public IDCardQualityLicenseManager mIdCardLicenseManager;

    public IdCardDetectManager(Activity context, int code){
        mContext = context;
        mCode = code;
    }

    public void initConfig(boolean isVertical, int idCardType){
        Configuration.setIsVertical(mContext, isVertical);
        Configuration.setCardType(mContext, idCardType);
    }

    public void startGetLicense(){
        mIdCardLicenseManager = new IDCardQualityLicenseManager(mContext);

        // This stays 0 if the check throws, so a failed check is handled like a missing license
        // and takes the network path.
        long expireTime = 0;
        try {
            expireTime = mIdCardLicenseManager.checkCachedLicense();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (expireTime > 0) {
            Intent intent = new Intent(mContext, IDCardDetectActivity.class);
            // mCode is returned as the request code to this activity's onActivityResult.
            mContext.startActivityForResult(intent, mCode);
        } else {
            Toast.makeText(mContext, "没有缓存的授权信息，开始授权", Toast.LENGTH_SHORT).show();
            // The license fetch runs on a separate thread instead of the UI thread.
            new Thread(new LicenseFetchTask(this)).start();
        }
    }
    /**
     * Must run after startGetLicense, which creates mIdCardLicenseManager.
     */
    public final void getLicense() {
        // 联网授权。
        Manager manager = new Manager(mContext, true);
        manager.registerLicenseManager(mIdCardLicenseManager);
        String uuid = Configuration.getUUID(mContext);
        manager.takeLicenseFromNetwork(mIdCardLicenseManager.getContext(uuid));
        // Checks the cache again to confirm the download worked; if it is still empty, nothing is
        // posted and the caller is not told.
        if (mIdCardLicenseManager.checkCachedLicense() > 0) {
            mContext.runOnUiThread(new LicenseReadyTask(this));
        }
    }

}
