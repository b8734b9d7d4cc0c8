/*
 * Shows orders available for invoicing, one item_invoices row each, with car brand, plate, start
 * and end time and place, price, and a selection checkbox whose state comes from the bean. When a
 * CheckClickListern is registered before a row is bound, toggling that row's checkbox reports the
 * position and the new state to it. The views are fields filled by InvoicesAdapter_ViewBinding.
 */
package com.syvono.carRental.ui.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.InvoiceListBean;
import com.syvono.carRental.toolkit.util.Utils;

public class InvoicesAdapter extends ListBaseAdapter<InvoiceListBean.DataBean.InvoiceOrderListBean> {

    /**
     * Read at bind time, so rows bound before setCheckClickListern is called get no checkbox
     * listener.
     */
    private CheckClickListern checkClickListern;

    public InvoicesAdapter(Context context) {
        super(context);
    }

    /**
     * 初始化视图
     */
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.tv_carname)
    TextView tvCarname;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Marks the holder as not recyclable, so it is not reused for another row.
        holder.setIsRecyclable(false);
        InvoiceListBean.DataBean.InvoiceOrderListBean bean = getDataList().get(position);
        // A null bean leaves all text and the checkbox untouched.
        if(bean != null){
            tvCarname.setText(bean.getCarBrandName());
            tvCarNum.setText(bean.getPlateNumber());
            // A time of 0 counts as absent and gives an empty string; any other value is formatted
            // as yyyy-MM-dd HH:mm. The end time below follows the same rule.
            if(bean.getStartTime() == 0){
                tvStartTime.setText("");
            }else{
                tvStartTime.setText(Utils.getDataFormatString(bean.getStartTime(),"yyyy-MM-dd HH:mm"));
            }
            tvStartAddress.setText(bean.getCarSitStart());
            if(bean.getEndTime() == 0){
                tvEndTime.setText("");
            }else{
                tvEndTime.setText(Utils.getDataFormatString(bean.getEndTime(),"yyyy-MM-dd HH:mm"));
            }

            tvEndAddress.setText(bean.getCarSitEnd());
            tvUnit.setText(String.valueOf(bean.getQuanPrice()));
            // Restores the checkbox from the bean before this bind attaches its listener.
            cbSelect.setChecked(bean.isCheck());

        }
        if(checkClickListern != null){
            cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Reports the position captured when the row was bound, together with the new
                    // checked state.
                    checkClickListern.check(position, b);
                }
            });
        }
    }

    public interface CheckClickListern {
        void check(int position, boolean checked);
    }

    public void setCheckClickListern(CheckClickListern checkClickListern) {
        this.checkClickListern = checkClickListern;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_invoices;
    }
}
