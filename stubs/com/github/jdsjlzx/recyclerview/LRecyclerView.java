// Stand-in for the LRecyclerView library (com.github.jdsjlzx), not served by any registry: a RecyclerView with pull-to-refresh and load-more at the end.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.view.LoadingFooter;

public class LRecyclerView extends RecyclerView {

    private final LoadingFooter refreshHeader, footer;
    private final int refreshHeight;
    private LRecyclerViewAdapter wrapper;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean pullRefreshEnabled = true, loadMoreEnabled = true, refreshing, loadingData, noMore;
    private int refreshProgressStyle;
    private float lastY = -1;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeight = (int) (56 * getResources().getDisplayMetrics().density);
        refreshHeader = new LoadingFooter(context);
        refreshHeader.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        refreshHeader.setVisibility(VISIBLE);
        footer = new LoadingFooter(context);
        footer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof LRecyclerViewAdapter) {
            wrapper = (LRecyclerViewAdapter) adapter;
            wrapper.setRefreshHeader(refreshHeader);
            wrapper.setFooterView(footer);
        }
        super.setAdapter(adapter);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (!enabled) footer.setState(LoadingFooter.State.Normal);
    }

    /**
     * The style is only stored and never changes the header in this stub, whereas the library
     * picks its refresh spinner animation with it.
     */
    public void setRefreshProgressStyle(int style) {
        refreshProgressStyle = style;
    }

    /** Colours are resource ids: spinner, hint text, background. */
    public void setHeaderViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        refreshHeader.setViewColor(indicatorColor, hintColor, backgroundColor);
    }

    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        footer.setViewColor(indicatorColor, hintColor, backgroundColor);
    }

    public void forceToRefresh() {
        if (refreshing || loadingData) return;
        scrollToPosition(0);
        startRefresh();
    }

    /** Ends the refresh or the load in progress. */
    public void refreshComplete(int pageSize) {
        if (refreshing) {
            refreshing = false;
            noMore = false;
            setHeaderHeight(0);
        }
        loadingData = false;
        if (!noMore) footer.setState(LoadingFooter.State.Normal);
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingData = false;
        footer.setState(noMore ? LoadingFooter.State.TheEnd : LoadingFooter.State.Normal);
    }

    private void startRefresh() {
        refreshing = true;
        setHeaderHeight(refreshHeight);
        refreshHeader.show(true, "正在刷新...");
        if (refreshListener != null) refreshListener.onRefresh();
    }

    /** At least 1px, so that the list's top is measurable while the header is closed. */
    private void setHeaderHeight(int height) {
        refreshHeader.getLayoutParams().height = Math.max(1, height);
        refreshHeader.requestLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int height = refreshHeader.getLayoutParams().height;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY < 0 ? 0 : e.getRawY() - lastY;
                lastY = e.getRawY();
                if (pullRefreshEnabled && !refreshing && !canScrollVertically(-1) && (dy > 0 || height > 1)) {
                    height += (int) (dy / 2);
                    setHeaderHeight(height);
                    refreshHeader.show(false, height >= refreshHeight ? "释放立即刷新" : "下拉刷新");
                    if (height > 1) return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (!refreshing && height > 1) {
                    if (height >= refreshHeight) startRefresh();
                    else setHeaderHeight(0);
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && loadMoreListener != null && loadMoreEnabled && !refreshing && !loadingData
                && !noMore && wrapper != null && wrapper.getInnerAdapter().getItemCount() > 0 && footer.getParent() == this) {
            loadingData = true;
            footer.setState(LoadingFooter.State.Loading);
            loadMoreListener.onLoadMore();
        }
    }
}
