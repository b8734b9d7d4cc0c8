/*
 * Lists coupons for an order, showing face value, title, validity end and a select state read from
 * each item. Tapping a row's avatar area passes the coupon id, the position, the row's tv_type
 * view and the item id to a UseCouponLinstern, and the listener may write to that label. The
 * handler checks the listener at tap time, so the listener can be set at any point before the tap.
 */
package com.syvono.carRental.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.OrderCoupon;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.Utils;

public class OrderCouponAdapter extends ListBaseAdapter<OrderCoupon.DataBean.MapListBean> {
    private Context context;
    private boolean ischeck = false;

    public OrderCouponAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        TextView facevalue = holder.getView(R.id.facevalue);
        TextView tv_coupons_title = holder.getView(R.id.tv_coupons_title);
        TextView enddate = holder.getView(R.id.enddate);
        TextView idnumber = holder.getView(R.id.idnumber);
        LinearLayout iv_coupons_avatar = holder.getView(R.id.iv_coupons_avatar);
        TextView mincharge = holder.getView(R.id.mincharge);
        final TextView tv_type = holder.getView(R.id.tv_type);
        final OrderCoupon.DataBean.MapListBean couponExListBean = getDataList().get(position);
        // The face value is shown as String.valueOf of getGiveMoney, without going through
        // Utils.getTowDouble.
        facevalue.setText(String.valueOf(couponExListBean.getGiveMoney()));
        tv_coupons_title.setText(couponExListBean.getFullOfGifts());
        idnumber.setText("有效期" + Utils.formatlongFormatter(couponExListBean.getEffectiveEndTime()));
        // A getSelect of 1 reads 已选中 (selected), and any other value reads 去使用 (use). Both
        // branches write the label, so recycled rows don't keep a stale state.
        if (couponExListBean.getSelect() == 1) {
            ((TextView) holder.getView(R.id.tv_type)).setText("已选中");
        } else {
            ((TextView) holder.getView(R.id.tv_type)).setText("去使用");
        }
        LLog.d(tv_type.toString());
        iv_coupons_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time; the logged select value is the one the item holds at that
                // moment.
                if (useCouponLinstern != null) {
                    LLog.e("position = " + position + ", -- " + couponExListBean.getSelect());
                    useCouponLinstern.useCoupon(couponExListBean.getCouponId(), position, tv_type, couponExListBean.getId());
                }
            }
        });
    }

    private UseCouponLinstern useCouponLinstern;

    /**
     * 为Item设置点击监听事件
     */
    public interface UseCouponLinstern {
        /**
         * button_type receives the item's getId, while id receives getCouponId.
         */
        void useCoupon(String id, int position, TextView type, String button_type);
    }

    public UseCouponLinstern getUseCouponLinstern() {
        return useCouponLinstern;
    }

    public void setUseCouponLinstern(UseCouponLinstern useCouponLinstern) {
        this.useCouponLinstern = useCouponLinstern;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_adapter_coupon;
    }
}
