/*
 * Carries the values of one qualification upload as eleven String fields, each with a plain getter
 * and setter and no checks, conversion or derived state. The class is Serializable and every field
 * is a String, so the whole object can go through Java serialization as it stands. No
 * serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * removing a field changes it.
 */
package com.syvono.carRental.model;

import java.io.Serializable;

/**
 * 上传资格证实体类
 */

public class QualificationCertification implements Serializable{
    private String logoZheng;
    private String logoFan;
    private String driverZheng;
    private String driverFan;
    private String card;
    private String driveCard;
    private String trueName;
    private String province;
    private String city;
    /**
     * driverTime is kept as text rather than a date or number, so any date handling happens
     * outside this class.
     */
    private String driverTime;
    /**
     * logoZhengBase is separate from logoZheng; setting one leaves the other untouched, so callers
     * must fill both where both are needed.
     */
    private String logoZhengBase;

    public String getLogoZheng() {
        return logoZheng;
    }

    public void setLogoZheng(String logoZheng) {
        this.logoZheng = logoZheng;
    }

    public String getLogoFan() {
        return logoFan;
    }

    public void setLogoFan(String logoFan) {
        this.logoFan = logoFan;
    }

    public String getDriverZheng() {
        return driverZheng;
    }

    public void setDriverZheng(String driverZheng) {
        this.driverZheng = driverZheng;
    }

    public String getDriverFan() {
        return driverFan;
    }

    public void setDriverFan(String driverFan) {
        this.driverFan = driverFan;
    }

    public String getDriveCard() {
        return driveCard;
    }

    public void setDriveCard(String driveCard) {
        this.driveCard = driveCard;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getDriverTime() {
        return driverTime;
    }

    public void setDriverTime(String driverTime) {
        this.driverTime = driverTime;
    }

    public String getLogoZhengBase() {
        return logoZhengBase;
    }

    public void setLogoZhengBase(String logoZhengBase) {
        this.logoZhengBase = logoZhengBase;
    }
}
