package com.aldanex.tianbatua.egame;

// Do not modify this file.
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
