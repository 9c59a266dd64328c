/* Stand-in for the channel SDK's sign-in: a guest player, and no channel screens of its own. */
package com.lf.sdk.plugin;

import android.util.Log;

import com.lf.sdk.LFSDK;
import com.lf.sdk.UserExtraData;
import com.lf.sdk.verify.UToken;

public class LFUser {

	/** 游客帐号 */
	private static final int GUEST_ID = 10001;

	private static final LFUser instance = new LFUser();

	public static LFUser getInstance() {
		return instance;
	}

	public boolean isSupport(String method) {
		return false;
	}

	public void login() {
		Log.d(LFSDK.TAG, "LFUser.login");
		LFSDK.getInstance().onAuthResult(new UToken(GUEST_ID, true));
	}

	public void switchLogin() {
		LFSDK.getInstance().onSwitchAccount("" + GUEST_ID);
	}

	public void logout() {
		LFSDK.getInstance().onLogout();
	}

	public void exit() {
		LFSDK.getInstance().onExit("exit");
	}

	public void showAccountCenter() {
	}

	public void submitExtraData(UserExtraData data) {
		Log.d(LFSDK.TAG, "LFUser.submitExtraData " + data);
	}
}
