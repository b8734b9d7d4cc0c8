/*
 * A serializable point record holding id, name and current, total and per-page paging ints. It is
 * a smaller type, separate from the point entry nested in AppointCarPonit.
 */
package com.syvono.carRental.model;

import java.io.Serializable;

/**
 * 网点:
 * current_pagenum	页码
 * page_rows
 * total_pagenum
 * id
 * name	网点名称
 */
public class CarSitListBean implements Serializable {
    private int current_pagenum;
    private int total_pagenum;
    private int page_rows;
    private String id;
    private String name;

    /**
     * Explicit no-argument constructor; the ints start at 0 and the strings at null until their
     * setters run.
     */
    public CarSitListBean() {

    }
    public int getCurrent_pagenum() {
        return current_pagenum;
    }

    public void setCurrent_pagenum(int current_pagenum) {
        this.current_pagenum = current_pagenum;
    }

    public int getTotal_pagenum() {
        return total_pagenum;
    }

    public void setTotal_pagenum(int total_pagenum) {
        this.total_pagenum = total_pagenum;
    }

    public int getPage_rows() {
        return page_rows;
    }

    public void setPage_rows(int page_rows) {
        this.page_rows = page_rows;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
