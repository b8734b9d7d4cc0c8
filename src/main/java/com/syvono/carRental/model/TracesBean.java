/*
 * Holds the result strings and a DataBean wrapping an ordered list of ResultBean points. Each
 * point is a latitude and longitude pair stored as doubles. The list keeps whatever order it was
 * set with, because nothing here sorts or filters the points.
 */
package com.syvono.carRental.model;

import java.util.List;

/** Response of aop.car.traces: the track points of a trip. */
public class TracesBean {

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
         * May be null or empty for a trip with no points, so check it before iterating.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            /**
             * Primitive doubles default to 0, so a point whose coordinates were never set reads as
             * 0,0 rather than null.
             */
            private double lat2;
            private double lon2;

            public double getLat2() {
                return lat2;
            }

            public void setLat2(double lat2) {
                this.lat2 = lat2;
            }

            public double getLon2() {
                return lon2;
            }

            public void setLon2(double lon2) {
                this.lon2 = lon2;
            }
        }
    }
}
