package com.ralbenex.logodesign.bean;

import org.litepal.crud.LitePalSupport;

/**
 * The stored part of a filter: its group type, names and GPUImage filter class.
 */
public class LitePalFilterBean extends LitePalSupport {

    private int type; // 滤镜分组
    private String name;
    private String nameEn;
    private String filterClass;

    public LitePalFilterBean() {
    }

    public LitePalFilterBean(String name, String nameEn, String filterClass) {
        this.name = name;
        this.nameEn = nameEn;
        this.filterClass = filterClass;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getFilterClass() {
        return filterClass;
    }
}
