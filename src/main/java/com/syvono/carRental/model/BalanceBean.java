/*
 * Same four-string envelope as the other replies but with no payload object; success or failure
 * must be read from code, with description as its accompanying text. Unset fields read as null.
 */
package com.syvono.carRental.model;

/** Response of paying an order from the balance (aop.user.orderCat.balancePayment): code and description only. */
public class BalanceBean {

    /**
     * Null when absent, so test it before calling equals on it.
     */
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
}
