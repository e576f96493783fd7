/*
 * Stand-in for QuickSDK's game role, a billing service that is not rebuilt here.
 */
package com.quicksdk.entity;

/**
 * Holds nine string fields, each set by its own setter; with no getters, the values leave only
 * through toString, which Payment.pay logs.
 */
public class GameRoleInfo {
    private String serverID;
    private String serverName;
    private String gameRoleID;
    private String gameRoleName;
    private String gameUserLevel;
    private String vipLevel;
    private String gameBalance;
    private String partyName;
    private String roleCreateTime;

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setGameRoleID(String gameRoleID) {
        this.gameRoleID = gameRoleID;
    }

    public void setGameRoleName(String gameRoleName) {
        this.gameRoleName = gameRoleName;
    }

    public void setGameUserLevel(String gameUserLevel) {
        this.gameUserLevel = gameUserLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setGameBalance(String gameBalance) {
        this.gameBalance = gameBalance;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setRoleCreateTime(String roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    @Override
    public String toString() {
        return "GameRoleInfo{serverID=" + serverID + ", serverName=" + serverName + ", gameRoleID="
                + gameRoleID + ", gameRoleName=" + gameRoleName + ", gameUserLevel=" + gameUserLevel
                + ", vipLevel=" + vipLevel + ", gameBalance=" + gameBalance + ", partyName=" + partyName
                + ", roleCreateTime=" + roleCreateTime + "}";
    }
}
