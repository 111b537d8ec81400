package com.fenberen.lib.tuya;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.fenberen.lib.tuya";
  public static final String BUILD_TYPE = "release";
}
