/*
 * Declares no fields or methods; an instance carries no data.
 */
package com.dorrotor.base_lib.net.myBean;

public class FollowerBean {
}
