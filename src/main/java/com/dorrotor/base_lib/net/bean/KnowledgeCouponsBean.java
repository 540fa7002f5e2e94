/*
 * Has no fields or methods; an instance carries no values at all.
 */
package com.dorrotor.base_lib.net.bean;

public class KnowledgeCouponsBean {
}
