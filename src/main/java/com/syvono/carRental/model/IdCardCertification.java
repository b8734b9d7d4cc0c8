package com.syvono.carRental.model;

/** Answer of the identity card photo check; error_code "0" means it matches. */
public class IdCardCertification {

    private String error_code;

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }
}
