/*
 * Groups fonts into a Chinese list and an English list and keeps three strings named as URI parts
 * (root, join, and English join). It also declares FontSaveType, an IntDef naming the storage
 * codes NET 0, SYSTEM 1, ASSEST 2 and SD 3. Those are the values described on FontBean's storage
 * type field.
 */
package com.ralbenex.logodesign.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class FontsBean {
    /**
     * With source retention, the annotation exists only for lint checks at build time. At runtime
     * these are plain int constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({FontSaveType.NET, FontSaveType.SYSTEM, FontSaveType.ASSEST, FontSaveType.SD})
    public @interface FontSaveType {
        int NET = 0;
        int SYSTEM = 1;
        int ASSEST = 2;
        int SD = 3;
    }

    private String joinUri;

    public String getJoinUri() {
        return joinUri;
    }

    public void setJoinUri(String joinUri) {
        this.joinUri = joinUri;
    }

    public String getJoinUriEn() {
        return joinUriEn;
    }

    public void setJoinUriEn(String joinUriEn) {
        this.joinUriEn = joinUriEn;
    }

    public String getRootUri() {
        return rootUri;
    }

    public void setRootUri(String rootUri) {
        this.rootUri = rootUri;
    }

    public List<FontBean> getZh() {
        return zh;
    }

    public void setZh(List<FontBean> zh) {
        this.zh = zh;
    }

    public List<FontBean> getEn() {
        return en;
    }

    public void setEn(List<FontBean> en) {
        this.en = en;
    }

    private String joinUriEn;
    private String rootUri;
    private List<FontBean> zh;
    private List<FontBean> en;


}
