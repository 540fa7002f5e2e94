/*
 * Bundles seven filters for an admin user-list query: user id, user name, user tag id, the
 * gtPostNum and ltPostNum counts, a search type and a creation time held as text. The one
 * constructor sets all of them together, and setters can change them afterwards.
 */
package com.dorrotor.base_lib.net.req;

public class QueryAdminListsReqParams {

    private long userId;
    private String userName;
    private int userTagId;
    private int gtPostNum;
    private int ltPostNum;
    private int searchType;
    /**
     * createTime is a String, so this class does no date parsing or format check.
     */
    private String createTime;

    /**
     * The four int parameters userTagId, gtPostNum, ltPostNum and searchType sit next to each
     * other, so swapping any two of them still compiles.
     */
    public QueryAdminListsReqParams(long userId, String userName, int userTagId, int gtPostNum, int ltPostNum, int searchType, String createTime){
        this.userId = userId;
        this.userName = userName;
        this.userTagId = userTagId;
        this.gtPostNum = gtPostNum;
        this.ltPostNum = ltPostNum;
        this.searchType = searchType;
        this.createTime = createTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserTagId() {
        return userTagId;
    }

    public void setUserTagId(int userTagId) {
        this.userTagId = userTagId;
    }

    public int getGtPostNum() {
        return gtPostNum;
    }

    public void setGtPostNum(int gtPostNum) {
        this.gtPostNum = gtPostNum;
    }

    public int getLtPostNum() {
        return ltPostNum;
    }

    public void setLtPostNum(int ltPostNum) {
        this.ltPostNum = ltPostNum;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
