package com.jalrovel.inclinecalibration;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
