/*
 * Fills one car detail card per info-list entry of an appointed point. Each card shows brand,
 * plate, car image, time and mileage prices, range, power type, seat count, car age and a
 * proportion text. Nine of the views are annotated fields that CarDeatil2Adapter_ViewBinding sets
 * and clears. Only the proportion label is fetched from the holder on each bind.
 */
package com.syvono.carRental.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.AppointCarPointDeatil;
import com.syvono.carRental.toolkit.util.GlideUtils;
import com.syvono.carRental.toolkit.util.Utils;

public class CarDeatil2Adapter extends ListBaseAdapter<AppointCarPointDeatil.DataBean.InfoListBean> {
    
    @BindView(R.id.carNameTv)
    TextView carNameTv;
    @BindView(R.id.licensePlateNumTv)
    TextView licensePlateNumTv;
    @BindView(R.id.carPictureTv)
    ImageView carPictureTv;
    @BindView(R.id.xhDistanceTv)
    TextView xhDistanceTv;
    @BindView(R.id.howFeeTv)
    TextView howFeeTv;
    @BindView(R.id.kmFeeTv)
    TextView kmFeeTv;
    @BindView(R.id.motiveForceTv)
    TextView motiveForceTv;
    @BindView(R.id.seatNumTv)
    TextView seatNumTv;
    @BindView(R.id.carOldTv)
    TextView carOldTv;

    public CarDeatil2Adapter(Context context) {
        super(context);
        // The context is kept so GlideUtils can be called with it while binding.
        this.context=context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_bottomdialog2;
    }

    private Context context;

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Recycling is disabled so each holder stays tied to the position it was bound for.
        holder.setIsRecyclable(false); 
        // Unlike the annotated fields, oilTv is read from this holder, so it always belongs to the
        // row being bound.
        TextView oilTv  = holder.getView(R.id.oilTv);
    
        AppointCarPointDeatil.DataBean.InfoListBean infoListBean= getDataList().get(position);
        carNameTv.setText(infoListBean.getBrandName());
        licensePlateNumTv.setText(infoListBean.getPlateNumber());
        GlideUtils.loadImageView(context, infoListBean.getCarImage(), carPictureTv,  0);
        // Both prices pass through Utils.getTowDouble before "元" (yuan) is appended.
        howFeeTv.setText(Utils.getTowDouble(infoListBean.getTimePrice())+"元");
        kmFeeTv.setText(Utils.getTowDouble(infoListBean.getLichengPrice())+"元");
        // Units are added as plain text. Range gets "km", seats get "个座位" (seats) and age gets
        // "年车龄" (years of car age), so a seat count of 5 shows as 5个座位.
        xhDistanceTv.setText(infoListBean.getEnduranceMile()+"km");
        motiveForceTv.setText(infoListBean.getPowerName());
        seatNumTv.setText(infoListBean.getSeatNumber()+"个座位");
        carOldTv.setText(infoListBean.getAge()+"年车龄");
        // The proportion value is shown as is, with no unit.
        oilTv.setText(infoListBean.getProportion());
        
    }

    private void  getImgViews(){
    }
}
