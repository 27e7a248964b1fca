package com.bridefen.library.dialog;

/**
 * How the area dialog is shown: NORMAL slides up from the bottom of the screen.
 */
public enum DialogStyle {
    /**
     * The only value, so every dialog of this type is the bottom sheet.
     */
    NORMAL
}
