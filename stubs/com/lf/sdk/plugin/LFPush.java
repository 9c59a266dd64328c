/* Stand-in for the channel SDK's push. */
package com.lf.sdk.plugin;

import android.util.Log;

import com.lf.sdk.LFSDK;

public class LFPush {

	private static final LFPush instance = new LFPush();

	public static LFPush getInstance() {
		return instance;
	}

	public void startPush() {
		Log.d(LFSDK.TAG, "LFPush.startPush");
	}
}
