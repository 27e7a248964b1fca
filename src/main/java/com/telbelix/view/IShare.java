package com.telbelix.view;

/**
 * Told by SharePresenter that the user chose to share to the trade circle.
 */
public interface IShare {

    void shareIndustryCircle();
}
