/*
 * Lists compensation entries with price, description and payment state. The state comes from
 * payType. "0" shows 未支付 (unpaid) with a tappable pay area that reports the row position to the
 * listener. "1" shows 已支付 (paid) with the formatted pay time and no click handler. Any other value
 * hides the pay area.
 */
package com.syvono.carRental.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.CompensationBean;
import com.syvono.carRental.toolkit.util.Utils;

public class CompensationAdapter extends ListBaseAdapter<CompensationBean.DataBean.ListBean> {

    /**
     * May stay null; the click handler checks for null at tap time.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CompensationAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_compensation_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        CompensationBean.DataBean.ListBean listBean = getDataList().get(position);
        LinearLayout payTimeLinear = (LinearLayout) holder.getView(R.id.payTimeLinear);
        TextView payTimeTv = (TextView) holder.getView(R.id.payTimeTv);
        TextView priceTv = (TextView) holder.getView(R.id.compensationPriceTv);
        TextView payTypeTv = (TextView) holder.getView(R.id.compensationPayTypeTv);
        TextView contentTv = (TextView) holder.getView(R.id.compensationContentTv);
        LinearLayout payTypeLinear = (LinearLayout) holder.getView(R.id.compensationPayTypeLinear);

        // TextUtils.equals also accepts a null payType, which then matches neither value and falls
        // to the last branch.
        if (TextUtils.equals(listBean.getPayType(), "0")) {//判断是否支付 ==0 未支付 ==1 已支付
            payTypeLinear.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the time row's space in the layout.
            payTimeLinear.setVisibility(View.INVISIBLE);
            payTypeTv.setText("未支付");
            payTypeLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Passes the position captured at bind time, not the entry.
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        } else if (TextUtils.equals(listBean.getPayType(), "1")) {
            payTypeLinear.setVisibility(View.VISIBLE);
            payTimeLinear.setVisibility(View.VISIBLE);
            payTypeTv.setText("已支付");
            // Removes any handler a previous unpaid binding of this holder may have set.
            payTypeLinear.setOnClickListener(null);
            // Pay time is formatted with the pattern "yyyy-MM-dd HH:mm:ss".
            payTimeTv.setText(Utils.getDataFormatString(listBean.getPayTime(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            // In this branch payTimeLinear's visibility is left as it was.
            payTypeLinear.setVisibility(View.GONE);
        }
        // Price is shown with a "￥" prefix after Utils.get3Double, and is set for every payType.
        priceTv.setText("￥" + Utils.get3Double(listBean.getPrice()));
        contentTv.setText(listBean.getPriceCount());

    }

    /**
     * Called with the adapter position of an unpaid row whose pay area was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
