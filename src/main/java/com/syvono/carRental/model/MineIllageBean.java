/*
 * Response envelope whose DataBean holds a list of ListBean records. Each record describes one
 * violation: plate number, brand name, fine amount, points, time, content and position. Every type
 * only stores and returns values through getters and setters, and no method sorts, filters or sums
 * the list.
 */
package com.syvono.carRental.model;

import java.util.List;

/** Response of aop.user.carPeccancy.list: the member's traffic violations. */
public class MineIllageBean {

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
         * Null until set; the setter stores the given list reference as is, so callers should
         * check for null before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String plateNumber;
            private String brandName;
            /**
             * The fine is a double while the points are a String, so totalling points needs
             * parsing first. Summing prices directly carries binary rounding; for example, 0.1 +
             * 0.2 gives 0.30000000000000004.
             */
            private double peccancyPrice;
            private String peccancyPoints;
            /**
             * A long time value whose unit and epoch this class does not fix.
             */
            private long peccancyTime;
            private String content;
            /**
             * Free text stored as given, with null when unset.
             */
            private String peccancyPosition;

            public String getPlateNumber() {
                return plateNumber;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public double getPeccancyPrice() {
                return peccancyPrice;
            }

            public void setPeccancyPrice(double peccancyPrice) {
                this.peccancyPrice = peccancyPrice;
            }

            public String getPeccancyPoints() {
                return peccancyPoints;
            }

            public void setPeccancyPoints(String peccancyPoints) {
                this.peccancyPoints = peccancyPoints;
            }

            public long getPeccancyTime() {
                return peccancyTime;
            }

            public void setPeccancyTime(long peccancyTime) {
                this.peccancyTime = peccancyTime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getPeccancyPosition() {
                return peccancyPosition;
            }

            public void setPeccancyPosition(String peccancyPosition) {
                this.peccancyPosition = peccancyPosition;
            }
        }
    }
}
