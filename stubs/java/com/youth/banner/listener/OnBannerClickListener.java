// Replacement for the Banner library's click listener, written from this app's calls: told which
// picture was tapped, counting from 1.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
