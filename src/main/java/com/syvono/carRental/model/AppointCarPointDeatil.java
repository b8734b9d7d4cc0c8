/*
 * Models a server response about cars at a point. It holds method, code, level and description
 * strings plus a DataBean whose infoList has one InfoListBean per car. Each InfoListBean carries
 * the car's ids, brand, plate, seats, age, power and range text, and its point's id, name, address
 * and coordinates. It also carries time, mileage and other prices and a progress-percentage
 * string. Every level implements Serializable, and AppHolder, which is Serializable too, stores a
 * single InfoListBean. The classes only hold values: nothing here checks or converts them.
 */
package com.syvono.carRental.model;

import java.io.Serializable;
import java.util.List;

public class AppointCarPointDeatil  implements Serializable {

    /**
     * level : info
     * code : 0
     * description : 操作提示: 操作成功
     */

    private DataBean data;
    /**
     * These top-level strings stay null until their setters run.
     */
    private String method;
    /**
     * code is a String, so a success check must compare text, for example "0".equals(getCode()),
     * not an int.
     */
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
     * Serializable like its parent, so the nested InfoListBean objects can be serialized together
     * with it.
     */
    public static class DataBean  implements Serializable {
        /**
         * Null until setInfoList runs; the getter returns the stored list reference itself, so
         * changes made to it are seen here.
         */
        private List<InfoListBean> infoList;

        public List<InfoListBean> getInfoList() {
            return infoList;
        }

        public void setInfoList(List<InfoListBean> infoList) {
            this.infoList = infoList;
        }

        /**
         * One car entry; AppHolder.setInfoListBean stores an entry like this, and AppHolder.clear
         * drops it by setting null.
         */
        public static class InfoListBean  implements Serializable {
            //进度条百分比
            private String proportion;
            //续航里程
            private String enduranceMile;

            /**
             * Same name and double type as AppHolder.deductiblePrice, but a separate field;
             * nothing here copies values between the two.
             */
            private double deductiblePrice;
            /**
             * carSitDetailId	定点id
             * carId	车id
             * lichengPrice	里程价格
             * carImage	车图片
             * carBrandId	品牌id
             * carNum	某品牌车停放在定点的车辆数
             * juli	距离
             * powerName	能源名字
             * timePrice	计时价格
             * sitId	网点id
             */

            //车辆行驶里程
            private String mileage;

            /**
             * lgt and lat are Strings here, unlike the double lgt and lat in AppointCarPonit, so
             * they must be parsed before use as numbers.
             */
            public String getLgt() {
                return lgt;
            }

            public void setLgt(String lgt) {
                this.lgt = lgt;
            }

            /**
             * timePrice and lichengPrice are doubles, while htimePrice below is an int and holds
             * whole numbers only.
             */
            public double getTimePrice() {
                return timePrice;
            }

            public void setTimePrice(double timePrice) {
                this.timePrice = timePrice;
            }

            public String getSitId() {
                return sitId;
            }

            public void setSitId(String sitId) {
                this.sitId = sitId;
            }

            //网点坐标
            private String lgt,sitId;

            public double getLichengPrice() {
                return lichengPrice;
            }

            public void setLichengPrice(double lichengPrice) {
                this.lichengPrice = lichengPrice;
            }
            //计时收费、里程收费
            private double timePrice,lichengPrice;

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            private String brandName;
            /**
             * yiNum is an int and reads 0 when not set.
             */
            public int getYiNum() {
                return yiNum;
            }

            public void setYiNum(int yiNum) {
                this.yiNum = yiNum;
            }

            private int yiNum;
            private String sitName;

            public String getSitName() {
                return sitName;
            }

            public void setSitName(String sitName) {
                this.sitName = sitName;
            }

            /**
             * carId, carSitDetailId and sitAddress share one declaration. AppHolder has its own
             * carId and carSitDetailId, and nothing here copies into them.
             */
            private String carId,carSitDetailId, sitAddress;

            public String getCarSitDetailId() {
                return carSitDetailId;
            }

            public void setCarSitDetailId(String carSitDetailId) {
                this.carSitDetailId = carSitDetailId;
            }

            public String getSitAddress() {
                return sitAddress;
            }

            public void setSitAddress(String sitAddress) {
                this.sitAddress = sitAddress;
            }

            /**
             * Primitive int fields such as age, seatNumber, carportNum and htimePrice read 0 when
             * never set, which looks the same as a real 0; the String fields read null instead.
             */
            private int age;
            private String power;
            private int seatNumber;
            private String plateNumber;
            private int carportNum;
            private int htimePrice;

            private String carImage;
            private String carBrandId;
            /**
             * carNum is a String here, while the point entry in AppointCarPonit stores carNum as
             * an int.
             */
            private String carNum;
            private int juli;
            /**
             * hwid follows the same null-to-empty getter rule as AppHolder.getHwid.
             */
            private String powerName, hwid;
            private String lat;

            /**
             * proportion is a String, so it must be parsed before it can be used as a numeric
             * percentage.
             */
            public String getProportion() {
                return proportion;
            }

            public void setProportion(String proportion) {
                this.proportion = proportion;
            }

            public String getEnduranceMile() {
                return enduranceMile;
            }

            public void setEnduranceMile(String enduranceMile) {
                this.enduranceMile = enduranceMile;
            }

            public double getDeductiblePrice() {
                return deductiblePrice;
            }

            public void setDeductiblePrice(double deductiblePrice) {
                this.deductiblePrice = deductiblePrice;
            }

            public String getCarId() {
                return carId;
            }

            public void setCarId(String carId) {
                this.carId = carId;
            }

            public String getMileage() {
                return mileage;
            }

            public void setMileage(String mileage) {
                this.mileage = mileage;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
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

            public String getPlateNumber() {
                return plateNumber;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public int getCarportNum() {
                return carportNum;
            }

            public void setCarportNum(int carportNum) {
                this.carportNum = carportNum;
            }

            public int getHtimePrice() {
                return htimePrice;
            }

            public void setHtimePrice(int htimePrice) {
                this.htimePrice = htimePrice;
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

            public String getCarBrandId() {
                return carBrandId;
            }

            public void setCarBrandId(String carBrandId) {
                this.carBrandId = carBrandId;
            }

            public String getCarNum() {
                return carNum;
            }

            public void setCarNum(String carNum) {
                this.carNum = carNum;
            }

            public int getJuli() {
                return juli;
            }

            public void setJuli(int juli) {
                this.juli = juli;
            }

            public String getPowerName() {
                return powerName;
            }

            public void setPowerName(String powerName) {
                this.powerName = powerName;
            }

            /**
             * Returns "" when hwid is null, so the result can be passed to AppHolder.setHwid or
             * compared without a null check.
             */
            public String getHwid() {
                return hwid == null ? "" : hwid;
            }

            public void setHwid(String hwid) {
                this.hwid = hwid;
            }
        }
    }
}
