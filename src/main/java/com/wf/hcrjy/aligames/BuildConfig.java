package com.wf.hcrjy.aligames;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
}
