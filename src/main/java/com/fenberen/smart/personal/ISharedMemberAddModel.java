/*
 * Model contract supplying two string lists: one of relations and one of relation names.
 */
package com.fenberen.smart.personal;

import java.util.ArrayList;

public interface ISharedMemberAddModel {
    ArrayList<String> getRelationList();
    ArrayList<String> getRelationNameList();
}
