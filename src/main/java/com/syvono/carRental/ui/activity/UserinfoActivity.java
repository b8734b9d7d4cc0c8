/*
 * Shows the member's personal centre, lets the member open related screens, and changes the
 * avatar. initData fetches the profile through a signed request, then fills the texts, the
 * certification state and three badge icons from the answer, storing the member data in holder.
 * Tapping the avatar opens a camera-or-album dialog. The picked file comes back in
 * onActivityResult, is added to selImageList and goes to postPhoto, which uploads it under a
 * generated key. Once every selected file has a URL in qnList, updateUrl sends the first one as
 * the new avatar and both lists are emptied for the next pick.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.syvono.carRental.model.Memberuserinfo;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.Util.GlideUtils;
import com.syvono.carRental.ui.Util.MessageUtils;
import com.syvono.carRental.ui.base.BaseActivity;
import com.syvono.carRental.ui.dialog.SelectDialog;
import com.syvono.carRental.ui.setting.SetActivity;
import com.syvono.carRental.ui.view.ImagePickerAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Also serves as the picker adapter's item-click listener, which routes to the same dialog logic
 * as the avatar tap.
 */
public class UserinfoActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {


    @BindView(R.id.userIcon)
    ImageView userIcon;

    @BindView(R.id.infoLayout)
    RelativeLayout infoLayout;
    @BindView(R.id.person_vipname)
    TextView personVipname;
    @BindView(R.id.person_iphone)
    TextView personIphone;
    @BindView(R.id.xinyong)
    TextView xinyong;
    @BindView(R.id.tv_mymony)
    TextView tvMymony;
    @BindView(R.id.tv_setting)
    LinearLayout Tvsetting;

    @BindView(R.id.my_recy_certification)
    RelativeLayout myRecyCertification;
    @BindView(R.id.tv_certification)
    TextView tvCertification;

    @BindView(R.id.my_recy_weizhang)
    RelativeLayout myRecyWeizhang;
    @BindView(R.id.tv_weizhang)
    TextView tvWeizhang;

    @BindView(R.id.my_recy_integral)
    RelativeLayout myRecyIntegral;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;

    @BindView(R.id.applystatus)
    TextView applystatus;
    @BindView(R.id.arrow1)
    TextView arrow1;

    @BindView(R.id.my_recy_request)
    RelativeLayout myRecyRequest;
    @BindView(R.id.my_recy_activity)
    RelativeLayout myRecyActivity;
    @BindView(R.id.my_recy_mymoney)
    RelativeLayout myRecyMymoney;
    @BindView(R.id.my_recy_centryinfo)
    RelativeLayout myRecyCentryinfo;
    @BindView(R.id.my_trip)
    RelativeLayout myTrip;


    @BindView(R.id.icon_01)
    ImageView icon01;
    @BindView(R.id.icon_02)
    ImageView icon02;
    @BindView(R.id.icon_03)
    ImageView icon03;
    @BindView(R.id.icon_04)
    ImageView icon04;
    @BindView(R.id.icon_05)
    ImageView icon05;
    @BindView(R.id.icon_06)
    ImageView icon06;
    @BindView(R.id.icon_07)
    ImageView icon07;

    @BindView(R.id.tv_zhinan)
    LinearLayout lizhinan;

    @BindView(R.id.icon_trip)
    ImageView IconTrip;

    @BindView(R.id.icon_message)
    ImageView IconMaessage;

    @BindView(R.id.icon_wzhang)
    ImageView IconWZhang;





    /** 选择返回码 */
    public static final int REQUEST_CODE_SELECT = 100;
    /** 预览返回码 */
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * 最大数量
     */
    private int maxImgCount = 1;


    private ArrayList<ImageItem> selImageList; // 当前选择的所有图片
    public static final int IMAGE_ITEM_ADD = -1;


    /**
     * Points value last read from holder; shown in two views and passed to the points screen under
     * the extra "jifen".
     */
    private int jifen;

    /**
     * Certification flag from the last profile answer; "1" means certified. It starts empty, so a
     * tap before the first answer opens the identity screen.
     */
    private String isRenzhegn="";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_userinfo);
        // ButterKnife is also bound again in onCreate after the superclass call; both bind the
        // same views to this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        toolbarBaseSetting("个人中心","1","");
        // The list must exist before any pick, since the picker limit and the upload code read its
        // size.
        selImageList = new ArrayList<>();
        getuserinfo();
    }

    /**
     * Builds the request from the shared system parameters plus memberId, and signs it. The method
     * entry is put in first so the signature covers it, then removed, so the server gets the
     * signature but not the method name. The progress dialog opened here is closed in onNext.
     */
    private void getuserinfo() {
        showProgressDialog();
        Map<String,String> params = new HashMap<>();
        params.putAll(ConstantsData.getSystemParams());
        params.put(ConstantsData.METHOD, Url.userinfoUrl);
        params.put("memberId",holder.getMemberInfo().getId());
        params.put("sign", AopUtils.sign(params,ConstantsData.SECRET_VALUE));
        params.remove(ConstantsData.METHOD);
        Observable<Memberuserinfo> observable = RetrofitUtil.Api().userinfo(params);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<Memberuserinfo>(this){
                    @Override
                    public void onNext(Memberuserinfo member) {
                        super.onNext(member);
                        dismissProgressDialog();
                        // Only code "000" updates anything; for any other code the dialog is
                        // closed and the screen keeps its old values.
                        if (TextUtils.equals("000",member.getCode()))
                        {
                            // Storing the member data before the views are filled lets the points
                            // read below, and the one in onResume, see the new value.
                            holder.setMemberInfo(member.getData().getMemberInfo());
                            holder.setQualified(member.getData().getQualified());
                            GlideUtils.loadCircleImageView(UserinfoActivity.this,member.getData().getMemberInfo().getImgSrc(),userIcon,R.drawable.default_head);
                            Double doub = member.getData().getMemberInfo().getBalance();
                            // The balance goes through Utils.getTowDouble and gets the yuan unit;
                            // the exact digits depend on that helper.
                            tvMymony.setText(Utils.getTowDouble(doub) + "元");
                            // The nickname is shown when it is non-empty, else the phone number,
                            // in the same view.
                            if (!TextUtils.isEmpty(member.getData().getMemberInfo().getNickName())) {
                                personIphone.setText(member.getData().getMemberInfo().getNickName());
                            } else {
                                personIphone.setText(member.getData().getMemberInfo().getPhone());
                            }

                            jifen = holder.getMemberInfo().getPoint();
                            xinyong.setText("信用分" + jifen);
                            tvIntegral.setText(jifen + "");
                            arrow1.setText("共"+member.getData().getOrderNum()+"单");
                            tvWeizhang.setText("待处理"+member.getData().getPeccancyNum()+"条");
                            personVipname.setText("尊敬的用户");

                            isRenzhegn = member.getData().getMemberInfo().getIsRenzhegn();
                            if( TextUtils.equals("1",member.getData().getMemberInfo().getIsRenzhegn()))
                            {
                                tvCertification.setText("已认证");
                                tvCertification.setTextColor(getResources().getColor(R.color.blue_my));
                            }else
                            {
                                tvCertification.setText("未认证");
                                tvCertification.setTextColor(getResources().getColor(R.color.color_A2));
                            }
                            LLog.e("orderIngNum = "+member.getData().getOrderIngNum());
                            // Each badge is shown only for a count above zero; a count of 0 hides
                            // it with GONE so it takes no space.
                            if(member.getData().getOrderIngNum()>0){
                                IconTrip.setVisibility(View.VISIBLE);
                            }else {
                                IconTrip.setVisibility(View.GONE);
                            }

                            if(member.getData().getPushMessageIngNum()>0){
                                IconMaessage.setVisibility(View.VISIBLE);
                            }else {
                                IconMaessage.setVisibility(View.GONE);
                            }
                            if(member.getData().getPeccancyIngNum()>0){
                                IconWZhang.setVisibility(View.VISIBLE);
                            }else {
                                IconWZhang.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onResponseCallback(JSONObject jsonObject, String code) {
                    }

                });
    }

    /**
     * One handler for every tappable row; each id maps to a screen start, except the avatar
     * (picture dialog) and certification (toast when already certified).
     */
    @OnClick({R.id.userIcon, R.id.my_recy_certification, R.id.my_recy_integral,
            R.id.my_recy_request, R.id.my_recy_activity, R.id.my_recy_mymoney, R.id.my_recy_centryinfo, R.id.my_trip,R.id.my_compensation,R.id.tv_setting,R.id.tv_zhinan,R.id.my_recy_weizhang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.userIcon:
                controlSelectDialog(-1);
                break;
            case R.id.my_recy_certification://认证
                // Compares against the cached flag, not a fresh request, so it reflects the last
                // profile answer.
                if("1".equals(isRenzhegn)){
                    Toast.makeText(UserinfoActivity.this,"您已认证成功，无需重复认证",Toast.LENGTH_SHORT).show();
                }else{
                    startActivity(new Intent(UserinfoActivity.this, IdentityCardActivity.class));
                }
                break;
            case R.id.my_recy_integral:
                Intent intent01 = new Intent(UserinfoActivity.this, MyRecyIntegralActivity.class);
                // The points are passed as an int extra; the receiving screen reads it under this
                // name.
                intent01.putExtra("jifen",jifen);
                startActivity(intent01);
                break;
            case R.id.my_recy_request:
                startActivity(new Intent(UserinfoActivity.this, InviteActivity.class));
                break;
            case R.id.my_recy_activity:
                startActivity(new Intent(UserinfoActivity.this, WonderfulActivity.class));
                break;
            case R.id.my_recy_mymoney:
                startActivity(new Intent(UserinfoActivity.this, MywalletActivity.class));
                break;
            case R.id.my_recy_centryinfo:
                startActivity(new Intent(UserinfoActivity.this, MessageActivity.class));
                break;
            case R.id.my_trip:
                startActivity(new Intent(UserinfoActivity.this, MyScheduleActivity.class));
                break;
            case R.id.my_compensation:
                startActivity(new Intent(UserinfoActivity.this,CompensationActivity.class));
                break;
            case R.id.tv_setting:
                startActivity(new Intent(UserinfoActivity.this,SetActivity.class));
                break;
            case R.id.tv_zhinan:
                Intent intent = new Intent(UserinfoActivity.this, WebViewActivity.class);
                intent.putExtra("title","用户指南" );
                intent.putExtra("url", "http://203.0.113.10:8080/app/H5/operating-guide.html");
                startActivity(intent);
                break;
            case R.id.my_recy_weizhang:
                startActivity(new Intent(UserinfoActivity.this,MineIllageActivity.class));
                break;
        }
    }


    /**
     * The last list the picker handed back; it is overwritten on each result and copied into
     * selImageList.
     */
    ArrayList<ImageItem> images = null;

    /**
     * 初始化dialog
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 控制dialog
     *
     * @param which = -1 为新的图片
     */
    private void controlSelectDialog(final int which) {
        final List<String> names = new ArrayList<String>();
        if (which == -1) {
            names.add("拍照");
            names.add("相册");
            showDialog(new SelectDialog.SelectDialogListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    switch (position) {
                        case 0: {

                            // The limit is the room left: with maxImgCount 1 and an empty
                            // selection it is 1 - 0 = 1. The lists are emptied after each upload
                            // ends, which keeps the next limit at 1.
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent = new Intent(UserinfoActivity.this, ImageGridActivity.class);
                            // The "TAKE" extra set to true makes the picker start with the camera;
                            // the album branch below leaves it out.
                            intent.putExtra("TAKE", true); // 是否是直接打开相机
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                            break;
                        }
                        case 1: {
                            //打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent = new Intent(UserinfoActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_SELECT);

                            break;
                        }
                        default:
                            break;
                    }
                }
            }, names);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        //打开选择
        controlSelectDialog(position);
    }

    /**
     * 图片选择回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with code 1004 and the select request add the returned items to the selection.
        // Code 1005 with the preview request replaces it.
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    selImageList.addAll(images);
                }
            }
        } else if (resultCode == 1005) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);

                }
            }
        }
        // This check runs after any result, whatever its codes, so any non-empty selection is
        // posted here.
        if (selImageList.size() > 0)
            postPhoto();
    }
    /**
     * URLs of images uploaded so far. It is cleared on a failed upload or once the avatar
     * update answers.
     */
    private List<String> qnList = new ArrayList<String>();
    /**
     * Starts one upload per selected file and returns at once; the results come back through the
     * completion handler. The progress dialog stays open until a failure, or until updateUrl
     * answers.
     */
    private void postPhoto() {
        if (selImageList != null && selImageList.size() > 0) {
            showProgressDialog();
            UploadManager uploadManager = new UploadManager();
            for (ImageItem item : selImageList) {
                // The key is built per file from the current time to the millisecond and one
                // random digit, e.g. "DJB" + "20240101120000123" + "7" + ".jpg".
                File imageFile = new File(item.path);
                // The stamp holds year, month, day, hour, minute, seconds and milliseconds. The
                // key is "DJB" + 17-digit stamp + one random digit 0–9 + ".jpg".
                String time = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
                Random random = new Random();
                int num = random.nextInt(10);
                String fileName = "DJB" + time + num+".jpg";
                LLog.w("file ="+item.path);
                LLog.w("key ="+fileName);
                // Each upload uses the token from ConstantsData and no extra options (the last
                // argument is null).
                uploadManager.put(imageFile, fileName, ConstantsData.getToken(),
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                LLog.w(info.toString());
                                LLog.w("responseInfo.isOK() ="+info.isOK());
                                if (info.isOK()) {
                                    // The stored URL is the base address from resources followed
                                    // by the key the upload returned.
                                    qnList.add(getString(R.string.img_base_url) + key);
                                    LLog.w("qnList.size =" +qnList.size());
                                    LLog.w("selImageList.size ="+selImageList.size());
                                    // Equal sizes mean every file has its URL. With one file that
                                    // is the first success, and only qnList.get(0) is sent as the
                                    // avatar.
                                    if (selImageList.size() == qnList.size()) {
                                        LLog.w("11111111111111111");
                                        String imgurl = qnList.get(0).toString();
                                        updateUrl(imgurl);
                                    }
                                } else {
                                    // Any failed upload closes the progress dialog and drops the
                                    // URLs gathered so far and the selection.
                                    dismissProgressDialog();
                                    qnList.clear();
                                    selImageList.clear();

                                    // The shown message is the shared cancel text from the
                                    // resources.
                                    MessageUtils.showShortToast(UserinfoActivity.this,getResources().getString(R.string.errcode_cancel));
                                }
                            }
                        }, null);
            }
        }
    }

    /**
     * Same signing steps as getuserinfo: the method is added, the parameters are signed, and the
     * method is removed before the call. Sends memberId and the uploaded URL as imgSrc.
     */
    private void updateUrl(final String imgurl) {
        Map<String, String> params = new HashMap<>();
        params.putAll(ConstantsData.getSystemParams());
        params.put(ConstantsData.METHOD, Url.takeheadImgeUrl);
        params.put("memberId", holder.getMemberInfo().getId());
        params.put("imgSrc", imgurl);
        params.put("sign", AopUtils.sign(params,ConstantsData.SECRET_VALUE));
        params.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().takeheadimg(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseTSubscriber<ResponseBody>(this) {
            @Override
            public void onResponseCallback(JSONObject jsonObject, String code) {
                // For every code the dialog is dismissed and both lists cleared. That lets the next
                // pick start again from an empty selection and a select limit of 1.
                dismissProgressDialog();
                selImageList.clear();
                qnList.clear();
                // Only code "000" swaps the shown avatar; other codes leave the old image but
                // still empty the lists.
                if (TextUtils.equals("000", code)) {
                    GlideUtils.loadCircleImageView(UserinfoActivity.this,imgurl,userIcon,R.drawable.default_head);
                }

            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads points from holder, not the server, so changes other screens make to holder show
        // on return; after a fresh profile answer it matches the value set in onNext.
        jifen=holder.getMemberInfo().getPoint();
        xinyong.setText("信用分" + jifen);
        tvIntegral.setText(jifen + "");

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The member data is saved under "memberInfo" so it is kept if the activity is rebuilt.
        outState.putSerializable("memberInfo",holder.getMemberInfo());

    }

    @Override
    public void onEventMainThread(Intent event) {
        super.onEventMainThread(event);
        // A "success" extra of "1" or a "depositsuccess" extra of "2" fetches the profile again;
        // an event carrying both starts two fetches.
        if(TextUtils.equals("1",event.getStringExtra("success"))){
            getuserinfo();
        }
        if(TextUtils.equals("2",event.getStringExtra("depositsuccess"))){
            getuserinfo();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after the superclass call means the views exist once the base setup has run.
        ButterKnife.bind(this);
    }
}
