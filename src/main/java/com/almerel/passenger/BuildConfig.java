package com.almerel.passenger;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.gogreencabspassenger";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "GoGreen";
  public static final int VERSION_CODE = 34;
  public static final String VERSION_NAME = "2.1.7";
}
