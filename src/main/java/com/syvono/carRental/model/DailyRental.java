/*
 * Holds a daily-rental response as nested mutable beans. The outer object pairs four String status
 * fields with a DataBean that joins one OrderBean and one CarGroupBean, and the car group in turn
 * holds a list of CarBrandMapBean entries. Every level implements Serializable and exposes each
 * field through a plain getter and setter, with no checks or conversion. Callers therefore walk
 * from data to order or carGroup and then to carBrandMap, testing each step for null. Value types
 * differ field by field: prices are mostly doubles, but totalPrice is an int and basicPrice and
 * weekendPrice are Strings.
 */
package com.syvono.carRental.model;

import java.io.Serializable;
import java.util.List;

/**
 * Same outer shape as CurrentOrderDeatil: data plus method, code, description and level as
 * Strings. A null from any of these means it was never set.
 */
public class DailyRental implements Serializable {

    /**
     * Null until setData is called, and every order and car group value is reached through it.
     */
    private DataBean data;
    private String method;
    private String code;
    private String description;
    private String level;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * Groups the order and its car group, and either may be null on its own. Nothing here ties
     * order.carGroupId to carGroup.id, so a caller that needs them to agree must compare them
     * itself.
     */
    public static class DataBean implements Serializable {

        /**
         * carGroup and order are independent references that both start as null, and setting one
         * leaves the other unchanged.
         */
        private CarGroupBean carGroup;
        private OrderBean order;

        public CarGroupBean getCarGroup() {
            return carGroup;
        }

        public void setCarGroup(CarGroupBean carGroup) {
            this.carGroup = carGroup;
        }

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        /**
         * Order values: money amounts are doubles except totalPrice, times are longs, and
         * identifiers such as memberId, couponId, sitFromId and sitInId are Strings. No field is
         * computed from another inside this class; for example, actualPrice is not derived from
         * totalPrice, servicePrice or coupon.
         */
        public static class OrderBean implements Serializable {
            /**
             * actualPrice, baoxianPrice, coupon, insurancePrice, quanPrice and servicePrice are
             * doubles, so sums of them carry binary floating-point rounding. For example, 0.1 +
             * 0.2 gives 0.30000000000000004, so totals shown to users need rounding.
             */
            private double actualPrice;
            private double baoxianPrice;
            private String carGroupId;
            private double coupon;
            private String couponId;
            /**
             * createTime, returnTime and takeTime are longs that default to 0 when unset.
             */
            private long createTime;
            /**
             * current_pagenum, page_rows, rowCountPerPage, total_pagenum and index are ints that
             * default to 0 when never set, so a 0 does not show whether a value was supplied.
             */
            private int current_pagenum;
            private String id;
            private int index;
            private double insurancePrice;
            private String memberId;
            private String orderType;
            private int page_rows;
            private String payStatus;
            private double quanPrice;
            private long returnTime;
            private int rowCountPerPage;
            private double servicePrice;
            private String sitFromId;
            private String sitInId;
            private String status;
            private long takeTime;
            /**
             * Declared int while the other price fields are double, so it holds only whole
             * numbers. Assigning a double such as 99.5 needs an explicit cast, which drops the
             * fraction and stores 99.
             */
            private int totalPrice;
            private int total_pagenum;

            /**
             * The accessor pair for the coupon field is named Cpupon. Bean introspection that goes
             * through getters and setters therefore sees a property called cpupon, while access by
             * field name sees coupon.
             */
            public double getCpupon() {
                return coupon;
            }

            public void setCpupon(double coupon) {
                this.coupon = coupon;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public double getActualPrice() {
                return actualPrice;
            }

            public void setActualPrice(double actualPrice) {
                this.actualPrice = actualPrice;
            }

            public double getBaoxianPrice() {
                return baoxianPrice;
            }

            public void setBaoxianPrice(double baoxianPrice) {
                this.baoxianPrice = baoxianPrice;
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

            public int getCurrent_pagenum() {
                return current_pagenum;
            }

            public void setCurrent_pagenum(int current_pagenum) {
                this.current_pagenum = current_pagenum;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public double getInsurancePrice() {
                return insurancePrice;
            }

            public void setInsurancePrice(double insurancePrice) {
                this.insurancePrice = insurancePrice;
            }

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public int getPage_rows() {
                return page_rows;
            }

            public void setPage_rows(int page_rows) {
                this.page_rows = page_rows;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            public double getQuanPrice() {
                return quanPrice;
            }

            public void setQuanPrice(double quanPrice) {
                this.quanPrice = quanPrice;
            }

            public long getReturnTime() {
                return returnTime;
            }

            public void setReturnTime(long returnTime) {
                this.returnTime = returnTime;
            }

            public int getRowCountPerPage() {
                return rowCountPerPage;
            }

            public void setRowCountPerPage(int rowCountPerPage) {
                this.rowCountPerPage = rowCountPerPage;
            }

            public double getServicePrice() {
                return servicePrice;
            }

            public void setServicePrice(double servicePrice) {
                this.servicePrice = servicePrice;
            }

            public String getSitFromId() {
                return sitFromId;
            }

            public void setSitFromId(String sitFromId) {
                this.sitFromId = sitFromId;
            }

            public String getSitInId() {
                return sitInId;
            }

            public void setSitInId(String sitInId) {
                this.sitInId = sitInId;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public long getTakeTime() {
                return takeTime;
            }

            public void setTakeTime(long takeTime) {
                this.takeTime = takeTime;
            }

            public int getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(int totalPrice) {
                this.totalPrice = totalPrice;
            }

            public int getTotal_pagenum() {
                return total_pagenum;
            }

            public void setTotal_pagenum(int total_pagenum) {
                this.total_pagenum = total_pagenum;
            }
        }

        /**
         * Car group details. Features such as chair, gasoline, navigation and radar are Strings.
         * deductiblePrice, insurance, procedures and timePrice are doubles, while basicPrice and
         * weekendPrice are Strings that need parsing before any arithmetic.
         */
        public static class CarGroupBean implements Serializable {

            private String basicPrice;
            /**
             * Holds whatever List it is given, without copying. Serializing this bean succeeds
             * only if that list's runtime class and all its elements are Serializable, as
             * CarBrandMapBean is.
             */
            private List<CarBrandMapBean> carBrandMap;

            private String carBrandNum;
            private String chair;
            private String dailyRental;
            private double deductiblePrice;
            private String disc;
            /**
             * endTime and startTime are longs that default to 0, and nothing here checks that
             * endTime is after startTime.
             */
            private long endTime;
            private String gasoline;
            private String id;
            private String img;
            private double insurance;
            private String label;
            private String name;
            private String navigation;
            private double procedures;

            /**
             * The procedures accessors sit between field declarations. Java allows members in any
             * order, so the fields declared below are still ordinary instance fields of this
             * class.
             */
            public double getProcedures() {
                return procedures;
            }

            public void setProcedures(double procedures) {
                this.procedures = procedures;
            }

            private String radar;
            private long startTime;
            private double timePrice;
            private String transmissionCase;
            private String weekendPrice;


            public String getBasicPrice() {
                return basicPrice;
            }

            public void setBasicPrice(String basicPrice) {
                this.basicPrice = basicPrice;
            }


            public String getCarBrandNum() {
                return carBrandNum;
            }

            public void setCarBrandNum(String carBrandNum) {
                this.carBrandNum = carBrandNum;
            }

            public String getChair() {
                return chair;
            }

            public void setChair(String chair) {
                this.chair = chair;
            }

            public String getDailyRental() {
                return dailyRental;
            }

            public void setDailyRental(String dailyRental) {
                this.dailyRental = dailyRental;
            }

            public double getDeductiblePrice() {
                return deductiblePrice;
            }

            public void setDeductiblePrice(double deductiblePrice) {
                this.deductiblePrice = deductiblePrice;
            }

            public String getDisc() {
                return disc;
            }

            public void setDisc(String disc) {
                this.disc = disc;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public String getGasoline() {
                return gasoline;
            }

            public void setGasoline(String gasoline) {
                this.gasoline = gasoline;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public double getInsurance() {
                return insurance;
            }

            public void setInsurance(double insurance) {
                this.insurance = insurance;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNavigation() {
                return navigation;
            }

            public void setNavigation(String navigation) {
                this.navigation = navigation;
            }


            public String getRadar() {
                return radar;
            }

            public void setRadar(String radar) {
                this.radar = radar;
            }

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public double getTimePrice() {
                return timePrice;
            }

            public void setTimePrice(double timePrice) {
                this.timePrice = timePrice;
            }

            public String getTransmissionCase() {
                return transmissionCase;
            }

            public void setTransmissionCase(String transmissionCase) {
                this.transmissionCase = transmissionCase;
            }

            public String getWeekendPrice() {
                return weekendPrice;
            }

            public void setWeekendPrice(String weekendPrice) {
                this.weekendPrice = weekendPrice;
            }

            /**
             * Returns the stored list reference itself, or null when none was set. Changes a
             * caller makes to the returned list are therefore seen by this bean.
             */
            public List<CarBrandMapBean> getCarBrandMap() {
                return carBrandMap;
            }

            /**
             * Keeps the caller's list reference, so later changes to that list show through
             * getCarBrandMap.
             */
            public void setCarBrandMap(List<CarBrandMapBean> carBrandMap) {
                this.carBrandMap = carBrandMap;
            }

            /**
             * One entry per brand in the group: brandName, catchType, imageUrl and power are
             * Strings, and seatNumber is an int that reads 0 when unset.
             */
            public static class CarBrandMapBean implements Serializable {
                private String brandName;
                private String catchType;
                private String imageUrl;
                private String power;
                private int seatNumber;

                public String getBrandName() {
                    return brandName;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public String getCatchType() {
                    return catchType;
                }

                public void setCatchType(String catchType) {
                    this.catchType = catchType;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getPower() {
                    return power;
                }

                public void setPower(String power) {
                    this.power = power;
                }

                public int getSeatNumber() {
                    return seatNumber;
                }

                public void setSeatNumber(int seatNumber) {
                    this.seatNumber = seatNumber;
                }
            }
        }
    }
}
