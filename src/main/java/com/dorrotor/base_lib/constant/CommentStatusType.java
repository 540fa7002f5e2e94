package com.dorrotor.base_lib.constant;

//发布评论
public class CommentStatusType {
    //动态及评论状态(0-代审核(评论独有),1-审核通过，2-已删除)
    //审核通过
    public static final int APPROVE = 1;
    //已删除
    public static final int DELETE = 2;

}
