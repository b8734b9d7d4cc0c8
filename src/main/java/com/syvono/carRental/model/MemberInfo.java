/*
 * Serializable holder for a member's profile and account values: identity strings, phone, image
 * source, balance, points, several status flags kept as strings, and three card fields. The
 * Memberuserinfo.DataBean and MyWallet.DataBean payloads nest it as their memberInfo. The
 * accessors do no validation or conversion, so any string, including null, is stored as given.
 */
package com.syvono.carRental.model;

import java.io.Serializable;

/** The logged-in member, held by AppHolder; payload of LoginBean and Memberuserinfo. */
public class MemberInfo implements Serializable {

    /**
     * Explicit no-argument constructor. A new instance starts with null strings, 0.0 balance and 0
     * points, and the setters fill it afterwards.
     */
    public MemberInfo() {
    }

    private String id;
    private String userName;
    private String nickName;
    private String phone;
    private String imgSrc;
    /**
     * balance is a primitive double, so amounts are binary floating-point values, and an unset
     * balance reads 0.0 rather than null.
     */
    private double balance;
    /**
     * A primitive int, so a missing value reads 0 and looks the same as a real zero.
     */
    private int point;
    /**
     * These flags are plain strings, and no allowed values are defined here, so any test on them
     * must compare string values.
     */
    private String isRenzhegn;
    private String state;
    private String needDeposit;
    private String isTranslate;
    private String longTranslate;
    private String longDeposit;
    /**
     * cardNum, cardName and cardKh use the same names as the fields of
     * OilInitializationBean.DataBean, but the two classes hold separate values.
     */
    private String cardNum;
    private String cardName;
    private String cardKh;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getIsRenzhegn() {
        return isRenzhegn;
    }

    public void setIsRenzhegn(String isRenzhegn) {
        this.isRenzhegn = isRenzhegn;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getNeedDeposit() {
        return needDeposit;
    }

    public void setNeedDeposit(String needDeposit) {
        this.needDeposit = needDeposit;
    }

    public String getIsTranslate() {
        return isTranslate;
    }

    public void setIsTranslate(String isTranslate) {
        this.isTranslate = isTranslate;
    }

    public String getLongTranslate() {
        return longTranslate;
    }

    public void setLongTranslate(String longTranslate) {
        this.longTranslate = longTranslate;
    }

    public String getLongDeposit() {
        return longDeposit;
    }

    public void setLongDeposit(String longDeposit) {
        this.longDeposit = longDeposit;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardKh() {
        return cardKh;
    }

    public void setCardKh(String cardKh) {
        this.cardKh = cardKh;
    }
}
