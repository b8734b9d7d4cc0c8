package com.syvono.carRental.model;

/** One calendar day with its price; -1 when no price is set. */
public class ProductDatePrice {

    private String priceDate;
    private double price;

    public String getPriceDate() {
        return priceDate;
    }

    public void setPriceDate(String priceDate) {
        this.priceDate = priceDate;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
