/*
 * Empty class with no fields or methods; an instance holds no values.
 */
package com.dorrotor.base_lib.net.goods;

public class GoodsDetailBean {
}
