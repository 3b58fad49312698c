/*
 * Describes one adjustable filter parameter for LitePal storage. It holds names, a range flag, a
 * value type, a number format and the range values, plus an id and a link to its owning
 * LitePalFilterBean. The numbers are stored as DoubleBean records so that each one can be its own
 * row. getRange and setRange convert between that record list and a plain List<Double> on every
 * call.
 */
package com.ralbenex.logodesign.bean;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class LitePalFilterRangeBean extends LitePalSupport {

    private String name;// 名字
    private String nameEn;// 英文名字
    private boolean isRange;// 是否可调节范围
    private String valType;// 数据类型
    private String numFormat = "0.00";// 数据格式 默认保留两位小数

    /**
     * The only storage for the range numbers in this class; getRange and setRange both go through
     * it.
     */
    private List<DoubleBean> doubleBeans;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    /**
     * A null record list gives null. Otherwise the method builds a new list each call in the same
     * order, so records holding 0.5 and 2.0 give [0.5, 2.0], and edits to the result never reach
     * the records.
     */
    public List<Double> getRange() {
        if (doubleBeans == null) {
            return null;
        } else {
            List<Double> doubles = new ArrayList<>(doubleBeans.size());
            for (DoubleBean doubleBean : doubleBeans) {
                doubles.add(doubleBean.getDoubleNum());
            }
            return doubles;
        }

    }

    /**
     * Replaces the whole record list with new DoubleBean objects, so earlier records and their ids
     * are not reused. Elements must not be null, because unboxing one for DoubleBean's double
     * constructor throws NullPointerException.
     */
    public void setRange(List<Double> range) {
        if (range == null) {
            doubleBeans = null;
        } else {
            doubleBeans = new ArrayList<>(range.size());
            for (Double aDouble : range) {
                doubleBeans.add(new DoubleBean(aDouble));
            }
        }
    }

    public boolean isRange() {
        return isRange;
    }

    /**
     * Shares its name with the list setter but sets only the isRange flag.
     */
    public void setRange(boolean range) {
        isRange = range;
    }

    public String getNumFormat() {
        return numFormat;
    }

    public void setNumFormat(String numFormat) {
        this.numFormat = numFormat;
    }

    public String getValType() {
        return valType;
    }

    public void setValType(String valType) {
        this.valType = valType;
    }

    public List<DoubleBean> getDoubleBeans() {
        return doubleBeans;
    }

    public void setDoubleBeans(List<DoubleBean> doubleBeans) {
        this.doubleBeans = doubleBeans;
    }

    public LitePalFilterBean getFilterBean() {
        return filterBean;
    }

    public void setFilterBean(LitePalFilterBean filterBean) {
        this.filterBean = filterBean;
    }

    private LitePalFilterBean filterBean;

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Prints the DoubleBean records themselves rather than the unwrapped numbers.
        return "FilterRangeBean{" +
                "name='" + name + '\'' +
                ", nameEn='" + nameEn + '\'' +
                ", isRange=" + isRange +
                ", valType='" + valType + '\'' +
                ", numFormat='" + numFormat + '\'' +
                ", range=" + doubleBeans +
                '}';
    }

}
