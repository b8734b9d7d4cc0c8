/*
 * Adapter for a pick list. Each row is a centered TextView showing the name of the item at its
 * position, and the row at selectedPosition gets a different color from the rest. getName reads
 * entries as CarSitListBean, and subclasses override it for other entry types.
 */
package com.syvono.carRental.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvono.carRental.model.CarSitListBean;
import com.syvono.carRental.ui.base.BaseAdapterBiLIn;

import java.util.List;

/** Rows of the bottom pick list: one name per row, the selected row in red. */
public class terPopAdapter extends BaseAdapterBiLIn<Object, ListView> {

    /**
     * -1 matches no position, so no row is highlighted until one is set. Setting it only stores
     * the value, and the color changes when rows are next drawn.
     */
    private int selectedPosition = -1;

    @SuppressWarnings("unchecked")
    public terPopAdapter(Context context, List<?> list) {
        // The unchecked cast accepts a list of any element type. Only getName relies on the type,
        // and a mismatch fails there with ClassCastException.
        super(context, (List<Object>) list);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    protected String getName(int position) {
        return ((CarSitListBean) list.get(position)).getName();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only a new row gets its size, gravity and text size.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            // Row height is 48 dp converted to pixels and truncated; at density 1.5 it is 72 px.
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (48 * context.getResources().getDisplayMetrics().density)));
            textView.setGravity(Gravity.CENTER);
            // The text size is in sp.
            textView.setTextSize(15);
        }
        textView.setText(getName(position));
        textView.setTextColor(position == selectedPosition ? 0xFFE63B3B : 0xFF282828);
        return textView;
    }
}
