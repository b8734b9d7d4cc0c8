/*
 * Stores four raw strings read from one side of a driving licence; nothing here parses or checks
 * them, and any field never set stays null.
 */
package com.syvono.carRental.model;

/** Face side of a driving licence as read by OCR. */
public class DLdrivingFace {

    private String name;
    private String num;
    /**
     * Both dates are kept as text in whatever form they arrived; comparing or validating them
     * needs parsing by the caller.
     */
    private String start_date;
    private String end_date;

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

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }
}
