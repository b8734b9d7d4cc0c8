/*
 * Holds a response with four string status fields and a data payload made of two parts. carGroup
 * describes a car group with its prices, features and a list of brand entries. order holds one
 * order with its prices, ids, status strings, times and several int counters. Every class in the
 * tree implements Serializable and has only plain fields with getters and setters, so values are
 * stored and returned without checks or conversion. The two parts are set independently, and
 * nothing here checks that order.carGroupId matches carGroup.id.
 */
package com.syvono.carRental.model;

import java.io.Serializable;
import java.util.List;

/**
 * 日租车
 */

public class orderCatDailyRental implements Serializable{

    /**
     * Null until setData runs; reaching carGroup or order means checking data first, then the part
     * itself.
     */
    private DataBean data;
    private String method;
    private String description;
    private String level;
    private String code;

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
     * Java serialization writes every non-transient field, so carGroup and order must be
     * serializable too, and their classes implement Serializable. No class in this tree declares a
     * serialVersionUID, so the runtime derives each one from the class structure. Adding, removing
     * or retyping a field therefore changes it and stops objects serialized before the change from
     * being read back.
     */
    public static class DataBean implements Serializable{

        /**
         * carGroup and order are independent references; either may be null while the other is
         * set.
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
         * Car group record mixing text and numbers: basicPrice and weekendPrice are Strings, while
         * deductiblePrice, procedures, insurance and timePrice are doubles, so the text ones must
         * be parsed before any arithmetic with the others.
         */
        public static class CarGroupBean implements Serializable{

            /**
             * startTime and endTime are raw longs with no unit conversion here.
             */
            private long startTime;
            /**
             * gasoline, chair, radar, navigation, transmissionCase, disc and label are free text;
             * the class places no limit on their values.
             */
            private String gasoline;
            private String disc;
            private String carBrandNum;
            private String chair;
            private String radar;
            private double deductiblePrice;
            private String navigation;
            private double procedures;
            private String basicPrice;
            private String dailyRental;
            private double insurance;
            private String label;
            private String transmissionCase;
            private String weekendPrice;
            private String id;
            private String img;
            private long endTime;
            private String name;
            private double timePrice;
            /**
             * Stays null until setCarBrandMap runs, so callers must check for null before
             * iterating. The getter hands back the stored list itself, so changes made through it
             * are seen by this object. For the group to serialize, the List implementation
             * actually stored must also be serializable, since the List interface does not require
             * it.
             */
            private List<CarBrandMapBean> carBrandMap;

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

            public double getProcedures() {
                return procedures;
            }

            public void setProcedures(double procedures) {
                this.procedures = procedures;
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

            public List<CarBrandMapBean> getCarBrandMap() {
                return carBrandMap;
            }

            /**
             * Stores the given list reference without copying, so later changes the caller makes
             * to that list show up here.
             */
            public void setCarBrandMap(List<CarBrandMapBean> carBrandMap) {
                this.carBrandMap = carBrandMap;
            }

            /**
             * One brand entry in carBrandMap; seatNumber is an int and reads 0 when never set,
             * while the other four fields are text.
             */
            public static class CarBrandMapBean implements Serializable{

                private String brandName;
                private String power;
                private int seatNumber;
                private String imageUrl;
                private String catchType;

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

        /**
         * Order record whose int fields index, current_pagenum, page_rows, rowCountPerPage and
         * total_pagenum sit beside the order data. None is checked against another; for example,
         * current_pagenum may exceed total_pagenum.
         */
        public static class OrderBean implements Serializable{

            private int index;
            /**
             * Field and accessor names keep their underscores (getCurrent_pagenum, not
             * getCurrentPagenum), so anything matching by name must use these exact spellings.
             */
            private int current_pagenum;
            private String orderType;
            private long returnTime;
            private int page_rows;
            private String sitFromId;
            /**
             * totalPrice is an int, unlike the double price fields beside it, so it holds whole
             * numbers only. Assigning a double to it in code needs an explicit cast, which drops
             * the fraction: (int) 199.9 gives 199.
             */
            private int totalPrice;
            private String memberId;
            private double servicePrice;
            /**
             * status and payStatus are Strings stored as given; the class defines no allowed
             * values and no transitions between them.
             */
            private String status;
            private double quanPrice;
            /**
             * rowCountPerPage and page_rows are two separate ints; setting one does not update the
             * other.
             */
            private int rowCountPerPage;
            private String sitInId;
            private String payStatus;
            private String carGroupId;
            /**
             * insurancePrice and servicePrice are doubles that read 0.0 when unset, the same as an
             * explicit zero; totalPrice and actualPrice are not derived from them here.
             */
            private double insurancePrice;
            /**
             * createTime, takeTime and returnTime are longs set independently; nothing ensures
             * takeTime comes before returnTime.
             */
            private long createTime;
            private int total_pagenum;
            private String id;
            private double actualPrice;
            private long takeTime;
            private String couponId;
            private double baoxianPrice;
            /**
             * couponId and coupon are stored apart, so an id can be set with no amount, or the
             * reverse.
             */
            private double coupon;

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            /**
             * Accessor pair for the coupon field under the name Cpupon. A tool that derives
             * property names from getters and setters under the JavaBeans rules sees this property
             * as cpupon, while one that reads fields directly sees coupon.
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

            public int getCurrent_pagenum() {
                return current_pagenum;
            }

            public void setCurrent_pagenum(int current_pagenum) {
                this.current_pagenum = current_pagenum;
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

            public String getSitFromId() {
                return sitFromId;
            }

            public void setSitFromId(String sitFromId) {
                this.sitFromId = sitFromId;
            }



            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }



            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public double getQuanPrice() {
                return quanPrice;
            }

            public void setQuanPrice(double quanPrice) {
                this.quanPrice = quanPrice;
            }

            public int getRowCountPerPage() {
                return rowCountPerPage;
            }

            public void setRowCountPerPage(int rowCountPerPage) {
                this.rowCountPerPage = rowCountPerPage;
            }

            public String getSitInId() {
                return sitInId;
            }

            public void setSitInId(String sitInId) {
                this.sitInId = sitInId;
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

            public double getInsurancePrice() {
                return insurancePrice;
            }

            public void setInsurancePrice(double insurancePrice) {
                this.insurancePrice = insurancePrice;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime( long createTime) {
                this.createTime = createTime;
            }

            public int getTotal_pagenum() {
                return total_pagenum;
            }

            public void setTotal_pagenum(int total_pagenum) {
                this.total_pagenum = total_pagenum;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public double getActualPrice() {
                return actualPrice;
            }

            public void setActualPrice(double actualPrice) {
                this.actualPrice = actualPrice;
            }

            public long getTakeTime() {
                return takeTime;
            }

            public void setTakeTime(long takeTime) {
                this.takeTime = takeTime;
            }



            /**
             * baoxianPrice is a field separate from insurancePrice; the two are set by different
             * setters and never synced.
             */
            public double getBaoxianPrice() {
                return baoxianPrice;
            }
            public long getReturnTime() {
                return returnTime;
            }
            public int getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(int totalPrice) {
                this.totalPrice = totalPrice;
            }

            public double getServicePrice() {
                return servicePrice;
            }

            public void setServicePrice(double servicePrice) {
                this.servicePrice = servicePrice;
            }
            public void setBaoxianPrice(double baoxianPrice) {
                this.baoxianPrice = baoxianPrice;
            }
            /**
             * Only stores the value; it is not compared with takeTime or createTime.
             */
            public void setReturnTime(long returnTime) {
                this.returnTime = returnTime;
            }
        }
    }
}
