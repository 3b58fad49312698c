/*
 * Package-private holder for one entry of JsonBean's channel list: a channel name, an update
 * address and a list of update content lines, with plain getters and setters.
 */
package com.ralbenex.logodesign.utility.update;

import java.util.List;

class ChannelBean {
    private String channelName;
    private String updateAddress;
    private List<String> updateContents;

    List<String> getUpdateContents() {
        return updateContents;
    }

    void setUpdateContents(List<String> updateContents) {
        this.updateContents = updateContents;
    }

    String getUpdateAddress() {
        return updateAddress;
    }

    void setUpdateAddress(String updateAddress) {
        this.updateAddress = updateAddress;
    }

    String getChannelName() {
        return channelName;
    }

    void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
