/*
 * Declares no fields; its only member is the empty nested static class RewardRecordListBean.
 */
package com.dorrotor.base_lib.net.res.learn;

public class LearnRewardListBean {

    public static class RewardRecordListBean {
    }
}
