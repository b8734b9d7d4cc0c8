/*
 * Holds the reply as an envelope of four strings plus a data object whose carSitList has one
 * CarSitListBean per point. Each point keeps id, name, address and type as strings and lat, lgt
 * and parkingRate as doubles. Because the doubles are primitives, a point missing them reads as
 * 0.0 rather than null, which cannot be told apart from a real value of zero.
 */
package com.syvono.carRental.model;

import java.util.List;

/** Response of aop.user.carSit.theCar: the points a car can be returned to. */
public class CarBackPoint {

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
         * Null until set; an empty list and a null list are different states for callers to
         * handle.
         */
        private List<CarSitListBean> carSitList;

        public List<CarSitListBean> getCarSitList() {
            return carSitList;
        }

        public void setCarSitList(List<CarSitListBean> carSitList) {
            this.carSitList = carSitList;
        }

        public static class CarSitListBean {

            private String id;
            private String name;
            private String address;
            /**
             * No set of values for type is fixed in this code, so any branching on it depends on
             * the strings the reply sends.
             */
            private String type;
            /**
             * lat and lgt are separate doubles with no pairing object, so a caller building a
             * position must pass each to the right place itself.
             */
            private double lat;
            private double lgt;
            /**
             * A double, so a value like 0.1 is held only approximately; rounding for display or
             * sums belongs at the point of use.
             */
            private double parkingRate;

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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public double getLgt() {
                return lgt;
            }

            public void setLgt(double lgt) {
                this.lgt = lgt;
            }

            public double getParkingRate() {
                return parkingRate;
            }

            public void setParkingRate(double parkingRate) {
                this.parkingRate = parkingRate;
            }
        }
    }
}
