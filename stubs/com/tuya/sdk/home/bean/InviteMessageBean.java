/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.sdk.home.bean;

/** An invitation into a home: the code another account joins with. */
public class InviteMessageBean {
    public String invitationCode;

    public InviteMessageBean(String invitationCode) { this.invitationCode = invitationCode; }
}
