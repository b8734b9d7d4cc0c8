/*
 * Response envelope whose DataBean splits trips into two lists, ongoingList of OngoingListBean and
 * finishList of FinishListBean. Both entry types share order type, brand, plate, score, start time
 * and start and end sites. Ongoing entries add a return time, a status and a pay status. Finished
 * entries add an id, a status, a duration string, mileage, an end time and an actual price.
 * Nothing links entries or moves them between the lists, and each list is stored exactly as given.
 */
package com.syvono.carRental.model;

import java.util.List;

/** Response of aop.user.orderCat.list: ongoing and finished trips. */
public class MyScheduleBean {

    private String code;
    private String description;
    private String method;
    private String level;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each list is independent and may be null on its own, so check both separately; an empty
         * ongoingList says nothing about finishList.
         */
        private List<OngoingListBean> ongoingList;
        /**
         * The setter keeps the given list reference without copying.
         */
        private List<FinishListBean> finishList;

        public List<OngoingListBean> getOngoingList() {
            return ongoingList;
        }

        public void setOngoingList(List<OngoingListBean> ongoingList) {
            this.ongoingList = ongoingList;
        }

        public List<FinishListBean> getFinishList() {
            return finishList;
        }

        public void setFinishList(List<FinishListBean> finishList) {
            this.finishList = finishList;
        }

        /**
         * Entry type of ongoingList. It has no id field, unlike FinishListBean, so an ongoing trip
         * cannot be identified from this object alone.
         */
        public static class OngoingListBean {

            /**
             * orderType is a string on both entry types, and no allowed values are defined here.
             */
            private String orderType;
            private String carBrandName;
            private String plateNumber;
            /**
             * A primitive int, so an unset score reads 0.
             */
            private int score;
            /**
             * startTime and returnTime are long values with no unit or epoch fixed here.
             * returnTime takes the place that endTime holds in FinishListBean.
             */
            private long startTime;
            private long returnTime;
            /**
             * carSitStart and carSitEnd are plain strings, named the same in both entry types.
             */
            private String carSitStart;
            private String carSitEnd;
            /**
             * status and payStatus are separate strings with no allowed values defined in this
             * class, and nothing ties one to the other.
             */
            private String status;
            private String payStatus;

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getCarBrandName() {
                return carBrandName;
            }

            public void setCarBrandName(String carBrandName) {
                this.carBrandName = carBrandName;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public long getReturnTime() {
                return returnTime;
            }

            public void setReturnTime(long returnTime) {
                this.returnTime = returnTime;
            }

            public String getCarSitStart() {
                return carSitStart;
            }

            public void setCarSitStart(String carSitStart) {
                this.carSitStart = carSitStart;
            }

            public String getCarSitEnd() {
                return carSitEnd;
            }

            public void setCarSitEnd(String carSitEnd) {
                this.carSitEnd = carSitEnd;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }
        }

        /**
         * Entry type of finishList. Its id is the only identifier across the two entry types.
         */
        public static class FinishListBean {

            /**
             * Null until set, so code that keys finished trips by id must handle a missing value.
             */
            private String id;
            private String orderType;
            private String status;
            /**
             * timeLong is a String while mileage is a double, so a duration must be parsed before
             * any arithmetic, but mileage can be used directly.
             */
            private String timeLong;
            private double mileage;
            private String carBrandName;
            private String plateNumber;
            /**
             * Like the ongoing entry's score, a primitive int that reads 0 when unset.
             */
            private int score;
            private long startTime;
            /**
             * endTime holds the finish time where OngoingListBean uses returnTime, so code reading
             * both lists must call the matching getter for each type.
             */
            private long endTime;
            private String carSitStart;
            private String carSitEnd;
            /**
             * actualPrice is a double with no rounding applied here, so format it before display
             * to avoid long binary fractions.
             */
            private double actualPrice;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTimeLong() {
                return timeLong;
            }

            public void setTimeLong(String timeLong) {
                this.timeLong = timeLong;
            }

            public double getMileage() {
                return mileage;
            }

            public void setMileage(double mileage) {
                this.mileage = mileage;
            }

            public String getCarBrandName() {
                return carBrandName;
            }

            public void setCarBrandName(String carBrandName) {
                this.carBrandName = carBrandName;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public String getCarSitStart() {
                return carSitStart;
            }

            public void setCarSitStart(String carSitStart) {
                this.carSitStart = carSitStart;
            }

            public String getCarSitEnd() {
                return carSitEnd;
            }

            public void setCarSitEnd(String carSitEnd) {
                this.carSitEnd = carSitEnd;
            }

            public double getActualPrice() {
                return actualPrice;
            }

            public void setActualPrice(double actualPrice) {
                this.actualPrice = actualPrice;
            }
        }
    }
}
