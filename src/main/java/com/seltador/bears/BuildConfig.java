package com.seltador.bears;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.seltador.bears";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 199;
  public static final String VERSION_NAME = "";
  public static final String APP_START_SCHEME = "afbpay";
  public static final String BASE_URL = "https://cfg.paysvc.example";
  public static final String CHANNEL_NAME = "afbpay_android_impay";
  public static final String LIBRARY_PACKAGE_NAME = "com.seltador.bears";
  public static final String WEBVIEW_USERAGENT = "afbpay-browser";
}
