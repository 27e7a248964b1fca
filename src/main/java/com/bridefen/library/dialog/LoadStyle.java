package com.bridefen.library.dialog;

/**
 * Which levels the area dialog offers: ALL is province, city and district.
 */
public enum LoadStyle {
    /**
     * The only value, so every dialog offers all three levels.
     */
    ALL
}
