/*
 * Response envelope whose DataBean nests a MemberInfo beside an order count, a price total and a
 * coupon count. It has only getters and setters, and nothing is derived or checked here.
 */
package com.syvono.carRental.model;

/** Response of aop.user.member.myWallet: balance and counters of the wallet. */
public class MyWallet {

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
         * The same MemberInfo type as in Memberuserinfo.DataBean, so the profile carries its own
         * balance next to priceNum; this class does not keep the two values in step.
         */
        private MemberInfo memberInfo;
        private int orderNum;
        /**
         * priceNum is a double while the other two counters are ints, so only it can hold
         * fractions; unset, it reads 0.0.
         */
        private double priceNum;
        /**
         * A primitive int that reads 0 when unset, the same as a real zero.
         */
        private int couponNum;

        public MemberInfo getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfo memberInfo) {
            this.memberInfo = memberInfo;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public double getPriceNum() {
            return priceNum;
        }

        public void setPriceNum(double priceNum) {
            this.priceNum = priceNum;
        }

        public int getCouponNum() {
            return couponNum;
        }

        public void setCouponNum(int couponNum) {
            this.couponNum = couponNum;
        }
    }
}
