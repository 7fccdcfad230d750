/*
 * Game screen: the whole window is a UnityPlayer view. Each resume and pause goes on to the single
 * SuperADManager after the framework's own handling, which AppTest sees as DataEye onResume and
 * onPause logs naming this class.
 */
package com.wf.hcrjy.aligames;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.welretia.superad.SuperADManager;

public class UnityPlayerActivity extends Activity {
	protected UnityPlayer mUnityPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The view needs this Activity as its host; setContentView then makes it the only child of
		// the content frame, as AppTest checks.
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
	}

	@Override
	protected void onResume() {
		super.onResume();
		SuperADManager.getInstance().onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		SuperADManager.getInstance().onPause(this);
	}
}
