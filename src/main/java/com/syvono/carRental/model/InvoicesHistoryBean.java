/*
 * Holds applied invoices as plain nested objects: header strings, a DataBean wrapping invoiceList,
 * and one entry per invoice. Values are stored and returned as given, with no checks.
 */
package com.syvono.carRental.model;

import java.util.List;

/** Response of aop.user.invoice.invoiceList: the invoices applied for. */
public class InvoicesHistoryBean {

    private String code;
    private String description;
    private String method;
    private String level;
    /**
     * Null until setData runs; its invoiceList is null until setInvoiceList runs.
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

        private List<InvoiceListBean> invoiceList;

        public List<InvoiceListBean> getInvoiceList() {
            return invoiceList;
        }

        public void setInvoiceList(List<InvoiceListBean> invoiceList) {
            this.invoiceList = invoiceList;
        }

        /**
         * This nested InvoiceListBean shares its simple name with the top-level InvoiceListBean in
         * the same package; inside this file the name means the nested one, so code elsewhere
         * needs InvoicesHistoryBean.DataBean.InvoiceListBean or an import to reach it.
         */
        public static class InvoiceListBean {

            private String id;
            /**
             * applyTime is a long and defaults to 0 when not set.
             */
            private long applyTime;
            /**
             * invoiceType is free text; money is a double, so summing amounts can show rounding
             * such as 0.30000000000000004.
             */
            private String invoiceType;
            private double money;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public long getApplyTime() {
                return applyTime;
            }

            public void setApplyTime(long applyTime) {
                this.applyTime = applyTime;
            }

            public String getInvoiceType() {
                return invoiceType;
            }

            public void setInvoiceType(String invoiceType) {
                this.invoiceType = invoiceType;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }
        }
    }
}
