/* Stand-in for the channel SDK: a role report for the channel. */
package com.lf.sdk;

public class UserExtraData {

	private String roleID, roleName, roleLevel, serverID, serverName, partyName;
	private int dataType, moneyNum, vipLevel, rolePower;
	private long roleCreateTime, roleLevelUpTime;

	public void setDataType(int dataType) { this.dataType = dataType; }
	public void setRoleID(String roleID) { this.roleID = roleID; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
	public void setServerID(String serverID) { this.serverID = serverID; }
	public void setServerName(String serverName) { this.serverName = serverName; }
	public void setMoneyNum(int moneyNum) { this.moneyNum = moneyNum; }
	public void setVipLevel(int vipLevel) { this.vipLevel = vipLevel; }
	public void setPartyName(String partyName) { this.partyName = partyName; }
	public void setRoleCreateTime(long roleCreateTime) { this.roleCreateTime = roleCreateTime; }
	public void setRolePower(int rolePower) { this.rolePower = rolePower; }
	public void setRoleLevelUpTime(long roleLevelUpTime) { this.roleLevelUpTime = roleLevelUpTime; }

	@Override
	public String toString() {
		return "dataType=" + dataType + " roleID=" + roleID + " roleName=" + roleName + " roleLevel=" + roleLevel
				+ " serverID=" + serverID + " serverName=" + serverName + " moneyNum=" + moneyNum + " vipLevel=" + vipLevel
				+ " partyName=" + partyName + " rolePower=" + rolePower
				+ " roleCreateTime=" + roleCreateTime + " roleLevelUpTime=" + roleLevelUpTime;
	}
}
