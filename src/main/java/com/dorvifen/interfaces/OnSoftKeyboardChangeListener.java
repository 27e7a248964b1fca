package com.dorvifen.interfaces;

/**
 * Told when the soft keyboard opens or closes (see UIHelper.observeSoftKeyboard).
 */
public interface OnSoftKeyboardChangeListener {

    /**
     * Height is in pixels and never negative. This is called only when the height changes.
     */
    void onSoftKeyBoardChange(int softKeybardHeight, boolean visible);
}
