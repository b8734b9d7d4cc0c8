/*
 * Holds a response envelope: four status strings (code, description, method, level) and a data
 * payload. The payload type extends DailyRentalOrderId.DataBean, so every order field of that type
 * is reachable through getData() alongside the added deposit. The class only stores and returns
 * values, and no method checks or converts them.
 */
package com.syvono.carRental.model;

/** Response of the long-term current order request (aop.user.orderCat.getOpenDoor): the order as in DailyRentalOrderId, plus its deposit. */
public class LongCurrentOrderDeatil {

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
     * Declared after the status accessors but part of the same envelope; it stays null until
     * setData runs.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean extends DailyRentalOrderId.DataBean {

        /**
         * A primitive double, so it reads 0.0 when nothing was set rather than null.
         */
        private double deposit;

        public double getDeposit() {
            return deposit;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }
    }
}
