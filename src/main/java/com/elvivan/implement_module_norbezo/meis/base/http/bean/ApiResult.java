/*
 * Holds a response's status, code and message as plain mutable fields, which stay 0, 0 and null
 * until set.
 */
package com.elvivan.implement_module_norbezo.meis.base.http.bean;

public class ApiResult {

    private int status;
    private int code;
    private String message;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

}
