/*
 * Lists search results with a name and an address per row and passes the tapped entry's name to a
 * listener. The whole row container is the tap target. The null check on the listener runs inside
 * the click, so a listener set after binding still receives taps from rows already shown.
 */
package com.syvono.carRental.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.CarBackSearchMsgBean;

public class CarBackSearchDialogAdapter extends ListBaseAdapter<CarBackSearchMsgBean> {


    public CarBackSearchDialogAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_searchmsg_recycler;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {

       TextView nameTv =  holder.getView(R.id.searchMsgNameTv);
        TextView addressTv =  holder.getView(R.id.searchMsgAddressTv);
        LinearLayout searchMsgLinear =  holder.getView(R.id.searchMsgLinear);

        // The click reads the entry by the position captured at bind time, then forwards only its
        // getName() value.
        searchMsgLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListern!=null){
                    // The callback receives getName() of the entry, not getAddress(), despite the
                    // parameter name.
                    onItemClickListern.itemClick(getDataList().get(position).getName());
                }
            }
        });
        nameTv.setText(getDataList().get(position).getName());
        addressTv.setText(getDataList().get(position).getAddress());
    }

    public interface  OnItemClickListern{

        /**
         * The String passed here is always the entry's name value from the bound row.
         */
        void itemClick(String address);
    }

    private OnItemClickListern onItemClickListern;

    public OnItemClickListern getOnItemClickListern() {
        return onItemClickListern;
    }

    public void setOnItemClickListern(OnItemClickListern onItemClickListern) {
        this.onItemClickListern = onItemClickListern;
    }
}
