package com.dorrotor.base_lib.net.req;

/**
 * One page of the stories in the album serverId.
 */
public class QueryAlbumStoryListReq {

    /**
     * currentPage has no default here, so an unset one is sent as 0.
     */
    private long serverId;
    private int currentPage;
    private int pageSize;

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
