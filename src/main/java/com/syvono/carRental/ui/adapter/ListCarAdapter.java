/*
 * Shows one card per car group in a rental list, filling each row's name, label, price, fuel or
 * electric type, gearbox type, seat count and picture from the matching CarListBean entry. Each
 * bind collapses the row's brand strip, and tapping the expand text toggles it, building a
 * horizontal CarImgAdapter grid sized from the group's brand list. The expand tap casts the
 * context to ListCarActivity, so the adapter must be created with that activity. A separate text
 * starts RetalActivity for the group, and an optional outside listener receives whole-row taps.
 */
package com.syvono.carRental.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.CarListBean;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.ui.Util.GlideUtils;
import com.syvono.carRental.ui.activity.ListCarActivity;
import com.syvono.carRental.ui.activity.RetalActivity;
import com.syvono.carRental.ui.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class ListCarAdapter extends ListBaseAdapter<CarListBean.DataBean.CarGroupListBean> {
    private OnItemClickLitener mOnItemClickLitener;

    private Context context;
    /**
     * Holds the grid adapter built by the most recent expand or collapse tap in any row, so it is
     * replaced on every such tap.
     */
    private CarImgAdapter mAdapter;
    public ListCarAdapter(Context context) {
        super(context);
        this.context = context;
    }
    /**
     * Hands the list to ListBaseAdapter.setDataList, which owns mDataList.
     */
    public void setDate(List<CarListBean .DataBean.CarGroupListBean> data) {
        setDataList(data);
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_home_item;
    }

    @Override
    public void onBindItemHolder(final SuperViewHolder holder, final int position) {

        String name = mDataList.get(position).getName();
        String insurance = mDataList.get(position).getInsurance();
        String price = mDataList.get(position).getBasicPrice();
        String power = mDataList.get(position).getPower();
        String catchType = mDataList.get(position).getCatchType();
        String seatNumber = mDataList.get(position).getSeatNumber();
        String label = mDataList.get(position).getLabel();
        String img = mDataList.get(position).getImg();
        TextView home_item_tv = holder.getView(R.id.home_item_tv);
        TextView home_item_tv2 = holder.getView(R.id.item_tvyou);
        TextView home_item_tv3 = holder.getView(R.id.home_item_tv3);
        TextView tv_datemoney = holder.getView(R.id.tv_datemoney);
        ImageView img_item = holder.getView(R.id.home_item_img);
        TextView tv_lable = holder.getView(R.id.tv_lable);
        TextView tv_auto = holder.getView(R.id.item_tvzidong);
        TextView tv_zuo= holder.getView(R.id.item_tvzuo);
        TextView tv_keshi = holder.getView(R.id.home_item_tv2);
        MyGridView myGridView = holder.getView(R.id.mygridview);
        HorizontalScrollView hsv = holder.getView(R.id.horizonview);
        ImageView arrow = holder.getView(R.id.arrow);
        home_item_tv.setText(name);
        tv_lable.setText(label);
        if (price != null){
            // A price that is not numeric throws NumberFormatException here; a null price leaves
            // the old text in place.
            double value = Double.valueOf(price);
            tv_datemoney.setText(Utils.getTowDouble(value));
        }
        // Only the exact string "0" selects the fuel label; null or any other value shows the
        // electric label.
        if(TextUtils.equals("0", power)){
            home_item_tv2.setText("燃油");
        }else{
            home_item_tv2.setText("电力");
        }
        // As with power, only "0" shows automatic and everything else, including null, shows
        // manual.
        if(TextUtils.equals("0", catchType)){
            tv_auto.setText("自动");
        }else{
            tv_auto.setText("手动");
        }
        // A seat count of "5" is shown as "5座"; null clears the text rather than printing "null座".
        if (seatNumber != null){
            tv_zuo.setText(seatNumber+"座");
        } else {
            tv_zuo.setText("");
        }

        GlideUtils.loadImageView(context, img, img_item, R.drawable.default_image);

        // Starts every bind collapsed with the up arrow, so a reused row view does not show the
        // expanded state it had for an earlier position.
        hsv.setVisibility(View.GONE);
        myGridView.setVisibility(View.GONE);
        arrow.setImageResource(R.drawable.arrows_up);

        tv_keshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles on the strip's current visibility, so each tap flips between shown with
                // the down arrow and hidden with the up arrow.
                if (hsv.getVisibility() != View.VISIBLE) {
                    hsv.setVisibility(View.VISIBLE);
                    myGridView.setVisibility(View.VISIBLE);
                    arrow.setImageResource(R.drawable.arrows_down);
                } else {
                    hsv.setVisibility(View.GONE);
                    myGridView.setVisibility(View.GONE);
                    arrow.setImageResource(R.drawable.arrows_up);
                }
                // The grid is rebuilt on every tap, including the one that collapses it; an empty
                // brand map leaves the grid as it was.
                if (mDataList.get(position).getCarBrandMap().size() > 0) {
                    int length = mDataList.get(position).getCarBrandMap().size();
                    DisplayMetrics dm = new DisplayMetrics();
                    ((ListCarActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
                    float densitys = dm.density;
                    // Each column takes 100 dp plus 4 dp of spacing allowance, so with 3 brands at
                    // density 2.0 the grid is 3 * 104 * 2 = 624 px wide, wider than the screen if
                    // needed so the HorizontalScrollView can scroll it.
                    int gridviewWidth = (int) (length * (100 + 4) * densitys);
                    //設置寬高
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                    myGridView.setLayoutParams(params);
                    //設置Item的寬度
                    int itemWidth = (int) (100 * densitys);
                    myGridView.setColumnWidth(itemWidth);
                    // This spacing is 5 raw pixels, not scaled by density like the column width.
                    myGridView.setHorizontalSpacing(5);
                    myGridView.setStretchMode(GridView.NO_STRETCH);
                    // One column per brand keeps all images on a single row.
                    myGridView.setNumColumns(length);
                    mAdapter = new CarImgAdapter(context, (ArrayList) mDataList.get(position).getCarBrandMap());
                    myGridView.setAdapter(mAdapter);
                }
            }
        });

        home_item_tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Intent intent = new Intent(context, RetalActivity.class);
               // Passes the position captured at bind time together with the group id, which
               // RetalActivity reads back as extras.
               intent.putExtra("pos",position);
               intent.putExtra("carGroupId", mDataList.get(position).getId());
               context.startActivity(intent);
            }
        });

        // A listener set after this row was bound does not reach it until the row is bound again.
        if (mOnItemClickLitener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at tap time instead of using the bound position, so it
                    // reflects moves since the bind.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView,pos);
                }
            });
        }
    }
}
