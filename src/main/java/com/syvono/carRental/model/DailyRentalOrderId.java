/*
 * Holds one order reply: header strings on the outer class and a DataBean with the order's id, car
 * name and image, two long times and a set of price fields. Every member is a plain stored value;
 * no price is added, subtracted or checked against another, so any relation between totalPrice,
 * the discounts and actualPrice holds only if whoever fills the object keeps it.
 */
package com.syvono.carRental.model;

/** Response of the order detail request (aop.user.orderCat.info, aop.user.orderCatRelet.info): the order with its car and prices. */
public class DailyRentalOrderId {

    private String code;
    private String description;
    private String method;
    private String level;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Declared after the header accessors but behaves like the other fields; null until setData is
     * called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String carBrandName;
        private String carImage;
        /**
         * Both times are longs that default to 0, and nothing here checks that returnTime comes
         * after takeTime: with takeTime 5000 and returnTime 2000, returnTime - takeTime gives
         * -3000.
         */
        private long takeTime;
        private long returnTime;
        /**
         * All prices are doubles, so adding them can carry binary rounding, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004; round before showing a sum.
         */
        private double totalPrice;
        private double insurancePrice;
        private double servicePrice;
        private double deductiblePrice;
        /**
         * baoxianStatus is a String whose values are not limited to any set here.
         */
        private String baoxianStatus;
        /**
         * couponId is a String while coupon is a double amount; the two are stored independently,
         * so an id can be set with a zero amount or the reverse.
         */
        private String couponId;
        private double coupon;
        /**
         * quanPrice and actualPrice are two separately stored amounts; neither is computed from
         * totalPrice or the other prices in this class.
         */
        private double quanPrice;
        private double actualPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCarBrandName() {
            return carBrandName;
        }

        public void setCarBrandName(String carBrandName) {
            this.carBrandName = carBrandName;
        }

        public String getCarImage() {
            return carImage;
        }

        public void setCarImage(String carImage) {
            this.carImage = carImage;
        }

        public long getTakeTime() {
            return takeTime;
        }

        public void setTakeTime(long takeTime) {
            this.takeTime = takeTime;
        }

        public long getReturnTime() {
            return returnTime;
        }

        public void setReturnTime(long returnTime) {
            this.returnTime = returnTime;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public double getInsurancePrice() {
            return insurancePrice;
        }

        public void setInsurancePrice(double insurancePrice) {
            this.insurancePrice = insurancePrice;
        }

        public double getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(double servicePrice) {
            this.servicePrice = servicePrice;
        }

        public double getDeductiblePrice() {
            return deductiblePrice;
        }

        public void setDeductiblePrice(double deductiblePrice) {
            this.deductiblePrice = deductiblePrice;
        }

        public String getBaoxianStatus() {
            return baoxianStatus;
        }

        public void setBaoxianStatus(String baoxianStatus) {
            this.baoxianStatus = baoxianStatus;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public double getCoupon() {
            return coupon;
        }

        public void setCoupon(double coupon) {
            this.coupon = coupon;
        }

        public double getQuanPrice() {
            return quanPrice;
        }

        public void setQuanPrice(double quanPrice) {
            this.quanPrice = quanPrice;
        }

        public double getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(double actualPrice) {
            this.actualPrice = actualPrice;
        }
    }
}
