/*
 * Holds the item list, inflates each row from the subclass's layout, and binds the subclass's
 * annotated fields to that row before the subclass fills it. The item count follows whatever list
 * mDataList holds at the time.
 */
package com.syvono.carRental.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 列表适配器基类: 按 getLayoutId 建行, 绑定子类的 @BindView 字段后交给 onBindItemHolder
 */
public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {

    protected Context mContext;
    protected List<T> mDataList = new ArrayList<>();

    public ListBaseAdapter(Context context) {
        mContext = context;
    }

    public abstract int getLayoutId();

    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the parent for layout params but not attached, since RecyclerView
        // adds them itself.
        return new SuperViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        // Binding runs on every bind, so the adapter's annotated fields point at the row bound
        // last.
        ButterKnife.bind(this, holder.itemView);
        onBindItemHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<T> getDataList() {
        // The adapter's own list is returned; changes made through it show only after a notify
        // call.
        return mDataList;
    }

    /** 复制一份数据并刷新列表 */
    public void setDataList(Collection<T> list) {
        // Later changes to the passed collection do not reach the adapter.
        mDataList = new ArrayList<>(list);
        notifyDataSetChanged();
    }
}
