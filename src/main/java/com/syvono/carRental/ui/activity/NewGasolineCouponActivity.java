/*
 * Drives the refueling step for one rental order: the user records a fuel reading at the start and
 * at the end, photographs the receipt, uploads it, and submits it against a refueling record. On
 * open, oilInitialization asks the server for any existing record and restores the card details,
 * refuelingId, readings and flags from it. The start and end buttons both call getOilResult, and
 * flagStart decides which reading the reply fills. The picked photo goes through onActivityResult
 * to postPhoto, which uploads it and keeps its URL in str. The submit button checks img,
 * flagStart, flagEnd, str and bankCarNum in that order before submit sends refuelingId and str.
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import com.syvono.carRental.model.OilInitializationBean;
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
import com.syvono.carRental.ui.dialog.HintMessageDialog;
import com.syvono.carRental.ui.dialog.SelectDialog;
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

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewGasolineCouponActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {

    /**
     * Read from the launching intent; getOilResult and oilInitialization send it as the orderId
     * parameter.
     */
    String orderId;
    String carId;
    @BindView(R.id.endGasolineTv)
    TextView EndGasoLineTv;
    @BindView(R.id.textView4)
    TextView TextView4;
    @BindView(R.id.textView9)
    TextView TextView9;
    @BindView(R.id.textView10)
    TextView TextView10;
    @BindView(R.id.startGasolineTv)
    TextView startGasolineTv;
    /**
     * Set once a start reading succeeds or the server reports refueling already begun; the end
     * button and the submit button both require it.
     */
    private boolean flagStart = false;
    /**
     * Set after a non-empty end reading, or when the server already has an after-reading; submit
     * requires it together with flagStart.
     */
    private boolean flagEnd = false;
    private boolean flagPic = false;
    SelectDialog mSelectDialog;
    private ImagePickerAdapter adapter;
    /**
     * Holds the chosen receipt photos. The picker limit is maxImgCount minus its size, so with a
     * limit of 1 and one photo held, the picker allows 0 more.
     */
    protected ArrayList<ImageItem> selImageList = new ArrayList<>();
    protected int maxImgCount = 1;
    /**
     * Sentinel for controlSelectDialog meaning "add a photo"; any other value opens the preview of
     * the held photo.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int IMAGE_ITEM_CHECK = 2;
    /**
     * Collects uploaded photo URLs; an upload counts as finished when its size equals
     * selImageList's.
     */
    private List<String> qnList = new ArrayList<>();
    /**
     * Request codes that onActivityResult uses to tell a picker result from a preview result.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    @BindView(R.id.addPicLinear)
    public LinearLayout addPicLinear;
    @BindView(R.id.gv_picture)
    public ImageView gv_picture;
    /**
     * URL of the uploaded receipt. It is null while an upload runs, and the submit button refuses
     * an empty value.
     */
    private String str;
    /**
     * Overwritten by every successful getOilResult or oilInitialization reply; submit sends it as
     * RefuelingId.
     */
    private String refuelingId;
    ArrayList<ImageItem> images = null;
    private String before, end;
    private String refuelingAfter;
    private String refuelingFront;
    /**
     * Invoice image the server already holds; while it is non-null, the submit button only shows
     * the under-review toast.
     */
    private String img;
    /**
     * When this is null, the submit button opens the add-card dialog instead of the confirm
     * dialog.
     */
    private String bankCarNum;
    private String cardName;
    private String cardKh;
    private HintMessageDialog hintMessageDialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // ButterKnife.bind needs the inflated layout, so it must follow setContentView.
        setContentView(R.layout.activity_new_gasoline_coupon);
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("orderId");

    }

    @Override
    protected void initData() {
        toolbarBaseSetting("我要加油", "1", "");
        oilInitialization();
    }


    @Override
    public void onItemClick(View view, int position) {
        // Adapter clicks reuse the same routing as the photo area: IMAGE_ITEM_ADD opens the source
        // dialog, and any other position previews the photo.
        controlSelectDialog(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CODE_ITEMS comes back from the picker (REQUEST_CODE_SELECT); RESULT_CODE_BACK
        // comes back from the preview screen (REQUEST_CODE_PREVIEW), where images may have been
        // deleted.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // A null or empty picker result leaves the previous selection untouched.
                if (images != null && images.size() > 0) {

                    selImageList.clear();
                    selImageList.addAll(images);

                }
            }
            // Whenever a selection is held after a picker result, it is uploaded again, and a
            // fresh URL replaces str.
            if (selImageList.size() > 0) {
                postPhoto();
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    // If every image was deleted in preview, the add placeholder is shown again in
                    // the photo slot.
                    if (selImageList.size() == 0) {
                        gv_picture.setImageResource(R.drawable.addpic);
                    }
                }
            }
        }
    }

    /**
     * Uploads each selected file under a time-based key with the token from ConstantsData. When
     * the uploaded count matches the selection, it stores the first URL in str and shows it in
     * gv_picture.
     */
    private void postPhoto() {

        if (selImageList != null && selImageList.size() > 0) {
            showProgressDialog();
            // Clearing str first means a submit tap during the upload is refused as "no photo".
            str = null;
            UploadManager uploadManager = new UploadManager();
            for (ImageItem item : selImageList) {
                File file = new File(item.path);
                // Object key: "DJB", then the pattern yyyyMMddHHmmssSSS (date, time, milliseconds),
                // then one random digit 0–9, then ".jpg".
                String key = "DJB" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + new Random().nextInt(10) + ".jpg";
                LLog.w("file =" + item.path);
                LLog.w("key =" + key);

                // Each file gets its own completion callback, which runs after put returns, so the
                // loop does not wait for any upload.
                uploadManager.put(file, key, ConstantsData.getToken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // The list is cleared at the start of each callback, so it holds only this
                        // file's URL. With one selected image, the size becomes 1, which matches
                        // the selection size of 1.
                        qnList.clear();
                        LLog.w(info.toString());
                        LLog.w("responseInfo.isOK() =" + info.isOK());

                        if (info.isOK()) {
                            // The public URL is the images_base_url string resource followed by
                            // the upload key.
                            qnList.add(getString(R.string.images_base_url) + key);
                            LLog.w("qnList.size =" + qnList.size());
                            LLog.w("selImageList.size =" + selImageList.size());
                            if (selImageList.size() == qnList.size()) {
                                dismissProgressDialog();
                                LLog.w("11111111111111111");
                                // The first URL becomes the value later passed to submit, and
                                // Glide shows it with default_image as the placeholder.
                                str = qnList.get(0).toString();

                                GlideUtils.loadImageView(NewGasolineCouponActivity.this, str, gv_picture, R.drawable.default_image);

                            }
                        } else {
                            // On failure the spinner closes and str stays empty.
                            dismissProgressDialog();
                            qnList.clear();
                            MessageUtils.showShortToast(NewGasolineCouponActivity.this, getResources().getString(R.string.errcode_cancel));
                            return;
                        }
                    }
                }, null);
            }
        }

    }


    /**
     * Click handler for the four views that the ViewBinding class wires to onClickView.
     */
    @OnClick({R.id.startGasolineTv, R.id.endGasolineTv, R.id.addPicLinear, R.id.textView4})
    public void onClickView(View view) {
        switch (view.getId()) {
            // Start has no precondition; after a successful reply, getOilResult makes the button
            // unclickable.
            case R.id.startGasolineTv:
                getOilResult();
                break;
            //结束加油
            case R.id.endGasolineTv:
                // The end reading is refused until flagStart is set, so the first getOilResult
                // reply is always taken as the start reading.
                if (flagStart) {
                    getOilResult();
                } else {
                    Utils.toastError(NewGasolineCouponActivity.this, "请先点击开始加油");
                }
                break;
            case R.id.addPicLinear:
                // With a photo already held, tapping the area previews it at position 0; otherwise
                // the source dialog opens.
                if (selImageList.size() > 0) {
                    controlSelectDialog(0);
                } else {
                    controlSelectDialog(IMAGE_ITEM_ADD);
                }
                break;
            case R.id.textView4:
                // Checks run in a fixed order: existing invoice, start flag, end flag, uploaded
                // photo, then card. For example, with both flags set but str still null during an
                // upload, the user gets the upload-photo toast.
                if (img != null) {
                    Utils.toastError(NewGasolineCouponActivity.this, "您上传的油票正在审核，如有问题联系客服！");
                    return;
                }
                if (flagStart) {
                    if (flagEnd) {
                        if (selImageList.size() < 1 || TextUtils.isEmpty(str)) {
                            Utils.toastError(NewGasolineCouponActivity.this, "请上传油票图片");
                        } else {
                            if (hintMessageDialog == null) {
                                hintMessageDialog = new HintMessageDialog(NewGasolineCouponActivity.this);
                            }
                            // Without a card number, the dialog's action opens
                            // AddBankCardActivity. The card fields can later be replaced by
                            // onEventMainThread.
                            if (bankCarNum == null) {
                                hintMessageDialog.showgasolineDialog1(new HintMessageDialog.CertificationClickLinstern() {
                                    @Override
                                    public void onCertificationClick() {
                                        Intent intent = new Intent(NewGasolineCouponActivity.this, AddBankCardActivity.class);
                                        startActivity(intent);
                                        hintMessageDialog.dismiss();
                                    }
                                });

                            } else {
                                // With a card on file, the confirm dialog shows the name, number
                                // and bank, and its action submits the uploaded URL.
                                hintMessageDialog.showgasolineDialog2(new HintMessageDialog.CertificationClickLinstern() {
                                    @Override
                                    public void onCertificationClick() {

                                        hintMessageDialog.dismiss();
                                        submit(str);

                                    }
                                }, cardName, bankCarNum, cardKh);
                            }
                        }
                    } else {
                        Utils.toastError(NewGasolineCouponActivity.this, "请点击完成加油");
                    }
                } else {
                    Utils.toastError(NewGasolineCouponActivity.this, "请点击开始加油");
                }
                break;

        }
    }

    /**
     * Sends the receipt URL for refuelingId. The signature is computed over the map before sign is
     * added, so sign is not part of its own input. The request runs on the io scheduler, and the
     * reply is handled on the main thread.
     */
    private void submit(String str) {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.addRefuelingUrl);
        map.put("RefuelingId", refuelingId);
        map.put("img", str);
        String sign = AopUtils.sign(map, ConstantsData.SECRET_VALUE);
        map.put("sign", sign);
        RetrofitUtil.Api()
                .submitOil(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<ResponseBody>(this) {
                    @Override
                    public void onResponseCallback(JSONObject jsonObject, String code) {
                        dismissProgressDialog();
                        // "000" is the success code; the success dialog's action closes this
                        // screen. Otherwise the server's description is toasted, and a reply
                        // without a description key is only logged.
                        if (TextUtils.equals("000", code)) {
                            if (hintMessageDialog == null) {
                                hintMessageDialog = new HintMessageDialog(NewGasolineCouponActivity.this);
                            }
                            hintMessageDialog.showgasolineDialog3(new HintMessageDialog.CertificationClickLinstern() {
                                @Override
                                public void onCertificationClick() {
                                    finish();

                                }
                            });

                        } else {
                            try {
                                Utils.toastError(NewGasolineCouponActivity.this, jsonObject.getString("description"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    //加油
    private void getOilResult() {
        // Fetches the current fuel reading for the order with the same signed-map pattern as
        // submit. A successful reply also refreshes the card fields and refuelingId.
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.ResidualOilUrl);
        map.put("orderId", orderId);
        String sign = AopUtils.sign(map, ConstantsData.SECRET_VALUE);
        map.put("sign", sign);
        RetrofitUtil.Api()
                .addOil(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<OilResult>(this) {
                    @Override
                    public void onNetCallback(OilResult oilResult) {
                        dismissProgressDialog();
                        if (TextUtils.equals("000", oilResult.getCode())) {
                            NewGasolineCouponActivity.this.bankCarNum = oilResult.getData().getCardNum();
                            NewGasolineCouponActivity.this.cardName = oilResult.getData().getCardName();
                            NewGasolineCouponActivity.this.cardKh = oilResult.getData().getCardKh();
                            String format = oilResult.getData().getResidualOil();
                            NewGasolineCouponActivity.this.refuelingId = oilResult.getData().getRefuelingId();
                            LLog.e("format = " + format);
                            // With flagStart already set, the reading is the end reading. Only a
                            // non-empty value sets flagEnd, disables the end button and turns the
                            // submit button red.
                            if (flagStart) {
                                NewGasolineCouponActivity.this.end = format;
                                LLog.e("end = " + format);
                                if (!TextUtils.isEmpty(NewGasolineCouponActivity.this.end)) {
                                    TextView10.setText("当前油量:" + NewGasolineCouponActivity.this.end + "L");
                                    NewGasolineCouponActivity.this.flagEnd = true;
                                    NewGasolineCouponActivity.this.EndGasoLineTv.setBackgroundResource(R.drawable.cardeatil_gray_bg2);
                                    NewGasolineCouponActivity.this.EndGasoLineTv.setClickable(false);
                                    TextView4.setBackgroundResource(R.drawable.cardeatil_red_bg);
                                }
                            } else {
                                // Otherwise it is the start reading. flagStart is set and the end
                                // button is enabled whether or not the reading is empty.
                                NewGasolineCouponActivity.this.before = format;
                                if (!TextUtils.isEmpty(NewGasolineCouponActivity.this.before)) {
                                    LLog.e("before = " + format);
                                    TextView9.setText("当前油量:" + NewGasolineCouponActivity.this.before + "L");
                                }
                                NewGasolineCouponActivity.this.flagStart = true;
                                startGasolineTv.setBackgroundResource(R.drawable.cardeatil_gray_bg2);
                                startGasolineTv.setClickable(false);
                                EndGasoLineTv.setBackgroundResource(R.drawable.cardeatil_red_bg);
                            }
                        }
                        // The description is toasted for every reply, successful or not.
                        Utils.toastError(NewGasolineCouponActivity.this, oilResult.getDescription());
                    }

                    @Override
                    public void onResponseCallback(JSONObject jsonObject, String code) {
                    }
                });


    }

    /**
     * Restores the screen state for the order when it opens and shows the notice dialog after any
     * "000" reply.
     */
    private void oilInitialization() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.putAll(ConstantsData.getSystemParams());
        map.put(ConstantsData.METHOD, Url.oilInitializationUrl);
        map.put("orderId", orderId);
        String sign = AopUtils.sign(map, ConstantsData.SECRET_VALUE);
        map.put("sign", sign);
        RetrofitUtil.Api()
                .oilInitialization(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<OilInitializationBean>(this) {
                    @Override
                    public void onNext(OilInitializationBean oilResult) {
                        super.onNext(oilResult);
                        dismissProgressDialog();
                        if (TextUtils.equals(oilResult.getCode(), "000")) {
                            // Null data means no refueling record exists yet; only the notice
                            // dialog is shown, and both flags stay false.
                            if (oilResult.getData() != null) {
                                bankCarNum = oilResult.getData().getCardNum();
                                cardName = oilResult.getData().getCardName();
                                cardKh = oilResult.getData().getCardKh();
                                refuelingId = oilResult.getData().getRefuelingId();
                                refuelingAfter = oilResult.getData().getRefuelingAfter();
                                refuelingFront = oilResult.getData().getRefuelingFront();
                                img = oilResult.getData().getInvoiceImg();

                                if (hintMessageDialog == null) {
                                    hintMessageDialog = new HintMessageDialog(NewGasolineCouponActivity.this);
                                }

                                hintMessageDialog.showgasolineDialog(new HintMessageDialog.CertificationClickLinstern() {
                                    @Override
                                    public void onCertificationClick() {
                                        hintMessageDialog.dismiss();
                                    }
                                });

                                // With no after-reading yet, the start step is treated as done and
                                // the end button is enabled. Otherwise both steps are shown as
                                // done.
                                if (refuelingAfter == null) {
                                    // With a record present, flagStart is always set, so the user
                                    // resumes at the end step with the start reading shown.
                                    TextView9.setText("当前油量:" + NewGasolineCouponActivity.this.refuelingFront + "L");
                                    NewGasolineCouponActivity.this.flagStart = true;
                                    startGasolineTv.setBackgroundResource(R.drawable.cardeatil_gray_bg2);
                                    startGasolineTv.setClickable(false);
                                    EndGasoLineTv.setBackgroundResource(R.drawable.cardeatil_red_bg);
                                } else {
                                    // When an after-reading exists, it fills the end field, and
                                    // both steps are locked so that only the submit button stays
                                    // active.
                                    TextView10.setText("当前油量:" + NewGasolineCouponActivity.this.refuelingAfter + "L");
                                    NewGasolineCouponActivity.this.flagStart = true;
                                    startGasolineTv.setBackgroundResource(R.drawable.cardeatil_gray_bg2);
                                    startGasolineTv.setClickable(false);
                                    NewGasolineCouponActivity.this.flagEnd = true;
                                    NewGasolineCouponActivity.this.EndGasoLineTv.setBackgroundResource(R.drawable.cardeatil_gray_bg2);
                                    NewGasolineCouponActivity.this.EndGasoLineTv.setClickable(false);
                                    TextView4.setBackgroundResource(R.drawable.cardeatil_red_bg);
                                }
                            } else {
                                if (hintMessageDialog == null) {
                                    hintMessageDialog = new HintMessageDialog(NewGasolineCouponActivity.this);
                                }
                                hintMessageDialog.showgasolineDialog(new HintMessageDialog.CertificationClickLinstern() {
                                    @Override
                                    public void onCertificationClick() {
                                        hintMessageDialog.dismiss();
                                    }
                                });
                            }
                        } else {
                            // A reply code other than "000" changes no state and only toasts the
                            // server's description.
                            Utils.toastError(NewGasolineCouponActivity.this, oilResult.getDescription());
                        }
                    }

                    @Override
                    public void onResponseCallback(JSONObject jsonObject, String code) {

                    }
                });
    }


    /**
     * Builds the choice dialog, but shows it only while the activity is not finishing; the dialog
     * is returned either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Any value other than IMAGE_ITEM_ADD previews selImageList's first image, so the caller must
     * ensure at least one image is held.
     */
    private void controlSelectDialog(int item) {
        if (item != IMAGE_ITEM_ADD) {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            ImageItem imageItem = new ImageItem();
            imageItem.path = selImageList.get(0).path;
            ArrayList<ImageItem> previewList = new ArrayList<>();
            previewList.add(imageItem);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, previewList);
            // The passed position is sent as the selected index, even though the preview list
            // holds a single item.
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, item);
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        } else {
            // The list holds one entry, so the dialog offers position 0, the camera path.
            List<String> typeList = new ArrayList<>();
            typeList.add("拍照");
            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            // The limit is maxImgCount minus the images already held; for example,
                            // 1 - 0 = 1 with an empty selection.
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent = new Intent(NewGasolineCouponActivity.this, ImageGridActivity.class);
                            intent.putExtra("TAKE", true); // 是否是直接打开相机
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                            break;

                        case 1:
                            // 打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent1 = new Intent(NewGasolineCouponActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent1, REQUEST_CODE_SELECT);
                            break;
                        default:
                            break;
                    }
                }
            }, typeList);
        }
    }

    @Override
    public void onEventMainThread(Intent intent) {
        super.onEventMainThread(intent);
        if (intent != null) {
            cardName = intent.getStringExtra("cardName");
            bankCarNum = intent.getStringExtra("cardNum");
            cardKh = intent.getStringExtra("cardKh");
        }
    }


}
