package com.dalvavel.autocleanclearpro;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
