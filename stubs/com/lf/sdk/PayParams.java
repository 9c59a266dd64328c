/* Stand-in for the channel SDK: what the app asks the channel to charge. */
package com.lf.sdk;

public class PayParams {

	private String productId, productName, productDesc, roleId, roleName, serverId, serverName, vip, extension, orderID;
	private int buyNum, coinNum, price, ratio, roleLevel;

	public void setBuyNum(int buyNum) { this.buyNum = buyNum; }
	public void setCoinNum(int coinNum) { this.coinNum = coinNum; }
	public void setExtension(String extension) { this.extension = extension; }
	public void setPrice(int price) { this.price = price; }
	public void setProductId(String productId) { this.productId = productId; }
	public void setProductName(String productName) { this.productName = productName; }
	public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
	public void setRatio(int ratio) { this.ratio = ratio; }
	public void setRoleId(String roleId) { this.roleId = roleId; }
	public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public void setServerId(String serverId) { this.serverId = serverId; }
	public void setServerName(String serverName) { this.serverName = serverName; }
	public void setVip(String vip) { this.vip = vip; }
	public void setOrderID(String orderID) { this.orderID = orderID; }

	@Override
	public String toString() {
		return "orderID=" + orderID + " price=" + price + " buyNum=" + buyNum + " coinNum=" + coinNum + " ratio=" + ratio
				+ " productId=" + productId + " productName=" + productName + " productDesc=" + productDesc
				+ " roleId=" + roleId + " roleName=" + roleName + " roleLevel=" + roleLevel + " vip=" + vip
				+ " serverId=" + serverId + " serverName=" + serverName + " extension=" + extension;
	}
}
