/*
 * Fills each row of the activity list with the item's title and passes the item to an optional
 * listener when the row is tapped.
 */
package com.syvono.carRental.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.ActivityListBean;

/** Lists the activities by title and hands the tapped one to the listener. */
public class WonderfulAdapter extends ListBaseAdapter<ActivityListBean.DataBean.ListBean> {

    private OnItemClickLinstern onItemClickLinstern;

    public WonderfulAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_wonderful;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // The item is taken from the list at bind time and captured as final, so a tap reports the
        // item the row showed when it was bound.
        final ActivityListBean.DataBean.ListBean bean = getDataList().get(position);
        TextView titleTv = holder.getView(R.id.wonderfulTitleTv);
        titleTv.setText(bean.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it may be set after binding. With none set,
                // a tap does nothing.
                if (onItemClickLinstern != null) {
                    onItemClickLinstern.onItemClick(bean);
                }
            }
        });
    }

    /**
     * Receives the item of the tapped row.
     */
    public interface OnItemClickLinstern {
        void onItemClick(ActivityListBean.DataBean.ListBean listBean);
    }

    public void setOnItemClickLinstern(OnItemClickLinstern onItemClickLinstern) {
        this.onItemClickLinstern = onItemClickLinstern;
    }
}
