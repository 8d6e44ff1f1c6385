/*
 * Holds the result of a version check: whether a newer version exists, its version name, notes,
 * download link and the force flag.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** The answer of /index/version/checkVersion. */
public class AppVersionBean implements Serializable {
    public boolean isNewVersion;
    public String version;
    public String content;
    public String download_url;
    /**
     * is_force is an int; read it with getIs_force and compare it numerically.
     */
    public int is_force;

    public boolean isNewVersion() {
        return isNewVersion;
    }

    /**
     * The setter for isNewVersion is named setNewVersion, the bean form for a boolean property.
     */
    public void setNewVersion(boolean isNewVersion) {
        this.isNewVersion = isNewVersion;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public int getIs_force() {
        return is_force;
    }

    public void setIs_force(int is_force) {
        this.is_force = is_force;
    }
}
