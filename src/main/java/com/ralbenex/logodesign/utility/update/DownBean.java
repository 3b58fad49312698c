/*
 * Package-private holder for a download's URL, title, description and save catalog. Each setter
 * returns the same instance, so all fields can be set in one chained expression.
 */
package com.ralbenex.logodesign.utility.update;

class DownBean {
    private String downloadUrl;
    private String title;
    private String description;
    private String saveCatalog;

    String getDownloadUrl() {
        return downloadUrl;
    }

    DownBean setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        // Returning this is what allows chaining, e.g. new
        // DownBean().setTitle(t).setDownloadUrl(u).
        return this;
    }

    String getTitle() {
        return title;
    }

    DownBean setTitle(String title) {
        this.title = title;
        return this;
    }

    String getDescription() {
        return description;
    }

    DownBean setDescription(String description) {
        this.description = description;
        return this;
    }

    String getSaveCatalog() {
        return saveCatalog;
    }

    DownBean setSaveCatalog(String saveCatalog) {
        this.saveCatalog = saveCatalog;
        return this;
    }
}
