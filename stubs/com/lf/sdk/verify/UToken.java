/* Stand-in for the channel SDK: the outcome of a sign-in. */
package com.lf.sdk.verify;

public class UToken {

	private final int userID;
	private final boolean suc;

	public UToken(int userID, boolean suc) {
		this.userID = userID;
		this.suc = suc;
	}

	public boolean isSuc() {
		return suc;
	}

	public int getUserID() {
		return userID;
	}
}
