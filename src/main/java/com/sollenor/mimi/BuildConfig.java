package com.sollenor.mimi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.weixing.langren";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pt_360";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.0.4";
}
