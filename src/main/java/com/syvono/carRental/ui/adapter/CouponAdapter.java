/*
 * Binds coupon list entries into rows of the item_adapter_coupon layout, filling in the gift
 * title, face value, minimum spend and end date, then styling the row by the entry's type string.
 * Type "0" gets red and black colours with the normal background. It is also the only state whose
 * avatar tap is passed to the registered SendClickLitener with the row position. Type "1" and
 * every other value share the gray styling and differ only in their label.
 */
package com.syvono.carRental.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.CouponCenterList;
import com.syvono.carRental.toolkit.util.Utils;

public class CouponAdapter extends ListBaseAdapter<CouponCenterList.DataBean.ListBean> {

    /**
     * Receives the position of a tapped unused coupon; the click handler calls it without a null
     * check, so setSendClickLitener must run before such a tap.
     */
    private SendClickLitener sendClickLitener;
    /**
     * Kept so each bind can resolve colour ids through getResources().
     */
    private Context context;

    public CouponAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_adapter_coupon;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TextView tv_coupons_title = (TextView) holder.getView(R.id.tv_coupons_title);
        TextView tv_coupons_amount = (TextView) holder.getView(R.id.facevalue);
        LinearLayout iv_coupons_avatar = (LinearLayout) holder.getView(R.id.iv_coupons_avatar);
        // The view with id mincharge, held in startdate, receives the minimum-spend text; enddate
        // only ever has its colour set.
        TextView startdate = (TextView) holder.getView(R.id.mincharge);
        TextView enddate = (TextView) holder.getView(R.id.enddate);
        TextView idnumber = (TextView) holder.getView(R.id.idnumber);
        TextView tv_type = (TextView) holder.getView(R.id.tv_type);
        RelativeLayout rl_coupons_bg = (RelativeLayout) holder.getView(R.id.rl_coupons_bg);

        tv_coupons_title.setText(mDataList.get(position).getFullOfGifts());
        tv_coupons_amount.setText(String.valueOf(mDataList.get(position).getGiveMoney()));
        // Shows a "spend X yuan to use" line, e.g. a full money of 100 gives 满100元可用.
        startdate.setText("满" + mDataList.get(position).getFullMoney() + "元可用");
        // Shows "valid until" followed by the effective end time passed through
        // Utils.formatlongFormatter.
        idnumber.setText("有效期至" + Utils.formatlongFormatter(mDataList.get(position).getEffectiveEndTime()));
        // Every branch sets the same label, colours and backgrounds, so a reused row never keeps
        // the previous entry's styling.
        if (TextUtils.equals("0", mDataList.get(position).getType())) {
            tv_type.setText("未使用");
            tv_type.setBackgroundResource(R.drawable.red_bg);
            tv_type.setTextColor(context.getResources().getColor(R.color.red));
            enddate.setTextColor(context.getResources().getColor(R.color.black));
            idnumber.setTextColor(context.getResources().getColor(R.color.black));
            rl_coupons_bg.setBackgroundResource(R.drawable.coupun_bg);
            tv_coupons_title.setTextColor(context.getResources().getColor(R.color.black));
        } else if (TextUtils.equals("1", mDataList.get(position).getType())) {
            tv_type.setText("已使用");
            tv_type.setBackgroundResource(R.drawable.gray_bg);
            tv_type.setTextColor(context.getResources().getColor(R.color.text_gray));
            enddate.setTextColor(context.getResources().getColor(R.color.text_gray));
            idnumber.setTextColor(context.getResources().getColor(R.color.text_gray));
            rl_coupons_bg.setBackgroundResource(R.drawable.coupon_gray_bg);
            tv_coupons_title.setTextColor(context.getResources().getColor(R.color.text_gray));
        } else {
            tv_type.setText("已过期");
            tv_type.setBackgroundResource(R.drawable.gray_bg);
            tv_type.setTextColor(context.getResources().getColor(R.color.text_gray));
            enddate.setTextColor(context.getResources().getColor(R.color.text_gray));
            idnumber.setTextColor(context.getResources().getColor(R.color.text_gray));
            rl_coupons_bg.setBackgroundResource(R.drawable.coupon_gray_bg);
            tv_coupons_title.setTextColor(context.getResources().getColor(R.color.text_gray));
        }
        iv_coupons_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only entries whose type is "0" (unused) when tapped are forwarded; taps on used
                // or expired coupons do nothing.
                if(TextUtils.equals("0",mDataList.get(position).getType())){
                    sendClickLitener.sendClickLitener(position);
                }

            }
        });
    }

    /**
     * Callback for taps on an unused coupon's avatar area, given the adapter position.
     */
    public interface SendClickLitener {
        void sendClickLitener(int position);
    }

    public void setSendClickLitener(SendClickLitener sendClickLitener) {
        this.sendClickLitener = sendClickLitener;
    }

}
