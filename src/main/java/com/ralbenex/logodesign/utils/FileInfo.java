package com.ralbenex.logodesign.utils;

/**
 * A file found on the device: path, title, size in bytes and a readable size.
 */
public class FileInfo {

    private String filePath;
    private String name;
    private long size;
    private String sizeDesc;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getSizeDesc() {
        return sizeDesc;
    }

    public void setSizeDesc(String sizeDesc) {
        this.sizeDesc = sizeDesc;
    }
}
