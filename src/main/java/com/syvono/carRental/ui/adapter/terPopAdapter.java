package com.syvono.carRental.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syvono.carRental.model.CarSitListBean;

import java.util.List;

/** Rows of the bottom pick list: one name per row, the selected row in red. */
public class terPopAdapter extends BaseAdapter {

    private Context context;
    protected List<?> list;
    private int selectedPosition = -1;

    public terPopAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    protected String getName(int position) {
        return ((CarSitListBean) list.get(position)).getName();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (48 * context.getResources().getDisplayMetrics().density)));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(15);
        }
        textView.setText(getName(position));
        textView.setTextColor(position == selectedPosition ? 0xFFE63B3B : 0xFF282828);
        return textView;
    }
}
