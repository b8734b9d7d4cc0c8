/*
 * Shows a list of strings, one per row, in the item_my_integral layout, and the list passed to the
 * constructor becomes the adapter data.
 */
package com.syvono.carRental.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import top.zibin.luban.R;

public class MyIntegralAdapter extends ListBaseAdapter<String> {
    public MyIntegralAdapter(Context context, List<String> mData) {
        super(context);
        this.mDataList = mData;
    }

    @BindView(R.id.text)

    TextView text;
    @BindView(com.ctrl.car.cloud.R.id.text_time)    TextView textTime;
    @BindView(com.ctrl.car.cloud.R.id.text_jifen)    TextView textJifen;


    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Writes the string at position into the bound text field. holder is not read, and
        // textTime and textJifen are left unchanged.
        text.setText(mDataList.get(position));
    }

    @Override
    public int getLayoutId() {
        return com.ctrl.car.cloud.R.layout.item_my_integral;
    }
}
