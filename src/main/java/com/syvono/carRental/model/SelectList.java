/*
 * Holds the result strings and a DataBean that wraps a list of CarSitListBean entries, and every
 * accessor passes its value straight through.
 */
package com.syvono.carRental.model;

import java.util.List;

/** Response of aop.user.carSit.selectList: the points for long-term rental. */
public class SelectList {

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

    /**
     * Only wraps the list, so a null DataBean and a null list are both possible and must be
     * checked separately.
     */
    public static class DataBean {

        /**
         * The element type CarSitListBean is a top-level type of this package rather than nested
         * here like the other beans; the list is null when it was never set.
         */
        private List<CarSitListBean> carSitList;

        public List<CarSitListBean> getCarSitList() {
            return carSitList;
        }

        public void setCarSitList(List<CarSitListBean> carSitList) {
            this.carSitList = carSitList;
        }
    }
}
