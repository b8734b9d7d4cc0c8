/*
 * Shows credit point records, one layout_credit_points_item row per entry, with the explanation,
 * the score and the creation time formatted as yyyy-MM-dd HH:mm:ss. Its three text views are
 * fields that CreditPointsAdapter_ViewBinding assigns from a source view. Every bind writes into
 * those same fields rather than into views looked up from the holder.
 */
package com.syvono.carRental.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.CreditPoints;
import com.syvono.carRental.toolkit.util.Utils;

public class CreditPointsAdapter extends ListBaseAdapter<CreditPoints.DataBean.ListBean> {

    public CreditPointsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
       creditPointsTypeTv.setText(getDataList().get(position).getCreditExplain());
       creditPointsNumTv.setText(getDataList().get(position).getCreditScore());
       creditPointsTimeTv.setText(Utils.getDataFormatString(getDataList().get(position).getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * 初始化视图
     */
    @BindView(R.id.creditPointsTypeTv)
    TextView creditPointsTypeTv;
    @BindView(R.id.creditPointsNumTv)
    TextView creditPointsNumTv;
    @BindView(R.id.creditPointsTimeTv)
    TextView creditPointsTimeTv;



    @Override
    public int getLayoutId() {
        return R.layout.layout_credit_points_item;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is reported as its own view type, so no two positions share a type.
        return position;
    }
}
