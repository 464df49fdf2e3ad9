/*
 * Stand-in for the maker's analytics helper, which is outside code and not to be had here. It
 * only writes each event to the log.
 */
package com.myutilhelper;

import android.app.Application;
import android.util.Log;

public class MyApplication extends Application {
	private static MyApplication instance;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static MyApplication getInstance() {
		return instance;
	}

	public void trackEvent(String category, String action, String label) {
		Log.i("MyApplication", category + ", " + action + ", " + label);
	}
}
