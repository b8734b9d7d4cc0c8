/*
 * Callbacks for sending a code to a phone, for submitting the phone, code and pay password
 * together, or for cancelling.
 */
package com.syvono.carRental.listener;

public interface Hint3rdPhonePaypwdDialogListener {
    void sendRancode(String phone);
    void submit(String phone, String rancode,String paypassword);
    void cancel();
}
