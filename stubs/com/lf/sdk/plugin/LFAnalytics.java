/* Stand-in for the channel SDK's analytics. */
package com.lf.sdk.plugin;

import android.util.Log;

import com.lf.sdk.LFSDK;

public class LFAnalytics {

	private static final LFAnalytics instance = new LFAnalytics();

	public static LFAnalytics getInstance() {
		return instance;
	}

	public void logout() {
		Log.d(LFSDK.TAG, "LFAnalytics.logout");
	}
}
