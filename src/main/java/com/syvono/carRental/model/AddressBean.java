/*
 * Mirrors the reply as an envelope of four strings plus a data object holding areaList, where each
 * AreaListBean pairs an id with a display name. The same shape serves every level of the address
 * hierarchy, so nothing in an entry says which level it belongs to; the caller must track that
 * itself.
 */
package com.syvono.carRental.model;

import java.util.List;

/** Response of aop.user.invoice.areaList: provinces, cities or areas for an invoice address. */
public class AddressBean {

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
         * Null if never set; callers must test it before iterating.
         */
        private List<AreaListBean> areaList;

        public List<AreaListBean> getAreaList() {
            return areaList;
        }

        public void setAreaList(List<AreaListBean> areaList) {
            this.areaList = areaList;
        }

        public static class AreaListBean {

            /**
             * Kept as a string, so leading zeros or non-numeric ids survive unchanged.
             */
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
