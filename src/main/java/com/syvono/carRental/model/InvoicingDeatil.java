/*
 * Holds a single invoice reply: header strings outside, a DataBean with one InvoiceBean inside,
 * and in it the invoice's billing fields, amount, count and a postal address split into parts.
 * Each member is only stored and returned; nothing joins, validates or formats the values.
 */
package com.syvono.carRental.model;

/** Response of aop.user.invoice.get: one invoice. */
public class InvoicingDeatil {

    private String code;
    private String description;
    private String method;
    private String level;
    /**
     * Null until setData runs; getData().getInvoice() needs checks at both levels.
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
         * A single object rather than a list; null until setInvoice is called.
         */
        private InvoiceBean invoice;

        public InvoiceBean getInvoice() {
            return invoice;
        }

        public void setInvoice(InvoiceBean invoice) {
            this.invoice = invoice;
        }

        public static class InvoiceBean {

            /**
             * rise and recognitionNumber are kept as strings, so a number such as 0012 keeps its
             * leading zeros, which a numeric type would drop.
             */
            private String rise;
            private String recognitionNumber;
            /**
             * money is a double defaulting to 0; it is not computed from tripNumber or any other
             * field here.
             */
            private double money;
            /**
             * applyTime is a long, so values past 2147483647 fit; 0 means it was never set.
             */
            private long applyTime;
            /**
             * tripNumber is an int and reads 0 when absent, the same as a real count of zero.
             */
            private int tripNumber;
            private String remark;
            private String addressee;
            /**
             * telephone is a String, which keeps leading zeros and a leading + sign intact.
             */
            private String telephone;
            /**
             * Nothing here joins the four address parts; when concatenating them, a null part
             * becomes the text "null" under Java string concatenation.
             */
            private String provinceName;
            private String cityName;
            private String areaName;
            private String address;

            public String getRise() {
                return rise;
            }

            public void setRise(String rise) {
                this.rise = rise;
            }

            public String getRecognitionNumber() {
                return recognitionNumber;
            }

            public void setRecognitionNumber(String recognitionNumber) {
                this.recognitionNumber = recognitionNumber;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public long getApplyTime() {
                return applyTime;
            }

            public void setApplyTime(long applyTime) {
                this.applyTime = applyTime;
            }

            public int getTripNumber() {
                return tripNumber;
            }

            public void setTripNumber(int tripNumber) {
                this.tripNumber = tripNumber;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getAddressee() {
                return addressee;
            }

            public void setAddressee(String addressee) {
                this.addressee = addressee;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
