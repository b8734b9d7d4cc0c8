/*
 * Holds the result strings and a DataBean wrapping one AgreementBean with a single string; reading
 * it takes getData().getAgreement().getAgreementValue(), and any of those three steps can be null.
 */
package com.syvono.carRental.model;

/** Response of aop.agreement.info: the text of an agreement. */
public class dictionaryBean {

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
         * Null until setAgreement is called, because the holder creates no default.
         */
        private AgreementBean agreement;

        public AgreementBean getAgreement() {
            return agreement;
        }

        public void setAgreement(AgreementBean agreement) {
            this.agreement = agreement;
        }

        public static class AgreementBean {

            /**
             * The whole text in one string, which nothing here trims or converts.
             */
            private String agreementValue;

            public String getAgreementValue() {
                return agreementValue;
            }

            public void setAgreementValue(String agreementValue) {
                this.agreementValue = agreementValue;
            }
        }
    }
}
