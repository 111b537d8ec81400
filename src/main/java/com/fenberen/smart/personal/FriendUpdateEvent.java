/*
 * Callback contract that hands a FriendEventModel to a listener through onEvent.
 */
package com.fenberen.smart.personal;

public interface FriendUpdateEvent {
    void onEvent(FriendEventModel event);
}
