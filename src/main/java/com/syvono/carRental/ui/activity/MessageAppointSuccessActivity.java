/*
 * Shows one message's title, content and time from the Intent extras that MessageActivity passes
 * in. It makes phone numbers in the content tappable and, once it opens, posts a success Intent on
 * EventBus so the message list reloads. The call is placed in onRequestPermissionsResult when a
 * result with REQUESTCODE grants the permission, using the number held in
 * LinkifySpannableUtils.Num.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.ui.Util.LinkifySpannableUtils;
import com.syvono.carRental.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class MessageAppointSuccessActivity extends BaseActivity {
    @BindView(R.id.appointType)
    TextView appointType;
    @BindView(R.id.messageAppointContentTv)
    TextView messageAppointContentTv;
    @BindView(R.id.messageAppointTimeTv)
    TextView messageAppointTimeTv;
    /**
     * Default text, replaced by the "content" extra whenever getIntent returns an Intent.
     */
    private String content = "鲁A12345，请于11月11日11:11前在示例大厦地上停车位01001取车，开车前，确认车身与轮胎是否有破损现象，有任何问题，请拨打https://www.baidu.com/";
    private Intent intent;
    private long   time;
    private String type;
    private String title;
    /**
     * Only permission results that carry this request code lead to a phone call.
     */
    public static final int REQUESTCODE = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_message_appoint_success);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        intent = getIntent();
        if (intent != null) {
            content = intent.getStringExtra("content");
            // The time is in milliseconds and defaults to 0 when the extra is absent.
            time = intent.getLongExtra("time", 0);
            type = intent.getStringExtra("type");
            title = intent.getStringExtra("title");
        }

        toolbarBaseSetting(title, "1", "");
        messageAppointContentTv.setText("【示例出行】" + content);
        //单位是毫秒 时间转换
        messageAppointTimeTv.setText(Utils.getDataFormatString(time, "yyyy-MM-dd HH:mm:ss"));
        //把电话解析
        LinkifySpannableUtils.getInstance().setSpan(this, messageAppointContentTv);
        //发送消息 刷列表
        Intent success = new Intent();
        success.putExtra("success", "1");
        EventBus.getDefault().post(success);
    }


    @OnClick(2131296917)
    public void onViewClicked() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults can be empty when the permission request is interrupted, so its length is
        // checked before reading the first entry.
        if (requestCode == REQUESTCODE && (grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            //同意拨打电话权限
            LLog.e("LinkifySpannableUtils.Num = " + LinkifySpannableUtils.Num);
            LinkifySpannableUtils.callPhone(this, LinkifySpannableUtils.Num);
        }
    }
}
