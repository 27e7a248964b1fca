// Replacement for the huisou AlertView library: the callback of AlertView. Written from this
// app's calls.
package com.huisou.alertview;

public interface OnItemClickListener {
    /** o is the AlertView; position is the tapped button's index in the order the buttons are shown. */
    void onItemClick(Object o, int position);
}
