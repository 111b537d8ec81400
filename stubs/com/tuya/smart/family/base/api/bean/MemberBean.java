// Stand-in for the family module's member bean (Tuya SDK, not served).
package com.tuya.smart.family.base.api.bean;

public class MemberBean {
    private long homeId;
    private String account;
    private String memberName;
    private String countryCode;
    private int role;

    public long getHomeId() { return homeId; }
    public void setHomeId(long homeId) { this.homeId = homeId; }
    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
    public String getMemberName() { return memberName; }
    public void setMemberName(String memberName) { this.memberName = memberName; }
    public String getCountryCode() { return countryCode; }
    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
    public int getRole() { return role; }
    public void setRole(int role) { this.role = role; }
}
