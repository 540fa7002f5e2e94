/*
 * Collects the fields that article tracking events share; PostEssay extends it. Every setter only
 * assigns, with no null check, and there are no getters. Unset fields stay null.
 */
package com.dorrotor.base_lib.tracker.bean.article;

import java.util.List;

/**
 * Describe: 文章埋点公共字段
 */
public class BaseEssayBean {

    /**
     * 文章ID
     */
    private String essay_id;

    /**
     * 文章类型
     */
    private String essay_type;

    /**
     * 文章标题
     */
    private String essay_title;

    /**
     * 文章适龄阶段
     */
    private String essay_age;

    /**
     * 文章标签
     */
    private List<String> essay_label;

    /**
     * 作者ID
     */
    private String userid;

    /**
     * 作者姓名
     */
    private String user_name;

    public void setEssay_id(String essay_id) {
        this.essay_id = essay_id;
    }

    public void setEssay_type(String essay_type) {
        this.essay_type = essay_type;
    }

    public void setEssay_title(String essay_title) {
        this.essay_title = essay_title;
    }

    public void setEssay_age(String essay_age) {
        this.essay_age = essay_age;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show up in this
     * bean.
     */
    public void setEssay_label(List<String> essay_label) {
        this.essay_label = essay_label;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
