/*
 * Carries a selection type and a position between parts of the app, set by the constructor and
 * changeable through setters; nothing here interprets either value.
 */
package com.ralbenex.logodesign.bean;

public class MessageStickersEvent {

    private int selectType;
    private int position;

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public MessageStickersEvent(int selectType, int position) {
        this.selectType = selectType;
        this.position = position;
    }
}
