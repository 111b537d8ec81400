/*
 * Model contract for loading sent and received share lists, and for adding, removing or renaming
 * members.
 */
package com.fenberen.smart.personal;

public interface ISharedModel {

    void getSentList();

    void getReceivedList();

    void addMember(String cc, String account, String type, String name);

    void removeMember(String mId);

    void updateMName(Long mId, String mName);
}
