/*
 * Response envelope whose DataBean wraps memberRechargeOrderList, a list of ListBean entries, each
 * with a creation time, a type string and a price. The classes only hold values, and the order of
 * entries is whatever order the list was given in.
 */
package com.syvono.carRental.model;

import java.util.List;

/** Response of aop.user.orderCat.MemberRechargeOrderList: the recharge records. */
public class MoneyRecordBean {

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
         * Named memberRechargeOrderList rather than list, as in the other list responses here, so
         * any mapping that matches by field or property name must use this key.
         */
        private List<ListBean> memberRechargeOrderList;

        public List<ListBean> getMemberRechargeOrderList() {
            return memberRechargeOrderList;
        }

        public void setMemberRechargeOrderList(List<ListBean> memberRechargeOrderList) {
            this.memberRechargeOrderList = memberRechargeOrderList;
        }

        public static class ListBean {

            /**
             * A long time value; this class does not fix its unit or epoch.
             */
            private long createTime;
            /**
             * rechargeType is a plain string with no allowed values defined here.
             */
            private String rechargeType;
            /**
             * price is a double, so totals built from it carry binary rounding; for example,
             * adding 0.1 three times gives 0.30000000000000004.
             */
            private double price;

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getRechargeType() {
                return rechargeType;
            }

            public void setRechargeType(String rechargeType) {
                this.rechargeType = rechargeType;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }
}
