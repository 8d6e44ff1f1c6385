/*
 * Two public strings with pass-through accessors; both stay null until set, and the format of
 * neither is checked here.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** Customer-service contact settings. */
public class WebsiteConfigBean implements Serializable {
    public String url;
    public String host_number;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHost_number() {
        return host_number;
    }

    public void setHost_number(String host_number) {
        this.host_number = host_number;
    }
}
