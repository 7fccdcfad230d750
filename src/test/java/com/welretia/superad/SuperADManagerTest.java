/*
 * Drives the SuperADManager singleton and VideoActivity under Robolectric; the NGASDK on the test
 * classpath readies any ad whose position id is all digits. Every check reads side effects:
 * ShadowLog entries under ADManager for the manager's own steps, entries under Unity for messages
 * sent to the game object, and toasts for errors. Each test starts from a resumed
 * UnityPlayerActivity with the listener set. Some tests overwrite the manager's static fields
 * (ADInit, video, prop, Inter_Key) to force a failing path. Interstitial timing is checked by
 * moving the paused main looper's clock.
 */
package com.welretia.superad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welretia.superad_uc.VideoActivity;
import com.wf.hcrjy.aligames.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SuperADManagerTest {

    /**
     * One instance serves every call, so loads, cached ads and static flags carry over from call
     * to call within a test.
     */
    private final SuperADManager manager = SuperADManager.getInstance();
    private UnityPlayerActivity activity;

    @Before
    public void startGame() {
        // setupActivity runs create, start and resume, so MainApplication's onCreate and the
        // activity's onResume have already reached the manager.
        activity = Robolectric.setupActivity(UnityPlayerActivity.class);
        // Unity callbacks go to the object named here, which is why every Unity-tag message
        // asserted below starts with "GameRoot.".
        manager.setListener(activity, "GameRoot");
    }

    /**
     * Counts exact matches only, so a message with extra text is not counted.
     */
    private static long count(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(message)).count();
    }

    private static void assertLogged(String tag, String message) {
        assertTrue(tag + ": " + message, count(tag, message) > 0);
    }

    @Test
    public void videoLoadsShowsAndCallsBackUnity() {
        manager.init(activity);
        assertLogged("ADManager", "UC-AD初始化成功");
        manager.loadVideo(activity, 1);
        assertLogged("Unity", "GameRoot.VideoAdsLoadSuccess()");
        manager.video(activity);
        assertLogged("Unity", "GameRoot.VideoAdsCallBack()");
        // A second show with no new load finds the slot 1 ad used up, so it logs "Video-正在缓存"
        // instead of showing.
        manager.video(activity);
        assertLogged("ADManager", "Video-正在缓存");
        manager.loadVideo(activity, 2);
        // Slot 2 loads on its own, giving two load-success callbacks in total, one per slot.
        assertEquals(2, count("Unity", "GameRoot.VideoAdsLoadSuccess()"));
        manager.loadVideo(activity, 3);
        // Slot 3 is not a known slot and is refused before any request, so "Video-loadAD" stays at
        // 2, from slots 1 and 2.
        assertLogged("ADManager", "没有这个广告位");
        assertEquals(2, count("ADManager", "Video-loadAD"));
    }

    @Test
    public void failedInitKeepsAdsOff() {
        // Clears the state left by earlier calls so this test starts as if nothing had initialised
        // or loaded.
        SuperADManager.ADInit = false;
        SuperADManager.video = null;
        // A show with no video object must return without throwing, or the test fails here.
        manager.video(activity);
        // An empty UC_APPID makes NGASDK.init call fail, so init logs the failure message.
        SuperADManager.prop.setProperty("UC_APPID", "");
        manager.init(activity);
        assertLogged("ADManager", "UC-AD初始化成失败");
        manager.loadVideo(activity, 1);
        manager.loadIns(activity);
        // With init failed, neither kind of load may start: both load messages must stay at zero.
        assertEquals(0, count("ADManager", "Video-loadAD") + count("ADManager", "INS-loadAD"));
    }

    @Test
    public void videoErrorDropsTheCachedAdAndShowsTheMessage() {
        VideoActivity video = new VideoActivity();
        video.initvideo(activity);
        // Both ids are digits, so the SDK calls onReadyAd and an ad is now cached.
        video.loadAd(activity, "3000001", "5000001");
        // A non-numeric position id calls onErrorAd(1, "bad posId: bad"), and VideoActivity shows
        // that message as a toast.
        video.loadAd(activity, "3000001", "bad");
        assertEquals("bad posId: bad", ShadowToast.getTextOfLatestToast());
        video.showAd();
        // The error also dropped the ad readied by the first load, so showing now only logs the
        // caching message.
        assertLogged("ADManager", "Video-正在缓存");
    }

    @Test
    public void interstitialShowsTwoSecondsAfterTheCall() {
        manager.init(activity);
        manager.loadIns(activity);
        manager.Ins(activity);
        // Ins waits 2000 ms on the main looper. Nothing is shown at 1900 ms, and the next 100 ms
        // brings the clock to 2000 ms, when the show runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(count("ADManager", "INS-展示广告") > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertLogged("ADManager", "INS-展示广告");
        // The shown interstitial is used up, so a second Ins with no reload logs "INS-正在缓存" once
        // its delay has passed.
        manager.Ins(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertLogged("ADManager", "INS-正在缓存");
    }

    @Test
    public void missingInterstitialKeyTurnsInterstitialsOff() {
        // With no interstitial key, init leaves interstitials off: no load starts, and a later Ins
        // neither shows nor logs the caching message.
        SuperADManager.Inter_Key = null;
        manager.init(activity);
        manager.loadIns(activity);
        manager.Ins(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, count("ADManager", "INS-loadAD") + count("ADManager", "INS-正在缓存"));
    }

    @Test
    public void gameMessagesReachTheListener() {
        // exit and the two disable calls reach Unity as GameRoot messages with empty arguments;
        // login only writes a log line.
        manager.exit(activity);
        manager.disableADBbutton();
        manager.disableShare();
        manager.login(activity);
        assertLogged("Unity", "GameRoot.ExitWindows()");
        assertLogged("Unity", "GameRoot.DisableADBbutton()");
        assertLogged("Unity", "GameRoot.DisableShare()");
        assertLogged("ADManager", "This is login");
    }
}
