package com.drabetor.simplerealdrums;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
