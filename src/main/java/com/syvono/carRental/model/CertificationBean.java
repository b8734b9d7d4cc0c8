/*
 * Holds the reply as an envelope of four strings plus a data object with two state fields,
 * needDeposit and isTranslate. Both are strings rather than booleans, so a caller decides by
 * comparing their text with equals, and a missing value reads as null, which that comparison must
 * handle.
 */
package com.syvono.carRental.model;

/** Response of aop.user.member.distinguish: certification and deposit state of the member. */
public class CertificationBean {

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

        private String needDeposit;
        /**
         * Its values are not defined in this code, so any branch on it relies on the strings the
         * reply sends.
         */
        private String isTranslate;

        public String getNeedDeposit() {
            return needDeposit;
        }

        public void setNeedDeposit(String needDeposit) {
            this.needDeposit = needDeposit;
        }

        public String getIsTranslate() {
            return isTranslate;
        }

        public void setIsTranslate(String isTranslate) {
            this.isTranslate = isTranslate;
        }
    }
}
