/*
 * Declares the app's server calls as a Retrofit interface: Retrofit builds the implementation, and
 * each method returns an RxJava 1 Observable that sends its request when subscribed and emits the
 * decoded reply. Most methods POST a form-encoded field map to the relative path api and pick the
 * server operation with the method query value, so every other input must be in the map. Methods
 * returning ResponseBody leave the reply for the caller to parse, and the others need a converter
 * that maps it into a model. Some operations are declared twice with different result types, such
 * as aop.car.body and aop.user.orderCat.getOpenDoor, so the caller chooses how to read the reply.
 */
package com.syvono.carRental.toolkit.webutils;

import com.syvono.carRental.model.ActivityListBean;
import com.syvono.carRental.model.AddressBean;
import com.syvono.carRental.model.ApointOrder;
import com.syvono.carRental.model.AppointCarPointDeatil;
import com.syvono.carRental.model.AppointCarPonit;
import com.syvono.carRental.model.BalanceBean;
import com.syvono.carRental.model.BannerBean;
import com.syvono.carRental.model.CarBackPoint;
import com.syvono.carRental.model.CarListBean;
import com.syvono.carRental.model.CarTime;
import com.syvono.carRental.model.CarbrandList;
import com.syvono.carRental.model.CertificationBean;
import com.syvono.carRental.model.CheckBackBean;
import com.syvono.carRental.model.CheckCarOrder;
import com.syvono.carRental.model.CheckCloseDoor;
import com.syvono.carRental.model.Checkdeposit;
import com.syvono.carRental.model.CompensationBean;
import com.syvono.carRental.model.CountDownBean;
import com.syvono.carRental.model.CouponBean;
import com.syvono.carRental.model.CouponCenterList;
import com.syvono.carRental.model.CouponTuomaBean;
import com.syvono.carRental.model.CreditPoints;
import com.syvono.carRental.model.CurrentOrderDeatil;
import com.syvono.carRental.model.DailyRental;
import com.syvono.carRental.model.DailyRentalOrderId;
import com.syvono.carRental.model.FailureType;
import com.syvono.carRental.model.InvoiceListBean;
import com.syvono.carRental.model.InvoicesHistoryBean;
import com.syvono.carRental.model.InvoicingDeatil;
import com.syvono.carRental.model.LoginBean;
import com.syvono.carRental.model.LongCurrentOrderDeatil;
import com.syvono.carRental.model.LongRetalRevisedOrderPrice;
import com.syvono.carRental.model.MakeSureOrder;
import com.syvono.carRental.model.Memberuserinfo;
import com.syvono.carRental.model.Message;
import com.syvono.carRental.model.MineIllageBean;
import com.syvono.carRental.model.ModificationCarPoint;
import com.syvono.carRental.model.MoneyRecordBean;
import com.syvono.carRental.model.MyScheduleBean;
import com.syvono.carRental.model.MyWallet;
import com.syvono.carRental.model.OilInitializationBean;
import com.syvono.carRental.model.OpenCloseDooring;
import com.syvono.carRental.model.OrderCancel;
import com.syvono.carRental.model.OrderCoupon;
import com.syvono.carRental.model.RechargeBean;
import com.syvono.carRental.model.RetalRevisedOrderPrice;
import com.syvono.carRental.model.RevisedOrderPrice;
import com.syvono.carRental.model.SelectList;
import com.syvono.carRental.model.Share;
import com.syvono.carRental.model.SmsBean;
import com.syvono.carRental.model.TracesBean;
import com.syvono.carRental.model.UpdateVersion;
import com.syvono.carRental.model.dictionaryBean;
import com.syvono.carRental.model.orderCatDailyRental;
import com.syvono.carRental.model.orderCatrelet;
import com.syvono.carRental.model.schedulePosit;
import com.syvono.carRental.model.takelongRental;
import com.syvono.carRental.ui.activity.OilResult;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 用于Retrofit请求的API
 */
public interface APIService {

    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.member.login")
    Observable<LoginBean> UserLogin(@FieldMap Map<String, String> params);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("api?&method=pm.ppt.members.modifyPassword")
    Observable<ResponseBody> findPassword(@FieldMap Map<String, String> params);

    /**
     * 立即注册
     */
    @FormUrlEncoded
    @POST("api?&method=pm.ppt.members.registe")
    Observable<ResponseBody> registerLogin(@FieldMap Map<String, String> params);

    /**
     * 用户验证码
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.member.code")
    Observable<SmsBean> getObtain(@FieldMap Map<String, String> params);

    /**
     * 身份验证保存重要信息
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.member.Authentication")
    Observable<ResponseBody> qualificationCertivication(@FieldMap Map<String, String> params);

    /**
     * 用户头像添加
     */

    @FormUrlEncoded
    @POST("api?&method=aop.user.member.headImg")
    Observable<ResponseBody> takeheadimg(@FieldMap Map<String, String> params);

    /**
     * 用户昵称修改
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.member.update")
    Observable<ResponseBody> changenikename(@FieldMap Map<String, String> params);

    /**
     * 用户信息获取
     */

    @FormUrlEncoded
    @POST("api?&method=aop.user.member.info")
    Observable<Memberuserinfo> userinfo(@FieldMap Map<String, String> params);

    /**
     * 充值包
     */

    @FormUrlEncoded
    @POST("api?&method=aop.user.member.Recharge")
    Observable<RechargeBean> rechargecheck(@FieldMap Map<String, String> params);

    /**
     * 我的钱包
     */

    @FormUrlEncoded
    @POST("api?&method=aop.user.member.myWallet")
    Observable<MyWallet> getmyWallet(@FieldMap Map<String, String> params);

    /**
     * 我的钱包充值记录
     */

    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.MemberRechargeOrderList")
    Observable<MoneyRecordBean> getMoneRecord(@FieldMap Map<String, String> params);

    /**
     * 积分
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.credit.list")
    Observable<CreditPoints> creditPoints(@FieldMap Map<String, String> params);

    /**
     * 分享
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.share.list")
    Observable<Share> share(@FieldMap Map<String, String> params);

    /**
     * 优惠券列表
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.coupon.list")
    Observable<CouponCenterList> couponlist(@FieldMap Map<String, String> params);

    /**
     * 兑换优惠券
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.coupon.exchange")
    Observable<CouponCenterList> exchangecoupon(@FieldMap Map<String, String> params);

    /**
     * 验证活动是否接入
     */

    @FormUrlEncoded
    @POST("api?&method=aop.user.member.check")
    Observable<ResponseBody> positcheck(@FieldMap Map<String, String> params);

    /**
     * 接入充值活动
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.member.callback")
    Observable<ResponseBody> callback(@FieldMap Map<String, String> params);

    /**
     * 取消预约充值押金
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.member.removeDeposit")
    Observable<Checkdeposit> checkdeposit(@FieldMap Map<String, String> params);

    /**
     * 老用户预约充值押金
     */

    @FormUrlEncoded
    @POST("api?&method=aop.user.member.schedule")
    Observable<schedulePosit> scheduleposit(@FieldMap Map<String, String> params);

    /**
     * 首页列表
     */

    @POST("/webservice/GetHomeInfo.ashx")
    Observable<ResponseBody> testApi(@Body String params);

    /**
     * 注册
     */
    @POST("/webservice/member/MemberRegister.ashx")
    Observable<ResponseBody> getMemberRegisterMap(@QueryMap Map<String, String> params);

    /**
     * 登陆
     */

    @FormUrlEncoded
    @POST("/webservice/member/MemberLogin.ashx")
    Observable<ResponseBody> getMemberLoginMap(@FieldMap Map<String, String> params);

    /**
     * Sends memberid and id as URL query parameters on a POST that has no body; Retrofit leaves
     * out a query parameter whose value is null. The path starts with a slash, so it resolves from
     * the host root and replaces any path in the base URL, unlike the relative api endpoints.
     */
    @POST("/webservice/member/SetDefaultAddress.ashx")
    Observable<ResponseBody> SetDefaultAddress(@Query("memberid") String memberid, @Query("id") String id);

    /**
     * 余额支付
     */
    @POST("mainExpressPay/1302")
    Observable<ResponseBody> payBalance(@Query("data") String data);

    /**
     * 上传头像
     */
    @Multipart
    @POST("mainUserInfo/1203")
    Observable<ResponseBody> setUserHeadAvatar(@PartMap Map<String, RequestBody> params);

    /**
     * 获取轮播图
     */
    @FormUrlEncoded
    @POST("api?&method=aop.carousel.list")
    Observable<BannerBean> bannerList(@FieldMap Map<String, String> params);

    /**
     * [计费规则]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.agreement.info")
    Observable<dictionaryBean> getdictionary(@FieldMap Map<String, String> params);

    /**
     * [获取优惠券列表]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.coupon.couponList")
    Observable<CouponBean> getCoupon(@FieldMap Map<String, String> params);

    /**
     * [获取脱码列表]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.coupon.TuomaList")
    Observable<CouponTuomaBean> getCouponTuoma(@FieldMap Map<String, String> params);

    /**
     * [兑换优惠券]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.coupon.TuomaExchange")
    Observable<ResponseBody> getTuomaExchange(@FieldMap Map<String, String> params);

    /**
     * [查询车辆实时位置信息]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.car.traces")
    Observable<TracesBean> traces(@FieldMap Map<String, String> params);

    /**
     * [查询车辆时间]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.car.time")
    Observable<CarTime> CarTimeDate(@FieldMap Map<String, String> params);

    /**
     * [查询车型品牌]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.carBrand.list")
    Observable<CarbrandList> carBrandList(@FieldMap Map<String, String> params);

    /**
     * [查询车辆品牌]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.carGroup.list")
    Observable<CarListBean> carlist(@FieldMap Map<String, String> params);

    /**
     * [查询车辆停车点]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.carSit.list")
    Observable<AppointCarPonit> userCarSitList(@FieldMap Map<String, String> params);

    /**
     * [查询车辆停车点详情]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.carSitDetail.list")
    Observable<AppointCarPointDeatil> userCarSitDetail(@FieldMap Map<String, String> params);

    /**
     * [查询还车点]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.carSit.theCar")
    Observable<CarBackPoint> userCarSitBackList(@FieldMap Map<String, String> params);

    /**
     * 车图标选择
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.carSit.selectList")
    Observable<SelectList> carSitselectList(@FieldMap Map<String, String> params);

    /**
     * [提交预约订单]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.add")
    Observable<ApointOrder> userCarOrder(@FieldMap Map<String, String> params);

    /**
     * [取消订单]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.cancel")
    Observable<ResponseBody> userCancelOrder(@FieldMap Map<String, String> params);

    /**
     * [我的日程列表]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.list")
    Observable<MyScheduleBean> userMySchedule(@FieldMap Map<String, String> params);

    /**
     * [加油][提交钥匙]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.openlock")
    Observable<ResponseBody> openlock(@FieldMap Map<String, String> params);

    /**
     * [加油算法]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.getResidualOil")
    Observable<OilResult> addOil(@FieldMap Map<String, String> params);

    /**
     * [添加加油记录]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderRefueling.add")
    Observable<ResponseBody> userGasoline(@FieldMap Map<String, String> params);

    /**
     * [修改还车点]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.updateStillCar")
    Observable<ModificationCarPoint> userModificationBackPoint(@FieldMap Map<String, String> params);

    /**
     * [修改日租还车点]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.updateStillCarDay")
    Observable<ModificationCarPoint> ReteuserModificationBackPoint(@FieldMap Map<String, String> params);

    /**
     * [预约单详情]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.info")
    Observable<DailyRentalOrderId> OrderCatinfo(@FieldMap Map<String, String> params);

    /**
     * [续租单详情]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCatRelet.info")
    Observable<DailyRentalOrderId> xuOrderCatinfo(@FieldMap Map<String, String> params);

    /**
     * [余额支付]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.balancePayment")
    Observable<BalanceBean> balancePayment(@FieldMap Map<String, String> params);

    /**
     * [续租余额支付]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCatRelet.balancePayment")
    Observable<BalanceBean> xubalancePayment(@FieldMap Map<String, String> params);

    /**
     * [充值银行卡信息]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.member.bankCard")
    Observable<ResponseBody> addbankcard(@FieldMap Map<String, String> params);

    /**
     * [添加车辆故障]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.carStop.add")
    Observable<ResponseBody> userFailureAdd(@FieldMap Map<String, String> params);

    /**
     * [车辆故障类型字典表]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.dictionary.list")
    Observable<FailureType> userDictionary(@FieldMap Map<String, String> params);

    /**
     * [加油加水]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.addRefueling")
    Observable<ResponseBody> submitOil(@FieldMap Map<String, String> params);

    /**
     * [取消日租订单]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.RiCancel")
    Observable<OrderCancel> OrderCancel(@FieldMap Map<String, String> params);

    /**
     * [修改日租订单价格]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.updatePrice")
    Observable<RetalRevisedOrderPrice> OrderPrice(@FieldMap Map<String, String> params);

    /**
     * [修改续租订单价格]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCatRelet.updatePrice")
    Observable<RetalRevisedOrderPrice> xuOrderPrice(@FieldMap Map<String, String> params);

    /**
     * [修改分时订单价格]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.updatePriceFen")
    Observable<RevisedOrderPrice> timeRevisedOrderPrice(@FieldMap Map<String, String> params);

    /**
     * [修改长租订单价格]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.updatePriceLong")
    Observable<LongRetalRevisedOrderPrice> LongOrderPrice(@FieldMap Map<String, String> params);

    /**
     * [实名认证]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.member.distinguish")
    Observable<CertificationBean> distinguish(@FieldMap Map<String, String> params);

    /**
     * [人脸识别]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.member.faceRecognition")
    Observable<ResponseBody> faceRecognition(@FieldMap Map<String, String> params);

    /**
     * [人脸识别]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.member.faceRecognition")
    Observable<ResponseBody> faceRecognition1(@Field("ak_id") String ak_id, @Field("ak_secret") Integer ak_secret, @Field("url") String url, @Field("bodyCount") String bodyCount);

    /**
     * [产生日租订单]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.addDailyRental")
    Observable<DailyRental> MakeDailyRental(@FieldMap Map<String, String> params);

    /**
     * [分时订单详情]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.infoFen")
    Observable<MakeSureOrder> OrderDeatil(@FieldMap Map<String, String> params);

    /**
     * [查看可用优惠券]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.coupon.getList")
    Observable<OrderCoupon> OrderVouponList(@FieldMap Map<String, String> params);

    /**
     * [查看续租可用优惠券]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.coupon.getListRelet")
    Observable<OrderCoupon> xuOrderVouponList(@FieldMap Map<String, String> params);

    /**
     * [闪灯]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.car.flashLight")
    Observable<ResponseBody> FlashLight(@FieldMap Map<String, String> params);

    /**
     * [车辆控制]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.car.controls")
    Observable<ResponseBody> carDoorControl(@FieldMap Map<String, String> params);

    /**
     * [我的日程--车辆现场检查]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.car.body")
    Observable<CheckBackBean> backCheck(@FieldMap Map<String, String> params);

    /**
     * [开车门][关车门][还车结束]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.open")
    Observable<ResponseBody> userOpenCar(@FieldMap Map<String, String> params);

    /**
     * [日租订单检查]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.dayOrder.kai")
    Observable<ResponseBody> dayOrderCheck(@FieldMap Map<String, String> params);

    /**
     * [租期列表开车门]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.openByOrder")
    Observable<OpenCloseDooring> openCarDoor(@FieldMap Map<String, String> params);

    /**
     * [租期列表关车门]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.shut")
    Observable<ResponseBody> closeCarDoor(@FieldMap Map<String, String> params);

    /**
     * [查看司机违章记录列表]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.carPeccancy.list")
    Observable<MineIllageBean> userMineIllage(@FieldMap Map<String, String> params);

    /**
     * [提交发票申请]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.invoice.add")
    Observable<ResponseBody> userSubmitInvoice(@FieldMap Map<String, String> params);

    /**
     * [查看可开发票租期列表]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.invoice.orderList")
    Observable<InvoiceListBean> userInvoice(@FieldMap Map<String, String> params);

    /**
     * [发票详情页]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.invoice.get")
    Observable<InvoicingDeatil> userInvoiceDeatil(@FieldMap Map<String, String> params);

    /**
     * [发票历史列表]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.invoice.invoiceList")
    Observable<InvoicesHistoryBean> userInvoiceHistory(@FieldMap Map<String, String> params);

    /**
     * [发票地区列表]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.invoice.areaList")
    Observable<AddressBean> userAreaList(@FieldMap Map<String, String> params);

    /**
     * [车辆还车司机检查项列表]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.car.body")
    Observable<CheckCloseDoor> checkCloseDoor(@FieldMap Map<String, String> params);

    /**
     * [订单倒计时]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.countDown")
    Observable<CountDownBean> countDown(@FieldMap Map<String, String> params);

    /**
     * [修改手机号]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.member.updateMobile")
    Observable<ResponseBody> changeiphone(@FieldMap Map<String, String> params);

    /**
     * [查看代赔信息展示]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.member.compensateList")
    Observable<CompensationBean> compensateList(@FieldMap Map<String, String> params);

    /**
     * [版本更新]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.apkVersions.get")
    Observable<UpdateVersion> checkUpdateVersion(@FieldMap Map<String, String> params);

    /**
     * [查看当前订单状态，如果是待启动，用户点启动时，更新状态]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.check")
    Observable<CheckCarOrder> CheckCarorder(@FieldMap Map<String, String> params);

    /**
     * [查看当前订单状态，4小时或者日租期]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.getOpenDoor")
    Observable<CurrentOrderDeatil> userCurrentOrder(@FieldMap Map<String, String> params);

    /**
     * [查看当前订单状态，长租期]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.getOpenDoor")
    Observable<LongCurrentOrderDeatil> LonguserCurrentOrder(@FieldMap Map<String, String> params);

    /**
     * [产生长租期订单]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.addLongTerm")
    Observable<takelongRental> takelongRental(@FieldMap Map<String, String> params);

    /**
     * [续租订单]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.relet")
    Observable<orderCatrelet> orderCatrelet(@FieldMap Map<String, String> params);

    /**
     * [修改分时租订单]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.updateTimeRent")
    Observable<ResponseBody> payBackTimeRent(@FieldMap Map<String, String> params);

    /**
     * [产生续租日租订单]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCatRelet.addDailyRental")
    Observable<orderCatDailyRental> orderCatReletMakeDailyRental(@FieldMap Map<String, String> params);

    /**
     * [修改日租订单]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.updateDailyRental")
    Observable<ResponseBody> orderCatRental(@FieldMap Map<String, String> params);

    /**
     * [初始化加油]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.initialization")
    Observable<OilInitializationBean> oilInitialization(@FieldMap Map<String, String> params);

    /**
     * [加油检查]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.orderCat.addRefuelingCheck")
    Observable<ResponseBody> addRefuelingCheck(@FieldMap Map<String, String> params);

    /**
     * 消息已读接口
     */
    @FormUrlEncoded
    @POST("api?&method=aop.pushMessage.isRead")
    Observable<ResponseBody> msgRead(@FieldMap Map<String, String> params);

    /**
     * [提交反馈]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.feedback.add")
    Observable<ResponseBody> Addfeedbake(@FieldMap Map<String, String> params);

    /**
     * [我的消息页面]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.pushMessage.list")
    Observable<Message> userMessage(@FieldMap Map<String, String> params);

    /**
     * [活动列表]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.active.list")
    Observable<ActivityListBean> userActivityList(@FieldMap Map<String, String> params);

    /**
     * [订单评价]
     */
    @FormUrlEncoded
    @POST("api?&method=aop.user.evaluate.add")
    Observable<ResponseBody> userEvaluate(@FieldMap Map<String, String> params);

}
