/*
 * Stores three raw strings read from the face side of an identity card, with no parsing or checks;
 * any field never set stays null.
 */
package com.syvono.carRental.model;

/** Face side of an identity card as read by OCR. */
public class IdCardDeatil {

    private String name;
    private String num;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
