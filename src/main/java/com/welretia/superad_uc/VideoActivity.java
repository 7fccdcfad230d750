/*
 * Wraps the UC rewarded video ad and relays its events to Unity through SuperADManager. initvideo
 * creates the listener that each loadAd attaches. onReadyAd stores the controller and tells Unity
 * a video can show, while onCloseAd or onErrorAd clears it, so each load allows one show.
 */
package com.welretia.superad_uc;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAdController;

import com.welretia.superad.SuperADManager;

public class VideoActivity {

    private static final String TAG = "ADManager";

    /**
     * Static, so every instance shares it, and the most recent initvideo call decides which
     * activity its toast uses.
     */
    private static NGAVideoListener mAdListener;
    private NGAVideoController mController;

    public void initvideo(final Activity activity) {
        mAdListener = new NGAVideoListener() {

            @Override
            public void onShowAd() {
                Log.d(TAG, "Video-onShowAd");
            }

            @Override
            public void onClickAd() {
                Log.d(TAG, "Video-onClickAd");
            }

            @Override
            public void onCloseAd() {
                mController = null;
                Log.d(TAG, "Video-onCloseAd");
                // The reward callback fires on close, whether or not onCompletedAd was reported
                // first.
                SuperADManager.getInstance().callBcakUnity();
            }

            @Override
            public void onErrorAd(int errorCode, String message) {
                mController = null;
                Log.d(TAG, String.format("Video-onErrorAd code=%s, message=%s", errorCode, message));
                // The SDK's own error message is shown to the player as a short toast.
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestAd() {
                Log.d(TAG, "Video-onRequestAd");
            }

            @Override
            public <T extends NGAdController> void onReadyAd(T controller) {
                mController = (NGAVideoController) controller;
                SuperADManager.getInstance().videoCanShow();
                Log.d(TAG, "Video-onReadyAd");
            }

            @Override
            public void onCompletedAd() {
                Log.d(TAG, "Video-onCompletedAd");
            }
        };
    }

    public void loadAd(Activity activity, String APPID,String videoid) {
        NGAVideoProperties properties = new NGAVideoProperties(activity, APPID,videoid);
        properties.setListener(mAdListener);
        NGASDK ngasdk = NGASDKFactory.getNGASDK();
        ngasdk.loadAd(properties);
        Log.d(TAG, "Video-loadAD");
    }

    public void showAd() {
        // With no ready ad, nothing is loaded here; the caller must call loadAd again.
        if (mController != null) {
            mController.showAd();
        } else {
            Log.d(TAG, "Video-正在缓存");
        }
    }
}
