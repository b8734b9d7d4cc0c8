/*
 * Holds the reply as an envelope of four strings plus a data object whose carGroupList has one
 * CarGroupListBean per group. Each group mixes types: most attributes, including basicPrice and
 * weekendPrice, are strings, while timePrice is a double and timeList and carBrandMap are nested
 * lists. Callers therefore parse the string prices themselves but can use timePrice directly in
 * arithmetic, and must check every list and string for null first.
 */
package com.syvono.carRental.model;

import java.util.List;

/** Response of aop.user.carGroup.list: the car groups for daily rental. */
public class CarListBean {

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
         * Null until set; a reply with no groups may give an empty or a null list, and both need
         * handling.
         */
        private List<CarGroupListBean> carGroupList;

        public List<CarGroupListBean> getCarGroupList() {
            return carGroupList;
        }

        public void setCarGroupList(List<CarGroupListBean> carGroupList) {
            this.carGroupList = carGroupList;
        }

        /**
         * One group carries both display strings and pricing; it holds no logic, so any price
         * worked out from it is computed by callers.
         */
        public static class CarGroupListBean {

            private String id;
            private String name;
            private String label;
            private String img;
            /**
             * basicPrice is a string, not a number, so a caller doing sums must parse it; for
             * example Double.parseDouble("199.00") gives 199.0, text that is not numeric throws
             * NumberFormatException, and null throws NullPointerException.
             */
            private String basicPrice;
            /**
             * Same string form as basicPrice, so the same parsing rules and failure cases apply.
             */
            private String weekendPrice;
            /**
             * Reads as 0.0 when never set, which a caller cannot tell from a real zero price; a
             * double also holds values like 0.1 only approximately, so round before display.
             */
            private double timePrice;
            /**
             * Plain strings with no parsed structure, kept in the order the list was set.
             */
            private List<String> timeList;
            private String power;
            private String catchType;
            /**
             * A string, so it needs Integer.parseInt before any numeric comparison.
             */
            private String seatNumber;
            private String insurance;
            private String transmissionCase;
            private String gasoline;
            /**
             * navigation, radar, chair and disc are strings rather than booleans, so a yes or no
             * test must compare against whatever text the reply uses, with equals.
             */
            private String navigation;
            private String radar;
            private String chair;
            private String disc;
            /**
             * A List of CarBrandMapBean entries, each with one image URL and brand name, not a map
             * keyed by brand.
             */
            private List<CarBrandMapBean> carBrandMap;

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

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getBasicPrice() {
                return basicPrice;
            }

            public void setBasicPrice(String basicPrice) {
                this.basicPrice = basicPrice;
            }

            public String getWeekendPrice() {
                return weekendPrice;
            }

            public void setWeekendPrice(String weekendPrice) {
                this.weekendPrice = weekendPrice;
            }

            public double getTimePrice() {
                return timePrice;
            }

            public void setTimePrice(double timePrice) {
                this.timePrice = timePrice;
            }

            public List<String> getTimeList() {
                return timeList;
            }

            public void setTimeList(List<String> timeList) {
                this.timeList = timeList;
            }

            public String getPower() {
                return power;
            }

            public void setPower(String power) {
                this.power = power;
            }

            public String getCatchType() {
                return catchType;
            }

            public void setCatchType(String catchType) {
                this.catchType = catchType;
            }

            public String getSeatNumber() {
                return seatNumber;
            }

            public void setSeatNumber(String seatNumber) {
                this.seatNumber = seatNumber;
            }

            public String getInsurance() {
                return insurance;
            }

            public void setInsurance(String insurance) {
                this.insurance = insurance;
            }

            public String getTransmissionCase() {
                return transmissionCase;
            }

            public void setTransmissionCase(String transmissionCase) {
                this.transmissionCase = transmissionCase;
            }

            public String getGasoline() {
                return gasoline;
            }

            public void setGasoline(String gasoline) {
                this.gasoline = gasoline;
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

            public String getChair() {
                return chair;
            }

            public void setChair(String chair) {
                this.chair = chair;
            }

            public String getDisc() {
                return disc;
            }

            public void setDisc(String disc) {
                this.disc = disc;
            }

            public List<CarBrandMapBean> getCarBrandMap() {
                return carBrandMap;
            }

            public void setCarBrandMap(List<CarBrandMapBean> carBrandMap) {
                this.carBrandMap = carBrandMap;
            }

            /**
             * Pairs an image URL string with a brand name; neither is checked, so either can be
             * null.
             */
            public static class CarBrandMapBean {

                private String imageUrl;
                private String carBrandName;

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getCarBrandName() {
                    return carBrandName;
                }

                public void setCarBrandName(String carBrandName) {
                    this.carBrandName = carBrandName;
                }
            }
        }
    }
}
