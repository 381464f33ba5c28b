package tech.velvivan.focusimprove;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "tech.velvivan.focusland";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 108000397;
  public static final String VERSION_NAME = "1.8.0";
}
