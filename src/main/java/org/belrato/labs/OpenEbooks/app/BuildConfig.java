package org.belrato.labs.OpenEbooks.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "org.belrato.labs.OpenEbooks.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 54024445;
  public static final String VERSION_NAME = "2.5.3";
}
