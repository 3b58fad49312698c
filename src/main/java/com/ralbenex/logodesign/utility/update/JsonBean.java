/*
 * Package-private holder for a version record: an integer version code, a version name and a list
 * of ChannelBean entries, exposed through plain getters and setters without checks.
 */
package com.ralbenex.logodesign.utility.update;

import java.util.List;

class JsonBean {
    private List<ChannelBean> channelList;
    private int versionCode;
    private String versionName;

    List<ChannelBean> getChannelList() {
        return channelList;
    }

    void setChannelList(List<ChannelBean> channelList) {
        this.channelList = channelList;
    }

    int getVersionCode() {
        return versionCode;
    }

    void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    String getVersionName() {
        return versionName;
    }

    void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
