/*
 * Keeps four int fields for one home list row (title, English title, icon and background), set
 * once by the constructor and read as public fields.
 */
package com.ralbenex.logodesign.bean;

public class HomeRvBean {
    public int title; //标题
    public int enTitle; //英文标题
    public int icon; //前面的图标
    public int background; //背景色

    public HomeRvBean(int title, int enTitle,int icon, int background) {
        this.title = title;
        this.enTitle = enTitle;
        this.icon = icon;
        this.background = background;
    }
}
