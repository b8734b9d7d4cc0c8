/*
 * Holds one parsed response in three nested levels: the outer result fields, a DataBean wrapping
 * the coupon list, and one MapListBean per coupon. No method checks or converts anything, and each
 * getter returns the stored field as it is. A data object or list that was never set stays null,
 * so readers must check each level before they go down to the next.
 */
package com.syvono.carRental.model;

import java.util.List;

/** Response of aop.user.coupon.getList(Relet): coupons usable for an order; select marks the chosen one. */
public class OrderCoupon {

    /**
     * The same four result fields, code, description, method and level, appear in the other
     * response classes of this package.
     */
    private String code;
    private String description;
    private String method;
    private String level;
    /**
     * Stays null until setData is called, because getData never creates a default.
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

        /**
         * May be null or empty, because no default list is created here.
         */
        private List<MapListBean> mapList;

        public List<MapListBean> getMapList() {
            return mapList;
        }

        public void setMapList(List<MapListBean> mapList) {
            this.mapList = mapList;
        }

        public static class MapListBean {

            private String id;
            private String couponId;
            /**
             * A plain int rather than a boolean, and the class does not limit it to particular
             * values.
             */
            private int select;
            /**
             * A primitive double, so it reads 0 when it was never set.
             */
            private double giveMoney;
            private String fullOfGifts;
            /**
             * A long that is stored without any unit conversion, and it reads 0 when it was never
             * set.
             */
            private long effectiveEndTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public int getSelect() {
                return select;
            }

            public void setSelect(int select) {
                this.select = select;
            }

            public double getGiveMoney() {
                return giveMoney;
            }

            public void setGiveMoney(double giveMoney) {
                this.giveMoney = giveMoney;
            }

            public String getFullOfGifts() {
                return fullOfGifts;
            }

            public void setFullOfGifts(String fullOfGifts) {
                this.fullOfGifts = fullOfGifts;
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
