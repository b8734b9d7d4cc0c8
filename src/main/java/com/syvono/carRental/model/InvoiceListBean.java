/*
 * Holds the invoiceable orders as plain nested objects: header strings, a DataBean with
 * invoiceOrderList, and one InvoiceOrderListBean per order. Each entry pairs order data with a
 * boolean check that starts false and changes only through setCheck. Getters return stored values
 * unchanged, and nothing is totalled or validated here.
 */
package com.syvono.carRental.model;

import java.util.List;

/** Response of aop.user.invoice.orderList: orders that can be invoiced; check is the local selection. */
public class InvoiceListBean {

    private String code;
    private String description;
    private String method;
    private String level;
    /**
     * Null until setData is called.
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
         * The list is held by reference, so calling setCheck on an entry taken from it changes the
         * state that any later reader of this same list sees.
         */
        private List<InvoiceOrderListBean> invoiceOrderList;

        public List<InvoiceOrderListBean> getInvoiceOrderList() {
            return invoiceOrderList;
        }

        public void setInvoiceOrderList(List<InvoiceOrderListBean> invoiceOrderList) {
            this.invoiceOrderList = invoiceOrderList;
        }

        public static class InvoiceOrderListBean {

            private String id;
            private String carBrandName;
            private String plateNumber;
            /**
             * startTime and endTime are longs that default to 0; no order between them is
             * enforced.
             */
            private long startTime;
            private long endTime;
            /**
             * carSitStart and carSitEnd are plain strings with no format enforced here.
             */
            private String carSitStart;
            private String carSitEnd;
            /**
             * quanPrice is a double; adding several entries adds doubles, e.g. 0.1 + 0.2 gives
             * 0.30000000000000004, so round before showing a sum.
             */
            private double quanPrice;
            /**
             * Starts false for every new entry; marking all orders means calling setCheck(true) on
             * each one, and the getter uses the is-prefix form for a boolean.
             */
            private boolean check;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCarBrandName() {
                return carBrandName;
            }

            public void setCarBrandName(String carBrandName) {
                this.carBrandName = carBrandName;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public String getCarSitStart() {
                return carSitStart;
            }

            public void setCarSitStart(String carSitStart) {
                this.carSitStart = carSitStart;
            }

            public String getCarSitEnd() {
                return carSitEnd;
            }

            public void setCarSitEnd(String carSitEnd) {
                this.carSitEnd = carSitEnd;
            }

            public double getQuanPrice() {
                return quanPrice;
            }

            public void setQuanPrice(double quanPrice) {
                this.quanPrice = quanPrice;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
