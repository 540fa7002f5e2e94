/*
 * Declares an empty request type with no fields or methods.
 */
package com.dorrotor.base_lib.net.req;

public class HotSearchReqParams {
}
