package com.telbelix.view;

/**
 * Told by InformationsModel that a news comment request of the given type succeeded for the row
 * at position.
 */
public interface IInformationsRefesh {

    void onRefeshs(int type, int position);
}
