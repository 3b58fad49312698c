/*
 * Describes one font: a name, a preview image, a second image, a download location, a storage-type
 * code and a language flag, all persisted through LitePal. The loaded Typeface lives only in
 * memory, because its column is marked as ignored. Setters return this so values can be chained.
 * clone copies the object and leaves the clone holding the same Typeface.
 */
package com.ralbenex.logodesign.bean;

import android.graphics.Typeface;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class FontBean extends LitePalSupport implements Cloneable {

    private String name; //字体名字
    private String image; //字体图片
    private String image1; //二维码
    private String file; //下载地址

    //非序列化
    @Column(ignore = true)
    private Typeface typeface;


    /**
     * 字体存储类型
     * 0 为网络字体, 1 为 系统字体,  2 为 asset字体 , 3 为 sdCad字体
     */
    private int fontSaveType;
    /**
     * Set through setEn, which returns this like the other setters.
     */
    private boolean isEn;

    @Override
    public FontBean clone() throws CloneNotSupportedException {
        FontBean clone = (FontBean) super.clone();
        // A null Typeface is skipped. Otherwise the clone receives the same Typeface object, not a
        // new one, so no font file is reloaded.
        if (this.typeface != null) {
            clone.setTypeface(this.typeface);
        }
        return clone;
    }

    public boolean isEn() {
        return isEn;
    }

    public FontBean setEn(boolean en) {
        isEn = en;
        return this;
    }


    public Typeface getTypeface() {
        return typeface;
    }

    public int getFontSaveType() {
        return fontSaveType;
    }

    /**
     * The codes 0 to 3 documented on the field are the same four numbers named by
     * FontsBean.FontSaveType.
     */
    public FontBean setFontSaveType(int fontSaveType) {
        this.fontSaveType = fontSaveType;
        return FontBean.this;
    }

    public FontBean setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return FontBean.this;
    }

    public String getName() {
        return name;
    }

    public FontBean setName(String name) {
        this.name = name;
        return FontBean.this;
    }

    public String getImage() {
        return image;
    }

    public FontBean setImage(String image) {
        this.image = image;
        return FontBean.this;
    }

    public String getImage1() {
        return image1;
    }

    public FontBean setImage1(String image1) {
        this.image1 = image1;
        return FontBean.this;
    }

    public String getFile() {
        return file;
    }

    public FontBean setFile(String file) {
        this.file = file;
        return FontBean.this;
    }


}
