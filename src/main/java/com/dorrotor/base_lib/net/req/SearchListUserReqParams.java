/*
 * Public-field holder for a search keyword and paging values; both int page fields default to 0.
 */
package com.dorrotor.base_lib.net.req;

public class SearchListUserReqParams {

    /**
     * keyWord : 搜索关键字
     * pageNumber : 1
     * pageSize : 10
     */
    public String keyWord;
    public int pageNumber;
    public int pageSize;
}
