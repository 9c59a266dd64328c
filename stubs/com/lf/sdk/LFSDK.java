/* Stand-in for the channel SDK: keeps the app's listener and hands the channel's reports to it. */
package com.lf.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lf.sdk.verify.UToken;

public class LFSDK {

	public static final String TAG = "LFStandIn";

	private static final LFSDK instance = new LFSDK();

	private ILFSDKListener listener;

	public static LFSDK getInstance() {
		return instance;
	}

	public void setSDKListener(ILFSDKListener listener) {
		this.listener = listener;
	}

	public void init(Activity activity) {
		Log.d(TAG, "LFSDK.init");
		onResult(1, "init success");
	}

	public void runOnMainThread(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	/** 渠道号 */
	public int getCurrChannel() {
		return 1;
	}

	public void onResult(int code, String msg) {
		listener.onResult(code, msg);
	}

	public void onAuthResult(UToken token) {
		listener.onAuthResult(token);
	}

	public void onLogout() {
		listener.onLogout();
	}

	public void onSwitchAccount(String result) {
		listener.onSwitchAccount(result);
	}

	public void onExit(String result) {
		listener.onExit(result);
	}

	public void onCreate() {
		Log.d(TAG, "LFSDK.onCreate");
	}

	public void onStart() {
		Log.d(TAG, "LFSDK.onStart");
	}

	public void onResume() {
		Log.d(TAG, "LFSDK.onResume");
	}

	public void onPause() {
		Log.d(TAG, "LFSDK.onPause");
	}

	public void onStop() {
		Log.d(TAG, "LFSDK.onStop");
	}

	public void onRestart() {
		Log.d(TAG, "LFSDK.onRestart");
	}

	public void onDestroy() {
		Log.d(TAG, "LFSDK.onDestroy");
	}

	public void onNewIntent(Intent intent) {
		Log.d(TAG, "LFSDK.onNewIntent");
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "LFSDK.onActivityResult");
	}

	public void onBackPressed() {
		Log.d(TAG, "LFSDK.onBackPressed");
	}
}
