package com.bridefen.library.dialog.callback;

import com.bridefen.library.dialog.entity.Address;

/**
 * Told which area was chosen when the dialog's OK is pressed, or that it was cancelled.
 */
public interface OnWheelClickListener {

    void onOkClick(Address address);

    /**
     * Only the cancel button calls this; a tap outside the dialog does not.
     */
    void onCancelClick();
}
