package it.allanex.rootchecker;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
