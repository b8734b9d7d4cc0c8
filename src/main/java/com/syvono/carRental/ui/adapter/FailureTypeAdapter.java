/*
 * Lists failure type names as plain strings, writing each into the failureItemTv view of a
 * layout_failure_item row looked up from the holder on every bind.
 */
package com.syvono.carRental.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ctrl.car.cloud.R;

public class FailureTypeAdapter extends ListBaseAdapter<String> {

    public FailureTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TextView typeName = (TextView) holder.getView(R.id.failureItemTv);
        typeName.setText(getDataList().get(position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_failure_item;
    }
}
