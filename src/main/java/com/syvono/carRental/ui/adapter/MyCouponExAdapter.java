/*
 * Shows one exchangeable coupon per row, with its face value formatted by Utils.getTowDouble and
 * how many are held. A row whose count is exactly "0" is drawn with the gray background, gray text
 * and no click handler; any other count gets the active style and passes the coupon id to an
 * optional listener when its avatar area is tapped. The view fields are adapter-wide, filled by a
 * ButterKnife binding, so every bind sets both the style and the click handler for whichever views
 * were bound last.
 */
package com.syvono.carRental.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.CouponTuomaBean;
import com.syvono.carRental.toolkit.util.Utils;

public class MyCouponExAdapter extends ListBaseAdapter<CouponTuomaBean.DataBean.ListBean> {
    @BindView(R.id.facevalue)
    TextView facevalue;
    @BindView(R.id.mincharge)
    TextView mincharge;
    @BindView(R.id.iv_coupons_avatar)
    LinearLayout ivCouponsAvatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.relative)
    RelativeLayout relative;

    private OnItemClickListern onItemClickListern;

    public MyCouponExAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_coupon_exchange;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        CouponTuomaBean.DataBean.ListBean dataBean = getDataList().get(position);
        facevalue.setText(Utils.getTowDouble(dataBean.getGiveMoney()));
        // A count of 3 is shown as "3张"; the same string is tested against "0" below.
        mincharge.setText(dataBean.getSum() + "张");

        // Only the exact string "0" gives the empty style; null or "00" take the active branch.
        if (TextUtils.equals("0", dataBean.getSum())) {
            relative.setBackgroundResource(R.drawable.ic_no_coupon_exs);
            tvType.setBackgroundResource(R.drawable.bg_gray_circle);
            tvType.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            name.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            // Clearing the handler is needed because the same field may hold a handler set when an
            // earlier row was bound.
            ivCouponsAvatar.setOnClickListener(null);
        } else {
            relative.setBackgroundResource(R.drawable.ic_coupon_exs);
            tvType.setBackgroundResource(R.drawable.bg_blue_circle);
            tvType.setTextColor(mContext.getResources().getColor(R.color.BaseMainColor));
            name.setTextColor(mContext.getResources().getColor(R.color.black));
            ivCouponsAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListern != null) {
                        // Looks up the item again at tap time, so after the list changes the id
                        // comes from whatever item is then at this position.
                        onItemClickListern.itemClick(getDataList().get(position).getId());
                    }
                }
            });
        }

    }

    /**
     * Receives the coupon id rather than a position.
     */
    public interface OnItemClickListern {
        void itemClick(String id);
    }

    /**
     * Returns null until a listener has been set.
     */
    public OnItemClickListern getOnItemClickListern() {
        return onItemClickListern;
    }

    public void setOnItemClickListern(OnItemClickListern onItemClickListern) {
        this.onItemClickListern = onItemClickListern;
    }


}
