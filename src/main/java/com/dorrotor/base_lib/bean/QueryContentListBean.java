/*
 * An empty class: it declares no fields, so instances carry nothing.
 */
package com.dorrotor.base_lib.bean;

public class QueryContentListBean {
}
