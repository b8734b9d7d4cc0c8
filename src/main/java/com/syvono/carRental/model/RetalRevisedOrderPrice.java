/*
 * Holds the result strings, and its payload type is taken from DailyRentalOrderId instead of being
 * declared here, so this response shares that class's structure.
 */
package com.syvono.carRental.model;

/** Response of the daily order price update (aop.user.orderCat.updatePrice, aop.user.orderCatRelet.updatePrice): the repriced order. */
public class RetalRevisedOrderPrice {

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
     * Typed as DailyRentalOrderId.DataBean, so changing that nested class changes what this
     * response can hold; it stays null until it is set.
     */
    private DailyRentalOrderId.DataBean data;

    public DailyRentalOrderId.DataBean getData() {
        return data;
    }

    public void setData(DailyRentalOrderId.DataBean data) {
        this.data = data;
    }
}
