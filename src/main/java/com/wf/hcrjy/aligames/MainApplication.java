/*
 * Application.onCreate runs before any activity, so the ad config is ready by the time the game
 * screen resumes.
 */
package com.wf.hcrjy.aligames;

import android.app.Application;

import com.welretia.superad.SuperADManager;

public class MainApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		// Reads the ad config before init or loadVideo can run.
		SuperADManager.getInstance().applicationOnCreate(this);
	}
}
