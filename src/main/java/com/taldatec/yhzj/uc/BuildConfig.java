package com.taldatec.yhzj.uc;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
