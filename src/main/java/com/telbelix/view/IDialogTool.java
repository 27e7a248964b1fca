package com.telbelix.view;

/**
 * Told which button of a DialogTool dialog was pressed.
 */
public interface IDialogTool {

    void onDialogOkClick();

    void onDialogCancelClick();
}
