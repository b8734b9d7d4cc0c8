/*
 * Shows one row per user message: title, content, date and an unread dot, with colours and dot
 * visibility taken straight from the message bean. The view fields are adapter-wide and are filled
 * by MessageAdapter_ViewBinding from a layout view, so each bind writes into whichever views were
 * bound last rather than views looked up from the holder. The title comes from a fixed table of
 * message type codes, and taps on the row container are passed to an optional listener with the
 * bound position.
 */
package com.syvono.carRental.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.Message;
import com.syvono.carRental.toolkit.util.Utils;

public class MessageAdapter extends ListBaseAdapter<Message.DataBean.ListBean> {
    private Context context;
    /**
     * Filled by MessageAdapter_ViewBinding and cleared by its unbind; these are not per-row
     * references.
     */
    @BindView(R.id.messageRedPointImg)
    ImageView messageRedPointImg;
    @BindView(R.id.messageTitleTv)
    TextView messageTitleTv;
    @BindView(R.id.messageTimeTv)
    TextView messageTimeTv;
    @BindView(R.id.messageContentTv)
    TextView messageContentTv;
    @BindView(R.id.messageLinear)
    LinearLayout messageLinear;
    private OnItemClickLinstern onItemClickLinstern;


    public MessageAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_message_item;
    }


    public interface OnItemClickLinstern {
        void onItemClick(int position);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // Marks the holder as not reusable, so the RecyclerView will not recycle it while this is
        // in effect.
        holder.setIsRecyclable(false);
        Message.DataBean.ListBean dataBean = getDataList().get(position);
        // The bean value goes straight to setVisibility, so it has to be one of View.VISIBLE,
        // INVISIBLE or GONE.
        messageRedPointImg.setVisibility(dataBean.getVisibility());
        messageTitleTv.setTextColor(dataBean.getTitleColor());
        messageContentTv.setTextColor(dataBean.getContentColor());
        messageContentTv.setText(getDataList().get(position).getContent());
        // Only the date part is shown, as yyyy-MM-dd.
        messageTimeTv.setText(Utils.getDataFormatString(getDataList().get(position).getCreateTime(), "yyyy-MM-dd"));
        messageLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked at tap time, so a listener set after binding still receives taps.
                if (onItemClickLinstern != null) {
                    onItemClickLinstern.onItemClick(position);
                }
            }
        });

        // TextUtils.equals accepts null, so a missing type falls through every case to the empty
        // title below.
        String messageType = dataBean.getMessageType();
        // 全部标题：1 内部通知  2 充值成功  3 支付成功  4 车辆养护  5 任务指派  6 投诉管理
        // 7 预定成功 8 资质认证成功 9 可用优惠券  10 故障上报成功  11 信用分变化提醒  12 未评价提醒
        // 13 发票申请成功 14 押金充值成功 15 押金申请提现成功 16 待处理违章提醒 17 邀请好友成功 18 修改手机号成功
        // 19 修改昵称成功 20 意见反馈提交成功
        if (TextUtils.equals(messageType, "1")) {
            messageTitleTv.setText("内部通知");
        } else if (TextUtils.equals(messageType, "2")) {
            messageTitleTv.setText("充值成功");
        } else if (TextUtils.equals(messageType, "3")) {
            messageTitleTv.setText("支付成功");
        } else if (TextUtils.equals(messageType, "4")) {
            messageTitleTv.setText("车辆养护");
        } else if (TextUtils.equals(messageType, "5")) {
            messageTitleTv.setText("任务指派");
        } else if (TextUtils.equals(messageType, "6")) {
            messageTitleTv.setText("投诉管理");
        } else if (TextUtils.equals(messageType, "7")) {
            messageTitleTv.setText("预定成功");
        } else if (TextUtils.equals(messageType, "8")) {
            messageTitleTv.setText("资质认证成功");
        } else if (TextUtils.equals(messageType, "9")) {
            messageTitleTv.setText("可用优惠券");
        } else if (TextUtils.equals(messageType, "10")) {
            messageTitleTv.setText("故障上报成功");
        } else if (TextUtils.equals(messageType, "11")) {
            messageTitleTv.setText("信用分变化提醒");
        } else if (TextUtils.equals(messageType, "12")) {
            messageTitleTv.setText("未评价提醒");
        } else if (TextUtils.equals(messageType, "13")) {
            messageTitleTv.setText("发票申请成功");
        } else if (TextUtils.equals(messageType, "14")) {
            messageTitleTv.setText("押金充值成功");
        } else if (TextUtils.equals(messageType, "15")) {
            messageTitleTv.setText("押金申请提现成功");
        } else if (TextUtils.equals(messageType, "16")) {
            messageTitleTv.setText("待处理违章提醒");
        } else if (TextUtils.equals(messageType, "17")) {
            messageTitleTv.setText("邀请好友成功");
        } else if (TextUtils.equals(messageType, "18")) {
            messageTitleTv.setText("修改手机号成功");
        } else if (TextUtils.equals(messageType, "19")) {
            messageTitleTv.setText("修改昵称成功");
        } else if (TextUtils.equals(messageType, "20")) {
            messageTitleTv.setText("意见反馈提交成功");
        } else {
            messageTitleTv.setText("");
        }
    }

    public void setOnItemClickLinstern(OnItemClickLinstern onItemClickLinstern) {
        this.onItemClickLinstern = onItemClickLinstern;
    }
}
