/*
 * Shows a list of area entries from an address response, one name label per row, and hands the
 * whole tapped entry to an optional listener. The click handler is attached only if a listener is
 * already set when the row is bound, so setOnItemClickLinstern must be called before binding for
 * taps to be reported.
 */
package com.syvono.carRental.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.AddressBean;

public class AdressAdapter extends ListBaseAdapter<AddressBean.DataBean.AreaListBean> {

    @BindView(R.id.adressNameTv)
    TextView adressNameTv;

    public AdressAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_adress_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // Recycling is turned off for each bound holder, so its row view is kept for this position
        // rather than reused for another.
        holder.setIsRecyclable(false);
        adressNameTv.setText(getDataList().get(position).getName());

        if(onItemClickLinstern!=null){

            adressNameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The entry is looked up again at tap time using the position captured final
                    // at bind time.
                    onItemClickLinstern.onClick(getDataList().get(position));
                }
            });
        }

    }

     public interface  OnItemClickLinstern{
         void onClick(AddressBean.DataBean.AreaListBean name);
    }

    /**
     * Null until setOnItemClickLinstern is called; while null, onBindItemHolder attaches no click
     * handler.
     */
    private OnItemClickLinstern onItemClickLinstern;

    public void setOnItemClickLinstern(OnItemClickLinstern onItemClickLinstern) {
        this.onItemClickLinstern = onItemClickLinstern;
    }
}
