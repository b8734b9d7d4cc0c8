/*
 * Response envelope whose DataBean holds three card fields named like those of MemberInfo, plus
 * refuelingId and three more strings: refuelingFront, refuelingAfter and invoiceImg. The values
 * are only stored and returned, never checked.
 */
package com.syvono.carRental.model;

/** Response of aop.user.orderCat.initialization: the refuelling already started for an order. */
public class OilInitializationBean {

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
         * cardNum, cardName and cardKh carry the same names as MemberInfo's card fields, but the
         * two classes hold separate values, and nothing here copies one into the other.
         */
        private String cardNum;
        private String cardName;
        private String cardKh;
        /**
         * refuelingId stays null until set, so callers can test it before using it.
         */
        private String refuelingId;
        /**
         * refuelingFront, refuelingAfter and invoiceImg are plain strings; this class gives them
         * no format and does not check them.
         */
        private String refuelingFront;
        private String refuelingAfter;
        private String invoiceImg;

        public String getCardNum() {
            return cardNum;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getCardKh() {
            return cardKh;
        }

        public void setCardKh(String cardKh) {
            this.cardKh = cardKh;
        }

        public String getRefuelingId() {
            return refuelingId;
        }

        public void setRefuelingId(String refuelingId) {
            this.refuelingId = refuelingId;
        }

        public String getRefuelingFront() {
            return refuelingFront;
        }

        public void setRefuelingFront(String refuelingFront) {
            this.refuelingFront = refuelingFront;
        }

        public String getRefuelingAfter() {
            return refuelingAfter;
        }

        public void setRefuelingAfter(String refuelingAfter) {
            this.refuelingAfter = refuelingAfter;
        }

        public String getInvoiceImg() {
            return invoiceImg;
        }

        public void setInvoiceImg(String invoiceImg) {
            this.invoiceImg = invoiceImg;
        }
    }
}
