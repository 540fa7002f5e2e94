/*
 * Public paging and filter fields; ageCode and tagCategoryId may be null.
 */
package com.dorrotor.base_lib.net.req;

public class KonwListReqParams {
    public Integer ageCode;
    public int orderType;
    public int pageNumber;
    public int pageSize;
    public Integer tagCategoryId;
}
