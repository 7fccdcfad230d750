/*
 * Wraps the UC interstitial ad for SuperADManager. initins must run first, since it creates the
 * listener that every later loadAd request attaches. That listener keeps the ready controller from
 * onReadyAd and drops it on onCloseAd. showAd plays only that stored controller, so an
 * interstitial shows once per load.
 */
package com.welretia.superad_uc;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAInsertController;
import cn.sirius.nga.properties.NGAInsertListener;
import cn.sirius.nga.properties.NGAInsertProperties;
import cn.sirius.nga.properties.NGAdController;

public class InsertActivity {

    private static final String TAG = "ADManager";

    private NGAInsertListener mAdListener;
    private NGAInsertProperties mProperties;
    /**
     * Set by onReadyAd and cleared by onCloseAd; showAd plays an ad only while it is set.
     */
    private NGAInsertController mController;

    public void initins(Activity activity) {
        mAdListener = new NGAInsertListener() {
            @Override
            public void onShowAd() {
                Log.d(TAG, "INS-onShowAd");
            }

            @Override
            public void onRequestAd() {
                Log.d(TAG, "INS-onRequestAd");
            }

            @Override
            public <T extends NGAdController> void onReadyAd(T controller) {
                mController = (NGAInsertController) controller;
                Log.d(TAG, "INS-onReadyAd");
            }

            @Override
            public void onCloseAd() {
                Log.d(TAG, "INS-onCloseAd");
                mController = null;
            }

            @Override
            public void onClickAd() {
                Log.d(TAG, "INS-onClickAd");
            }

            @Override
            public void onErrorAd(int errorCode, String message) {
                Log.d(TAG, "INS-onErrorAd errorCode:" + errorCode + ", message:" + message);
            }
        };
    }

    public void loadAd(Activity activity, String APPID, String Inter_Key) {
        // A fresh properties object is built for each request and carries the listener from
        // initins.
        mProperties = new NGAInsertProperties(activity, APPID, Inter_Key,null);
        mProperties.setListener(mAdListener);
        NGASDK ngasdk = NGASDKFactory.getNGASDK();
        ngasdk.loadAd(mProperties);
        Log.d(TAG, "INS-loadAD");
    }

    public void showAd(Activity activity) {
        // The Handler is bound to the calling thread's Looper, which is the UI thread when called
        // from SuperADManager.Ins. The two-second wait gives a load started just before a chance
        // to reach onReadyAd; if it has not, the call only logs and nothing is retried.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (mController != null) {
                    mController.showAd();
                    Log.d(TAG, "INS-展示广告");
                } else {
                    Log.d(TAG, "INS-正在缓存");
                }
            }
        }, 2000);

    }
}
