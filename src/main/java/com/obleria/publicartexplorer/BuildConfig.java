package com.obleria.publicartexplorer;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.publicartexplorer.foss";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "foss";
  public static final int VERSION_CODE = 72;
  public static final String VERSION_NAME = "2.3.2";
  public static final String FLAVOUR = "foss";
  public static final String FEEDBACK_EMAIL = "feedback@mail.example";
  public static final String MAPILLARY_ACCESS_TOKEN = "YOUR_MAPILLARY_ACCESS_TOKEN";
  public static final String MAPTOOLKIT_API_KEY = "";
  public static final String MAPBOX_API_KEY = "";
}
