/*
 * Holds the reply as an envelope of four strings plus a data object whose list has one ListBean
 * per bill, with id, payType and priceCount as strings, payTime as a long and price as a double.
 * Both numbers are primitives, so a bill missing them reads 0 and 0.0 rather than null.
 */
package com.syvono.carRental.model;

import java.util.List;

/** Response of aop.user.member.compensateList: the compensation bills. */
public class CompensationBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String id;
            private String payType;
            /**
             * Its unit is not stated in this code, so check it before formatting the value as a
             * date; an unset value reads as 0.
             */
            private long payTime;
            /**
             * A double, so a figure such as 0.1 is stored only approximately; when summing several
             * bills, round the total or use BigDecimal.valueOf(price).
             */
            private double price;
            /**
             * A string kept beside the numeric price and not derived from it in this class, so the
             * two can disagree.
             */
            private String priceCount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public long getPayTime() {
                return payTime;
            }

            public void setPayTime(long payTime) {
                this.payTime = payTime;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getPriceCount() {
                return priceCount;
            }

            public void setPriceCount(String priceCount) {
                this.priceCount = priceCount;
            }
        }
    }
}
