/*
 * Plain data for one set of temporary storage credentials: six Strings naming the keys, token and
 * upload targets, and a long expiration. Every field is public and every accessor only passes its
 * value through.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** Upload credentials from index/upload/stsAuth (expiration in epoch seconds). */
public class StsAuthBean implements Serializable {
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public String endpoint;
    public String bucket;
    public String cdnHost;
    /**
     * To test expiry, compare in the same unit: System.currentTimeMillis() / 1000 >= expiration
     * means expired; comparing raw milliseconds against seconds would make the credentials always
     * look expired.
     */
    public long expiration;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getCdnHost() {
        return cdnHost;
    }

    public void setCdnHost(String cdnHost) {
        this.cdnHost = cdnHost;
    }

    public long getExpiration() {
        return expiration;
    }

    public void setExpiration(long expiration) {
        this.expiration = expiration;
    }
}
