// Stand-in for the LRecyclerView library (com.github.jdsjlzx), not served by any registry: wraps the app's adapter between the refresh header, added header views and the loading footer.
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.view.LoadingFooter;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the inner adapter's positions past the refresh header and the added headers, with the
 * footer last; unlike the library's adapter, it offers no item click or long-click listeners.
 */
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Negative types, so they never meet the inner adapter's (which may be positions).
    private static final int TYPE_REFRESH = Integer.MIN_VALUE, TYPE_FOOTER = TYPE_REFRESH + 1, TYPE_HEADER = TYPE_REFRESH + 2;

    private final RecyclerView.Adapter inner;
    private final List<View> headers = new ArrayList<>();
    private View refreshHeader;
    private LoadingFooter footer;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        inner = innerAdapter;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start + offset(), count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + offset(), count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + offset(), count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyItemMoved(from + offset(), to + offset());
            }
        });
    }

    void setRefreshHeader(View view) {
        refreshHeader = view;
    }

    void setFooterView(LoadingFooter view) {
        footer = view;
    }

    public LoadingFooter getFooterView() {
        return footer;
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return inner;
    }

    public void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    private int offset() {
        return (refreshHeader == null ? 0 : 1) + headers.size();
    }

    @Override
    public int getItemCount() {
        return offset() + inner.getItemCount() + (footer == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (refreshHeader != null && position-- == 0) return TYPE_REFRESH;
        if (position < headers.size()) return TYPE_HEADER + position;
        position -= headers.size();
        return position < inner.getItemCount() ? inner.getItemViewType(position) : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == TYPE_REFRESH ? refreshHeader : viewType == TYPE_FOOTER ? footer
                : viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headers.size() ? headers.get(viewType - TYPE_HEADER) : null;
        if (view == null) return inner.onCreateViewHolder(parent, viewType);
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new RecyclerView.ViewHolder(view) { };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        position -= offset();
        if (position >= 0 && position < inner.getItemCount()) inner.onBindViewHolder(holder, position);
    }
}
