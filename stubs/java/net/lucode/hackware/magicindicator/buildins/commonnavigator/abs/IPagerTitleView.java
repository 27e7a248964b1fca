// Replacement for the MagicIndicator library's title interface, written from this app's calls:
// a tab title that follows selection and the pager's scrolling.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The pager scrolls towards this title; percent goes from 0 to 1. */
    void onEnter(int index, int totalCount, float enterPercent);

    /** The pager scrolls away from this title; percent goes from 0 to 1. */
    void onLeave(int index, int totalCount, float leavePercent);
}
