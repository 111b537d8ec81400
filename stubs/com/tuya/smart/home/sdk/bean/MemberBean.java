/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.home.sdk.bean;

public class MemberBean {
    private long memberId;
    private long homeId;
    private String account;
    private String nickName;
    private int role;
    private boolean admin;

    public MemberBean(long memberId, long homeId, String account, String nickName, int role) {
        this.memberId = memberId; this.homeId = homeId; this.account = account; this.nickName = nickName; this.role = role; admin = role >= 1;
    }
    public long getMemberId() { return memberId; }
    public long getHomeId() { return homeId; }
    public String getAccount() { return account; }
    public String getNickName() { return nickName; }
    public int getRole() { return role; }
    public boolean isAdmin() { return admin; }
}
