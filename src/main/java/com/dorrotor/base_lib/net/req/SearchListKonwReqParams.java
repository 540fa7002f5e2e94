/*
 * Plain public-field holder for a keyword, an order type, and a page number and size; the Integer
 * fields stay null until set.
 */
package com.dorrotor.base_lib.net.req;

public class SearchListKonwReqParams {

    /**
     * keyWord : 123
     * orderType : 0
     * pageNumber : 1
     * pageSize : 10
     */

    public String keyWord;
    public Integer orderType;
    public Integer pageNumber;
    public Integer pageSize;
}
