package com.ralbenex.logodesign.bean;

import java.util.List;

/**
 * The filter catalogue read from json/filter.json: its list of filters.
 */
public class FiltersBean {

    private List<FilterBean> filters;

    public List<FilterBean> getFilters() {
        return filters;
    }

    public void setFilters(List<FilterBean> filters) {
        this.filters = filters;
    }
}
