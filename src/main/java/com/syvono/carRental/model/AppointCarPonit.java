/*
 * Models a server response that lists points. It has the same method, code, level and description
 * strings as AppointCarPointDeatil, plus a DataBean whose carSitList holds one CarSitListBean per
 * point. Each entry carries the point's id, name, address, double coordinates, car and carport
 * counts, a parking rate, status and flag strings, remarks and paging numbers. Unlike
 * AppointCarPointDeatil, none of these classes implements Serializable. The nested CarSitListBean
 * is a different class from the top-level model CarSitListBean, which holds only id, name and
 * paging fields.
 */
package com.syvono.carRental.model;

import java.util.List;

public class AppointCarPonit {

    /**
     * level : info
     * code : 0
     * description : 操作提示: 操作成功
     */

    private DataBean data;
    private String method;
    /**
     * code is a String here as well, so compare it as text.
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

    public static class DataBean {
        /**
         * Null until setCarSitList runs; the getter hands back the same list reference.
         */
        private List<CarSitListBean> carSitList;

        public List<CarSitListBean> getCarSitList() {
            return carSitList;
        }

        public void setCarSitList(List<CarSitListBean> carSitList) {
            this.carSitList = carSitList;
        }

        /**
         * Per-point record; it shares its simple name with the top-level model CarSitListBean but
         * is a separate type, so the import or qualified name decides which one a caller gets.
         */
        public static class CarSitListBean {

            private String address;
            private int carNum;
            private String name;
            private String id;
            private int carportNum;
            /**
             * Paging values sit on each point entry rather than on DataBean, so a caller reads
             * them from an item, for example the first element of carSitList.
             */
            private int total_pagenum, yiNum;

            /**
             * Coordinates are doubles here and default to 0.0 when never set.
             */
            private double lgt;//经度
            private double lat;//纬度

            public double getLgt() {
                return lgt;
            }

            public void setLgt(double lgt) {
                this.lgt = lgt;
            }

            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            /**
             * The text includes only address, name, lgt and lat; ids, counts, rates and status are
             * left out.
             */
            @Override
            public String toString() {
                return "CarSitListBean{" +
                        "address='" + address + '\'' +
                        ", name='" + name + '\'' +
                        ", lgt=" + lgt +
                        ", lat=" + lat +
                        '}';
            }

            /**
             * near	附近停车费
             * status	网点状态
             * parkingRate : 15	白天夜里停车费
             * staffId :	用户id
             * lgt	经度
             * isYiche	定点车辆是否在白名单
             * current_pagenum :  	页码
             * lat	纬度
             * page_rows :	页码
             */

            private int parkingRate;
            private String staffId;

            /**
             * isYiche, near and status are Strings, not booleans or ints, so their values are
             * compared as text.
             */
            private String isYiche;
            private String near;
            private String status;
            /**
             * leftPort is an int and reads 0 when never set.
             */
            private int leftPort;

            public String getStaffId() {
                return staffId;
            }

            public void setStaffId(String staffId) {
                this.staffId = staffId;
            }

            public String getIsYiche() {
                return isYiche;
            }

            public void setIsYiche(String isYiche) {
                this.isYiche = isYiche;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getLeftPort() {
                return leftPort;
            }

            public void setLeftPort(int leftPort) {
                this.leftPort = leftPort;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            private String remarks;

            public int getCurrent_pagenum() {
                return current_pagenum;
            }

            public void setCurrent_pagenum(int current_pagenum) {
                this.current_pagenum = current_pagenum;
            }

            /**
             * current_pagenum and page_rows are repeated on every entry, just like total_pagenum.
             */
            private int current_pagenum;
            private int page_rows;

            public int getYiNum() {
                return yiNum;
            }

            public void setYiNum(int yiNum) {
                this.yiNum = yiNum;
            }

            public int getPage_rows() {
                return page_rows;
            }

            public void setPage_rows(int page_rows) {
                this.page_rows = page_rows;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getCarNum() {
                return carNum;
            }

            public void setCarNum(int carNum) {
                this.carNum = carNum;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCarportNum() {
                return carportNum;
            }

            public void setCarportNum(int carportNum) {
                this.carportNum = carportNum;
            }

            public int getTotal_pagenum() {
                return total_pagenum;
            }

            public void setTotal_pagenum(int total_pagenum) {
                this.total_pagenum = total_pagenum;
            }

            public String getNear() {
                return near;
            }

            public void setNear(String near) {
                this.near = near;
            }


            /**
             * parkingRate is an int, so a rate such as 15 is held as a whole number with no
             * fraction.
             */
            public int getParkingRate() {
                return parkingRate;
            }

            public void setParkingRate(int parkingRate) {
                this.parkingRate = parkingRate;
            }
        }
    }
}
