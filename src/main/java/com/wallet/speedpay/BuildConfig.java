package com.wallet.speedpay;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.wallet.speedpay";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.1.3";
  public static final int VERSION_CODE = 103;
  public static final Boolean isProduct = true;
}
