package com.fenberen.smart.personal;

/**
 * The event FriendUpdateEvent receives. Nothing in the app posts it or reads anything from it, so
 * it has no members.
 */
public class FriendEventModel {
}
