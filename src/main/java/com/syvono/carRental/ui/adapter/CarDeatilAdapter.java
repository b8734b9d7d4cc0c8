/*
 * Binds one car detail card per info-list entry: brand name, plate, car image, time and mileage
 * prices in yuan, range in km, power type, seat count and car age. CarDeatilAdapter_ViewBinding
 * sets the view fields, including ten img_oil image views. Each bind fills the text and image
 * fields first, then rebuilds imgViews from those ten image fields in order 1 to 10, replacing the
 * previous list.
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

import java.util.ArrayList;
import java.util.List;

public class CarDeatilAdapter extends ListBaseAdapter<AppointCarPointDeatil.DataBean.InfoListBean> {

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

    @BindView(R.id.img_oil1)
    ImageView ImagOil1;
    @BindView(R.id.img_oil2)
    ImageView ImagOil2;
    @BindView(R.id.img_oil3)
    ImageView ImagOil3;
    @BindView(R.id.img_oil4)
    ImageView ImagOil4;
    @BindView(R.id.img_oil5)
    ImageView ImagOil5;
    @BindView(R.id.img_oil6)
    ImageView ImagOil6;
    @BindView(R.id.img_oil7)
    ImageView ImagOil7;
    @BindView(R.id.img_oil8)
    ImageView ImagOil8;
    @BindView(R.id.img_oil9)
    ImageView ImagOil9;
    @BindView(R.id.img_oil10)
    ImageView ImagOil10;

    public CarDeatilAdapter(Context context) {
        super(context);
        // The context is stored for the GlideUtils image load during binding.
        this.context=context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_bottomdialog;
    }

    private Context context;

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Recycling is off so a holder is not reused for another position.
        holder.setIsRecyclable(false);

        // The cast is to the adapter's own element type, which getDataList already returns.
        AppointCarPointDeatil.DataBean.InfoListBean infoListBean= (AppointCarPointDeatil.DataBean.InfoListBean) getDataList().get(position);
        carNameTv.setText(infoListBean.getBrandName());

        licensePlateNumTv.setText(infoListBean.getPlateNumber());
        GlideUtils.loadImageView(context, infoListBean.getCarImage(), carPictureTv,  0);
        // Time and mileage prices both go through Utils.getTowDouble, then "元" is appended.
        howFeeTv.setText(Utils.getTowDouble(infoListBean.getTimePrice())+"元");
        kmFeeTv.setText(Utils.getTowDouble(infoListBean.getLichengPrice())+"元");
        // Units are appended as text: "km" for range, "个座位" for seat count, and "年车龄" for car age.
        xhDistanceTv.setText(infoListBean.getEnduranceMile()+"km");
        motiveForceTv.setText(infoListBean.getPowerName());
        seatNumTv.setText(infoListBean.getSeatNumber()+"个座位");
        carOldTv.setText(infoListBean.getAge()+"年车龄");
        // Runs after the text fields are set, so imgViews reflects the image fields as they are at
        // this bind.
        getImgViews();

    }

   /**
    * Ordered list of the ten image fields: index 0 is ImagOil1 and index 9 is ImagOil10. It stays
    * null until the first bind.
    */
   private List<ImageView> imgViews;
    private void  getImgViews(){

        // A new list is made on every call rather than clearing the old one, so an earlier
        // reference keeps its previous contents.
        imgViews = new ArrayList<>();

        imgViews.add(ImagOil1);
        imgViews.add(ImagOil2);
        imgViews.add(ImagOil3);
        imgViews.add(ImagOil4);
        imgViews.add(ImagOil5);
        imgViews.add(ImagOil6);
        imgViews.add(ImagOil7);
        imgViews.add(ImagOil8);
        imgViews.add(ImagOil9);
        imgViews.add(ImagOil10);
    }
}
