/*
 * Supplies the count, item and id half of a list adapter over the given List, leaving row views to
 * subclasses; a null list shows as an empty view rather than failing.
 */
package com.syvono.carRental.ui.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView 适配器基类, 子类只写 getView
 */
public abstract class BaseAdapterBiLIn<T, V> extends BaseAdapter {

    protected Context context;
    protected List<T> list;

    public BaseAdapterBiLIn(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever the list is reordered.
        return position;
    }
}
