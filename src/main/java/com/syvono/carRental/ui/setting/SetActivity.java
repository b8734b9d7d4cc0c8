/*
 * Settings screen that shows the app version and cache size and routes taps to cache clearing,
 * feedback, an about page, phone and nickname editing, and logout. initView sets the layout and
 * binds the views, and initData relies on those bound views to fill in the version and cache
 * labels. ButterKnife sends clicks on the listed views to onViewClicked, which switches on the
 * view id. Cache clearing and logout first ask for confirmation in a HintMessageDialog and act
 * only in its submit callback.
 */
package com.syvono.carRental.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.listener.HintDialogListener;
import com.syvono.carRental.toolkit.util.AppManager;
import com.syvono.carRental.toolkit.util.DataCleanManager;
import com.syvono.carRental.toolkit.util.SharePrefUtil;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.ui.activity.ChangenikeNameActivity;
import com.syvono.carRental.ui.activity.ChangephoneActivity;
import com.syvono.carRental.ui.activity.FeedBackActivity;
import com.syvono.carRental.ui.activity.LoginActivity;
import com.syvono.carRental.ui.activity.WebViewActivity;
import com.syvono.carRental.ui.base.BaseActivity;
import com.syvono.carRental.ui.dialog.HintMessageDialog;

public class SetActivity extends BaseActivity {

    @BindView(R.id.ll_cleanCanch)
    RelativeLayout llCleanCanch;
    @BindView(R.id.ll_checkVersion)
    RelativeLayout llCheckVersion;
    @BindView(R.id.tv_feendback)
    TextView tvFeendback;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id._ll)
    LinearLayout Ll;
    @BindView(R.id.re_changephone)
    RelativeLayout changePhone;
    @BindView(R.id.re_changenike)
    RelativeLayout ChangeNike;
    @BindView(R.id.btn_exit)
    TextView btnExit;
    @BindView(R.id.img_pushMessage)
    ImageView imgPushMessage;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.right2)
    ImageView right2;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting);
        // Binding must come after setContentView, since the views are looked up in the inflated
        // layout, and before initData writes to tvVersion or tvCache.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        toolbarBaseSetting("设置", "1", "");
        String version = Utils.getVersion(this);
        tvVersion.setText(version);
        //显示缓存大小
        try {
            tvCache.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only views whose ids are listed here reach this method, and the switch below decides the
     * action by id.
     */
    @OnClick({R.id.ll_cleanCanch, R.id.ll_checkVersion, R.id.tv_feendback, R.id.tv_about, R.id._ll, R.id.re_changephone,
            R.id.re_changenike, R.id.btn_exit})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_cleanCanch://清除缓存
                // Declared final so the anonymous listener can dismiss this same dialog.
                final HintMessageDialog hintDialog = new HintMessageDialog(this);
                hintDialog.setColor(getResources().getColor(R.color.tab_bar_unselect));
                hintDialog.showsettingButtons("清除缓存", "将要清空缓存数据，是否继续？", new HintDialogListener() {
                    @Override
                    public void cancelListener() {
                        hintDialog.dismiss();
                    }

                    @Override
                    public void submitListener() {
                        DataCleanManager.clearAllCache(SetActivity.this);
                        // The label is set straight to 0KB instead of being measured again after
                        // clearing.
                        tvCache.setText("0KB");
                        hintDialog.dismiss();
                    }
                }, "取消", "确定");
                break;
            case R.id.tv_feendback://意见反馈
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.tv_about://关于
                // WebViewActivity receives the page title and address in the "title" and "url"
                // extras.
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "关于" + getResources().getString(R.string.app_name));
                intent.putExtra("url", "http://203.0.113.10:8080/app/H5/about.html");
                startActivity(intent);
                break;
            case R.id.re_changephone:
                startActivity(new Intent(this, ChangephoneActivity.class));
                break;
            case R.id.re_changenike:
                startActivity(new Intent(this, ChangenikeNameActivity.class));
                break;
            case R.id.btn_exit:
                final HintMessageDialog dialog = new HintMessageDialog(this);
                dialog.showsettingButtons("提示", "确定退出当前账号？", new HintDialogListener() {
                    @Override
                    public void cancelListener() {
                        dialog.dismiss();
                    }

                    @Override
                    public void submitListener() {
                        // Logout empties the stored "id" value, closes the dialog, starts the
                        // login screen and then calls killAllActivity on the AppManager singleton.
                        SharePrefUtil.saveString(SetActivity.this, "id", "");
                        dialog.dismiss();
                        Intent intent = new Intent(SetActivity.this, LoginActivity.class);
                        startActivity(intent);
                        AppManager.getAppManager().killAllActivity();
                    }
                }, "取消", "确定");
                break;
        }
    }
}
