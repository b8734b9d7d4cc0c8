/*
 * Binds finished trips into rows of the layout_myschedule layout, looking each view up through the
 * SuperViewHolder cache. Each row shows the rental kind derived from orderType, the car, plate,
 * score, pickup and return time and place, and the price, and a title appears only above the first
 * row. Clicks go to an OnItemClickLinstern set through setOnItemClickLinstern. The appraise button
 * reports appraise with the order id, and the row reports complete for time-share orders. Binding
 * checks the listener, so it must be set before rows are bound.
 */
package com.syvono.carRental.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.MyScheduleBean;
import com.syvono.carRental.toolkit.util.Utils;

public class MyScheduleAdapter extends ListBaseAdapter<MyScheduleBean.DataBean.FinishListBean> {
    public MyScheduleAdapter(Context context) {
        super(context);
    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final MyScheduleBean.DataBean.FinishListBean model = getDataList().get(position);
        TextView myScheduleImgTv = holder.getView(R.id.myScheduleImgTv);
        TextView myScheduleMoneyTv = holder.getView(R.id.myScheduleMoneyTv);
        LinearLayout TimesAndMilesLinear = holder.getView(R.id.TimesAndMilesLinear);
        Button myScheduleAppraiseBtn = holder.getView(R.id.myScheduleAppraiseBtn);
        TextView myScheduleCarNameTv = holder.getView(R.id.myScheduleCarNameTv);
        TextView myScheduleCarNumTv = holder.getView(R.id.myScheduleCarNumTv);
        TextView creditPointsTv = holder.getView(R.id.creditPointsTv);
        TextView myScheduleTakeTimeTv = holder.getView(R.id.myScheduleTakeTimeTv);
        TextView myScheduleTakePointTv = holder.getView(R.id.myScheduleTakePointTv);
        TextView myScheduleBackTimeTv = holder.getView(R.id.myScheduleBackTimeTv);
        TextView myScheduleBackPointTv = holder.getView(R.id.myScheduleBackPointTv);
        TextView myScheduleTimeTv = holder.getView(R.id.myScheduleTimeTv);
        TextView myScheduleMileageTv = holder.getView(R.id.myScheduleMileageTv);
        TextView myScheduleTitleTv = holder.getView(R.id.myScheduleTitleTv);
        LinearLayout myScheduleLInear = holder.getView(R.id.myScheduleLInear);

        // Only position 0 shows the section title. The else branch hides it again on recycled rows
        // that showed it before.
        if (position == 0) {
            myScheduleTitleTv.setVisibility(View.VISIBLE);
        } else {
            myScheduleTitleTv.setVisibility(View.GONE);
        }

        final String orderType = model.getOrderType();
        // orderType "0" is time-share (分时租赁) and is the only kind that shows duration and mileage;
        // for example, a mileage of 12 shows as 12公里. "1" (日租, daily) and "2" (长租, long-term) hide
        // that block. Any other value leaves the label and the block as the recycled view had
        // them.
        if (TextUtils.equals(orderType, "0")) {
            myScheduleImgTv.setText("分时租赁");
            TimesAndMilesLinear.setVisibility(View.VISIBLE);
            myScheduleTimeTv.setText(model.getTimeLong());
            myScheduleMileageTv.setText(model.getMileage() + "公里");
        } else if (TextUtils.equals(orderType, "1")) {
            myScheduleImgTv.setText("日租");
            TimesAndMilesLinear.setVisibility(View.GONE);

        } else if (TextUtils.equals(orderType, "2")) {
            myScheduleImgTv.setText("长租");
            TimesAndMilesLinear.setVisibility(View.GONE);
        }
        myScheduleCarNameTv.setText(model.getCarBrandName());
        myScheduleCarNumTv.setText(model.getPlateNumber());
        // The score gets a "+ " prefix, so 5 shows as "+ 5".
        creditPointsTv.setText("+ " + model.getScore());
        // Start and end times are formatted by Utils.getDataFormatString with the pattern MM-dd
        // HH:mm.
        myScheduleTakeTimeTv.setText(Utils.getDataFormatString(model.getStartTime(), "MM-dd HH:mm"));
        myScheduleTakePointTv.setText(model.getCarSitStart());

        myScheduleBackTimeTv.setText(Utils.getDataFormatString(model.getEndTime(), "MM-dd HH:mm"));
        myScheduleBackPointTv.setText(model.getCarSitEnd());
        // The price is passed through Utils.getTowDouble and then gets the 元 suffix.
        myScheduleMoneyTv.setText(Utils.getTowDouble(model.getActualPrice()) + "元");

        // Status "2" shows the appraise button and any other status hides it. The appraise click
        // is wired only when a listener was set before
        // this bind.
        final String status = model.getStatus();
        if (TextUtils.equals(status, "2")) {//待评价
            myScheduleAppraiseBtn.setVisibility(View.VISIBLE);
            if (onItemClickLinstern != null) {
                myScheduleAppraiseBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickLinstern.appraise(model.getId());
                    }
                });
            }
        } else {//已完成
            myScheduleAppraiseBtn.setVisibility(View.GONE);
        }

        // The row handler is attached only when a listener exists. A click then calls complete
        // only for orderType "0", and other types do nothing.
        if (onItemClickLinstern != null) {
            myScheduleLInear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.equals(orderType, "0")) {
                        onItemClickLinstern.complete(model.getId());
                    }
                }
            });
        }
    }

    /**
     * 为Item设置点击监听事件
     */
    private MyScheduleAdapter.OnItemClickLinstern onItemClickLinstern;

    /**
     * complete and appraise both receive the order id from getId.
     */
    public interface OnItemClickLinstern {
        void complete(String id);

        void unComplete();

        void appraise(String id);
    }

    /**
     * Handlers attached earlier read this field at tap time, so they call the new listener. Rows
     * bound while it was null get no handler until they are bound again.
     */
    public void setOnItemClickLinstern(MyScheduleAdapter.OnItemClickLinstern onItemClickLinstern) {
        this.onItemClickLinstern = onItemClickLinstern;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_myschedule;
    }
}
