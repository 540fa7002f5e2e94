/*
 * Declares no members, so an instance of it stores no data.
 */
package com.dorrotor.base_lib.net.bean;

public class MathCategoryDataListBean {
}
