/*
 * An empty marker interface that bounds the listener type of BaseViewBinder.
 */
package com.dorrotor.base_lib.common.adapter;

public interface IBaseListener {
}
