/*
 * Callback contract that hands a PersonalInfoEventModel to a listener through onEvent.
 */
package com.fenberen.smart.personal;

public interface PersonalInfoEvent {
    void onEvent(PersonalInfoEventModel model);
}
