// Stand-in: the channel SDK's role bean.
package com.quicksdk.entity;

public class GameRoleInfo {
	public String serverName, roleId, roleName;
}
