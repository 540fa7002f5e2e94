package com.dorrotor.base_lib.bean;

import java.io.Serializable;

/**
 * Brand/text tag placed on a post image.
 */
public class YouhaohuoTagInfo implements Serializable {

    /**
     * Has a getter only; tagName is null unless it is filled from outside.
     */
    private String tagName;

    public String getTagName() {
        return tagName;
    }
}
