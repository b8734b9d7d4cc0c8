package com.syvono.carRental.model;

/** Answer of the driving licence check; error_code 0 means it is valid. */
public class DriveCertification {

    private int error_code;
    private String reason;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
