// Replacement for the ru.noties Scrollable library, written from this app's calls: told when a fling of
// ScrollableLayout reaches its end with y pixels and duration milliseconds left, to pass them on.
package ru.noties.scrollable;

public interface OnFlingOverListener {
    void onFlingOver(int y, long duration);
}
