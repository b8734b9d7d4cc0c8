package com.syvono.carRental.model;

/** A place found by the return-point search: name and address. */
public class CarBackSearchMsgBean {

    private String name;
    private String address;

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
}
