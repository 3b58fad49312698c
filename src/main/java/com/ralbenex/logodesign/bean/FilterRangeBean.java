/*
 * Keeps a plain List<Double> next to the DoubleBean list in its parent. setRange fills both lists.
 * getRange returns the local list and falls back to rebuilding the numbers from the DoubleBean
 * list only while the local list is null.
 */
package com.ralbenex.logodesign.bean;

import java.util.List;

public class FilterRangeBean extends LitePalFilterRangeBean {
    private List<Double> range;// 范围

    @Override
    public List<Double> getRange() {
        // With the local list set, the result is that same list object, so edits through it do not
        // reach the DoubleBean records.
        return range != null ? range : super.getRange();
    }

    @Override
    public void setRange(List<Double> range) {
        super.setRange(range);
        this.range = range;
    }

    @Override
    public String toString() {
        return "FilterRangeBean{" +
                "name='" + getName() + '\'' +
                ", nameEn='" + getNameEn() + '\'' +
                ", isRange=" + isRange() +
                ", valType='" + getValType() + '\'' +
                ", numFormat='" + getNumFormat() + '\'' +
                ", range=" + range +
                '}';
    }
}
