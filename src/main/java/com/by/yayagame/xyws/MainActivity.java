/*
 * Hosts the game in a full-screen WebView and ties it to the LF SDK. onCreate configures the
 * WebView, exposes an Android2Js bridge to page script, registers the SDK listener and only then
 * initializes the SDK. Listener results drive the session: certain result codes start login, a
 * successful auth loads the game URL, and logout blanks the page and logs in again. Back presses
 * lead to either the SDK's exit flow or a local confirmation dialog. Every lifecycle callback is
 * forwarded to the SDK before the superclass runs.
 */
package com.by.yayagame.xyws;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.lf.sdk.ILFSDKListener;
import com.lf.sdk.InitResult;
import com.lf.sdk.LFSDK;
import com.lf.sdk.PayResult;
import com.lf.sdk.plugin.LFAnalytics;
import com.lf.sdk.plugin.LFPush;
import com.lf.sdk.plugin.LFUser;
import com.lf.sdk.verify.UToken;

import java.text.NumberFormat;

public class MainActivity extends Activity {
	WebView web;

	/**
	 * Relaunches this activity with an "exit" extra, which onNewIntent treats as a request to
	 * finish, then ends the process.
	 */
	private void exitApp() {
		Intent intent = new Intent(this, MainActivity.class);
		intent.putExtra("exit", true);
		startActivity(intent);
		System.exit(0);
	}

	/**
	 * 随机版本号，最多四位小数
	 */
	private String getRandomVersion() {
		double v = Math.random();
		NumberFormat f = NumberFormat.getInstance();
		f.setMaximumFractionDigits(4);
		return f.format(v);
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initWebViewSettings(WebView webView) {
		WebSettings ws = webView.getSettings();

		// 设置支持javaScript的语言
		ws.setJavaScriptEnabled(true);
		ws.setJavaScriptCanOpenWindowsAutomatically(true);
		ws.setAllowFileAccess(true);
		ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		ws.setSupportZoom(true);
		ws.setBuiltInZoomControls(true);
		ws.setUseWideViewPort(true);
		ws.setSupportMultipleWindows(true);
		
		ws.setAppCacheEnabled(true);
		ws.setDomStorageEnabled(true);
		ws.setGeolocationEnabled(true);
		ws.setAppCacheMaxSize(Long.MAX_VALUE);
		ws.setPluginState(WebSettings.PluginState.ON_DEMAND);
		ws.setCacheMode(WebSettings.LOAD_DEFAULT);

	}

	/**
	 * Called on result codes 1, 5, 6 and 7 and after a logout.
	 */
	private void login() {
		LFSDK.getInstance().runOnMainThread(new Runnable() {

			@Override
			public void run() {
				LFUser.getInstance().login();
			}
		});
	}

	private void logout() {
		// Does nothing when the SDK reports no logout support.
		if (LFUser.getInstance().isSupport("logout")) {
			LFSDK.getInstance().runOnMainThread(new Runnable() {

				@Override
				public void run() {
					LFUser.getInstance().logout();
				}
			});
		}
	}

	private void onSwitchAccount() {
		LFSDK.getInstance().runOnMainThread(new Runnable() {

			@Override
			public void run() {
				LFUser.getInstance().switchLogin();
			}
		});
	}
	
	private void showAccountCenter() {
		if (LFUser.getInstance().isSupport("showAccountCenter")) {
			LFSDK.getInstance().runOnMainThread(new Runnable() {

				@Override
				public void run() {
					LFUser.getInstance().showAccountCenter();
				}
			});
		}
	}

	public void doEnterGame(int userId) {
		try {
			// For channel 3 and userId 1001 this gives xyws_3_1001, and the URL ends
			// ?platform=xyws&user_id=xyws_3_1001&v=0.1235. Exceptions are only printed, leaving
			// the current page loaded.
			String user_id = "xyws_" + LFSDK.getInstance().getCurrChannel() + "_" + userId;
			String gamePath = Constant.GAMEURL + "?platform="
					+ Constant.PLATFORM + "&user_id=" + user_id + "&v="
					+ getRandomVersion();
			web.loadUrl(gamePath);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void doExitGame() {
		try {
			// Unloads the game page so a logged-out session shows nothing until the next auth.
			web.loadUrl("about:blank");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void exit() {
		// When supported, the SDK's exit result returns through onExit, which calls exitApp.
		if (LFUser.getInstance().isSupport("exit")) {

			Log.e("LFSDK", "支持");
			LFSDK.getInstance().runOnMainThread(new Runnable() {

				@Override
				public void run() {
					LFUser.getInstance().exit();
				}
			});
			
		} else {
			Log.e("LFSDK", "不支持");
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("退出确认");
			builder.setMessage("大侠确定退出游戏吗？");
			builder.setCancelable(true);
			// The positive button only closes the dialog; the neutral one finishes the activity
			// and ends the process.
			builder.setPositiveButton("再玩一会",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						}
					});
			builder.setNeutralButton("一会再玩",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							MainActivity.this.finish();
							System.exit(0);
						}
					});

			builder.show();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		LFSDK.getInstance().onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		Log.d("LFSDK", "OnBackPressed.");
		// super.onBackPressed is never called, so Back only runs the exit flow and never closes
		// the activity directly.
		LFSDK.getInstance().onBackPressed();
		exit();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {

			super.onCreate(savedInstanceState);

			// 隐藏标题栏
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			// 隐藏状态栏
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);

			// requestWindowFeature must come before setContentView, or Android throws.
			setContentView(R.layout.main_activity);

			web = findViewById(R.id.web);

			initWebViewSettings(web);
			web.setWebChromeClient(new WebChromeClient());
			web.setWebViewClient(new WebViewClient());
			// Page script reaches this single shared Android2Js instance as window.rxjh, so its
			// charge fields persist between calls.
			web.addJavascriptInterface(new Android2Js(), "rxjh");

			// Registered before init so results produced during initialization reach it.
			LFSDK.getInstance().setSDKListener(new ILFSDKListener() {

				@Override
				public void onSwitchAccount(String result) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(MainActivity.this, "切换帐号并登录成功",
									Toast.LENGTH_SHORT).show();
						}
					});
				}

				@Override
				public void onSwitchAccount() {
				}

				@Override
				public void onResult(final int code, final String msg) {
					// Codes 1, 5, 6 and 7 start login, and code 8 records an analytics logout;
					// other codes are only logged.
					LFSDK.getInstance().runOnMainThread(new Runnable() {
						
						@Override
						public void run() {
							Log.d("LFSDK", "onResult:" + msg);

							switch (code) {
							case 8:
								// 统计用户退出
								LFAnalytics.getInstance().logout();
								break; 
							default:
								break;
							}
							
							if (code == 1) {
								login();
							}

							// 收到这些code时重新登录
							if (code == 5
									|| code == 6
									|| code == 7) {
								login();
							}
						}
					});
				}

				@Override
				public void onPayResult(PayResult result) {
				}

				@Override
				public void onLogout() {
					// Blanks the game first, then prompts for login again.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(MainActivity.this, "个人中心退出帐号成功",
									Toast.LENGTH_SHORT).show();
							doExitGame();
							login();
						}
					});
				}

				@Override
				public void onLoginResult(String result) {
				}

				@Override
				public void onInitResult(InitResult result) {
				}

				@Override
				public void onExit(String result) {
					exitApp();
				}

				@Override
				public void onAuthResult(final UToken authResult) {
					// A failed auth does nothing, so the WebView keeps its current page.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (authResult.isSuc()) {
								doEnterGame(authResult.getUserID());
							}
						}
					});
				}
			});

			// init with this activity must precede the SDK's onCreate; any exception here is only
			// printed, leaving a blank WebView.
			LFSDK.getInstance().init(MainActivity.this);
			LFSDK.getInstance().onCreate();
			LFPush.getInstance().startPush();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		LFSDK.getInstance().onDestroy();
		super.onDestroy();
	}

	@Override
	public void onNewIntent(Intent intent) {
		LFSDK.getInstance().onNewIntent(intent);
		super.onNewIntent(intent);
		// Finishes on the "exit" extra set by exitApp; a null intent is guarded.
		if (intent != null && intent.getBooleanExtra("exit", false)) {
			finish();
		}
	}

	@Override
	public void onPause() {
		LFSDK.getInstance().onPause();
		super.onPause();
	}

	@Override
	public void onRestart() {
		LFSDK.getInstance().onRestart();
		super.onRestart();
	}

	@Override
	public void onResume() {
		LFSDK.getInstance().onResume();
		super.onResume();
	}

	@Override
	public void onStart() {
		LFSDK.getInstance().onStart();
		super.onStart();
	}

	@Override
	public void onStop() {
		LFSDK.getInstance().onStop();
		super.onStop();
	}
}
