/*
 * Holds the reply as an envelope of four strings plus a data object with three trip figures:
 * mileage and sum as doubles and timeLong as a string. Because mileage and sum are primitives they
 * read as 0.0 when absent, which looks the same as a trip of zero length or cost.
 */
package com.syvono.carRental.model;

/** Response of aop.car.time: mileage, duration and sum of the current trip. */
public class CarTime {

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

        private double mileage;
        /**
         * Text, not a number, so a caller must parse it before any arithmetic on the duration.
         */
        private String timeLong;
        /**
         * A double, so amounts like 12.3 are approximate; round before showing.
         */
        private double sum;

        public double getMileage() {
            return mileage;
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

        public double getSum() {
            return sum;
        }

        public void setSum(double sum) {
            this.sum = sum;
        }
    }
}
