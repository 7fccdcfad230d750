/*
 * Robolectric checks of app start-up, the splash and the game screen, read back from ShadowLog and
 * from what each activity started. The analytics ids asserted come from the packaged config, so
 * changing that asset changes these expectations. The splash test waits in real time, and the
 * game-screen test drives the activity life cycle by hand through an ActivityController.
 */
package com.wf.hcrjy.aligames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.Window;

import com.tendcloud.tenddata.TalkingDataGA;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Passes when any entry under the tag equals the message exactly.
	 */
	static void assertLogged(String tag, String message) {
		assertTrue(tag + ": " + message, ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(message)));
	}

	@Test
	public void appStartInitialisesAnalyticsFromTheShippedConfig() {
		// Robolectric builds the manifest's Application, so MainApplication.onCreate has run
		// before the test body.
		assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
		// The id is kept in preferences after first use, so this call returns the same id that
		// start-up registered as the anonymous account.
		String deviceId = TalkingDataGA.getDeviceId(RuntimeEnvironment.getApplication());
		assertLogged("TalkingData", "init appId=1000001 channel=UC");
		assertLogged("TalkingData", "account=" + deviceId + " type=ANONYMOUS");
		assertLogged("DataEye", "initConfig appId=2000001 channel=UC");
		assertLogged("ADManager", "Data InitSuccess!");
	}

	@Test
	public void splashShowsItsLayoutThenStartsTheGame() throws Exception {
		MainActivity splash = Robolectric.setupActivity(MainActivity.class);
		assertTrue(splash.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		ViewGroup content = splash.findViewById(android.R.id.content);
		assertEquals(1, content.getChildCount());
		// Right after setup nothing has been started: the game must wait for the splash delay.
		assertEquals(null, shadowOf(splash).getNextStartedActivity());
		// Real-time wait past the splash delay; after it the test expects UnityPlayerActivity to
		// have been started and the splash to be finishing.
		Thread.sleep(3500);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void gameActivityHostsUnityAndReportsResumeAndPauseToDataEye() {
		// setup runs create through resume, so the resume log already exists; pause() then
		// triggers onPause.
		ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
		ViewGroup content = controller.get().findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof UnityPlayer);
		assertLogged("DataEye", "onResume UnityPlayerActivity");
		controller.pause();
		assertLogged("DataEye", "onPause UnityPlayerActivity");
	}
}
