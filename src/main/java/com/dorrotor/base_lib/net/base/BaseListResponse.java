package com.dorrotor.base_lib.net.base;

import java.util.ArrayList;

/**
 * One page of a paged list: the items, the page number and the total count on the server.
 */
public class BaseListResponse<T> {

    /**
     * currentPage and totalNumber let a caller tell whether more pages remain. data stays null
     * when the reply has no list, so check it before iterating.
     */
    private int currentPage;
    private int totalNumber;
    private ArrayList<T> data;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public ArrayList<T> getData() {
        return data;
    }

    public void setData(ArrayList<T> data) {
        this.data = data;
    }
}
