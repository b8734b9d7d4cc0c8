/*
 * Lists coupon items in rows of the item_integral_exchange layout. Each row shows getFullMoney
 * with a 积分 (points) suffix and getGiveMoney as the face value. Tapping the row's avatar area
 * reports the item's id to the OnItemClickListern. The handler reads the listener field at tap
 * time, so a listener set after binding still takes effect.
 */
package com.syvono.carRental.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.CouponBean;
import com.syvono.carRental.toolkit.util.Utils;

public class MyIntegralExAdapter extends ListBaseAdapter<CouponBean.DataBean.ListBean> {
    public MyIntegralExAdapter(Context context) {
        super(context);
    }

    @BindView(top.zibin.luban.R.id.image)
    ImageView image;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.facevalue)
    TextView facevalue;
    @BindView(R.id.idnumber)
    TextView idnumber;
    @BindView(R.id.iv_coupons_avatar)
    LinearLayout ivCouponsAvatar;
    @BindView(R.id.relative_integral)
    RelativeLayout relativeIntegral;
    @BindView(R.id.tv_type)
    TextView tvType;

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // For example, a full money of 500 shows as 500积分. The face value goes through
        // Utils.getTowDouble before display.
        jifen.setText(getDataList().get(position).getFullMoney() + "积分");
        facevalue.setText(Utils.getTowDouble(getDataList().get(position).getGiveMoney()));

        ivCouponsAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check runs on each tap, so taps made before a listener is set do
                // nothing.
                if (onItemClickListern != null) {
                    onItemClickListern.itemClick(getDataList().get(position).getId());
                }
            }
        });
    }

    /**
     * 为Item设置点击监听事件
     */
    private OnItemClickListern onItemClickListern;

    /**
     * Receives the id of the tapped coupon item.
     */
    public interface OnItemClickListern {
        void itemClick(String id);
    }

    public OnItemClickListern getOnItemClickListern() {
        return onItemClickListern;
    }

    public void setOnItemClickListern(OnItemClickListern onItemClickListern) {
        this.onItemClickListern = onItemClickListern;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_integral_exchange;
    }
}
