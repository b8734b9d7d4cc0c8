/*
 * Holds a three-level record: an outer envelope with method, level, code and description text plus
 * a DataBean; the DataBean with its own code and an OrderCarReletBean; and that innermost bean
 * with ids, page counters, times, statuses and many price amounts. Every member is a plain field
 * with a getter and setter that store and return the value unchanged, with no checks, defaults or
 * derived values. Callers may set fields in any order and read back exactly what they stored.
 */
package com.syvono.carRental.model;

/**
 * Does not override equals or hashCode, so two instances with identical field values are unequal
 * under equals; compare field by field to check content.
 */
public class orderCatrelet
{

    /**
     * The String fields here start as null, so code reading getMethod, getLevel, getCode or
     * getDescription on an unfilled instance must handle null.
     */
    private String method;
    private String level;
    /**
     * This code is separate from DataBean.code; setting one leaves the other unchanged, so read
     * the one at the level you mean.
     */
    private String code;
    private String description;
    /**
     * Starts null; getData returns the stored reference itself, so changes made through the
     * returned DataBean show through this envelope without calling setData again.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so new orderCatrelet.DataBean() works without an outer instance, and the
     * result can be attached later with setData.
     */
    public static class DataBean {

        /**
         * Null until setOrderCarRelet is called; the getter returns this same reference, not a
         * copy.
         */
        private OrderCarReletBean orderCarRelet;
        private String code;

        public OrderCarReletBean getOrderCarRelet() {
            return orderCarRelet;
        }

        public void setOrderCarRelet(OrderCarReletBean orderCarRelet) {
            this.orderCarRelet = orderCarRelet;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Also static, so it can be built on its own and linked in later with setOrderCarRelet.
         */
        public static class OrderCarReletBean {

            /**
             * The id fields in this bean are Strings, so an id of 42 is held as "42", and no
             * parsing or range check happens here.
             */
            private String orderCarId;
            private String id;
            private String baoxianStatus;
            /**
             * The int counters default to 0, so a value never set reads the same as an explicit 0;
             * nothing here keeps current_pagenum within total_pagenum.
             */
            private int page_rows;
            /**
             * Amounts are double, which stores binary fractions: 0.1 + 0.2 gives
             * 0.30000000000000004, so sums of these fields may need rounding before display or
             * comparison. Unset amounts read as 0.0.
             */
            private double insurancePrice;
            private double mileage;
            private double coupon;
            /**
             * takeTime, createTime and returnTime are stored as given with no unit conversion or
             * ordering check, so a returnTime earlier than takeTime is accepted.
             */
            private long takeTime;
            private double balance;
            private double lichengPrice;
            private double datePrice;
            private String memberId;
            private double quanPrice;
            private String ifInvoice;
            private double servicePrice;
            private double portPrice;
            private double lowPrice;
            private int total_pagenum;
            private String sitInId;
            private String sitFromId;
            /**
             * status, payStatus, orderType, baoxianStatus, ifInvoice and isShichang are free
             * Strings with no set of allowed values here, so comparisons against them must match
             * case and spelling exactly.
             */
            private String status;
            private String carGroupId;
            /**
             * No code here computes totalPrice from the other price fields, so it can disagree
             * with their sum if a caller updates one field without the other.
             */
            private double totalPrice;
            private double kmPrice;
            private int current_pagenum;
            private int index;
            private double baoxianPrice;
            private double minPrice;
            private int rowCountPerPage;
            private long createTime;
            private String payStatus;
            private double totalQuanPrice;
            private long returnTime;
            /**
             * Unlike the other amounts, actualPrice is a String holding whatever text was set,
             * such as "12.50"; it must be parsed before arithmetic and starts null, not 0.0.
             */
            private String actualPrice;
            private String orderType;
            private String isShichang;

            /**
             * The underscore carries into the accessor names, so JavaBeans introspection reports
             * the property as current_pagenum; renaming the field or accessor changes the key that
             * any name-based mapper sees.
             */
            public int getCurrent_pagenum() {
                return current_pagenum;
            }

            public void setCurrent_pagenum(int current_pagenum) {
                this.current_pagenum = current_pagenum;
            }

            public int getTotal_pagenum() {
                return total_pagenum;
            }

            public void setTotal_pagenum(int total_pagenum) {
                this.total_pagenum = total_pagenum;
            }

            public int getPage_rows() {
                return page_rows;
            }

            public void setPage_rows(int page_rows) {
                this.page_rows = page_rows;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrderCarId() {
                return orderCarId;
            }

            public void setOrderCarId(String orderCarId) {
                this.orderCarId = orderCarId;
            }

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public String getSitFromId() {
                return sitFromId;
            }

            public void setSitFromId(String sitFromId) {
                this.sitFromId = sitFromId;
            }

            public String getSitInId() {
                return sitInId;
            }

            public void setSitInId(String sitInId) {
                this.sitInId = sitInId;
            }

            public long getTakeTime() {
                return takeTime;
            }

            public void setTakeTime(long takeTime) {
                this.takeTime = takeTime;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getReturnTime() {
                return returnTime;
            }

            public void setReturnTime(long returnTime) {
                this.returnTime = returnTime;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public double getLowPrice() {
                return lowPrice;
            }

            public void setLowPrice(double lowPrice) {
                this.lowPrice = lowPrice;
            }

            public double getLichengPrice() {
                return lichengPrice;
            }

            public void setLichengPrice(double lichengPrice) {
                this.lichengPrice = lichengPrice;
            }

            public double getDatePrice() {
                return datePrice;
            }

            public void setDatePrice(double datePrice) {
                this.datePrice = datePrice;
            }

            public double getPortPrice() {
                return portPrice;
            }

            public void setPortPrice(double portPrice) {
                this.portPrice = portPrice;
            }

            public double getBaoxianPrice() {
                return baoxianPrice;
            }

            public void setBaoxianPrice(double baoxianPrice) {
                this.baoxianPrice = baoxianPrice;
            }

            public double getQuanPrice() {
                return quanPrice;
            }

            public void setQuanPrice(double quanPrice) {
                this.quanPrice = quanPrice;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }

            public double getServicePrice() {
                return servicePrice;
            }

            public void setServicePrice(double servicePrice) {
                this.servicePrice = servicePrice;
            }

            public String getIsShichang() {
                return isShichang;
            }

            public void setIsShichang(String isShichang) {
                this.isShichang = isShichang;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            public String getCarGroupId() {
                return carGroupId;
            }

            public void setCarGroupId(String carGroupId) {
                this.carGroupId = carGroupId;
            }

            public double getInsurancePrice() {
                return insurancePrice;
            }

            public void setInsurancePrice(double insurancePrice) {
                this.insurancePrice = insurancePrice;
            }

            public double getMileage() {
                return mileage;
            }

            public void setMileage(double mileage) {
                this.mileage = mileage;
            }

            public String getIfInvoice() {
                return ifInvoice;
            }

            public void setIfInvoice(String ifInvoice) {
                this.ifInvoice = ifInvoice;
            }

            public double getKmPrice() {
                return kmPrice;
            }

            public void setKmPrice(double kmPrice) {
                this.kmPrice = kmPrice;
            }

            public double getMinPrice() {
                return minPrice;
            }

            public void setMinPrice(double minPrice) {
                this.minPrice = minPrice;
            }

            public double getCoupon() {
                return coupon;
            }

            public void setCoupon(double coupon) {
                this.coupon = coupon;
            }

            public double getBalance() {
                return balance;
            }

            public void setBalance(double balance) {
                this.balance = balance;
            }

            public String getActualPrice() {
                return actualPrice;
            }

            public void setActualPrice(String actualPrice) {
                this.actualPrice = actualPrice;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public int getRowCountPerPage() {
                return rowCountPerPage;
            }

            public void setRowCountPerPage(int rowCountPerPage) {
                this.rowCountPerPage = rowCountPerPage;
            }

            public double getTotalQuanPrice() {
                return totalQuanPrice;
            }

            public void setTotalQuanPrice(double totalQuanPrice) {
                this.totalQuanPrice = totalQuanPrice;
            }

            public String getBaoxianStatus() {
                return baoxianStatus;
            }

            /**
             * baoxianStatus and baoxianPrice are set separately and nothing ties them together, so
             * a status can be present while the price reads 0.0.
             */
            public void setBaoxianStatus(String baoxianStatus) {
                this.baoxianStatus = baoxianStatus;
            }
        }
    }
}
