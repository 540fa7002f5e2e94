/*
 * Holds a recommend type plus a start and an end recommend time for an admin list query. The times
 * are plain strings, so this class checks neither their format nor their order.
 */
package com.dorrotor.base_lib.net.req;

public class RecommendListAdminReqParams {

    private int recommendType;
    private String startRecommendTime;
    private String endRecommendTime;

    /**
     * Both times are strings, so passing them swapped still compiles and goes unnoticed here.
     */
    public RecommendListAdminReqParams(int recommendType, String startRecommendTime, String endRecommendTime){
        this.recommendType = recommendType;
        this.startRecommendTime = startRecommendTime;
        this.endRecommendTime = endRecommendTime;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public String getStartRecommendTime() {
        return startRecommendTime;
    }

    public void setStartRecommendTime(String startRecommendTime) {
        this.startRecommendTime = startRecommendTime;
    }

    public String getEndRecommendTime() {
        return endRecommendTime;
    }

    public void setEndRecommendTime(String endRecommendTime) {
        this.endRecommendTime = endRecommendTime;
    }
}
