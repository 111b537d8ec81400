// Stand-in for the family module's home row (Tuya SDK, not served). familyStatus 1 is an
// invitation not yet answered, 2 a home the account belongs to.
package com.tuya.smart.family.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FamilyBean implements Serializable {
    private long homeId;
    private String familyName;
    private String address;
    private int familyStatus;
    private List<String> rooms = new ArrayList<>();

    public long getHomeId() { return homeId; }
    public void setHomeId(long homeId) { this.homeId = homeId; }
    public String getFamilyName() { return familyName; }
    public void setFamilyName(String familyName) { this.familyName = familyName; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public int getFamilyStatus() { return familyStatus; }
    public void setFamilyStatus(int familyStatus) { this.familyStatus = familyStatus; }
    public List<String> getRooms() { return rooms; }
    public void setRooms(List<String> rooms) { this.rooms = rooms; }
}
