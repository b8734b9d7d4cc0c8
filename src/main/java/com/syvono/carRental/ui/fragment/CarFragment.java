/*
 * Fills one view with the details of a single car taken from an InfoListBean: name, plate,
 * picture, time and mileage prices, range, power, seats, age and a proportion text. Despite its
 * name it is a plain object, not an Android Fragment. Callers create it with newInstance or the
 * constructor, then call onCreateView with a Context to inflate the layout, bind the annotated
 * fields and fill them. The bean passed in is its only state and must be non-null before
 * onCreateView runs.
 */
package com.syvono.carRental.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.AppointCarPointDeatil;
import com.syvono.carRental.toolkit.util.GlideUtils;
import com.syvono.carRental.toolkit.util.Utils;

import java.util.List;

public class CarFragment {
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
    @BindView(R.id.oilTv)
    TextView oilTv;
    private List<ImageView> imgViews;
    AppointCarPointDeatil.DataBean.InfoListBean infoListBean;

    public CarFragment(AppointCarPointDeatil.DataBean.InfoListBean infoListBean) {
        this.infoListBean = infoListBean;
    }

    /**
     * Inflates with a null parent, so the caller decides where the returned view goes.
     */
    public View onCreateView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bottomdialog2, null);
        // The view fields stay null until this bind runs, so it must come before any setText call
        // below.
        ButterKnife.bind(this, view);
        carNameTv.setText(infoListBean.getBrandName());
        licensePlateNumTv.setText(infoListBean.getPlateNumber());
        GlideUtils.loadImageView(context, infoListBean.getCarImage(), carPictureTv, 0);
        // Both prices go through Utils.getTowDouble and get the 元 suffix; range, seats and age are
        // joined to their unit text by string concatenation.
        howFeeTv.setText(Utils.getTowDouble(infoListBean.getTimePrice()) + "元");
        kmFeeTv.setText(Utils.getTowDouble(infoListBean.getLichengPrice()) + "元");
        xhDistanceTv.setText(infoListBean.getEnduranceMile() + "km");
        motiveForceTv.setText(infoListBean.getPowerName());
        seatNumTv.setText(infoListBean.getSeatNumber() + "个座位");
        carOldTv.setText(infoListBean.getAge() + "年车龄");
        oilTv.setText(infoListBean.getProportion());
        return view;
    }

    public static CarFragment newInstance(AppointCarPointDeatil.DataBean.InfoListBean bean) {
        return new CarFragment(bean);
    }
}
