// Replacement for the ru.noties Scrollable library, written from this app's calls: ScrollableLayout
// asks this whether its inner scrolling view can still scroll (direction < 0 up, > 0 down).
package ru.noties.scrollable;

public interface CanScrollVerticallyDelegate {
    boolean canScrollVertically(int direction);
}
