/*
 * Presents several bottom sheets from one reusable Dialog: car details, search, floating
 * shortcuts, payment (two variants) and an address list. Every show method inflates its layout,
 * replaces the dialog's content view, wires clicks to listeners stored through the setters,
 * stretches the root to the screen width, pins the window to the bottom with an animation and
 * shows it. Several show methods attach click handlers only if the matching listener is already
 * set at call time, so setters should run before the show call. The car detail sheet also keeps a
 * dot indicator row in step with its ViewPager, using two dot drawables built once in the
 * constructor.
 */
package com.syvono.carRental.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.AddressBean;
import com.syvono.carRental.model.AppHolder;
import com.syvono.carRental.model.AppointCarPointDeatil;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.ui.Util.CustomSGLayoutManager;
import com.syvono.carRental.ui.adapter.AdressAdapter;
import com.syvono.carRental.ui.adapter.CarBackSearchDialogAdapter;
import com.syvono.carRental.ui.adapter.CarDeatil2Adapter;
import com.syvono.carRental.ui.adapter.CardPagerAdapter;
import com.syvono.carRental.ui.fragment.CarFragment;
import com.syvono.carRental.ui.view.StartSnapHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one Dialog instance; showing a different sheet swaps its content view, so only one sheet
 * is visible at a time.
 */
public class FromBottomDialog {
    private Context context;
    private StartSnapHelper snapHelper;
    /**
     * Index of the last page selected in the car detail pager, updated from onPageSelected.
     */
    private int selectPosition = 0;
    private OnItemClickListern onItemClickListern;

    /**
     * ARGB colours for the indicator dots: a translucent grey for unselected pages and an opaque
     * dark grey for the current page.
     */
    private static final int DEFAULT_UNSELECTED_COLOR = 0x50CCCCCC;
    private static final int DEFAULT_SELECTED_COLOR = 0xFF5A5A5C;
    private Drawable mSelectedDrawable;
    private Drawable mUnselectedDrawable;
    /**
     * Dot row of the car detail sheet; it is null until showCarDeatil has run, which is why
     * switchIndicator checks it before use.
     */
    LinearLayout linearLayoutPoint;
    /**
     * Created once in the constructor and shared by every show method and by dismiss().
     */
    private Dialog bottomDialog;

    /**
     * Builds one indicator dot: a 6dp square whose 6dp corner radius is larger than half its side
     * (3dp), so the corners merge into a circle.
     */
    private GradientDrawable generateDefaultDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setSize(dp2px(6), dp2px(6));
        drawable.setCornerRadius(dp2px(6));
        drawable.setColor(color);
        return drawable;
    }

    /**
     * 车信息详情
     */

    public void showCarDeatil(String toastMsg, AppointCarPointDeatil appointCarPointDeatil, final NavigationListern navigationListern) {
        // Raw pixel width of the screen, later written into the root view's layout params so the
        // sheet spans the full width.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度
        // Inflated without a parent, so the root has no layout params until setContentView
        // attaches it; the width override further down reads them and depends on this order.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_car_deatil,
                null);
        bottomDialog.setContentView(view);
        final ViewPager pager;
        ImageView linear;
        Button btn;
        TextView mainTile, viceTitle;
        TextView useCarNumTv, allParkNumsTv, carDistanceTv, serviceMoneyTv;
        Switch serviceMoneySw;
        ImageView close;
        pager = (ViewPager) view.findViewById(R.id.carDeatilViewPager);
        linear = (ImageView) view.findViewById(R.id.carDeatilLinear);
        btn = (Button) view.findViewById(R.id.appointmentBtn);
        mainTile = (TextView) view.findViewById(R.id.carDeatilMainTitle);
        viceTitle = (TextView) view.findViewById(R.id.carDeatilViceTitle);
        useCarNumTv = (TextView) view.findViewById(R.id.useCarNumTv);
        allParkNumsTv = (TextView) view.findViewById(R.id.allParkNumsTv);
        carDistanceTv = (TextView) view.findViewById(R.id.carDistanceTv);
        serviceMoneyTv = (TextView) view.findViewById(R.id.serviceMoneyTv);
        serviceMoneySw = (Switch) view.findViewById(R.id.serviceMoneySw);
        close = (ImageView) view.findViewById(R.id.close);
        // Recolours the close icon's drawable with the app's main colour.
        Utils.tintDrawable(close.getDrawable(), context.getResources().getColor(R.color.BaseMainColor));
        linearLayoutPoint = (LinearLayout) view.findViewById(R.id.carPointRecyclerLinear);
        ImageView carDeatilNavigation = (ImageView) view.findViewById(R.id.carDeatilNavigation);
        final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.carPointRecycler);
        // This adapter is given the info list below; its item count sets how many dots are created
        // and is the modulus used when switching dots.
        final CarDeatil2Adapter adapter = new CarDeatil2Adapter(context);
        CustomSGLayoutManager layoutManager = new CustomSGLayoutManager(context);
        layoutManager.setSpeedRatio(0.8);
        // The navigation listener is called without a null check, so callers must pass a non-null
        // one.
        carDeatilNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationListern.listern();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Precondition: the info list must exist and hold at least one entry, because the header,
        // counts, distance and price are read from element 0.
        final List<AppointCarPointDeatil.DataBean.InfoListBean> infoListBeans = appointCarPointDeatil.getData().getInfoList();
        mainTile.setText(infoListBeans.get(0).getSitName());
        viceTitle.setText(infoListBeans.get(0).getSitAddress());
        // A null or empty car number is shown as empty text.
        if (TextUtils.isEmpty(infoListBeans.get(0).getCarNum())) {
            useCarNumTv.setText("");
        } else {
            useCarNumTv.setText(infoListBeans.get(0).getCarNum());
        }
        allParkNumsTv.setText(infoListBeans.get(0).getCarportNum() + "");
        // Distance gets the metre suffix, so a value of 350 displays as "350米"; the price below
        // gets the yuan suffix the same way.
        carDistanceTv.setText(infoListBeans.get(0).getJuli() + "米");
        serviceMoneyTv.setText(infoListBeans.get(0).getDeductiblePrice() + "元");
        // The waiver switch starts on and the shared AppHolder flag is reset to true on every
        // opening, so an opt-out from an earlier sheet does not carry over.
        serviceMoneySw.setChecked(true);
        AppHolder.getInstance().setIscheck(true);
        // Handled on click, when the switch has already toggled: if AppHolder reports qualified as
        // "0" the switch is forced back on with a toast saying the service is mandatory for
        // licences under six months; otherwise the shared flag follows the switch, with a loss
        // warning when it is turned off.
        serviceMoneySw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.equals("0", AppHolder.getInstance().getQualified())) {
                    serviceMoneySw.setChecked(true);
                    Utils.toastError(context, "您的驾驶证驾龄未满6个月,必须开启不计免赔服务");
                } else {
                    if (!serviceMoneySw.isChecked()) {
                        AppHolder.getInstance().setIscheck(false);
                        Utils.toastError(context, "不购买不计免赔服务，需承担所有车辆损失");
                    } else {
                        AppHolder.getInstance().setIscheck(true);
                    }
                }
            }
        });
        serviceMoneySw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        if (snapHelper == null) {
            snapHelper = new StartSnapHelper();
        }
        // Power code "0" is labelled as fuel and "1" as electric; any other code leaves powerName
        // unchanged. This runs before the adapter and the page views receive the items so they see
        // the labels.
        for (AppointCarPointDeatil.DataBean.InfoListBean item : infoListBeans) {
            if (TextUtils.equals("0", item.getPower())) {
                item.setPowerName("燃油动力");
            } else if (TextUtils.equals("1", item.getPower())) {
                item.setPowerName("电动动力");
            }
        }

        adapter.setDataList(infoListBeans);
        // One page view per info entry, built by calling the fragment's onCreateView(Context)
        // directly; the pager shows these plain views through CardPagerAdapter, in the same order
        // as infoListBeans.
        List<View> viewList = new ArrayList<>();
        if (infoListBeans != null && !infoListBeans.isEmpty()) {
            for (int j = 0; j < infoListBeans.size(); j++) {
                CarFragment carFragment = CarFragment.newInstance(infoListBeans.get(j));
                viewList.add(carFragment.onCreateView(context));
            }
        }

        CardPagerAdapter cardAdapter = new CardPagerAdapter(viewList);

        pager.setAdapter(cardAdapter);
        // One dot per entry, with dot 0 marked, matching the pager's first page.
        createIndicators(adapter.getItemCount());
        // Reports the index of the page currently shown; since pages follow list order, the
        // listener can use it to index the same info list.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (carDeatilDialogLinstern != null) {
                    carDeatilDialogLinstern.appointmentBtnClick(pager.getCurrentItem());
                }

            }
        });
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switchIndicator(position, adapter.getItemCount());
                carDistanceTv.setText(infoListBeans.get(position).getJuli() + "米");
                serviceMoneyTv.setText(infoListBeans.get(position).getDeductiblePrice() + "元");
                selectPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The params exist here only because setContentView has attached the view; overriding
        // width with the screen pixels makes the sheet edge to edge.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = screenWidth;
        view.setLayoutParams(params);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);//可以设置显示的位置
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
        bottomDialog.show();
        // Registered after show on the shared dialog and never cleared by the other show methods,
        // so once this sheet has been shown, dismissing any later sheet also notifies the car
        // detail listener if one is set.
        bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (carDeatilDialogLinstern != null) {
                    carDeatilDialogLinstern.onDismiss(dialog);
                }
            }
        });

    }


    //车信息详情 的监听
    public void setCarDeatilDialogLinstern(CarDeatilDialogLinstern carDeatilDialogLinstern) {
        this.carDeatilDialogLinstern = carDeatilDialogLinstern;
    }

    private CarDeatilDialogLinstern carDeatilDialogLinstern;

    /**
     * appointmentBtnClick receives the current pager index; onDismiss receives the dialog being
     * closed.
     */
    public interface CarDeatilDialogLinstern {
        void appointmentBtnClick(int i);

        void onDismiss(DialogInterface dialog);
    }

    //车搜索的监听

    public void setCarBackSearchDialogEditLinstern(CarBackSearchDialogEditLinstern carBackSearchDialogEditLinstern) {
        this.carBackSearchDialogEditLinstern = carBackSearchDialogEditLinstern;
    }

    private CarBackSearchDialogEditLinstern carBackSearchDialogEditLinstern;

    /**
     * Called on every text change with the current text plus the result list and its adapter, so
     * the implementer fills the results itself.
     */
    public interface CarBackSearchDialogEditLinstern {
        void carBackSearchDialogEdit(CharSequence s, RecyclerView searchMsgRcycler, CarBackSearchDialogAdapter adapter);
    }

    //订单取还车点的监听

    public void setCarOrderDialogLinstern(CarOrderDialogLinstern carOrderDialogLinstern) {
        this.carOrderDialogLinstern = carOrderDialogLinstern;
    }

    private CarOrderDialogLinstern carOrderDialogLinstern;

    /**
     * setBackValue hands the implementer three text views to fill; the other two methods signal
     * which point to change.
     */
    public interface CarOrderDialogLinstern {
        void changeBackPoint();

        void changeTakePoint();

        void setBackValue(TextView carRewardTv, TextView changeTakePointTv, TextView changeBackPointTv);
    }
    //首页悬浮点的监听

    public void setFloatingClickListern(FloatingClickListern floatingClickListern) {
        this.floatingClickListern = floatingClickListern;
    }


    private FloatingClickListern floatingClickListern;

    public interface FloatingClickListern {
        void damageReportClick();

        void contactCustomClick();

        void useGuideClick();

    }


    //车支付的监听

    public void setPayListern(PayListern payListern) {
        this.payListern = payListern;
    }


    private PayListern payListern;


    /**
     * The three selection methods receive the WeChat, Alipay and balance mark images so the
     * implementer can redraw which option is selected; pay and close carry no arguments.
     */
    public interface PayListern {
        void payWx(ImageView wxPayImg, ImageView zfbPayImg,ImageView balPayImg);

        void payZfb(ImageView wxPayImg, ImageView zfbPayImg,ImageView balPayImg);

        void paybal(ImageView wxPayImg, ImageView zfbPayImg,ImageView balPayImg);

        void pay();

        void close();

    }


    /**
     * Passed straight into showCarDeatil and invoked when the navigation icon is tapped.
     */
    public interface NavigationListern {
        void listern();
    }


    //地址列表的选择
    public void setOnItemClickListern(OnItemClickListern onItemClickListern) {
        this.onItemClickListern = onItemClickListern;
    }

    public interface OnItemClickListern {
        void onItemClick(AddressBean.DataBean.AreaListBean bean);
    }


    private List<AddressBean.DataBean.AreaListBean> areaListBeanList;

    /**
     * Kept by reference and used the next time showAdressDialog runs; a null or empty list leaves
     * the adapter without data.
     */
    public void setAreaListBeanList(List<AddressBean.DataBean.AreaListBean> areaListBeanList) {
        this.areaListBeanList = areaListBeanList;
    }


    /**
     * Shows a search sheet whose text changes are forwarded with the result list and its adapter
     * to the search listener.
     */
    public void showSearchMsg() {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度
        View view = LayoutInflater.from(context).inflate(R.layout.layout_backcar_searchmsg,
                null);
        bottomDialog.setContentView(view);
        EditText searchEdit;
        RecyclerView searchMsgRcycler;
        LinearLayout searchLinear;
        searchEdit = (EditText) view.findViewById(R.id.carBackSearchDialogEdit);
        searchMsgRcycler = (RecyclerView) view.findViewById(R.id.searchMsgRcycler);
        searchLinear = (LinearLayout) view.findViewById(R.id.carBackSearchDialogLinear);
        final CarBackSearchDialogAdapter adapter = new CarBackSearchDialogAdapter(context);

        searchMsgRcycler.setLayoutManager(new LinearLayoutManager(context));
        searchMsgRcycler.setAdapter(adapter);
        // With no listener set at this point, typing produces no callbacks for the lifetime of
        // this sheet.
        if (carBackSearchDialogEditLinstern != null) {
            searchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    carBackSearchDialogEditLinstern.carBackSearchDialogEdit(s, searchMsgRcycler, adapter);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        // Tapping this area closes the dialog directly.
        searchLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = screenWidth;
        view.setLayoutParams(params);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);//可以设置显示的位置
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
        bottomDialog.show();
    }

    /**
     * Shows a shortcut sheet; tapping the outer layout closes it, and the three rows forward to
     * the floating listener when one was set beforehand.
     */
    public void showHomeFloating() {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度
        View view = LayoutInflater.from(context).inflate(R.layout.layout_floating_dialog,
                null);
        bottomDialog.setContentView(view);
        RelativeLayout floatingRelative;
        LinearLayout damageReportLinear, contactCustomLinear, useGuideLinear;
        floatingRelative = (RelativeLayout) view.findViewById(R.id.floatingRelative);
        damageReportLinear = (LinearLayout) view.findViewById(R.id.damageReportLinear);
        contactCustomLinear = (LinearLayout) view.findViewById(R.id.contactCustomLinear);
        useGuideLinear = (LinearLayout) view.findViewById(R.id.useGuideLinear);
        floatingRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (floatingClickListern != null) {
            damageReportLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    floatingClickListern.damageReportClick();
                }
            });
            contactCustomLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    floatingClickListern.contactCustomClick();
                }
            });
            useGuideLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    floatingClickListern.useGuideClick();
                }
            });
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = screenWidth;
        view.setLayoutParams(params);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);//可以设置显示的位置
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
        bottomDialog.show();
    }

    /**
     * 支付弹窗
     */

    public void showPayDialog(double totalPrice) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pay_dialog,
                null);
        bottomDialog.setContentView(view);

        ImageView payCloseImg;
        LinearLayout wxPayLinear, zfbPayLinear ,ll_checkBox1;
        Button payBtn;
        ImageView wxPayImg, zfbPayImg ,checkBox1;
        TextView  payMoneyText;
        payCloseImg = (ImageView) view.findViewById(R.id.payCloseImg);
        wxPayLinear = (LinearLayout) view.findViewById(R.id.wxPayLinear);
        zfbPayLinear = (LinearLayout) view.findViewById(R.id.zfbPayLinear);
        ll_checkBox1 = (LinearLayout) view.findViewById(R.id.ll_checkBox1);
        payBtn = (Button) view.findViewById(R.id.payBtn);
        wxPayImg = (ImageView) view.findViewById(R.id.wxPayImg);
        zfbPayImg = (ImageView) view.findViewById(R.id.zfbPayImg);
        checkBox1 = (ImageView) view.findViewById(R.id.checkBox1);
        payMoneyText = (TextView) view.findViewById(R.id.payMoney);
        payMoneyText.setText("￥" + Utils.getTowDouble(totalPrice));



        // Only read in the non-zero branch, where equals is called on it, so it must be non-null
        // whenever the total is not zero.
        String payType = AppHolder.getInstance().getPayType();

        // Exact double comparison: 0.0 takes this branch, while 0.001 goes to the normal branch.
        // In this branch the WeChat and Alipay handlers are never attached, leaving close, balance
        // and pay as the active controls.
        if (totalPrice == 0) {

            wxPayImg.setImageResource(R.drawable.paunselect);
            zfbPayImg.setImageResource(R.drawable.paunselect);
            checkBox1.setImageResource(R.drawable.payselect);

            wxPayImg.setClickable(false);
            zfbPayImg.setClickable(false);
            wxPayLinear.setClickable(false);
            zfbPayLinear.setClickable(false);


            wxPayImg.setFocusable(false);
            zfbPayImg.setFocusable(false);
            wxPayLinear.setFocusable(false);
            zfbPayLinear.setFocusable(false);
        } else {
            // Stored pay type "0" preselects WeChat, "1" Alipay and "2" balance; any other value
            // falls back to WeChat.
            if (payType.equals("0")) {
                wxPayImg.setImageResource(R.drawable.payselect);
                zfbPayImg.setImageResource(R.drawable.paunselect);
                checkBox1.setImageResource(R.drawable.paunselect);


            } else if (payType.equals("1")) {

                wxPayImg.setImageResource(R.drawable.paunselect);
                zfbPayImg.setImageResource(R.drawable.payselect);
                checkBox1.setImageResource(R.drawable.paunselect);


            }else if (payType.equals("2")) {

                checkBox1.setImageResource(R.drawable.payselect);
                wxPayImg.setImageResource(R.drawable.paunselect);
                zfbPayImg.setImageResource(R.drawable.paunselect);


            } else {
                wxPayImg.setImageResource(R.drawable.payselect);
                zfbPayImg.setImageResource(R.drawable.paunselect);
                checkBox1.setImageResource(R.drawable.paunselect);


            }

            //微信支付
            if (payListern != null) {
                wxPayLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payListern.payWx(wxPayImg, zfbPayImg,checkBox1);
                    }
                });
                //支付宝支付
                zfbPayLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payListern.payZfb(wxPayImg, zfbPayImg,checkBox1);
                    }
                });
            }
        }


        // Close, balance and pay handlers are wired whatever the total, but only when the pay
        // listener was set before this call.
        if (payListern != null) {
            payCloseImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payListern.close();
                }
            });

            ll_checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payListern.paybal(wxPayImg, zfbPayImg,checkBox1);
                }
            });


            payBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payListern.pay();
                }
            });
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = screenWidth;
        view.setLayoutParams(params);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);//可以设置显示的位置
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
        bottomDialog.show();
    }



    /**
     * Same flow as showPayDialog but with the balance row hidden and the stored pay type ignored:
     * a non-zero total always preselects WeChat, and a zero total leaves both remaining options
     * unmarked and disabled.
     */
    public void showPayDialog2(double totalPrice) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pay_dialog2,
                null);
        bottomDialog.setContentView(view);

        ImageView payCloseImg;
        LinearLayout wxPayLinear, zfbPayLinear ,ll_checkBox1;
        Button payBtn;
        ImageView wxPayImg, zfbPayImg ,checkBox1;
        TextView  payMoneyText;
        payCloseImg = (ImageView) view.findViewById(R.id.payCloseImg);
        wxPayLinear = (LinearLayout) view.findViewById(R.id.wxPayLinear);
        zfbPayLinear = (LinearLayout) view.findViewById(R.id.zfbPayLinear);
        ll_checkBox1 = (LinearLayout) view.findViewById(R.id.ll_checkBox1);
        payBtn = (Button) view.findViewById(R.id.payBtn);
        wxPayImg = (ImageView) view.findViewById(R.id.wxPayImg);
        zfbPayImg = (ImageView) view.findViewById(R.id.zfbPayImg);
        checkBox1 = (ImageView) view.findViewById(R.id.checkBox1);
        payMoneyText = (TextView) view.findViewById(R.id.payMoney);
        ll_checkBox1.setVisibility(View.GONE);
        payMoneyText.setText("￥" + Utils.getTowDouble(totalPrice));




        if (totalPrice == 0) {

            wxPayImg.setImageResource(R.drawable.paunselect);
            zfbPayImg.setImageResource(R.drawable.paunselect);

            wxPayImg.setClickable(false);
            zfbPayImg.setClickable(false);
            wxPayLinear.setClickable(false);
            zfbPayLinear.setClickable(false);


            wxPayImg.setFocusable(false);
            zfbPayImg.setFocusable(false);
            wxPayLinear.setFocusable(false);
            zfbPayLinear.setFocusable(false);
        } else {

            wxPayImg.setImageResource(R.drawable.payselect);
            zfbPayImg.setImageResource(R.drawable.paunselect);

            if (payListern != null) {
                wxPayLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payListern.payWx(wxPayImg, zfbPayImg,checkBox1);
                    }
                });
                //支付宝支付
                zfbPayLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payListern.payZfb(wxPayImg, zfbPayImg,checkBox1);
                    }
                });
            }
        }


        if (payListern != null) {
            payCloseImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payListern.close();
                }
            });

            ll_checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payListern.paybal(wxPayImg, zfbPayImg,checkBox1);
                }
            });


            payBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payListern.pay();
                }
            });
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = screenWidth;
        view.setLayoutParams(params);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);//可以设置显示的位置
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
        bottomDialog.show();
    }
    /**
     * 地址列表显示
     */

    public void showAdressDialog() {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度
        View view = LayoutInflater.from(context).inflate(R.layout.layout_adress_bottom_dialog,
                null);
        bottomDialog.setContentView(view);

        RecyclerView adressRecycler;
        LinearLayout bottomAdressLinear;
        bottomAdressLinear = (LinearLayout) view.findViewById(R.id.bottomAdressLinear);
        adressRecycler = (RecyclerView) view.findViewById(R.id.adressRecycler);
        adressRecycler.setLayoutManager(new LinearLayoutManager(context));
        final AdressAdapter adressAdapter = new AdressAdapter(context);
        if (areaListBeanList != null && areaListBeanList.size() > 0) {
            adressAdapter.setDataList(areaListBeanList);
        }
        adressAdapter.setOnItemClickLinstern(new AdressAdapter.OnItemClickLinstern() {
            @Override
            public void onClick(AddressBean.DataBean.AreaListBean areaListBean) {
                // The item is reported before the sheet closes, and only when a listener exists.
                if (onItemClickListern != null) {
                    onItemClickListern.onItemClick(areaListBean);
                    dismiss();
                }
            }
        });
        adressRecycler.setAdapter(adressAdapter);
        bottomAdressLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = screenWidth;
        view.setLayoutParams(params);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);//可以设置显示的位置
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
        bottomDialog.show();

    }

    /**
     * Closes whichever sheet is currently shown, since all of them share this dialog.
     */
    public void dismiss() {
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }

    }


    /**
     * Creates the shared dialog, passing the animation style as its theme, and builds both
     * indicator dots once so every car detail sheet reuses the same drawables.
     */
    public FromBottomDialog(Context context) {
        super();
        this.context = context;
        bottomDialog = new Dialog(context, R.style.BottomDialog_Animation);
        mSelectedDrawable = generateDefaultDrawable(DEFAULT_SELECTED_COLOR);
        mUnselectedDrawable = generateDefaultDrawable(DEFAULT_UNSELECTED_COLOR);
    }


    /**
     * Clears old dots, then adds count dots, marking index 0; a count of 0 leaves the row empty.
     * The 8 margins are raw pixels, while the minimum size goes through dp2px.
     */
    private void createIndicators(int count) {
        linearLayoutPoint.removeAllViews();
        for (int i = 0; i < count; i++) {
            AppCompatImageView imageView = new AppCompatImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = 8;
            lp.rightMargin = 8;
            imageView.setMinimumWidth(dp2px(2));
            imageView.setMinimumHeight(dp2px(2));
            imageView.setImageDrawable(i == 0 ? mSelectedDrawable : mUnselectedDrawable);
            linearLayoutPoint.addView(imageView, lp);


        }
    }

    /**
     * Marks the dot at pos % size and unmarks the rest; pager indices below size map to
     * themselves, for example pos 1 with size 3 marks dot 1.
     */
    private void switchIndicator(int pos, int size) {

        if (linearLayoutPoint != null) {
            if (linearLayoutPoint.getChildCount() > 0) {
                for (int i = 0; i < linearLayoutPoint.getChildCount(); i++) {
                    // The cast holds because createIndicators only adds AppCompatImageView
                    // children to this row.
                    AppCompatImageView imageView = (AppCompatImageView) ((LinearLayout) linearLayoutPoint)
                            .getChildAt(i);
                    imageView.setImageDrawable(i == pos % size ? mSelectedDrawable : mUnselectedDrawable);
                }
            }
        }

    }

    /**
     * Converts with the system display metrics rather than the context's, truncating the result;
     * at density 3.0, 6dp gives 18px, and at 1.5, 2dp gives 3px.
     */
    private int dp2px(int dp) {

        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }


}
