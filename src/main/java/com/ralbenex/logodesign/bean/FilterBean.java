/*
 * Extends LitePalFilterBean with a list of FilterRangeBean parameter ranges and a live GPUImage
 * filter object. clone first calls super.clone. It then sets the clone's filter to the object
 * GPUImageUtil returns for the clone's own fields. toString reports the persisted fields and the
 * ranges but leaves out the filter object.
 */
package com.ralbenex.logodesign.bean;

import com.ralbenex.logodesign.utility.GPUImageUtil;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class FilterBean extends LitePalFilterBean implements Cloneable {

    private List<FilterRangeBean> filterRange;// 过滤滤镜数值范围

    public List<FilterRangeBean> getFilterRange() {
        return filterRange;
    }

    public void setFilterRange(List<FilterRangeBean> filterRange) {
        this.filterRange = filterRange;
    }

    public FilterBean() {
    }

    public FilterBean(String name, String nameEn, String filterClass) {
        super(name, nameEn, filterClass);
    }

    public void setGpuImageFilter(GPUImageFilter gpuImageFilter) {
        this.gpuImageFilter = gpuImageFilter;
    }

    public GPUImageFilter getGpuImageFilter() {
        return gpuImageFilter;
    }

    private GPUImageFilter gpuImageFilter; //滤镜效果

    @Override
    public FilterBean clone() throws CloneNotSupportedException {
        FilterBean clone = (FilterBean) super.clone();
        // The filter is taken from the clone itself, after super.clone, so it reflects the copied
        // fields rather than whatever filter the source held.
        GPUImageFilter filterByBean = GPUImageUtil.newInstance().getFilterByBean(clone);
        clone.setGpuImageFilter(filterByBean);
        return clone;
    }

    @Override
    public String toString() {
        return "FilterBean{" +
                "type=" + getType() + // 对应属性为 type
                ", name='" + getName() + '\'' +
                ", nameEn='" + getNameEn() + '\'' +
                ", filterClass='" + getFilterClass() + '\'' +
                ", filterRange=" + getFilterRange() + // 对应属性为 filterRange (List<FilterRangeBean>)
                '}';
    }


}
