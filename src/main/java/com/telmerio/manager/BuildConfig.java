package com.telmerio.manager;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.telmerio.manager";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 1533;

  public static final String VERSION_NAME = "2.1.5";

  public static final String API_BASE_URL = System.getProperty("telmerio.api.base", "https://api.telmerio.com/v2");
}
