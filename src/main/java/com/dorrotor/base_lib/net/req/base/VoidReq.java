/*
 * An empty class with no fields or methods, so an instance carries no data at all.
 */
package com.dorrotor.base_lib.net.req.base;

public class VoidReq {
}
