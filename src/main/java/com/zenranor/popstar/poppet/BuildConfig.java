package com.zenranor.popstar.poppet;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
