/*
 * Shows one traffic violation per row: plate number, brand, fine, deducted points, time,
 * description and place, all taken from the list bean at that position. Like the other ButterKnife
 * adapters here, it writes into adapter-wide fields that MineIllageAdapter_ViewBinding fills and
 * clears, not into views found through the holder.
 */
package com.syvono.carRental.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.MineIllageBean;
import com.syvono.carRental.toolkit.util.Utils;

public class MineIllageAdapter extends ListBaseAdapter<MineIllageBean.DataBean.ListBean> {
    @BindView(R.id.mineIllageCarNumTv)
    TextView mineIllageCarNumTv;
    @BindView(R.id.mineIllageCarNameTv)
    TextView mineIllageCarNameTv;
    @BindView(R.id.mineIllageAmerceNumTv)
    TextView mineIllageAmerceNumTv;
    @BindView(R.id.mineIllageDeductionNumTv)
    TextView mineIllageDeductionNumTv;
    @BindView(R.id.mineIllageTimeTv)
    TextView mineIllageTimeTv;
    @BindView(R.id.mineIllageDescribeTv)
    TextView mineIllageDescribeTv;
    @BindView(R.id.mineIllageAddressTv)
    TextView mineIllageAddressTv;
    public MineIllageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_mineillage_fragment;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Every field is overwritten on each bind, so no text carries over from an earlier row.
        MineIllageBean.DataBean.ListBean dataBean = getDataList().get(position);
        mineIllageCarNumTv.setText(dataBean.getPlateNumber());
        mineIllageCarNameTv.setText(dataBean.getBrandName());
        // A fine of 200 is shown as "¥ 200"; a null fine shows "¥ null".
        mineIllageAmerceNumTv.setText("¥ "+dataBean.getPeccancyPrice());
        mineIllageDeductionNumTv.setText(dataBean.getPeccancyPoints());
        // Shows the full date and time to the second, unlike the date-only message list.
        mineIllageTimeTv.setText(Utils.getDataFormatString(dataBean.getPeccancyTime(), "yyyy-MM-dd HH:mm:ss"));
        mineIllageDescribeTv.setText(dataBean.getContent());
        mineIllageAddressTv.setText(dataBean.getPeccancyPosition());
    }
}
