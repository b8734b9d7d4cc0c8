// Stand-in for the LRecyclerView library (com.github.jdsjlzx), not served by any registry: sets the footer state of a list that has an LRecyclerViewAdapter.
package com.github.jdsjlzx.util;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.view.LoadingFooter;

public class RecyclerViewStateUtils {

    /** A list shorter than pageSize shows no footer; lists without an LRecyclerViewAdapter are left alone. */
    public static void setFooterViewState(Activity instance, RecyclerView recyclerView, int pageSize,
                                          LoadingFooter.State state, View.OnClickListener errorListener) {
        if (instance == null || instance.isFinishing() || !(recyclerView.getAdapter() instanceof LRecyclerViewAdapter)) return;
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) recyclerView.getAdapter();
        adapter.getFooterView().setState(adapter.getInnerAdapter().getItemCount() < pageSize ? LoadingFooter.State.Normal : state);
        adapter.getFooterView().setOnClickListener(errorListener);
    }
}
