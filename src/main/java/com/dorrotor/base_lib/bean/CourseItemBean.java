/*
 * Serializable holder with only public mutable fields and no methods: text fields, long ids,
 * prices and counts, int status and flag codes, and a boolean isBuy.
 */
package com.dorrotor.base_lib.bean;

import java.io.Serializable;

public class CourseItemBean implements Serializable {
    public String frontCover;
    public String subtitle;
    public long id;
    public String name;
    public int status;//课程状态
    public int isEnd;//是否完结
    public long originalPrice;//原价
    public long amount;//售价
    public int type;
    public long periods; //总课时
    public long subscribers; //订阅人数
    public int isFree; // 是否免费
    public boolean isBuy; // 是否购买
    public int isPush;
    public int sourceType;
    public  int bizType;
}
