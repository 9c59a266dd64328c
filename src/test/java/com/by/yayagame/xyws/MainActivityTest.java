/*
 * Runs MainActivity under Robolectric against the stub channel SDK and checks what it produces:
 * the WebView's last loaded URL, toasts, the exit dialog, and the calls the stubs log under
 * LFSDK.TAG. Each test starts from an activity taken through full setup with the main looper
 * drained. Tests then drive it through the activity itself, through the JavaScript object
 * registered as rxjh, or by firing callbacks on the LFSDK singleton. Checks placed before an
 * idle() call pass only if the activity acts synchronously; checks after it also see work posted
 * to the main looper.
 */
package com.by.yayagame.xyws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.webkit.WebSettings;

import com.lf.sdk.LFSDK;
import com.lf.sdk.verify.UToken;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Pattern.quote makes the base URL match literally, and the anchors forbid extra text; the 1
	 * and 10001 in user_id are the channel and guest id the stubs report. v must be 0 or 1 with up
	 * to four decimals, so v=0.5731 and v=1 match but v=0.12345 does not.
	 */
	private static final String GAME = "^" + Pattern.quote(Constant.GAMEURL)
			+ "\\?platform=xyws&user_id=xyws_1_10001&v=[01](\\.\\d{1,4})?$";

	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String url() {
		// Gives the argument of the most recent loadUrl on the shadowed WebView, or null if
		// nothing was loaded.
		return shadowOf(activity.web).getLastLoadedUrl();
	}

	private Android2Js rxjh() {
		// The cast fails if another type is registered under rxjh, and the result is null if
		// nothing is registered.
		return (Android2Js) shadowOf(activity.web).getJavascriptInterface("rxjh");
	}

	/** 渠道SDK收到的调用 */
	private static List<String> sdk() {
		// Messages keep logging order and duplicates, so the prefix lookup below returns the
		// earliest matching call.
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(LFSDK.TAG)) {
			calls.add(item.msg);
		}
		return calls;
	}

	private static String sdk(String prefix) {
		for (String call : sdk()) {
			if (call.startsWith(prefix)) {
				return call;
			}
		}
		// A null result is what the payment test relies on to show that no pay call happened.
		return null;
	}

	@Test
	public void startsFullScreenAndHandsLifecycleToSdk() {
		assertNull(activity.getActionBar());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		WebSettings ws = activity.web.getSettings();
		assertTrue(ws.getJavaScriptEnabled() && ws.getDomStorageEnabled() && ws.supportZoom());
		assertTrue(rxjh() != null);

		// Drives a second full pass through the lifecycle; onActivityResult is called directly
		// because the controller has no step for it.
		controller.pause().stop().restart().start().resume().newIntent(new Intent());
		activity.onActivityResult(1, 0, null);
		controller.pause().stop().destroy();
		// containsAll checks only that each call is present, not its order or how many times it
		// occurs.
		assertTrue(sdk().containsAll(List.of("LFSDK.init", "LFSDK.onCreate", "LFPush.startPush", "LFSDK.onStart",
				"LFSDK.onResume", "LFSDK.onPause", "LFSDK.onStop", "LFSDK.onRestart", "LFSDK.onNewIntent",
				"LFSDK.onActivityResult", "LFSDK.onDestroy")));
	}

	@Test
	public void signsInAndEntersGame() {
		// The URL is the failure message, so a mismatch shows what was actually loaded.
		assertTrue(url(), url().matches(GAME));
	}

	@Test
	public void failedSignInLoadsNothing() {
		activity.doExitGame();
		LFSDK.getInstance().onAuthResult(new UToken(10001, false));
		idle();
		assertEquals("about:blank", url());
	}

	@Test
	public void codesFiveSixSevenSignInAgain() {
		// Each pass unloads the game first, so a game URL at the end can only come from a new
		// sign-in. Codes 5, 6 and 7 must reload the game; 11 must not.
		for (int code : new int[] { 5, 6, 7, 11 }) {
			activity.doExitGame();
			LFSDK.getInstance().onResult(code, "");
			idle();
			assertEquals("code " + code, code != 11, url().matches(GAME));
		}
	}

	@Test
	public void logoutUnloadsGameAndSignsInAgain() {
		// The toast and about:blank are checked before idle(), so they must happen inside
		// onLogout, while the new sign-in appears only after the looper runs.
		LFSDK.getInstance().onLogout();
		assertEquals("个人中心退出帐号成功", ShadowToast.getTextOfLatestToast());
		assertEquals("about:blank", url());
		idle();
		assertTrue(url().matches(GAME));
	}

	@Test
	public void switchAccountShowsToast() {
		LFSDK.getInstance().onSwitchAccount("10001");
		assertEquals("切换帐号并登录成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void codeEightLogsOutOfAnalytics() {
		LFSDK.getInstance().onResult(8, "");
		idle();
		assertTrue(sdk().contains("LFAnalytics.logout"));
	}

	@Test
	public void rechargePaysThroughSdk() {
		rxjh().showXywsCharge(6, "元宝", "B1", 10, "vip3", 40, "r7,12,f6,大侠", "S9");
		idle();
		// The expected string pins the mapping: price 600 comes from 6, roleId r7, serverId 12,
		// productId f6 and roleName 大侠 come from the comma fields of the extension, serverName is
		// built from serverId, and B1 appears nowhere.
		assertEquals("LFPay.pay orderID=S9 price=600 buyNum=1 coinNum=10 ratio=1 productId=f6 productName=元宝"
				+ " productDesc=元宝 roleId=r7 roleName=大侠 roleLevel=40 vip=vip3 serverId=12 serverName=热血12服"
				+ " extension=r7,12,f6,大侠", sdk("LFPay.pay"));
	}

	@Test
	public void emptySdkOrderIdPaysNothing() {
		rxjh().showXywsCharge(6, "元宝", "B1", 10, "vip3", 40, "r7,12,f6,大侠", "");
		idle();
		// With an empty order id, no LFPay.pay message may be logged at all.
		assertNull(sdk("LFPay.pay"));
	}

	@Test
	public void roleReportSendsEachTimeOnlyWithItsType() {
		rxjh().reportRoleInfo(2, "r7", "大侠", "1", "12", "热血12服", 100, 3, "帮", 111L, 500, 222L);
		// With dataType 2, only roleCreateTime carries its value (111) and roleLevelUpTime is 0;
		// the level travels as the string "1".
		assertEquals("LFUser.submitExtraData dataType=2 roleID=r7 roleName=大侠 roleLevel=1 serverID=12"
				+ " serverName=热血12服 moneyNum=100 vipLevel=3 partyName=帮 rolePower=500"
				+ " roleCreateTime=111 roleLevelUpTime=0", sdk("LFUser.submitExtraData"));
		// Clearing the log keeps the second lookup from returning the first report.
		ShadowLog.clear();
		rxjh().reportRoleInfo(4, "r7", "大侠", "2", "12", "热血12服", 100, 3, "帮", 111L, 500, 222L);
		// With dataType 4 the times swap: create time is 0 and level-up time is 222.
		assertTrue(sdk("LFUser.submitExtraData").endsWith("roleCreateTime=0 roleLevelUpTime=222"));
	}

	@Test
	public void backAsksBeforeExitAndKeepsPlaying() {
		activity.onBackPressed();
		assertTrue(sdk().contains("LFSDK.onBackPressed"));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("退出确认", shadowOf(dialog).getTitle());
		assertEquals("大侠确定退出游戏吗？", shadowOf(dialog).getMessage());
		assertEquals("一会再玩", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText());
		// Clicking the positive button must close the dialog without finishing the activity.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(dialog.isShowing() || activity.isFinishing());
	}

	@Test
	public void exitIntentFinishes() {
		controller.newIntent(new Intent().putExtra("exit", true));
		// The exit extra must finish the activity during onNewIntent itself, since no idle() runs
		// before the check.
		assertTrue(activity.isFinishing());
	}
}
