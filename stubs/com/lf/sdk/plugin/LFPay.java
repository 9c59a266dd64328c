/* Stand-in for the channel SDK's billing: every payment stays unpaid. */
package com.lf.sdk.plugin;

import android.util.Log;

import com.lf.sdk.LFSDK;
import com.lf.sdk.PayParams;

public class LFPay {

	/** 支付失败 */
	public static final int PAY_FAILED = 11;

	private static final LFPay instance = new LFPay();

	public static LFPay getInstance() {
		return instance;
	}

	public void pay(PayParams params) {
		Log.d(LFSDK.TAG, "LFPay.pay " + params);
		LFSDK.getInstance().onResult(PAY_FAILED, "pay failed: unpaid");
	}
}
