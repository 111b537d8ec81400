package com.fenberen.smart.scene.event.model;

/**
 * Event posted when a push message asks for a forced app upgrade; it carries no data.
 */
public class AppUpgradeModel {
}
