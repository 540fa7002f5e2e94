/*
 * Empty response type with no fields, so no body data is kept.
 */
package com.dorrotor.base_lib.net.res.learn;

public class LearnBabyInfoUpdateResponse {
}
