/*
 * Binds ongoing trips into layout_myschedule_going rows through view fields annotated with
 * BindView, not through the holder. Each row shows the rental kind, car, plate, score, and pickup
 * and return data. A tap on the row hands the order's status and payStatus to an
 * OnItemClickListern. The listener is read at tap time, so it may be set before or after binding.
 */
package com.syvono.carRental.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.MyScheduleBean;
import com.syvono.carRental.toolkit.util.Utils;

public class MyScheduleGoingAdapter extends ListBaseAdapter<MyScheduleBean.DataBean.OngoingListBean> {
    public MyScheduleGoingAdapter(Context context) {
        super(context);
    }

    @BindView(R.id.myScheduleImgTv)
    TextView myScheduleImgTv;
    @BindView(R.id.myScheduleCarNameTv)
    TextView myScheduleCarNameTv;
    @BindView(R.id.myScheduleCarNumTv)
    TextView myScheduleCarNumTv;
    @BindView(R.id.creditPointsTv)
    TextView creditPointsTv;
    @BindView(R.id.myScheduleTakeTimeTv)
    TextView myScheduleTakeTimeTv;
    @BindView(R.id.myScheduleTakePointTv)
    TextView myScheduleTakePointTv;
    @BindView(R.id.myScheduleBackTimeTv)
    TextView myScheduleBackTimeTv;
    @BindView(R.id.myScheduleBackPointTv)
    TextView myScheduleBackPointTv;
    @BindView(R.id.myScheduleDivider)
    ImageView myScheduleDivider;
    @BindView(R.id.myScheduleLInear)
    LinearLayout myScheduleLInear;

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final MyScheduleBean.DataBean.OngoingListBean ongoingListBean = getDataList().get(position);
        // Order types map as in the finished-trip list: "0" is time-share, "1" is daily and "2" is
        // long-term. Any other value leaves the label unchanged.
        if (TextUtils.equals(ongoingListBean.getOrderType(), "0")) {
            myScheduleImgTv.setText("分时租赁");
        } else if (TextUtils.equals(ongoingListBean.getOrderType(), "1")) {
            myScheduleImgTv.setText("日租");
        } else if (TextUtils.equals(ongoingListBean.getOrderType(), "2")) {
            myScheduleImgTv.setText("长租");
        }
        myScheduleCarNameTv.setText(ongoingListBean.getCarBrandName());
        myScheduleCarNumTv.setText(ongoingListBean.getPlateNumber());
        creditPointsTv.setText("+ " + ongoingListBean.getScore());
        // A start time of 0 means the trip has not started, so the pickup time turns red and reads
        // 未开车门 (door not opened). Otherwise the time is formatted as MM-dd HH:mm in color_282828.
        // Both branches set the color, so a recycled row never keeps the other state's color.
        if (ongoingListBean.getStartTime() != 0) {
            myScheduleTakeTimeTv.setTextColor(mContext.getResources().getColor(R.color.color_282828));
            myScheduleTakeTimeTv.setText(Utils.getDataFormatString(ongoingListBean.getStartTime(), "MM-dd HH:mm"));
        } else {
            myScheduleTakeTimeTv.setTextColor(mContext.getResources().getColor(R.color.red));
            myScheduleTakeTimeTv.setText("未开车门");
        }
        myScheduleTakePointTv.setText(ongoingListBean.getCarSitStart());

        // The return time comes from getReturnTime and is formatted without a zero check.
        myScheduleBackTimeTv.setText(Utils.getDataFormatString(ongoingListBean.getReturnTime(), "MM-dd HH:mm"));
        myScheduleBackPointTv.setText(ongoingListBean.getCarSitEnd());

        myScheduleLInear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListern != null) {
                    // The listener gets the raw status and payStatus strings, not an order id.
                    onItemClickListern.onItemClick(ongoingListBean.getStatus(), ongoingListBean.getPayStatus());
                }
            }
        });
    }

    /**
     * 为Item设置点击监听事件
     */
    private OnItemClickListern onItemClickListern;

    public interface OnItemClickListern {
        void onItemClick(String status, String payStatus);
    }

    public void setOnItemClickListern(OnItemClickListern onItemClickListern) {
        this.onItemClickListern = onItemClickListern;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_myschedule_going;
    }
}
