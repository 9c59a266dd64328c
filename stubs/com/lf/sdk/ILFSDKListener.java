/* Stand-in for the channel SDK: what the channel reports to the app. */
package com.lf.sdk;

import com.lf.sdk.verify.UToken;

public interface ILFSDKListener {

	void onResult(int code, String msg);

	void onInitResult(InitResult result);

	void onLoginResult(String result);

	void onAuthResult(UToken authResult);

	void onSwitchAccount();

	void onSwitchAccount(String result);

	void onLogout();

	void onPayResult(PayResult result);

	void onExit(String result);
}
