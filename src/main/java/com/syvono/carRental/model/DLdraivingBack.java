package com.syvono.carRental.model;

/** Back side of a driving licence as read by OCR. */
public class DLdraivingBack {

    private String archive_no;

    public String getArchive_no() {
        return archive_no;
    }

    public void setArchive_no(String archive_no) {
        this.archive_no = archive_no;
    }
}
