package com.dorrotor.base_lib.bean;

import java.io.Serializable;

/**
 * Column or tag attached to a post in a post list.
 */
public class ColumnListBean implements Serializable {

    /**
     * Has a getter only; tagName is null unless it is filled from outside.
     */
    private String tagName;

    public String getTagName() {
        return tagName;
    }
}
