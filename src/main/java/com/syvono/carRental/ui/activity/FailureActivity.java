/*
 * Collects a fault report for a car (plate text, one or more fault-type tags, a description and up
 * to three photos), uploads each photo to Qiniu storage, then posts the report with the resulting
 * image URLs. initData prefills the plate and starts a signed dictionary request whose response
 * supplies both the tag list and the array that records tag selections. The submit handler maps
 * those selected positions back to type ids in failureTypeList. Photos come from the ImagePicker
 * grid and preview screens and live in selImageList, which the grid adapter displays and
 * onActivityResult rebuilds. After validation, postPhoto starts one upload per photo, and only the
 * success callback that completes the set calls userFailureAdd, which closes the screen when the
 * server answers "000".
 */
package com.syvono.carRental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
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
import com.syvono.carRental.model.FailureType;
import com.syvono.carRental.toolkit.Url.Url;
import com.syvono.carRental.toolkit.util.AopUtils;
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as the grid's item-click listener, so taps on thumbnails reach controlSelectDialog in the
 * same way as the add-photo panel does.
 */
public class FailureActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.failurePicRecycler)
    RecyclerView failurePicRecycler;
    @BindView(R.id.failureAddPicLinear)
    LinearLayout failureAddPicLinear;
    @BindView(R.id.failureSubmitBtn)
    Button      failureSubmitBtn;
    @BindView(R.id.failurePicNumTv)
    TextView    failurePicNumTv;
    @BindView(R.id.failureTagFlow)
    TagFlowLayout failureTagFlow;
    /**
     * Built only after a successful dictionary response; until then the tag layout has no adapter.
     */
    private TagAdapter mAdapter;
    @BindView(R.id.failureTitleEdit)
    EditText failureTitleEdit;
    @BindView(R.id.failureContentEdit)
    EditText failureContentEdit;
    @BindView(R.id.failureContentNumEdit)
    TextView failureContentNumEdit;

    private int maxImgCount = 3;        //允许选择图片最大数
    private ArrayList<ImageItem> selImageList;  //当前选择的所有图片

    /**
     * Plate passed in by the opening intent; it only prefills the title field, and submit reads
     * the field's current text instead.
     */
    private String carNum;
    /**
     * Replaced by the server list on a successful dictionary response; tag positions index
     * straight into it, so its order must match the tag adapter's.
     */
    private List<FailureType.DataBean.ListBean> failureTypeList = new ArrayList<>();
    /**
     * Allocated with one slot per tag when the tags arrive; holds the selected positions packed at
     * the front, with null in the unused slots, e.g. four tags with 2 and 0 chosen give [2, 0,
     * null, null] in the set's iteration order.
     */
    private Integer selectStrArray[];
    /**
     * Public URLs of photos uploaded so far in the current submit attempt; postPhoto clears it
     * first.
     */
    private List<String> qnList = new ArrayList<>();
    private List<String> failureStrs = new ArrayList<>();

    /** 九宫格配置 */
    private ImagePickerAdapter adapter;
    /**
     * Position value that controlSelectDialog treats as a request to add photos; any other value
     * is taken as a thumbnail index for preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request codes that onActivityResult pairs with the picker's result codes: a select result
     * appends photos, while a preview result replaces the whole list.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks up every bound view in it
        // and fails if a required one is absent.
        setContentView(R.layout.activity_failure);
        ButterKnife.bind(this);

        toolbarBaseSetting("故障上报", "1", "");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            carNum = intent.getStringExtra("carNum");
            // Only seeds the editable field; the user may change the plate before submitting.
            failureTitleEdit.setText(carNum);
        }

        getFailureTypeDatas();
        initWidget();

        // Fetches the tags asynchronously with dictionary key "FT"; tag selection and submit rely
        // on the array and list its response sets up.
        userDictionary("FT");

        failureContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the counter from the whole field on every change, e.g. 12 characters
                // show "12/60"; this listener does not cap the text.
                failureContentNumEdit.setText(failureContentEdit.getText().toString().length() + "/60");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initWidget() {
        // The same list instance is later mutated by onActivityResult and handed back through
        // setImages, and maxImgCount is passed as the adapter's limit.
        selImageList = new ArrayList<>();
        adapter      = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);

        failurePicRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        failurePicRecycler.setHasFixedSize(true);
        failurePicRecycler.setAdapter(adapter);

        failureTagFlow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                //记录选中的标签位置
                Log.e("135", "choose:" + selectPosSet.toString());      //[2,1]

                //清除上次的选中记录，避免取消选中的标签残留
                Arrays.fill(selectStrArray, null);
                // Copies the positions to the front of the array in set order; because the array
                // has one slot per tag, no set of selected tags can exceed it.
                int a = 0;
                for (Integer i : selectPosSet) {
                    selectStrArray[a] = i;
                    a++;
                }
            }
        });
    }

    /**
     * Shows the dialog only while the activity is not finishing, so no window opens over a closing
     * screen; the dialog is returned in both cases.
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
     * 处理选择弹出框
     * 拍照、相册， 进入选择或拍照,,,点选图片查看大图
     *
     * @param position 九宫格第几张图片
     */
    private void controlSelectDialog(int position) {
        if (position == IMAGE_ITEM_ADD) {
            List<String> names = new ArrayList<>();
            names.add("拍照");
            names.add("相册");
            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent;
                    switch (position) {
                        case 0: //拍照
                            // The limit is the room left, e.g. three allowed with one chosen
                            // permits two more; both branches set the same limit before opening
                            // the grid.
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            intent = new Intent(FailureActivity.this, ImageGridActivity.class);
                            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                            break;
                        case 1: //相册
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            intent = new Intent(FailureActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                            break;
                        default:
                            break;
                    }
                }
            }, names);
        } else {
            // A thumbnail tap opens the preview screen on the full list at that position; it
            // returns RESULT_CODE_BACK with the surviving images.
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        controlSelectDialog(position);
    }


    /**
     * Holds only the most recent picker or preview result; selImageList is the state that
     * persists.
     */
    ArrayList<ImageItem> images = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A selection result appends the new picks, while a preview result carries the full list
        // that remains after any deletions.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear(); // 存在可能在预览页中删除照片的操作,所以这里先清除一遍已选中的照片
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }

        // Runs after every result, cancelled ones included, so the counter and the swap between
        // the add panel and the grid always follow selImageList; e.g. two photos show "(2/3)" and
        // hide the add panel. The fixed 3 matches maxImgCount.
        failurePicNumTv.setText("(" + selImageList.size() + "/3)");

        if (selImageList.size() > 0) {
            failureAddPicLinear.setVisibility(View.GONE);
            failurePicRecycler.setVisibility(View.VISIBLE);
        } else {
            failureAddPicLinear.setVisibility(View.VISIBLE);
            failurePicRecycler.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.failureAddPicLinear, R.id.failureSubmitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.failureAddPicLinear:      //添加照片
                controlSelectDialog(IMAGE_ITEM_ADD);
                break;
            case R.id.failureSubmitBtn:         //提交按钮
                LLog.e("carNum = " + Utils.replaceBlank(failureTitleEdit.getText().toString()));

                // Turns each non-null selected position into its type id, joins them with commas
                // and trims the trailing comma, e.g. ids 7 and 3 give "7,3".
                String failureTypeIds = "";     //故障类型id
                if (selectStrArray != null && selectStrArray.length > 0) {
                    for (int i = 0; i < selectStrArray.length; i++) {
                        if (selectStrArray[i] != null) {
                            failureTypeIds += failureTypeList.get(selectStrArray[i]).getId() + ",";
                        }
                    }
                    if (!TextUtils.isEmpty(failureTypeIds)) {
                        failureTypeIds = failureTypeIds.substring(0, failureTypeIds.length() - 1);
                    }
                }
                LLog.e("failureTypeIds = " + failureTypeIds);
                LLog.e("content = " + failureContentEdit.getText().toString());

                // Only the first failing check is reported, in order: plate (with whitespace
                // stripped), fault type, description (as typed), then at least one photo.
                if (TextUtils.isEmpty(Utils.replaceBlank(failureTitleEdit.getText().toString()))) {     //车牌号为空
                    Utils.toastError(this, "请输入车牌号");
                } else if (TextUtils.isEmpty(failureTypeIds)) {      //故障类型为空
                    Utils.toastError(this, "请选择故障类型");
                } else if (TextUtils.isEmpty(failureContentEdit.getText().toString())) {
                    Utils.toastError(this, "请输入故障描述");
                } else if (selImageList.size() <= 0) {
                    Utils.toastError(this, "添加故障图片");
                } else {
                    // The type ids are carried through postPhoto so the final upload callback can
                    // include them in the report.
                    postPhoto(failureTypeIds);
                }
                break;
        }
    }

    /**
     * 字典
     */
    private void userDictionary(String typeKey) {
        // Signs the system parameters together with the method name and typeKey, then removes the
        // method entry, so the method is covered by the signature but not sent in the map.
        showProgressDialog();
        Map<String, String> maps = new HashMap<>();
        maps.putAll(ConstantsData.getSystemParams());
        maps.put(ConstantsData.METHOD, Url.userDictionaryUrl);
        maps.put("typeKey", typeKey);
        String sign = AopUtils.sign(maps, ConstantsData.SECRET_VALUE);
        maps.put("sign", sign);
        maps.remove(ConstantsData.METHOD);
        RetrofitUtil.Api().userDictionary(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<FailureType>(this) {
                    @Override
                    public void onResponseCallback(JSONObject response, String code) {
                        // This subscriber's response callback only logs; the tags are handled in
                        // onNext.
                        LogUtils.printJson("123", response.toString(), "");
                        LLog.e(response.toString());
                    }

                    @Override
                    public void onNext(FailureType b) {
                        super.onNext(b);
                        dismissProgressDialog();
                        // On "000" the server list becomes failureTypeList and the tag data, and
                        // selectStrArray gets the same length, so tag positions, array slots and
                        // list indexes line up.
                        if (TextUtils.equals("000", b.getCode())) {
                            failureTypeList = b.getData().getList();

                            selectStrArray = new Integer[b.getData().getList().size()];

                            mAdapter = new TagAdapter<FailureType.DataBean.ListBean>(b.getData().getList()) {
                                @Override
                                public View getView(FlowLayout parent, int position, FailureType.DataBean.ListBean s) {
                                    // Each tag is a new TextView inflated unattached, since the
                                    // flow layout adds it itself.
                                    TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_failure_item,
                                            failureTagFlow, false);
                                    tv.setText(s.getItemValue());
                                    return tv;
                                }
                            };
                            failureTagFlow.setAdapter(mAdapter);
                        } else {
                            Utils.toastError(FailureActivity.this, b.getDescription());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 七牛云模块
     */
    private void postPhoto(final String failureTypeIds) {
        // Clears URLs from any earlier attempt, then starts one asynchronous upload per photo;
        // each callback runs independently and only compares how many URLs have been collected
        // with the number of photos.
        qnList.clear();
        if (selImageList != null && selImageList.size() > 0) {
            showProgressDialog();
            UploadManager uploadManager = new UploadManager();
            if (selImageList != null && selImageList.size() > 0) {
                int index = 0;
                for (ImageItem listBean : selImageList) {
                    // Each photo gets its own key; index++ keeps keys from the same millisecond
                    // apart within one submit.
                    final File file = new File(listBean.path);
                    // Key pattern is year, month, day, hour, minute, second, millisecond, the
                    // photo's position in this submit, one random digit and ".jpg".
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                    //以系统当前时间作为文件名
                    String date = "DJB" + sdf.format(new Date()) + "_" + (index++) + "_" + new Random().nextInt(10) + ".jpg";
                    LLog.w("file =" + listBean.path);
                    LLog.w("key =" + date);
                    // Each upload uses the token from ConstantsData and passes no upload options.
                    uploadManager.put(file, date, ConstantsData.getToken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            LLog.w(info.toString());
                            LLog.w("responseInfo.isOK() =" + info.isOK());
                            if (info.isOK()) {
                                // The URL is the configured base URL plus the stored key, appended
                                // in completion order rather than selection order.
                                qnList.add(getString(R.string.images_base_url) + key);

                                // True once, on the success that completes the set; e.g. with
                                // three photos only the third success posts the report.
                                if (qnList.size() == selImageList.size()) {
                                    String string = "";
                                    for (int i = 0; i < qnList.size(); i++) {
                                        if (qnList.get(i) != null) {
                                            string += qnList.get(i) + ",";
                                        }
                                    }
                                    // Drops the trailing comma; string is non-empty here because
                                    // qnList holds at least one URL.
                                    String substring = string.substring(0, string.length() - 1);

                                    // The report is sent with source "0" and the fault type ids as
                                    // stopType.
                                    userFailureAdd(holder.getMemberInfo().getId(),
                                            Utils.replaceBlank(failureTitleEdit.getText().toString()),
                                            "0", failureTypeIds, failureContentEdit.getText().toString(),
                                            substring);
                                }
                            } else {
                                // A failed upload closes the progress dialog and shows a message;
                                // its URL is never added, so the count cannot reach the photo
                                // total and the report is not posted in this attempt.
                                dismissProgressDialog();
                                MessageUtils.showShortToast(FailureActivity.this,
                                        getResources().getString(R.string.errcode_cancel));
                            }
                        }
                    }, null);

                }
            }
        }
    }

    /**
     * 故障上报
     */
    private void userFailureAdd(String adminId, String carNum, String source, String stopType,
                                String remark, String img) {
        // Signs the report the same way as the dictionary request: the method name is included in
        // the signature and then removed before sending.
        Map<String, String> maps = new HashMap<>();
        maps.putAll(ConstantsData.getSystemParams());
        maps.put(ConstantsData.METHOD, Url.userFailureAddUrl);
        maps.put("adminId", adminId);
        maps.put("carNum", carNum);
        maps.put("source", source);
        maps.put("stopType", stopType);
        maps.put("remark", remark);
        maps.put("img", img);
        String sign = AopUtils.sign(maps, ConstantsData.SECRET_VALUE);
        maps.put("sign", sign);
        maps.remove(ConstantsData.METHOD);

        LLog.e("map = " + maps);

        RetrofitUtil.Api().userFailureAdd(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseTSubscriber<ResponseBody>(this) {
                    @Override
                    public void onResponseCallback(JSONObject response, String code) {
                        LogUtils.printJson("123", response.toString(), "");
                        LLog.e(response.toString());
                        // "000" shows a success toast and closes the screen; any other code shows
                        // the server's description, and a missing description field is only
                        // printed.
                        if (TextUtils.equals("000", code)) {
                            Utils.toastError(FailureActivity.this, "故障上报成功");
                            finish();
                        } else {
                            try {
                                Utils.toastError(FailureActivity.this, response.getString("description"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取故障标签
     */
    private void getFailureTypeDatas() {
        // Appends eight fixed labels, four values each added twice, to failureStrs; each call
        // appends them again.
        failureStrs.add("车辆损坏");
        failureStrs.add("车辆未熄火");
        failureStrs.add("车胎");
        failureStrs.add("无法启动");
        failureStrs.add("车辆损坏");
        failureStrs.add("车辆未熄火");
        failureStrs.add("车胎");
        failureStrs.add("无法启动");
    }

}
