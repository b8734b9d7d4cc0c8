/*
 * Holds a response with four string status fields and a data payload that carries the figures of
 * one order directly, without the extra orderCat level used by MakeSureOrder. All members are
 * plain fields with getters and setters. Nothing is computed or validated, and unset fields keep
 * the Java defaults of null, 0 or 0.0. The coordinate fields are Strings here, so a caller moving
 * values to or from MakeSureOrder's doubles must parse or format them.
 */
package com.syvono.carRental.model;

public class RevisedOrderPrice {

    /**
     * Null until setData runs, so chains such as getData().getActualPrice() need a null check
     * first.
     */
    private DataBean data;
    private String method;
    /**
     * code, level, method and description are stored as given; no value is checked or interpreted
     * here.
     */
    private String code;
    private String level;
    private String description;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Order record with the same field names as MakeSureOrder.DataBean.OrderCatBean. The only type
     * difference is that latIn, lgtIn, latFrom and lgtFrom are String instead of double.
     */
    public static class DataBean {

        private String carBrandName;
        /**
         * Each price stands on its own: actualPrice is not derived from datePrice, kmPrice,
         * portPrice or the rest, and an unset price reads 0.0, just like an explicit zero.
         */
        private double actualPrice;
        /**
         * startTime and endTime are longs set apart from the text fields startDay, endDay and
         * timeLong; nothing keeps the two forms in agreement.
         */
        private long startTime;
        private String id;
        private double balance;
        /**
         * Stored as text exactly as given, so nothing here rejects an empty or non-numeric value.
         * A caller that needs a number must parse it and handle a bad one itself.
         */
        private String latIn;
        private String plateNumber;
        private String lgtFrom;
        private String sitNameIn;
        private double datePrice;
        private double quanPrice;
        private String latFrom;
        private String lgtIn;
        private String sitNameFrom;
        private double minPrice;
        private double mileage;
        private double baoxianPrice;
        private double lichengPrice;
        private double kmPrice;
        /**
         * carImage, like carBrandName and plateNumber, is plain text whose format is never
         * checked.
         */
        private String carImage;
        private long endTime;
        private String endDay;
        private String startDay;
        private String timeLong;
        /**
         * couponId (text) and coupon (double) are separate fields; setting one leaves the other
         * unchanged.
         */
        private String couponId;
        private double coupon;
        private double portPrice;

        public String getEndDay() {
            return endDay;
        }

        public void setEndDay(String endDay) {
            this.endDay = endDay;
        }

        public double getQuanPrice() {
            return quanPrice;
        }

        public void setQuanPrice(double quanPrice) {
            this.quanPrice = quanPrice;
        }

        public double getKmPrice() {
            return kmPrice;
        }

        public void setKmPrice(double kmPrice) {
            this.kmPrice = kmPrice;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        /**
         * Returns the raw long as set; no unit or time zone handling happens here.
         */
        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getSitNameIn() {
            return sitNameIn;
        }

        public void setSitNameIn(String sitNameIn) {
            this.sitNameIn = sitNameIn;
        }

        public double getDatePrice() {
            return datePrice;
        }

        public void setDatePrice(double datePrice) {
            this.datePrice = datePrice;
        }

        public String getStartDay() {
            return startDay;
        }

        public void setStartDay(String startDay) {
            this.startDay = startDay;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getLgtIn() {
            return lgtIn;
        }

        public void setLgtIn(String lgtIn) {
            this.lgtIn = lgtIn;
        }

        public double getCoupon() {
            return coupon;
        }

        public void setCoupon(double coupon) {
            this.coupon = coupon;
        }

        public String getCarImage() {
            return carImage;
        }

        public void setCarImage(String carImage) {
            this.carImage = carImage;
        }

        public String getCarBrandName() {
            return carBrandName;
        }

        public void setCarBrandName(String carBrandName) {
            this.carBrandName = carBrandName;
        }

        public double getMileage() {
            return  mileage;
        }

        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        public String getTimeLong() {
            return timeLong;
        }

        public void setTimeLong(String timeLong) {
            this.timeLong = timeLong;
        }

        public String getLatIn() {
            return latIn;
        }

        public void setLatIn(String latIn) {
            this.latIn = latIn;
        }

        public double getBaoxianPrice() {
            return baoxianPrice;
        }

        public void setBaoxianPrice(double baoxianPrice) {
            this.baoxianPrice = baoxianPrice;
        }

        public double getLichengPrice() {
            return lichengPrice;
        }

        public void setLichengPrice(double lichengPrice) {
            this.lichengPrice = lichengPrice;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        /**
         * Returns the value last set, with no recalculation on read.
         */
        public double getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(double actualPrice) {
            this.actualPrice = actualPrice;
        }

        public String getSitNameFrom() {
            return sitNameFrom;
        }

        public void setSitNameFrom(String sitNameFrom) {
            this.sitNameFrom = sitNameFrom;
        }

        public double getPortPrice() {
            return portPrice;
        }

        public void setPortPrice(double portPrice) {
            this.portPrice = portPrice;
        }

        public String getLatFrom() {
            return latFrom;
        }

        public void setLatFrom(String latFrom) {
            this.latFrom = latFrom;
        }

        public String getLgtFrom() {
            return lgtFrom;
        }

        public void setLgtFrom(String lgtFrom) {
            this.lgtFrom = lgtFrom;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }
    }
}
