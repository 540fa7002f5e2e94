/*
 * Extends BaseEssayBean with the source of the previous page, held as a single string that is
 * stored and returned unchanged, null included.
 */
package com.dorrotor.base_lib.tracker.bean.article;

/**
 * Describe: 浏览文章详情时上报
 */

public class ViewEssayDetail extends BaseEssayBean {

/**
 * 上一页来源
 */
private String source_page;

public String getSource_page() {
        return source_page;
        }

public void setSource_page(String source_page) {
        this.source_page = source_page;
        }
        }
