// Stand-in for the LRecyclerView library (com.github.jdsjlzx), not served by any registry: called when the list is pulled (or forced) to refresh.
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
