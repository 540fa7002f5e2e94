/*
 * An empty base type with only a no-argument constructor.
 */
package com.dorrotor.base_lib.common.adapter;

public class BaseBean {

    public BaseBean() {
        super();
    }
}
