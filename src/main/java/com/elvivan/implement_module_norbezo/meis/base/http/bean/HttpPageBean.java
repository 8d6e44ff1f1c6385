/*
 * Plain mutable holder for a paged HTTP response's message, page number and total. The ints stay 0
 * and the message stays null until they are set.
 */
package com.elvivan.implement_module_norbezo.meis.base.http.bean;

public class HttpPageBean {
    private String message;
    private int page;
    private int total;

    public void setMessage(String message) {
        this.message = message;
    }

    public int getPage() {
        return this.page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getMessage() {
        return this.message;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return this.total;
    }
}
