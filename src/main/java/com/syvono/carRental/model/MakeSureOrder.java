/*
 * Holds a response made of four string status fields and a data payload, whose single orderCat
 * entry carries the figures of one order: prices, places with their coordinates, car details and
 * start and end times. Every member is a plain field with a getter and setter. Nothing is
 * computed, validated or copied, so values come out exactly as they were put in. Callers reach the
 * order through getData().getOrderCat(), and each step of that chain returns null until its setter
 * has run.
 */
package com.syvono.carRental.model;

/**
 * 确定订单
 */

public class MakeSureOrder {

    /**
     * method, level, code and description are kept as opaque strings; the class gives their values
     * no meaning and never checks them.
     */
    private String method;
    private String level;
    private String code;
    private String description;
    /**
     * Null until setData is called, so callers must check it before going on to the order payload.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wrapper whose only content is orderCat, adding one level between the envelope and the order
     * fields.
     */
    public static class DataBean {

        /**
         * Null until set, which makes getData().getOrderCat() the second point where a chain of
         * calls can meet null.
         */
        private OrderCatBean orderCat;

        public OrderCatBean getOrderCat() {
            return orderCat;
        }

        public void setOrderCat(OrderCatBean orderCat) {
            this.orderCat = orderCat;
        }

        /**
         * Flat record of one order: numbers are stored as double or long and text as String, and
         * no field is linked to another.
         */
        public static class OrderCatBean {

            private String carBrandName;
            /**
             * The price fields are independent primitives. Nothing here sums them or keeps
             * actualPrice in step with datePrice, kmPrice or the others, so any total must come
             * from whoever fills the object. An unset price reads 0.0, which cannot be told apart
             * from a real zero.
             */
            private double actualPrice;
            /**
             * startTime and endTime are long values, while startDay, endDay and timeLong hold
             * text; the two forms are set separately and nothing keeps them consistent.
             */
            private long startTime;
            private String id;
            private double balance;
            private double portPrice;
            /**
             * The four coordinates latIn, lgtIn, latFrom and lgtFrom are doubles here, while
             * RevisedOrderPrice stores the same names as String, so copying between the two needs
             * a conversion. Unset coordinates read 0.0.
             */
            private double latIn;
            private String plateNumber;
            private double lgtFrom;
            private String sitNameIn;
            /**
             * couponId is text while coupon is a double, so the reference and the amount are
             * stored apart and either can be set without the other.
             */
            private String couponId;
            private double datePrice;
            private double quanPrice;
            private double coupon;
            private double latFrom;
            private double lgtIn;
            private String sitNameFrom;
            private double minPrice;
            /**
             * Held as a double, so fractional mileage values are kept as given.
             */
            private double mileage;
            private double baoxianPrice;
            private double lichengPrice;
            private double kmPrice;
            private String carImage;
            private long endTime;
            private String endDay;
            private String startDay;
            private String timeLong;

            public String getCarBrandName() {
                return carBrandName;
            }

            public void setCarBrandName(String carBrandName) {
                this.carBrandName = carBrandName;
            }

            public double getMileage() {
                return mileage;
            }

            public void setMileage(double mileage) {
                this.mileage = mileage;
            }

            public double getQuanPrice() {
                return quanPrice;
            }

            public void setQuanPrice(double quanPrice) {
                this.quanPrice = quanPrice;
            }

            public double getLatIn() {
                return latIn;
            }

            public void setLatIn(double latIn) {
                this.latIn = latIn;
            }

            public double getKmPrice() {
                return kmPrice;
            }

            public void setKmPrice(double kmPrice) {
                this.kmPrice = kmPrice;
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

            /**
             * Returns the raw long as set; no unit or time zone conversion happens here.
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

            /**
             * Returns actualPrice exactly as last set; it is not recalculated from the other price
             * fields on read.
             */
            public double getActualPrice() {
                return actualPrice;
            }

            public void setActualPrice(double actualPrice) {
                this.actualPrice = actualPrice;
            }

            public String getSitNameIn() {
                return sitNameIn;
            }

            public void setSitNameIn(String sitNameIn) {
                this.sitNameIn = sitNameIn;
            }

            public String getSitNameFrom() {
                return sitNameFrom;
            }

            public void setSitNameFrom(String sitNameFrom) {
                this.sitNameFrom = sitNameFrom;
            }

            public double getDatePrice() {
                return datePrice;
            }

            public void setDatePrice(double datePrice) {
                this.datePrice = datePrice;
            }

            public double getPortPrice() {
                return portPrice;
            }

            public void setPortPrice(double portPrice) {
                this.portPrice = portPrice;
            }

            public double getLatFrom() {
                return latFrom;
            }

            public void setLatFrom(double latFrom) {
                this.latFrom = latFrom;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public double getLgtFrom() {
                return lgtFrom;
            }

            public void setLgtFrom(double lgtFrom) {
                this.lgtFrom = lgtFrom;
            }

            public double getLgtIn() {
                return lgtIn;
            }

            public void setLgtIn(double lgtIn) {
                this.lgtIn = lgtIn;
            }

            public double getCoupon() {
                return coupon;
            }

            public void setCoupon(double coupon) {
                this.coupon = coupon;
            }

            public double getMinPrice() {
                return minPrice;
            }

            public void setMinPrice(double minPrice) {
                this.minPrice = minPrice;
            }

            public String getCarImage() {
                return carImage;
            }

            public void setCarImage(String carImage) {
                this.carImage = carImage;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public String getEndDay() {
                return endDay;
            }

            public void setEndDay(String endDay) {
                this.endDay = endDay;
            }

            public String getStartDay() {
                return startDay;
            }

            public void setStartDay(String startDay) {
                this.startDay = startDay;
            }

            public String getTimeLong() {
                return timeLong;
            }

            public void setTimeLong(String timeLong) {
                this.timeLong = timeLong;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }
        }
    }
}
