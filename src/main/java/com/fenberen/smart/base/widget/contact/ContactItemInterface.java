package com.fenberen.smart.base.widget.contact;

/**
 * An entry of a ContactListAdapter; entries with the same index letter form one section.
 */
public interface ContactItemInterface {
    String getItemForIndex();
}
