/*
 * Collects a review for one rental order and sends it to the review endpoint. The review holds
 * three star ratings, a required text and up to maxImgCount (three) photos. initView inflates and
 * binds the layout. initData reads the order id from the launching intent, builds the photo grid
 * and hooks the three rating bars into the grade fields. Grid taps and the add-picture panel go
 * through controlSelectDialog to the picker or preview screens, and their results come back in
 * onActivityResult, which rewrites selImageList. On submit with photos, postPhoto uploads them and
 * the last successful callback calls userEvaluate with the joined URLs; with no photos
 * userEvaluate is called at once.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctrl.car.cloud.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.AppManager;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.util.LogUtils;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.Util.MessageUtils;
import com.syvono.carRental.ui.base.BaseActivity;
import com.syvono.carRental.ui.dialog.SelectDialog;
import com.syvono.carRental.ui.view.ImagePickerAdapter;
import com.syvono.carRental.ui.view.MyRatingBar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 用户评价
 */
public class AppraiseActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {

    /**
     * Position value that tells controlSelectDialog to offer adding photos; any other value is
     * treated as the index of an existing photo to preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * onActivityResult checks these request codes together with the result code, so a select
     * result is only taken from the select request and a preview result only from the preview
     * request.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    @BindView(R.id.appraiseReturn)
    ImageView appraiseReturn;
    @BindView(R.id.appraiseBar)
    MyRatingBar appraiseBar;
    @BindView(R.id.appraiseAddPictureLinear)
    LinearLayout appraiseAddPictureLinear;
    @BindView(R.id.appraiseInteriorBar)
    MyRatingBar appraiseInteriorBar;
    @BindView(R.id.appraiseMotorBar)
    MyRatingBar appraiseMotorBar;
    @BindView(R.id.appraiseSubmit)
    TextView appraiseSubmit;
    @BindView(R.id.appraiseGradeTv)
    TextView appraiseGradeTv;
    @BindView(R.id.appraisePicRecycler)
    RecyclerView appraisePicRecycler;
    @BindView(R.id.appraiseEdit)
    EditText appraiseEdit;
    /**
     * Shows selImageList in a three-column grid, with this activity as its item-click listener.
     */
    private ImagePickerAdapter adapter;

    private Intent intent;
    private String orderCarId;//用户订单id

    /**
     * Current scores of the overall, interior and motor bars, in that order. Each is kept as a
     * float and truncated to an int on submit, so a value of 4.5 is sent as "4".
     */
    private float grade1;
    private float grade2;
    private float grade3;

    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private int maxImgCount = 3;               //允许选择图片最大数
    /**
     * Full URLs of the photos uploaded in the current postPhoto round, in the order their uploads
     * finish. The list is cleared at the start of each round.
     */
    private List<String> qnList = new ArrayList<>();
    /**
     * Last list returned by the picker or preview screen. At submit, its size decides whether
     * photos are uploaded before the review is posted.
     */
    private ArrayList<ImageItem> images = new ArrayList<>();


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_appraise);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The order id is read once here and sent unchanged with the review.
        intent = getIntent();
        orderCarId = intent.getStringExtra("orderCarId");

        // The grid has to exist before any picker result arrives, because onActivityResult writes
        // to selImageList and the adapter.
        initWidget();

        // Each grade starts from its bar's current step, so submitting without touching a bar
        // still sends that bar's starting value.
        grade1 = appraiseBar.getStarStep();
        grade2 = appraiseInteriorBar.getStarStep();
        grade3 = appraiseMotorBar.getStarStep();
        LLog.e("grade1 = " + grade1);
        LLog.e("grade2 = " + grade2);
        LLog.e("grade3 = " + grade3);

        appraiseBar.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                LLog.e("ratingCount = " + ratingCount);
                // Only the whole-star values 5 down to 2 have their own label; anything else, such
                // as 1 or a fractional 3.5, falls through to the last label. Only the overall bar
                // changes this text.
                if (ratingCount == 5) {
                    appraiseGradeTv.setText("非常满意");
                } else if (ratingCount == 4) {
                    appraiseGradeTv.setText("满意");
                } else if (ratingCount == 3) {
                    appraiseGradeTv.setText("一般");
                } else if (ratingCount == 2) {
                    appraiseGradeTv.setText("差");
                } else {
                    appraiseGradeTv.setText("很差");
                }
                grade1 = ratingCount;
            }
        });
        appraiseInteriorBar.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                LLog.e("ratingCount = " + ratingCount);
                grade2 = ratingCount;
            }
        });
        appraiseMotorBar.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                LLog.e("ratingCount = " + ratingCount);
                grade3 = ratingCount;
            }
        });
    }


    /**
     * selImageList is created here and handed to the adapter; onActivityResult later changes this
     * same list and passes it back through setImages.
     */
    private void initWidget() {
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        appraisePicRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        appraisePicRecycler.setHasFixedSize(true);
        appraisePicRecycler.setAdapter(adapter);
    }


    /**
     * The dialog is always built and returned, but it is only shown while the activity is not
     * finishing.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * A real position opens the preview screen with the adapter's current images and that index,
     * and expects REQUEST_CODE_PREVIEW back. IMAGE_ITEM_ADD instead offers a choice between camera
     * and album.
     */
    private void controlSelectDialog(int position){
        if (position != IMAGE_ITEM_ADD) {
            Intent intent = new Intent(AppraiseActivity.this, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        } else {
            List<String> names = new ArrayList<>();
            names.add("拍照");
            names.add("相册");
            showDialog(new SelectDialog.SelectDialogListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Both choices open the same grid screen, capped at maxImgCount minus the
                    // photos already chosen (for example 3 - 1 = 2). The camera choice differs
                    // only by the TAKE extra.
                    switch (position) {
                        case 0: // 直接调起相机
                            //打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent = new Intent(AppraiseActivity.this, ImageGridActivity.class);
                            intent.putExtra("TAKE", true); // 是否是直接打开相机
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                            break;
                        case 1:
                            //打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent1 = new Intent(AppraiseActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent1, REQUEST_CODE_SELECT);
                            break;
                        default:
                            break;
                    }

                }
            }, names);
        }
    }

    /**
     * Passes the adapter's position on unchanged, so the add slot is recognised only if the
     * adapter reports it as IMAGE_ITEM_ADD.
     */
    @Override
    public void onItemClick(View view, int position) {
        controlSelectDialog(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A select result appends the new photos to the current list. A preview result replaces
        // the whole list with what the preview screen returns, so deletions made there take effect
        // here.
        if (resultCode == 1004) {
            //选择图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == 1005) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }

        // This runs after every result, including a cancelled one: the add panel shows when no
        // photo is chosen, and the grid shows otherwise.
        if (selImageList.size() > 0) {
            appraiseAddPictureLinear.setVisibility(View.GONE);
            appraisePicRecycler.setVisibility(View.VISIBLE);
        } else {
            appraiseAddPictureLinear.setVisibility(View.VISIBLE);
            appraisePicRecycler.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.appraiseReturn, R.id.appraiseSubmit, R.id.appraiseAddPictureLinear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.appraiseReturn://返回
                finish();
                break;
            case R.id.appraiseSubmit://提交
                String appraiseStr = appraiseEdit.getText().toString();
                // Empty text stops the submit before any upload starts; the ratings are not
                // checked.
                if (TextUtils.isEmpty(appraiseStr)) {
                    Utils.toastError(AppraiseActivity.this,"请填写评价内容");
                    return;
                }
                // With photos, they are uploaded first and the review is posted from the upload
                // callback. Without photos, the review is posted at once with an empty image
                // field.
                if(images.size()>0){
                    postPhoto(orderCarId,appraiseStr);
                }else{
                    userEvaluate(orderCarId, holder.getMemberInfo().getId(), appraiseStr, "", String.valueOf((int) grade1), String.valueOf((int) grade2), String.valueOf((int) grade3));
                }
                break;
            case R.id.appraiseAddPictureLinear://添加图片
                controlSelectDialog(IMAGE_ITEM_ADD);
                break;
        }
    }



    private void postPhoto(final String orderCarId, final String appraiseStr) {
        // The list is cleared first because completion is detected by qnList reaching the size of
        // selImageList, so a repeated submit must count from zero.
        qnList.clear();
        if (selImageList != null && selImageList.size() > 0) {
            showProgressDialog();
            // One manager serves every file in the loop; each put runs asynchronously and calls
            // back once for its file.
            UploadManager uploadManager = new UploadManager();
            for (ImageItem imageItem : selImageList) {
                File file = new File(imageItem.path);
                // The object name is the full date and time to the millisecond, then one random
                // digit from 0 to 9 and a random UUID, then a .jpg suffix.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                Random r = new Random();
                // Each file gets its own key, so two photos sent in the same millisecond still
                // differ by the random digit and the UUID.
                String key = "DJB" + sdf.format(new Date()) + r.nextInt(10) + UUID.randomUUID().toString().replace("-", "") + ".jpg";
                LLog.w("file =" + imageItem.path);
                LLog.w("key =" + key);
                uploadManager.put(file, key, ConstantsData.getToken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo responseInfo, JSONObject response) {
                        LLog.w(responseInfo.toString());
                        LLog.w("responseInfo.isOK() =" + responseInfo.isOK());
                        // Each success appends the base URL plus the key, and only the callback
                        // that brings the count up to the number of selected photos posts the
                        // review. A failure closes the progress dialog and shows an error; since
                        // the count then cannot reach the target, nothing is posted in that round.
                        if (responseInfo.isOK()) {
                            qnList.add(getString(R.string.images_base_url) + key);
                            if (qnList.size() == selImageList.size()) {
                                String serviceUrl = "";
                                for (int i = 0; i < qnList.size(); i++) {
                                    if (qnList.get(i) != null) {
                                        serviceUrl += qnList.get(i) + ",";
                                    }
                                }
                                // Drops the trailing comma, so "u1,u2," becomes "u1,u2". The
                                // string cannot be empty here, because at least one photo was
                                // selected.
                                serviceUrl = serviceUrl.substring(0, serviceUrl.length() - 1);
                                userEvaluate(orderCarId, holder.getMemberInfo().getId(), appraiseStr, serviceUrl, String.valueOf((int) grade1), String.valueOf((int) grade2), String.valueOf((int) grade3));
                            }
                        } else {
                            dismissProgressDialog();
                            MessageUtils.showShortToast(AppraiseActivity.this, getResources().getString(R.string.errcode_cancel));
                        }
                    }
                }, null);
            }
        }
    }

    /**
     * 用户评价
     *
     * @param orderCarId    用户订单id
     * @param memberId      用户id
     * @param content       评价内容
     * @param image         图片地址
     * @param scoreAll      总体评分
     * @param scoreInterior 车内评分
     * @param scoreMotor    行驶评分
     */
    private void userEvaluate(String orderCarId, String memberId, String content, String image, String scoreAll, String scoreInterior, String scoreMotor) {
        // Builds the request from the shared system parameters, the method name and the review
        // fields, then adds a signature.
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.userEvaluateUrl);
        map.put("orderCarId", orderCarId);
        map.put("memberId", memberId);
        map.put("content", content);
        map.put("image", image);
        map.put("scoreall", scoreAll);
        map.put("scorenei", scoreInterior);
        map.put("scorekuang", scoreMotor);
        // The signature covers every entry, including the method name, so it must be computed
        // after all fields are put. The method entry is then removed and not sent, while sign
        // stays in the map.
        map.put("sign", AopUtils.sign(map, ConstantsData.SECRET_VALUE));
        map.remove(ConstantsData.METHOD);
        LLog.e("map = " + map);
        // The request runs on the IO scheduler and its callback runs on the main thread, where
        // dialogs, toasts and activity changes are allowed.
        RetrofitUtil.Api().userEvaluate(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseTSubscriber<ResponseBody>(AppraiseActivity.this) {

            @Override
            public void onResponseCallback(JSONObject jsonObject, String code) {
                dismissProgressDialog();
                LogUtils.printJson("123", jsonObject.toString(), "");
                LLog.e(jsonObject.toString());
                // Code "000" means success: any open schedule screen is closed, a new one is
                // started, and this screen finishes. Any other code keeps the user here with a
                // failure toast.
                if (TextUtils.equals("000", code)) {//评价成功
                    Utils.toastError(AppraiseActivity.this,"评价提交成功");
                    AppManager.getAppManager().finishActivity(MyScheduleActivity.class);
                    startActivity(new Intent(AppraiseActivity.this, MyScheduleActivity.class));
                    AppraiseActivity.this.finish();
                } else {
                    Utils.toastError(AppraiseActivity.this,"评价提交失败");
                }

            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
            }
        });
    }
}
