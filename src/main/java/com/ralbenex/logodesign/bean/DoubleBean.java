/*
 * Wraps a single Double so LitePal can store each number of a filter range as its own record. Each
 * record has an id and a link back to its LitePalFilterRangeBean. That class creates these objects
 * in setRange and unwraps them in getRange.
 */
package com.ralbenex.logodesign.bean;

import org.litepal.crud.LitePalSupport;

public class DoubleBean extends LitePalSupport {
    private Double doubleNum;
    private  int id;
    /**
     * Takes a primitive double, so a caller passing a Double must ensure it is not null.
     */
    public DoubleBean(double doubleNum) {
        this.doubleNum= doubleNum;
    }

    public Double getDoubleNum() {
        return doubleNum;
    }

    public void setDoubleNum(Double doubleNum) {
        this.doubleNum = doubleNum;
    }

    public LitePalFilterRangeBean getFilterRangeBean() {
        return filterRangeBean;
    }

    public void setFilterRangeBean(LitePalFilterRangeBean filterRangeBean) {
        this.filterRangeBean = filterRangeBean;
    }

    private LitePalFilterRangeBean filterRangeBean;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
