package com.evraren.fenlarix;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
