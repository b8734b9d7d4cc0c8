/*
 * Wraps the coupon-code reply in plain nested objects: header strings outside, a DataBean holding
 * a list, and a ListBean for each entry. Getters return exactly what the setters stored.
 */
package com.syvono.carRental.model;

import java.util.List;

/** Response of aop.user.coupon.TuomaList: the coupon codes of the member. */
public class CouponTuomaBean {

    private String code;
    private String description;
    private String method;
    private String level;
    /**
     * Null until set; check it and its list before reading any entry.
     */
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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * id is a String, so entries must be compared with equals rather than ==.
             */
            private String id;
            /**
             * giveMoney is a double that defaults to 0 when not set.
             */
            private double giveMoney;
            /**
             * sum is a String rather than a number, so any arithmetic on it needs the caller to
             * parse it first.
             */
            private String sum;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public double getGiveMoney() {
                return giveMoney;
            }

            public void setGiveMoney(double giveMoney) {
                this.giveMoney = giveMoney;
            }

            public String getSum() {
                return sum;
            }

            public void setSum(String sum) {
                this.sum = sum;
            }
        }
    }
}
