/*
 * Bridges calls from the game page's JavaScript to the LF SDK. showXywsCharge stores the charge
 * arguments in instance fields and splits attach into role, server, product and name values. doPay
 * then posts a runnable that builds PayParams from those fields on the main thread. reportRoleInfo
 * fills UserExtraData and submits it at once on the calling thread.
 */
package com.by.yayagame.xyws;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.lf.sdk.LFSDK;
import com.lf.sdk.PayParams;
import com.lf.sdk.UserExtraData;
import com.lf.sdk.plugin.LFPay;
import com.lf.sdk.plugin.LFUser;

public class Android2Js {

	public Android2Js() {
		super();
	}

	/** sdk支付参数 */
	private String feeid, roleId, roleName, serverId, productName,attach,sdkOrderId,orderNum,vip;
	private int rmb, coinNum, roleLevel;
	private void doPay() {
		// JavascriptInterface methods are invoked off the main thread, so payment is posted to the
		// SDK's main thread.
		LFSDK.getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {
				PayParams payParams = new PayParams();
				payParams.setBuyNum(1);
				payParams.setCoinNum(coinNum);
				payParams.setExtension(attach);
				// CASH is scaled by 100, e.g. 6 becomes a price of 600.
				payParams.setPrice(rmb*100);
				payParams.setProductId(feeid);
				payParams.setProductName(productName);// 商品名
				payParams.setProductDesc(productName);
				payParams.setRatio(1);

				payParams.setRoleId(roleId);
				payParams.setRoleLevel(roleLevel);
				payParams.setRoleName(roleName);
				payParams.setServerId(serverId);
				// Derived from serverId, e.g. "12" gives 热血12服.
				payParams.setServerName("热血" + serverId + "服");
				payParams.setVip(vip);
				
				Log.e("LFrecharge","sdkOrderId:"+sdkOrderId+" \ncoinNum:"+coinNum+" \nattach:"+attach+" \nrmb:"+rmb+"  \nfeeid:"+
						feeid+"  \nproductName:"+productName+" \nroleId:"+roleId+"  \nroleLevel:"+roleLevel+"  \nroleName:"+roleName+"  \nserverId:"+
						serverId+"  \nvip:"+vip);
				// A null or empty SDK order id skips payment silently, and nothing is reported
				// back to the page.
				if (sdkOrderId != null && !sdkOrderId.isEmpty()) {
					payParams.setOrderID(sdkOrderId);
					LFPay.getInstance().pay(payParams);
				}
			}

		});
	}

	// 充值
	@JavascriptInterface
	public void showXywsCharge(int CASH, final String commodity_name,
			String billno, int COINSCASHRATE, String cpdefineinfo, int role_grade,
			String attach,String sdkOrderId) {
		Log.e("LFrecharge", attach);

		this.rmb = CASH;
		this.productName = commodity_name;
		this.orderNum = billno;
		this.coinNum = COINSCASHRATE;
		this.vip = cpdefineinfo;
		this.roleLevel = role_grade;
		this.attach=attach;
		this.sdkOrderId=sdkOrderId;
		
		// attach格式: 角色Id,服务器Id,计费点,角色名
		String[] attachCon = attach.split(",");
		// attach must be non-null with at least four comma-separated fields, or this throws and
		// doPay never runs; e.g. "r1,5,p6,Hero" gives roleId r1, serverId 5, feeid p6, roleName
		// Hero, while "r1,5,p6," fails because split drops the trailing empty field.
		this.roleId = attachCon[0];
		this.serverId = attachCon[1];
		this.feeid = attachCon[2];
		this.roleName=attachCon[3];
		doPay();
		
		
	}

	/*
	 * 角色信息上报。
	 * 
	 * @param dataType 数据类型，2：创建角色 4：等级提升
	 * 
	 * @param roleId 角色Id
	 * 
	 * @param roleName 角色名
	 * 
	 * @param roleLevel 角色等级
	 * 
	 * @param serverID 服务器Id
	 * 
	 * @param serverName 服务器名称
	 * 
	 * @param moneyNum 角色游戏币余额
	 * 
	 * @param vipLevel 角色VIP等级
	 * 
	 * @param partyName 帮派名称
	 * 
	 * @param roleCreateTime 角色创建时间，仅dataType为2时提交
	 * 
	 * @param rolePower 战力等级
	 * 
	 * @param roleLevelUpTime 角色等级变化时间，仅dataType为4时提交
	 */
	@JavascriptInterface
	public void reportRoleInfo(int dataType, String roleId, String roleName,
			String roleLevel, String serverID, String serverName,
			int moneyNum, int vipLevel, String partyName,
			long roleCreateTime, int rolePower, long roleLevelUpTime) {
		UserExtraData data = new UserExtraData();
		Log.e("LFreport","dataType:"+dataType+" \nroleId:"+roleId+" \nroleName:"+roleName+" \nroleLevel:"+roleLevel+"  \nserverID:"+
				serverID+"  \nserverName:"+serverName+" \nmoneyNum:"+moneyNum+"  \nvipLevel:"+vipLevel+"  \npartyName:"+partyName+"  \nroleCreateTime:"+
				roleCreateTime+"  \nrolePower:"+rolePower+"  \nroleLevelUpTime:"+roleLevelUpTime);
		data.setDataType(dataType);
		// Concatenating "" turns a null roleId into the text "null".
		data.setRoleID(roleId+"");
		data.setRoleName(roleName);
		data.setRoleLevel(roleLevel);
		data.setServerID(serverID);
		data.setServerName(serverName);
		data.setMoneyNum(moneyNum);
		data.setVipLevel(vipLevel);
		data.setPartyName(partyName);
		// Creation time is set only for dataType 2 and level-up time only for dataType 4, and both
		// are left unset for other types.
		if (dataType == 2) {
			data.setRoleCreateTime(roleCreateTime);
		}
		data.setRolePower(rolePower);
		if (dataType == 4) {
			data.setRoleLevelUpTime(roleLevelUpTime);
		}
		LFUser.getInstance().submitExtraData(data);
	}
	

	
}
