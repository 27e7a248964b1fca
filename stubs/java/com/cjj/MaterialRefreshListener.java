// Replacement for the MaterialRefreshLayout library's listener, written from this app's calls:
// told when the user pulls down to refresh and pulls up to load more.
package com.cjj;

public abstract class MaterialRefreshListener {
    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }
}
