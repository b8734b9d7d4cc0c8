/*
 * Collects dotted service method names, such as "aop.user.member.login", as public static String
 * fields. The values are plain strings without a scheme or host. Most begin with "aop.", but
 * registeUrl and findPasswordUrl begin with "pm.ppt.". None of the fields is final, so any code
 * can reassign one, and every reader in the process then sees the new value.
 */
package com.syvono.carRental.toolkit.Url;

/**
 * Holds only static fields, so there is no need for an instance; read a value as Url.loginUrl.
 */
public class Url
{
    /**
     * Because these fields are non-final, they are not compile-time constants: they cannot serve
     * as switch case labels, and each read returns whatever the field holds at that moment.
     */
    public static String codeUrl = "aop.user.member.code";

    public static String loginUrl = "aop.user.member.login";
    /**
     * The "pm.ppt." prefix here and on findPasswordUrl differs from the "aop." prefix of the
     * nearby member entries, so any pattern-based rewrite of prefixes must handle these two
     * separately.
     */
    public static String registeUrl = "pm.ppt.members.registe";
    public static String findPasswordUrl = "pm.ppt.members.modifyPassword";

    /*************余额充值*****************/

    public static String callbackUrl = "aop.user.member.callback";

    //余额充值
    public static String RechargeUrl = "aop.user.member.Recharge";


    /*************************微钱包*********************/
    public static String mywalletUrl = "aop.user.member.myWallet";

    public static String changephoneUrl = "aop.user.member.updateMobile";//修改手机号

    /**
     * These two values share their first three segments and differ only in the last one,
     * updateStillCar versus updateStillCarDay, while their trailing comments are identical; choose
     * between them by value.
     */
    public static String userModificationBackPointUrl = "aop.user.orderCat.updateStillCar";//修改还车点
    public static String ReteuserModificationBackPointUrl = "aop.user.orderCat.updateStillCarDay";//修改还车点


    public static String userGasolineUrl = "aop.user.orderRefueling.add";//加油信息
    public static String userFailureAddUrl = "aop.user.carStop.add";//故障信息

    public static String userDictionaryUrl = "aop.dictionary.list";
    public static String userSubmitInvoiceUrl = "aop.user.invoice.add";
    public static String userInvoiceUrl = "aop.user.invoice.orderList";
    public static String userAreaListUrl = "aop.user.invoice.areaList";
    public static String userInvoiceHistoryUrl = "aop.user.invoice.invoiceList";
    public static String userInvoiceDeatilUrl = "aop.user.invoice.get";
    public static String userEvaluateUrl = "aop.user.evaluate.add";//评价
    public static String feekbakeUrl = "aop.user.feedback.add";//意见反馈

    public static String userCarSitListUrl = "aop.user.carSit.list";
    public static String userCarSitDetailUrl = "aop.user.carSitDetail.list";
    public static String userCarSitBackListUrl = "aop.user.carSit.theCar";
    public static String userCarOrderUrl = "aop.user.orderCat.add";

    public static String userMyScheduleUrl = "aop.user.orderCat.list";
    public static String userCurrentOrderUrl = "aop.user.orderCat.getOpenDoor";
    public static String userOpenCarUrl = "aop.user.orderCat.open";//开车
    public static String openCarDoorUrl = "aop.user.orderCat.openByOrder";//开车
    public static String closeCarDoorUrl = "aop.user.orderCat.shut";// 关车门
    /**
     * checkCloseDoorUrl and backCheckUrl below both hold "aop.car.body", but they are independent
     * fields, so reassigning one leaves the other at the old value.
     */
    public static String checkCloseDoorUrl = "aop.car.body";// 还车验车
    public static String userCancelOrderUrl = "aop.user.orderCat.cancel";//取消订单
    public static String userMessageUrl = "aop.pushMessage.list";
    public static String positcheckUrl = "aop.user.member.check";
    public static String checkdepositUrl = "aop.user.member.removeDeposit";
    public static String qualificationCertivicationUrl = "aop.user.member.Authentication";
    public static String distinguishUrl = "aop.user.member.distinguish";
    public static String takeheadImgeUrl = "aop.user.member.headImg";
    public static String faceRecognitionUrl = "aop.user.member.faceRecognition";
    public static String changenikenameUrl = "aop.user.member.update";
    public static String schedulepositUrl = "aop.user.member.schedule";
    public static String carlistUrl = "aop.user.carGroup.list";
    public static String carDoorControlUrl = "aop.car.controls";
    public static String bannerListUrl = "aop.carousel.list";
    public static String userMineIllageUrl = "aop.user.carPeccancy.list";
    /**
     * orderCatreletlUrl is "aop.user.orderCat.relet", and the next four entries use orderCatRelet
     * or getListRelet. Most pair with an entry further down that differs only in that segment, for
     * example xuOrderPriceUrl with OrderPriceUrl, or xubalancePaymentUrl with balancePaymentUrl.
     */
    public static String orderCatreletlUrl = "aop.user.orderCat.relet";//续租
    public static String xuOrderPriceUrl = "aop.user.orderCatRelet.updatePrice";
    public static String xuOrdercatinfourl = "aop.user.orderCatRelet.info";//续租信息
    public static String xuOrderVouponListUrl = "aop.user.coupon.getListRelet";//续租优惠券列表
    public static String xubalancePaymentUrl = "aop.user.orderCatRelet.balancePayment";//续租余额支付
    public static String OrderVouponListUrl = "aop.user.coupon.getList";
    public static String couponlistUrl = "aop.user.coupon.list";//优惠券列表
    /**
     * These two entries carry the same trailing comment but hold different values, info and
     * infoFen.
     */
    public static String Ordercatinfourl = "aop.user.orderCat.info";//现在费用信息列表
    public static String OrderDeatilUrl = "aop.user.orderCat.infoFen";//现在费用信息列表
    public static String userinfoUrl = "aop.user.member.info";//个人资料
    public static String shareUrl = "aop.user.share.list";//分享
    public static String takelongRentalUrl = "aop.user.orderCat.addLongTerm";//长租车辆下单
    public static String addBankcarUrl = "aop.user.member.bankCard";//绑定银行卡
    public static String tracesUrl = "aop.car.traces";//轨迹
    public static String creditPointsUrl = "aop.user.credit.list";//信用积分
    public static String selectListUrl = "aop.user.carSit.selectList";//附近门店
    public static String dictionaryUrl = "aop.agreement.info";
    public static String compensationUrl = "aop.user.member.compensateList";//赔偿列表
    public static String FlashLightUrl = "aop.car.flashLight";//寻车
    public static String carBrandListUrl = "aop.user.carBrand.list";//车品牌
    public static String checkUpdateUrl = "aop.apkVersions.get";//版本
    /**
     * Values keep mixed case, as in "RiCancel" and "Recharge"; Java string equality is
     * case-sensitive, so "ricancel" does not match this value.
     */
    public static String OrderCancelUrl = "aop.user.orderCat.RiCancel";
    public static String DailyRentalUrl = "aop.user.orderCat.addDailyRental";//日租单订单提交
    /**
     * LongOrderPriceUrl, OrderPriceUrl and timeRevisedOrderPriceUrl differ only in the suffix
     * after updatePrice: Long, nothing, and Fen.
     */
    public static String LongOrderPriceUrl = "aop.user.orderCat.updatePriceLong";
    public static String OrderPriceUrl = "aop.user.orderCat.updatePrice";
    public static String addRefuelingUrl = "aop.user.orderCat.addRefueling";
    public static String balancePaymentUrl = "aop.user.orderCat.balancePayment";
    public static String userActivityListUrl = "aop.user.active.list";
    public static String changecouponUrl = "aop.user.coupon.exchange";//点击兑换
    public static String payBackTimeRentUrl = "aop.user.orderCat.updateTimeRent";
    /**
     * Holds the same value as checkCloseDoorUrl above.
     */
    public static String backCheckUrl = "aop.car.body";//还车验车
    public static String countDownUrl = "aop.user.orderCat.countDown";
    public static String ResidualOilUrl = "aop.user.orderCat.getResidualOil";
    public static String oilInitializationUrl = "aop.user.orderCat.initialization";
    public static String timeRevisedOrderPriceUrl = "aop.user.orderCat.updatePriceFen";//按时间算单价
    public static String CheckCarOrderUrl = "aop.user.orderCat.check";//检测正在进行中的订单


    /**
     * This entry and DailyRentalUrl both end in addDailyRental, but this one sits under
     * orderCatRelet and the other under orderCat.
     */
    public static String orderCatReletDailyRentalUrl = "aop.user.orderCatRelet.addDailyRental";//日租单续租订单提交
    public static String orderCatRentalUrl = "aop.user.orderCat.updateDailyRental";

    public static String CarTimeUrl = "aop.car.time";//车辆使用时间
    public static String addRefuelingCheckUrl = "aop.user.orderCat.addRefuelingCheck";
    /**
     * The "aop.user.dayOrder." segment appears in no other entry here.
     */
    public static String dayOrderCheckUrl = "aop.user.dayOrder.kai";
    public static String openlockUrl = "aop.user.orderCat.openlock";
    public static String msgReadUrl = "aop.pushMessage.isRead";//更新信息状态


}
