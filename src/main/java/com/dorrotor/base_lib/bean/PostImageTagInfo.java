package com.dorrotor.base_lib.bean;

import java.io.Serializable;

/**
 * Tag or column attached to a post detail.
 */
public class PostImageTagInfo implements Serializable {

    /**
     * Has a getter only; tagName is null unless it is filled from outside.
     */
    private String tagName;

    public String getTagName() {
        return tagName;
    }
}
