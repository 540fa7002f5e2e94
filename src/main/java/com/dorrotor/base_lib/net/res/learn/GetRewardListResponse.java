/*
 * Declares the type parameter T but no members, so instances hold no data.
 */
package com.dorrotor.base_lib.net.res.learn;

public class GetRewardListResponse<T> {
}
