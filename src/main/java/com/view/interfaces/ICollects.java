package com.view.interfaces;

/**
 * Told by com.common.Collects when a collect (type 1) or remove (type 2) request succeeded.
 */
public interface ICollects {

    void Collect(int type);
}
