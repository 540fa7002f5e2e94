package com.ralvavan.gameapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralvavan.gameapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "game_pro";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.0.6";
  public static final int SERVER_ENV = 2;
}
