/*
 * Lists invoice applications in layout_invoiceshistory_item rows, showing the apply time as
 * yyyy-MM-dd HH:mm, the invoice type and the amount. Tapping a row's linear layout passes the
 * invoice id to the registered OnItemClickListern. Nothing happens if no listener is set. The four
 * views are fields filled by InvoicesHistoryAdapter_ViewBinding.
 */
package com.syvono.carRental.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.InvoicesHistoryBean;
import com.syvono.carRental.toolkit.util.Utils;

public class InvoicesHistoryAdapter extends ListBaseAdapter<InvoicesHistoryBean.DataBean.InvoiceListBean> {

    public InvoicesHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        InvoicesHistoryBean.DataBean.InvoiceListBean invoiceListBean = getDataList().get(position);
        invoicesHistoryTimeTv.setText(Utils.getDataFormatString(invoiceListBean.getApplyTime(), "yyyy-MM-dd HH:mm"));
        // Type "0" shows electronic invoice and "1" paper invoice; any other value writes nothing,
        // so the view keeps the text it already had.
        if (TextUtils.equals(invoiceListBean.getInvoiceType(), "0")) {
            invoicesHistoryTypeTv.setText("电子发票");
        } else if (TextUtils.equals(invoiceListBean.getInvoiceType(), "1")) {
            invoicesHistoryTypeTv.setText("纸质发票");
        }
        invoicesHistoryMoneyTv.setText(String.valueOf(invoiceListBean.getMoney()));
        invoicesHistoryLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so one set after binding still receives the
                // tap.
                if(onItemClickListern != null){
                    // Passes the id string of the bean captured for this row, not its position.
                    onItemClickListern.onItemClick(invoiceListBean.getId());
                }
            }
        });
    }
    /**
     * 初始化视图
     */
    @BindView(R.id.invoicesHistoryTimeTv)
    TextView invoicesHistoryTimeTv;
    @BindView(R.id.invoicesHistoryTypeTv)
    TextView invoicesHistoryTypeTv;
    @BindView(R.id.invoicesHistoryMoneyTv)
    TextView invoicesHistoryMoneyTv;
    @BindView(R.id.invoicesHistoryLinear)
    LinearLayout invoicesHistoryLinear;

    /**
     * Optional, and checked for null on every tap.
     */
    private OnItemClickListern onItemClickListern;

    public interface OnItemClickListern {
        void onItemClick(String id);
    }

    public void setOnItemClickListern(OnItemClickListern onItemClickListern) {
        this.onItemClickListern = onItemClickListern;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_invoiceshistory_item;
    }
}
