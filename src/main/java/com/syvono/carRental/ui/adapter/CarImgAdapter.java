/*
 * Grid adapter that shows a brand name and brand image for each car brand entry. A new row is
 * inflated with a ViewHolder stored as its tag. A recycled row reuses the holder from its tag, so
 * each getView call only updates the text and image.
 */
package com.syvono.carRental.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.CarListBean;
import com.syvono.carRental.ui.Util.GlideUtils;
import com.syvono.carRental.ui.base.BaseAdapterBiLIn;

import java.util.ArrayList;

public class CarImgAdapter extends BaseAdapterBiLIn<CarListBean.DataBean.CarGroupListBean.CarBrandMapBean, GridView> {

    public CarImgAdapter(Context context, ArrayList list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no row is available for reuse, so a new one is inflated and its
        // holder stored as its tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_carimg_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // The tag always holds the ViewHolder set when this row was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        String carBrandName = list.get(position).getCarBrandName();
        // This GlideUtils comes from the ui.Util package, with R.drawable.default_image as its
        // last argument.
        GlideUtils.loadImageView(context, list.get(position).getImageUrl(), holder.carImg, R.drawable.default_image);
        holder.tvsubject.setText(carBrandName);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.carname)
        TextView tvsubject;
        @BindView(R.id.carimg)
        ImageView carImg;

        /**
         * ButterKnife.bind fills tvsubject and carImg from the given row view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
