package com.fentalix.ishouldgetit;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
