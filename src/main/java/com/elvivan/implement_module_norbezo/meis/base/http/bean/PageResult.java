/*
 * A generic serializable page of results: the elements of one page plus the pageNum, pageSize and
 * total counters, all stored and returned exactly as set.
 */
package com.elvivan.implement_module_norbezo.meis.base.http.bean;

import java.io.Serializable;
import java.util.List;

public class PageResult<T> implements Serializable {

    /**
     * This is null until setElements is called, and the object serializes only if the list and its
     * elements are serializable.
     */
    private List<T> elements;
    private int pageSize;
    private int total;
    private int pageNum;

    public void setElements(List<T> elements) {
        this.elements = elements;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getElements() {
        return elements;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public int getPageNum() {
        return pageNum;
    }
}
