/*
 * Bridges a Unity game to the UC ad SDK and two analytics services. applicationOnCreate reads the
 * ad properties and starts TalkingData and DataEye. init then starts the ad SDK, and only its
 * success callback builds the interstitial and video helpers and sets ADInit. The load and show
 * methods hop onto the UI thread and look up slot keys from the same properties. The video helper
 * reports back through callBcakUnity and videoCanShow, which forward to the Unity object named by
 * setListener. State lives in static fields, so every caller of getInstance shares it.
 */
package com.welretia.superad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;

import com.welretia.superad_uc.InsertActivity;
import com.welretia.superad_uc.VideoActivity;
import com.dataeye.DCAgent;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class SuperADManager {

    private static final String TAG = "ADManager";

    /**
     * Filled by applicationOnCreate and read again by initSdk and loadVideo; it is null when the
     * properties could not be read.
     */
    static Properties prop;
    static String APPID;
    /**
     * Set only in applicationOnCreate, so if that has not run first, loadIns and Ins do nothing
     * even after init succeeds.
     */
    static String Inter_Key;
    /**
     * Overwritten on every loadVideo call with the key for the slot asked for.
     */
    static String Video_Key;
    static InsertActivity INS;
    static VideoActivity video;
    /**
     * Name of the Unity GameObject that receives every UnitySendMessage call below; setListener
     * replaces it.
     */
    static String objname = "";
    /**
     * This flag is set only in the SDK success callback. Until then, loadVideo, video, loadIns and
     * Ins do nothing.
     */
    static boolean ADInit = false;

    public static SuperADManager getInstance() {
        return ADManagerHolder.sInstance;
    }

    public void applicationOnCreate(Context context) {
        prop = ADTools.readProperties(context);
        // Without properties, neither analytics service is started and Inter_Key stays unset.
        if (prop != null) {
            String T_APPID = prop.getProperty("TalkingData_APPID");
            String D_APPID = prop.getProperty("DataEye_APPID");
            Inter_Key = prop.getProperty("UC_Inter_Key");
            TalkingDataGA.init(context, T_APPID, "UC");
            // 以设备ID初始化匿名账号
            TDGAAccount account = TDGAAccount.setAccount(TalkingDataGA.getDeviceId(context));
            account.setAccountType(TDGAAccount.AccountType.ANONYMOUS);
            // 初始化 DataEye
            DCAgent.initConfig(context, D_APPID, "UC");
            Log.d(TAG, "Data InitSuccess!");
        }

    }

    /**
     * Hands the UC_APPID value, or null when no properties were read, to the SDK with debug mode
     * off; the result arrives through initCallback.
     */
    private static void initSdk(Activity activity, NGASDK.InitCallback initCallback) {
        // init sdk
        Log.d(TAG, "UC Init");
        APPID = prop == null ? null : prop.getProperty("UC_APPID");
        NGASDK ngasdk = NGASDKFactory.getNGASDK();
        Map<String, Object> args = new HashMap<>();
        args.put("appId", APPID);
        args.put("debugMode", false);
        ngasdk.init(activity, args, initCallback);
    }

    public void init(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "This is init");
                initSdk(activity, new NGASDK.InitCallback() {
                    @Override
                    public void success() {
                        Log.d(TAG, "UC-AD初始化成功");
                        // ADInit is set last, after both helpers exist and hold their listeners.
                        INS = new InsertActivity();
                        video = new VideoActivity();
                        video.initvideo(activity);
                        INS.initins(activity);
                        ADInit = true;
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        // On failure ADInit stays false, so every later ad call is skipped; there
                        // is no retry here.
                        Log.d(TAG, "UC-AD初始化成失败");
                    }
                });
            }
        });
    }

    public void login(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "This is login");
            }
        });
    }

    public void exit(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "This is exit");
                Log.d(TAG, "调用自身弹出框");
                // No channel exit dialog is used; exitWindows tells the game to show its own.
                exitWindows();
            }
        });
    }

    public void loadVideo(Activity activity, final int num) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "This is loadVideo 广告位" + num);
                if (ADInit) {
                    // Slot numbers pick numbered keys: num 2 reads UC_Video_Key.2, and an absent
                    // or empty key only logs.
                    Video_Key = prop.getProperty("UC_Video_Key." + num);
                    if (Video_Key != null && Video_Key.length() != 0)
                        video.loadAd(activity, APPID, Video_Key);
                    else {
                        Log.d(TAG, "没有这个广告位");
                    }
                }
            }
        });

    }

    public void video(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "This is video");
                // When no video is cached yet, VideoActivity.showAd only logs.
                if (ADInit)
                    video.showAd();
            }
        });
    }

    public void loadIns(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "This is loadInsVideo");
                // A missing or empty UC_Inter_Key turns interstitial loading and showing off
                // completely.
                if (ADInit&&Inter_Key != null&&Inter_Key.length() != 0)
                    INS.loadAd(activity, APPID, Inter_Key);
            }
        });
    }

    public void Ins(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "This is Insvideo");
                // INS.showAd waits two seconds before checking for a ready ad.
                if (ADInit&&Inter_Key != null&&Inter_Key.length() != 0)
                    INS.showAd(activity);
            }
        });
    }

    public void setListener(Activity activity, String objectName) {
        // Every later Unity callback goes to this name.
        objname = objectName;
        Log.d(TAG, "设置回调对象为" + objectName);
    }

    public void callBcakUnity() {
        Log.e(TAG, "观看完成_回调对象名为:" + objname);
        // Sent when a video ad closes, not when it completes; see VideoActivity's onCloseAd.
        UnityPlayer.UnitySendMessage(objname, "VideoAdsCallBack", "");
    }

    public void videoCanShow() {
        Log.e(TAG, "视频缓存完成_回调对象名为:" + objname);
        // Sent from the video listener's onReadyAd each time a video finishes loading.
        UnityPlayer.UnitySendMessage(objname, "VideoAdsLoadSuccess", "");
    }

    public void disableADBbutton() {
        Log.e(TAG, "渠道无激励视频 隐藏按钮");
        UnityPlayer.UnitySendMessage(objname, "DisableADBbutton", "");
    }

    public void disableShare() {
        Log.e(TAG, "渠道不支持分享，屏蔽分享按钮");
        UnityPlayer.UnitySendMessage(objname, "DisableShare", "");
    }

    public void exitWindows() {
        Log.e(TAG, "渠道无退出窗口 游戏使用自己的退出窗口 ");
        UnityPlayer.UnitySendMessage(objname, "ExitWindows", "");
    }

    public void onResume(Context context) {
        Log.e(TAG, "onResume");
        // Forwards the host lifecycle to DataEye; onPause below is its pair.
        DCAgent.onResume(context);
    }

    public void onPause(Context context) {
        Log.e(TAG, "onPause");
        DCAgent.onPause(context);
    }

    //静态内部类不会装载，直到第一次被调用
    private static class ADManagerHolder {
        private static final SuperADManager sInstance = new SuperADManager();//类初始化保证只创建一个实例
    }
}
