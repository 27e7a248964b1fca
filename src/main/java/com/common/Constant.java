package com.common;

/**
 * App-wide settings.
 */
public class Constant {
    /** The server the app talks to: the replacement server on this machine's loopback. */
    public static final String APP_BASE_URL = "http://127.0.0.1:" + System.getProperty("eswp.port", "8765") + "/";

    /** Width of centred dialogs as a fraction of the screen width. */
    public static final double WIDTH = 0.8;
}
