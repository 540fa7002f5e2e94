/*
 * Declares a class with no fields or methods, so an instance carries no data.
 */
package com.dorrotor.base_lib.net.res.personal;

public class QueryHomeRes {
}
