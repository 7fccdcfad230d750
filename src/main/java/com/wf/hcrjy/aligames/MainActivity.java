/*
 * Shows a splash layout for three seconds, then opens UnityPlayerActivity and closes itself.
 */
package com.wf.hcrjy.aligames;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(this.getResources().getIdentifier("activity", "layout", this.getPackageName()));
		// 闪屏停留3秒后进入游戏
		new Thread(new Runnable() {
			public void run() {
				try {
					Thread.sleep(3000);
					Intent intent = new Intent(MainActivity.this,UnityPlayerActivity.class);
					startActivity(intent);
					// finish removes the splash from the back stack, so Back from the game does
					// not return to it.
					finish();
				} catch (Exception e) {
				}
			}
		}).start();
	}
}
