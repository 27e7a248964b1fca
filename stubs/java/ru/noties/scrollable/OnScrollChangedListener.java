// Replacement for the ru.noties Scrollable library, written from this app's calls: told each time
// ScrollableLayout scrolls: its scroll y, the previous y and the largest y it can reach.
package ru.noties.scrollable;

public interface OnScrollChangedListener {
    void onScrollChanged(int y, int oldY, int maxY);
}
