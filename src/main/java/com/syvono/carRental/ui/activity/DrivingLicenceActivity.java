/*
 * Drives a two-sided driving licence capture screen: the user photographs the front or back, the
 * image is compressed, Base64-encoded and sent for OCR, and the recognised fields are shown and
 * stored in the shared holder's qualification record. A Handler keyed by small integer message
 * codes carries each step back from the network callbacks: 4 submits the compressed image, 1 and 2
 * apply front or back results, 3 reports failure, and 5 and 6 follow the licence-number check. The
 * type field set by the click decides which side the next OCR call asks for. The Next button only
 * submits the qualification request once both sides have produced a Base64 string.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.cloudapi.sdk.model.ApiCallback;
import com.alibaba.cloudapi.sdk.model.ApiRequest;
import com.alibaba.cloudapi.sdk.model.ApiResponse;
import com.alibaba.fastjson.JSONObject;
import com.ctrl.car.cloud.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.syvono.carRental.aliyun.IdentityCard;
import com.syvono.carRental.model.DLdraivingBack;
import com.syvono.carRental.model.DLdrivingFace;
import com.syvono.carRental.model.DriveCertification;
import com.syvono.carRental.model.IdCardBean;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.GlideUtils;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.Util.HttpUtils;
import com.syvono.carRental.ui.base.BaseActivity;
import com.syvono.carRental.ui.dialog.HintMessageDialog;
import com.syvono.carRental.ui.dialog.SelectDialog;
import com.syvono.carRental.ui.view.ImagePickerAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Screen state lives in fields shared between click handlers, the picker result, the OCR callback
 * and MyHandler. The order of steps is therefore fixed: click, pick, compress, recognise, apply.
 */
public class DrivingLicenceActivity extends BaseActivity {

    @BindView(R.id.drivingLicenceReturnImg)
    ImageView drivingLicenceReturnImg;
    @BindView(R.id.dLBackTv)
    TextView dLBackTv;
    @BindView(R.id.dLFaceTv)
    TextView dLFaceTv;
    @BindView(R.id.dLFaceLinear)
    LinearLayout dLFaceLinear;
    @BindView(R.id.dLBackLinear)
    LinearLayout dLBackLinear;
    @BindView(R.id.dLNextBtn)
    Button dLNextBtn;
    @BindView(R.id.dLScanningLinear)
    LinearLayout dLScanningLinear;
    @BindView(R.id.dLAfreshScanningLinear)
    LinearLayout dLAfreshScanningLinear;
    @BindView(R.id.dlBackImg)
    ImageView dlBackImg;
    @BindView(R.id.certificationIdCardNameTv)
    TextView certificationIdCardNameTv;       //档案编号
    @BindView(R.id.certificationNameTv)
    TextView certificationNameTv;     //驾驶证号码
    @BindView(R.id.certificationIdCardTimeTv)
    TextView certificationIdCardTimeTv;   //有效期限
    @BindView(R.id.dlFaceImg)
    ImageView dlFaceImg;

    /**
     * Written inside the OCR callback before message 1 is posted and read by MyHandler, so the
     * handler only sees it after the matching message.
     */
    private DLdrivingFace dLdrivingFace;    //驾驶证正面信息bean
    /**
     * Filled the same way as the front bean, but just before message 2.
     */
    private DLdraivingBack dLdraivingBack;  //驾驶证反面信息bean

    private Thread thread;
    /**
     * Created with the no-argument Handler constructor, so it delivers messages on the looper of
     * the thread running initData. Callbacks from other threads can post UI work through it.
     */
    private MyHandler myHandler;
    private Intent intent;
    /**
     * Read from the "style" extra and falls back to 0 when the extra is absent.
     */
    private int style;

    /**
     * Cleared before each pick and replaced by the picker's result list.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    /**
     * Since selImageList is cleared before use, the picker's select limit always becomes 1 - 0 = 1
     * image.
     */
    private int maxImgCount = 1;

    private ImagePickerAdapter adapter;

    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * The last picked list. MyHandler reads images.get(0).path for display and for the holder, so
     * it must still hold the image that was just recognised.
     */
    private ArrayList<ImageItem> images = null;
    private String type;            //1  正面    2  反面
    /**
     * The compressed bitmap of the last pick. It is reused by message 4 for the OCR upload and
     * again by messages 1 and 2 to build the stored Base64 strings.
     */
    private Bitmap newBitmap;
    /**
     * Stays empty until the front OCR result has all four required fields. Together with
     * driveCardBackStr it gates the Next button.
     */
    private String driveCardFaceStr;        //驾驶证正面照片
    private String driveCardBackStr;       //驾驶证反面照片
    private String driveName;       //姓名
    private String driveNum;     //驾驶证号码


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, otherwise the @BindView lookups find no
        // views.
        setContentView(R.layout.activity_driving_licence);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The handler must exist before any pick or network callback can post to it.
        myHandler = new MyHandler();
        intent = getIntent();
        if (intent != null)
            style = intent.getIntExtra("style", 0);
    }

    @OnClick({R.id.drivingLicenceReturnImg, R.id.dLBackLinear, R.id.dLFaceLinear, R.id.dLNextBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.drivingLicenceReturnImg:   //返回
                finish();
                break;
            case R.id.dLBackLinear:  //驾驶证反面
                // The side must be recorded before the picker opens, because message 4 maps "1" to
                // "face" and "2" to "back" only after the image comes back.
                type = "2";
                controlSelectDialog(IMAGE_ITEM_ADD);
                break;
            case R.id.dLFaceLinear:   //驾驶证正面
                type = "1";
                controlSelectDialog(IMAGE_ITEM_ADD);
                break;
            case R.id.dLNextBtn:   //下一步
                // An empty string here means the front was never recognised with complete fields,
                // not just never photographed.
                if (TextUtils.isEmpty(driveCardFaceStr)) {      //驾驶证正面照片为空
                    Utils.toastError(DrivingLicenceActivity.this, "请扫描驾驶证正面");
                    return;
                }
                if (TextUtils.isEmpty(driveCardBackStr)) {      //驾驶证反面照片为空
                    Utils.toastError(DrivingLicenceActivity.this, "请扫描驾驶证反面");
                    return;
                }
                // Both photos are present, so the qualification request is sent directly from the
                // holder's stored values.
                qualificationCertivication();       //认证
                break;
        }
    }

    /**
     * 驾驶证号码核验
     *
     * @param licenseno  驾驶证号码
     */
    public void driveCertification(final String licenseno) {
        // Blocking GET: the response body is parsed into DriveCertification, and the result goes
        // to MyHandler as message 5 when error_code is 0, otherwise message 6.
        final String host = "https://26.api.apistore.cn";
        final String path = "/driverslicense";
        final String method = "GET";
        final String appcode = "YOUR_APPCODE";
        final Map<String, String> headers = new HashMap<>();
        //header格式(中间是英文空格)为Authorization:APPCODE xxx
        headers.put("Authorization", "APPCODE " + appcode);
        final Map<String, String> querys = new HashMap<>();
        querys.put("licenseno", licenseno);

        // Any exception, including a parse failure, is only printed. No message is posted, so a
        // progress dialog shown beforehand stays up.
        try {
            HttpResponse response = HttpUtils.doGet(host, path, method, headers, querys);
            //获取response的body
            String body = EntityUtils.toString(response.getEntity());
            LLog.e("body = " + body);
            // A body that parses to null would throw here and fall into the catch below.
            DriveCertification driveCertification = JSONObject.parseObject(body, DriveCertification.class);
            LLog.e("error_code = " + driveCertification.getError_code());
            LLog.e("reason = " + driveCertification.getReason());
            // Message 5 leads straight to qualificationCertivication, while message 6 dismisses
            // progress and asks for a rescan.
            if (driveCertification.getError_code() == 0) {
                myHandler.sendEmptyMessage(5);
            } else {
                myHandler.sendEmptyMessage(6);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 驾驶证扫描接口
     *
     * @param base64Image  base64 String
     * @param type         驾驶证正反面 face  back
     */
    private void idCard(String base64Image, final String type) {
        // The client is initialised with the OCR host on every call, before the request is built.
        IdentityCard.init("dm-52.data.aliyun.com");
        String operation = "/rest/160601/ocr/ocr_driver_license.json";
        // The request JSON carries the Base64 image as the first input's image value. The side
        // goes in as a nested JSON string, escaped twice, for example configure dataValue
        // {"side":"face"}.
        String bodyStr = "{\"inputs\":[{\"image\":{\"dataType\":50,\"dataValue\":\"" + base64Image +
                "\"},\"configure\":{\"dataType\":50,\"dataValue\":\"{\\\"side\\\":\\\"" + type + "\\\"}\"}}]}";
        // The callback may run off the UI thread, so results are written to fields and then
        // signalled through myHandler rather than touching views here.
        IdentityCard.IdentityHttpsTest(new ApiCallback() {
            @Override
            public void onFailure(ApiRequest request, Exception e) {
                // Failure only hides the progress dialog. No handler message is sent, so the user
                // gets no failure toast on this path.
                LLog.e(">>>>>>>>>>>>>>>>>>>>>>>failure");
                dismissProgressDialog();
            }

            @Override
            public void onResponse(ApiRequest request, ApiResponse response) {
                try {
                    dismissProgressDialog();
                    // A null response returns silently after the dialog is already dismissed.
                    if (response == null)
                        return;
                    LLog.e("------------------------------------");
                    LLog.e(">>>>>>>>>>>>>>>>>>>>" + IdentityCard.getString(response));
                    LLog.e("code = " + response.getCode());
                    LLog.e("------------------------------------");
                    // HTTP 200 is treated as recognised. Any other code posts message 3, as does
                    // an IOException while reading the result.
                    if (response.getCode() == 200) {        //正常识别   else 识别失败
                        LLog.e(IdentityCard.getResultString(response));
                        IdCardBean idcard = JSONObject.parseObject(IdentityCard.getResultString(response), IdCardBean.class);

                        // The OCR output value is itself a JSON string, so it is parsed a second
                        // time into the side-specific bean below.
                        String outputValue = idcard.getOutputs().get(0).getOutputValue().getDataValue();
                        // The type argument here is the "face" or "back" string, not the "1" or
                        // "2" field value.
                        if (TextUtils.equals(type, "face")) {    //正面
                            dLdrivingFace = JSONObject.parseObject(outputValue, DLdrivingFace.class);
                            driveName = dLdrivingFace.getName();  //姓名
                            driveNum = dLdrivingFace.getNum();  //号码
                            // Name and number are cached before posting, so they are ready by the
                            // time message 1 runs.
                            myHandler.sendEmptyMessage(1);
                        } else if (TextUtils.equals(type, "back")) {     //反面
                            dLdraivingBack = JSONObject.parseObject(outputValue, DLdraivingBack.class);
                            myHandler.sendEmptyMessage(2);
                        }
                    } else {
                        //处理错误.
                        myHandler.sendEmptyMessage(3);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A read failure is reported the same way as a non-200 code.
                    myHandler.sendEmptyMessage(3);
                }
            }
        }, bodyStr.getBytes(), operation);
    }

    /**
     * 选择图片底部控制栏弹出框
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        // The dialog is returned even when the activity is finishing and nothing was shown.
        final SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 控制选择弹出框
     */
    private void controlSelectDialog(int selAddItemPos) {
        List<String> names = new ArrayList<>();
        // Only the add-image position opens the dialog. Any other position does nothing.
        if (selAddItemPos == IMAGE_ITEM_ADD) {
            names.add("拍照");
            showDialog(new SelectDialog.SelectDialogListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    switch (position) {
                        case 0: // 直接调起相机
                            // Clearing first makes the select limit below always equal
                            // maxImgCount.
                            selImageList.clear();
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent = new Intent(DrivingLicenceActivity.this, ImageGridActivity.class);
                            // The "TAKE" flag is the only difference between this branch and
                            // position 1, which opens the image grid without it.
                            intent.putExtra("TAKE", true);
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                            break;
                        case 1:
                            selImageList.clear();
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent1 = new Intent(DrivingLicenceActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent1, REQUEST_CODE_SELECT);
                            break;
                    }
                }

            }, names);
        }

    }


    /**
     * 加载图片
     *
     * @param imgId 图片控件
     */
    private void setHeightWith(ImageView imgId, String url) {
        // Glide loads the local path into the view, with the gray colour as placeholder.
        GlideUtils.loadImageView(this, url, imgId, R.color.text_gray);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result carrying ImagePicker items from the REQUEST_CODE_SELECT request is
        // handled. Cancelled or other results leave all state unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    LLog.e("smallFile = " + Utils.getReadableFileSize(new File(images.get(0).path).length()));
                    // The picker result replaces selImageList, and images keeps the same list for
                    // MyHandler to read.
                    selImageList = images;
                    showProgressDialog();
                    // Compression runs here, synchronously, and the progress dialog covers it. The
                    // bitmap must be ready before message 4 reads it.
                    newBitmap = Utils.getimage(images.get(0).path);
                    // Message 4 encodes the bitmap and calls idCard for the side recorded in type.
                    myHandler.sendEmptyMessage(4);
                }
            }
        }
    }

    /**
     * Each message code is one step of the capture flow, and all view and holder updates happen
     * here.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:             //驾驶证正面
                    /****图片显示****/
                    setHeightWith(dlFaceImg, images.get(0).path);  //驾驶证正面
                    dLScanningLinear.setVisibility(View.GONE);
                    dLAfreshScanningLinear.setVisibility(View.VISIBLE);
                    dLFaceTv.setText(getResources().getString(R.string.afresh_scanning));

                    /****网络数据填充****/
                    if (dLdrivingFace != null &&
                            dLdrivingFace.getEnd_date() != null &&
                            dLdrivingFace.getNum() != null &&
                            dLdrivingFace.getStart_date() != null) {

                        // These fields, the holder update and driveCardFaceStr are set only when
                        // end date, number and start date are all present. Otherwise the Next
                        // button still reports the front as missing.
                        certificationNameTv.setText(dLdrivingFace.getNum());     //驾驶证号码
                        certificationIdCardTimeTv.setText(dLdrivingFace.getStart_date() + "至" + dLdrivingFace.getEnd_date());   //有效期限

                        // The holder's qualification record is what qualificationCertivication
                        // reads, so it must be filled here before submission.
                        holder.getQualificationCertification().setDriveCard(dLdrivingFace.getNum());            //驾驶证号码
                        holder.getQualificationCertification().setDriverZheng(images.get(0).path);      //驾驶证正面照片
                        // The same compressed bitmap is encoded again, and this non-empty string
                        // is what unlocks the front check in onViewClicked.
                        driveCardFaceStr = Utils.convertIconToString(newBitmap);

                        // The start date is expected as compact digits, so "20150301" becomes year
                        // 2015, month 03, day 01.
                        String startDate = dLdrivingFace.getStart_date();
                        String year = "";
                        String month = "";
                        String day = "";
                        // Each part is taken only if the string is long enough, so "201503" gives
                        // "2015-03-" with an empty day.
                        if (startDate.length() >= 4)
                            year = startDate.substring(0, 4);
                        if (startDate.length() >= 6)
                            month = startDate.substring(4, 6);
                        if (startDate.length() >= 8)
                            day = startDate.substring(6, 8);
                        // The parts are joined with dashes into the form passed to
                        // Utils.getMilliseconds and stored as the driving time.
                        String driveTime = year + "-" + month + "-" + day;
                        LLog.e("driveTime = " + driveTime);
                        // The threshold is 6 * 30 * 24 * 3600 = 15,552,000 seconds. It is cast to
                        // long before multiplying by 1000, giving 15,552,000,000 ms, about 180
                        // days. Both branches only show a toast.
                        if (System.currentTimeMillis() - Utils.getMilliseconds(driveTime) > (long) (6 * 30 * 24 * 3600) * 1000) {
                            Utils.toastError(DrivingLicenceActivity.this, "驾龄超过6个月");
                        } else {
                            Utils.toastError(DrivingLicenceActivity.this, "驾龄未超过6个月");
                        }
                        // The driving time is stored whichever branch ran.
                        holder.getQualificationCertification().setDriverTime(driveTime);            //驾驶时间
                    }
                    break;
                case 2:             //驾驶证反面
                    /****图片显示****/
                    setHeightWith(dlBackImg, images.get(0).path);  //驾驶证反面
                    dLScanningLinear.setVisibility(View.GONE);
                    dLAfreshScanningLinear.setVisibility(View.VISIBLE);
                    dLBackTv.setText(getResources().getString(R.string.afresh_scanning));

                    // Unlike the front, the back photo path and Base64 string are saved even if no
                    // archive number was recognised.
                    holder.getQualificationCertification().setDriverFan(images.get(0).path);            //驾驶证反面照片
                    driveCardBackStr = Utils.convertIconToString(newBitmap);

                    // Only the archive number is displayed from the back result.
                    if (dLdraivingBack != null && dLdraivingBack.getArchive_no() != null) {
                        certificationIdCardNameTv.setText(dLdraivingBack.getArchive_no());
                    }
                    break;
                case 3:          //驾驶证识别失败
                    Utils.toastError(DrivingLicenceActivity.this, "驾驶证识别失败");
                    break;
                case 4:          //驾驶证压缩完成,提交识别
                    // The same bitmap encoding is reused later by messages 1 and 2 for the stored
                    // strings.
                    String imageBase64 = Utils.convertIconToString(newBitmap);
                    LLog.e("imgBase64 = " + imageBase64);
                    // If type is neither "1" nor "2", no OCR call is made and the progress dialog
                    // shown in onActivityResult stays open.
                    if (TextUtils.equals("1", type)) {     //type = 1  驾驶证正面照片
                        idCard(imageBase64, "face");
                        LLog.e("type = " + "face");
                    } else if (TextUtils.equals("2", type)) {   //type = 2  驾驶证反面照片
                        idCard(imageBase64, "back");
                        LLog.e("type = " + "back");
                    }
                    break;
                case 5:     //验证成功
                    // The licence number was accepted, so the qualification request follows
                    // directly.
                    qualificationCertivication();
                    break;
                case 6:
                    // The progress dialog is closed here because the qualification request, which
                    // would close it, is not sent.
                    dismissProgressDialog();
                    Utils.toastError(DrivingLicenceActivity.this, "驾驶证姓名或号码不正确，请重新扫描");
                    break;
            }
        }
    }


    /**
     * 资质认证申请
     */
    private void qualificationCertivication() {
        // Starts from the shared system parameters, then adds the method name and the holder's
        // member and qualification values.
        Map params = new HashMap<>();
        params.putAll(ConstantsData.getSystemParams());
        params.put(ConstantsData.METHOD, Url.qualificationCertivicationUrl);
        params.put("memberId", holder.getMemberInfo().getId());        //会员ID
        LLog.e("memberId = " + holder.getMemberInfo().getId());
        params.put("logoZheng", holder.getQualificationCertification().getLogoZheng());    //身份证正面照片
        params.put("logoFan", holder.getQualificationCertification().getLogoFan());     //身份证反面照片
        params.put("driverZheng", holder.getQualificationCertification().getDriverZheng());           //驾驶证正面照片
        params.put("driverFan", holder.getQualificationCertification().getDriverFan());           //驾驶证反面照片
        params.put("driveCard", holder.getQualificationCertification().getDriveCard());          //驾驶证号码
        LLog.e("driveCard = " + holder.getQualificationCertification().getDriveCard());
        params.put("card", holder.getQualificationCertification().getCard());         //身份证号码
        LLog.e("card = " + holder.getQualificationCertification().getCard());
        // An empty province or city is sent as "11" rather than left blank.
        if (TextUtils.isEmpty(holder.getQualificationCertification().getProvince())) {
            params.put("province", "11");           //省
        } else {
            params.put("province", holder.getQualificationCertification().getProvince());           //省
        }
        LLog.e("province = " + holder.getQualificationCertification().getProvince());
        if (TextUtils.isEmpty(holder.getQualificationCertification().getCity())) {
            params.put("city", "11");           //市
        } else {
            params.put("city", holder.getQualificationCertification().getCity());           //市
        }
        LLog.e("city = " + holder.getQualificationCertification().getCity());
        params.put("trueName", holder.getQualificationCertification().getTrueName());          //真实姓名
        LLog.e("trueName = " + holder.getQualificationCertification().getTrueName());
        params.put("driverTime", holder.getQualificationCertification().getDriverTime());         //驾驶时间
        LLog.e("driverTime = " + holder.getQualificationCertification().getDriverTime());

        // The signature is computed while the METHOD entry is still in the map, so it covers the
        // method name. That entry is then removed from the parameters actually sent.
        String sign = AopUtils.sign(params, ConstantsData.SECRET_VALUE);
        params.put("sign", sign);
        LLog.e("sign = " + sign);
        params.remove(ConstantsData.METHOD);
        LLog.e("map = " + params);

        // The request runs on the io scheduler and the callback is delivered on the main thread,
        // so views and dialogs can be used directly.
        RetrofitUtil.Api().qualificationCertivication(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<ResponseBody>(this) {

                    @Override
                    public void onResponseCallback(org.json.JSONObject failureBody, String code) {
                        // Every reply path dismisses progress first, whatever the code.
                        dismissProgressDialog();
                        LogUtils.printJson("123", failureBody.toString(), "024");
                        LLog.e(failureBody.toString());
                        // An empty code counts as success as well as "000". On success,
                        // MainActivity is started with FLAG_ACTIVITY_CLEAR_TOP.
                        if (TextUtils.equals("000", code) || TextUtils.equals("", code)) {              //success
                            Utils.toastError(DrivingLicenceActivity.this, "资质认证成功");  //Toast
                            Intent intent1 = new Intent(DrivingLicenceActivity.this, MainActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent1);
                        } else {
                            // Code "024" gets a dedicated dialog whose button also returns to
                            // MainActivity with CLEAR_TOP.
                            if (TextUtils.equals(code, "024")) {
                                new HintMessageDialog(DrivingLicenceActivity.this).showLicenceDialog(new HintMessageDialog.GoCarClickLinstern() {
                                    @Override
                                    public void onGoClick() {
                                        Intent intent = new Intent(DrivingLicenceActivity.this, MainActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                try {
                                    // For any other code, the failure body is reparsed and its
                                    // "description" is shown. If that key is missing, the
                                    // JSONException is only printed and no message appears.
                                    org.json.JSONObject jsonObject = new org.json.JSONObject(failureBody.toString());
                                    Utils.toastError(DrivingLicenceActivity.this, jsonObject.getString("description"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
    }

}
