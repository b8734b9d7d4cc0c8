/*
 * Plain holder for one server response: four string header fields plus a nested DataBean with the
 * card and oil values. Every value is a String with a getter and setter and no checks. Fields stay
 * null until set.
 */
package com.syvono.carRental.ui.activity;

/** Response of aop.user.orderCat.getResidualOil: card data and the residual oil reading of an order. */
public class OilResult {

    private String code;
    private String description;
    private String method;
    private String level;
    /**
     * Stays null unless the response carried a data object, so callers must check it before
     * reading card or oil values.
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

    /**
     * Static nested type, so it can be created and filled without an OilResult instance.
     */
    public static class DataBean {

        private String cardNum;
        private String cardName;
        private String cardKh;
        /**
         * Kept as text, not a number, so a caller needing arithmetic must parse it and handle null
         * or non-numeric values itself.
         */
        private String residualOil;
        private String refuelingId;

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

        public String getResidualOil() {
            return residualOil;
        }

        public void setResidualOil(String residualOil) {
            this.residualOil = residualOil;
        }

        public String getRefuelingId() {
            return refuelingId;
        }

        public void setRefuelingId(String refuelingId) {
            this.refuelingId = refuelingId;
        }
    }
}
