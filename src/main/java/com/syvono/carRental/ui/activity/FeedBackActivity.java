/*
 * Collects a feedback text and up to three images, uploads each image to Qiniu storage, then posts
 * the text and the joined image URLs to the feedback API. initData wires the ImagePickerAdapter
 * grid and a live character counter, and taps on the add area or on grid cells go through
 * controlSelectDialog, which opens either the preview/delete screen or a camera/album chooser.
 * onActivityResult merges returned images into selImageList, which the adapter also displays, and
 * switches between the add placeholder and the grid. Pressing takeup checks the text and images,
 * postPhoto uploads every file and collects URLs in qnList, and the upload that completes the set
 * triggers Addfeedback.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.LLog;
import com.syvono.carRental.toolkit.webutils.BaseTSubscriber;
import com.syvono.carRental.toolkit.webutils.RetrofitUtil;
import com.syvono.carRental.ui.Util.MessageUtils;
import com.syvono.carRental.ui.base.BaseActivity;
import com.syvono.carRental.ui.dialog.HintMessageDialog;
import com.syvono.carRental.ui.dialog.SelectDialog;
import com.syvono.carRental.ui.view.ImagePickerAdapter;
import com.zhy.view.flowlayout.TagAdapter;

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

public class FeedBackActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
    /**
     * Base of the remaining-character counter shown in failureContentNumEdit; the text length is
     * subtracted from it on every change.
     */
    private int maxeditnum = 60;
    @BindView(R.id.PicRecycler)
    RecyclerView PicRecycler;
    private int maxImgCount = 3;               //允许选择图片最大数
    private TagAdapter mAdapter;
    private Integer[] selectStrArray = new Integer[10];
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private ImagePickerAdapter adapter;
    /**
     * URLs of images whose upload succeeded in the current postPhoto run; cleared at the start of
     * each run and compared with selImageList's size to detect when every upload has finished.
     */
    private List<String> qnList = new ArrayList<>();
    /**
     * Position value meaning the add cell rather than an existing image; controlSelectDialog uses
     * it to open the source chooser instead of the preview screen.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**上传点击发布事件*/
    @BindView(R.id.takeup) Button takeup;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.failureContentEdit) EditText failureContentEdit;
    @BindView(R.id.failureContentNumEdit) TextView failureContentNumEdit;
    @BindView(R.id.failureAddPicLinear) LinearLayout failureAddPicLinear;
    @BindView(R.id.back)  ImageView Back;

    /**
     * Image list last read from a result Intent, before it is merged into selImageList.
     */
    ArrayList<ImageItem> images = null;
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind so the annotated views exist when they
        // are looked up.
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        //默认三张图片
        selImageList = new ArrayList<>();
        // selImageList is given to the adapter here and later changed by onActivityResult, which
        // passes it again through setImages to refresh the grid.
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        // Three columns, matching maxImgCount.
        PicRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        PicRecycler.setHasFixedSize(true);
        PicRecycler.setAdapter(adapter);
        failureContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the characters left, e.g. 12 typed characters give 60 - 12 = 48, displayed
                // as "48/60".
                failureContentNumEdit.setText((maxeditnum-s.length())+"/60");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * Builds the chooser dialog but skips show() when the activity is finishing; the dialog is
     * returned in both cases.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * vId is a grid position or IMAGE_ITEM_ADD. A real position opens ImagePreviewDelActivity with
     * the full image list and that index, expecting the edited list back under
     * REQUEST_CODE_PREVIEW; IMAGE_ITEM_ADD opens a camera/album chooser whose picks come back
     * under REQUEST_CODE_SELECT.
     */
    private void controlSelectDialog(int vId) {
        if (vId != IMAGE_ITEM_ADD) {
            Intent intent = new Intent(FeedBackActivity.this, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra("selected_image_position", vId);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        } else {
            final List<String> names = new ArrayList<String>();
            names.add("拍照");
            names.add("相册");
            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    switch (position) {
                        case 0: // 拍照
                            // The limit is the room left, e.g. with 1 image already chosen, 3 - 1
                            // = 2 more may be picked. It is set on the shared ImagePicker instance
                            // right before launching because the count changes between visits.
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intentPhoto = new Intent(FeedBackActivity.this, ImageGridActivity.class);
                            intentPhoto.putExtra("TAKE", true); // 是否是直接打开相机
                            startActivityForResult(intentPhoto, REQUEST_CODE_SELECT);
                            break;
                        case 1: // 相册
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent = new Intent(FeedBackActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                            break;
                    }
                }
            }, names);
        }
    }
    @Override
    public void onItemClick(View view, int position) {
        // Grid clicks pass the adapter position straight through, so the adapter's add cell must
        // report IMAGE_ITEM_ADD to reach the chooser.
        controlSelectDialog(position);
    }
    /**
     * 处理相机、相册选择以及预览删除后返回的图片
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004: 选择图片返回, 1005: 预览页返回
        if (resultCode == 1004) {
            // A selection result is appended to the current images, since the picker was limited
            // to the room left.
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == 1005) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    // The preview screen returns the whole list after any deletions, so the
                    // current list is replaced rather than appended to.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
        // Runs after every result, cancelled ones included, so the placeholder reappears when no
        // images are left, e.g. after deleting the last one in preview, and the grid shows
        // otherwise.
        if (selImageList.size() > 0) {
            failureAddPicLinear.setVisibility(View.GONE);
            PicRecycler.setVisibility(View.VISIBLE);

        } else {
            failureAddPicLinear.setVisibility(View.VISIBLE);
            PicRecycler.setVisibility(View.GONE);
        }
    }
    @OnClick({R.id.back, R.id.failureAddPicLinear, R.id.takeup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.failureAddPicLinear:
                // The placeholder acts like the grid's add cell.
                controlSelectDialog(-1);
                break;
            case R.id.takeup:
                // Text is required first, then at least one image; only when both are present does
                // the upload start.
                if (!TextUtils.isEmpty(failureContentEdit.getText().toString())) {
                    if (selImageList != null && selImageList.size() > 0) {
                        postPhoto();
                    } else {
                        MessageUtils.showShortToast(this, "请上传图片");
                    }
                } else {
                    // Closes any progress dialog still showing before the missing-text toast.
                    dismissProgressDialog();
                    MessageUtils.showShortToast(this, getResources().getString(R.string.errcode_deny));
                }
                break;
        }
    }

    /**
     * Starts one asynchronous upload per selected image with the same UploadManager and token;
     * results arrive in complete() in whatever order the uploads finish. qnList is cleared first
     * so URLs from an earlier attempt don't count toward the total.
     */
    private void postPhoto() {
        if (selImageList != null && selImageList.size() > 0) {
            showProgressDialog();
            qnList.clear();
            //创建上传对象
            UploadManager uploadManager = new UploadManager();
            for (ImageItem item : selImageList) {
                File file = new File(item.path);
                //文件名字
                String img = "DJB";
                // The key is "DJB", then 17 digits from this pattern, then one random digit from 0
                // to 9 and a random UUID without dashes, then ".jpg".
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                String date = sdf.format(new Date());
                Random rand = new Random();
                String num = rand.nextInt(10) + UUID.randomUUID().toString().replace("-", "");
                img += date + num + ".jpg";
                LLog.w("file =" + item.path);
                LLog.w("key =" + img);
                //上传文件
                uploadManager.put(file, img, ConstantsData.getToken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject jsonObject) {
                        LLog.w(info.toString());
                        LLog.w("responseInfo.isOK() =" + info.isOK());
                        if (info.isOK()) {
                            // The stored URL is the images_base_url string resource followed by
                            // the key the upload reports back.
                            qnList.add(getString(R.string.images_base_url) + key);
                            LLog.w("qnList.size =" + qnList.size());
                            LLog.w("selImageList.size =" + selImageList.size());
                            // When the number of finished uploads reaches the number of selected
                            // images, e.g. the third success out of three, the URLs are joined and
                            // the feedback request is sent.
                            if (selImageList.size() == qnList.size()) {
                                LLog.w("11111111111111111");
                                //收拾上传的图片集合
                                String list = listToString(qnList);

                                //调用接口上传
                                Addfeedback(failureContentEdit.getText().toString(),list);


                            }
                        } else {
                            // A failed upload hides the progress dialog and shows a toast; qnList
                            // then stays short of selImageList's size, so Addfeedback isn't
                            // reached in this run.
                            dismissProgressDialog();
                            MessageUtils.showShortToast(FeedBackActivity.this, getResources().getString(R.string.errcode_cancel));
                        }
                    }
                }, null
                );
            }
        }
    }

    /**
     * Joins with commas and no trailing separator, e.g. [a, b, c] gives "a,b,c"; a null or empty
     * list gives an empty string.
     */
    public static String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sb.append(list.get(i) + ",");
                } else {
                    sb.append(list.get(i));
                }
            }
        }
        return sb.toString();
    }
    /*反馈接口*/
    private void Addfeedback(String failureContentEdit, String s) {
        // Builds the request from the system parameters plus method, memberId, content and img,
        // then signs every entry with AopUtils.sign.
        Map<String, String> mapparam = new HashMap<>();
        mapparam.putAll(ConstantsData.getSystemParams());
        String method = Url.feekbakeUrl;
        mapparam.put(ConstantsData.METHOD, method);
        mapparam.put("memberId",holder.getMemberInfo().getId());

        mapparam.put("content",failureContentEdit);
        mapparam.put("img",s);
        String sign = AopUtils.sign(mapparam, ConstantsData.SECRET_VALUE);
        mapparam.put("sign", sign);
        // The method entry is removed after signing, so it is part of the signature but not sent
        // in the map.
        mapparam.remove(ConstantsData.METHOD);
        // The request runs on the IO scheduler and its callback on the main thread, which the
        // success path needs because it shows a dialog and finishes the activity.
        RetrofitUtil.Api().Addfeedbake(mapparam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<ResponseBody>(FeedBackActivity.this) {
                    @Override
                    public void onResponseCallback(JSONObject resultData, String retCode) {
                        // Only retCode "000" shows the success dialog; this override does nothing
                        // else for other codes.
                        if(TextUtils.equals("000",retCode)) {
                            HintMessageDialog dialog=new HintMessageDialog(FeedBackActivity.this);
                            dialog.ShowFeedBackSuccessDialog(new HintMessageDialog.ShowFeedBackrLinster() {
                                @Override
                                public void setfeedbackbanner(TextView btnOk) {
                                    // Confirming the dialog also finishes the activity, returning
                                    // to the previous screen.
                                    dialog.dismiss();
                                    finish();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors are left to BaseTSubscriber's handling.
                        super.onError(throwable);

                    }
                });
    }

}
