/*
 * Holds the member's coupons as plain nested objects: the outer class carries header strings and a
 * DataBean, which wraps a list of ListBean entries, one per coupon. Values are only stored and
 * returned; no field is checked, parsed or derived.
 */
package com.syvono.carRental.model;

import java.util.List;

/** Response of aop.user.coupon.list and aop.user.coupon.exchange: the member's coupons. */
public class CouponCenterList {

    private String code;
    private String description;
    private String method;
    private String level;
    /**
     * Null until setData is called; both it and its list must be checked before iterating coupons.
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
             * type and fullOfGifts are free strings; nothing here limits them to a fixed set of
             * values.
             */
            private String type;
            private String fullOfGifts;
            /**
             * Unlike CouponBean, both amounts here are doubles, so a fullMoney such as 99.5 is
             * kept exactly as given; each is 0 when unset.
             */
            private double giveMoney;
            private double fullMoney;
            /**
             * Kept as a long, so values above the int limit of 2147483647 fit; it stays 0 if never
             * set, which reads the same as a real zero.
             */
            private long effectiveEndTime;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getFullOfGifts() {
                return fullOfGifts;
            }

            public void setFullOfGifts(String fullOfGifts) {
                this.fullOfGifts = fullOfGifts;
            }

            public double getGiveMoney() {
                return giveMoney;
            }

            public void setGiveMoney(double giveMoney) {
                this.giveMoney = giveMoney;
            }

            public double getFullMoney() {
                return fullMoney;
            }

            public void setFullMoney(double fullMoney) {
                this.fullMoney = fullMoney;
            }

            public long getEffectiveEndTime() {
                return effectiveEndTime;
            }

            public void setEffectiveEndTime(long effectiveEndTime) {
                this.effectiveEndTime = effectiveEndTime;
            }
        }
    }
}
