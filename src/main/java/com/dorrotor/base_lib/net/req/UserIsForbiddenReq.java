/*
 * Declares a request type with no fields, so an instance carries no data.
 */
package com.dorrotor.base_lib.net.req;

public class UserIsForbiddenReq {
}
