/*
 * Holds one order response as mutable beans. The outer object has four String status fields and a
 * nested DataBean that carries the order's car, place, status and time values, each reached
 * through a plain getter and setter. Both levels implement Serializable, and every field is a
 * String or a long, so a whole instance can be written with Java serialization. No method checks
 * or converts a value. getHwid is the one accessor that changes what it returns: it maps null to
 * an empty string.
 */
package com.syvono.carRental.model;

import java.io.Serializable;

/**
 * Outer wrapper. data holds the payload, and method, code, level and description travel beside it
 * as plain Strings. None of them is validated, so a null from any getter means the value was never
 * set.
 */
public class CurrentOrderDeatil implements Serializable {

    /**
     * Stays null until setData is called, so callers that read nested values must check it before
     * dereferencing.
     */
    private DataBean data;
    private String method;
    private String code;
    private String level;
    private String description;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Static nested class, so it can be created and serialized without an outer CurrentOrderDeatil
     * instance. The fields with an In suffix and the sitFrom and sitIn families sit beside their
     * unsuffixed counterparts as separate fields, and no method copies or derives one from
     * another.
     */
    public static class DataBean implements Serializable {

        private String address;
        private String addressIn;
        private String carBrandName;
        private String carGroupId;
        private String carId;
        private String carImage;
        /**
         * createTime, returnTime and takeTime are longs that default to 0 when never set, so a 0
         * cannot be told apart from a missing value. duration is kept separately as a String and
         * is not computed from them.
         */
        private long createTime;
        private String duration;
        private String fromAddress;
        private String hwid;
        private String id;
        private String inAddress;
        /**
         * lat, lgt, latIn, lgtIn and the sitFrom and sitIn Lat and Lgt fields are all Strings, so
         * any numeric use needs parsing and a null check first.
         */
        private String lat;
        private String latIn;
        private String lgt;
        private String lgtIn;
        /**
         * orderType, payStatus and status are free Strings, and no fixed set of values is enforced
         * here.
         */
        private String orderType;
        private String payStatus;
        private String plateNumber;
        private long returnTime;
        private String sitDetailName;
        private String sitDetailNameIn;
        private String sitFromId;
        private String sitFromLat;
        private String sitFromLgt;
        private String sitFromName;
        private String sitInId;
        private String sitInLat;
        private String sitInLgt;
        private String sitInName;
        private String sitName;
        private String sitNameIn;
        private String status;
        private long takeTime;

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getCarBrandName() {
            return carBrandName;
        }

        public void setCarBrandName(String carBrandName) {
            this.carBrandName = carBrandName;
        }

        public String getLgt() {
            return lgt;
        }

        public void setLgt(String lgt) {
            this.lgt = lgt;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLatIn() {
            return latIn;
        }

        public void setLatIn(String latIn) {
            this.latIn = latIn;
        }

        public String getSitName() {
            return sitName;
        }

        public void setSitName(String sitName) {
            this.sitName = sitName;
        }

        public String getSitDetailNameIn() {
            return sitDetailNameIn;
        }

        public void setSitDetailNameIn(String sitDetailNameIn) {
            this.sitDetailNameIn = sitDetailNameIn;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSitNameIn() {
            return sitNameIn;
        }

        public void setSitNameIn(String sitNameIn) {
            this.sitNameIn = sitNameIn;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddressIn() {
            return addressIn;
        }

        public void setAddressIn(String addressIn) {
            this.addressIn = addressIn;
        }


        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getSitDetailName() {
            return sitDetailName;
        }

        public void setSitDetailName(String sitDetailName) {
            this.sitDetailName = sitDetailName;
        }

        public String getLgtIn() {
            return lgtIn;
        }

        public void setLgtIn(String lgtIn) {
            this.lgtIn = lgtIn;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getCarImage() {
            return carImage;
        }

        public void setCarImage(String carImage) {
            this.carImage = carImage;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getCarGroupId() {
            return carGroupId;
        }

        public void setCarGroupId(String carGroupId) {
            this.carGroupId = carGroupId;
        }


        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getFromAddress() {
            return fromAddress;
        }

        public void setFromAddress(String fromAddress) {
            this.fromAddress = fromAddress;
        }

        public String getInAddress() {
            return inAddress;
        }

        public void setInAddress(String inAddress) {
            this.inAddress = inAddress;
        }

        public long getReturnTime() {
            return returnTime;
        }

        public void setReturnTime(long returnTime) {
            this.returnTime = returnTime;
        }

        public String getSitFromId() {
            return sitFromId;
        }

        public void setSitFromId(String sitFromId) {
            this.sitFromId = sitFromId;
        }

        public String getSitFromLat() {
            return sitFromLat;
        }

        public void setSitFromLat(String sitFromLat) {
            this.sitFromLat = sitFromLat;
        }

        public String getSitFromLgt() {
            return sitFromLgt;
        }

        public void setSitFromLgt(String sitFromLgt) {
            this.sitFromLgt = sitFromLgt;
        }

        public String getSitFromName() {
            return sitFromName;
        }

        public void setSitFromName(String sitFromName) {
            this.sitFromName = sitFromName;
        }

        public String getSitInId() {
            return sitInId;
        }

        public void setSitInId(String sitInId) {
            this.sitInId = sitInId;
        }

        public String getSitInLat() {
            return sitInLat;
        }

        public void setSitInLat(String sitInLat) {
            this.sitInLat = sitInLat;
        }

        public String getSitInLgt() {
            return sitInLgt;
        }

        public void setSitInLgt(String sitInLgt) {
            this.sitInLgt = sitInLgt;
        }

        public String getSitInName() {
            return sitInName;
        }

        public void setSitInName(String sitInName) {
            this.sitInName = sitInName;
        }

        public long getTakeTime() {
            return takeTime;
        }

        public void setTakeTime(long takeTime) {
            this.takeTime = takeTime;
        }

        /**
         * The only null-defaulting getter. A never-set or null hwid reads back as an empty string,
         * so callers can call string methods on the result directly, but they cannot tell null
         * apart from a value that was set empty.
         */
        public String getHwid() {
            return hwid == null ? "" : hwid;
        }

        /**
         * Stores null as given. The substitution happens only on read, so the field itself, and
         * any serialized form of it, still holds null.
         */
        public void setHwid(String hwid) {
            this.hwid = hwid;
        }
    }
}
