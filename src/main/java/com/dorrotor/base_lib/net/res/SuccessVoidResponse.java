package com.dorrotor.base_lib.net.res;

/**
 * A reply without data whose outcome the caller reads from the reply itself; subclasses add what
 * they carry.
 */
public class SuccessVoidResponse {
}
