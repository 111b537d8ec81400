// Stand-in for the panel kit's "group data changed" event (Tuya SDK, not served).
package com.tuya.smart.panel.base.event;

public class GroupDataChangeEventModel {
}
