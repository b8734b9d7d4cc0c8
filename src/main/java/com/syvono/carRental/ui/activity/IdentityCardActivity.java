/*
 * Captures the front and back of an identity card, reads them through an OCR service, and fills
 * the shared qualification record before moving on to DrivingLicenceActivity. Tapping a card area
 * sets type to "1" or "2" and opens a picker. The picked image returns through onActivityResult,
 * is compressed, and is handed to MyHandler as message 4, which Base64-encodes it and calls
 * idCard. The OCR callback stores the parsed details and the Base64 string, then posts message 1,
 * 2 or 3. MyHandler performs every view update for these results. The Next button only proceeds
 * once both Base64 strings are set.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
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
import com.syvono.carRental.model.AppHolder;
import com.syvono.carRental.model.IdCardBackDeatil;
import com.syvono.carRental.model.IdCardBean;
import com.syvono.carRental.model.IdCardCertification;
import com.syvono.carRental.model.IdCardDeatil;
import com.syvono.carRental.toolkit.util.GlideUtils;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.ui.Util.HttpUtils;
import com.syvono.carRental.ui.base.BaseActivity;
import com.syvono.carRental.ui.dialog.SelectDialog;
import com.syvono.carRental.ui.view.ImagePickerAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

/**
 * 个人资质认证 ---- 身份证验证
 */

public class IdentityCardActivity extends BaseActivity {
    @BindView(R.id.certificationReturnImg)
    ImageView certificationReturnImg;
    @BindView(R.id.idCardFaceTv)
    TextView idCardFaceTv;
    @BindView(R.id.idCardFaceLinear)
    LinearLayout idCardFaceLinear;
    @BindView(R.id.idCardFaceImg)
    ImageView idCardFaceImg;
    @BindView(R.id.idCardBackTv)
    TextView idCardBackTv;
    @BindView(R.id.idCardBackLinear)
    LinearLayout idCardBackLinear;
    @BindView(R.id.idCardBackImg)
    ImageView idCardBackImg;
    @BindView(R.id.certificationNameTv)
    TextView certificationNameTv;
    @BindView(R.id.certificationIdCardNameTv)
    TextView certificationIdCardNameTv;
    @BindView(R.id.certificationIdCardTimeTv)
    TextView certificationIdCardTimeTv;
    @BindView(R.id.certificationNextBtn)
    Button certificationNextBtn;
    @BindView(R.id.scanningLinear)
    LinearLayout scanningLinear;
    @BindView(R.id.afreshScanningLinear)
    LinearLayout afreshScanningLinear;
    private ArrayList<ImageItem> selImageList = new ArrayList<ImageItem>();
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Sentinel position for adding an image; controlSelectDialog ignores every other value.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    private int maxImgCount = 1;               //允许选择图片最大数
    private ImagePickerAdapter adapter;
    /**
     * Last list returned by the picker; MyHandler reads images.get(0).path for display and for the
     * stored path.
     */
    ArrayList<ImageItem> images = null;
    private MyHandler myHandler;
    private IdCardDeatil idCardDeatil;
    private IdCardBackDeatil idCardBackDeatil;
    /**
     * Compressed picture set in onActivityResult and read when message 4 is handled.
     */
    private Bitmap newBitmap;
    private Thread thread;
    /**
     * Base64 of the last front image that the OCR call accepted; an empty value blocks the Next
     * button.
     */
    private String idCardFaceStr;
    private String idCardBackStr;
    /**
     * Comes from the "style" extra, defaulting to 0; it is forwarded to the next screen only when
     * it equals 1.
     */
    private int style;
    private Intent intent;
    /**
     * "1" means front and "2" means back; message 4 maps these to the OCR side names "face" and
     * "back".
     */
    private String type;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_identity_card);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        myHandler = new MyHandler();
        intent = getIntent();
        // The Handler is created here, so it is bound to the looper of the thread running
        // initData.
        if (intent != null) {
            style = intent.getIntExtra("style", 0);
        }
    }

    @OnClick({R.id.certificationNextBtn, R.id.certificationReturnImg, R.id.idCardFaceLinear,
            R.id.idCardBackLinear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.idCardFaceLinear:
                type = "1";
                controlSelectDialog(IMAGE_ITEM_ADD);
                break;
            case R.id.idCardBackLinear:
                // The picker result arrives only later, so setting type after opening the dialog
                // still leaves it as "2" when message 4 reads it.
                controlSelectDialog(IMAGE_ITEM_ADD);
                type = "2";
                break;
            case R.id.certificationReturnImg:
                finish();
                break;
            case R.id.certificationNextBtn:
                // Both sides must have passed OCR; for example, scanning only the front leaves
                // idCardBackStr null, and the back-side toast is shown.
                if (TextUtils.isEmpty(idCardFaceStr)) {
                    Utils.toastError(this, "请扫描身份证正面");
                    return;
                }
                if (TextUtils.isEmpty(idCardBackStr)) {
                    Utils.toastError(this, "请扫描身份证反面");
                    return;
                }
                Intent intent = new Intent(this, DrivingLicenceActivity.class);
                if (style == 1) {
                    intent.putExtra("style", 1);
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * Checks a card number and name against a verification API with a synchronous GET that carries
     * the app code in the Authorization header. An error_code of "0" posts message 5 and anything
     * else posts message 6. If an exception occurs, its stack trace is printed and neither message
     * is sent.
     */
    public void idCardCertification(String idCard, String idCardName) {
        String host = "https://aliyun-idphotos-verify.apistore.cn";//请自行到API控制台查找host
        String path = "/idcardPhoto";//请自行到API控制台查找path
        String method = "GET";
        String appcode = "YOUR_APPCODE";//到API控制台查找AppCode
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "APPCODE " + appcode);

        Map<String, String> querys = new HashMap<>();
        querys.put("cardNo", idCard);
        querys.put("realName", idCardName);
        try {
            HttpResponse response = HttpUtils.doGet(host, path, method, headers, querys);
            String json = EntityUtils.toString(response.getEntity());
            IdCardCertification carImage = JSONObject.parseObject(json, IdCardCertification.class);
            if (TextUtils.equals(carImage.getError_code(), "0")) {
                myHandler.sendEmptyMessage(5);
            } else {
                myHandler.sendEmptyMessage(6);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void idCard(String bases64Str, String type) {

        IdentityCard.init("dm-51.data.aliyun.com");
        // The side option is JSON embedded as a string value, so its quotes are escaped. For
        // example, "face" gives {"side":"face"}, which is placed in the body as
        // {\"side\":\"face\"}.
        String configure = "{\"side\":\"" + type + "\"}";

        // The request body carries a single input, so only the first output of the reply is read
        // below.
        String body = "{\"inputs\":[{\"image\":{\"dataType\":50,\"dataValue\":\"" + bases64Str + "\"}," +
                "\"configure\":{\"dataType\":50,\"dataValue\":\"" + configure.replace("\"", "\\\"") + "\"}}]}";
        IdentityCard.IdentityHttpsTest(new ApiCallback() {

            @Override
            public void onFailure(ApiRequest request, Exception e) {

                LLog.e(">>>>>>>>>>>>>>>>>>>>>>>failure");
                dismissProgressDialog();
            }

            @Override
            public void onResponse(ApiRequest request, ApiResponse response) {

                try {
                    // The progress dialog is dismissed before any check, so a null response leaves
                    // the screen unchanged and sends no message.
                    dismissProgressDialog();
                    if (response == null) {
                        return;
                    }
                    LLog.e("code = " + response.getCode());
                    if (response.getCode() == 200) {
                        LLog.e(IdentityCard.getResultString(response));
                        IdCardBean idCardBean = JSONObject.parseObject(IdentityCard.getResultString(response), IdCardBean.class);
                        List<IdCardBean.OutputsBean> outputList = idCardBean.getOutputs();
                        IdCardBean.OutputsBean outputsBean = outputList.get(0);
                        String dataType = outputsBean.getOutputValue().getDataValue();
                        // This type is the "face" or "back" parameter, which shadows the "1" or
                        // "2" field.
                        if (TextUtils.equals(type, "face")) {
                            idCardDeatil = JSONObject.parseObject(dataType, IdCardDeatil.class);
                            // The Base64 string is stored only after a successful parse, which is
                            // what the Next button checks.
                            idCardFaceStr = bases64Str;
                            myHandler.sendEmptyMessage(1);
                        } else if (TextUtils.equals(type, "back")) {
                            idCardBackDeatil = JSONObject.parseObject(dataType, IdCardBackDeatil.class);
                            idCardBackStr = bases64Str;
                            myHandler.sendEmptyMessage(2);
                        }
                    } else {
                        // Any status other than 200 is reported by message 3 as a recognition
                        // failure.
                        myHandler.sendEmptyMessage(3);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, body.getBytes(), "/rest/160601/ocr/ocr_idcard.json");
    }

    /**
     * 选取图片的对话框
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> mList) {
        // The dialog is built in every case but shown only while the activity is not finishing;
        // the caller receives it either way.
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, mList);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }


    private void controlSelectDialog(int position) {
        if (position == IMAGE_ITEM_ADD) {

            List<String> msList = new ArrayList<>();
            // Only the camera option is listed, so the callback's position 0 is the one offered.
            msList.add("拍照");
            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0: // 拍照
                            // Clearing the list first makes the limit maxImgCount minus 0, which
                            // is 1, so each pick replaces the previous image.
                            selImageList.clear();
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intentTake = new Intent(IdentityCardActivity.this, ImageGridActivity.class);
                            // The TAKE extra is set to true, which matches the existing note that
                            // it opens the camera directly.
                            intentTake.putExtra("TAKE", true); // 是否是直接打开相机
                            startActivityForResult(intentTake, REQUEST_CODE_SELECT);
                            break;
                        case 1: // 从相册中选取
                            selImageList.clear();
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent = new Intent(IdentityCardActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                            break;
                    }
                }
            }, msList);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are handled only when resultCode is 1004 and the request is REQUEST_CODE_SELECT;
        // any other result leaves the screen and fields unchanged.
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    selImageList = images;
                    // The progress dialog stays up until the OCR callback dismisses it.
                    showProgressDialog();
                    newBitmap = Utils.getimage(images.get(0).path);   //压缩图片
                    myHandler.sendEmptyMessage(4);

                }
            }
        }
    }

    class MyHandler extends Handler {


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 4 starts OCR. Messages 1 and 2 show a front or back result, 3 reports an OCR
            // failure, and 5 and 6 report the outcome of idCardCertification.
            switch (msg.what) {
                case 4:
                    String ImageBase64Str = Utils.convertIconToString(newBitmap);
                    Log.e("123", "type = " + type);
                    if (TextUtils.equals("1", type)) {
                        idCard(ImageBase64Str, "face");
                        LLog.e("type = face");
                    } else if (TextUtils.equals("2", type)) {
                        idCard(ImageBase64Str, "back");
                        LLog.e("type = back");
                    }

                    break;
                case 1:
                    setHeightWith(idCardFaceImg, images.get(0).path);
                    scanningLinear.setVisibility(View.GONE);
                    afreshScanningLinear.setVisibility(View.VISIBLE);
                    idCardFaceTv.setText(getResources().getString(R.string.afresh_scanning));
                    // The text fields and the shared record are filled only when the OCR returned
                    // both a name and a number. The picked image is still shown even when they are
                    // missing.
                    if(idCardDeatil != null && idCardDeatil.getName() != null && idCardDeatil.getNum() != null){
                            certificationNameTv.setText(idCardDeatil.getName());
                            certificationIdCardNameTv.setText(idCardDeatil.getNum());
                            holder.getQualificationCertification().setTrueName(idCardDeatil.getName());
                            holder.getQualificationCertification().setCard(idCardDeatil.getNum());
                            holder.getQualificationCertification().setLogoZheng(images.get(0).path);
                            holder.getQualificationCertification().setLogoZhengBase(idCardFaceStr);
                            // The full address string is stored as both province and city.
                            holder.getQualificationCertification().setProvince(idCardDeatil.getAddress());
                            LLog.e("idCardDeatil.getAddress() = " + idCardDeatil.getAddress());
                            holder.getQualificationCertification().setCity(idCardDeatil.getAddress());
                    }

                    break;

                case 2:
                    setHeightWith(idCardBackImg, images.get(0).path);
                    scanningLinear.setVisibility(View.GONE);
                    afreshScanningLinear.setVisibility(View.VISIBLE);
                    idCardBackTv.setText(getResources().getString(R.string.afresh_scanning));
                        // The back image path is stored even when no dates were recognised. The
                        // validity period is shown as "start至end" only when both dates are
                        // present.
                        holder.getQualificationCertification().setLogoFan(images.get(0).path);
                            if(idCardBackDeatil != null && idCardBackDeatil.getStart_date() != null && idCardBackDeatil.getEnd_date() != null){
                                certificationIdCardTimeTv.setText(idCardBackDeatil.getStart_date() + "至" + idCardBackDeatil.getEnd_date());

                            }
                    break;
                case 3:
                    Utils.toastError(IdentityCardActivity.this, "身份证识别失败");
                    break;
                case 5:
                    dismissProgressDialog();
                    // This starts the same next screen, with the same style rule, as the Next
                    // button.
                    Intent intent = new Intent(IdentityCardActivity.this, DrivingLicenceActivity.class);
                    if (style == 1) {
                        intent.putExtra("style", 1);
                    }
                    startActivity(intent);
                    break;
                case 6:
                    dismissProgressDialog();
                    Utils.toastError(IdentityCardActivity.this,"身份证姓名或号码不正确，请重新扫描");
                    break;
            }
        }
    }

    /**
     * Loads the image at the given path through GlideUtils, passing the text_gray colour resource
     * as its fourth argument.
     */
    private void setHeightWith(ImageView imageView, String url) {
        GlideUtils.loadImageView(this, url, imageView, R.color.text_gray);
    }





}
