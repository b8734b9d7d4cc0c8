/*
 * Holds the four result strings plus a nested DataBean that carries one order number string;
 * setters store values unchanged and getters return them, with nothing parsed or checked.
 */
package com.syvono.carRental.model;

/** Response of the recharge request (aop.user.member.Recharge): the recharge order to pay. */
public class RechargeBean {

    private String code;
    private String description;
    private String method;
    private String level;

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

    /**
     * Declared after the result accessors but read the same way; it is null until setData runs, so
     * check it before calling getOrderNo.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The only payload field; schedulePosit.DataBean has the same shape but is a separate
         * type, so the two cannot be swapped.
         */
        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }
}
